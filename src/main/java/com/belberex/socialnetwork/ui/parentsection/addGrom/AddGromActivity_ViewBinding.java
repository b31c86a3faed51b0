/*
 * Wires AddGromActivity's three clickable views to its handler methods and detaches them on
 * unbind. The constructor looks up each required view in the source hierarchy and keeps a
 * reference to it. It then installs a DebouncingOnClickListener that forwards to the matching
 * target method. unbind clears those listeners and references, and it works only once.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class AddGromActivity_ViewBinding implements Unbinder {
    private AddGromActivity target;

    private View view7f0a05a8;
    private View view7f0a058f;
    private View view7f0a0257;

    public AddGromActivity_ViewBinding(AddGromActivity target) {
        // The one-argument form binds against the activity's whole window decor view, so the ids
        // are searched in everything setContentView inflated.
        this(target, target.getWindow().getDecorView());
    }

    public AddGromActivity_ViewBinding(final AddGromActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the description string names
        // the handler method in that error.
        view = Utils.findRequiredView(source, R.id.tvNewGrom, "method 'OnNewGromAddClicked'");
        view7f0a05a8 = view;
        // The debouncing listener ignores a quick repeat tap, so a double tap does not launch the
        // registration screen twice.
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
        // A second unbind throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops the anonymous class's reference to the activity once
        // binding ends.
        view7f0a05a8.setOnClickListener(null);
        view7f0a05a8 = null;
        view7f0a058f.setOnClickListener(null);
        view7f0a058f = null;
        view7f0a0257.setOnClickListener(null);
        view7f0a0257 = null;
    }
}
