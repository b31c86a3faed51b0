/*
 * Lets the user pick a cover frame for the current video. On creation it reads the video path from
 * preferences and asks the presenter to split it, and the presenter later calls setCoverAdapter
 * with one model per segment. Tapping a thumbnail (call) plays that segment in a looping VideoView
 * and marks it selected. Save has the presenter write the chosen bitmap to a file, after which
 * finishActivity returns the video path, image path, edit flag, post id and selected index to the
 * caller.
 */
package com.belberex.socialnetwork.ui.videocover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.videocover.adapter.CoverImageAdapter;
import com.belberex.socialnetwork.ui.videocover.adapter.CoverImageModel;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import rx.functions.Action1;

public class VideoCoverActivity extends BaseActivity implements VideoCoverView, Action1<CoverImageModel> {


    public static final int INTENT_COVER_VIDEO = 91;
    public static final String KEY_POST_ID = "key_post_id";
    public static final String KEY_IS_EDIT = "key_is_edit";
    private CoverImageAdapter coverImageAdapter;

    @InjectPresenter
    public VideoCoverPresenter presenter;

    @BindView(R.id.rvCoverImages)
    protected RecyclerView rvCoverImages;

    @BindView(R.id.vvBoomerang)
    protected VideoView vvBoomerang;

    private String filepath;
    /**
     * Index into coverImageList of the chosen cover; it is reset to 0 whenever a new list arrives
     * and is sent back under key_seconds.
     */
    private int selPosition = 0;

    private List<CoverImageModel> coverImageList = new ArrayList<>();
    private boolean isAllowed = false;
    private boolean isEdit = false;
    private long postid = -1;
    private int seconds = 0;

    public static Intent getIntent(Context context){
       return new Intent(context, VideoCoverActivity.class);
    }

    /**
     * Opens the screen for an existing post; isEdit and postid are echoed back unchanged in the
     * result.
     */
    public static Intent getIntent(Context context, boolean isEdit, long postid){
        Intent intent = new Intent(context, VideoCoverActivity.class);
        intent.putExtra(KEY_IS_EDIT, isEdit);
        intent.putExtra(KEY_POST_ID, postid);

        return intent;
    }

    @ProvidePresenter
    public VideoCoverPresenter provideVideoCoverPresenter() {
        return new VideoCoverPresenter((ComponentBridge) getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_cover);
        ButterKnife.bind(this);
        // Without extras, isEdit and postid keep their defaults (false, -1); when extras exist but
        // a key is missing, it reads as false or 0.
        if (getIntent().getExtras() != null){
            isEdit = getIntent().getExtras().getBoolean(KEY_IS_EDIT);
            postid = getIntent().getExtras().getLong(KEY_POST_ID);
        }
        filepath = presenter.getComponentBridge().getPreferences().getCurrentVideoPath();
        // Splitting starts before the adapter exists, so the list appears only when the presenter
        // calls setCoverAdapter.
        presenter.loadData(filepath);
        addScreenName("Video Cover select screen");
        rvCoverImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvCoverImages.setHasFixedSize(true);

        // The permission result arrives through a callback and only sets isAllowed, which later
        // picks the folder used on save.
        presenter.getPermissionAccessSimple(allowed -> isAllowed = allowed);


    }

    @Override
    public void finishActivity(String imagePath) {
        Intent intent = new Intent();
        intent.putExtra("extra_video_path", filepath);
        intent.putExtra("extra_image_path", imagePath);
        intent.putExtra(KEY_IS_EDIT, isEdit);
        intent.putExtra(KEY_POST_ID, postid);
        // Sends the selected segment index under key_seconds.
        intent.putExtra("key_seconds", selPosition);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    @Override
    public void setVideoUri(String videoPath) {
    }

    @Override
    public void setCoverAdapter(List<CoverImageModel> coverImages){
        // Keeps the presenter's list by reference; call later rewrites the selection flags on
        // these same objects.
        coverImageList = coverImages;
        coverImageAdapter = new CoverImageAdapter(this);
        coverImageAdapter.addAll(coverImageList);
        rvCoverImages.setAdapter(coverImageAdapter);
        // Registering this activity as the click callback routes taps to call(CoverImageModel).
        coverImageAdapter.setOnClickListener(this);
        selPosition=0;
        // The first segment is played by default, matching selPosition 0.
        vvBoomerang.setVideoURI(Uri.parse(coverImageList.get(0).getmCoverVideoPath()));
        vvBoomerang.requestFocus();
        vvBoomerang.start();
        // The listener is set after start(); looping is turned on once the player finishes
        // preparing, so the preview repeats.
        vvBoomerang.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
    }


    @OnClick(R.id.btCancel)
    public void onCancelClick(){
        onBackPressed();
    }

    @OnClick(R.id.btnSaveCover)
    public void onSaveClick(){
        // Guards against saving before the list has loaded, when get(selPosition) would fail.
        if (coverImageList.isEmpty()){
            return;
        }
        // With permission the bitmap goes to the "tmp" folder, otherwise to "Draft"; the presenter
        // answers with finishActivity or an error message.
        presenter.setCoverFile(coverImageList.get(selPosition).getmCoverBitmap(), isAllowed? "tmp":"Draft");
    }

    @Override
    public void call(CoverImageModel coverImageModel) {
        vvBoomerang.setVideoURI(Uri.parse(coverImageModel.getmCoverVideoPath()));
        vvBoomerang.requestFocus();
        vvBoomerang.start();
        vvBoomerang.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
        // The position comes from the adapter, then every model's selected flag is rewritten so
        // that only the tapped one is set. For example, tapping the third of four items gives
        // selPosition 2 and flags false, false, true, false.
        selPosition = coverImageAdapter.indexOf(coverImageModel);
        for (int i = 0; i < coverImageList.size(); i++){
            if (i == selPosition){
                coverImageList.get(i).setSelected(true);
            }else {
                coverImageList.get(i).setSelected(false);
            }
        }
        // Hands the updated list back to the adapter.
        coverImageAdapter.setAll(coverImageList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts when the user returns to the screen, but only once the list exists, so
        // a resume before loading does nothing.
        if (coverImageList.size()>0){
            vvBoomerang.setVideoURI(Uri.parse(coverImageList.get(selPosition).getmCoverVideoPath()));
            vvBoomerang.requestFocus();
            vvBoomerang.start();
            vvBoomerang.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                }
            });
        }
    }
}
