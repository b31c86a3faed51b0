/*
 * Binds the five views of an EditTextDialog's layout into the dialog's fields and releases them
 * again. The one-argument constructor searches under the dialog window's decor view, and the
 * two-argument one takes any root. Each lookup goes through Utils.findRequiredViewAsType, which
 * fails if an id is missing or a view has another type. unbind clears the fields and works once
 * per binding.
 */
package com.belberex.socialnetwork.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class EditTextDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind sets it to null, which is how a second unbind is detected.
   */
  private EditTextDialog target;

  public EditTextDialog_ViewBinding(EditTextDialog target) {
    // The dialog's content must already be set, or the lookups under the decor view find none of
    // the required ids.
    this(target, target.getWindow().getDecorView());
  }

  public EditTextDialog_ViewBinding(EditTextDialog target, View source) {
    this.target = target;

    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'et_mail'", EditText.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.btn_reset_password = Utils.findRequiredViewAsType(source, R.id.btn_reset_password, "field 'btn_reset_password'", FontTextView.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTextDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind throws even though the dialog keeps its other
    // state.
    this.target = null;

    target.et_username = null;
    target.et_mail = null;
    target.ivLogo = null;
    target.btn_reset_password = null;
    target.btn_close = null;
  }
}
