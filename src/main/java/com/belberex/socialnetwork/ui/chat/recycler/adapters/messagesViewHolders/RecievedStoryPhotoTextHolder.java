/*
 * Binds a received chat message that shares a post into a row with an image, caption text, sender,
 * post name and time. bindData starts a Lottie loading animation, picks one of two image views by
 * the shared post's file type, and asks GlideLoader to load into that view. The shared listener
 * field hides the animation once Glide reports success or failure.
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
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

public class RecievedStoryPhotoTextHolder extends BaseMessageHolder {

    @BindView(R.id.tvStoryName)
    protected FontTextView tvStoryName;
    @BindView(R.id.tvStorySender)
    protected FontTextView tvStorySender;
    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;
    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;
    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;
    @BindView(R.id.ivPlaceholder)
    protected ImageView ivPlaceholder;
    /**
     * Loading indicator: shown at the start of every bind and hidden only by the listener
     * callbacks.
     */
    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;

    public RecievedStoryPhotoTextHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; bindData dereferences them, so this must run
        // before any bind.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener) {
        pbglidelottie.setVisibility(View.VISIBLE);

        // HTML posts get a fixed default image in ivPlaceholder instead of post content.
        // getSharePost() and its file type must be non-null, because equals is called on the
        // result.
        if (item.getSharePost().getFileType().equals(PostDto.HTML_TYPE)) {
            GlideLoader.getInstance().loadData(ivPlaceholder, "mobile-assets.example", "Default/view-post-button.png", listener);
            ivMessage.setVisibility(View.GONE);
            ivPlaceholder.setVisibility(View.VISIBLE);
            ivPlaceholder.setOnClickListener(view -> Utils.let(onClickListener, action2 -> onClickListener.call(item)));
        } else {
            // Other types load the post's external id into ivMessage. Both branches set the
            // visibility of both image views, so a recycled row never keeps the previous bind's
            // choice.
            GlideLoader.getInstance().loadData(ivMessage, "post-photos.example",
                    item.getSharePost().getPostExternalId(), listener);
            ivMessage.setVisibility(View.VISIBLE);
            ivPlaceholder.setVisibility(View.GONE);
            ivMessage.setOnClickListener(view -> Utils.let(onClickListener, action2 -> onClickListener.call(item)));
        }

        tvStorySender.setText(item.getSharePost().getPostSender());
        tvStoryName.setText(item.getSharePost().getPostName());
        tvMessage.setText(item.getText());
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));
        // Replaces any ivMessage click listener set above; the item is passed only when a callback
        // was supplied.
        ivMessage.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });
    }

    /**
     * Built once per holder and reused for every load. Returning false from both callbacks lets
     * Glide go on to set the resource or error drawable on the target itself.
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
