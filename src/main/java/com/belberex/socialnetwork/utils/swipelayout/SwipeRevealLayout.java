/*
 * Sizes itself to its largest child and moves only the last child, by translation, so opening and
 * closing need no new layout. Drags the children would get are taken over once they are clearly
 * horizontal.
 */
package com.belberex.socialnetwork.utils.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row that slides its main view (the last child) aside to reveal the view under it (the first
 * child) when swiped from right to left; close puts it back.
 */
public class SwipeRevealLayout extends ViewGroup {

    private float downX;
    private boolean open;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With two or more children the first sits at its own width against the right edge,
            // where the sliding main view uncovers it; a lone child fills the row.
            if (i == 0 && getChildCount() > 1) {
                child.layout(width - child.getMeasuredWidth(), 0, width, child.getMeasuredHeight());
            } else {
                child.layout(0, 0, width, child.getMeasuredHeight());
            }
        }
        // Keeps the translation in step with the open flag, so a row opened before layout, or
        // whose hidden view changed width, is drawn at the right offset.
        mainView().setTranslationX(open ? -revealWidth() : 0);
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        // With one child there is nothing to reveal, so open slides by 0.
        return getChildCount() > 1 ? getChildAt(0).getMeasuredWidth() : 0;
    }

    public void open(boolean animation) {
        open = true;
        slide(-revealWidth(), animation);
    }

    public void close(boolean animation) {
        open = false;
        slide(0, animation);
    }

    private void slide(float x, boolean animation) {
        // Without children mainView would be getChildAt(-1), which is null.
        if (getChildCount() == 0) return;
        if (animation) mainView().animate().translationX(x).start();
        else mainView().setTranslationX(x);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        // Children keep taps and small moves; the row takes the gesture only after a move of more
        // than 24 px either way from the down point.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 24;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // Example: down at x 300 and up at 250 gives -50, which opens; up at 290 gives -10 and
            // leaves the row as it was.
            if (ev.getX() - downX < -24) open(true);
            else if (ev.getX() - downX > 24) close(true);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
