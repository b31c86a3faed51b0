/*
 * Acts only when scrolling comes to rest: the SnapHelper names the view it snapped to, the layout
 * manager turns that view into an adapter position, and the callbacks run in a fixed order.
 * currentPosition comes first, then loadAdd, then onLoadMore. lastPosition is the only state, and
 * it tells a newly reached page from a settle on the page already reported.
 */
package com.belberex.socialnetwork.recyclers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * For page-by-page lists: each time a scroll settles it reports the snapped position. A new
 * position also gets loadAdd, and the last one onLoadMore.
 */
public abstract class SnapEndlessScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    private final SnapHelper snapHelper;
    /**
     * Starts at NO_POSITION, which no snapped item has, so the first settle always counts as new
     * and calls loadAdd.
     */
    private int lastPosition = RecyclerView.NO_POSITION;

    public SnapEndlessScrollListener(LinearLayoutManager layoutManager, SnapHelper snapHelper) {
        this.layoutManager = layoutManager;
        this.snapHelper = snapHelper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Positions are read only once scrolling is idle, so a fling across several pages reports
        // just the page where it stops.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return;

        View snapView = snapHelper.findSnapView(layoutManager);
        // With no snap view, for example when the list is empty, no callback runs.
        if (snapView == null) return;
        int position = layoutManager.getPosition(snapView);

        currentPosition(position);
        if (position != lastPosition) {
            lastPosition = position;
            loadAdd();
        }
        // Runs on every idle state at the last item, not just the first time. With 10 items, each
        // settle on position 9 calls onLoadMore again until more items arrive.
        if (position == layoutManager.getItemCount() - 1) {
            onLoadMore();
        }
    }

    public abstract void currentPosition(int position);

    public abstract void loadAdd();

    public abstract void onLoadMore();
}
