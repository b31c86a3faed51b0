/*
 * Finds the five views that PasswordTextDialog declares with @BindView, assigns them to its
 * fields, and sets them back to null in unbind. Lookups start from the given view, or by default
 * from the dialog window's decor view. A missing or wrongly typed view throws during construction.
 */
package com.belberex.socialnetwork.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class PasswordTextDialog_ViewBinding implements Unbinder {
  private PasswordTextDialog target;

  public PasswordTextDialog_ViewBinding(PasswordTextDialog target) {
    // The decor view holds the dialog's content only after setContentView, which
    // PasswordTextDialog calls before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordTextDialog_ViewBinding(PasswordTextDialog target, View source) {
    this.target = target;

    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_buttons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'll_buttons'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_username, "field 'tv_title'", FontTextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", FontTextView.class);
    target.pinEditPassword = Utils.findRequiredViewAsType(source, R.id.pinEditPassword, "field 'pinEditPassword'", PinEntryEditText.class);
  }

  @Override
  public void unbind() {
    PasswordTextDialog target = this.target;
    // unbind works once: the target reference is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.ll_buttons = null;
    target.tv_title = null;
    target.tv_message = null;
    target.pinEditPassword = null;
  }
}
