/*
 * Binds AlreadyAddedActivity's username text field and wires its three clickable views to the
 * activity's handler methods, then undoes all of it on unbind. The field is assigned before any
 * listener is installed, so it is set before a click can arrive. Each clickable view is kept so
 * unbind can strip its listener. A second unbind throws, because the first call clears the target.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class AlreadyAddedActivity_ViewBinding implements Unbinder {
    private AlreadyAddedActivity target;

    private View view7f0a05a8;
    private View view7f0a058f;
    private View view7f0a0257;

    public AlreadyAddedActivity_ViewBinding(AlreadyAddedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AlreadyAddedActivity_ViewBinding(final AlreadyAddedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a FontTextView,
        // and the message names the field.
        target.tvusername = Utils.findRequiredViewAsType(source, R.id.tvusername, "field 'tvusername'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.tvNewGrom, "method 'OnNewGromAddClicked'");
        view7f0a05a8 = view;
        // Each listener captures the final target parameter rather than the field, so nulling the
        // field in unbind does not affect it; only removing the listener stops the forwarding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnNewGromAddClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGromLogin, "method 'OnNewGromLoginClicked'");
        view7f0a058f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnNewGromLoginClicked();
            }
        });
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
        // The local copy keeps the activity reachable, so its field can still be cleared after
        // this.target is set to null.
        AlreadyAddedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field releases the activity's reference to a view from the layout being
        // torn down.
        target.tvusername = null;

        view7f0a05a8.setOnClickListener(null);
        view7f0a05a8 = null;
        view7f0a058f.setOnClickListener(null);
        view7f0a058f = null;
        view7f0a0257.setOnClickListener(null);
        view7f0a0257 = null;
    }
}
