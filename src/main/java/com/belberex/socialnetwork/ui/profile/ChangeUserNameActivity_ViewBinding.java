/*
 * Connects ChangeUserNameActivity's layout to its fields and click handlers. The constructor looks
 * up each required view, casts it into the activity's fields, and hooks the next and cancel views
 * to onNextClick and onCancelClick. The two clickable views are kept so that unbind can detach
 * their listeners and null every field, after which this binding is spent.
 */
package com.belberex.socialnetwork.ui.profile;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class ChangeUserNameActivity_ViewBinding implements Unbinder {
    private ChangeUserNameActivity target;

    private View view7f0a04a9;
    private View view7f0a04a6;

    public ChangeUserNameActivity_ViewBinding(ChangeUserNameActivity target) {
        // Uses the window's decor view as the search root, so this only works once the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeUserNameActivity_ViewBinding(final ChangeUserNameActivity target, View source) {
        this.target = target;

        View view;
        target.editUsernameSignUp = Utils.findRequiredViewAsType(source, R.id.editUsernameSignUp, "field 'editUsernameSignUp'", EditText.class);
        view = Utils.findRequiredView(source, R.id.signUpNextPassword, "field 'signUpNextPassword' and method 'onNextClick'");
        target.signUpNextPassword = Utils.castView(view, R.id.signUpNextPassword, "field 'signUpNextPassword'", FontTextView.class);
        view7f0a04a9 = view;
        // A debouncing listener drops a click that follows another before the main thread has
        // re-enabled clicks, so a quick double tap does not start two validation runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.signUpCancelPassword, "field 'signUpCancelPassword' and method 'onCancelClick'");
        target.signUpCancelPassword = Utils.castView(view, R.id.signUpCancelPassword, "field 'signUpCancelPassword'", FontTextView.class);
        view7f0a04a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        ChangeUserNameActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editUsernameSignUp = null;
        target.signUpNextPassword = null;
        target.signUpCancelPassword = null;

        view7f0a04a9.setOnClickListener(null);
        view7f0a04a9 = null;
        view7f0a04a6.setOnClickListener(null);
        view7f0a04a6 = null;
    }
}
