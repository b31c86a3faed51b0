/*
 * Looks up the activity's three annotated views in the given root view and assigns them to its
 * fields. It also routes clicks on ivBack to onCancelPressed. unbind reverses this: it nulls the
 * fields and the stored target, and detaches the click listener.
 */
package com.belberex.socialnetwork.ui.chat.chooseHelpers;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public class ChooseHelpersActivity_ViewBinding implements Unbinder {
    private ChooseHelpersActivity target;

    /**
     * Keeps the ivBack view so unbind can remove the click listener it installed.
     */
    private View view7f0a0257;

    public ChooseHelpersActivity_ViewBinding(ChooseHelpersActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity layout is
        // reachable.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseHelpersActivity_ViewBinding(final ChooseHelpersActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent or the view has the wrong type, so layout
        // changes fail at bind time.
        target.helpersRecycler = Utils.findRequiredViewAsType(source, R.id.helpersRecycler, "field 'helpersRecycler'", FastScrollRecyclerView.class);
        target.swlHelpers = Utils.findRequiredViewAsType(source, R.id.swlHelpers, "field 'swlHelpers'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onCancelPressed'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view7f0a0257 = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap does not trigger back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelPressed();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseHelpersActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.helpersRecycler = null;
        target.swlHelpers = null;
        target.ivBack = null;

        // Removing the listener drops the view's reference to the activity held by the anonymous
        // class.
        view7f0a0257.setOnClickListener(null);
        view7f0a0257 = null;
    }
}
