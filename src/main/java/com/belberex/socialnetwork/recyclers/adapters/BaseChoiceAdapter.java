/*
 * Keeps a per-position selection flag for a headered list adapter and pushes it into each bound
 * row, whose root view must itself be Checkable. Loading data with addAll rebuilds the flag array
 * to one false entry per item before passing the items to the parent adapter. A row click reports
 * its adapter position through onItemSelected, which subclasses supply.
 */
package com.belberex.socialnetwork.recyclers.adapters;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Checkable;

import com.belberex.socialnetwork.recyclers.BaseViewHolder;

import java.util.List;

import rx.functions.Action1;

public abstract class BaseChoiceAdapter<T, VH extends BaseChoiceAdapter.BaseChoiceHolder> extends BaseHeaderedAdapter<T, VH> implements IItemSelector {
    /**
     * Keyed by position and null until the first addAll, so addAll must run before cleanState or
     * any bind.
     */
    SparseBooleanArray states;

    @Override
    public void addAll(List<? extends T> list) {
        // The array is replaced rather than cleared, so no earlier selection carries over; a
        // 3-item list yields keys 0, 1 and 2, all false.
        states = new SparseBooleanArray(list.size());
        initState(list.size());
        super.addAll(list);
    }

    private void initState(int size) {
        for (int i = 0; i < size; i++) {
            states.put(i, false);
        }
    }

    protected void cleanState() {
        // Rewrites the same number of keys, from 0 up, back to false.
        initState(states.size());
    }

    @Override
    protected void onBindItemViewHolder(VH holder, int pos, int type) {
        // A position with no stored key reads as false.
        holder.setSelected(states.get(pos));
    }

    public void setSelected(int position) {

    }

    public class BaseChoiceHolder extends BaseViewHolder<T> implements IChoiceHolder, View.OnClickListener {
        private Checkable checkable;

        public BaseChoiceHolder(View itemView) {
            super(itemView);
            // Throws ClassCastException unless the row's root view implements Checkable.
            this.checkable = (Checkable) itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void bindData(T item, Action1<T> onClickListener) {
        }

        @Override
        public boolean isSelected() {
            return checkable.isChecked();
        }

        @Override
        public void setSelected(boolean isSelected) {
            checkable.setChecked(isSelected);
        }

        @Override
        public void onClick(View v) {
            // Calls the enclosing adapter's onItemSelected.
            onItemSelected(getAdapterPosition());
        }
    }
}
