/*
 * Builds a row of tab views from a list of NavBarModel objects and tracks which tab is checked.
 * setTabData stores the list, and updateViews rebuilds one NavBarItemView child of llContainer per
 * model in list order, so child index i and model index i describe the same tab. A tap goes
 * through onClick, which drops taps closer than 500 ms to the last handled one. handleClick then
 * checks or unchecks the children and reports the position to the OnTabSelectListener. llContainer
 * is bound in init, which runs from the constructor before any other method can use it.
 */
package com.belberex.socialnetwork.view.bottom_bar;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.interfaces.ActionConsumer0;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.ValidationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FunnyBottomNavBar extends FrameLayout implements View.OnClickListener {

    /**
     * Tab models in display order; setTabData replaces the whole list, and updateViews reads it to
     * choose each tab's icon and color.
     */
    private List<NavBarModel> navBarModels = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * elapsedRealtime of the last handled tap; it starts at 0, so the first tap passes the 500 ms
     * check.
     */
    private long lastClickTime;

    @BindView(R.id.llContainer)
    protected LinearLayout llContainer;

    public FunnyBottomNavBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FunnyBottomNavBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public FunnyBottomNavBar(@NonNull Context context) {
        this(context, null);
    }

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the child index of a tapped tab: onTabSelected when that tab turns from unchecked
     * to checked, onTabReSelected when an already checked tab is tapped again and so becomes
     * unchecked.
     */
    public interface OnTabSelectListener {

        void onTabSelected(int position);

        void onTabReSelected(int position);
    }

    /**
     * Inflates the bar layout into this view and binds llContainer. The other constructors
     * delegate to the three-argument one, so this always runs before llContainer is read.
     */
    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_funny_bottom_nav_bar, this);
        ButterKnife.bind(this);
    }

    /**
     * Looks up the tab at pos and passes it to the consumer; nothing runs when either the view or
     * the consumer is null.
     */
    public void getTabView(int pos, @Nullable ActionConsumer0<NavBarItemView> actionConsumer0) {
        NavBarItemView tabView = getTabView(pos);
        if (tabView != null && actionConsumer0 != null) {
            actionConsumer0.accept(tabView);
        }
    }

    /**
     * Returns the child at pos cast to NavBarItemView when Utils.isInstance accepts it, otherwise
     * null.
     */
    @Nullable
    public NavBarItemView getTabView(int pos) {
        int childCount = llContainer.getChildCount();
        View view = pos > childCount ? null : llContainer.getChildAt(pos);
        return Utils.isInstance(view, NavBarItemView.class) ? (NavBarItemView) view : null;
    }

    /**
     * A null or empty list becomes an immutable empty list, which leaves the bar with no tabs. A
     * non-empty list is kept by reference, so setSelectedTab writes its selection flags into the
     * caller's models.
     */
    public void setTabData(List<NavBarModel> navBarModels) {
        this.navBarModels = ValidationHelper.isNullOrEmpty(navBarModels) ? Collections.emptyList() : navBarModels;
        updateViews();
    }

    /**
     * Discards every tab view and creates new ones, so checked state set on the old children does
     * not carry over to the new ones.
     */
    private void updateViews() {
        llContainer.removeAllViews();
        // The weight sum equals the tab count and each tab gets weight 1, so with 5 tabs each one
        // takes 1/5 of the width.
        llContainer.setWeightSum(navBarModels.size());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        int counter = 0;
        for (NavBarModel tab : navBarModels) {
            NavBarItemView tabView = new NavBarItemView(getContext());
            tabView.setOnClickListener(this);

            // A selected model shows imageSelected and any other model shows image; both are
            // drawable resource ids, and 0 leaves the icon empty.
            if (tab.isSelected()) {
                tabView.setImageRes(tab.getImageSelected());
            } else {
                tabView.setImageRes(tab.getImage());
            }

            // The model's color is a color resource id, resolved here to an ARGB value.
            tabView.setBackgroundColor(ContextCompat.getColor(getContext(), tab.getColor()));
            lp.weight = 1;

            // The counter is incremented before the test, so counter == 3 picks the third tab,
            // which is index 2.
            counter++;

            // The third tab keeps the frame and icon layout from the item layout; every other tab
            // is restyled in the else branch.
            if (counter == 3) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tabView.frameBottomBar.getLayoutParams();
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tabView.frameBottomBar.getLayoutParams();
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
                // Margins are converted from dp to pixels and truncated to int: at density 2.0, 20
                // dp on top gives 40 px and 10 dp at the bottom gives 20 px.
                layoutParams.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
                tabView.frameBottomBar.setLayoutParams(layoutParams);

                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) tabView.ivIcon.getLayoutParams();
                // The icon becomes a 38 dp square centered in its frame, which is 76 px at density
                // 2.0.
                layoutParams1.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38, getResources().getDisplayMetrics());
                layoutParams1.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38, getResources().getDisplayMetrics());
                layoutParams1.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
                tabView.ivIcon.setLayoutParams(layoutParams1);
            }
            tabView.setLayoutParams(lp);

            llContainer.addView(tabView);
        }
    }

    /**
     * Marks model tabId as selected and every other model as not, and runs handleClick on that
     * child. NO_ID instead passes null to handleClick; no child equals null, so every tab is
     * unchecked.
     */
    public void setSelectedTab(int tabId, boolean shouldNotify) {
        if (tabId != NO_ID) {
            for (int i = 0; i < llContainer.getChildCount(); i++) {
                if (i == tabId) {
                    navBarModels.get(i).setIsSelected(true);
                    handleClick(llContainer.getChildAt(i), shouldNotify);
                } else {
                    navBarModels.get(i).setIsSelected(false);
                }
                updateViews();
            }
        } else {
            handleClick(null, shouldNotify);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps less than 500 ms after the last handled one are dropped. For example, after a tap
        // handled at 1000 ms, a tap at 1300 ms is ignored and one at 1600 ms goes through.
        // lastClickTime is set only after a handled tap, so ignored taps do not extend the window.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }

        handleClick(v, true);
        lastClickTime = SystemClock.elapsedRealtime();
    }

    /**
     * Walks every Checkable child. The child equal to v flips its checked state and, if
     * shouldNotify is true and a listener is set, reports the selection or reselection with its
     * index. Every other child is unchecked, so tapping the checked tab leaves no tab checked.
     */
    private void handleClick(View v, boolean shouldNotify) {
        for (int i = 0; i < llContainer.getChildCount(); i++) {

            View child = llContainer.getChildAt(i);
            if (child instanceof Checkable) {
                if (child == v) {

                    Checkable checkableView = (Checkable) child;
                    if (!checkableView.isChecked()) {
                        checkableView.setChecked(true);
                        if (listener != null && shouldNotify) {
                            listener.onTabSelected(i);
                        }
                    } else {
                        checkableView.setChecked(false);
                        if (listener != null && shouldNotify) {
                            listener.onTabReSelected(i);
                        }
                    }
                } else {
                    ((Checkable) child).setChecked(false);
                }
            }
        }
    }
}
