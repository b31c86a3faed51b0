/*
 * Base holder for feed rows whose binding and attach and detach hooks do nothing by default;
 * subclasses override the ones FeedAdapter forwards.
 */
package com.belberex.socialnetwork.ui.feed.adapter;

import android.view.View;

import com.belberex.socialnetwork.recyclers.BaseViewHolder;

import rx.functions.Action1;

public abstract class BaseFeedViewHolder<T> extends BaseViewHolder<T> {

    public BaseFeedViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(T data, Action1<T> onClickListener) {
    }

    public void onViewAttached() {
    }

    public void onViewDetached() {
    }

}
