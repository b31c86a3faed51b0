/*
 * Flattens a list of sections into adapter positions, giving each section one header row followed
 * by one row per child, and leaves building and binding both row kinds to subclasses.
 * getItemViewType and onBindViewHolder both go through locate, which walks the sections from the
 * start and uses the same child counts as getItemCount, so the three always agree on the layout. A
 * null child list counts as zero rows, but its header still takes a row. notifyDataChanged swaps
 * in a new list and redraws every row.
 */
package com.belberex.socialnetwork.ui.friends.find_friends.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over sections: each section shows its header row, then one row per child item.
 */
public abstract class SectionRecyclerViewAdapter<S extends Section<C>, C, SVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType; the same value comes back into onCreateViewHolder and
     * is passed on to the subclass factory as viewType.
     */
    private static final int VIEW_TYPE_SECTION = 0;
    private static final int VIEW_TYPE_CHILD = 1;

    protected Context context;
    /**
     * Stores the caller's list reference; changing that list without calling notifyDataChanged
     * leaves the RecyclerView working from stale counts.
     */
    private List<S> sectionItemList;

    public SectionRecyclerViewAdapter(Context context, List<S> sectionItemList) {
        this.context = context;
        this.sectionItemList = sectionItemList;
    }

    /**
     * Replaces the whole list and redraws all rows, so no per-item insert or remove animations
     * run.
     */
    public void notifyDataChanged(List<S> sectionItemList) {
        this.sectionItemList = sectionItemList;
        notifyDataSetChanged();
    }

    public abstract SVH onCreateSectionViewHolder(ViewGroup sectionViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    /**
     * sectionPosition is the index into the section list, not the adapter position.
     */
    public abstract void onBindSectionViewHolder(SVH sectionViewHolder, int sectionPosition, S section);

    /**
     * childPosition indexes the section's child list, and child may be null when that index is
     * beyond the list (see onBindViewHolder).
     */
    public abstract void onBindChildViewHolder(CVH childViewHolder, int sectionPosition, int childPosition, C child);

    /**
     * Returns {section, child} for an adapter position; child is -1 for the section's header row.
     * Positions past the last section count as children of the last section.
     */
    private int[] locate(int position) {
        // With section A holding two children and section B one child, position 0 gives {0,-1}, 2
        // gives {0,1}, 3 gives {1,-1}, 4 gives {1,0}, and 5 gives {1,1}.
        int section = 0;
        for (S s : sectionItemList) {
            if (position == 0) {
                return new int[]{section, -1};
            }
            // Uses up this section's header slot, so what is left of position is an offset into
            // its children.
            position--;
            int count = s.getChildItems() == null ? 0 : s.getChildItems().size();
            // The last-section test keeps every later position in the final section. With an empty
            // list the loop never runs and the result is {0, position}.
            if (position < count || section == sectionItemList.size() - 1) {
                return new int[]{section, position};
            }
            // Skips this section's children and moves on to the next header.
            position -= count;
            section++;
        }
        return new int[]{section, position};
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? VIEW_TYPE_SECTION : VIEW_TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType alone decides which factory runs, so both factories must return holders of
        // the types that the binding casts below expect.
        return viewType == VIEW_TYPE_SECTION ? onCreateSectionViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // locate runs again for every bind, so its cost grows with the number of sections that
        // come before the position.
        int[] at = locate(position);
        S section = sectionItemList.get(at[0]);
        if (at[1] < 0) {
            // The casts hold only because onCreateViewHolder built an SVH for header rows and a
            // CVH for child rows from the same viewType.
            onBindSectionViewHolder((SVH) holder, at[0], section);
        } else {
            List<C> children = section.getChildItems();
            // locate can return an index past the end of the child list for positions beyond the
            // last section, and a null child list has no items at all; in both cases the child is
            // bound as null.
            C child = children != null && at[1] < children.size() ? children.get(at[1]) : null;
            onBindChildViewHolder((CVH) holder, at[0], at[1], child);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (S s : sectionItemList) {
            // Adds 1 for the header even when the section has no children, matching how locate
            // counts.
            count += 1 + (s.getChildItems() == null ? 0 : s.getChildItems().size());
        }
        return count;
    }
}
