/*
 * Ties BaseViewHolder to ChatItem messages and adds attach and detach callbacks. bindData and both
 * callbacks are empty here, so a holder of exactly this type changes nothing when it is bound,
 * attached or detached.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.view.View;

import androidx.annotation.Nullable;

import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.ui.chat.models.ChatItem;

import rx.functions.Action1;

public class BaseMessageHolder extends BaseViewHolder<ChatItem> {

    public BaseMessageHolder(View view) {
        super(view);
    }

    @Override
    protected void bindData(ChatItem item, @Nullable Action1<ChatItem> onClickListener) {
    }

    public void onViewAttached() {

    }

    public void onViewDetached() {

    }
}
