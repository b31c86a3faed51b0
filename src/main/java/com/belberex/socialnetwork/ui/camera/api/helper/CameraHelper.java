package com.belberex.socialnetwork.ui.camera.api.helper;

import android.content.Context;

import java.io.File;

/**
 * Where camera pictures, recordings and edited videos are written.
 */
public class CameraHelper {

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * A new file in <external files>/Camera: IMG_<millis>.jpg for type 1, VID_<millis>.mp4 for
     * type 2.
     */
    public static File getOutputFile(Context context, int type) {
        File dir = new File(context.getExternalFilesDir(null), "Camera");
        dir.mkdirs();
        long now = System.currentTimeMillis();
        return new File(dir, type == MEDIA_TYPE_IMAGE ? "IMG_" + now + ".jpg" : "VID_" + now + ".mp4");
    }

    /**
     * A new path for an edited video in <external files>/Edited; each call gives a new name.
     */
    public static synchronized String getVideoFilePath(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "Edited");
        dir.mkdirs();
        File file;
        long stamp = System.currentTimeMillis();
        while ((file = new File(dir, "EDIT_" + stamp + ".mp4")).exists()) {
            stamp++;
        }
        return file.getAbsolutePath();
    }
}
