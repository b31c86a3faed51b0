/*
 * Shows an incoming message that shares a post, together with the post's sender, name and the
 * message time. The shared post's file type decides the layout. For the HTML type, a fixed button
 * image loads into the placeholder view and the main image is hidden. For any other type, the
 * post's external id is loaded into the main image and the placeholder is hidden. After each bind,
 * exactly one of the two views is visible, and a tap on it hands the ChatItem to the caller's
 * handler through Utils.let. The listener hides the loading animation when the Glide request ends.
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

public class RecievedStoryPhotoHolder extends BaseMessageHolder {

    @BindView(R.id.tvStoryName)
    protected FontTextView tvStoryName;
    @BindView(R.id.tvStorySender)
    protected FontTextView tvStorySender;
    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;
    @BindView(R.id.ivPlaceholder)
    protected ImageView ivPlaceholder;
    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;
    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;

    /**
     * Both callbacks return false, so Glide goes on to apply the image or error result itself. The
     * callbacks only hide the loading animation.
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

    public RecievedStoryPhotoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener) {
        pbglidelottie.setVisibility(View.VISIBLE);

        // The shared post and its file type must be non-null here, because equals is called
        // directly on the file type.
        if (item.getSharePost().getFileType().equals(PostDto.HTML_TYPE)) {
            GlideLoader.getInstance()
                    .loadData(
                            ivPlaceholder,
                            "static-cdn.example",
                            "Default/view-post-button.png",
                            listener);
            // Both visibilities are set in each branch because holders are recycled and may still
            // show the other view from an earlier item.
            ivMessage.setVisibility(View.GONE);
            ivPlaceholder.setVisibility(View.VISIBLE);
            ivPlaceholder.setOnClickListener(view -> Utils.let(onClickListener, action2 -> {
                onClickListener.call(item);
            }));
        } else {
            GlideLoader.getInstance()
                    .loadData(
                            ivMessage,
                            "gallery-host.example",
                            item.getSharePost().getPostExternalId(),
                            listener);
            ivMessage.setVisibility(View.VISIBLE);
            ivPlaceholder.setVisibility(View.GONE);
            ivMessage.setOnClickListener(view -> Utils.let(onClickListener, action2 -> {
                onClickListener.call(item);
            }));
        }
        // Sender, name and time are filled in after the branch, so they are set the same way for
        // both post types.
        tvStorySender.setText(item.getSharePost().getPostSender());
        tvStoryName.setText(item.getSharePost().getPostName());
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));
    }
}
