/*
 * Screen that loads the current video from the app's preferences into a VideoTrimmerView, listens
 * for trim callbacks and returns the trimmed file to its caller. onCreate inflates the layout and
 * binds the trimmer view, then reads the edit flag and post id from the launch intent. It then
 * registers itself as the trim listener and starts the trimmer on the stored path. On success the
 * result intent carries the video path, the cover path, and the edit flag and post id the screen
 * was started with. A trim error shows a blocking dialog that clears the cache before leaving.
 */
package com.belberex.socialnetwork.ui.videotrimmer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.dialog.CustomDialogCallback;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.videotrimmer.interfaces.OnTrimVideoListener;
import com.belberex.socialnetwork.ui.videotrimmer.interfaces.VideoTrimListener;
import com.belberex.socialnetwork.ui.videotrimmer.view.VideoTrimmerView;
import com.belberex.socialnetwork.utils.StorageUtil;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class VideoTrimmingActivity extends BaseActivity implements VideoTrimmingView, OnTrimVideoListener, VideoTrimListener {

    public static final int INTENT_EDITED_VIDEO = 89;

    public static final String KEY_VIDEO_PATH = "key_video_path";
    public static final String KEY_IS_GALLERY_VIDEO = "key_gallery_video";
    public static final String KEY_VIDEO_IMAGE = "key_video_image";

    public static final String KEY_IS_EDIT = "key_is_edit";
    public static final String KEY_POST_ID = "key_post_id";

    @BindView(R.id.timeLine)
    protected VideoTrimmerView videoTrimmer;

    @InjectPresenter
    public VideoTrimmingPresenter presenter;

    private String filepath;
    private String imagePath;
    private boolean isFromGallery = false;
    private boolean isEdit = false;
    /**
     * Stays -1 only when the launch intent has no extras at all; see onCreate.
     */
    private long postid = -1;

    public static Intent getIntent(Context context){
        return new Intent(context, VideoTrimmingActivity.class);
    }

    /**
     * Used when editing an existing post; the flag and id come back unchanged in the result
     * intent.
     */
    public static Intent getIntent(Context context, boolean isEdit, long postid){
        Intent intent = new Intent(context, VideoTrimmingActivity.class);
        intent.putExtra(KEY_IS_EDIT, isEdit);
        intent.putExtra(KEY_POST_ID, postid);
        return intent;
    }

    /**
     * Its gallery, path and thumbnail extras are written here, but onCreate takes the video and
     * cover paths from preferences instead.
     */
    public static Intent getIntent(Context context, boolean isfromGallery, String videopath, String thumb){
        Intent intent = new Intent(context, VideoTrimmingActivity.class);
        intent.putExtra(KEY_IS_GALLERY_VIDEO, isfromGallery);
        intent.putExtra(KEY_VIDEO_PATH, videopath);
        intent.putExtra(KEY_VIDEO_IMAGE, thumb);
        return intent;
    }

    /**
     * Moxy calls this through the presenter binder, so the presenter is built with the application
     * cast to ComponentBridge; the cast throws if the Application class does not implement it.
     */
    @ProvidePresenter
    public VideoTrimmingPresenter provideVideoTrimmingPresenter() {
        return new VideoTrimmingPresenter((ComponentBridge)getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_trimming);
        // Must follow setContentView, because binding looks up R.id.timeLine in the inflated
        // window.
        ButterKnife.bind(this);

        // getBoolean and getLong return false and 0 for a missing key. So an intent with other
        // extras but no post id sets postid to 0, not -1; for example, the gallery variant of
        // getIntent gives isEdit false and postid 0.
        if(getIntent().getExtras()!=null) {
            isEdit=getIntent().getExtras().getBoolean(KEY_IS_EDIT);
            postid=getIntent().getExtras().getLong(KEY_POST_ID);
        }

        // presenter is read here, so it must already be injected by the time super.onCreate
        // returns; a null stored path would make Uri.parse below throw.
        filepath = presenter.getComponentBridge().getPreferences().getCurrentVideoPath();
        imagePath = presenter.getComponentBridge().getPreferences().getCurrentVideoCoverPath();

        if(videoTrimmer != null) {
            videoTrimmer.setOnTrimVideoListener(this);
            videoTrimmer.initVideoByURI(Uri.parse(filepath));
        }

        addScreenName("Video Trimming Screen");
    }

    @Override
    public void onTrimStarted() {
        Log.e("VideoTrim","Trimming Started");
    }

    @Override
    public void getResult(Uri uri){
        Intent intent = new Intent();
        intent.putExtra("extra_video_path", uri.getPath());
        intent.putExtra("extra_image_path", imagePath);
        intent.putExtra(KEY_IS_EDIT, isEdit);
        intent.putExtra(KEY_POST_ID, postid);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void cancelAction(){
        onBackPressed();
        finish();
    }

    @Override
    public void onFinishTrim(String url) {
        Intent intent = new Intent();
        intent.putExtra("extra_video_path", url);
        intent.putExtra("extra_image_path", imagePath);
        intent.putExtra(KEY_IS_EDIT, isEdit);
        intent.putExtra(KEY_POST_ID, postid);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCancel() {
        onBackPressed();
        finish();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onStartTrim() {

    }

    @Override
    public void setVideoUri(String uri) {

    }

    @Override
    public void onTrimError() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.out_of_memory_error_title));
        dialog.setTitleColor(R.color.colorBlack);
        dialog.setMessage(getString(R.string.out_of_memory_error));
        dialog.setMessageColor(R.color.colorBlack);
        dialog.addButton(getString(R.string.ok), R.color.colorWhite, R.drawable.bt_dialog_default_purple, new CustomDialogCallback() {
            @Override
            public void onClick() {
                dialog.dismiss();
                StorageUtil.deleteCache(VideoTrimmingActivity.this);
                VideoTrimmingActivity.this.onBackPressed();
                VideoTrimmingActivity.this.finish();
            }
        });
        dialog.show();
    }
}
