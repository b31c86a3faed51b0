/*
 * Connects GromLockActivity's annotated fields and click handlers to the views of its layout, and
 * undoes that in unbind. The constructor looks up each view by id and stores it in the activity.
 * It then attaches debouncing listeners that forward clicks to the activity's handlers. It also
 * keeps its own references to the three clickable views, so unbind can detach their listeners even
 * after the activity's fields are cleared.
 */
package com.belberex.socialnetwork.ui.parentalgate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GromLockActivity_ViewBinding implements Unbinder {
    private GromLockActivity target;

    private View viewAskPermission;

    private View viewLogOut;

    private View viewBack;

    public GromLockActivity_ViewBinding (GromLockActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this (target, target.getWindow ().getDecorView ());
    }

    public GromLockActivity_ViewBinding (final GromLockActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is of another type; the
        // quoted descriptions only feed that error message.
        target.ivParentAvatar = Utils.findRequiredViewAsType (source, R.id.ivParentAvatar, "field 'ivParentAvatar'", CircleImageView.class);
        target.tvGateTitle = Utils.findRequiredViewAsType (source, R.id.tvGateTitle, "field 'tvGateTitle'", FontTextView.class);
        target.tvGateInfo = Utils.findRequiredViewAsType (source, R.id.tvGateInfo, "field 'tvGateInfo'", FontTextView.class);
        // The view is found first and cast second, because the same view object is also needed for
        // the click listener.
        view = Utils.findRequiredView (source, R.id.tvAskPermission, "field 'tvAskPermission' and method 'onAskPermissionClicked'");
        target.tvAskPermission = Utils.castView (view, R.id.tvAskPermission, "field 'tvAskPermission'", FontTextView.class);
        viewAskPermission = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs on the main
        // thread, so a quick double tap opens one dialog, not two.
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onAskPermissionClicked ();
            }
        });
        view = Utils.findRequiredView (source, R.id.tvLogOut, "field 'tvLogOut' and method 'ontvLogOutClicked'");
        target.tvLogOut = Utils.castView (view, R.id.tvLogOut, "field 'tvLogOut'", FontTextView.class);
        viewLogOut = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.ontvLogOutClicked ();
            }
        });
        // ivBack has no field in the activity, so only its listener is bound and kept.
        view = Utils.findRequiredView (source, R.id.ivBack, "method 'onivBackClicked'");
        viewBack = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onivBackClicked ();
            }
        });
    }

    @Override
    public void unbind () {
        GromLockActivity target = this.target;
        // A second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException ("Bindings already cleared.");
        this.target = null;

        target.ivParentAvatar = null;
        target.tvGateTitle = null;
        target.tvGateInfo = null;
        target.tvAskPermission = null;
        target.tvLogOut = null;

        // The listeners are removed so these views stop holding the anonymous classes that
        // reference the activity.
        viewAskPermission.setOnClickListener (null);
        viewAskPermission = null;
        viewLogOut.setOnClickListener (null);
        viewLogOut = null;
        viewBack.setOnClickListener (null);
        viewBack = null;
    }
}
