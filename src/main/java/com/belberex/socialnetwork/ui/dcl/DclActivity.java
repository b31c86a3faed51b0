/*
 * Runs a video quiz: it plays one video at a time and asks its true/false questions, sending each
 * answer through DclPresenter. onCreate asks the presenter for questions, and the presenter
 * answers through setQuestions. setQuestions picks the first unanswered question, starts the
 * player when the video changes, shows the question text and updates six progress markers. After a
 * save, the presenter replies with onNextQuestion, which puts the updated question back into the
 * shared dclDtos list and runs the same selection again. The test ends through onPassed or
 * onFailed. The player is released and rebuilt around pause/resume or stop/start, depending on SDK
 * level, and it resumes from the position saved on release.
 */
package com.belberex.socialnetwork.ui.dcl;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.dcl.DclDto;
import com.belberex.socialnetwork.network.response.dcl.DclQuestions;
import com.belberex.socialnetwork.utils.aws.S3Utils;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

/**
 * The activity is its own seek bar listener, so drags on videoSeekbar reach onProgressChanged.
 */
public class DclActivity extends BaseActivity implements DclView, SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.video_view)
    protected PlayerView playerView;
    private SimpleExoPlayer player;
    @BindView(R.id.videoSeekbar)
    protected SeekBar videoSeekbar;

    @BindView(R.id.tvQuestion)
    protected FontTextView tvQuestion;
    @BindView(R.id.btnTrue)
    protected FontTextView btnTrue;
    @BindView(R.id.btnFalse)
    protected FontTextView btnFalse;

    @BindView(R.id.ivSound)
    protected ImageView ivSound;
    /**
     * There is one marker per video, and setQuestionCounter turns the first currentVideoposition +
     * 1 of them green.
     */
    @BindView(R.id.ivtest1)
    protected ImageView ivtest1;
    @BindView(R.id.ivtest2)
    protected ImageView ivtest2;
    @BindView(R.id.ivtest3)
    protected ImageView ivtest3;
    @BindView(R.id.ivtest4)
    protected ImageView ivtest4;
    @BindView(R.id.ivtest5)
    protected ImageView ivtest5;
    @BindView(R.id.ivtest6)
    protected ImageView ivtest6;


    private List<DclDto> dclDtos;

    /**
     * Holds the previous CurrentVideo, so setUpQuestions rebuilds the player only when the video
     * path changes.
     */
    private String PrevVideo = "";
    /**
     * Relative path of the current question's video; resumePlayer rebuilds the player only when
     * this is non-empty.
     */
    private String CurrentVideo;

    // false = 0
    // true = 1
    // default is not selected = 2
    private int answer = 2;
    /**
     * Indices into dclDtos and into that entry's question list for the question on screen;
     * onNextQuestion writes the reply back at this spot.
     */
    private int currentQuestionposition;
    private int currentVideoposition;
    private SettingsContentObserver mSettingsContentObserver;

    /**
     * Together with currentWindow and playbackPosition, this holds playback state saved by
     * releasePlayer and reapplied by resumePlayer.
     */
    private boolean playWhenReady = true;
    private int currentWindow;
    private long playbackPosition;
    /**
     * Set when the player is READY with playWhenReady, and cleared on ENDED or release; the seek
     * bar polling loop runs only while this is true.
     */
    private boolean isPlaying = false;
    /**
     * Its parity picks the mute toggle: an even count mutes and an odd count unmutes. Because the
     * field is static, the count carries over to later instances of this activity.
     */
    private static int soundClicks = 0;

    /**
     * Its id is sent on save; it stays null until setUpQuestions finds a question with dclId 0.
     */
    private DclQuestions currentQuestions;

    /**
     * Result extra telling the caller whether the test was passed; both outcomes use RESULT_OK.
     */
    public static final String EXTRA_IS_PASSED = "extra_is_passed";
    public static final int INTENT_DCL_FINISHED = 103;


    @InjectPresenter
    public
    DclPresenter presenter;

    public static Intent getIntent(final Context context) {
        return new Intent(context, DclActivity.class);
    }

    /**
     * Called by the generated binder to create the presenter; the application is cast to
     * ComponentBridge, so the app class must implement it.
     */
    @ProvidePresenter
    public DclPresenter provideDclPresenter() {
        return new DclPresenter((ComponentBridge) getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dcl);
        ButterKnife.bind(this);
        // Listens to all system settings, with descendants included, so that volume changes update
        // the sound icon; onDestroy unregisters it.
        mSettingsContentObserver = new SettingsContentObserver(this, new
                Handler());
        this.getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true,
                mSettingsContentObserver);


        // The reply arrives through setQuestions, which selects the first question and starts its
        // video.
        presenter.loadquestions();

        videoSeekbar.setOnSeekBarChangeListener(this);

        // Sets the starting icon from the current music stream volume, where a volume of zero
        // shows the muted icon.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
            ivSound.setImageResource(R.drawable.ic_sound_mute);
        } else {
            ivSound.setImageResource(R.drawable.ic_sound_icon);
        }

        addScreenName("DSL Screen");
    }

    @OnClick(R.id.btnBack)
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On API levels above 23, onStop has already released the player; a second call does
        // nothing because releasePlayer checks for null.
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
        getApplicationContext().getContentResolver().unregisterContentObserver(mSettingsContentObserver);

    }


    /**
     * Builds a fresh player for the given URL and discards any earlier one. initPlayer is what
     * assigns the player field, and it runs inside the factory argument before
     * playerView.setPlayer, so the player exists by the time it is used below.
     */
    private void initializePlayer(String CurrentVideo) {
        releasePlayer();
        ProgressiveMediaSource videoSource =
                new ProgressiveMediaSource.Factory(initPlayer())
                        .createMediaSource(MediaItem.fromUri(Uri.parse(CurrentVideo)));


        playerView.setPlayer(player);
        player.setMediaSource(videoSource);
        player.prepare();
        player.setPlayWhenReady(true);
        // Each new player gets its own listener. On READY it sizes the seek bar to the duration in
        // milliseconds and starts polling; on ENDED it puts the bar back to zero.
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                try {
                    if (playbackState == Player.STATE_READY) {
                        videoSeekbar.setMax((int) player.getDuration());
                        videoSeekbar.postDelayed(onEverySecond, 300);
                    }
                    if (playWhenReady && playbackState == Player.STATE_READY) {
                        isPlaying = true;
                    }
                    if (playbackState == Player.STATE_ENDED) {
                        videoSeekbar.setProgress(0);
                        isPlaying = false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Keeps the seek bar in step with playback while the video is playing
    private Runnable onEverySecond = new Runnable() {

        // Runs every 300 ms and reschedules itself only while isPlaying is true, so ending or
        // releasing playback stops the loop until the next READY state posts it again.
        @Override
        public void run() {

            if (videoSeekbar != null && player != null) {
                if (isPlaying)
                    videoSeekbar.setProgress((int) player.getCurrentPosition());
                else
                    videoSeekbar.setProgress(0);
            }
            if (isPlaying && videoSeekbar != null) {
                videoSeekbar.postDelayed(onEverySecond, 300);
            }
        }
    };


    /**
     * Creates the player and stores it in the field as a side effect, then returns a data source
     * factory whose user agent is built from the app name.
     */
    private DataSource.Factory initPlayer() {

        player = new SimpleExoPlayer.Builder(getApplicationContext()).build();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();


        return new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, getString(R.string.app_name)), bandwidthMeter);
    }

    /**
     * Saves the window, position and play flag before release so resumePlayer can continue from
     * the same point; does nothing when no player exists.
     */
    private void releasePlayer() {
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
            isPlaying = false;
        }
    }

    /**
     * Chooses by the last path segment: a name containing mp3 or mp4 gets a generic source, and
     * any other name is handled as an HLS stream. For example, clip.mp4 goes to the default
     * factory and index.m3u8 goes to HLS.
     */
    private MediaSource buildMediaSource(Uri uri) {
        if (uri.getLastPathSegment().contains("mp3") || uri.getLastPathSegment().contains("mp4")) {
            return new DefaultMediaSourceFactory(
                    new DefaultHttpDataSourceFactory("exoplayer-codelab")).createMediaSource(uri);
        }
        return new HlsMediaSource.Factory(
                new DefaultHttpDataSourceFactory("exoplayer-codelab"))
                .createMediaSource(uri);
    }

    @Override
    public void setQuestions(List<DclDto> data) {
        // Stores the presenter's list itself rather than a copy, so onNextQuestion edits these
        // same entries.
        dclDtos = data;
        setUpQuestions(dclDtos);
    }

    @Override
    public void onNextQuestion(List<DclQuestions> data) {
        // Overwrites the answered question with the reply's first element; setUpQuestions then
        // skips it if its dclId is non-zero. An empty reply list throws here.
        dclDtos.get(currentVideoposition).getQuestions().set(currentQuestionposition, data.get(0));
        setUpQuestions(dclDtos);
    }

    @Override
    public void onPassed() {
        // Sends EXTRA_IS_PASSED true back to the caller with RESULT_OK and closes the screen;
        // onFailed does the same with false.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IS_PASSED, true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onFailed() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IS_PASSED, false);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API 23 and below, the player is released on pause and rebuilt on resume; newer levels
        // use stop and start instead, so playback continues while the activity is paused but still
        // visible.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            resumePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Util.SDK_INT <= 23) {
            resumePlayer();
        }
    }

    private void resumePlayer() {
        // Rebuilds only when the player was released and a video is known, generating the URL
        // again through S3Utils with the same fixed name that setUpQuestions uses.
        if (player == null && !TextUtils.isEmpty(CurrentVideo)) {
            initializePlayer(S3Utils.generates3ShareVideoUrl(this, "post-videos.example", CurrentVideo));
            // Restores the position and play flag that releasePlayer saved, replacing the
            // play-when-ready value set inside initializePlayer.
            player.seekTo(currentWindow, playbackPosition);
            player.setPlayWhenReady(playWhenReady);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.btnTrue)
    public void onTrueClicked() {
        btnTrue.setBackground(getDrawable(R.drawable.dcl_selected_bg));
        btnFalse.setBackground(getDrawable(R.drawable.dcl_button_bf));
        // 1 stands for true; the selection stays until a save resets it to 2.
        answer = 1;
    }

    @OnClick(R.id.btnFalse)
    public void onFalseClicked() {
        btnFalse.setBackground(getDrawable(R.drawable.dcl_selected_bg));
        btnTrue.setBackground(getDrawable(R.drawable.dcl_button_bf));
        answer = 0;
    }

    @OnClick(R.id.btnSave)
    public void onSaveClicked() {
        try {
            // 2 means neither button was chosen, so a message is shown and nothing is sent.
            if (answer == 2) {
                presenter.getViewState().showMessage("Please Select Answer!");
            } else {
                // If currentQuestions is still null this call throws; the catch below logs it and
                // leaves the selection as it was.
                presenter.saveAnswers(currentQuestions.getId(), answer);
                // Reset after the save call, so the next question starts with no answer and both
                // buttons in the unselected style.
                answer = 2;
                btnTrue.setBackground(getDrawable(R.drawable.dcl_button_bf));
                btnFalse.setBackground(getDrawable(R.drawable.dcl_button_bf));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Scans videos in order, and the questions within each video, stopping at the first question
     * whose dclId is 0; any non-zero value counts as answered. Example: video 0 fully answered and
     * question 2 of video 1 open gives currentVideoposition 1 and currentQuestionposition 2.
     */
    private void setUpQuestions(List<DclDto> data) {
        // Find the first question that has not been answered yet
        labelvideo:
        for (int i = 0; i < data.size(); i++) {

            for (int j = 0; j < data.get(i).getQuestions().size(); j++) {
                if (data.get(i).getQuestions().get(j).getDclId() == 0) {
                    currentQuestions = data.get(i).getQuestions().get(j);
                    PrevVideo = CurrentVideo;
                    CurrentVideo = data.get(i).getVideoPath();
                    currentVideoposition = i;
                    currentQuestionposition = j;
                    break labelvideo;
                }
            }

        }

        // Restarts playback only when the chosen question belongs to a different video, so
        // consecutive questions on one video keep playing without reloading.
        if (!TextUtils.isEmpty(CurrentVideo) && !CurrentVideo.equals(PrevVideo)) {
            initializePlayer(S3Utils.generates3ShareVideoUrl(this, "post-videos.example", CurrentVideo));
        }
        if (currentQuestions != null)
            tvQuestion.setText(currentQuestions.getQuestion());

        setQuestionCounter(currentVideoposition);

    }

    /**
     * For video index n, colours markers 1 through n+1 green and the rest white; index 0, and any
     * value outside 0 to 5, leaves only the first marker green. For example, index 3 gives four
     * green and two white.
     */
    private void setQuestionCounter(int currentVideoposition) {

        switch (currentVideoposition) {
            case 0:
            default:
                ivtest1.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest2.setBackground(getDrawable(R.drawable.dcl_white_counter));
                ivtest3.setBackground(getDrawable(R.drawable.dcl_white_counter));
                ivtest4.setBackground(getDrawable(R.drawable.dcl_white_counter));
                ivtest5.setBackground(getDrawable(R.drawable.dcl_white_counter));
                ivtest6.setBackground(getDrawable(R.drawable.dcl_white_counter));

                break;
            case 1:
                ivtest1.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest2.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest3.setBackground(getDrawable(R.drawable.dcl_white_counter));
                ivtest4.setBackground(getDrawable(R.drawable.dcl_white_counter));
                ivtest5.setBackground(getDrawable(R.drawable.dcl_white_counter));
                ivtest6.setBackground(getDrawable(R.drawable.dcl_white_counter));
                break;
            case 2:

                ivtest1.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest2.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest3.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest4.setBackground(getDrawable(R.drawable.dcl_white_counter));
                ivtest5.setBackground(getDrawable(R.drawable.dcl_white_counter));
                ivtest6.setBackground(getDrawable(R.drawable.dcl_white_counter));
                break;

            case 3:
                ivtest1.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest2.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest3.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest4.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest5.setBackground(getDrawable(R.drawable.dcl_white_counter));
                ivtest6.setBackground(getDrawable(R.drawable.dcl_white_counter));

                break;

            case 4:
                ivtest1.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest2.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest3.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest4.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest5.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest6.setBackground(getDrawable(R.drawable.dcl_white_counter));
                break;
            case 5:
                ivtest1.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest2.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest3.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest4.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest5.setBackground(getDrawable(R.drawable.dcl_green_counter));
                ivtest6.setBackground(getDrawable(R.drawable.dcl_green_counter));
                break;
        }

    }

    @OnClick(R.id.ivSound)
    public void onSoundClicked() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Toggles mute by click count rather than by reading the stream's current mute state.
        if (soundClicks % 2 == 0) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            soundClicks++;
            ivSound.setImageResource(R.drawable.ic_sound_mute);
        } else {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            soundClicks++;
            ivSound.setImageResource(R.drawable.ic_sound_icon);

        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The polling runnable also triggers this callback with fromUser false, so only user drags
        // may seek; otherwise each poll would seek the player to its own position.
        if (fromUser) {
            if (player != null) {
                player.seekTo(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * On each settings change, compares the music volume with the last value seen; any volume
     * change shows the sound icon, and a volume of zero shows the muted icon. previousVolume is
     * first read in the constructor.
     */
    public class SettingsContentObserver extends ContentObserver {
        Context context;

        public SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            context = c;

            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            previousVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        int previousVolume;

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

            // A positive delta means the volume went down and a negative one means it went up; for
            // example, previous 5 and current 3 gives a delta of 2, logged as Decreased. Changes
            // to unrelated settings give a delta of 0.
            int delta = previousVolume - currentVolume;

            if (delta > 0) {
                previousVolume = currentVolume;
                Log.d("AudioManager", "Decreased");
                ivSound.setImageResource(R.drawable.ic_sound_icon);

            } else if (delta < 0) {
                previousVolume = currentVolume;
                Log.d("AudioManager", "Increased");
                ivSound.setImageResource(R.drawable.ic_sound_icon);

            }
            // Checked after the delta branches, so a drop to zero ends on the muted icon even
            // though those branches set the sound icon.
            if (currentVolume <= 0) {
                ivSound.setImageResource(R.drawable.ic_sound_mute);
            }
        }
    }


}
