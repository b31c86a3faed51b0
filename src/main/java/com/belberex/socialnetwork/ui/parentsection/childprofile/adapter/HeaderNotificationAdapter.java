/*
 * Flattens a list of sections into RecyclerView rows, a header row followed by that section's kept
 * children, and leaves creating and binding the two row kinds to subclasses. Three lists work
 * together: nonFilteredItems holds every child of every section, items holds the children allowed
 * to show, and flatItemList is built from the sections plus items and is what count, view type and
 * binding read. The edit methods change the section lists in place and then call
 * notifyDataChanged, which resets items to all children. The Filter instead computes a subset off
 * the main thread and hands it to setItems, which rebuilds rows without touching the sections.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows sections as one flat list of rows: each section's header row is followed directly by its
 * child rows. It also offers a Filter over the children: only the children it keeps are shown, each
 * under its own section.
 */
public abstract class HeaderNotificationAdapter<S extends Header<T>, T, SVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private int SECTION_VIEW_TYPE = 1;
    private int CHILD_VIEW_TYPE = 2;
    /**
     * One wrapper per visible row, in display order; for sections A (a0, a1) and B (b0) with
     * nothing filtered it is A, a0, a1, B, b0, so flat position 3 is header B with sectionPosition
     * 1.
     */
    private List<HeaderWrapper<S, T>> flatItemList;
    /**
     * Children allowed to show; generateSectionWrapper tests it with contains, so matching is by
     * equals and one entry admits every equal child in any section.
     */
    private List<T> items = new ArrayList<>();
    /**
     * Every child of every section in section order; the filter always searches this list, not
     * items, so each new constraint starts again from the full set.
     */
    private List<T> nonFilteredItems = new ArrayList<>();
    private List<S> sectionItemList;

    /**
     * Builds all rows at once from the given list; the adapter keeps that same list object and its
     * edit methods change it in place.
     */
    public HeaderNotificationAdapter(Context context, List<S> sectionItemList) {

        this.sectionItemList = sectionItemList;
        notifyDataChanged(sectionItemList);

    }

    public abstract CVH onCreateChildViewHolder(ViewGroup viewGroup, int viewType);

    public abstract SVH onCreateSectionViewHolder(ViewGroup viewGroup, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int sectionPosition, int childPosition, T child);

    public abstract void onBindSectionViewHolder(SVH holder, int sectionPosition, S section);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (isSectionViewType(viewType)) {
            return onCreateSectionViewHolder(viewGroup, viewType);
        } else {
            return onCreateChildViewHolder(viewGroup, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int flatPosition) {

        // Fails with a message naming the size and position when RecyclerView asks for a row the
        // list no longer has, which happens when rows changed without a notify call.
        if (flatPosition >= flatItemList.size()) {
            throw new IllegalStateException("Trying to bind item out of bounds, size " + flatItemList.size() +
                    " flatPosition " + flatPosition + ". Was the data changed without a call to notify...()?");
        }

        // The holder is cast by the row's kind, which matches only because onCreateViewHolder
        // chose the holder from the same getItemViewType value. With a filter keeping only a1, the
        // rows are A, a1, B and a1 is bound with childPosition 1.
        HeaderWrapper wrapper = flatItemList.get(flatPosition);
        if (wrapper.isSection()) {
            onBindSectionViewHolder((SVH) holder, wrapper.getSectionPosition(), (S) wrapper.getSection());
        } else {
            onBindChildViewHolder((CVH) holder, wrapper.getSectionPosition(), wrapper.getChildPosition(), (T) wrapper.getChild());
        }
    }

    /**
     * childPosition is the index within the section's own list, not the flat position. A child
     * missing from items, as the filter left it, gets no row. A section whose getChildItems returns
     * null throws NullPointerException here.
     */
    private void generateSectionWrapper(List<HeaderWrapper<S, T>> flatItemList, S section, int sectionPosition) {
        flatItemList.add(new HeaderWrapper<>(section, sectionPosition));
        List<T> childList = section.getChildItems();
        for (int j = 0; j < childList.size(); j++) {
            if (items.contains(childList.get(j)))
                flatItemList.add(new HeaderWrapper<>(childList.get(j), sectionPosition, j));
        }
    }

    /**
     * Sections are numbered by list index, and every section gets a header row even when the
     * filter keeps none of its children.
     */
    private List<HeaderWrapper<S, T>> generateFlatItemList(List<S> sectionItemList) {
        List<HeaderWrapper<S, T>> flatItemList = new ArrayList<>();
        for (int i = 0; i < sectionItemList.size(); i++) {
            S section = sectionItemList.get(i);
            generateSectionWrapper(flatItemList, section, i);
        }
        return flatItemList;
    }

    @Override
    public int getItemCount() {
        return flatItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return flatItemList.get(position).isSection() ? SECTION_VIEW_TYPE : CHILD_VIEW_TYPE;
    }

    public boolean isSectionViewType(int viewType) {
        return viewType == SECTION_VIEW_TYPE;
    }


    public void insertNewSection(S section) {
        insertNewSection(section, sectionItemList.size());
    }

    public void insertNewSection(S section, int sectionPosition) {

        // Valid range is 0 to size inclusive, so size appends; a bad position throws before any
        // list changes.
        if (sectionPosition > sectionItemList.size() || sectionPosition < 0) {
            throw new IndexOutOfBoundsException("sectionPosition =  " + sectionPosition + " , Size is " + sectionItemList.size());
        }
        sectionItemList.add(sectionPosition, section);
        notifyDataChanged(sectionItemList);

    }

    public void removeSection(int sectionPosition) {
        if (sectionPosition > sectionItemList.size() - 1 || sectionPosition < 0) {
            throw new IndexOutOfBoundsException("sectionPosition =  " + sectionPosition + " , Size is " + sectionItemList.size());
        }
        sectionItemList.remove(sectionPosition);
        notifyDataChanged(sectionItemList);
    }

    public void insertNewChild(T child, int sectionPosition) {
        if (sectionPosition > sectionItemList.size() - 1 || sectionPosition < 0) {
            throw new IndexOutOfBoundsException("Invalid sectionPosition =  " + sectionPosition + " , Size is " + sectionItemList.size());
        }
        insertNewChild(child, sectionPosition, sectionItemList.get(sectionPosition).getChildItems().size());
    }

    public void insertNewChild(T child, int sectionPosition, int childPosition) {


        if (sectionPosition > sectionItemList.size() - 1 || sectionPosition < 0) {
            throw new IndexOutOfBoundsException("Invalid sectionPosition =  " + sectionPosition + " , Size is " + sectionItemList.size());
        }
        // childPosition may equal the child count, meaning append. The section check must come
        // first because this line indexes sectionItemList.
        if (childPosition > sectionItemList.get(sectionPosition).getChildItems().size() || childPosition < 0) {
            throw new IndexOutOfBoundsException("Invalid childPosition =  " + childPosition + " , Size is " + sectionItemList.get(sectionPosition).getChildItems().size());
        }
        // Adds to the list returned by getChildItems, so that list must accept add.
        sectionItemList.get(sectionPosition).getChildItems().add(childPosition, child);
        notifyDataChanged(sectionItemList);

    }

    public void removeChild(int sectionPosition, int childPosition) {
        if (sectionPosition > sectionItemList.size() - 1 || sectionPosition < 0) {
            throw new IndexOutOfBoundsException("Invalid sectionPosition =  " + sectionPosition + " , Size is " + sectionItemList.size());
        }
        if (childPosition > sectionItemList.get(sectionPosition).getChildItems().size() - 1 || childPosition < 0) {
            throw new IndexOutOfBoundsException("Invalid childPosition =  " + childPosition + " , Size is " + sectionItemList.get(sectionPosition).getChildItems().size());
        }
        sectionItemList.get(sectionPosition).getChildItems().remove(childPosition);
        notifyDataChanged(sectionItemList);
    }

    /**
     * Every edit rebuilds all rows and calls notifyDataSetChanged. The cost grows with the total
     * row count, and there are no per-item animations. Every child is shown again, so an edit
     * drops any filter.
     */
    public void notifyDataChanged(List<S> sectionItemList) {
        // Rows are built from the argument, while the insert and remove methods index the
        // sectionItemList field; every call inside this class passes that field.
        flatItemList = new ArrayList<>();
        nonFilteredItems = new ArrayList<>();
        for (S section : sectionItemList) nonFilteredItems.addAll(section.getChildItems());
        // Copies the full list so items and nonFilteredItems are separate objects; setItems clears
        // items before refilling it, so one shared list would be emptied when an empty filter
        // passes nonFilteredItems back.
        items = new ArrayList<>(nonFilteredItems);
        flatItemList = generateFlatItemList(sectionItemList);
        notifyDataSetChanged();
    }

    /**
     * The caller's contents are copied into the adapter's own list, and only those children are
     * shown under their sections.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        flatItemList = generateFlatItemList(sectionItemList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy; notifyDataChanged replaces it with a new list, so
     * a reference held across an edit goes stale.
     */
    public List<T> getNonFilteredItems() {
        return this.nonFilteredItems;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // A null or empty constraint becomes the empty string, which takes the branch that
                // keeps every child.
                String filterString = !TextUtils.isEmpty(charSequence) ? charSequence.toString() : "";
                List<T> result;
                if (TextUtils.isEmpty(filterString)) {
                    // performFiltering runs on the Filter's worker thread. items is changed only
                    // on the main thread, through setItems and notifyDataChanged.
                    result = nonFilteredItems;
                } else {
                    List<T> filteredList = new ArrayList<>();
                    // The non-null value getFilterCondition returns is what is kept, and it is
                    // later matched against section children with equals, so returning an object
                    // not equal to the original hides that child.
                    for (T item : nonFilteredItems) {
                        T filteredItem = getFilterCondition(item, charSequence);
                        if (filteredItem != null)
                            filteredList.add(filteredItem);
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;

            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                setItems((List<T>) filterResults.values);
            }
        };
    }

    /**
     * The default keeps nothing: with a non-empty constraint and no override, every section shows
     * with no children.
     */
    protected T getFilterCondition(T item, CharSequence filterConstraint) {
        return null;
    }
}
