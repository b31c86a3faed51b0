/*
 * Renders one sent chat message that shares a video-like post together with message text. bindData
 * shows the read status and starts the loading animation, then picks the preview source by file
 * type and passes a listener that hides the animation when Glide finishes or fails. After that it
 * sets the play icon, sender, post name, text and time. The play icon is the only view given a
 * click listener, and it forwards the bound item to the callback when one is supplied.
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

import rx.functions.Action1;

public class SendStoryVideoTextHolder extends BaseMessageHolder {

    @BindView(R.id.tvStoryName)
    protected FontTextView tvStoryName;
    @BindView(R.id.ftReadStatus)
    protected FontTextView ftReasStatus;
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

    /**
     * Both callbacks only hide the loading animation and return false, leaving Glide to deliver
     * the image or error to the view.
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

    public SendStoryVideoTextHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener) {
        // Chooses the read or unread string for this item's read flag.
        ftReasStatus.setText(item.isRead() ? ftReasStatus.getContext().getString(R.string.read) : ftReasStatus.getContext().getString(R.string.unread));

        pbglidelottie.setVisibility(View.VISIBLE);

        // HTML posts get the fixed button image, fitted to the view. Season, channel and episode
        // items load their external id from publisher files. Other posts load their cover image
        // when the external id ends in m3u8, for example "a.m3u8", or else their external id from
        // post videos. All three set the scale type, so a previous item's setting never carries
        // over.
        if (item.getSharePost().getFileType().equals(PostDto.HTML_TYPE)) {
            GlideLoader.getInstance().loadData(ivMessage, "mobile-assets-sn.example", "Default/view-post-button.png", listener);
            ivMessage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            if (item.getSharePost().getFileType().equals("season") || item.getSharePost().getFileType().equals("channel") || item.getSharePost().getFileType().equals("episode")) {
                GlideLoader.getInstance().loadData(ivMessage, "publisher-files-sn.example", item.getSharePost().getPostExternalId(), listener);
                ivMessage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                if (item.getSharePost().getPostExternalId().endsWith("m3u8")) {
                    GlideLoader.getInstance().loadData(ivMessage, "publisher-files-sn.example", item.getSharePost().getCoverImage(), listener);
                } else {
                    GlideLoader.getInstance().loadData(ivMessage, "post-videos-sn.example", item.getSharePost().getPostExternalId(), listener);
                }

                ivMessage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }

        // For season, channel and episode items the play icon is replaced by a transparent image;
        // all other posts show ic_play.
        if (item.getSharePost().getFileType().equals("season") || item.getSharePost().getFileType().equals("channel") || item.getSharePost().getFileType().equals("episode")) {
            ivPlay.setImageResource(android.R.color.transparent);
        } else {
            ivPlay.setImageResource(R.drawable.ic_play);
        }

        tvStorySender.setText(item.getSharePost().getPostSender());
        tvStoryName.setText(item.getSharePost().getPostName());

        // The message text comes from the ChatItem itself, while sender and name above come from
        // the shared post.
        tvMessage.setText(item.getText());
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));

        // Taps are ignored when no callback is given.
        ivPlay.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });

    }
}
