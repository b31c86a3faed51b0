/*
 * Assigns ParentNewPasswordDialog's PIN field and save button from a view tree, and nulls them on
 * unbind.
 */
package com.belberex.socialnetwork.dialog;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class ParentNewPasswordDialog_ViewBinding implements Unbinder {
  private ParentNewPasswordDialog target;

  public ParentNewPasswordDialog_ViewBinding(ParentNewPasswordDialog target) {
    // Lookups start at the window's decor view, the root of the dialog's content.
    this(target, target.getWindow().getDecorView());
  }

  public ParentNewPasswordDialog_ViewBinding(ParentNewPasswordDialog target, View source) {
    this.target = target;

    // Throws when the id is missing or belongs to another view type; the quoted text names the
    // field in the error.
    target.pinEditPassword = Utils.findRequiredViewAsType(source, R.id.pinEditPassword, "field 'pinEditPassword'", PinEntryEditText.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding's own reference is cleared before the fields, so a repeated unbind reaches the
    // throw.
    ParentNewPasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinEditPassword = null;
    target.btn_save = null;
  }
}
