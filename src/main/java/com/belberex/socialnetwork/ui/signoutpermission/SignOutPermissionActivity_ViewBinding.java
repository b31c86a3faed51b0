/*
 * Connects SignOutPermissionActivity to its layout. The constructor finds four required views,
 * stores the request-approval view in the activity's field, and attaches debouncing click
 * listeners that call the activity's handlers; unbind undoes all of this. The one-argument
 * constructor searches the window's decor view, so it only works after setContentView.
 * findRequiredView throws if any of the ids is missing from the layout.
 */
package com.belberex.socialnetwork.ui.signoutpermission;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class SignOutPermissionActivity_ViewBinding implements Unbinder {
  private SignOutPermissionActivity target;

  /**
   * Each view is kept in a field only so that unbind can detach its listener.
   */
  private View view7f0a05cb;

  private View view7f0a059b;

  private View view7f0a0257;

  private View view7f0a05d0;

  public SignOutPermissionActivity_ViewBinding(SignOutPermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignOutPermissionActivity_ViewBinding(final SignOutPermissionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvRequestApproval, "field 'tvRequestApproval' and method 'ontvRequestApprovalClicked'");
    target.tvRequestApproval = Utils.castView(view, R.id.tvRequestApproval, "field 'tvRequestApproval'", FontTextView.class);
    view7f0a05cb = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // normally reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvRequestApprovalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogout, "method 'ontvLogoutClicked'");
    view7f0a059b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvLogoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onivBackClicked'");
    view7f0a0257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onivBackClicked();
      }
    });
    // tvSave is routed to the same handler as ivBack.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onivBackClicked'");
    view7f0a05d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onivBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignOutPermissionActivity target = this.target;
    // unbind may run only once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRequestApproval = null;

    // Listeners are removed so the views no longer hold references to the activity after
    // unbinding.
    view7f0a05cb.setOnClickListener(null);
    view7f0a05cb = null;
    view7f0a059b.setOnClickListener(null);
    view7f0a059b = null;
    view7f0a0257.setOnClickListener(null);
    view7f0a0257 = null;
    view7f0a05d0.setOnClickListener(null);
    view7f0a05d0 = null;
  }
}
