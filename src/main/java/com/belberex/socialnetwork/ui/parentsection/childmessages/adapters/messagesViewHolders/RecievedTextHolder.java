/*
 * Shows a received plain-text chat message together with the time and the sender's avatar. The
 * avatar path is fixed at construction, and the click callback passed to bindData is not used.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.functions.Action1;

public class RecievedTextHolder extends BaseMessageHolder {

    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;

    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;

    @BindView(R.id.ivAvatar)
    protected CircleImageView ivAvatar;

    private String imagePath = "";

    public RecievedTextHolder(View itemView, String imagePath) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Replaces the empty default so that every bind loads the avatar for this path.
        this.imagePath = imagePath;
    }

    @Override
    protected void bindData(ChatItem item, Action1<ChatItem> onClickListener) {
        // TextUtils.isEmpty treats both null and "" as empty. If getDelMessage is null and getText
        // is "hi", the view shows "hi"; any non-empty deleted-message text replaces the original
        // text.
        if (!(TextUtils.isEmpty(item.getDelMessage())))
            tvMessage.setText(item.getDelMessage());
        else
            tvMessage.setText(item.getText());
        // The pattern "HH:mm" gives a 24-hour time, for example 14:05.
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));
        GlideLoader.getInstance().loadData(ivAvatar, "user-avatars.app.example", imagePath, R.color.colorTransparent);
    }
}
