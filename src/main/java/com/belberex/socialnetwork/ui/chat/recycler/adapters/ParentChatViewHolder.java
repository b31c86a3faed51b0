/*
 * Holds one parent chat row. It binds seven views by id when it is created, and in bindData it
 * only makes the row container forward taps to the given listener with the bound Conversation.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.chat.models.Conversation;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

public class ParentChatViewHolder extends BaseConversationHolder {

    @BindView(R.id.ivParentImage)
    protected ImageView ivParentImage;

    @BindView(R.id.tvParentName)
    protected FontTextView tvParentName;

    @BindView(R.id.tvParentDate)
    protected FontTextView tvParentDate;

    @BindView(R.id.tvParentMessage)
    protected FontTextView tvParentMessage;

    @BindView(R.id.llParentChat)
    protected LinearLayout llParentChat;

    @BindView(R.id.newChatsIcon)
    protected FrameLayout newChatsIcon;


    @BindView(R.id.tvParentCounter)
    protected FontTextView tvParentCounter;

    public ParentChatViewHolder(View convertView) {
        super(convertView);
        // Binds after the base constructor, so the @BindView fields are set before any bindData
        // call.
        ButterKnife.bind(this, convertView);
    }

    @Override
    protected void bindData(Conversation data, Action1<Conversation> onClickListener) {
        // The lambda captures data, so each bind replaces the listener with one for the new
        // conversation.
        llParentChat.setOnClickListener(v -> {
            // With a null listener the row stays tappable but a tap does nothing.
            if (onClickListener != null) {
                onClickListener.call(data);
            }
        });
    }
}
