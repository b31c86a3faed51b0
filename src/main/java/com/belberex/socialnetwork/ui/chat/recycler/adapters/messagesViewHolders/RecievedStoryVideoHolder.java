/*
 * Binds a received message that shares a video or a season, channel or episode item into a
 * thumbnail, play icon, sender, name and time. bindData shows the loading animation, then chooses
 * the thumbnail source and scale type from the shared post's file type, and sets the play icon
 * from that same type. The listener field hides the animation when Glide finishes either way. Only
 * the play icon carries the click callback.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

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
import com.belberex.socialnetwork.ui.chat.recycler.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

public class RecievedStoryVideoHolder extends BaseMessageHolder {

    @BindView(R.id.tvStoryName)
    protected FontTextView tvStoryName;
    @BindView(R.id.tvStorySender)
    protected FontTextView tvStorySender;
    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;
    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;
    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;
    @BindView(R.id.ivPlay)
    protected ImageView ivPlay;

    public RecievedStoryVideoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener) {
        // Shown on every bind, so a recycled row starts in the loading state until the listener
        // hides it.
        pbglidelottie.setVisibility(View.VISIBLE);

        // HTML posts show a fixed default image, fitted whole inside the view.
        if (item.getSharePost().getFileType().equals(PostDto.HTML_TYPE)) {
            GlideLoader.getInstance().loadData(ivMessage, "mobile-assets.example",
                    "Default/view-post-button.png", listener);
            ivMessage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if (item.getSharePost().getFileType().equals("season")
                || item.getSharePost().getFileType().equals("channel")
                || item.getSharePost().getFileType().equals("episode")) {
            // Season, channel and episode items load their external id from the publisher-files
            // source and fill the view by cropping.
            GlideLoader.getInstance().loadData(ivMessage, "publisher-files.example",
                    item.getSharePost().getPostExternalId(), listener);
            ivMessage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        } else {
            // For any other type, an external id ending in m3u8 uses the post's cover image as the
            // thumbnail instead of the id. For example, "clip.m3u8" loads getCoverImage(), while
            // "clip.mp4" loads the id from post-videos. The external id must be non-null here.
            if (item.getSharePost().getPostExternalId().endsWith("m3u8")) {
                GlideLoader.getInstance().loadData(ivMessage, "publisher-files.example",
                                item.getSharePost().getCoverImage(), listener);
            } else {
                GlideLoader.getInstance().loadData(ivMessage,
                        "post-videos.example",
                        item.getSharePost().getPostExternalId(), listener);
                ivMessage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
        // The play icon is transparent for season, channel and episode items and is the play
        // drawable for every other type, HTML included. The icon keeps its click listener in both
        // cases.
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
        // Clicks do nothing when no callback was supplied.
        ivPlay.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });
    }

    /**
     * Both callbacks only hide the loading animation. Returning false lets Glide apply the loaded
     * or error drawable to ivMessage itself.
     */
    private RequestListener<Drawable> listener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            pbglidelottie.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            pbglidelottie.setVisibility(View.GONE);
            return false;
        }
    };
}
