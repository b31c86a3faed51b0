package com.belberex.socialnetwork.recyclers.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * List adapter whose rows are header views, added with addHeader, followed by one row per item.
 * Subclasses give each item's layout, holder and binding; the positions they receive are item
 * positions, with the headers already counted off.
 */
public abstract class BaseHeaderedAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements Filterable {

    /**
     * View type of item rows unless getItemType says otherwise. Header rows take the types from
     * HEADER_TYPE downwards, one per header, so subclasses' own types must not be negative.
     */
    protected static final int ITEM_TYPE = 0;
    private static final int HEADER_TYPE = -1;

    private final List<View> headers = new ArrayList<>();
    /**
     * The rows shown. While no filter is applied this is the same list as nonFilteredItems.
     */
    private List<T> items = new ArrayList<>();
    private List<T> nonFilteredItems = items;
    private Action1<T> onClickListener;
    private SimpleDataChangeListener simpleDataChangeListener;

    /**
     * Told after every change of the rows, whoever notified it.
     */
    public interface SimpleDataChangeListener {
        void onDataChanged();
    }

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (simpleDataChangeListener != null) simpleDataChangeListener.onDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    protected abstract int layoutId(int viewType);

    protected abstract VH viewHolder(View view, int viewType);

    protected abstract void onBindItemViewHolder(VH holder, int position, int viewType);

    protected int getItemType(int position) {
        return ITEM_TYPE;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER_TYPE - position;
        }
        return getItemType(position - headers.size());
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType <= HEADER_TYPE) {
            View header = headers.get(HEADER_TYPE - viewType);
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            // Header rows never reach the subclass, so a plain holder stands in for VH.
            return (VH) new HeaderViewHolder(header);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId(viewType), parent, false);
        return viewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (position >= headers.size()) {
            onBindItemViewHolder(holder, position - headers.size(), holder.getItemViewType());
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + items.size();
    }

    public void addHeader(View header) {
        headers.add(header);
        notifyItemInserted(headers.size() - 1);
    }

    public View getHeader(int index) {
        return headers.get(index);
    }

    public int getHeadersCount() {
        return headers.size();
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public T getDataItem(int position) {
        return getItem(position);
    }

    public int indexOf(T item) {
        return items.indexOf(item);
    }

    public void add(int position, T item) {
        items.add(position, item);
        if (items != nonFilteredItems) nonFilteredItems.add(item);
        notifyItemInserted(headers.size() + position);
    }

    /**
     * Appends the list after the rows already there.
     */
    public void addAll(List<? extends T> list) {
        int start = headers.size() + items.size();
        items.addAll(list);
        if (items != nonFilteredItems) nonFilteredItems.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void set(int position, T item) {
        T old = items.set(position, item);
        if (items != nonFilteredItems) {
            int index = nonFilteredItems.indexOf(old);
            if (index >= 0) nonFilteredItems.set(index, item);
        }
        notifyItemChanged(headers.size() + position);
    }

    /**
     * Replaces all rows by a copy of the list and drops any filter.
     */
    public void setAll(List<? extends T> list) {
        items = new ArrayList<>(list);
        nonFilteredItems = items;
        notifyDataSetChanged();
    }

    /**
     * The rows after position are bound again too, so click handlers that keep their position see
     * the new one.
     */
    public void removeChild(int position) {
        T removed = items.remove(position);
        if (items != nonFilteredItems) nonFilteredItems.remove(removed);
        notifyItemRemoved(headers.size() + position);
        notifyItemRangeChanged(headers.size() + position, items.size() - position);
    }

    public void removeChildItem(int position) {
        removeChild(position);
    }

    public void clearAndNotify() {
        items = new ArrayList<>();
        nonFilteredItems = items;
        notifyDataSetChanged();
    }

    /**
     * Shows these rows, e.g. a filter's result, while getNonFilteredItems keeps the full list.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getNonFilteredItems() {
        return nonFilteredItems;
    }

    public Action1<T> getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(Action1<T> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setSimpleDataChangeListener(SimpleDataChangeListener listener) {
        // The observer is registered while a listener is set, so setting a new listener replaces the
        // old and null removes it.
        if (simpleDataChangeListener == null && listener != null) {
            registerAdapterDataObserver(dataObserver);
        } else if (simpleDataChangeListener != null && listener == null) {
            unregisterAdapterDataObserver(dataObserver);
        }
        simpleDataChangeListener = listener;
    }

    /**
     * Keeps the items for which getFilterCondition returns non-null; an empty query shows them all.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<T> filtered;
                if (TextUtils.isEmpty(constraint)) {
                    filtered = nonFilteredItems;
                } else {
                    filtered = new ArrayList<>();
                    for (T item : nonFilteredItems) {
                        T result = getFilterCondition(item, constraint);
                        if (result != null) filtered.add(result);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                setItems((List<T>) results.values);
            }
        };
    }

    protected T getFilterCondition(T item, CharSequence constraint) {
        return null;
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
