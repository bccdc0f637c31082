/*
 * Runs once per process before any activity is created, calling the superclass first and then
 * setting up Fresco with this application context.
 */
package com.evvilio.liaomei_x;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Starts Fresco before any screen inflates a SimpleDraweeView.
 */
public class LiaomeiApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }
}
