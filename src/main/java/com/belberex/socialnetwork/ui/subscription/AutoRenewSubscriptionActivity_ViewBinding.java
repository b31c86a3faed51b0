/*
 * Connects AutoRenewSubscriptionActivity's annotated view fields and click handlers to the views
 * under a root, and undoes that in unbind. The one-argument constructor uses the window's decor
 * view as the root. The two-argument one looks up each required view by id and assigns it to the
 * activity field. For ivBack, purParentApproval and purSubscription it also installs a debounced
 * click listener that calls the matching handler. unbind nulls the activity's fields and removes
 * those three listeners.
 */
package com.belberex.socialnetwork.ui.subscription;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class AutoRenewSubscriptionActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already cleared.
     */
    private AutoRenewSubscriptionActivity target;

    /**
     * The three clickable views are kept here so unbind can detach their listeners after the
     * activity's fields are set to null.
     */
    private View ivBackView;
    private View purParentApprovalView;
    private View purSubscriptionView;

    public AutoRenewSubscriptionActivity_ViewBinding(AutoRenewSubscriptionActivity target) {
        // Binding through this constructor requires the activity's content view to be set already,
        // or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public AutoRenewSubscriptionActivity_ViewBinding(final AutoRenewSubscriptionActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // The description string names the field and method for the error raised when the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBack'");
        // castView checks the found view against ImageView and reports the field name if the type
        // does not match.
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The listener forwards the click to the activity's onBack handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.purParentApproval, "field 'purParentApproval' and method 'onpurParentApproval'");
        target.purParentApproval = Utils.castView(view, R.id.purParentApproval, "field 'purParentApproval'", FontTextView.class);
        purParentApprovalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onpurParentApproval();
            }
        });
        view = Utils.findRequiredView(source, R.id.purSubscription, "field 'purSubscription' and method 'onpurSubscription'");
        target.purSubscription = Utils.castView(view, R.id.purSubscription, "field 'purSubscription'", FontTextView.class);
        purSubscriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onpurSubscription();
            }
        });
        // Views without click handlers are looked up and type-checked in one call.
        target.purstatus = Utils.findRequiredViewAsType(source, R.id.purstatus, "field 'purstatus'", FontTextView.class);
        target.substatus = Utils.findRequiredViewAsType(source, R.id.substatus, "field 'substatus'", FontTextView.class);
        target.nextdate = Utils.findRequiredViewAsType(source, R.id.nextdate, "field 'nextdate'", FontTextView.class);
        target.subactivetext = Utils.findRequiredViewAsType(source, R.id.subactivetext, "field 'subactivetext'", FontTextView.class);
        target.subactiveval = Utils.findRequiredViewAsType(source, R.id.subactiveval, "field 'subactiveval'", FontTextView.class);
        target.llsub = Utils.findRequiredViewAsType(source, R.id.llsub, "field 'llsub'", LinearLayout.class);
        target.llparent = Utils.findRequiredViewAsType(source, R.id.llparent, "field 'llparent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AutoRenewSubscriptionActivity target = this.target;
        // A second unbind throws IllegalStateException because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ivBack = null;
        target.purParentApproval = null;
        target.purSubscription = null;
        target.purstatus = null;
        target.substatus = null;
        target.nextdate = null;
        target.subactivetext = null;
        target.subactiveval = null;
        target.llsub = null;
        target.llparent = null;

        // The listeners are removed through the stored views because the activity's fields were
        // already set to null above.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        purParentApprovalView.setOnClickListener(null);
        purParentApprovalView = null;
        purSubscriptionView.setOnClickListener(null);
        purSubscriptionView = null;
    }
}
