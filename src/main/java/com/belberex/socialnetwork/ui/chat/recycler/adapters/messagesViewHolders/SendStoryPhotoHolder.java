package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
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
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

/**
 * Shows a sent message that shares a post, with the sender, post name, read status and time.
 * bindData branches on the shared post's file type. HTML posts show a fixed asset image in
 * ivPlaceholder, and other posts load the post's image by its external id into ivMessage. Only the
 * chosen view is made visible. The listener field hides the loading animation once Glide completes
 * or fails in either branch.
 */
public class SendStoryPhotoHolder extends BaseMessageHolder {

    /**
     * Returning false keeps Glide's normal handling. Both callbacks only hide the animation, so it
     * goes away whichever branch started the load.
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
    @BindView(R.id.tvStoryName)
    protected FontTextView tvStoryName;
    @BindView(R.id.ftReadStatus)
    protected FontTextView ftReasStatus;
    @BindView(R.id.flImage)
    protected FrameLayout flImage;
    @BindView(R.id.tvStorySender)
    protected FontTextView tvStorySender;
    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;
    @BindView(R.id.ivPlaceholder)
    protected ImageView ivPlaceholder;
    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;
    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;

    public SendStoryPhotoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener) {
        ftReasStatus.setText(item.isRead() ? ftReasStatus.getContext().getString(R.string.read) : ftReasStatus.getContext().getString(R.string.unread));
        pbglidelottie.setVisibility(View.VISIBLE);
        // getSharePost() and its file type must not be null here, or this line throws. The file
        // type string is compared with PostDto.HTML_TYPE.
        if (item.getSharePost().getFileType().equals(PostDto.HTML_TYPE)) {
            // Every HTML share shows the same asset image. ivMessage is hidden so a recycled
            // holder does not show a previous post's image next to it.
            GlideLoader.getInstance().loadData(ivPlaceholder, "mobile-assets.example", "Default/view-post-button.png", listener);
            ivMessage.setVisibility(View.GONE);
            ivPlaceholder.setVisibility(View.VISIBLE);
            ivPlaceholder.setOnClickListener(view -> Utils.let(onClickListener, action -> onClickListener.call(item)));
        } else {
            // Both visibilities are set in each branch because the holder may last have shown the
            // other kind of post.
            GlideLoader.getInstance().loadData(ivMessage, "post-photos.example", item.getSharePost().getPostExternalId(), listener);
            ivMessage.setVisibility(View.VISIBLE);
            ivPlaceholder.setVisibility(View.GONE);
            ivMessage.setOnClickListener(view -> Utils.let(onClickListener, action -> onClickListener.call(item)));
        }
        // The sender and name are read from the shared post, so these lines also rely on
        // getSharePost() not being null.
        tvStorySender.setText(item.getSharePost().getPostSender());
        tvStoryName.setText(item.getSharePost().getPostName());
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));

        // This runs after the branch. It replaces the ivMessage listener set in the non-HTML case,
        // and it also gives the hidden ivMessage a listener in the HTML case. ivPlaceholder keeps
        // the listener set in the HTML branch.
        ivMessage.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });
    }
}
