/*
 * Loads the device's videos or photos from MediaStore, newest modified first, turns each row into
 * a GalleryVideoDto and hands the list to the view. Each load runs as a Completable on the io
 * scheduler. Progress is shown on subscribe, and the query, list building and view calls all
 * happen inside the background action. Progress is hidden after delivery, or when any step throws.
 * The two loads share no state, so if both run, whichever finishes last is what the view shows.
 */
package com.belberex.socialnetwork.ui.photovideogallery;

import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.ui.camera.gallery.GalleryVideoDto;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PhotoVideoGalleryPresenter extends BasePresenter<PhotoVideoGalleryView> {

    public PhotoVideoGalleryPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * Each video uses its file path as both path and thumbnail source, gets image flag 0, and has
     * its duration read from the file, so this load takes longer as the number of videos grows.
     */
    public void getGalleryVideoUrl() {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                List<GalleryVideoDto> videoList = new ArrayList<GalleryVideoDto>();
                Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                String[] projection =
                        {MediaStore.Video.Media.DATA,
                                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                                MediaStore.Video.Media._ID,
                                MediaStore.Video.Media.DATA};
                // Rows are sorted by DATE_MODIFIED descending. The cursor is closed in the finally
                // block even when a column lookup throws, and the exception then reaches the error
                // handler.
                Cursor cursor =  getComponentBridge().getApplication().getBaseContext().
                        getContentResolver().query(uri, projection, null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
                try {

                int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                int column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
                int column_id = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
                int column_index_thumbnail_data = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);

                if (videoList.size() > 0) {
                    videoList.clear();
                }
                String absolutePathOfVideo = null;
                while (cursor.moveToNext()) {
                    absolutePathOfVideo = cursor.getString(column_index_data);
                    GalleryVideoDto galleryVideo = new GalleryVideoDto();
                    galleryVideo.setSelected(false);
                    galleryVideo.setVideopath(absolutePathOfVideo);
                    galleryVideo.setThumbnail(cursor.getString(column_index_thumbnail_data));
                    galleryVideo.setDuration(getVideoDuration("file://" + absolutePathOfVideo));
                    galleryVideo.setImage(0);
                    videoList.add(galleryVideo);
                }
                } finally {
                    cursor.close();
                }

                getViewState().setVideoAdapter(videoList);

                // Progress is hidden only after the list is sent; on failure the error handler
                // hides it instead.
                getViewState().showProgress(false);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Because this comes after subscribeOn, it runs on the subscribing thread, so
                    // the spinner appears before the background query starts. The observeOn below
                    // moves only the empty completion and the error handler to the main thread.
                    getViewState().showProgress(true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, throwable -> getViewState().showProgress(false));
    }

    /**
     * Each photo uses its own path as the thumbnail and gets zero duration and image flag 1, where
     * videos get 0.
     */
    public void getPhotoGallery() {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                List<GalleryVideoDto> photoList = new ArrayList<GalleryVideoDto>();
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] projection =
                        {MediaStore.MediaColumns.DATA,
                                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
                // Same newest-first ordering and finally-closed cursor as the video load, but only
                // the path and folder columns are requested.
                final Cursor cursor = getComponentBridge().getApplication().
                        getContentResolver().query(uri, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
                try {
                int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                int column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                while (cursor.moveToNext()) {

                    String absolutePathOfImage = cursor.getString(column_index_data);
                    GalleryVideoDto galleryPhoto = new GalleryVideoDto();
                    galleryPhoto.setSelected(false);
                    galleryPhoto.setVideopath(absolutePathOfImage);
                    galleryPhoto.setThumbnail(absolutePathOfImage);
                    galleryPhoto.setDuration(0L);
                    galleryPhoto.setImage(1);
                    photoList.add(galleryPhoto);
                }
                } finally {
                    cursor.close();
                }

                getViewState().setPhotoAdapter(photoList);

                getViewState().showProgress(false);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    getViewState().showProgress(true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, throwable -> getViewState().showProgress(false));
    }

    /**
     * Returns the duration in milliseconds as reported by METADATA_KEY_DURATION, so "65000" gives
     * 65000. The retriever is released and nulled before parsing, so the catch block does not
     * release it a second time. If any step throws, including parseLong on a missing value, the
     * result is 0, because videoDurationInLong is still 0 at that point.
     */
    private long getVideoDuration(String url) {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        long videoDurationInLong = 0;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(getComponentBridge().getApplication().getBaseContext(), Uri.parse(url));
            String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mediaMetadataRetriever.release();
            mediaMetadataRetriever = null;

            videoDurationInLong = Long.parseLong(duration);

            return videoDurationInLong;
        }
        catch (final Exception e)
        {
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception ignored) {
                }
            }
            return videoDurationInLong * 1000;
        }
    }
}
