package com.belberex.socialnetwork.utils;

import android.content.res.Resources;

public class UnitConverter {

    /**
     * Uses the screen density, rounded to the nearest pixel: 50 dp is 150 px at density 3.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
