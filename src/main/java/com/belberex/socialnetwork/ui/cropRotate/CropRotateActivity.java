/*
 * Lets the user rotate and crop a recorded video. The starting path comes from stored preferences.
 * setVideoInPlayer plays the file in a CropVideoView whose bounds it reads from the file's
 * metadata. Rotate runs an EpEditor job that turns the video 90 degrees into a new file and then
 * reloads the player with that file. Save crops to the view's current crop rectangle, writes the
 * new path back to preferences and finishes. currentVideoPath always names the latest output, so
 * edits stack: two rotate taps give 180 degrees. onStart, onStop and onDestroy all use
 * mVideoPlayer, which onCreate creates.
 */
package com.belberex.socialnetwork.ui.cropRotate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.camera.api.helper.CameraHelper;
import com.belberex.socialnetwork.ui.cropRotate.cropHelper.VideoPlayerSimple;
import com.belberex.socialnetwork.ui.cropRotate.cropHelper.cropview.window.CropVideoView;
import com.belberex.socialnetwork.utils.ffmpeg.FFmpeg;
import com.belberex.socialnetwork.utils.videoedit.EpEditor;
import com.belberex.socialnetwork.utils.videoedit.EpVideo;
import com.belberex.socialnetwork.utils.videoedit.OnEditorListener;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import timber.log.Timber;

public class CropRotateActivity extends BaseActivity implements CropRotateView {
    @InjectPresenter
    public CropRotatePresenter presenter;

    @BindView(R.id.cropVideoView)
    protected CropVideoView mCropVideoView;
    @BindView(R.id.ivRotate)
    protected ImageView ivRotate;

    @ProvidePresenter
    public CropRotatePresenter providePresenter() {
        // The constructor takes a ComponentBridge, so the application object is passed to it as
        // that bridge.
        return new CropRotatePresenter((AppApplication) getApplication());

    }

    public static Intent getIntent(Context context) {
        return new Intent(context, CropRotateActivity.class);
    }


    private VideoPlayerSimple mVideoPlayer;
    private String currentVideoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_rotate);

        ButterKnife.bind(this);

        // The path is read through the presenter, so the presenter must be injected by this point.
        currentVideoPath = presenter.getComponentBridge().getPreferences().getCurrentVideoPath();
        setVideoInPlayer(currentVideoPath);


    }

    /**
     * Each call inflates the layout again and rebinds the views. The previous player is released
     * before a new one is created, so only one player is alive at a time.
     */
    private void setVideoInPlayer(String path) {
        setContentView(R.layout.activity_crop_rotate);
        ButterKnife.bind(this);

        if (mVideoPlayer != null)
            mVideoPlayer.release();
        mVideoPlayer = new VideoPlayerSimple(this);
        mCropVideoView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this,path);
        mVideoPlayer.play(true);
        // The crop bounds are read from the same file the player now shows, so after a rotation
        // they match the new frame.
        fetchVideoInfo(path);
        // free aspect ratio
        mCropVideoView.setFixedAspectRatio(false);

    }


    /**
     * init crop override screen
     *
     * @param currentVideoPath
     */
    private void fetchVideoInfo(String currentVideoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        File file = new File(currentVideoPath);
        retriever.setDataSource(file.getAbsolutePath());
        // Metadata arrives as strings and Integer.valueOf parses them; for example "1920" becomes
        // 1920.
        int videoWidth = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int videoHeight =
                Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        int rotationDegrees = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        // A failed release is only logged, because the values were already read.
        try {
            retriever.release();
        } catch (Exception e) {
            Timber.e(e);
        }
        mCropVideoView.initBounds(videoWidth, videoHeight, rotationDegrees);

    }

    @OnClick(R.id.ivBack)
    protected void ivBackClicked() {
        finish();
    }

    @OnClick(R.id.ivRotate)
    protected void ivRotateClicked() {
        // The input is the current file, and the output is a path obtained from CameraHelper.
        String outputfile = CameraHelper.getVideoFilePath(this);
        String inputfile = currentVideoPath;
        presenter.getViewState().showProgress(true);
        excFfmpegcmd(inputfile, outputfile, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The player and views are rebuilt through runOnUiThread because the callback is
                // not assumed to arrive on the main thread.
                runOnUiThread(() -> {
                    currentVideoPath = outputfile;
                    setVideoInPlayer(currentVideoPath);
                    presenter.getViewState().showProgress(false);

                });
            }


            @Override
            public void onFailure() {
                Toast.makeText(CropRotateActivity.this, "Rotation failed", Toast.LENGTH_LONG).show();
                presenter.getViewState().showProgress(false);
            }


            @Override
            public void onProgress(float progress) {
            }
        });
    }

    @OnClick(R.id.tvSave)
    protected void tvSaveClicked() {
        String outputfile = CameraHelper.getVideoFilePath(this);
        String inputfile = currentVideoPath;
        presenter.getViewState().showProgress(true);
        excCropFfmpegcmd(inputfile, outputfile, new OnEditorListener() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    currentVideoPath = outputfile;
                    presenter.getViewState().showProgress(false);
                    // The cropped file's path is stored so that code reading the current video
                    // path after finish picks it up.
                    presenter.getComponentBridge().getPreferences().setCurrentVideoPath(currentVideoPath);
                    finish();
                });
            }

            @Override
            public void onFailure() {
                Toast.makeText(CropRotateActivity.this, "Fail to save video", Toast.LENGTH_LONG).show();
                presenter.getViewState().showProgress(false);
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    private void excFfmpegcmd(String inputfile, String outputfile, OnEditorListener onEditorListener) {
        EpVideo epVideo = new EpVideo(inputfile);
        // Each run turns the video 90 degrees and writes it at 25 frames per second.
        epVideo.rotation(90, false);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outputfile);
        outputOption.frameRate = 25;
        // When FFmpeg is unsupported, onFailure runs at once on the calling thread, which shows
        // the toast and hides the progress.
        if (FFmpeg.getInstance(this).isSupported()) {
            EpEditor.exec(this, epVideo, false, outputOption, onEditorListener);
        } else {
            Timber.e("ffmpeg not supported!");
            onEditorListener.onFailure();
        }


    }

    private void excCropFfmpegcmd(String inputfile, String outputfile, OnEditorListener onEditorListener) {
        EpVideo epVideo = new EpVideo(inputfile);
        // The rectangle's four edges are passed to EpVideo.crop in the order right, bottom, left,
        // top.
        Rect cropRect = mCropVideoView.getCropRect();
        epVideo.crop(cropRect.right, cropRect.bottom, cropRect.left, cropRect.top);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outputfile);
        outputOption.frameRate = 25;
        if (FFmpeg.getInstance(this).isSupported()) {
            EpEditor.exec(this, epVideo, false, outputOption, onEditorListener);
        } else {
            Timber.e("ffmpeg not supported!");
            onEditorListener.onFailure();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate has already created mVideoPlayer, so it is set here.
        mVideoPlayer.play(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        mVideoPlayer.play(false);
    }

    @Override
    public void onDestroy() {
        mVideoPlayer.release();
        super.onDestroy();
    }

    public static final int NONE = 0;
    public static final int SCALE = 1;    // scaling
    public static final int ROTATE = 2;   // rotating
    public static final int ALL = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface GestureTypes {
    }

}
