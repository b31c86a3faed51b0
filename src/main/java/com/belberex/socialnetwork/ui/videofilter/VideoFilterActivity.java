/*
 * Lets the user preview a video under a chosen GL filter and save a filtered copy. onCreate reads
 * the edit flag and post id from the intent, reads the video and cover paths from preferences, and
 * asks the presenter to load. The presenter calls back setVideoUri, which fills the horizontal
 * filter strip. Each resume builds a looping player and a GL view inside filterView, and each
 * pause tears them down. Tapping a filter applies it to the preview and records its index; Save
 * renders the file with that filter and returns the paths, flag and id as the activity result.
 */
package com.belberex.socialnetwork.ui.videofilter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daasuu.epf.EPlayerView;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.filter.FilterType;
import com.belberex.socialnetwork.filter.GravitySnapHelper;
import com.belberex.socialnetwork.filter.adapter.AddFilterAdapter;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.view.MovieWrapperView;

import java.io.File;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class VideoFilterActivity extends BaseActivity implements VideoFilterView, AddFilterAdapter.OnFilterClickListener {


    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;


    @BindView(R.id.filterView)
    protected MovieWrapperView filterView;

    /**
     * Source video path. It feeds the preview player, the filter adapter and the composer input.
     */
    private String filepath;
    public static final int INTENT_FILTER_VIDEO = 90;
    public EPlayerView ePlayerView;

    public SimpleExoPlayer player;
    /**
     * Index into FilterType.createFilterList() of the last tapped filter. It stays 0 until a tap,
     * so saving without a tap uses the first filter in the list.
     */
    private int mPosition;
    @InjectPresenter
    public VideoFilterPresenter presenter;

    @BindView(R.id.btSave)
    protected Button btSave;

    @BindView(R.id.btCancel)
    protected Button btCancel;
    /**
     * These defaults hold only when the intent has no extras; a successful save returns both
     * values unchanged.
     */
    private boolean isEdit=false;
    private long postid=-1L;

    private String imagePath;

    public final static String KEY_IS_EDIT="key_is_edit";

    public final static String KEY_POST_ID="key_post_id";
    public static Intent getIntent(Context context) {
        return new Intent(context, VideoFilterActivity.class);
    }


    public static Intent getIntent (Context context ,boolean isEdit,long postid) {
        Intent intent= new Intent(context, VideoFilterActivity.class);
        intent.putExtra(KEY_IS_EDIT,isEdit);
        intent.putExtra(KEY_POST_ID,postid);
        return intent;
    }



    /**
     * Builds a new output path in a tmp folder under the app's external files dir, creating the
     * folder if needed. The file is named by the current time in milliseconds, as in
     * .../tmp/<millis>.mp4.
     */
    public static String getVideoFilePath(Context context) {
        final File dir = context.getExternalFilesDir(null);
        final File tmpDir = new File(dir.getAbsolutePath() + "/tmp/");
        if (!tmpDir.exists()) {
            tmpDir.mkdirs();
        }
        return tmpDir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".mp4";
    }

    @ProvidePresenter
    public VideoFilterPresenter provideVideoFilterPresenter() {
        return new VideoFilterPresenter((ComponentBridge) getApplication());
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_filter);

        ButterKnife.bind(this);

        // If extras exist but a key is missing, the Bundle getters return false and 0L. In that
        // case postid becomes 0, not -1.
        if (getIntent().getExtras() != null) {
            this.isEdit = getIntent().getExtras().getBoolean(KEY_IS_EDIT);
            this.postid=getIntent().getExtras().getLong(KEY_POST_ID);

        }
        // Both paths come from stored preferences rather than from the intent.
        this.filepath= presenter.getComponentBridge().getPreferences().getCurrentVideoPath();
        this.imagePath= presenter.getComponentBridge().getPreferences().getCurrentVideoCoverPath();
        presenter.loadData(filepath);

        addScreenName("Video Filter Screen");

    }

    @Override
    public void setVideoUri(String uri) {
        AddFilterAdapter adapter;
        adapter = new AddFilterAdapter(this, this,filepath);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setOnFlingListener(null);
        adapter.notifyDataSetChanged();

    }

    @OnClick(R.id.btSave)
    protected void OnSaveClicked(){

        final String outputPath = getVideoFilePath(this);

        // Looks up the filter by the same mPosition that onClick used for the preview, so the
        // saved file matches the last tapped filter.
        Mp4Composer composer = new Mp4Composer(filepath, outputPath)
                .filter(FilterType.getGlFilter(FilterType.createFilterList().get(mPosition),this))
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        presenter.getViewState().showProgress(true);
                        Log.d("", "onProgress = " + progress);
                    }

                    @Override
                    public void onCompleted() {
                        Log.d("", "onCompleted()");
                        // Switches to the UI thread before hiding progress, setting the result and
                        // finishing.
                        runOnUiThread(() -> {
                            presenter.getViewState().showProgress(false);
                            Intent intent = new Intent();
                            intent.putExtra("extra_video_path", outputPath);
                            intent.putExtra("extra_image_path", imagePath);
                            intent.putExtra(KEY_IS_EDIT, isEdit);
                            intent.putExtra(KEY_POST_ID, postid);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        });

                    }

                    @Override
                    public void onCanceled() {
                        // Cancelling only logs; the progress state is left unchanged.
                        Log.d("", "onCanceled");
                    }

                    @Override
                    public void onFailed(Exception exception) {
                        Log.e("", "onFailed()", exception);
                        runOnUiThread(() -> {
                            presenter.getViewState().showProgress(false);
                            presenter.getViewState().showMessage(R.string.unknown_error);
                        });
                    }
                });
        composer.start();
    }

    @Override
    public void onClick(View view, int position) {
        // The position must follow the order of FilterType.createFilterList(), because Save looks
        // up the same list by this index.
        mPosition = position;
        ePlayerView.setGlFilter(FilterType.createGlFilter(FilterType.createFilterList().get(mPosition),this));
    }

    @OnClick(R.id.btCancel)
    public void onClanelClick(){
        onBackPressed();
    }

    /**
     * Builds a new player on each resume. It reads the local file at filepath, starts playing at
     * once and loops the whole video.
     */
    private void setUpSimpleExoPlayer() {
        player = new SimpleExoPlayer.Builder(getApplicationContext()).build();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)), bandwidthMeter);
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.fromFile(new File(filepath))));
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
    }

    /**
     * Must run after setUpSimpleExoPlayer so the GL view wraps the new player; the view fills
     * filterView.
     */
    private void setUpGlPlayerView() {
        ePlayerView = new EPlayerView(this);
        ePlayerView.setSimpleExoPlayer(player);
        ePlayerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        filterView.addView(ePlayerView);
        ePlayerView.onResume();
    }



    @Override
    public void onResume() {
        super.onResume();
        setUpSimpleExoPlayer();
        setUpGlPlayerView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on every pause pairs with onResume, which builds a new player and view each
        // time.
        releasePlayer();
    }

    private void releasePlayer() {
        // Pauses GL rendering and detaches the view before the player it draws from is stopped and
        // released.
        ePlayerView.onPause();
        filterView.removeView(ePlayerView);
        player.stop();
        player.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(player!=null) {
            player.stop();
            player.release();
        }
    }
}
