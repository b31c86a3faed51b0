/*
 * Shows an incoming chat message made of a single picture or sticker, plus its time. bindData
 * makes the Lottie loading animation visible, checks the picture field before the sticker field,
 * and starts a GlideLoader request whose listener hides the animation when the request finishes.
 * Only the picture case gets the chat bubble background, and the sticker case clears it. Tapping
 * the image passes the whole ChatItem to the caller's handler.
 */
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

public class RecievedImageHolder extends BaseMessageHolder {

    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;
    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;
    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;
    @BindView(R.id.flImage)
    protected FrameLayout frameLayout;

    /**
     * This listener is shared by both branches. Returning false leaves Glide's normal handling of
     * the result in place, so the callbacks only stop the loading animation.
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

    public RecievedImageHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener) {
        // The animation is turned on at every bind because a recycled holder may have hidden it
        // during an earlier load.
        pbglidelottie.setVisibility(View.VISIBLE);

        // The picture wins when both fields are set. TextUtils.isEmpty treats null and "" alike,
        // so an item with a null picture falls through to the sticker check.
        if (!TextUtils.isEmpty(item.getPicture())) {
            frameLayout.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.chat_send_bg));

            GlideLoader.getInstance()
                    .loadData(
                            ivMessage,
                            "media-store.example",
                            item.getPicture(),
                            listener);
        } else if (!TextUtils.isEmpty(item.getSticker())) {
            // The background is cleared explicitly because a recycled holder may still carry the
            // bubble set by an earlier picture message.
            frameLayout.setBackgroundDrawable(null);
            GlideLoader.getInstance()
                    .loadData(
                            ivMessage,
                            "static-cdn.example",
                            item.getSticker(),
                            listener);
        }
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));
        ivMessage.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });
    }
}
