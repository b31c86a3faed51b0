package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

/**
 * Shows a sent chat message whose body is a picture or a sticker, along with read status and time.
 * bindData sets the status text, shows the loading animation, chooses which image to load and what
 * background to use, and sends taps on the image to the caller's action. The listener field hides
 * the animation when Glide finishes or fails.
 */
public class SendImageHolder extends BaseMessageHolder {

    /**
     * Returning false from both callbacks keeps Glide's normal handling. Hiding the animation is
     * the only added step.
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
    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;
    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;
    @BindView(R.id.flImage)
    protected FrameLayout frameLayout;

    public SendImageHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener) {
        // Chooses the read or unread string resource from item.isRead(), using the status view's
        // context.
        ftReasStatus.setText(item.isRead() ? ftReasStatus.getContext().getString(R.string.read) : ftReasStatus.getContext().getString(R.string.unread));
        pbglidelottie.setVisibility(View.VISIBLE);
        // A picture takes priority over a sticker, so an item with both non-empty loads only the
        // picture. If both are empty, no load starts, the listener never runs for this bind, and
        // the animation shown above stays visible.
        if (!TextUtils.isEmpty(item.getPicture())) {
            // Pictures sit on the sent-bubble background. The sticker branch clears the background
            // so a recycled holder does not carry the bubble over to a sticker.
            frameLayout.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.chat_send_bg));
            GlideLoader.getInstance().loadData(ivMessage, "user-chat-files.example", item.getPicture(), listener);
        } else if (!TextUtils.isEmpty(item.getSticker())) {
            frameLayout.setBackgroundDrawable(null);
            GlideLoader.getInstance().loadData(ivMessage, "mobile-assets.example", item.getSticker(), listener);
        }
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));

        // The listener is reset on every bind so the lambda captures the item shown now. A null
        // action means taps have no effect.
        ivMessage.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });
    }
}
