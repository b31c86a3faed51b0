/*
 * Connects the fragment's annotated view fields to views in the inflated layout, wires the
 * follow-requests row click, and undoes both in unbind. The constructor looks up each required id
 * in source, and Butterknife's lookup helpers throw if a view is missing or has the wrong type,
 * naming the field in the message. The row view is kept so that unbind can detach its listener. A
 * second unbind throws because the target has already been cleared.
 */
package com.belberex.socialnetwork.ui.notifications.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class MyNotificationFragment_ViewBinding implements Unbinder {
    private MyNotificationFragment target;
    /**
     * Kept only so unbind can remove the click listener set in the constructor.
     */
    private View rlFollowRequestsView;

    public MyNotificationFragment_ViewBinding(final MyNotificationFragment target, View source) {
        this.target = target;

        target.rvMeList = Utils.findRequiredViewAsType(source, R.id.rvMeList, "field 'rvMeList'", RecyclerView.class);
        target.ftNoNotifications = Utils.findRequiredViewAsType(source, R.id.ftNoNotifications, "field 'ftNoNotifications'", FontTextView.class);
        View view;
        // The description names both the field and the click method, since a missing view breaks
        // both.
        view = Utils.findRequiredView(source, R.id.rlFollowRequests, "field 'rlFollowRequests' and method 'onFollowRequestsClicked'");
        target.rlFollowRequests = Utils.castView(view, R.id.rlFollowRequests, "field 'rlFollowRequests'", RelativeLayout.class);
        rlFollowRequestsView = view;
        // Butterknife's debouncing listener drops a repeat click that comes before the previous
        // one has finished being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFollowRequestsClicked();
            }
        });
        target.ivFollowRequestCount = Utils.findRequiredViewAsType(source, R.id.ivFollowRequestCount, "field 'ivFollowRequestCount'", FontTextView.class);
        target.llParentView = Utils.findRequiredViewAsType(source, R.id.llParentView, "field 'llParentView'", LinearLayout.class);
        target.swMeNotification = Utils.findRequiredViewAsType(source, R.id.swMeNotification, "field 'swMeNotification'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyNotificationFragment target = this.target;
        // The target reference is cleared on the first call, so calling unbind twice is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMeList = null;
        target.ftNoNotifications = null;
        target.rlFollowRequests = null;
        target.ivFollowRequestCount = null;
        target.llParentView = null;
        target.swMeNotification = null;

        // Removing the listener stops the row view from keeping the fragment reachable through the
        // anonymous listener.
        rlFollowRequestsView.setOnClickListener(null);
        rlFollowRequestsView = null;
    }
}
