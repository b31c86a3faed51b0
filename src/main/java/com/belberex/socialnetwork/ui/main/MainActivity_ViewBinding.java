/*
 * Binds fourteen MainActivity view fields when constructed, by looking each one up under a source
 * view. They cover the root layout, the bottom nav bar and navigationbg, the flContainer frame,
 * the request, comment and like layouts with their count texts, the notification layouts and
 * lltip. No click listeners are attached, so unbind only has to null the fields and drop its
 * reference to the activity.
 */
package com.belberex.socialnetwork.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;
import com.belberex.socialnetwork.view.bottom_bar.FunnyBottomNavBar;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view is the search root, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view is not of the
        // declared type. A layout edit that removes or retypes one of these views therefore fails
        // at binding rather than later.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        target.vBottomNav = Utils.findRequiredViewAsType(source, R.id.vBottomNav, "field 'vBottomNav'", FunnyBottomNavBar.class);
        // Taken as a plain View with no cast, so any view type under navigationbg is accepted.
        target.navigationbg = Utils.findRequiredView(source, R.id.navigationbg, "field 'navigationbg'");
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
        target.rlUserRequestLayout = Utils.findRequiredViewAsType(source, R.id.rlUserRequestLayout, "field 'rlUserRequestLayout'", RelativeLayout.class);
        target.rlCommentLayout = Utils.findRequiredViewAsType(source, R.id.rlCommentLayout, "field 'rlCommentLayout'", RelativeLayout.class);
        target.rlLikeLayout = Utils.findRequiredViewAsType(source, R.id.rlLikeLayout, "field 'rlLikeLayout'", RelativeLayout.class);
        target.ivUserRequestCount = Utils.findRequiredViewAsType(source, R.id.ivUserRequestCount, "field 'ivUserRequestCount'", FontTextView.class);
        target.ivCommentCount = Utils.findRequiredViewAsType(source, R.id.ivCommentCount, "field 'ivCommentCount'", FontTextView.class);
        target.ivLikeCount = Utils.findRequiredViewAsType(source, R.id.ivLikeCount, "field 'ivLikeCount'", FontTextView.class);
        target.rlNotificationCounter = Utils.findRequiredViewAsType(source, R.id.rlNotificationCounter, "field 'rlNotificationCounter'", RelativeLayout.class);
        target.rlNotificationLayoutContainer = Utils.findRequiredViewAsType(source, R.id.rlNotificationLayoutContainer, "field 'rlNotificationLayoutContainer'", RelativeLayout.class);
        target.rlNotificationLayoutBody = Utils.findRequiredViewAsType(source, R.id.rlNotificationLayoutBody, "field 'rlNotificationLayoutBody'", RelativeLayout.class);
        target.lltip = Utils.findRequiredViewAsType(source, R.id.lltip, "field 'lltip'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Guards against a double unbind: target is nulled right after this check, so a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.vBottomNav = null;
        target.navigationbg = null;
        target.flContainer = null;
        target.rlUserRequestLayout = null;
        target.rlCommentLayout = null;
        target.rlLikeLayout = null;
        target.ivUserRequestCount = null;
        target.ivCommentCount = null;
        target.ivLikeCount = null;
        target.rlNotificationCounter = null;
        target.rlNotificationLayoutContainer = null;
        target.rlNotificationLayoutBody = null;
        target.lltip = null;
    }
}
