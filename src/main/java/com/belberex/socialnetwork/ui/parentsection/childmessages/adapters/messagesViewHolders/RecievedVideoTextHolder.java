/*
 * Shows a received message made of a video preview image, a text and a send time. The constructor
 * binds the views through ButterKnife once. Each bindData call then shows pbglidelottie, starts a
 * GlideLoader request for item.getVideo() into ivMessage and fills in the text and an HH:mm time.
 * It also makes taps on ivPlay report the item. The shared listener hides the animation when that
 * request ends, whether it loaded or failed.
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
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

public class RecievedVideoTextHolder extends BaseMessageHolder {
    @BindView(R.id.ivPlay) protected ImageView ivPlay;
    @BindView(R.id.ivMessage) protected ImageView ivMessage;
    @BindView(R.id.tvMessage) protected FontTextView tvMessage;
    @BindView(R.id.tvMessageTime) protected FontTextView tvMessageTime;
    @BindView(R.id.pbglidelottie) protected LottieAnimationView pbglidelottie;

    public RecievedVideoTextHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Render data into respective fields.
     *
     * @param item The containing data.
     */

    @Override
    protected void bindData(ChatItem item, Action1<ChatItem> onClickListener) {
        // The animation is shown again on every bind because a recycled holder may have hidden it
        // after an earlier load. listener hides it once this request finishes.
        pbglidelottie.setVisibility(View.VISIBLE);
        GlideLoader.getInstance().loadData(ivMessage, "user-chat-files-sn.example", item.getVideo(), listener);
        tvMessage.setText(item.getText());
        // Formats the item's long timestamp as 24-hour hours and minutes, so a message sent at a
        // quarter past two in the afternoon shows 14:15.
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));
        // Only the play icon reports taps. Each bind replaces the previous lambda, so a recycled
        // holder reports the item it was bound to last. With a null onClickListener the tap does
        // nothing.
        ivPlay.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });
    }

    // Hides the loading animation once the image request has finished
    private RequestListener<Drawable> listener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false leaves Glide's own failure handling in place.
            pbglidelottie.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Returning false lets Glide put the drawable into ivMessage itself.
            pbglidelottie.setVisibility(View.GONE);
            return false;
        }
    };
}
