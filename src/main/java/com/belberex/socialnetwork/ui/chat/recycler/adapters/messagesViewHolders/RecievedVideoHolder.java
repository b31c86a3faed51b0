/*
 * Binds a received video message into a thumbnail, a play icon and a time view. bindData shows the
 * loading animation and asks GlideLoader to load the item's video value into ivMessage. The
 * listener field hides the animation when that load succeeds or fails, and a click on the play
 * icon passes the item to the callback.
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

public class RecievedVideoHolder extends BaseMessageHolder {

    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;
    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;
    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;
    @BindView(R.id.ivPlay)
    protected ImageView ivPlay;

    public RecievedVideoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener) {
        // Reset on each bind so a recycled row shows loading until the listener hides it.
        pbglidelottie.setVisibility(View.VISIBLE);
        // The item's video value is the load key, read from the user-chat-files source.
        GlideLoader.getInstance().loadData(ivMessage, "user-chat-files.example",
                item.getVideo(), listener);
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));
        // Only the play icon is clickable, and nothing happens when no callback was supplied.
        ivPlay.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });
    }

    /**
     * Both callbacks only hide the loading animation. Returning false lets Glide still set the
     * loaded or error drawable on ivMessage.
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
