/*
 * Binds the bar's llContainer by id from its inflated layout and releases it. The lookup is
 * required and type-checked. unbind nulls the field and the target reference, so a second call
 * throws IllegalStateException.
 */
package com.belberex.socialnetwork.view.bottom_bar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class ParentBottomNavBar_ViewBinding implements Unbinder {
  private ParentBottomNavBar target;

  @UiThread
  public ParentBottomNavBar_ViewBinding(ParentBottomNavBar target) {
    this(target, target);
  }

  @UiThread
  public ParentBottomNavBar_ViewBinding(ParentBottomNavBar target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentBottomNavBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
  }
}
