/*
 * Binds a suggested-account row holder to its avatar, username, description, location and
 * selection checkbox. unbind releases them. The stored target is cleared first, so unbind works
 * once.
 */
package com.belberex.socialnetwork.ui.start_following.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StartFollowingViewHolder_ViewBinding implements Unbinder {
  private StartFollowingViewHolder target;

  /**
   * The five lookups run in order; a missing id or a view of another class throws
   * IllegalStateException naming that field.
   */
  public StartFollowingViewHolder_ViewBinding(StartFollowingViewHolder target, View source) {
    this.target = target;

    target.ivProfileAvatar = Utils.findRequiredViewAsType(source, R.id.ivProfileAvatar, "field 'ivProfileAvatar'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvlocation = Utils.findRequiredViewAsType(source, R.id.tvlocation, "field 'tvlocation'", TextView.class);
    // Bound as CheckBox, so the layout view must be a CheckBox or a subclass of it.
    target.rbSelected = Utils.findRequiredViewAsType(source, R.id.rbSelected, "field 'rbSelected'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartFollowingViewHolder target = this.target;
    // Second unbind: target is already null here, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the holder no longer references the recycled row's views.
    target.ivProfileAvatar = null;
    target.tvUsername = null;
    target.tvDescription = null;
    target.tvlocation = null;
    target.rbSelected = null;
  }
}
