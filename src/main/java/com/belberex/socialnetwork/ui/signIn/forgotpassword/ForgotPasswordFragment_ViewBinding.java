/*
 * Connects the fragment's annotated fields and click handler to views in its inflated layout, and
 * later releases them. The constructor looks up each required view by id, casts it to the field
 * type and installs a click listener on the button. unbind must then run exactly once, clearing
 * the same fields and the listener.
 */
package com.belberex.socialnetwork.ui.signIn.forgotpassword;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
    private ForgotPasswordFragment target;

    private View btnForgotPasswordView;

    public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btnForgotPassword, "field 'btnForgotPassword' and method 'onForgotPassClicked'");
        target.btnForgotPassword = Utils.castView(view, R.id.btnForgotPassword, "field 'btnForgotPassword'", FontTextView.class);
        btnForgotPasswordView = view;
        // DebouncingOnClickListener drops further clicks that arrive right after one is handled,
        // so a double tap sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgotPassClicked();
            }
        });
        target.editTextUserEmail = Utils.findRequiredViewAsType(source, R.id.editTextUserEmail, "field 'editTextUserEmail'", EditText.class);
        target.editTextforgotUsername = Utils.findRequiredViewAsType(source, R.id.editTextforgotUsername, "field 'editTextforgotUsername'", EditText.class);
    }

    @Override
    public void unbind() {
        ForgotPasswordFragment target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnForgotPassword = null;
        target.editTextUserEmail = null;
        target.editTextforgotUsername = null;

        btnForgotPasswordView.setOnClickListener(null);
        btnForgotPasswordView = null;
    }
}
