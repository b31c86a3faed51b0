/*
 * Binds and releases the four views that FriendsNotificationFragment marks with @BindView. The
 * constructor looks up each id in the inflated source and casts it to the field's type.
 * findRequiredViewAsType throws when an id is absent, so fragment_friends_notification must
 * contain all four. unbind nulls those fields so the fragment no longer holds the views.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.friends;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.EditTextDispatched;

public class FriendsNotificationFragment_ViewBinding implements Unbinder {
  private FriendsNotificationFragment target;

  public FriendsNotificationFragment_ViewBinding(FriendsNotificationFragment target, View source) {
    this.target = target;

    target.rvAllNotification = Utils.findRequiredViewAsType(source, R.id.rvAllNotification, "field 'rvAllNotification'", RecyclerView.class);
    target.rvFindFriends = Utils.findRequiredViewAsType(source, R.id.rvFindFriends, "field 'rvFindFriends'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", EditTextDispatched.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    FriendsNotificationFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllNotification = null;
    target.rvFindFriends = null;
    target.tvSearch = null;
    target.ivClose = null;
  }
}
