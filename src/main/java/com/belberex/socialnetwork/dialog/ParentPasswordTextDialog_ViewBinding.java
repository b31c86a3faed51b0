/*
 * Looks up the views of a ParentPasswordTextDialog by resource id, stores them in its fields, and
 * clears those fields again in unbind. The one-argument constructor searches the dialog window's
 * decor view, so the dialog must have set its content view first. unbind may run only once.
 */
package com.belberex.socialnetwork.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class ParentPasswordTextDialog_ViewBinding implements Unbinder {
  private ParentPasswordTextDialog target;

  public ParentPasswordTextDialog_ViewBinding(ParentPasswordTextDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParentPasswordTextDialog_ViewBinding(ParentPasswordTextDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the layout must hold all six views.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_buttons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'll_buttons'", LinearLayout.class);
    // The field tv_title is filled from the tv_title_username id, not from an id named after the
    // field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_username, "field 'tv_title'", FontTextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", FontTextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", FontTextView.class);
    target.pinEditPassword = Utils.findRequiredViewAsType(source, R.id.pinEditPassword, "field 'pinEditPassword'", PinEntryEditText.class);
  }

  @Override
  public void unbind() {
    ParentPasswordTextDialog target = this.target;
    // target is set to null before the fields are cleared, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.ll_buttons = null;
    target.tv_title = null;
    target.tv_message = null;
    target.tv_username = null;
    target.pinEditPassword = null;
  }
}
