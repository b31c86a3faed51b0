/*
 * Calls onLoadMore on a staggered grid when the first span's first visible position plus the
 * laid-out child count reaches the item count.
 */
package com.belberex.socialnetwork.recyclers;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class StaggeredEndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Starts true and is only ever set to false here, so onLoadMore fires at most once per
     * listener.
     */
    private boolean loading = true;
    private int pastVisibleItems;

    private StaggeredGridLayoutManager mLayoutManager;

    public StaggeredEndlessScrollListener(StaggeredGridLayoutManager layoutManager){
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        int visibleItemCount = mLayoutManager.getChildCount();
        int totalItemCount = mLayoutManager.getItemCount();
        int[] firstVisibleItems = null;
        firstVisibleItems = mLayoutManager.findFirstVisibleItemPositions(firstVisibleItems);
        // An empty result leaves pastVisibleItems unchanged.
        if(firstVisibleItems != null && firstVisibleItems.length > 0) {
            pastVisibleItems = firstVisibleItems[0];
        }

        if (loading) {
            // Example: 4 children at first position 16 with 20 items gives 20 >= 20, which
            // triggers a load.
            if ( (visibleItemCount + pastVisibleItems) >= totalItemCount)
            {
                loading = false;
                onLoadMore();
            }
        }
    }

    protected abstract void onLoadMore();
}
