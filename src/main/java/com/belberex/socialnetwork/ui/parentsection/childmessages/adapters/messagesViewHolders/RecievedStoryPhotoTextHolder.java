/*
 * Shows a shared post with an attached text message: the same post preview as the photo-only story
 * holder, plus the chat item's own text. bindData shows the Lottie loader. For HTML posts it loads
 * the fixed view-post image into ivPlaceholder, and otherwise it loads the post photo by external
 * id into ivMessage. It then switches the two views' visibility and fills in the sender, post
 * name, text and time. The Glide listener hides the loader when the load ends either way.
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
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

public class RecievedStoryPhotoTextHolder extends BaseMessageHolder
{
    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;


    @BindView(R.id.tvStoryName)
    protected FontTextView tvStoryName;

    @BindView(R.id.tvStorySender)
    protected FontTextView tvStorySender;

    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;

    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;

    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;

    @BindView(R.id.ivPlaceholder)
    protected ImageView ivPlaceholder;


    /**
     * Both callbacks return false, so Glide keeps its normal handling of the result and this
     * listener only hides the loader.
     */
    private RequestListener<Drawable> listener = new RequestListener<Drawable>()
    {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
        {
            pbglidelottie.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
        {
            pbglidelottie.setVisibility(View.GONE);
            return false;
        }
    };

    public RecievedStoryPhotoTextHolder(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(ChatItem item, Action1<ChatItem> onClickListener)
    {
        pbglidelottie.setVisibility(View.VISIBLE);
        // Requires a non-null shared post and file type, because equals is called on the file type
        // itself.
        if (item.getSharePost().getFileType().equals(PostDto.HTML_TYPE))
        {
            GlideLoader.getInstance().loadData(ivPlaceholder, "assets.example", "Default/view-post-button.png", listener);
            // Exactly one of the two image views ends up visible, and both are set because a
            // recycled holder may hold the other state.
            ivMessage.setVisibility(View.GONE);
            ivPlaceholder.setVisibility(View.VISIBLE);
            ivPlaceholder.setOnClickListener(view -> Utils.let(onClickListener,action -> onClickListener.call(item)));
        } else
        {
            GlideLoader.getInstance().loadData(ivMessage, "post-photos.example", item.getSharePost().getPostExternalId(), listener);
            ivMessage.setVisibility(View.VISIBLE);
            ivPlaceholder.setVisibility(View.GONE);
            ivMessage.setOnClickListener(view -> Utils.let(onClickListener,action -> onClickListener.call(item)));
        }

        tvStorySender.setText(item.getSharePost().getPostSender());
        tvStoryName.setText(item.getSharePost().getPostName());
        // The chat item's own text, separate from the post's sender and name set just above.
        tvMessage.setText(item.getText());
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));
        // This later listener replaces the one set on ivMessage in the branch above, and it checks
        // the action for null directly.
        ivMessage.setOnClickListener(view -> { if (onClickListener != null) { onClickListener.call(item); } });
    }
}
