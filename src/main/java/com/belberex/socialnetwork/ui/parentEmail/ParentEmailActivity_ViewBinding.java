/*
 * Wires ParentEmailActivity's view fields and click handlers to the inflated layout and later
 * undoes that wiring. The constructor looks up each view by id and casts it into the matching
 * activity field. For the three clickable views it installs a DebouncingOnClickListener that calls
 * the activity's handler. unbind clears the fields and listeners and may run only once.
 */
package com.belberex.socialnetwork.ui.parentEmail;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class ParentEmailActivity_ViewBinding implements Unbinder {
  private ParentEmailActivity target;

  private View cancelClickView;

  private View sendClickView;

  private View whyEmailClickView;

  public ParentEmailActivity_ViewBinding(ParentEmailActivity target) {
    // Uses the window's decor view as root, so the content view must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ParentEmailActivity_ViewBinding(final ParentEmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCloseClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", FontTextView.class);
    cancelClickView = view;
    // Debouncing ignores rapid repeat clicks, so a quick double tap does not reach the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    // etApproval gets no listener, so it is found and cast in one call and no view reference is
    // kept for it.
    target.etApproval = Utils.findRequiredViewAsType(source, R.id.etApproval, "field 'etApproval'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSendMailApproval, "field 'tvSendMailApproval' and method 'onSendClicked'");
    target.tvSendMailApproval = Utils.castView(view, R.id.tvSendMailApproval, "field 'tvSendMailApproval'", FontTextView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWhyEmail, "field 'tvWhyEmail' and method 'onWhyEmailClicked'");
    target.tvWhyEmail = Utils.castView(view, R.id.tvWhyEmail, "field 'tvWhyEmail'", FontTextView.class);
    whyEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhyEmailClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParentEmailActivity target = this.target;
    // target doubles as the bound flag: a second unbind throws instead of silently clearing
    // already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.etApproval = null;
    target.tvSendMailApproval = null;
    target.tvWhyEmail = null;

    // The listeners capture target, so removing them from the kept views stops those views from
    // reaching the activity.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    whyEmailClickView.setOnClickListener(null);
    whyEmailClickView = null;
  }
}
