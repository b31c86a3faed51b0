/*
 * Connects FriendRequestFragment to its layout through ButterKnife. The constructor looks up the
 * back icon, the list, the swipe-refresh layout, the search field and the search label in the
 * source view, writes them into the fragment's fields, and sends back-icon taps to onBack. unbind
 * undoes this exactly once: it nulls those fields and removes the click listener, so the fragment
 * no longer holds the views.
 */
package com.belberex.socialnetwork.ui.friends.request;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.EditTextDispatched;
import com.belberex.socialnetwork.view.FontTextView;

public class FriendRequestFragment_ViewBinding implements Unbinder {
    private FriendRequestFragment target;

    /**
     * Held only so unbind can remove the click listener from the same view later.
     */
    private View ivBackClickTarget;

    public FriendRequestFragment_ViewBinding(final FriendRequestFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string is
        // used in that error message.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBack'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackClickTarget = view;
        // DebouncingOnClickListener ignores repeat taps in quick succession, so a double tap does
        // not run onBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        // findRequiredViewAsType also checks the view's class, so a layout change to another
        // widget type fails here rather than at first use.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swlLayout = Utils.findRequiredViewAsType(source, R.id.swlLayout, "field 'swlLayout'", SwipeRefreshLayout.class);
        target.vSearch = Utils.findRequiredViewAsType(source, R.id.vSearch, "field 'vSearch'", EditTextDispatched.class);
        target.tvSearchFriends = Utils.findRequiredViewAsType(source, R.id.tvSearchFriends, "field 'tvSearchFriends'", FontTextView.class);
    }

    @Override
    public void unbind() {
        FriendRequestFragment target = this.target;
        // target is nulled just below, so a second unbind reaches this check and throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.recyclerView = null;
        target.swlLayout = null;
        target.vSearch = null;
        target.tvSearchFriends = null;

        // Removes the listener so the view no longer holds the anonymous class, which captures the
        // fragment.
        ivBackClickTarget.setOnClickListener(null);
        ivBackClickTarget = null;
    }
}
