/*
 * Plays one episode video inside a feed row with ExoPlayer, driving a custom seek bar, a sound
 * toggle and next, previous and orientation buttons. bindData must run before the row is attached,
 * because the attach listener reads the stored episode and file name to choose a source. That
 * source is a cached file path, an HLS stream address built from the file name, or a share URL
 * resolved off the main thread. initPlayer creates the player and a state listener, which starts a
 * 300 ms poller that moves the seek bar and saves the position into the episode. On detach the
 * player is released, and onViewDetached sends a watch report to the listener.
 */
package com.belberex.socialnetwork.ui.gromtv.adapter;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.post.PostViewRequest;
import com.belberex.socialnetwork.ui.feed.adapter.BaseFeedViewHolder;
import com.belberex.socialnetwork.ui.feed.adapter.GromTvVideoAdapter;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.aws.S3Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import rx.functions.Action1;

public class GromTvVideoViewHolder extends BaseFeedViewHolder<EpisodeDto> implements SeekBar.OnSeekBarChangeListener {
    /**
     * Static, so one counter is shared by every holder: a mute toggled on one row decides what the
     * next tap on any other row does.
     */
    private static int aux = 0;
    private boolean isPlaying = false;
    private GromTvVideoAdapter.OnViewClickListener listener;
    private Context context;
    private EpisodeDto item;
    private SimpleExoPlayer player;
    private long duration = 0L;
    @BindView(R.id.videoSeekbar)
    protected SeekBar videoSeekbar;
    @BindView(R.id.mPlayer)
    protected PlayerView pvAttachment;
    @BindView(R.id.pb)
    protected ProgressBar progressBar;
    @BindView(R.id.ivNext)
    protected ImageView ivNext;
    @BindView(R.id.ivPrev)
    protected ImageView ivPrev;
    @BindView(R.id.ivSound)
    protected ImageView ivSound;
    @BindView(R.id.ivOrientation)
    protected ImageView ivOrientation;
    private Disposable disposable;
    private boolean isGuest;
    /**
     * Counts track changes of the current player; onViewDetached turns it into the repeat figure
     * sent with the watch report.
     */
    private int repeatCount = 0;

    /**
     * Built once per holder in the constructor and reused by every media source that
     * buildMediaSource creates.
     */
    private final DataSource.Factory dataSourceFactory;
    private String fileName;

