/*
 * Renders one sent plain-text chat message with the sender's avatar, read status and time. The
 * constructor binds the views and stores the avatar path. bindData then chooses between the
 * deletion text and the normal body and loads the avatar from the stored path on every bind.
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

public class SendTextHolder extends BaseMessageHolder {

    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;
    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;
    @BindView(R.id.ivAvatar)
    protected CircleImageView ivAvatar;
    @BindView(R.id.ftReadStatus)
    protected FontTextView ftReasStatus;

    /**
     * Avatar path set once by the constructor and loaded on each bind.
     */
    private String imagePath = "";

    public SendTextHolder(final View itemView, String imagePath) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.imagePath = imagePath;
    }

    @Override
    protected void bindData(final ChatItem item, final Action1<ChatItem> onClickListener) {
        // A non-empty deletion text replaces the message body and clears the read status;
        // otherwise the read status is set.
        if (!TextUtils.isEmpty(item.getDelMessage())) {
            tvMessage.setText(item.getDelMessage());
            ftReasStatus.setText("");
        } else {
            ftReasStatus.setText(item.isRead() ? ftReasStatus.getContext().getString(R.string.read) : ftReasStatus.getContext().getString(R.string.unread));
            tvMessage.setText(item.getText());
        }

        // The time is shown for both deleted and normal messages.
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));

        // Uses the path stored at construction rather than anything from the item, so every
        // message bound to this holder shows the same avatar.
        GlideLoader.getInstance().loadData(ivAvatar, "user-avatars-sn.example", imagePath, R.color.colorTransparent);
    }
}
