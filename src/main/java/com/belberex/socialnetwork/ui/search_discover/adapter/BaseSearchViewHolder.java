/*
 * Abstract base holder for search rows whose bindData is an empty default, so subclasses bind only
 * what they override.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;

import com.belberex.socialnetwork.recyclers.BaseViewHolder;

import rx.functions.Action1;

public abstract class BaseSearchViewHolder<T> extends BaseViewHolder<T> {


    public BaseSearchViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(T item, Action1<T> onClickListener) {

    }
}
