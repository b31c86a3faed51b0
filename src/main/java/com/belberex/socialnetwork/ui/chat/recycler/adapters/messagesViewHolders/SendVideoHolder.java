/*
 * Binds one chat message carrying a video to its row: read status text, a preview loaded into
 * ivMessage, the send time and a tap handler on the play icon. The constructor wires the view
 * fields, and bindData fills them again for each ChatItem the reused row shows. The Lottie
 * indicator stays visible until the preview load ends, whether the load succeeds or fails.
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

public class SendVideoHolder extends BaseMessageHolder {

    @BindView(R.id.ivPlay)
    protected ImageView ivPlay;

    @BindView(R.id.ftReadStatus)
    protected FontTextView ftReasStatus;

    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;

    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;

    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;


    /**
     * Created once per holder and reused on every bind. Both callbacks only hide the indicator,
     * and returning false keeps Glide's default handling of the result.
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

    public SendVideoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    protected void bindData(ChatItem chatItem, Action1<ChatItem> onClickListener) {

            // isRead true picks R.string.read and false picks R.string.unread, so a reused row
            // never shows the status of its previous message.
            ftReasStatus.setText(chatItem.isRead() ? ftReasStatus.getContext().getString(R.string.read) : ftReasStatus.getContext().getString(R.string.unread));
            // Set before loadData, so the hide from the listener comes after it.
            pbglidelottie.setVisibility(View.VISIBLE);

            GlideLoader.getInstance().loadData(ivMessage, "chat-files.example", chatItem.getVideo(), listener);

            tvMessageTime.setText(StringUtils.convertDate(chatItem.getDateLong(), "HH:mm"));

        // Reassigned on each bind, so a tap reports this chatItem rather than an earlier one. With
        // a null onClickListener the tap does nothing.
        ivPlay.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.call(chatItem);
            }
        });
    }
}
