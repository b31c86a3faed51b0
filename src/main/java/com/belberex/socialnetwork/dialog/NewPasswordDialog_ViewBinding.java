/*
 * Assigns the dialog's PIN field and save button from a view tree, and clears them again on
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

public class NewPasswordDialog_ViewBinding implements Unbinder {
  private NewPasswordDialog target;

  public NewPasswordDialog_ViewBinding(NewPasswordDialog target) {
    // Searches from the window's decor view, which holds the dialog's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public NewPasswordDialog_ViewBinding(NewPasswordDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given type; the quoted text names the
    // field in that error.
    target.pinEditPassword = Utils.findRequiredViewAsType(source, R.id.pinEditPassword, "field 'pinEditPassword'", PinEntryEditText.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPasswordDialog target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinEditPassword = null;
    target.btn_save = null;
  }
}
