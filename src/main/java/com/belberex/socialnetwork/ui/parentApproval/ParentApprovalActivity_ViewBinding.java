/*
 * Connects the activity's fields and click handlers to the views in its layout. The constructor
 * looks up each view by id and fails if a required one is missing. It stores three of them in the
 * activity's fields and attaches debounced click listeners that call onCloseClicked, onSendClicked
 * and onWhyEmailClicked. unbind undoes this and may run only once.
 */
package com.belberex.socialnetwork.ui.parentApproval;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class ParentApprovalActivity_ViewBinding implements Unbinder {
    private ParentApprovalActivity target;

    private View tvCancelView;
    private View tvSendEmailView;
    private View tvWhyEmailView;

    public ParentApprovalActivity_ViewBinding(ParentApprovalActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ParentApprovalActivity_ViewBinding(final ParentApprovalActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCloseClicked'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", FontTextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
        target.etApproval = Utils.findRequiredViewAsType(source, R.id.etApproval, "field 'etApproval'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSendMailApproval, "field 'tvSendEmail' and method 'onSendClicked'");
        target.tvSendEmail = Utils.castView(view, R.id.tvSendMailApproval, "field 'tvSendEmail'", FontTextView.class);
        tvSendEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendClicked();
            }
        });
        // tvWhyEmail only gets a listener and no field holds it, so unbind clears its listener but
        // nulls no target field for it.
        view = Utils.findRequiredView(source, R.id.tvWhyEmail, "method 'onWhyEmailClicked'");
        tvWhyEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWhyEmailClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ParentApprovalActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be released
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.etApproval = null;
        target.tvSendEmail = null;

        // Listeners are removed so the views stop holding the anonymous listeners, which reference
        // the activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSendEmailView.setOnClickListener(null);
        tvSendEmailView = null;
        tvWhyEmailView.setOnClickListener(null);
        tvWhyEmailView = null;
    }
}
