/*
 * Turns a 1-based background number into a drawable resource.
 */
package com.evvilio.liaomei_x.util;

import com.evvilio.liaomei_x.R;

/**
 * Maps a writing's background number to its drawable; 1, and any unknown number, is the default.
 */
public class CommonUtil {

    private static final int[] BACKGROUNDS = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4};

    public static int getBackGround(Integer bg) {
        if (bg == null || bg < 1 || bg > BACKGROUNDS.length) {
            return BACKGROUNDS[0];
        }
        // 3 gives index 2, which is bg_3. Null, 0 and 5 all take the branch above and get bg_1.
        return BACKGROUNDS[bg - 1];
    }
}
