/*
 * Full-screen player for an intro video that closes itself when playback ends. onCreate asks the
 * presenter for the video, and the presenter calls back setVideoUri. On the first call setVideoUri
 * builds an ExoPlayer with an HLS source; on later calls it resumes playback. onPause and onResume
 * toggle playWhenReady, and onDestroy releases the player and disposes the subscription. Back
 * presses are ignored, so finishing happens when playback reaches its end.
 */
package com.belberex.socialnetwork.ui.familyvideo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.app.ServerConfig;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.utils.ViewUtils;

import io.reactivex.disposables.Disposable;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class FamilyVideoActivity extends BaseActivity implements FamilyVideoView{

    @InjectPresenter
    public FamilyVideoPresenter presenter;

    @ProvidePresenter
    public FamilyVideoPresenter providePresenter() {
        return new FamilyVideoPresenter((ComponentBridge) getApplication());
    }

    /**
     * Builds an explicit intent for launching this screen; it carries no extras.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, FamilyVideoActivity.class);
    }

    private Disposable disposable;
    private SimpleExoPlayer player;

    @BindView(R.id.vFamilyVideoView)
    protected PlayerView vFamilyVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_video);
        ViewUtils.colorStatusBar(this, android.R.color.black);
        // Views are bound before the video is requested, so vFamilyVideoView is set by the time
        // setVideoUri uses it.
        ButterKnife.bind(this);

        presenter.getVideoUrl();
        addScreenName("Family Video screen");

    }

    @Override
    public void onBackPressed(){
        // Back navigation is disabled while the intro video plays
    }

    @Override
    protected void onDestroy() {
        // The player exists only after setVideoUri has run, hence the null checks here and in
        // onPause and onResume.
        if (player != null) {
            player.stop();
            player.release();
        }
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the player and its position, and onResume continues from there.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Passing 0, 0 to overridePendingTransition removes the exit animation.
     */
    protected void closeWithoutAnimation() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Creates the player and returns a data source factory that sends the app name in its user
     * agent and reports transfers to a bandwidth meter.
     */
    private DataSource.Factory initPlayer(){

        player = new SimpleExoPlayer.Builder(getApplicationContext()).build();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        return new DefaultDataSourceFactory(this, Util.getUserAgent(this,getString(R.string.app_name)), bandwidthMeter);
    }

    @Override
    public void setVideoUri(String videoUri){
        // Only the first call creates and prepares the player; later calls just resume playback.
        if(player == null){
            DataSource.Factory dataSourceFactory = initPlayer();
            HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(ServerConfig.cdn("https://cdn.example/intro/intro.m3u8"))));
            vFamilyVideoView.setPlayer(player);

            player.prepare(mediaSource);

            player.setMediaSource(mediaSource);
            player.prepare();
            player.setPlayWhenReady(true);
        }else{
            player.setPlayWhenReady(true);
        }
        // Reaching STATE_ENDED finishes the activity with no animation; no other playback state
        // has a case in this switch.
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch(playbackState) {
                    case Player.STATE_ENDED:
                        closeWithoutAnimation();
                }
            }
        });
    }
}
