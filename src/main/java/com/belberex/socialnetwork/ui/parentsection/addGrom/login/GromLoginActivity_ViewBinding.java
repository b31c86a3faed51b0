/*
 * Binds GromLoginActivity's two input fields and wires its sign-up and back views to the
 * activity's click handlers, then reverses all of it on unbind. The inputs are looked up with type
 * checks, so a layout with the wrong view class fails at bind time rather than at the first click.
 * unbind clears the target first, so calling it a second time throws.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;

public class GromLoginActivity_ViewBinding implements Unbinder {
    private GromLoginActivity target;

    private View view7f0a05e0;
    private View view7f0a0257;

    public GromLoginActivity_ViewBinding(GromLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GromLoginActivity_ViewBinding(final GromLoginActivity target, View source) {
        this.target = target;

        View view;
        target.editTextParentEmail = Utils.findRequiredViewAsType(source, R.id.editTextParentEmail, "field 'editTextParentEmail'", EditText.class);
        // The password view must be a PinEntryEditText, matching the type declared on the activity
        // field.
        target.editPasswordSignUp = Utils.findRequiredViewAsType(source, R.id.editPasswordSignUp, "field 'editPasswordSignUp'", PinEntryEditText.class);
        view = Utils.findRequiredView(source, R.id.tvSignup, "method 'onLoginButtonClicked'");
        view7f0a05e0 = view;
        // A tap here reaches onLoginButtonClicked, which starts the network login, so debouncing
        // helps keep a fast double tap from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginButtonClicked();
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
        GromLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The field references are cleared before the listeners are removed, so the activity no
        // longer points at the old layout.
        target.editTextParentEmail = null;
        target.editPasswordSignUp = null;

        view7f0a05e0.setOnClickListener(null);
        view7f0a05e0 = null;
        view7f0a0257.setOnClickListener(null);
        view7f0a0257 = null;
    }
}
