/*
 * Builds one equal-width text tab per pager page and keeps the highlight in step with the pager.
 * setViewPager has to come first: it requires an adapter, adds a page listener to the pager and
 * calls notifyDataSetChanged, which rebuilds the tabs and reads the current page. The highlighted
 * index is kept in the public currentPosition field; page selection and each rebuild write it, and
 * updateTabStyles reads it. Each pager callback is also passed on to the listener from
 * setOnPageChangeListener, which is read at call time, so it can be set before or after
 * setViewPager.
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
public class CustomNotificationSlidingTabStrip extends HorizontalScrollView {

    /**
     * Index of the highlighted tab. updateTabStyles applies it.
     */
    public int currentPosition = 0;

    /**
     * Holds the tabs in page order, so a tab's child index equals its page index; updateTabStyles
     * relies on this.
     */
    private final LinearLayout tabsContainer;
    private ViewPager pager;
    /**
     * Read on each pager callback; while it is null, the passed-on events are simply dropped.
     */
    private ViewPager.OnPageChangeListener delegatePageListener;

    public CustomNotificationSlidingTabStrip(Context context) {
        this(context, null);
    }

    public CustomNotificationSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNotificationSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Without an adapter there is no page count or page title to build the tabs from.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Added rather than set, so other listeners on the pager keep working; each call of
        // setViewPager adds one more listener.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The highlight is updated before the delegate is told, so the delegate sees the
                // new tab already marked.
                currentPosition = position;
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
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    /**
     * Call this after the adapter's page count or titles change; all old tabs are dropped and
     * built again. With zero pages the row stays empty.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            // Copy of the loop index for the click lambda, which needs an effectively final value.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            // Zero width with weight 1 gives every tab an equal share of the strip; three pages on
            // a 300 px strip give 100 px tabs.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Matches the highlight to the page the pager already shows, which need not be the first
        // one.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    /**
     * The tab at currentPosition is bold in the notification colour; the others are plain gray.
     */
    public void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // If currentPosition is outside the tab range, no tab is highlighted.
            boolean selected = i == currentPosition;
            tab.setSelected(selected);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorToolbarNotification : R.color.colorGray));
        }
    }
}