    public GromTvVideoViewHolder(View itemView, GromTvVideoAdapter.OnViewClickListener videoListener, boolean isGuest) {
        super(itemView);
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
        this.isGuest = isGuest;
        videoSeekbar.setOnSeekBarChangeListener(this);
        listener = videoListener;

        dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "exoplayer-codelab"));

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The starting sound icon follows the current music stream volume, so a device at zero
        // volume starts with the mute icon.
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        if (volume <= 0) {
            ivSound.setImageResource(R.drawable.ic_sound_mute);
        } else {
            ivSound.setImageResource(R.drawable.ic_sound_icon);
        }

        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // A non-null file path means a source was resolved on an earlier attach; a
                // still-alive player is reused, and playback resumes from the position the poller
                // saved.
                if (item.getFilePath() != null) {
                    if (player == null) {
                        MediaSource mediaSource = initPlayer(item.getFilePath());
                        pvAttachment.setPlayer(player);
                        player.prepare(mediaSource);
                    }
                    player.setPlayWhenReady(true);
                    player.seekTo(item.getVideoCurrentPos());
                } else {
                    // HLS names become a stream address directly; storing that address in the
                    // episode makes the next attach take the first branch.
                    if (fileName.endsWith("m3u8")) {
                        String streamUrl = "https://media-cdn.example/" + fileName;
                        MediaSource mediaSource = initPlayer(streamUrl);
                        pvAttachment.setPlayer(player);
                        player.prepare(mediaSource);
                        player.setPlayWhenReady(true);
                        item.setFilePath(streamUrl);
                    } else {
                        // Other names need a share URL built on an io thread. The result is
                        // applied on the main thread because the player and views must be touched
                        // there. The disposable lets detach cancel a lookup still in flight.
                        Utils.let(fileName, filePath -> disposable = Observable.just(filePath)
                                .map(path -> S3Utils.generates3ShareVideoUrl(getContext(), "post-videos.example", path))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(filePathResult -> {
                                    MediaSource mediaSource = initPlayer(filePathResult);
                                    pvAttachment.setPlayer(player);
                                    player.prepare(mediaSource);
                                    player.setPlayWhenReady(true);
                                    item.setFilePath(filePathResult);
                                }, e -> Log.d("FeedVideoHolder", "Error() called " + e)));
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cancels a pending URL lookup so its callback cannot create a player for a row
                // that has left the window.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                // onViewDetached also releases the player; whichever runs first sets it to null,
                // and the other then skips this block.
                if (player != null) {
                    try {
                        player.setPlayWhenReady(false);
                        player.seekTo(0);
                        player.stop();
                        player.release();
                        player = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void bindData(EpisodeDto item, Action1<EpisodeDto> onClickListener) {
        this.fileName = item.getExternalVideoId();
        this.item = item;
        // Returning false lets the PlayerView still handle the touch itself, so its controller
        // responds as well as the listener being told.
        pvAttachment.setOnTouchListener((v, event) -> {
            listener.onPlayerClicked(v);
            return false;
        });
    }

    private Uri getAdTagUri() {
        if (isGuest) {
            return Uri.parse("https://ads.superawesome.tv/v2/ad/GUEST_PLACEMENT_ID?vast=true&placement=GUEST_PLACEMENT_ID&video=true&test=false&smallclick=true");
        } else {
            return Uri.parse("https://ads.superawesome.tv/v2/ad/USER_PLACEMENT_ID?vast=true&placement=USER_PLACEMENT_ID&video=true&test=false&smallclick=true");
        }

    }

    private MediaSource initPlayer(String url) {

        // Each call builds a new player and resets the track-change count; the caller must then
        // attach the player to the view and prepare it with the returned source.
        player = new SimpleExoPlayer.Builder(context).build();
        repeatCount = 0;
        player.addListener(new Player.EventListener() {
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                // onViewDetached subtracts one from this before reporting, so three track changes
                // are reported as a repeat count of two.
                repeatCount++;
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);

                switch (playbackState) {
                    case Player.STATE_READY:
                        progressBar.setVisibility(View.GONE);
                        pvAttachment.setUseController(true);
                        pvAttachment.setControllerAutoShow(true);
                        if (player != null) {
                            // The seek bar maximum comes from the episode's duration, while its
                            // progress comes from the player's position in milliseconds.
                            videoSeekbar.setMax((int) item.getDuration());
                        }
                        // Starts the position poller, which reschedules itself only while
                        // isPlaying is true.
                        videoSeekbar.postDelayed(onEverySecond, 300);
                        break;
                }
                // isPlaying becomes true only when the player is ready and set to play; buffering
                // and ending set it false, which stops the poller at its next run.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    isPlaying = true;
                }

                if (playbackState == Player.STATE_BUFFERING) {
                    isPlaying = false;
                    progressBar.setVisibility(View.VISIBLE);
                    // The controller stays off while buffering and is enabled again when the state
                    // returns to ready.
                    pvAttachment.setUseController(false);
                }

                if (playbackState == Player.STATE_ENDED) {
                    videoSeekbar.setProgress(0);
                    isPlaying = false;
                }
            }
        });

        return buildMediaSource(Uri.parse(url));
    }

    @Override
    public void onViewAttached() {
        // Resumes playback if a player exists; if none exists, the attach listener creates one.
        isPlaying = true;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Runs every 300 ms while playing. It copies the player position into the seek bar and into
     * the episode, and a later attach seeks back to that saved position.
     */
    private Runnable onEverySecond = new Runnable() {
        @Override
        public void run() {
            if (videoSeekbar != null) {
                if (player != null) {
                    if (isPlaying) {
                        long pos = player.getCurrentPosition();
                        videoSeekbar.setProgress((int) pos);
                        item.setVideoCurrentPos(pos);
                    } else {
                        // When the player exists but is not playing, the bar shows zero instead of
                        // the last position.
                        videoSeekbar.setProgress(0);
                    }
                }
            }

            if (isPlaying) {
                videoSeekbar.postDelayed(onEverySecond, 300);
            }
        }
    };

    @Override
    public void onViewDetached() {
        isPlaying = false;
        videoSeekbar.removeCallbacks(onEverySecond);
        if (player != null) {
            long timeWatched = player.getCurrentPosition();
            Log.e("EpisodeTimeWatched", "" + timeWatched);
            if (listener != null) {
                // Drops one track change and clamps at zero. For example, three changes give a
                // repeatCount of 2 and a report is sent. One change gives 0, and then a report is
                // sent only if at least 500 ms were watched.
                if (--repeatCount < 0) {
                    repeatCount = 0;
                }
                if (repeatCount > 0) {
                    listener.onVideoWatched(new PostViewRequest(String.valueOf(
                            item.getId()), timeWatched, 1, 2, item.getDuration(), repeatCount));
                } else if (timeWatched >= 500) {
                    listener.onVideoWatched(new PostViewRequest(String.valueOf(item.getId()), timeWatched, 1, 2, item.getDuration(), repeatCount));
                } else {
                    Log.e("PostTimeWatched", "" + timeWatched);
                }
            }
            // Released here so the next attach builds a fresh player.
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
            player = null;
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek the player. The poller's own setProgress calls arrive with fromUser
        // false and would otherwise seek the player back on every tick.
        if (fromUser && player != null) {
            player.seekTo(progress);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @OnClick(R.id.ivOrientation)
    protected void onOrientationClicked() {
        if (listener != null) {
            listener.onOrientationClicked();
        }
    }

    @OnClick(R.id.ivNext)
    protected void onNextClicked() {
        if (listener != null) {
            listener.onNextClick();
        }
    }

    @OnClick(R.id.ivPrev)
    protected void onPrevClicked() {
        if (listener != null) {
            listener.onPrevClick();
        }
    }

    @OnClick(R.id.ivSound)
    public void onSoundClicked() {

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // An even count mutes the music stream and an odd count unmutes it; for example, the first
        // tap (0) mutes and leaves 1, and the second unmutes and leaves 2.
        if (aux % 2 == 0) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            aux++;
            ivSound.setImageResource(R.drawable.ic_sound_mute);
        } else {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            aux++;
            ivSound.setImageResource(R.drawable.ic_sound_icon);
        }
    }

    private MediaSource buildMediaSource(Uri uri) {
        // The type is inferred from the URL. HLS gets an HLS source, and a URL not recognised as
        // any streaming format gets a progressive source. The remaining types, DASH and
        // SmoothStreaming, throw.
        int type = Util.inferContentType(uri);

        switch (type) {
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));

            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));

            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }
}
