/*
 * Wires a MyFollowingAdapter.ViewHolder to the views of one inflated row. The constructor looks up
 * seven views by id under the given root and stores them in the holder's fields. unbind clears
 * those same fields and drops the target, so it can run only once per binding.
 */
package com.belberex.socialnetwork.ui.myFollowing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFollowingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFollowingAdapter.ViewHolder target;

  @UiThread
  public MyFollowingAdapter$ViewHolder_ViewBinding(MyFollowingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and to cast to the named class; the quoted
    // string names the field in the error raised when the view is missing or of another type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
    target.llFriend = Utils.findRequiredViewAsType(source, R.id.llFriend, "field 'llFriend'", LinearLayout.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    target.ivDclStatus = Utils.findRequiredViewAsType(source, R.id.ivDclStatus, "field 'ivDclStatus'", ImageView.class);
    target.tvMutualFriends = Utils.findRequiredViewAsType(source, R.id.tvMutualFriends, "field 'tvMutualFriends'", FontTextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowingAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.llFriend = null;
    target.ivFlag = null;
    target.ivDclStatus = null;
    target.tvMutualFriends = null;
    target.ivStatus = null;
  }
}
