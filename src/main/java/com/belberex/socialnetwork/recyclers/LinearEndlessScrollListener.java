package com.belberex.socialnetwork.recyclers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when a scroll towards the end brings the last item into view. It asks once per
 * item count, so the next call waits until a page has arrived or the list has been replaced.
 */
public abstract class LinearEndlessScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    private int requestedAtCount = -1;

    public LinearEndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx <= 0 && dy <= 0) return;

        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount > 0 && totalItemCount != requestedAtCount
                && layoutManager.findLastVisibleItemPosition() >= totalItemCount - 1) {
            requestedAtCount = totalItemCount;
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
