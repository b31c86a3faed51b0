/*
 * Shows a sent chat message that shares a post and also carries typed text: the read status, the
 * post's sender and name, the text, an HH:mm time and a picture. bindData picks one of two image
 * views by the shared post's file type and starts a GlideLoader load into it. The Lottie spinner
 * stays visible until the shared listener hides it on success or failure. Taps on the shown
 * picture hand the item to the caller's Action1, and ButterKnife.bind in the constructor must have
 * filled the view fields before bindData runs.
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

public class SendStoryPhotoTextHolder extends BaseMessageHolder {

    @BindView(R.id.ftReadStatus)
    protected FontTextView ftReasStatus;
    @BindView(R.id.tvStoryName)
    protected FontTextView tvStoryName;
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

    public SendStoryPhotoTextHolder(View itemView){
        super(itemView);
        // Fills every @BindView field from itemView; without it each field stays null and the
        // first bindData call throws.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener){
        ftReasStatus.setText(item.isRead()? ftReasStatus.getContext().getString(R.string.read)
                : ftReasStatus.getContext().getString(R.string.unread));
        // Shown again on every bind, because the same holder can be bound to many items and the
        // previous load's callback will have hidden it.
        pbglidelottie.setVisibility(View.VISIBLE);

        // getSharePost() and its file type must be non-null here, or equals throws. An HTML post
        // shows a fixed button picture in ivPlaceholder, and any other type loads the post's
        // external id into ivMessage.
        if (item.getSharePost().getFileType().equals(PostDto.HTML_TYPE)){
            GlideLoader.getInstance().loadData(ivPlaceholder, "mobile-assets.example", "Default/view-post-button.png", listener);
            // Both visibilities are set in each branch, so a holder reused from the other case
            // does not keep showing the wrong view.
            ivMessage.setVisibility(View.GONE);
            ivPlaceholder.setVisibility(View.VISIBLE);
            ivPlaceholder.setOnClickListener(view -> {
                Utils.let(onClickListener, onClick -> onClickListener.call(item));
            });
        } else {
            GlideLoader.getInstance().loadData(ivMessage, "post-photos.example", item.getSharePost().getPostExternalId(), listener);
            ivMessage.setVisibility(View.VISIBLE);
            ivPlaceholder.setVisibility(View.GONE);
            ivMessage.setOnClickListener(view -> {
                Utils.let(onClickListener, onClick -> onClickListener.call(item));
            });
        }

        tvStorySender.setText(item.getSharePost().getPostSender());
        tvStoryName.setText(item.getSharePost().getPostName());

        tvMessage.setText(item.getText());
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));

        // Runs after the branch above and replaces whatever listener ivMessage had with a
        // null-checked call to the same action; in the HTML case ivMessage is GONE, so only
        // ivPlaceholder can be tapped.
        ivMessage.setOnClickListener((view) -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });
    }

    /**
     * Created once per holder as a field initializer and handed to every load; the callbacks read
     * pbglidelottie only when they fire, after binding. Returning false from both lets Glide place
     * the image or error drawable into the target as usual.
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
