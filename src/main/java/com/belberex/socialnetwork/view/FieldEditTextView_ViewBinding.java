/*
 * Butter Knife binding: the constructor finds both views under source and stores them in the
 * target's fields, and unbind sets them back to null. A second unbind throws, because the first
 * one drops the target reference.
 */
package com.belberex.socialnetwork.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

/**
 * Binds tvTitle and edValue. Both are required, so a missing id throws during bind.
 */
public class FieldEditTextView_ViewBinding implements Unbinder {
  private FieldEditTextView target;

  /**
   * Searches the target itself, for when the layout is already inflated into it.
   */
  public FieldEditTextView_ViewBinding(FieldEditTextView target) {
    this(target, target);
  }

  public FieldEditTextView_ViewBinding(FieldEditTextView target, View source) {
    this.target = target;

    // Throws if the id is missing or if the view found is not of the given type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FontTextView.class);
    target.edValue = Utils.findRequiredViewAsType(source, R.id.edValue, "field 'edValue'", EditTextDispatched.class);
  }

  @Override
  public void unbind() {
    FieldEditTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edValue = null;
  }
}
