/*
 * Scans the device's external video collection in MediaStore and sends the results to the view as
 * GalleryVideoDto items. getGalleryVideoUrl runs the query on an RxJava io thread and builds one
 * dto per row with its path and duration. It reports the list and the progress state through
 * Moxy's view state, so the activity's setAdapter is called off the main thread. getVideoDuration
 * opens each file through the application context, so the scan does one metadata read per video.
 */
package com.belberex.socialnetwork.ui.galleryvideo;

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

public class GalleryVideoPresenter extends BasePresenter<GalleryVideoView> {

    public GalleryVideoPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * The Completable is subscribed without handlers, so results reach the view only through the
     * getViewState calls inside the action. subscribeOn moves the scan to Schedulers.io(), and
     * doOnSubscribe shows progress as the chain is subscribed, ahead of the scan.
     */
    public void getGalleryVideoUrl() {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {

                List<GalleryVideoDto> videofiles = new ArrayList<>();
                Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                String[] projection = { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.ImageColumns._ID ,MediaStore.Video.Thumbnails.DATA};

                Cursor cursor = getComponentBridge().getApplication().getBaseContext().getContentResolver().query(uri, projection, null,
                        null, MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");

                // A null cursor still sends an empty list and hides the progress, so the view is
                // not left showing progress in this case.
                if (cursor == null) {
                    getViewState().setAdapter(videofiles);
                    getViewState().showProgress(false);
                    return;
                }
                // The finally block closes the cursor however the block exits, including when
                // getColumnIndexOrThrow throws.
                try {
                    int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    int column_index_folder_name = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                    int column_index_id = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID);
                    int thum = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                    if(videofiles.size()>0){
                        videofiles.clear();
                    }
                    while (cursor.moveToNext()) {
                        String absolutePathOfVideo = cursor.getString(column_index_data);
                        GalleryVideoDto galleryVideo = new GalleryVideoDto();
                        galleryVideo.setSelected(false);
                        galleryVideo.setVideopath(absolutePathOfVideo);
                        galleryVideo.setThumbnail(cursor.getString(thum));
                        galleryVideo.setDuration(getVideoDuration("file://"+absolutePathOfVideo));
                        galleryVideo.setImage(0);
                        videofiles.add(galleryVideo);
                    }
                } finally {
                    cursor.close();
                }

                getViewState().setAdapter(videofiles);
                getViewState().showProgress(false);
            }
        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable->getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
    /**
     * Same rule as the activity's helper: the duration text is parsed as a long, e.g. "61500"
     * gives 61500, and any failure yields 0. Errors from release are ignored so they cannot
     * replace the result.
     */
    private long getVideoDuration(String videoFilePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Uri uri = Uri.parse(videoFilePath);
            retriever.setDataSource(getComponentBridge().getApplication().getBaseContext(), uri);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Long.parseLong(time);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
