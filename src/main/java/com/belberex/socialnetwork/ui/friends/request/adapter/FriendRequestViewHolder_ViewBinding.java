/*
 * Connects FriendRequestViewHolder's annotated fields to the views in its item layout. The
 * constructor looks up each view by id and type, and unbind clears the fields again. Each instance
 * binds one target once and can be unbound once.
 */
package com.belberex.socialnetwork.ui.friends.request.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendRequestViewHolder_ViewBinding implements Unbinder {
  private FriendRequestViewHolder target;

  /**
   * findRequiredViewAsType throws when an id is missing from source or the view has another type,
   * and names the field in the message. So a layout lacking any of these six views fails when the
   * holder is created.
   */
  public FriendRequestViewHolder_ViewBinding(FriendRequestViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tvAccept, "field 'tvAccept'", FontTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", FontTextView.class);
    target.ivDecline = Utils.findRequiredViewAsType(source, R.id.ivDecline, "field 'ivDecline'", FontTextView.class);
    target.llAcceptDecline = Utils.findRequiredViewAsType(source, R.id.llAcceptDecline, "field 'llAcceptDecline'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FriendRequestViewHolder target = this.target;
    // A second unbind on the same instance fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvAccept = null;
    target.tvStatus = null;
    target.ivDecline = null;
    target.llAcceptDecline = null;
  }
}
