/*
 * Shows a sent chat message that shares a video-like post together with typed text: the read
 * status, the post's sender and name, the text, an HH:mm time, a preview picture and a play
 * button. bindData chooses the picture's source and scale type from the post's file type and
 * external id, then loads it into ivMessage through GlideLoader. The Lottie spinner stays visible
 * until the shared listener reports the load finished or failed. A tap on ivPlay passes the item
 * to the caller's Action1.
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

public class SendStoryVideoTextHolder extends BaseMessageHolder {

    @BindView(R.id.ftReadStatus)
    protected FontTextView ftReasStatus;
    @BindView(R.id.tvStoryName)
    protected FontTextView tvStoryName;
    @BindView(R.id.tvStorySender)
    protected FontTextView tvStorySender;
    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;
    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;
    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;
    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;
    @BindView(R.id.ivPlay)
    protected ImageView ivPlay;

    public SendStoryVideoTextHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener){
        ftReasStatus.setText(item.isRead()? ftReasStatus.getContext().getString(R.string.read)
                : ftReasStatus.getContext().getString(R.string.unread));
        // Made visible on every bind, since a reused holder's spinner was hidden by the earlier
        // item's load.
        pbglidelottie.setVisibility(View.VISIBLE);

        // The checks run in order and need a non-null file type. HTML gives a fixed button picture
        // with FIT_CENTER. The exact, case-sensitive strings season, channel and episode load the
        // external id from "publisher-files.example" with CENTER_CROP. Every other type is handled
        // as a video below.
        if (item.getSharePost().getFileType().equals(PostDto.HTML_TYPE)){
            GlideLoader.getInstance().loadData(ivMessage, "mobile-assets.example", "Default/view-post-button.png", listener);
            ivMessage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if (item.getSharePost().getFileType().equals("season")||item.getSharePost().getFileType().equals("channel")||
                item.getSharePost().getFileType().equals("episode")){
            GlideLoader.getInstance().loadData(ivMessage, "publisher-files.example", item.getSharePost().getPostExternalId(), listener);
            ivMessage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        else {
            // A name ending in m3u8 is an HLS playlist, which is not a picture, so the cover image
            // is loaded in its place. "show.m3u8" loads getCoverImage(), while "show.mp4" is
            // loaded by its own id.
            if (item.getSharePost().getPostExternalId().endsWith("m3u8")){
                GlideLoader.getInstance().loadData(ivMessage, "publisher-files.example", item.getSharePost().getCoverImage(), listener);
            }
            else{
                GlideLoader.getInstance().loadData(ivMessage, "post-videos.example", item.getSharePost().getPostExternalId(), listener);
            }
            // Each branch sets a scale type, so nothing carries over from the item this holder
            // showed before.
            ivMessage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // For the three series-like types the play glyph becomes a transparent color: the icon
        // vanishes, but ivPlay stays laid out and clickable.
        if (item.getSharePost().getFileType().equals("season")||item.getSharePost().getFileType().equals("channel")||
                item.getSharePost().getFileType().equals("episode")){
            ivPlay.setImageResource(android.R.color.transparent);
        }
        else {
            ivPlay.setImageResource(R.drawable.ic_play);
        }

        tvStorySender.setText(item.getSharePost().getPostSender());
        tvStoryName.setText(item.getSharePost().getPostName());

        // Unlike the text-less video holder, this one also shows the message text under the shared
        // post.
        tvMessage.setText(item.getText());
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));

        // Clicks reach the caller only through ivPlay, and a null action turns the tap into a
        // no-op.
        ivPlay.setOnClickListener((view) -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });

    }

    /**
     * A single listener per holder, reused by every load. Both callbacks hide the spinner and
     * return false, so Glide still puts the result or error drawable into ivMessage.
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
