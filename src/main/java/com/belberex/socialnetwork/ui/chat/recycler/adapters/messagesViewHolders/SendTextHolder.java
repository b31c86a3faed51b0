/*
 * Shows a sent plain-text chat message: its text, or a deletion text in its place, plus the read
 * status and an HH:mm time. bindData reads everything from the ChatItem, and the constructor's
 * ButterKnife.bind must run first so the three view fields are set.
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

public class SendTextHolder extends BaseMessageHolder {

    @BindView(R.id.ftReadStatus)
    protected FontTextView ftReasStatus;
    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;
    @BindView(R.id.tvMessageTime)
    protected FontTextView tvMessageTime;

    public SendTextHolder(View itemView){
        super(itemView);
        // Fills the three @BindView fields from itemView; bindData throws if this has not run.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(ChatItem item, final Action1<ChatItem> onClickListener){

        // A non-empty deletion text is shown in place of the message. The read status is
        // cleared in that case.
        if (!TextUtils.isEmpty(item.getDelMessage())) {
            ftReasStatus.setText("");
            tvMessage.setText(item.getDelMessage());
        } else {
            ftReasStatus.setText(item.isRead() ? ftReasStatus.getContext().getString(R.string.read)
                    : ftReasStatus.getContext().getString(R.string.unread));
            tvMessage.setText(item.getText());
        }
        // The time is set in both cases. HH:mm is the 24-hour hour and minute, so 2:05 pm shows as
        // 14:05.
        tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));
    }

}
