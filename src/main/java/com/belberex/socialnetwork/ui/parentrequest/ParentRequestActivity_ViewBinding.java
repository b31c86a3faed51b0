/*
 * Connects ParentRequestActivity's fields and click handlers to views in its layout, and later
 * disconnects them. The constructor looks each view up by id and assigns it to the matching
 * activity field. For each clickable view it keeps a reference and installs a debouncing listener
 * that calls the activity's handler. unbind clears the activity fields, removes every listener and
 * drops the kept views, and it can run only once per binding.
 */
package com.belberex.socialnetwork.ui.parentrequest;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class ParentRequestActivity_ViewBinding implements Unbinder {
  private ParentRequestActivity target;

  /**
   * One field per clickable view, kept only so that unbind can remove its listener.
   */
  private View view7f0b0250;

  private View view7f0b0633;

  private View view7f0b0635;

  private View view7f0b0634;

  private View view7f0b07b5;

  public ParentRequestActivity_ViewBinding(ParentRequestActivity target) {
    // With no explicit root, views are searched under the window's decor view, so this must run
    // after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ParentRequestActivity_ViewBinding(final ParentRequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is not found or the view has
    // another type, and names the field in the message.
    target.llParentPermission = Utils.findRequiredViewAsType(source, R.id.llParentPermission, "field 'llParentPermission'", LinearLayout.class);
    target.llGromSubscription = Utils.findRequiredViewAsType(source, R.id.llGromSubscription, "field 'llGromSubscription'", LinearLayout.class);
    target.llRestorePurchase = Utils.findRequiredViewAsType(source, R.id.llRestorePurchase, "field 'llRestorePurchase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRequestApproval, "field 'tvRequestApproval' and method 'ontvRequestApprovalClicked'");
    target.tvRequestApproval = Utils.castView(view, R.id.tvRequestApproval, "field 'tvRequestApproval'", FontTextView.class);
    view7f0b0633 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap normally fires the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvRequestApprovalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRequestSubscription, "field 'tvRequestSubscription' and method 'ontvRequestSubscriptionClicked'");
    target.tvRequestSubscription = Utils.castView(view, R.id.tvRequestSubscription, "field 'tvRequestSubscription'", FontTextView.class);
    view7f0b0635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvRequestSubscriptionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRequestRestore, "field 'tvRequestRestore' and method 'ontvRequestRestoreClicked'");
    target.tvRequestRestore = Utils.castView(view, R.id.tvRequestRestore, "field 'tvRequestRestore'", FontTextView.class);
    view7f0b0634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvRequestRestoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onivBackClicked'");
    view7f0b0250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onivBackClicked();
      }
    });
    // tvSave is wired to the same back handler as ivBack.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onivBackClicked'");
    view7f0b07b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onivBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParentRequestActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParentPermission = null;
    target.llGromSubscription = null;
    target.llRestorePurchase = null;
    target.tvRequestApproval = null;
    target.tvRequestSubscription = null;
    target.tvRequestRestore = null;

    // Removing the listeners means the views no longer reach the activity through them.
    view7f0b0633.setOnClickListener(null);
    view7f0b0633 = null;
    view7f0b0635.setOnClickListener(null);
    view7f0b0635 = null;
    view7f0b0634.setOnClickListener(null);
    view7f0b0634 = null;
    view7f0b0250.setOnClickListener(null);
    view7f0b0250 = null;
    view7f0b07b5.setOnClickListener(null);
    view7f0b07b5 = null;
  }
}
