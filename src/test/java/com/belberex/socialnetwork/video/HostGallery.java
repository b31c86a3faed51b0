/*
 * Stands in for the device's media library as a content provider: insert adds a new empty
 * temporary file to a shared static list and returns a URI whose id is that file's index, openFile
 * maps the id back to the file so the caller can write into it, and query lists the files. Tests
 * read the same list to find what was saved.
 */
package com.belberex.socialnetwork.video;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's video library (MediaStore's "media" provider) for the tests: rows of files; an
 * inserted row gets a new file that openFile writes.
 */
public class HostGallery extends ContentProvider {

    /**
     * Static so tests can read it directly and so it is shared by every provider instance;
     * onCreate empties it, so each registration starts with an empty list.
     */
    static final List<File> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
        files.clear();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME});
        // Rows come newest first, each with its list index as the id and "Camera" as the bucket.
        for (int i = files.size() - 1; i >= 0; i--) c.addRow(new Object[]{i, files.get(i).getPath(), "Camera"});
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            files.add(File.createTempFile("gallery", ".mp4"));
        } catch (IOException e) {
            // A file that cannot be created gives no URI.
            return null;
        }
        // The id is the new file's index, e.g. 0 for the first insert.
        return ContentUris.withAppendedId(uri, files.size() - 1);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The URI's id indexes the list, so only URIs from insert resolve; the mode string is
        // passed on.
        return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return "video/mp4";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Reports one updated row without changing anything.
        return 1;
    }
}
