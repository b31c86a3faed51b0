/*
 * Wires vpSignUp into a SignUpActivity by looking it up in a view, by default the window's decor
 * view, and clears it again on unbind.
 */
package com.belberex.socialnetwork.ui.signUp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.signUp.adapter.CustomViewPager;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    target.vpSignUp = Utils.findRequiredViewAsType(source, R.id.vpSignUp, "field 'vpSignUp'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind throws, since the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpSignUp = null;
  }
}
