/*
 * Renders one sent chat message that shares a post and also carries text, showing either a fixed
 * view-post button image for HTML posts or the post's own photo. bindData fills the read status,
 * sender, post name, message text and time from the ChatItem. It also starts the Lottie loading
 * animation and hands the image load to GlideLoader with the shared listener, which hides the
 * animation once Glide reports success or failure. Views are bound by ButterKnife in the
 * constructor, so bindData relies on that having run first.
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

public class SendStoryPhotoTextHolder extends BaseMessageHolder {

    @BindView(R.id.tvStoryName)
    protected FontTextView tvStoryName;
    @BindView(R.id.ftReadStatus)
    protected FontTextView ftReasStatus;
    @BindView(R.id.tvStorySender)
    protected FontTextView tvStorySender;
    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;
    @BindView(R.id.ivPlaceholder)
    protected ImageView ivPlaceholder;
    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;
    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;
    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;

    /**
     * Hides the loading animation on both outcomes, so it never stays visible after a request
     * ends. Returning false from each callback leaves Glide to put the drawable or error on the
     * target itself.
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

    public SendStoryPhotoTextHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener) {

        // The read flag picks between the read and unread string resources; it is set on every
        // bind so each item shows its own state.
        ftReasStatus.setText(item.isRead() ? ftReasStatus.getContext().getString(R.string.read) : ftReasStatus.getContext().getString(R.string.unread));

        // Made visible before any load starts; the listener hides it again when that load
        // finishes.
        pbglidelottie.setVisibility(View.VISIBLE);
        // Requires getSharePost() and its file type to be non-null. HTML posts show the fixed
        // button image in the placeholder and hide ivMessage; any other type loads the post's
        // external id into ivMessage and hides the placeholder. Each branch sets both
        // visibilities, so neither view keeps the state left by an earlier item.
        if (item.getSharePost().getFileType().equals(PostDto.HTML_TYPE)) {
            GlideLoader.getInstance().loadData(ivPlaceholder, "mobile-assets-sn.example", "Default/view-post-button.png", listener);
            ivMessage.setVisibility(View.GONE);
            ivPlaceholder.setVisibility(View.VISIBLE);
            ivPlaceholder.setOnClickListener(view -> Utils.let(onClickListener, action2 -> onClickListener.call(item)));
        } else {
            GlideLoader.getInstance().loadData(ivMessage, "post-photos-sn.example", item.getSharePost().getPostExternalId(), listener);
            ivMessage.setVisibility(View.VISIBLE);
            ivPlaceholder.setVisibility(View.GONE);

            ivMessage.setOnClickListener(view -> Utils.let(onClickListener, action2 -> onClickListener.call(item)));
        }

        tvStorySender.setText(item.getSharePost().getPostSender());
        tvStoryName.setText(item.getSharePost().getPostName());

        tvMessage.setText(item.getText());
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));

        // Replaces the listener set on ivMessage in the else branch, so a tap calls
        // onClickListener only when it is non-null. The placeholder keeps the listener it got in
        // the HTML branch.
        ivMessage.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });
    }
}
