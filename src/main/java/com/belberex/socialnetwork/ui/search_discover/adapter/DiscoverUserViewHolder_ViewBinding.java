/*
 * Connects the six views of a user search row to DiscoverUserViewHolder's fields and releases them
 * again. The constructor finds each id in the source view and casts it to the field type, throwing
 * if one is missing. unbind nulls the fields and the target, and a second call fails.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DiscoverUserViewHolder_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and unbind. A null value marks the bindings as cleared.
   */
  private DiscoverUserViewHolder target;

  public DiscoverUserViewHolder_ViewBinding(DiscoverUserViewHolder target, View source) {
    this.target = target;

    // The avatar is cast to CircleImageView and the text fields to FontTextView, so the layout
    // must use those classes at these ids.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
    target.llFriend = Utils.findRequiredViewAsType(source, R.id.llFriend, "field 'llFriend'", LinearLayout.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    target.tvMutualFriends = Utils.findRequiredViewAsType(source, R.id.tvMutualFriends, "field 'tvMutualFriends'", FontTextView.class);
    // ivStatus is looked up as a FontTextView, the type the holder declares for it.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", FontTextView.class);
  }

  @Override
  public void unbind() {
    DiscoverUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.llFriend = null;
    target.ivFlag = null;
    target.tvMutualFriends = null;
    target.ivStatus = null;
  }
}
