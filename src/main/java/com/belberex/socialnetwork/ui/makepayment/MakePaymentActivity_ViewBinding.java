/*
 * Connects the three clickable views of the activity's layout to its click handlers, and detaches
 * them again in unbind. The one-argument constructor uses the window's decor view as the search
 * root. Each view is found with findRequiredView, which throws if the id is absent, and gets a
 * DebouncingOnClickListener that drops rapid repeat taps. The view references are kept only so
 * unbind can clear their listeners.
 */
package com.belberex.socialnetwork.ui.makepayment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class MakePaymentActivity_ViewBinding implements Unbinder {
    private MakePaymentActivity target;

    private View view7f0a05ff;
    private View view7f0a0567;
    private View view7f0a059c;

    public MakePaymentActivity_ViewBinding(MakePaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MakePaymentActivity_ViewBinding(final MakePaymentActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvWhyEmail, "method 'onWhyEmailClicked'");
        view7f0a05ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWhyEmailClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancelClicked'");
        view7f0a0567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMakePayment, "method 'onSendClicked'");
        view7f0a059c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind works once; a second call throws because target is already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each listener releases its reference to the activity, and nulling the fields
        // drops the views themselves.
        view7f0a05ff.setOnClickListener(null);
        view7f0a05ff = null;
        view7f0a0567.setOnClickListener(null);
        view7f0a0567 = null;
        view7f0a059c.setOnClickListener(null);
        view7f0a059c = null;
    }
}
