/*
 * Shows a received chat message that shares a story post with attached text: a preview image, the
 * post sender and name, the message text and the time. bindData chooses the preview key from the
 * shared post's file type and loads it through GlideLoader. The field listener hides the Lottie
 * loading indicator once that request succeeds or fails. Taps on the play image pass the bound
 * item to the callback given to bindData. Unlike RecievedStoryVideoHolder, it takes no avatar path
 * and shows no avatar.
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
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

public class RecievedStoryVideoTextHolder extends BaseMessageHolder {

    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;

    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;

    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;

    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;

    @BindView(R.id.tvStoryName)
    protected FontTextView tvStoryName;

    @BindView(R.id.tvStorySender)
    protected FontTextView tvStorySender;

    @BindView(R.id.ivPlay)
    protected ImageView ivPlay;

    public RecievedStoryVideoTextHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields through RecievedStoryVideoTextHolder_ViewBinding before any
        // bindData call uses them.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener) {
        // The indicator is made visible before loading starts, so a result delivered at once still
        // leaves it hidden.
        pbglidelottie.setVisibility(View.VISIBLE);
        // getFileType must be non-null, and comparisons are case-sensitive. An HTML post shows a
        // fixed button image scaled to fit inside the view.
        if (item.getSharePost().getFileType().equals(PostDto.HTML_TYPE)) {
            GlideLoader.getInstance().loadData(ivMessage, "mobile-assets.app.example", "Default/view-post-button.png", listener);
            ivMessage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if (item.getSharePost().getFileType().equals("season")
                || item.getSharePost().getFileType().equals("channel")
                || item.getSharePost().getFileType().equals("episode")) {
            GlideLoader.getInstance().loadData(ivMessage, "publisher-files.app.example", item.getSharePost().getPostExternalId(), listener);
            ivMessage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // An external id ending in "m3u8" uses the post's cover image, and any other id is
            // itself the image key.
            if (item.getSharePost().getPostExternalId().endsWith("m3u8"))
                GlideLoader.getInstance().loadData(ivMessage, "publisher-files.app.example", item.getSharePost().getCoverImage(), listener);
            else
                GlideLoader.getInstance().loadData(ivMessage, "post-videos.app.example", item.getSharePost().getPostExternalId(), listener);
            // Unlike in RecievedStoryVideoHolder, CENTER_CROP is applied after both inner
            // branches, so the cover-image case is cropped too.
            ivMessage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // The play icon is hidden with a transparent resource only for season, channel and episode
        // posts. The view remains clickable in those cases.
        if (item.getSharePost().getFileType().equals("season") ||
                item.getSharePost().getFileType().equals("channel") ||
                item.getSharePost().getFileType().equals("episode")) {
            ivPlay.setImageResource(android.R.color.transparent);
        } else {
            ivPlay.setImageResource(R.drawable.ic_play);
        }
        tvStorySender.setText(item.getSharePost().getPostSender());
        tvStoryName.setText(item.getSharePost().getPostName());
        // The message text is shown as returned, without the deleted-message substitution done in
        // RecievedTextHolder.
        tvMessage.setText(item.getText());
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));

        // Rebinding replaces the listener, so a recycled holder always reports its current item,
        // and a null callback ignores taps.
        ivPlay.setOnClickListener(v -> {
            if (onClickListener != null)
                onClickListener.call(item);
        });

    }


    /**
     * This field is assigned during construction, so it exists before bindData runs. Both
     * callbacks return false, so Glide still applies the result or failure to the target.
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
