/*
 * A holder for chat rows whose bindData, onViewAttached and onViewDetached do nothing. The adapter
 * calls these hooks on bind and on window attach and detach, so subclasses override only the ones
 * they need.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters;

import android.view.View;

import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.ui.chat.models.ChatItem;

import rx.functions.Action1;

public class BaseMessageHolder extends BaseViewHolder<ChatItem> {
    public BaseMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(ChatItem data, Action1<ChatItem> onClickListener) {

    }

    public void onViewAttached()
    {

    }
    public void onViewDetached()
    {

    }
}
