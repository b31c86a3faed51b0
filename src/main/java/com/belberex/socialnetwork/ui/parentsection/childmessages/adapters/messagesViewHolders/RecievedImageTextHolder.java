/*
 * Shows a received message that carries both an image and text, plus the sender's avatar and the
 * time. bindData shows the Lottie loader and loads the picture, or else the sticker, into
 * ivMessage through GlideLoader. The listener it uses hides the loader on either outcome, and
 * bindData then fills in the text and time. The avatar path is fixed per holder by the
 * constructor. Unlike the image-only holder, it leaves the image container's background untouched.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.functions.Action1;

public class RecievedImageTextHolder extends BaseMessageHolder
{
    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;

    @BindView(R.id.ivAvatar)
    protected CircleImageView ivAvatar;

    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;

    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;

    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;

    private String imagePath = "";

    /**
     * Both callbacks hide the loader and return false, so Glide still delivers the drawable or the
     * error to ivMessage itself.
     */
    private RequestListener<Drawable> listener = new RequestListener<Drawable>()
    {
        @Override
        public boolean onLoadFailed(GlideException e, Object model,
                                    Target<Drawable> target, boolean isFirstResource)
        {
            pbglidelottie.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                dataSource, boolean isFirstResource)
        {
            pbglidelottie.setVisibility(View.GONE);
            return false;
        }
    };

    public RecievedImageTextHolder(View itemView, String imagePath)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.imagePath = imagePath;
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener)
    {
        // Made visible again on every bind, because a previous load on this recycled holder may
        // have hidden it.
        pbglidelottie.setVisibility(View.VISIBLE);
        //if we have an image
        if (!TextUtils.isEmpty(item.getPicture()))
        {
            // The picture field is checked first; a sticker is used only when the picture is null
            // or empty.
            GlideLoader.getInstance().loadData(ivMessage, "chat-files.example", item.getPicture(), listener);
            // if we have a sticker
        } else if (!TextUtils.isEmpty(item.getSticker()))
        {
            GlideLoader.getInstance().loadData(ivMessage, "assets.example", item.getSticker(), listener);
        }
        // start loading avatar
        GlideLoader.getInstance().loadData(ivAvatar, "avatars.example", imagePath, R.color.colorTransparent);
        tvMessage.setText(item.getText());
        // Hours and minutes only, e.g. 09:30.
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));
        // on image click post action
        ivMessage.setOnClickListener(view -> { if (onClickListener != null) { onClickListener.call(item); } });
    }
}
