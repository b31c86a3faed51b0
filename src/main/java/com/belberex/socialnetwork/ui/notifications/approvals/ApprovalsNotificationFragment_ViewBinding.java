/*
 * Looks up the approvals fragment's list, empty-text view and refresh layout by id under the
 * inflated root and stores them in its fields. unbind nulls those three fields and detaches the
 * target, and a second unbind throws.
 */
package com.belberex.socialnetwork.ui.notifications.approvals;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class ApprovalsNotificationFragment_ViewBinding implements Unbinder {
  private ApprovalsNotificationFragment target;

  @UiThread
  public ApprovalsNotificationFragment_ViewBinding(ApprovalsNotificationFragment target,
      View source) {
    this.target = target;

    // Each view must exist under source with the given class, or the lookup fails with an error
    // naming the field.
    target.rvApprovalsList = Utils.findRequiredViewAsType(source, R.id.rvApprovalsList, "field 'rvApprovalsList'", RecyclerView.class);
    target.ftNoNotifications = Utils.findRequiredViewAsType(source, R.id.ftNoNotifications, "field 'ftNoNotifications'", FontTextView.class);
    target.swApprovalNotification = Utils.findRequiredViewAsType(source, R.id.swApprovalNotification, "field 'swApprovalNotification'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalsNotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvApprovalsList = null;
    target.ftNoNotifications = null;
    target.swApprovalNotification = null;
  }
}
