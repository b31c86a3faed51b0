/*
 * Connects CommentsNotificationFragment to its layout with ButterKnife. The constructor finds
 * rvAllNotification in the source view and assigns it, failing when the view is missing or not a
 * RecyclerView; unbind clears that field and may run only once.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.comments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class CommentsNotificationFragment_ViewBinding implements Unbinder {
  private CommentsNotificationFragment target;

  public CommentsNotificationFragment_ViewBinding(CommentsNotificationFragment target, View source) {
    this.target = target;

    target.rvAllNotification = Utils.findRequiredViewAsType(source, R.id.rvAllNotification, "field 'rvAllNotification'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentsNotificationFragment target = this.target;
    // The first call sets target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllNotification = null;
  }
}
