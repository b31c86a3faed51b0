/*
 * Renders a day separator row in the chat list by turning the item's timestamp into text made of
 * the weekday name, month name and two-digit day. Clicks are ignored, because the listener
 * argument is never used.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

public class MessageDateHolder extends BaseMessageHolder {

    @BindView(R.id.tvTimeTitle)
    protected FontTextView tvTimeTitle;

    public MessageDateHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(ChatItem item, Action1<ChatItem> onClickListener) {
        // With SimpleDateFormat-style letters, "EEEE" is the full weekday name, "MMMM" the full
        // month name and "dd" the zero-padded day of the month.
        tvTimeTitle.setText(StringUtils.convertDate(item.getDateLong(), "EEEE, MMMM dd"));
    }
}
