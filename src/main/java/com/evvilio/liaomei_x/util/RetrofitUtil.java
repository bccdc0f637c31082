/*
 * Builds the HTTP client for the app's API. It converts JSON with Gson and lets service methods
 * return RxJava 2 types.
 */
package com.evvilio.liaomei_x.util;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for ApiService. The base URL is the setting "liaomei.base.url"
 * (a system property), by default a file server on this machine.
 */
public class RetrofitUtil {

    public static final String BASE_URL_PROPERTY = "liaomei.base.url";

    private static final String DEFAULT_BASE_URL = "http://localhost:8000/";

    public static Retrofit getRetrofit() {
        // A new client is built on every call, and the property is read each time. Retrofit
        // rejects a base URL whose path does not end in "/".
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
