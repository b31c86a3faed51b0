/*
 * Shows one video post in a feed row and runs an ExoPlayer whose life follows the row's window
 * attachment. bindData stores the post and its file id, then fills counts, title, avatar, follow
 * icon, cover image and sound icon. When the row attaches to the window a player is built from
 * that file id, directly for names ending in m3u8 and through an io-thread URL lookup otherwise;
 * detaching cancels the lookup and releases the player. onViewDetached reports watch time and loop
 * count to FeedAdapter's static listener before releasing, and taps, double taps and button clicks
 * are all forwarded to that same listener.
 */
package com.belberex.socialnetwork.ui.feed.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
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
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post.PostViewRequest;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.aws.S3Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;
import com.hendraanggrian.widget.SocialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rx.functions.Action1;

public class FeedVideoHolder extends BaseFeedViewHolder<PostDto> implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener, View.OnTouchListener {

    /**
     * Created once in the constructor and shared by every media source this holder builds, HLS and
     * progressive alike.
     */
    private final DataSource.Factory dataSourceFactory;
    /**
     * Null whenever no player is live; initPlayer sets it and every release sets it back to null,
     * so the null checks elsewhere also mean "is something loaded".
     */
    public SimpleExoPlayer player;
    @BindView(R.id.mPlayer)
    protected PlayerView pvAttachment;
    @BindView(R.id.pbProgressBar)
    protected ProgressBar pbProgressBar;
    @BindView(R.id.tvTitle)
    protected SocialTextView tvTitle;
    @BindView(R.id.tvName)
    protected FontTextView tvName;
    @BindView(R.id.tvTime)
    protected FontTextView tvTime;
    @BindView(R.id.tvPropCount)
    protected FontTextView tvPropCount;
    @BindView(R.id.tvCommentCount)
    protected FontTextView tvCommentCount;
    @BindView(R.id.tvShareCount)
    protected FontTextView tvShareCount;
    @BindView(R.id.ivProps)
    protected ImageView ivProps;
    @BindView(R.id.ivSound)
    protected ImageView ivSound;
    @BindView(R.id.ivComment)
    protected ImageView ivComment;
    @BindView(R.id.ivShare)
    protected ImageView ivShare;
    @BindView(R.id.ivAvatar)
    protected CircleImageView ivAvatar;
    @BindView(R.id.llwatchMore)
    protected LinearLayout llwatchMore;
    @BindView(R.id.llFriendView)
    protected LinearLayout llFriendView;
    @BindView(R.id.llmain)
    protected LinearLayout llmain;
    @BindView(R.id.ivReportUserPost)
    protected ImageView ivReportUserPost;
    @BindView(R.id.ivMediaCoverImage)
    protected ImageView ivMediaCoverImage;
    @BindView(R.id.ivProfileFeed)
    protected ImageView ivProfileFeed;
    /**
     * Set on attach and when the player is ready with play requested; cleared on buffering, on end
     * and on detach.
     */
    private boolean isPlaying = false;
    private Context context;
    /**
     * File id of the bound post; the attach listener reads it to choose between the HLS path and
     * the URL lookup, so bindData must run before the row attaches.
     */
    private String fileName;
    /**
     * Pending URL lookup; disposing it on detach means its result never builds a player for a row
     * that has already left the window.
     */
    private Disposable disposable;
    private PostDto postDto;
    /**
     * When true, updateDataControlView ends by hiding ivProfileFeed whatever the follow status
     * was.
     */
    private boolean isSchool = false;
    private PostDto postItem;
    /**
     * Incremented on every onTracksChanged callback of the current player; onViewDetached
     * subtracts one before reporting, and it is reset to 0 after a report or a release.
     */
    private int repeatCount = 0;
    /**
     * Player duration in milliseconds, captured only on a ready state of a post not yet viewed;
     * bindData resets it to 0, and 0 suppresses the view report entirely.
     */
    private long duration = 0L;
    GestureDetector mGestureDetector;
    /**
     * Pixel size of the double-tap heart, read from app preferences and used to centre the
     * animation on the tap point.
     */
    private int lottieHeight;
    private int lottieWidth;

