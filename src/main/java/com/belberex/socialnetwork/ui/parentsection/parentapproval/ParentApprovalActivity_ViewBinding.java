/*
 * Wires the approval activity's views and click handlers by id, and unbind clears them again. The
 * one-argument constructor binds against the window's decor view. The other looks up
 * tvGromApproval, tvpolicy and ivBack, and fails if any is missing. It keeps the two clickable
 * views so that unbind can detach their listeners and clear the activity's fields.
 */
package com.belberex.socialnetwork.ui.parentsection.parentapproval;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class ParentApprovalActivity_ViewBinding implements Unbinder {
  private ParentApprovalActivity target;

  private View tvGromApprovalView;

  private View ivBackView;

  public ParentApprovalActivity_ViewBinding(ParentApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParentApprovalActivity_ViewBinding(final ParentApprovalActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the error raised when the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tvGromApproval, "field 'tvGromApproval' and method 'OntvGromApprovalClicked'");
    target.tvGromApproval = Utils.castView(view, R.id.tvGromApproval, "field 'tvGromApproval'", FontTextView.class);
    tvGromApprovalView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap launches the
    // billing flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OntvGromApprovalClicked();
      }
    });
    // tvpolicy gets no click handler here, so it is not kept for unbind.
    target.tvpolicy = Utils.findRequiredViewAsType(source, R.id.tvpolicy, "field 'tvpolicy'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'OnivBackClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnivBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParentApprovalActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGromApproval = null;
    target.tvpolicy = null;

    tvGromApprovalView.setOnClickListener(null);
    tvGromApprovalView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
