package com.belberex.socialnetwork.utils;

import android.content.Context;

import java.io.File;

/**
 * Clears files the video screens leave behind.
 */
public class StorageUtil {

    /**
     * Empties the app's cache directory.
     */
    public static void deleteCache(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file);
            }
        }
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }
}
