/*
 * Binds the views of one follower row into the holder's fields and clears them again. The
 * constructor looks up each view by id in the row's source view, requiring it to exist and to have
 * the field's type. unbind forgets the target and nulls every bound field, and it may run only
 * once per binding.
 */
package com.belberex.socialnetwork.ui.myFollowers.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFollowersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFollowersAdapter.ViewHolder target;

  public MyFollowersAdapter$ViewHolder_ViewBinding(MyFollowersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
    target.llFriend = Utils.findRequiredViewAsType(source, R.id.llFriend, "field 'llFriend'", LinearLayout.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    target.tvMutualFriends = Utils.findRequiredViewAsType(source, R.id.tvMutualFriends, "field 'tvMutualFriends'", FontTextView.class);
    // ivStatus is bound as a FontTextView, so the adapter can set its label, text colour and
    // background.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", FontTextView.class);
  }

  @Override
  public void unbind() {
    MyFollowersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind call fail at the check
    // above.
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.llFriend = null;
    target.ivFlag = null;
    target.tvMutualFriends = null;
    target.ivStatus = null;
  }
}
