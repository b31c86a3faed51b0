/*
 * Builds a feed overlay from an inflated layout: counts for props, comments and shares, an avatar,
 * name, caption and time, plus icons that each forward a tap to one OnFeedControlListener method.
 * During construction ButterKnife fills the view fields and wires the click handlers. After that,
 * the public setters push post data into the views, and the count getters read numbers back out of
 * the text those views show. The listener is optional: every handler checks it for null, so taps
 * before setListener are dropped. The feed mode only toggles the friend section's visibility.
 */
package com.belberex.socialnetwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.hendraanggrian.widget.SocialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class FeedControlView extends FrameLayout {

    /**
     * Callbacks fired from the click handlers below; OnSoundClicked is always passed true by this
     * view, and OnHashtagClicked receives the tag text tapped in the caption.
     */
    public interface OnFeedControlListener {
        void onPropsClicked();

        void onCommentsClicked();

        void onShareClicked();

        void onReportClicked();

        void onAvatarClicked();
        void onSettingsFeedClicked();
        void onFeedCameraClicked();
        void onPropCountClicked();
        void onReportCountClicked();
        void OnFollowUser();
        void OnHashtagClicked(String mHashTag);
        void OnSoundClicked(boolean isSound);
        void onShareCountClicked();
    }


    /**
     * Declaration order matters because the fcvFeedMode attribute integer is used as an index into
     * values(), so 0 means MY_FEED and 1 means FRIEND_FEED.
     */
    public enum FeedType {
        MY_FEED, FRIEND_FEED
    }

    @BindView(R.id.tvPropCount)
    protected FontTextView tvPropCount;

    @BindView(R.id.tvCommentCount)
    protected FontTextView tvCommentCount;

    @BindView(R.id.tvShareCount)
    protected FontTextView tvShareCount;

    @BindView(R.id.ivComment)
    protected ImageView ivComment;

    @BindView(R.id.ivSound)
    protected ImageView ivSound;

    @BindView(R.id.ivProps)
    protected ImageView ivProps;

    @BindView(R.id.ivShare)
    protected ImageView ivShare;

    @BindView(R.id.ivProfileFeed)
    protected ImageView ivProfileFeed;

    @BindView(R.id.ivAvatar)
    protected CircleImageView ivAvatar;

    @BindView(R.id.tvName)
    protected FontTextView tvName;

    @BindView(R.id.tvTitle)
    protected SocialTextView tvTitle;

    @BindView(R.id.tvTime)
    protected FontTextView tvTime;

    @BindView(R.id.llFriendView)
    protected LinearLayout llFriendView;

    /**
     * Null until setListener; handlers read it at tap time, so setting it later takes effect for
     * the next tap.
     */
    private FeedControlView.OnFeedControlListener listener;

    public FeedControlView(Context context) {
        this(context, null);
    }

    public FeedControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void setListener(OnFeedControlListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates into this view and binds before touching any field, since every bound field is null
     * until ButterKnife.bind runs.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_feed_controll, this);
        ButterKnife.bind(this);

        // Seeds the count text with "0" so the getters parse a number even if no setter has run
        // yet.
        setPropCount(0);
        setReportCount(0);
        setShareCount(0);
        // Without XML attributes setFeedMode is not called, and llFriendView keeps whatever
        // visibility the layout gives it.
        if (attrs != null) {
            TypedArray array = null;
            try {
                array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.FeedControlView, 0, 0);
                if (array.hasValue(R.styleable.FeedControlView_fcvFeedMode)) {
                    // An attribute value outside 0..1 would make the values() lookup throw
                    // ArrayIndexOutOfBoundsException.
                    int i = array.getInt(R.styleable.FeedControlView_fcvFeedMode, 0);
                    setFeedMode(FeedType.values()[i]);
                } else {
                    setFeedMode(FeedType.MY_FEED);
                }

            } finally {
                if (array != null) {
                    // Recycling in finally returns the TypedArray even if reading an attribute
                    // throws.
                    array.recycle();
                }
            }
        }

        tvTitle.setOnMentionClickListener(new Function2<TextView, String, Unit>() {
            @Override
            public Unit invoke(TextView view, String text) {
                return null;
            }
        });
        // Hashtags and mentions are drawn white, and the tap highlight is transparent so tapping a
        // tag shows no colored box.
        tvTitle.setHashtagColor(getResources().getColor(R.color.white));
        tvTitle.setMentionColor(getResources().getColor(R.color.white));
        tvTitle.setHighlightColor(getResources().getColor(R.color.colorTransparent));
        // Forwards the tapped hashtag text to the listener; returning null satisfies the Kotlin
        // Unit return type.
        tvTitle.setOnHashtagClickListener(new Function2<TextView, String, Unit>() {
            @Override
            public Unit invoke(TextView textView, String s) {
                if(listener != null)
                    listener.OnHashtagClicked(s);

                return null;
            }
        });
    }

    public void setFeedMode(FeedType mode) {
        // FRIEND_FEED shows llFriendView; any other mode, including MY_FEED, removes it from
        // layout with GONE.
        llFriendView.setVisibility(mode == FeedType.FRIEND_FEED ? VISIBLE : GONE);
    }

    public void setTitle(String name) {
        tvTitle.setText(name);
    }

    public void setUsername(String name) {
        // Prefixes an at sign, so "alice" shows as "@alice"; a null name shows "@null" through
        // string concatenation.
        tvName.setText("@" + name);
    }

    public void setDescription(String time) {
        tvTime.setText(time);
    }
    public void setFollowiconvisible(boolean isfolllow) {
        // The flag is inverted: true hides the follow icon and false shows it.
        ivProfileFeed.setVisibility(isfolllow ? GONE : VISIBLE);
    }

    public int getPropCount() {
        // Reads the count back from the displayed text: empty text gives 0, "12" gives 12, and
        // non-numeric text would throw NumberFormatException.
        String count = tvPropCount.getText().toString();
        return TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
    }

    public void setPropCount(int count) {
        tvPropCount.setText(String.valueOf(count));
    }

    public void setPropLikeImage(boolean islike){
        // Liked shows the pink heart, otherwise the plain feed heart; setEnabledViews picks
        // between the same two drawables.
        if(islike){
            ivProps.setImageResource(R.drawable.ic_heart_pink);
        }else {
            ivProps.setImageResource(R.drawable.ic_likeheart_wallfeed);
        }
    }

    /**
     * Same parsing as getPropCount, applied to the comment count text.
     */
    public int getCommentCount() {
        String count = tvCommentCount.getText().toString();
        return TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
    }

    public void setCommentCount(int count) {
        tvCommentCount.setText(String.valueOf(count));
    }

    /**
     * Same parsing as getPropCount, applied to the share count text.
     */
    public int getShareCount() {
        String count = tvShareCount.getText().toString();
        return TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
    }

    public void setShareCount(int count) {
        tvShareCount.setText(String.valueOf(count));
    }

    public void setReportCount(int count) {
    }


    public void setSoundicon(int imgId){
        ivSound.setImageResource(imgId);
    }

    @OnClick(R.id.ivProps)
    protected void onPropsClicked() {
        if (listener != null) {
            listener.onPropsClicked();
        }
    }

    @OnClick(R.id.ivComment)
    protected void onCommentsClicked() {
        if (listener != null) {
            listener.onCommentsClicked();
        }
    }

    @OnClick(R.id.ivShare)
    protected void onShareClicked() {
        if (listener != null) {
            listener.onShareClicked();
        }
    }

    @OnClick(R.id.ivReport)
    protected void onReportClicked() {
        if (listener != null) {
            listener.onReportClicked();
        }
    }

    /**
     * Both the avatar and the name route to this one callback.
     */
    @OnClick({R.id.ivAvatar, R.id.tvName})
    protected void onAvatarClicked() {
        if (listener != null) {
            listener.onAvatarClicked();
        }
    }

    @OnClick(R.id.tvSettings)
    protected void onSettingsClicked() {
        if (listener != null) {
            listener.onSettingsFeedClicked();
        }
    }

    /**
     * Always reports true; the view keeps no mute state, so the host tracks toggling and updates
     * the icon through setSoundicon.
     */
    @OnClick(R.id.ivSound)
    protected void onSoundMuteClicked() {
        if (listener != null) {
            listener.OnSoundClicked(true);
        }
    }
    @OnClick(R.id.tvPropCount)
    protected void onPropCountClicked() {
        if (listener != null) {
            listener.onPropCountClicked();
        }
    }

    @OnClick(R.id.tvReportCount)
    protected void onReportCountClicked() {
        if (listener != null) {
            listener.onReportCountClicked();
        }
    }
    @OnClick(R.id.ivProfileFeed)
    protected void onFollowUserClicked() {
        if (listener != null) {
            listener.OnFollowUser();
        }
    }
    @OnClick(R.id.tvShareCount)
    protected void onShareCountClicked() {
        if (listener != null) {
            listener.onShareCountClicked();
        }
    }

    /**
     * Hands the avatar view, the fixed source string, the user id and the default avatar drawable
     * to the shared GlideLoader instance; the int overload below sets a local resource directly
     * instead.
     */
    public void loadAvatar(String userId) {
        GlideLoader.getInstance().loadData(ivAvatar,"user-avatars.example",userId, R.drawable.ic_default_profile_avatar);
    }

    public void setCameraVisibility(boolean isVisible) {
    }

    public void loadAvatar(int resId) {
        ivAvatar.setImageResource(resId);
    }

    /**
     * Enabling shows the pink heart and disabling the plain one, and the share icon is reset
     * either way; a disabled ImageView receives no clicks, so onPropsClicked and onShareClicked
     * stop firing.
     */
    public void setEnabledViews(boolean isEnabled) {
        ivProps.setImageResource(isEnabled ? R.drawable.ic_heart_pink : R.drawable.ic_likeheart_wallfeed);
        ivShare.setImageResource(R.drawable.share_feed_icon);
        ivProps.setEnabled(isEnabled);
        ivShare.setEnabled(isEnabled);
    }
}
