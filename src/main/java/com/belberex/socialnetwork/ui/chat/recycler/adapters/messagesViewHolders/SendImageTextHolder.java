/*
 * Shows a sent chat message that combines a picture or sticker with caption text, along with read
 * status and time. bindData shows the loading animation, starts at most one image load, fills in
 * the status, caption and time, and sends taps on the image to the caller's action. The listener
 * field hides the animation once Glide succeeds or fails.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

public class SendImageTextHolder extends BaseMessageHolder {

    /**
     * Both callbacks return false, so Glide still applies the loaded or error drawable itself.
     * They only hide the animation.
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
    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;
    @BindView(R.id.ftReadStatus)
    protected FontTextView ftReasStatus;
    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;
    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;
    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;

    public SendImageTextHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener) {
        // The status text comes from the read or unread string resource, chosen by item.isRead().
        ftReasStatus.setText(item.isRead() ? ftReasStatus.getContext().getString(R.string.read) : ftReasStatus.getContext().getString(R.string.unread));
        pbglidelottie.setVisibility(View.VISIBLE);
        // The picture takes precedence over the sticker. If neither is set, no load runs and the
        // animation stays visible. Unlike SendImageHolder, this holder keeps the same background
        // in both cases.
        if (!TextUtils.isEmpty(item.getPicture())) {
            GlideLoader.getInstance().loadData(ivMessage, "user-chat-files.example", item.getPicture(), listener);
        } else if (!TextUtils.isEmpty(item.getSticker())) {
            GlideLoader.getInstance().loadData(ivMessage, "mobile-assets.example", item.getSticker(), listener);
        }
        tvMessage.setText(item.getText());
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));

        // The listener is set again on every bind so a recycled holder passes its current item. A
        // null action makes taps do nothing.
        ivMessage.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });
    }
}
