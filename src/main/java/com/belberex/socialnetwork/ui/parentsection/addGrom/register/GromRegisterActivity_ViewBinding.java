/*
 * Looks up the required vpSignUp pager in the given root view, which defaults to the window's
 * decor view, and assigns it to the activity; unbind clears that field and the stored target.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.adapter.GromRegisterViewPager;

public class GromRegisterActivity_ViewBinding implements Unbinder {
  private GromRegisterActivity target;

  public GromRegisterActivity_ViewBinding(GromRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GromRegisterActivity_ViewBinding(GromRegisterActivity target, View source) {
    this.target = target;

    target.vpSignUp = Utils.findRequiredViewAsType(source, R.id.vpSignUp, "field 'vpSignUp'", GromRegisterViewPager.class);
  }

  @Override
  public void unbind() {
    GromRegisterActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpSignUp = null;
  }
}
