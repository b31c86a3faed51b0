/*
 * Binds one chat message holding a video and text to its row: read status, a preview loaded into
 * ivMessage, the message text, the send time and a tap handler on the play icon. The constructor
 * wires the view fields, and each bindData call fills them again for the ChatItem the reused row
 * now shows. The Lottie indicator is displayed until the preview load ends, either way.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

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

public class SendVideoTextHolder extends BaseMessageHolder {

    @BindView(R.id.ivPlay)
    protected ImageView ivPlay;

    @BindView(R.id.ftReadStatus)
    protected FontTextView ftReasStatus;

    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;

    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;

    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;

    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;

    /**
     * Shared by every bind of this holder. Success and failure both just hide the indicator, and
     * returning false lets Glide carry on with its normal handling.
     */
    private RequestListener<Drawable> listener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                    boolean isFirstResource) {
            pbglidelottie.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                       DataSource dataSource, boolean isFirstResource) {
            pbglidelottie.setVisibility(View.GONE);
            return false;
        }
    };

    public SendVideoTextHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(ChatItem chatItem, Action1<ChatItem> onClickListener) {

        // true maps to R.string.read and false to R.string.unread, which refreshes the status on
        // every bind.
        ftReasStatus.setText(chatItem.isRead() ? ftReasStatus.getContext().getString(R.string.read) : ftReasStatus.getContext().getString(R.string.unread));
        // Made visible before the load starts, so the hide from the listener comes after it.
        pbglidelottie.setVisibility(View.VISIBLE);
        GlideLoader.getInstance().loadData(ivMessage, "chat-files.example", chatItem.getVideo(), listener);
        tvMessage.setText(chatItem.getText());
        tvMessageTime.setText(StringUtils.convertDate(chatItem.getDateLong(), "HH:mm"));

        // Replaces the previous message's listener on each bind, so a tap sends this chatItem. A
        // null onClickListener makes the tap do nothing.
        ivPlay.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.call(chatItem);
            }
        });
    }
}
