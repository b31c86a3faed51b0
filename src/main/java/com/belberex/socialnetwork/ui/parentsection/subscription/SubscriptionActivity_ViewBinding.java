/*
 * Connects SubscriptionActivity to its layout for ButterKnife: the constructor finds tvGromSub,
 * tvGromApproval and ivBack, fills the two text view fields and routes each view's clicks to its
 * On...Clicked method. The private View fields keep those views so unbind can detach their
 * listeners.
 */
package com.belberex.socialnetwork.ui.parentsection.subscription;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

/**
 * "Class binder"
 */
@SuppressWarnings("all")
public class SubscriptionActivity_ViewBinding implements Unbinder {
    private SubscriptionActivity target;

    private View view7f0a0591;

    private View view7f0a058e;

    private View view7f0a0257;

    public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
        // Uses the window's decor view as the search root, which holds the layout set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, so a renamed id fails at
        // bind time.
        view = Utils.findRequiredView(source, R.id.tvGromSub, "field 'tvGromSub' and method 'OntvGromSubClicked'");
        target.tvGromSub = Utils.castView(view, R.id.tvGromSub, "field 'tvGromSub'", FontTextView.class);
        view7f0a0591 = view;
        // DebouncingOnClickListener drops clicks that follow too quickly, so a fast double tap
        // does not start the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OntvGromSubClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGromApproval, "field 'tvGromApproval' and method 'OntvGromApprovalClicked'");
        target.tvGromApproval = Utils.castView(view, R.id.tvGromApproval, "field 'tvGromApproval'", FontTextView.class);
        view7f0a058e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OntvGromApprovalClicked();
            }
        });
        // ivBack has no field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'OnivBackClicked'");
        view7f0a0257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnivBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SubscriptionActivity target = this.target;
        // A second unbind call fails here instead of touching views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGromSub = null;
        target.tvGromApproval = null;

        view7f0a0591.setOnClickListener(null);
        view7f0a0591 = null;
        view7f0a058e.setOnClickListener(null);
        view7f0a058e = null;
        view7f0a0257.setOnClickListener(null);
        view7f0a0257 = null;
    }
}
