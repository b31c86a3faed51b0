package com.belberex.socialnetwork.utils;

import android.content.res.Resources;

/**
 * Size of the device's display in pixels, read without a context.
 */
public class DeviceUtil {

    public static int getDeviceHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getDeviceWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
