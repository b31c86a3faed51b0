/*
 * Fills the avatar, name and follow-status views of a discover-more user row from the row's item
 * view, and sets them back to null when unbind is called; a second unbind throws.
 */
package com.belberex.socialnetwork.ui.discovermore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

/**
 * Binds views by id. A missing view, or one of the wrong type, throws at bind time.
 */
public class DiscoverMoreUserViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is caught.
   */
  private DiscoverMoreUserViewHolder target;

  public DiscoverMoreUserViewHolder_ViewBinding(final DiscoverMoreUserViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The follow/request button field is filled from the view with id ivStatus, not an id matching
    // its name, so the row layout must give that TextView the id ivStatus.
    target.btnFollowFollowingRequest = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'btnFollowFollowingRequest'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverMoreUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.btnFollowFollowingRequest = null;
  }
}
