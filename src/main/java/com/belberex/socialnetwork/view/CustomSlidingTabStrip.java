/*
 * Builds the same kind of tab row as the notification strip, but without a stored index:
 * updateTabStyles reads the highlight from pager.getCurrentItem each time it runs. setViewPager
 * does all the setup in one call. It adds a page listener that passes events on, creates one
 * equal-width tab per page and styles the tabs. It must be called after the pager has its adapter,
 * and called again if the pages change, which also adds another listener.
 */
package com.belberex.socialnetwork.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.belberex.socialnetwork.R;

/**
 * Row of tabs, one per page of the pager with the page title as its text. A tap opens the page;
 * a page change moves the highlight and is passed on to the listener set here.
 */
public class CustomSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private ViewPager pager;
    /**
     * Read on each pager callback, so it can be set before or after setViewPager; while it is
     * null, the passed-on events are dropped.
     */
    private ViewPager.OnPageChangeListener delegatePageListener;

    public CustomSlidingTabStrip(Context context) {
        this(context, null);
    }

    public CustomSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // All three callbacks are overridden, so every page event reaches the delegate.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The highlight is taken from pager.getCurrentItem, not from the position
                // argument.
                updateTabStyles();
                if (delegatePageListener != null) {
                    delegatePageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Removes the tabs left by an earlier call before building them again.
        tabsContainer.removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // A tap opens the tab's page; the page listener above then moves the highlight.
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            // Zero width with weight 1 splits the strip evenly: four pages on 400 px give 100 px
            // each.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabStyles();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    /**
     * The pager's current tab is bold in the primary colour; the others are plain gray.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Compared with the pager's page at call time, so each tab's index has to equal its
            // page index.
            boolean selected = i == pager.getCurrentItem();
            tab.setSelected(selected);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.colorGray));
        }
    }
}
