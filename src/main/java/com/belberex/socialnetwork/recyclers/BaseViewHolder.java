/*
 * Base RecyclerView holder that reaches its item view's context only through a WeakReference and
 * leaves binding of one D item and its callback to subclasses.
 */
package com.belberex.socialnetwork.recyclers;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import rx.functions.Action1;

public abstract class BaseViewHolder<D> extends RecyclerView.ViewHolder {

    private WeakReference<Context> weakReference;

    public BaseViewHolder(View itemView) {
        super(itemView);
        weakReference = new WeakReference<>(itemView.getContext());
    }

    public Context getContext() {
        // Returns null once the context has been collected, so callers must check the result.
        return weakReference == null ? null : weakReference.get();
    }

    protected abstract void bindData(D data, Action1<D> actionCallback);

}
