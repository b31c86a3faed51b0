/*
 * Assigns PinConfirmationDialog's PIN field and save button from the layout by id, checking each
 * view's type, and clears both fields in unbind, which may run only once.
 */
package com.belberex.socialnetwork.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class PinConfirmationDialog_ViewBinding implements Unbinder {
  private PinConfirmationDialog target;

  public PinConfirmationDialog_ViewBinding(PinConfirmationDialog target) {
    // Searching the decor view finds these views only after the dialog has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public PinConfirmationDialog_ViewBinding(PinConfirmationDialog target, View source) {
    this.target = target;

    target.pinEditPassword = Utils.findRequiredViewAsType(source, R.id.pinEditPassword, "field 'pinEditPassword'", PinEntryEditText.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", FontTextView.class);
  }

  @Override
  public void unbind() {
    PinConfirmationDialog target = this.target;
    // Because target is nulled right after this check, a repeated unbind throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinEditPassword = null;
    target.btn_save = null;
  }
}
