/*
 * Binds a received plain-text message. The text view shows the deletion message when one is
 * present and the message text otherwise, and the time view gets the message time in the HH:mm
 * pattern.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

public class RecievedTextHolder extends BaseMessageHolder {

    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;
    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;

    public RecievedTextHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(ChatItem item, Action1<ChatItem> onClickListener) {
        // TextUtils.isEmpty is true for both null and "", so only a non-empty deletion message
        // replaces the text.
        if (!TextUtils.isEmpty(item.getDelMessage())) {
            tvMessage.setText(item.getDelMessage());
        } else {
            tvMessage.setText(item.getText());
        }

        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));
    }
}
