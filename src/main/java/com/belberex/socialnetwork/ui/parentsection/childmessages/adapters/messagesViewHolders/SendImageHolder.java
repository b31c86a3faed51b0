/*
 * Shows an image or sticker message the user sent, with its read status, send time and a sender
 * avatar. The avatar path is fixed at construction and reused for every item this holder binds.
 * Each bindData call shows pbglidelottie and picks a picture source or a sticker source. It then
 * loads that source with listener, which hides the animation when the load finishes. Finally it
 * makes taps on ivMessage report the item to the callback.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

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
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.functions.Action1;

public class SendImageHolder extends BaseMessageHolder {
    @BindView(R.id.ivMessage) protected ImageView ivMessage;
    @BindView(R.id.ftReadStatus) protected FontTextView ftReasStatus;
    @BindView(R.id.tvMessageTime) protected FontTextView tvMessageTime;
    @BindView(R.id.pbglidelottie) protected LottieAnimationView pbglidelottie;
    @BindView(R.id.flImage) protected FrameLayout frameLayout;
    @BindView(R.id.ivAvatar) protected CircleImageView ivAvatar;
    /**
     * The avatar path shared by all bindings of this holder. The constructor overwrites the empty
     * default with its argument, which can itself be empty or null.
     */
    private String imagePath = "";

    public SendImageHolder(View itemView, String imagePath) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.imagePath = imagePath;
    }

    /**
     * Render data into respective fields.
     *
     * @param item The containing data.
     */

    @Override
    protected void bindData(ChatItem item, Action1<ChatItem> onClickListener) {

        // Picks the read or unread string resource from the item's flag, resolved through the
        // view's own context.
        ftReasStatus.setText(item.isRead()?
                ftReasStatus.getContext().getString(R.string.read):
                ftReasStatus.getContext().getString(R.string.unread));

        pbglidelottie.setVisibility(View.VISIBLE);
        // A picture takes precedence over a sticker when both are set. Pictures get the
        // chat_send_bg bubble behind them, while stickers clear the background, so a recycled
        // holder is reset in either case. If both are empty, no load starts: the animation stays
        // visible and ivMessage and the background keep whatever they showed before.
        if (!TextUtils.isEmpty(item.getPicture())) {
            frameLayout.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.chat_send_bg));
            GlideLoader.getInstance().loadData(ivMessage, "user-chat-files-sn.example", item.getPicture(), listener);
        } else if (!TextUtils.isEmpty(item.getSticker())) {
            frameLayout.setBackgroundDrawable(null);
            GlideLoader.getInstance().loadData(ivMessage, "mobile-assets-sn.example", item.getSticker(), listener);
        }

        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));
        // The avatar load passes a color resource instead of listener, so its outcome never
        // changes pbglidelottie.
        GlideLoader.getInstance().loadData(ivAvatar, "user-avatars-sn.example", imagePath, R.color.colorTransparent);

        // Each bind replaces the previous lambda, so taps report the item bound last. If
        // onClickListener is null, the tap is ignored.
        ivMessage.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });
    }

    // Hides the loading animation once the image request has finished
    private RequestListener<Drawable> listener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false keeps Glide's default failure handling.
            pbglidelottie.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Returning false lets Glide set the drawable on ivMessage as usual.
            pbglidelottie.setVisibility(View.GONE);
            return false;
        }
    };
}
