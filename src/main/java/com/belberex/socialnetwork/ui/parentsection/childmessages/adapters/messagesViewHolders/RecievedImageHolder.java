/*
 * Shows a received picture or sticker together with the sender's avatar and the send time.
 * bindData turns on the Lottie loading animation and picks a source by which item field is filled.
 * It hands the request to GlideLoader with the shared listener, whose success and failure
 * callbacks both hide the animation again. The avatar path comes in through the constructor, so
 * every item bound to one holder shows the same avatar. Clicking the image passes the item to the
 * optional action.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.functions.Action1;

public class RecievedImageHolder extends BaseMessageHolder
{
    @BindView(R.id.ivMessage)
    protected ImageView ivMessage;


    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;

    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;

    @BindView(R.id.flImage)
    protected FrameLayout frameLayout;

    @BindView(R.id.ivAvatar)
    protected CircleImageView ivAvatar;

    /**
     * Avatar path used on every bind; the constructor replaces this empty default with the value
     * the adapter passes in.
     */
    private String imagePath = "";

    /**
     * Shared by the picture and sticker loads. Returning false from each callback leaves Glide to
     * put the result or error drawable on the target as usual, so this listener only hides the
     * animation.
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

    public RecievedImageHolder(View itemView, String imagePath)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.imagePath = imagePath;
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener)
    {
        // Shown before any request starts, so a recycled row shows the loader again until its new
        // load calls back.
        pbglidelottie.setVisibility(View.VISIBLE);
        // if we have an image
        if (!TextUtils.isEmpty(item.getPicture()))
        {
            // A filled picture field wins even when a sticker is also set. Pictures get the chat
            // bubble background, and the sticker branch sets it to null so a recycled row does not
            // keep the bubble.
            frameLayout.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.chat_send_bg));
            GlideLoader.getInstance().loadData(ivMessage, "chat-files.example", item.getPicture(), listener);
            // if we have a sticker
        } else if (!TextUtils.isEmpty(item.getSticker()))
        {
            frameLayout.setBackgroundDrawable(null);
            GlideLoader.getInstance().loadData(ivMessage, "assets.example", item.getSticker(), listener);
        }
        // start loading avatar
        GlideLoader.getInstance().loadData(ivAvatar, "avatars.example", imagePath, R.color.colorTransparent);
        // Hours and minutes only, in 24-hour form, e.g. 14:05 for five past two in the afternoon.
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));
        // on image click post action
        ivMessage.setOnClickListener(view -> {if (onClickListener != null) { onClickListener.call(item); } });


    }
}
