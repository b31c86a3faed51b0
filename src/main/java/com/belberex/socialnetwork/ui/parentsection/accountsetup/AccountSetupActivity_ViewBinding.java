/*
 * Finds the pager in AccountSetupActivity's layout by id, fails if it is missing, and assigns it
 * to the activity's field. The one-argument constructor uses the window's decor view as the search
 * root.
 */
package com.belberex.socialnetwork.ui.parentsection.accountsetup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.adapter.GromRegisterViewPager;

public class AccountSetupActivity_ViewBinding implements Unbinder {
    private AccountSetupActivity target;

    public AccountSetupActivity_ViewBinding(AccountSetupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountSetupActivity_ViewBinding(AccountSetupActivity target, View source) {
        this.target = target;

        target.vpSignUp = Utils.findRequiredViewAsType(source, R.id.vpSignUp, "field 'vpSignUp'", GromRegisterViewPager.class);
    }

    @Override
    public void unbind() {
        AccountSetupActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpSignUp = null;
    }
}
