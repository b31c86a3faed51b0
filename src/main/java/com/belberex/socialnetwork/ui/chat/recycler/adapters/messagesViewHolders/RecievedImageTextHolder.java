/*
 * Shows an incoming message that pairs an image with text and a time. bindData shows the loading
 * animation, then loads either the picture or, failing that, the sticker into the same image view
 * through GlideLoader. It sets the text and time whichever image case applied. The listener hides
 * the animation once Glide reports success or failure, and only taps on the image reach the
 * caller's handler, which receives the whole ChatItem.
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

public class RecievedImageTextHolder extends BaseMessageHolder {

    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;
    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;
    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;
    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;

    /**
     * Both callbacks return false to keep Glide's default result handling. Their only job is to
     * stop the loading animation.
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

    public RecievedImageTextHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener) {
        // The animation is made visible again on every bind, since a recycled holder may have had
        // it hidden by its last load.
        pbglidelottie.setVisibility(View.VISIBLE);

        // The picture is checked first, so a message with both fields shows the picture. Null and
        // empty strings both count as absent.
        if (!TextUtils.isEmpty(item.getPicture())) {
            GlideLoader.getInstance()
                    .loadData(
                            ivMessage,
                            "media-store.example",
                            item.getPicture(),
                            listener);
        } else if (!TextUtils.isEmpty(item.getSticker())) {
            GlideLoader.getInstance()
                    .loadData(
                            ivMessage,
                            "static-cdn.example",
                            item.getSticker(),
                            listener);
        }
        tvMessage.setText(item.getText());
        // The "HH:mm" pattern gives a 24-hour time, so a timestamp at five past two in the
        // afternoon shows as "14:05".
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));
        ivMessage.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });
    }
}
