/*
 * Starts photo and video picking or capture through the fragment's startActivityForResult. When
 * onActivityResult gets a matching request code, it turns the result into a bitmap or video
 * thumbnail plus its File and reports both to the OnImageHelperInteraction callback. Capture calls
 * first record the target path in mCurrentPhotoPath or mCurrentVideoPath, and the result handling
 * reads it later, so the same instance must receive the result. Gallery and video loads run on a
 * single background thread, so those callbacks arrive off the calling thread, while camera photos
 * are decoded and reported on the caller's thread. The activity and fragment are held weakly and
 * are expected to still exist whenever a method runs.
 */
package com.belberex.socialnetwork.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.belberex.socialnetwork.ui.camera.api.helper.CameraHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ImageHelper {

    public interface OnImageHelperInteraction {
        void onImageTaken(Bitmap bitmap, String fileName, File file, boolean fromCamera);

        void onVideoTaken(Bitmap bitmap, String fileName, File file, boolean fromCamera);

        void onSizeLimitExceeded();

        void onFileNotSupported();
    }

    /**
     * Passed as EXTRA_DURATION_LIMIT, which is measured in seconds.
     */
    private static final int VIDEO_LENGTH = 10;
    private static final String GIF_CONTENT = ".gif";
    private static final String JPG_CONTENT = ".jpg";
    private static final String MP4_CONTENT = ".mp4";
    private static final String VIDEO_NAME = "grom_video";
    private static final String VIDEO_TYPE = "video/*";
    private static final String PHOTO_NAME = "grom_photo";
    private static final String FILE_PROVIDER_AUTHORITY = "com.belberex.socialnetwork.fileprovider";
    /**
     * These request codes route results in onActivityResult, so the fragment or activity must
     * forward its results with the codes unchanged.
     */
    public static final int RESULT_LOAD_IMAGE = 65;
    public static final int RESULT_LOAD_VIDEO = 66;
    public static final int RESULT_TAKE_PHOTO = 67;
    public static final int RESULT_TAKE_VIDEO = 68;

    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Fragment> fragmentWeakReference;
    private OnImageHelperInteraction mCallback;
    private String mCurrentPhotoPath;
    private String mCurrentVideoPath;

    /**
     * One worker thread, so queued loads run one at a time in the order they were queued.
     */
    private Executor executor = Executors.newSingleThreadExecutor();

    public ImageHelper(Activity activity, Fragment fragment, OnImageHelperInteraction callback) {
        activityWeakReference = new WeakReference<>(activity);
        fragmentWeakReference = new WeakReference<>(fragment);
        this.mCallback = callback;
    }

    /**
     * Results with any other request code, or with a result code other than RESULT_OK, are
     * ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case RESULT_LOAD_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    // The try covers only the work done before a load is queued, such as reading a
                    // null Intent or Uri. Failures inside the background task do not reach this
                    // catch.
                    try {
                        loadPhoto(data.getData());
                    } catch (Exception e) {
                        mCallback.onFileNotSupported();
                    }
                }
                break;
            case RESULT_LOAD_VIDEO:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The picked Uri is resolved to a path first and Utils.checkVideoSize
                        // decides on that path. A rejection reports onSizeLimitExceeded without
                        // loading anything.
                        if (Utils.checkVideoSize(getPickedVideoString(activityWeakReference.get(), data.getData()))) {
                            loadVideo(activityWeakReference.get(), data.getData());
                        } else {
                            mCallback.onSizeLimitExceeded();
                        }
                    } catch (Exception e) {
                        mCallback.onFileNotSupported();
                    }
                }
                break;
            case RESULT_TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    loadPhotoFromCamera();
                }
                break;
            case RESULT_TAKE_VIDEO:
                if (resultCode == Activity.RESULT_OK) {
                    // mCurrentVideoPath was set by dispatchTakeVideoIntent before the camera app
                    // started.
                    if (Utils.checkVideoSize(mCurrentVideoPath)) {
                        loadVideoFromCamera();
                    } else {
                        mCallback.onSizeLimitExceeded();
                    }
                }
                break;
        }
    }

    private void loadPhoto(final Uri uri) {
        executor.execute(() -> {
            Bitmap photo = null;
            // try-with-resources closes the stream. The file name passed on is the Uri's last path
            // segment, so a Uri ending in /42 gives "42", and the callback runs on the executor
            // thread.
            try (InputStream in = activityWeakReference.get().getContentResolver().openInputStream(uri)) {
                photo = BitmapFactory.decodeStream(in);
                mCallback.onImageTaken(photo, uri.getLastPathSegment(),
                        new File(Utils.getRealPathFromUri(activityWeakReference.get(), uri)), false);
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * File.createTempFile inserts a generated string between prefix and suffix, so two captures in
     * the same second still get distinct files. The path is stored for loadPhotoFromCamera.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = StringUtils.convertDate(System.currentTimeMillis(), "yyyyMMdd_HHmmss");
        File storageDir = activityWeakReference.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                "JPEG_" + timeStamp + "_",  /* prefix */
                JPG_CONTENT,     /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Works like createImageFile but uses the Downloads directory and a .gif suffix. It also
     * overwrites mCurrentPhotoPath, so a later camera photo result reads whichever file was
     * created last.
     */
    public File createGifFile() throws IOException {
        // Create an image file name
        String timeStamp = StringUtils.convertDate(System.currentTimeMillis(), "yyyyMMdd_HHmmss");
        File storageDir =  activityWeakReference.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File gif = File.createTempFile(
                "GROM_" + timeStamp + "_",  /* prefix */
                GIF_CONTENT,     /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = gif.getAbsolutePath();
        return gif;
    }

    /**
     * Does nothing when no app handles image capture or when the file can't be created. Otherwise
     * the camera app writes straight to the file through a FileProvider content Uri, whose
     * authority must be declared for this app.
     */
    public void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activityWeakReference.get().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(activityWeakReference.get(), FILE_PROVIDER_AUTHORITY, photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                fragmentWeakReference.get().startActivityForResult(takePictureIntent, RESULT_TAKE_PHOTO);
            }
        }
    }

    /**
     * The capture app writes to the path from CameraHelper.getVideoFilePath, shared through
     * FileProvider, and is asked to stop after VIDEO_LENGTH seconds.
     */
    public void dispatchTakeVideoIntent() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, VIDEO_LENGTH);
        File videoFile = new File(CameraHelper.getVideoFilePath(activityWeakReference.get()));
        mCurrentVideoPath = videoFile.getAbsolutePath();
        Uri uriSavedVideo = FileProvider.getUriForFile(activityWeakReference.get(), FILE_PROVIDER_AUTHORITY,
                videoFile);
        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriSavedVideo);
        fragmentWeakReference.get().startActivityForResult(takeVideoIntent, RESULT_TAKE_VIDEO);
    }

    /**
     * Opens a chooser over apps that can pick any video type and asks for local files only.
     */
    public void dispatchChooseVideoIntent() {
        Intent selectVideoIntent = new Intent(Intent.ACTION_PICK);
        selectVideoIntent.setType(VIDEO_TYPE);
        selectVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, VIDEO_LENGTH);
        selectVideoIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        selectVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Environment.getExternalStorageDirectory().getPath() + File.separator + VIDEO_NAME + MP4_CONTENT);
        fragmentWeakReference.get().startActivityForResult(Intent.createChooser(selectVideoIntent, "Select app"), RESULT_LOAD_VIDEO);
    }

    /**
     * Picks from the external image MediaStore collection and asks for local files only.
     */
    public void dispatchChooseImageIntent() {
        Intent selectImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        selectImageIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        fragmentWeakReference.get().startActivityForResult(selectImageIntent, RESULT_LOAD_IMAGE);
    }

    private void loadPhotoFromCamera() {
        // Runs synchronously on the caller's thread and decodes at half size through
        // BitmapUtils.convertBitmapFromCamera; the name passed on is always PHOTO_NAME.
        Bitmap photo = BitmapUtils.convertBitmapFromCamera(mCurrentPhotoPath);
        mCallback.onImageTaken(photo, PHOTO_NAME, new File(mCurrentPhotoPath), true);
    }

    private void loadVideo(final Context context, final Uri data) {
        executor.execute(() -> {
            // The path is resolved again here because the thumbnail is built from a file path,
            // while the File passed on comes from Utils.getRealPathFromUri.
            final Bitmap thumb = ThumbnailUtils.createVideoThumbnail(getPickedVideoString(context, data),MediaStore.Video.Thumbnails.MINI_KIND);
            mCallback.onVideoTaken(thumb,data.getLastPathSegment(),
                    new File(Utils.getRealPathFromUri(context, data)), false);
        });
    }

    private void loadVideoFromCamera() {
        executor.execute(() -> {
            // thumb is null when the recorded file can't be read as a video, and the callback
            // still receives it.
            final Bitmap thumb = ThumbnailUtils.createVideoThumbnail(mCurrentVideoPath, MediaStore.Video.Thumbnails.MINI_KIND);
            mCallback.onVideoTaken(thumb, VIDEO_NAME, new File(mCurrentVideoPath), true);
        });
    }

    private String getPickedVideoString(Context context, Uri data) {
        String fileURI;
        if (data.toString().startsWith("file")) {
            fileURI = data.getPath();
        } else {
            fileURI = Utils.getRealPathFromUri(context, data);
        }
        return fileURI;
    }
}
