/*
 * Shows a received chat message that holds a video and a caption. Binding starts an image load of
 * item.getVideo() into ivMessage, shows a loading animation over it, fills in the caption and
 * time, and makes the play icon pass the item to the caller's click action. The shared listener
 * hides the animation when the load ends, whether it succeeds or fails, so the animation is
 * visible only while a load is running.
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
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

public class RecievedVideoTextHolder extends BaseMessageHolder {

    /**
     * Both callbacks return false, so Glide still does its normal work of putting the result or
     * error drawable on the view. The only extra step here is hiding the animation.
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
    @BindView(R.id.ivPlay)
    protected ImageView ivPlay;
    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;
    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;
    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;
    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;

    public RecievedVideoTextHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields through the matching RecievedVideoTextHolder_ViewBinding,
        // which throws if any of the five ids is missing from itemView.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener) {
        // The animation is shown again on every bind because a recycled holder may have hidden it
        // while loading an earlier item.
        pbglidelottie.setVisibility(View.VISIBLE);
        GlideLoader.getInstance().loadData(ivMessage, "user-chat-files.example", item.getVideo(), listener);
        tvMessage.setText(item.getText());
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));

        // The listener is replaced on every bind, so a recycled holder reports the item it shows
        // now. A null action makes taps do nothing.
        ivPlay.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });
    }
}
