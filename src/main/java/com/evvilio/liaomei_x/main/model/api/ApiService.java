/*
 * getList fetches the title list from a fixed path, and contentList takes its path or full URL
 * from the caller; Retrofit parses both into the bean classes.
 */
package com.evvilio.liaomei_x.main.model.api;

import com.evvilio.liaomei_x.main.model.bean.ContentListBean;
import com.evvilio.liaomei_x.main.model.bean.TitleListBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The remote raw files, relative to RetrofitUtil's base URL.
 */
public interface ApiService {

    @GET("sampleuser/api/raw/master/liaomei/liaomeititle.json")
    Observable<TitleListBean> getList();

    @GET
    Observable<ContentListBean> contentList(@Url String path);
}
