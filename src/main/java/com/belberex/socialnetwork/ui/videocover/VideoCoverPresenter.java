/*
 * Prepares cover choices for a video and saves the chosen one. loadData clears earlier split
 * output and the app cache and splits the video into SplittedVideos. It then builds one
 * CoverImageModel per entry of Utils.getCoverBitmapList, pairing each with the matching split file
 * and a frame taken from that file, and hands the list to the view. setCoverFile writes a bitmap
 * off the main thread and reports the resulting path through finishActivity.
 */
package com.belberex.socialnetwork.ui.videocover;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.ui.videocover.adapter.CoverImageModel;
import com.belberex.socialnetwork.utils.StorageUtil;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.videoedit.EpEditor;
import com.belberex.socialnetwork.utils.videoedit.OnEditorListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoCoverPresenter extends BasePresenter<VideoCoverView> {

    public VideoCoverPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }


    public void loadData(String filepath){

        String filesDir = getComponentBridge().getApplication().getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
        // Old segments are deleted before splitting so that files from an earlier video are not
        // picked up by name.
        File deleteFile = new File(filesDir + "/SplittedVideos");
        StorageUtil.deleteCache(getComponentBridge().getApplication().getApplicationContext());
        StorageUtil.deleteDir(deleteFile);
        EpEditor.splitVideo(getComponentBridge().getApplication(), filepath, "SplittedVideos", new OnEditorListener() {
            @Override
            public void onSuccess() {
                try {
                    List<CoverImageModel> coverImageList = new ArrayList<>();
                    ArrayList<String> pathList = Utils.getCoverBitmapList(getComponentBridge().getApplication().getApplicationContext(),
                            Uri.parse(getComponentBridge().getPreferences().getCurrentVideoPath()));
                    String filesDir = getComponentBridge().getApplication().getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
                    final File directory = new File(filesDir + "/SplittedVideos/");
                    for (int i = 0; i < pathList.size(); i++) {
                        File file = null;
                        // Names are zero-padded to three digits: i = 3 gives split003.mp4 and i =
                        // 12 gives split012.mp4.
                        if (i < 10) {
                            filesDir = getComponentBridge().getApplication().getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
                            file = new File(filesDir + "/SplittedVideos/split00" + i + ".mp4");
                        } else {
                            filesDir = getComponentBridge().getApplication().getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
                            file = new File(filesDir + "/SplittedVideos/split0" + i + ".mp4");
                        }
                        String filePath = file.getAbsolutePath();
                        if (!filePath.isEmpty()) {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(file.getAbsolutePath());
                            // Takes a frame 1000 microseconds (1 ms) into the segment; the
                            // retriever is released right after to free its native resources.
                            Bitmap bitmap = retriever.getFrameAtTime(1000);
                            retriever.release();
                            // Only index 0 is passed true, matching the activity's initial
                            // selPosition of 0.
                            coverImageList.add(new CoverImageModel(pathList.get(i), filePath, bitmap, i == 0));
                        }
                    }
                    getViewState().setCoverAdapter(coverImageList);
                    getViewState().showProgress(false);
                }catch (Exception e){
                    Log.e("VideoCoverException", e.getMessage());
                    getViewState().showProgress(false);
                    getViewState().showMessage(R.string.unknown_error);
                }

            }

            @Override
            public void onFailure() {
                getViewState().showProgress(false);
            }

            @Override
            public void onProgress(float progress) {
                getViewState().showProgress(true);
            }
        });

    }

    public void setCoverFile(Bitmap bitmap, String folder){
        // The bitmap is written on the io scheduler and the result is delivered on the main
        // thread. Progress is shown on subscribe, errors show a generic message, and the
        // subscription is registered through addSubscription.
        addSubscription(Observable.just(bitmap)
                .flatMap(cover -> Utils.getCoverFilePath(getComponentBridge().getApplication(), cover, folder))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribe(file -> getViewState().finishActivity(file), throwable -> getViewState().showMessage(R.string.unknown_error)));

    }
}
