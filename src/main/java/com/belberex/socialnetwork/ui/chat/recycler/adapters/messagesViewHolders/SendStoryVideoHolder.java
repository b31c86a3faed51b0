/*
 * Shows a sent chat message that shares a video-like post without typed text: the read status, the
 * post's sender and name, an HH:mm time, a preview picture and a play button. bindData picks the
 * picture source and scale type from the shared post's file type and external id, then loads it
 * into ivMessage through GlideLoader. The Lottie spinner stays up until the shared listener hides
 * it. Only ivPlay is given the tap that passes the item to the caller's Action1.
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

public class SendStoryVideoHolder extends BaseMessageHolder {

    @BindView(R.id.ftReadStatus)
    protected FontTextView ftReasStatus;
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

    public SendStoryVideoHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener){
        ftReasStatus.setText(item.isRead()? ftReasStatus.getContext().getString(R.string.read)
                : ftReasStatus.getContext().getString(R.string.unread));
        // Re-shown on every bind; on a reused holder the previous item's load callback will have
        // hidden it.
        pbglidelottie.setVisibility(View.VISIBLE);

        // Three cases are tested in order. HTML posts show a fixed button picture scaled to fit.
        // Season, channel and episode posts load their external id from "publisher-files.example"
        // and crop to fill. Anything else takes the video path. The type must be non-null and
        // matching is case-sensitive, so "Episode" falls to the video path.
        if (item.getSharePost().getFileType().equals(PostDto.HTML_TYPE)){
            GlideLoader.getInstance().loadData(ivMessage, "mobile-assets.example", "Default/view-post-button.png", listener);
            ivMessage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if (item.getSharePost().getFileType().equals("season")||item.getSharePost().getFileType().equals("channel")||
                item.getSharePost().getFileType().equals("episode")){
            GlideLoader.getInstance().loadData(ivMessage, "publisher-files.example", item.getSharePost().getPostExternalId(), listener);
            ivMessage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        else {
            // An external id ending in m3u8 names an HLS playlist rather than an image, so the
            // post's cover image is loaded instead. For example, "clip.m3u8" loads
            // getCoverImage(), while "clip.mp4" loads "clip.mp4" itself.
            if (item.getSharePost().getPostExternalId().endsWith("m3u8")){
                GlideLoader.getInstance().loadData(ivMessage, "publisher-files.example", item.getSharePost().getCoverImage(), listener);
            }
            else{
                GlideLoader.getInstance().loadData(ivMessage, "post-videos.example", item.getSharePost().getPostExternalId(), listener);
            }
            // The scale type is set in every branch, so a reused holder never keeps the FIT_CENTER
            // left by an HTML item.
            ivMessage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The same three types as above get a transparent color in place of the play glyph, so the
        // icon disappears while ivPlay keeps its place and still takes taps.
        if (item.getSharePost().getFileType().equals("season")||item.getSharePost().getFileType().equals("channel")||
                item.getSharePost().getFileType().equals("episode")){
            ivPlay.setImageResource(android.R.color.transparent);
        }
        else {
            ivPlay.setImageResource(R.drawable.ic_play);
        }

        tvStorySender.setText(item.getSharePost().getPostSender());
        tvStoryName.setText(item.getSharePost().getPostName());

        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));

        // The item reaches the caller through ivPlay; with a null action the tap does nothing.
        ivPlay.setOnClickListener((view) -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });
    }

    /**
     * One instance per holder is shared by every load. Both outcomes hide the spinner, and
     * returning false lets Glide set the loaded or error drawable on ivMessage itself.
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
