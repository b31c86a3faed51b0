/*
 * Attaches a click handler to SafetyTipDialog's close button that calls onRulesClicked, and
 * removes that handler again in unbind.
 */
package com.belberex.socialnetwork.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class SafetyTipDialog_ViewBinding implements Unbinder {
  private SafetyTipDialog target;

  /**
   * Holds the close button so unbind can detach its click listener.
   */
  private View view2131361972;

  public SafetyTipDialog_ViewBinding(SafetyTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafetyTipDialog_ViewBinding(final SafetyTipDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onRulesClicked'");
    view2131361972 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls onRulesClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRulesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SafetyTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the button's reference to the dialog through the handler.
    view2131361972.setOnClickListener(null);
    view2131361972 = null;
  }
}
