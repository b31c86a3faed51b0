/*
 * Shows a received chat message that shares a story post as a video-style card: a preview image,
 * the sender's avatar, the post sender and name, and the time. Each call to bindData picks the
 * preview source from the shared post's file type and starts a GlideLoader request. The shared
 * listener hides the Lottie loading indicator when that request finishes. The avatar path comes in
 * through the constructor and stays the same for every item this holder shows. Tapping the play
 * image passes the bound item to the callback supplied at bind time.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.functions.Action1;

public class RecievedStoryVideoHolder extends BaseMessageHolder {

    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;

    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;

    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;

    @BindView(R.id.tvStoryName)
    protected FontTextView tvStoryName;

    @BindView(R.id.tvStorySender)
    protected FontTextView tvStorySender;

    @BindView(R.id.ivPlay)
    protected ImageView ivPlay;

    @BindView(R.id.ivAvatar)
    protected CircleImageView ivAvatar;

    /**
     * Avatar key passed to GlideLoader on every bind; the constructor overwrites the empty
     * default.
     */
    private String imagePath = "";

    public RecievedStoryVideoHolder(View itemView, String imagePath) {
        super(itemView);
        // Fills the @BindView fields through RecievedStoryVideoHolder_ViewBinding; the returned
        // Unbinder is not kept here.
        ButterKnife.bind(this, itemView);
        this.imagePath = imagePath;
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener) {
        // The indicator is shown before the request starts, so a result delivered during loadData
        // itself still ends with the indicator hidden.
        pbglidelottie.setVisibility(View.VISIBLE);
        // getFileType must be non-null, and matching is case-sensitive: "Season" is not treated as
        // "season" and falls through to the last branch.
        if (item.getSharePost().getFileType().equals(PostDto.HTML_TYPE)) {
            GlideLoader.getInstance().loadData(ivMessage, "mobile-assets.app.example", "Default/view-post-button.png", listener);
            ivMessage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if (item.getSharePost().getFileType().equals("season")
                || item.getSharePost().getFileType().equals("channel")
                || item.getSharePost().getFileType().equals("episode")) {
            // For season, channel and episode posts, the external id is used directly as the image
            // key.
            GlideLoader.getInstance().loadData(ivMessage, "publisher-files.app.example", item.getSharePost().getPostExternalId(), listener);
            ivMessage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // An external id ending in "m3u8" is loaded from its cover image instead. This branch
            // does not set a scale type, so a recycled view keeps the one set by its previous
            // bind.
            if (item.getSharePost().getPostExternalId().endsWith("m3u8"))
                GlideLoader.getInstance().loadData(ivMessage, "publisher-files.app.example", item.getSharePost().getCoverImage(), listener);
            else {
                GlideLoader.getInstance().loadData(ivMessage, "post-videos.app.example", item.getSharePost().getPostExternalId(), listener);
                ivMessage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            }
        }

        // The play icon shows for every type except season, channel and episode, including HTML
        // posts. For those three types the transparent resource leaves the view in place, so it
        // still receives taps.
        if (item.getSharePost().getFileType().equals("season") ||
                item.getSharePost().getFileType().equals("channel") ||
                item.getSharePost().getFileType().equals("episode")) {
            ivPlay.setImageResource(android.R.color.transparent);
        } else {
            ivPlay.setImageResource(R.drawable.ic_play);
        }

        tvStorySender.setText(item.getSharePost().getPostSender());
        tvStoryName.setText(item.getSharePost().getPostName());
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));
        // The same imagePath is loaded for every item, with a transparent color resource as the
        // last argument.
        GlideLoader.getInstance().loadData(ivAvatar, "user-avatars.app.example", imagePath, R.color.colorTransparent);

        // Each bind replaces the previous click listener, so a recycled holder reports its current
        // item. A null callback makes the tap do nothing.
        ivPlay.setOnClickListener(v -> {
            if (onClickListener != null)
                onClickListener.call(item);
        });

    }

    /**
     * This is a field initializer, so it is set during construction before any bindData call. It
     * reads pbglidelottie when Glide calls back, not when the listener is created.
     */
    private RequestListener<Drawable> listener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            pbglidelottie.setVisibility(View.GONE);
            // Returning false lets Glide go on to update the target as usual, whether with the
            // loaded image or with its failure handling.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            pbglidelottie.setVisibility(View.GONE);
            return false;
        }
    };
}
