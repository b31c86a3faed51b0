/*
 * Ties the shared BaseViewHolder to Conversation items with an empty bindData, so a holder of
 * exactly this type leaves its inflated layout as it is.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.view.View;

import androidx.annotation.Nullable;

import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.ui.chat.models.Conversation;

import rx.functions.Action1;

public class BaseConversationHolder extends BaseViewHolder<Conversation> {

    public BaseConversationHolder(View view) {
        super(view);
    }

    @Override
    protected void bindData(Conversation item, @Nullable Action1<Conversation> onClickListener) {

    }
}
