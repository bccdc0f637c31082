/*
 * Reads the display height in pixels from the context's resources.
 */
package com.evvilio.liaomei_x.util;

import android.content.Context;

public class ScreenUtil {

    /**
     * The screen height in pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
