/*
 * Shows a date separator row in the message list. The only bound view is a title text set from the
 * chat item's timestamp, and the click action passed to bindData is ignored.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

public class MessageDateHolder extends BaseMessageHolder
{
    @BindView(R.id.tvTimeTitle)
    protected FontTextView tvTimeTitle;

    public MessageDateHolder(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(ChatItem item, Action1<ChatItem> onClickListener)
    {
        // Formats the item's long timestamp as a full weekday, a full month name and a two-digit
        // day, with no hour or minute.
        tvTimeTitle.setText(StringUtils.convertDate(item.getDateLong(), "EEEE, MMMM dd"));
    }
}