    public FeedVideoHolder(View itemView, boolean isschool) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        context = itemView.getContext();

        isSchool = isschool;

        ViewGroup.MarginLayoutParams frameParam = (ViewGroup.MarginLayoutParams) llmain.getLayoutParams();

        // On the home wall the row's bottom margin clears the bottom bar: a bar height of 150
        // gives 155, and an unset height of 0 falls back to 195, giving 200.
        if (FeedAdapter.isFromHomeWall) {
            int height = MainActivity.heightOfBottomBar == 0 ? 195 : MainActivity.heightOfBottomBar;
            height = height + 5;
            frameParam.bottomMargin = height;
        } else {
            frameParam.bottomMargin = 0;
        }

        AppApplication appApplication = (AppApplication) context.getApplicationContext();

        lottieHeight = appApplication.getPreferences().getlottieHeight();
        lottieWidth = appApplication.getPreferences().getlottieWidth();


        // Lays llmain out again so the margin just set takes effect.
        llmain.invalidate();
        llmain.requestLayout();

        // Passing this holder once is enough, because GestureDetector also registers a listener as
        // its double-tap listener when it implements OnDoubleTapListener.
        mGestureDetector = new GestureDetector(getContext(), this);
        // onTouch returns false, so the PlayerView still gets every event after the detector has
        // seen it.
        pvAttachment.setOnTouchListener(this);
        dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "exoplayer-codelab"));
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                Log.e("debugtest", fileName);
                // HLS names are played straight from a fixed prefix; a player is built only when
                // none exists, so reattaching with a live player leaves its state alone.
                if (fileName.endsWith("m3u8")) {
                    String fileUrl = "https://cdn.example/" + fileName;
                    if (player == null) {
                        MediaSource mediaSource = initPlayer(fileUrl);
                        pvAttachment.setPlayer(player);
                        player.prepare(mediaSource);
                        player.setPlayWhenReady(true);
                        player.setRepeatMode(Player.REPEAT_MODE_ALL);
                    }
                } else {
                    // Other names need a URL resolved on an io thread; the result arrives on the
                    // main thread, builds a player if none exists and then always resumes looping
                    // playback. Errors are only logged, so the cover image stays visible.
                    Utils.let(fileName, shareUrl -> disposable =
                            Observable.just(shareUrl)
                                    .map(url -> S3Utils.generates3ShareVideoUrl(getContext(), "post-videos.example", url))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(url -> {
                                        if (player == null) {
                                            MediaSource mediaSource = initPlayer(url);
                                            pvAttachment.setPlayer(player);
                                            player.prepare(mediaSource);
                                        }
                                        player.setPlayWhenReady(true);
                                        player.setRepeatMode(Player.REPEAT_MODE_ALL);

                                    }, throwable -> Log.d("FeedVideoHolder", "Error() called " + throwable)));
                }

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // Disposing before the release keeps a late lookup result from creating a fresh
                // player after this one is gone.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                // Showing the cover again means the next attach shows the still image until the
                // new player reports ready.
                ivMediaCoverImage.setVisibility(View.VISIBLE);
                if (player != null) {
                    player.setPlayWhenReady(false);
                    player.seekTo(0);
                    player.stop(); //When stop is called the player will transition to the STATE_IDLE state. The player instance can still be used, and release() must still be called on the player should it no longer be required.
                    player.release();
                    player = null;
                }
            }
        });
    }


    /**
     * Resets duration so a recycled row never reports the previous post's length; the player
     * itself is only rebuilt through the attach listener.
     */
    @Override
    protected void bindData(PostDto data, Action1<PostDto> listener) {
        fileName = data.getFileExternalId();
        postItem = data;
        duration = 0L;
        setFeedControlViewData(data);
    }

    private void setFeedControlViewData(PostDto mdata) {
        // Views are bound again on every bind, and the counts are zeroed before the post's own
        // values are written.
        ButterKnife.bind(this, itemView);
        setPropCount(0);
        setReportCount(0);
        setShareCount(0);
        // Mention and hashtag clicks are consumed by listeners that do nothing; both are coloured
        // white with a transparent highlight.
        tvTitle.setOnMentionClickListener(new Function2<TextView, String, Unit>() {
            @Override
            public Unit invoke(TextView textView, String s) {
                return null;
            }
        });

        tvTitle.setHashtagColor(this.itemView.getResources().getColor(R.color.white));
        tvTitle.setMentionColor(this.itemView.getResources().getColor(R.color.white));
        tvTitle.setHighlightColor(this.itemView.getResources().getColor(R.color.colorTransparent));

        tvTitle.setOnHashtagClickListener(new Function2<TextView, String, Unit>() {
            @Override
            public Unit invoke(TextView textView, String s) {
                return null;
            }
        });


        updateDataControlView(mdata);
    }

    /**
     * Every setter runs inside one try block, so an exception prints its trace and leaves the
     * fields after that point as the previous bind left them. A null description becomes an empty
     * string because setTitle trims its argument.
     */
    public void updateDataControlView(PostDto mdata) {
        if (mdata != null) {
            try {
                setReportCount(mdata.getReports_count());
                setPropCount(mdata.getLikes_count());
                setShareCount(mdata.getShares_count());
                setCommentCount(mdata.getComments_count());
                setDescription("");
                setTitle(mdata.getDescription() == null ? "" : mdata.getDescription());
                setUsername(mdata.getUserName());
                setPropLikeImage(mdata.isStatusLiked());

                // Posts without a channel belong to a user
                if (mdata.getChannelId() == 0) {
                    llwatchMore.setVisibility(View.GONE);
                    // A null status counts as not "Follow". An exact "Follow" shows ivProfileFeed,
                    // because setFollowiconvisible(false) makes it visible.
                    if ("Follow".equals(mdata.getFriendStatus())) {
                        setFollowiconvisible(false);
                    } else {
                        setFollowiconvisible(true);
                    }
                    // An empty or null avatar id falls back to the default profile drawable
                    // instead of a network load.
                    Utils.condition(!TextUtils.isEmpty(mdata.getAvatarFileExternalId()),
                            () -> loadAvatar(mdata.getAvatarFileExternalId()),
                            () -> loadAvatar(R.drawable.ic_default_profile_avatar));
                } else {
                    // Channel posts follow the channel's own status, and "watch more" shows only
                    // when the post has a nonzero episode id.
                    if ("Follow".equals(mdata.getChannelFollowingStatus())) {
                        setFollowiconvisible(false);
                    } else {
                        setFollowiconvisible(true);
                    }
                    if (mdata.getEpisodeId() == 0) {
                        llwatchMore.setVisibility(View.GONE);
                    } else {
                        llwatchMore.setVisibility(View.VISIBLE);
                    }
                    Utils.condition(!TextUtils.isEmpty(mdata.getChannelAvatar()),
                            () -> loadChannelAvatar(mdata.getChannelAvatar()),
                            () -> loadAvatar(R.drawable.ic_default_profile_avatar));
                }

                // The cover is shown and reloaded on every bind; only the player's ready callback
                // hides it again.
                ivMediaCoverImage.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().loadData(ivMediaCoverImage, "publisher-files.example", mdata.getCoverImage(), R.drawable.cursor_black);

                // The icon reflects the music stream volume at bind time: a volume of 0 shows the
                // mute icon, anything higher the sound icon.
                AudioManager audioManager = (AudioManager) itemView.getContext().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
                    setSoundicon(R.drawable.ic_sound_mute);
                } else {
                    setSoundicon(R.drawable.ic_sound_icon);
                }

                // Stores the bound post on the report button as its tag.
                ivReportUserPost.setTag(mdata);
                // A value of 1 greys out and disables the button; every other value clears the
                // filter and enables it, which recycled rows need to undo the previous post's
                // state.
                if (mdata.getAlreadyReported() == 1) {
                    ivReportUserPost.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.color_gray));
                    ivReportUserPost.setEnabled(false);
                } else {
                    ivReportUserPost.clearColorFilter();
                    ivReportUserPost.setEnabled(true);
                }

                if (isSchool) {
                    setFollowiconvisible(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This overload has an empty body; the protected bindData above is the one that fills the row.
     */
    public void bindData(PostDto data, FeedAdapter.OnFeedControlListener listener) {

    }


    /**
     * Each click handler forwards to FeedAdapter's static listener and does nothing when it is
     * null; none of them passes the post or the row position.
     */
    @OnClick(R.id.ivProps)
    protected void onPropsClicked() {
        if (FeedAdapter.listener != null) {
            FeedAdapter.listener.onPropsClicked();
        }
    }

    @OnClick(R.id.ivComment)
    protected void onCommentsClicked() {
        if (FeedAdapter.listener != null) {
            FeedAdapter.listener.onCommentsClicked();
        }
    }

    @OnClick(R.id.ivShare)
    protected void onShareClicked() {
        if (FeedAdapter.listener != null) {
            FeedAdapter.listener.onShareClicked();
        }
    }

    @OnClick(R.id.llwatchMore)
    protected void onWatchClicked() {
        if (FeedAdapter.listener != null) {
            FeedAdapter.listener.onWatchMoreClicked();
        }
    }

    @OnClick(R.id.ivReportUserPost)
    protected void onReportClicked() {
        if (FeedAdapter.listener != null) {
            FeedAdapter.listener.onReportClicked();
        }
    }

    @OnClick({R.id.ivAvatar, R.id.ivProfileFeed})
    protected void onAvatarClicked() {
        if (FeedAdapter.listener != null) {
            FeedAdapter.listener.onAvatarClicked();
        }
    }

    @OnClick(R.id.ivSettings)
    protected void onSettingsClicked() {
        if (FeedAdapter.listener != null) {
            FeedAdapter.listener.onSettingsFeedClicked();
        }
    }

    /**
     * Always passes true, whatever the current volume; the icon itself is not changed here.
     */
    @OnClick(R.id.ivSound)
    protected void onSoundMuteClicked() {
        if (FeedAdapter.listener != null) {
            FeedAdapter.listener.OnSoundClicked(true);
        }
    }

    @OnClick(R.id.tvPropCount)
    protected void onPropCountClicked() {
        if (FeedAdapter.listener != null) {
            FeedAdapter.listener.onPropCountClicked();
        }
    }

    @OnClick(R.id.tvreportCount)
    protected void onReportCountClicked() {
        if (FeedAdapter.listener != null) {
            FeedAdapter.listener.onReportCountClicked();
        }
    }

    @OnClick(R.id.ivreportImage)
    protected void onReportUserPostClicked() {
        if (FeedAdapter.listener != null) {
            FeedAdapter.listener.onReportUserPostClicked();
        }
    }

    @OnClick(R.id.ivFriendView)
    protected void onFollowUserClicked() {
        if (FeedAdapter.listener != null) {
            FeedAdapter.listener.OnFollowUser();
        }
    }

    @OnClick(R.id.tvShareCount)
    protected void onShareCountClicked() {
        if (FeedAdapter.listener != null) {
            FeedAdapter.listener.onShareCountClicked();
        }
    }


    /**
     * Only resumes a player that already exists; building one happens in the window attach
     * listener.
     */
    @Override
    public void onViewAttached() {
        isPlaying = true;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Reports the view before releasing. Example: with duration 10000 and repeatCount 3, the count
     * drops to 2 and is reported. With repeatCount 1 it drops to 0, and a report goes out only if
     * the position is at least 500 ms. After a report the post is marked viewed, so later ready
     * states skip capturing its duration.
     */
    @Override
    public void onViewDetached() {
        if (player != null) {
            long timeseconds = player.getCurrentPosition(); //In milliseconds
            Log.e("PostTimeWatched", timeseconds + "");
            Log.e("PostWatched", repeatCount + "");
            if (duration > 0) {
                if (FeedAdapter.listener != null) {
                    // The first callback is taken off the count, and a result below zero is
                    // clamped back to 0.
                    repeatCount--;

                    if (repeatCount < 0) {
                        repeatCount = 0;
                    }

                    if (repeatCount > 0) {
                        FeedAdapter.listener.onVideoWatched(new PostViewRequest(String.valueOf(postItem.getPostId()), timeseconds, 2, 1, duration, repeatCount));
                        repeatCount = 0;
                        postItem.setIsViewed(1);
                        postItem.setWatchedDuration(timeseconds);
                    } else if (timeseconds >= 500) {
                        FeedAdapter.listener.onVideoWatched(new PostViewRequest(String.valueOf(postItem.getPostId()), timeseconds, 2, 1, duration, repeatCount));
                        repeatCount = 0;
                        postItem.setIsViewed(1);
                        postItem.setWatchedDuration(timeseconds);
                        Log.e("PostViewed ", getBindingAdapterPosition() + "");
                    } else {
                        Log.e("PostTimeWatched", timeseconds + "");
                    }
                }
            }
        }
        // Both this method and the window detach listener release the player; each checks for
        // null, so whichever runs first does the release.
        ivMediaCoverImage.setVisibility(View.VISIBLE);
        isPlaying = false;
        if (player != null) {
            player.setPlayWhenReady(false);
            player.release();
            player = null;
            repeatCount = 0;
        }
    }

    /**
     * The player field is assigned here before the source is returned, so callers can attach it to
     * the view and prepare it right away.
     */
    private MediaSource initPlayer(String fileUrl) {

        player = new SimpleExoPlayer.Builder(context).build();

        player.addListener(new Player.EventListener() {
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                // Each track change on this player adds one to the count that onViewDetached later
                // reports.
                repeatCount++;
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // A ready state with play requested hides the cover image, and for a post not yet
                // viewed it records the duration that enables the view report.
                if (playbackState == Player.STATE_READY && playWhenReady) {
                    isPlaying = true;
                    if (!postItem.isViewed()) {
                        duration = player.getDuration();
                        Log.e("PostDuration", duration + " position " + getAdapterPosition());
                    }
                    ivMediaCoverImage.setVisibility(View.GONE);
                }

                if (playbackState == Player.STATE_BUFFERING) {
                    isPlaying = false;
                }

                if (playbackState == Player.STATE_ENDED) {
                    isPlaying = false;
                }

            }
        });


        return buildMediaSource(Uri.parse(fileUrl));
    }

    private MediaSource buildMediaSource(Uri uri) {
        // DASH and SmoothStreaming URIs reach the exception.
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_OTHER: // progressive
                return new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    public void setReportCount(int reportCount) {

    }

    /**
     * Trims its argument, so it must not be null; updateDataControlView passes an empty string
     * instead.
     */
    public void setTitle(String title) {
        tvTitle.setText(title.trim());
    }

    public void setUsername(String username) {
        tvName.setText("@" + username);
    }

    public void setPropLikeImage(boolean imagechange) {
        if (imagechange) {
            ivProps.setImageResource(R.drawable.ic_heart_pink);
        } else {
            ivProps.setImageResource(R.drawable.ic_likeheart_wallfeed);
        }
    }

    public void setDescription(String description) {
        tvTime.setText(description);
    }

    public void setFollowiconvisible(boolean visible) {
        ivProfileFeed.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Reads the count back from the text view; empty text gives 0, and text that is not a plain
     * integer makes Integer.parseInt throw.
     */
    public int getPropCount() {
        String propCount = tvPropCount.getText().toString();
        return TextUtils.isEmpty(propCount) ? 0 : Integer.parseInt(propCount);
    }

    public void setPropCount(int propCount) {
        tvPropCount.setText(String.valueOf(propCount));
    }

    public int getCommentCount() {
        String commentCount = tvCommentCount.getText().toString();
        return TextUtils.isEmpty(commentCount) ? 0 : Integer.parseInt(commentCount);
    }

    public void setCommentCount(int commentCount) {
        tvCommentCount.setText(String.valueOf(commentCount));
    }

    public int getShareCount() {
        String shareCount = tvShareCount.getText().toString();
        return TextUtils.isEmpty(shareCount) ? 0 : Integer.parseInt(shareCount);
    }

    public void setShareCount(int shareCount) {
        tvShareCount.setText(String.valueOf(shareCount));
    }

    public void setSoundicon(int imageid) {
        ivSound.setImageResource(imageid);
    }

    /**
     * Same target view as loadChannelAvatar; the two differ only in the bucket name passed to the
     * loader.
     */
    public void loadAvatar(String url) {
        GlideLoader.getInstance().loadData(ivAvatar, "user-avatars.example", url, R.drawable.ic_default_profile_avatar);
    }

    public void loadChannelAvatar(String url) {
        GlideLoader.getInstance().loadData(ivAvatar, "publisher-files.example", url, R.drawable.ic_default_profile_avatar);
    }

    public void loadAvatar(int id) {
        ivAvatar.setImageResource(id);
    }

    /**
     * The heart image doubles as the enabled state: enabled shows the pink heart, disabled shows
     * the outline heart.
     */
    public void setEnabledViews(boolean isEnabled) {

        ivProps.setImageResource(isEnabled ? R.drawable.ic_heart_pink : R.drawable.ic_likeheart_wallfeed);
        ivShare.setImageResource(R.drawable.share_feed_icon);

        ivProps.setEnabled(isEnabled);
        ivShare.setEnabled(isEnabled);
    }

    public void setCameraVisibility(boolean isVisible) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector decides whether the touch is a single or a double tap; the result is
        // ignored here.
        mGestureDetector.onTouchEvent(event); // for double tap
        return false;
    }


    public enum FeedType {
        MY_FEED,
        FRIEND_FEED
    }

    // OnGestureListener methods
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }


    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // A tap pauses a playing video and resumes a paused one. The player stays prepared, so
        // playback picks up where it was paused.
        if (player != null) {
            // Flipping play-when-ready is all it takes to toggle playback here.
            player.setPlayWhenReady(!player.getPlayWhenReady());
        }
        // A double tap never reaches this method, because the detector confirms a single tap only
        // when no second tap follows.
        return true;
    }

    // OnDoubleTapListener methods
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Every double tap adds a separate heart view, so several hearts can overlap. It is
        // centred on the tap: a width of 200 and a tap at x 300 give x 200, using integer division
        // on the size.
        LottieAnimationView lot = new LottieAnimationView(context);
        lot.setAnimation("heart.json");
        lot.playAnimation();
        lot.setX(e.getX() - (lottieWidth / 2));
        lot.setY(e.getY() - (lottieHeight / 2));
        pvAttachment.addView(lot);
        lot.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view when the animation ends keeps finished hearts from piling up
                // inside the player view.
                pvAttachment.removeView(lot);
            }
        });
        // The like itself is left to the listener; this method changes neither the heart icon nor
        // the count.
        if (FeedAdapter.listener != null) {
            FeedAdapter.listener.ondoubleclickPropsClicked();
        }


        return true;
    }

    /**
     * Returns false, so the intermediate events of a double tap are not consumed.
     */
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

}
