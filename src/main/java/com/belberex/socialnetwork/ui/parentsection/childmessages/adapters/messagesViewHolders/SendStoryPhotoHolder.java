/*
 * Shows a shared post that the user sent. It displays the post's sender and name, the send time,
 * the read status and either the post photo or a fixed view-post picture. The constructor binds
 * the views through ButterKnife. Each bindData call shows pbglidelottie and chooses between the
 * two image views by the post's file type. It starts one load with listener, which hides the
 * animation when the load ends, and wires taps to report the item.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.graphics.drawable.Drawable;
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
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

public class SendStoryPhotoHolder extends BaseMessageHolder {
    @BindView(R.id.ivMessage) protected ImageView ivMessage;
    @BindView(R.id.ivPlaceholder) protected ImageView ivPlaceholder;
    @BindView(R.id.ftReadStatus) protected FontTextView ftReasStatus;
    @BindView(R.id.tvMessageTime) protected FontTextView tvMessageTime;
    @BindView(R.id.pbglidelottie) protected LottieAnimationView pbglidelottie;
    @BindView(R.id.flImage) protected FrameLayout flImage;
    @BindView(R.id.tvStoryName) protected FontTextView tvStoryName;
    @BindView(R.id.tvStorySender) protected FontTextView tvStorySender;

    public SendStoryPhotoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Render data into respective fields.
     *
     * @param item The containing data.
     */

    @Override
    protected void bindData(ChatItem item, Action1<ChatItem> onClickListener) {

        // Chooses the read or unread string resource from the item's flag, using the view's
        // context.
        ftReasStatus.setText(item.isRead()?
                ftReasStatus.getContext().getString(R.string.read):
                ftReasStatus.getContext().getString(R.string.unread));

        pbglidelottie.setVisibility(View.VISIBLE);
        // This requires getSharePost() and its file type to be non-null. HTML posts have no photo,
        // so a fixed asset goes into ivPlaceholder and ivMessage is hidden. Other posts load the
        // photo keyed by the post's external id into ivMessage and hide ivPlaceholder. Both
        // visibilities are set in each branch because a recycled holder may have shown the other
        // kind of post.
        if (item.getSharePost().getFileType().equals(PostDto.HTML_TYPE)) {
            GlideLoader.getInstance().loadData(ivPlaceholder, "mobile-assets-sn.example", "Default/view-post-button.png", listener);
            ivMessage.setVisibility(View.GONE);
            ivPlaceholder.setVisibility(View.VISIBLE);
            // Taps on the placeholder go through Utils.let with the callback and then report this
            // bind's item.
            ivPlaceholder.setOnClickListener(view -> Utils.let(onClickListener, action2 -> onClickListener.call(item)));
        } else {
            GlideLoader.getInstance().loadData(ivMessage, "post-photos-sn.example", item.getSharePost().getPostExternalId(), listener);
            ivMessage.setVisibility(View.VISIBLE);
            ivPlaceholder.setVisibility(View.GONE);
            ivMessage.setOnClickListener(view -> Utils.let(onClickListener, action2 -> onClickListener.call(item)));
        }

        // The sender and post name come from the shared post, not from the chat item itself.
        tvStorySender.setText(item.getSharePost().getPostSender());
        tvStoryName.setText(item.getSharePost().getPostName());
        // The send time is shown in 24-hour format, for example 09:05 for a message sent just
        // after nine in the morning.
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));

        // This runs after the branch, so ivMessage ends up with this null-checked listener for
        // both kinds of post. In the HTML case ivMessage is hidden and receives no taps.
        ivMessage.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.call(item);
            }
        });
    }

    // Hides the loading animation once the image request has finished
    private RequestListener<Drawable> listener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false keeps Glide's default failure behavior.
            pbglidelottie.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Returning false lets Glide put the drawable into whichever image view was loaded.
            pbglidelottie.setVisibility(View.GONE);
            return false;
        }
    };
}
