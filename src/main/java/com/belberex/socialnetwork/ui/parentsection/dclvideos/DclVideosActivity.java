/*
 * Shows a list of videos, one player per entry. onCreate binds the views and asks the presenter
 * for video entries, and the results arrive in setVideos. setVideos turns each entry into a URL
 * off the main thread and builds one paused ExoPlayer per URL on the main thread into the shared
 * players list. It then hands that list to a DclVideoListAdapter on the RecyclerView. onStop stops
 * the players that are playing, and onDestroy releases every player and empties the list.
 */
package com.belberex.socialnetwork.ui.parentsection.dclvideos;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.utils.aws.S3Utils;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class DclVideosActivity extends BaseActivity implements DclVideoView {

    @InjectPresenter
    public DclVideoPresenter presenter;

    @BindView(R.id.rvDclVideos)
    protected RecyclerView rvDclVideos;
    private DclVideoListAdapter dclVideoListAdapter;

    /**
     * Owned by this activity: filled in initializePlayer, shared by reference with the adapter,
     * then released and cleared in onDestroy.
     */
    private ArrayList<SimpleExoPlayer> players = new ArrayList<>();

    @ProvidePresenter
    public DclVideoPresenter provideDclVideoPresenter(){
        return new DclVideoPresenter(((ComponentBridge) getApplication()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dcl_videos);
        ButterKnife.bind(this);

        presenter.getDclVideos();
    }

    public static Intent getIntent(Context context){
        return new Intent(context, DclVideosActivity.class);
    }

    @Override
    public void setVideos(List<String> data) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Null or empty data skips player creation, but the adapter below is still set,
                // with an empty list.
                if(data != null && !data.isEmpty()) {
                    for (int i = 0; i < data.size(); i++) {
                        // URLs are built here on the AsyncTask thread, and only player creation is
                        // posted to the main thread.
                        final String url = S3Utils.generates3ShareVideoUrl(DclVideosActivity.this, "post-videos.media.example", data.get(i));

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                initializePlayer(url);
                            }
                        });
                    }
                }

                // This is posted after all initializePlayer runnables from this same thread, so
                // the main thread runs them first and the adapter sees every player. For example,
                // three entries give three posts, then this one.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dclVideoListAdapter = new DclVideoListAdapter(DclVideosActivity.this, players);
                        rvDclVideos.setAdapter(dclVideoListAdapter);
                    }
                });
            }
        });
    }

    private void initializePlayer(String url) {
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(getApplicationContext()).build();
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(buildDataSourceFactory()).createMediaSource(
                MediaItem
                        .fromUri(Uri.parse(url)));
        player.setMediaSource(mediaSource);
        player.prepare();
        // The player is prepared so it starts buffering, but left paused, because nothing in this
        // activity starts playback.
        player.setPlayWhenReady(false);
        players.add(player);
    }

    private DataSource.Factory buildDataSourceFactory()  {
        //Produces DataSource instances through which media data is loaded.
        DefaultBandwidthMeter bandwidthMeterA = new DefaultBandwidthMeter();
        // Each call makes a new bandwidth meter and factory, and builds the user agent from the
        // app name.
        return new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, getString(R.string.app_name)), bandwidthMeterA);
    }

    @OnClick(R.id.ivBack)
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only players that report isPlaying are stopped, and paused ones are left as they are.
        for(int i = 0; i < players.size(); i++){
            if(players.get(i).isPlaying())
                players.get(i).stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Every player is released before the list is cleared and before super.onDestroy.
        for(int i = 0; i < players.size(); i++){
            players.get(i).release();
        }
        players.clear();
        super.onDestroy();
    }
}
