/*
 * Looks up each annotated view of a SubscriptionDialog by id and stores it in the dialog's fields,
 * then clears those fields on unbind.
 */
package com.belberex.socialnetwork.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class SubscriptionDialog_ViewBinding implements Unbinder {
  private SubscriptionDialog target;

  public SubscriptionDialog_ViewBinding(SubscriptionDialog target) {
    // With no view given, the search starts at the dialog window's decor view, which holds the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionDialog_ViewBinding(SubscriptionDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted field
    // name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_username, "field 'tvTitle'", FontTextView.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tv_massage1 = Utils.findRequiredViewAsType(source, R.id.tv_massage1, "field 'tv_massage1'", FontTextView.class);
    target.tv_massage = Utils.findRequiredViewAsType(source, R.id.tv_massage, "field 'tv_massage'", FontTextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionDialog target = this.target;
    // Unbinding works once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views so they can be collected.
    target.tvTitle = null;
    target.llButtons = null;
    target.llContent = null;
    target.tv_massage1 = null;
    target.tv_massage = null;
  }
}
