/*
 * Fills ReportDialog's four view fields from the layout by id and sets them back to null in
 * unbind. It throws when a view is missing or has another type. ReportDialog only uses these
 * fields after init binds them, right after setContentView.
 */
package com.belberex.socialnetwork.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class ReportDialog_ViewBinding implements Unbinder {
  private ReportDialog target;

  public ReportDialog_ViewBinding(ReportDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportDialog_ViewBinding(ReportDialog target, View source) {
    this.target = target;

    // tvTitle is filled from the tv_title_username id, while tv_massage uses an id spelled the
    // same way as the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_username, "field 'tvTitle'", FontTextView.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tv_massage = Utils.findRequiredViewAsType(source, R.id.tv_massage, "field 'tv_massage'", FontTextView.class);
  }

  @Override
  public void unbind() {
    ReportDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, the binding cannot be reused; a second unbind throws.
    this.target = null;

    target.tvTitle = null;
    target.llButtons = null;
    target.llContent = null;
    target.tv_massage = null;
  }
}
