/*
 * Snapping for a RecyclerView that lines an item up with the start or end padding edge instead of
 * the centre. findSnapView picks the attached child whose start (or end) edge lies closest to that
 * padding edge. calculateDistanceToFinalSnap returns how far to scroll so that edge meets it. Both
 * measure along the axis the layout manager scrolls, preferring horizontal. Other gravities, and
 * for the choice of view non-linear layout managers, keep the LinearSnapHelper behaviour.
 */
package com.belberex.socialnetwork.filter;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest to the start (Gravity.START) or end (Gravity.END) edge of the list;
 * any other gravity snaps to the centre, as LinearSnapHelper does.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    private final int gravity;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Horizontal wins when the manager can scroll both ways; a new helper is built on each call.
     */
    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(layoutManager)
                : OrientationHelper.createVerticalHelper(layoutManager);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (gravity != Gravity.START && gravity != Gravity.END) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        OrientationHelper h = helper(layoutManager);
        // With START, padding 16 and a child whose decorated start is at 40, distance is 24, so
        // the list scrolls 24 px forward; a negative value scrolls back.
        int distance = gravity == Gravity.START
                ? h.getDecoratedStart(targetView) - h.getStartAfterPadding()
                : h.getDecoratedEnd(targetView) - h.getEndAfterPadding();
        // The distance goes in the slot of the scrolling axis and 0 in the other, as the returned
        // {x, y} pair requires.
        return layoutManager.canScrollHorizontally() ? new int[]{distance, 0} : new int[]{0, distance};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if ((gravity != Gravity.START && gravity != Gravity.END) || !(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper h = helper(layoutManager);
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // Absolute value, so a child scrolled 10 px past the edge (start -10) beats one 30 px
            // ahead of it.
            int distance = Math.abs(gravity == Gravity.START
                    ? h.getDecoratedStart(child) - h.getStartAfterPadding()
                    : h.getDecoratedEnd(child) - h.getEndAfterPadding());
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        // null when no children are attached, which SnapHelper takes as nothing to snap to.
        return best;
    }
}
