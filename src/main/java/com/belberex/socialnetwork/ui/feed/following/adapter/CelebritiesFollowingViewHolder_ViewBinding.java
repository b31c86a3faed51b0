/*
 * Looks up the five views of a row in the list of accounts to follow and stores them in the
 * holder: name, description, location icon, round avatar and follow label. unbind nulls each field
 * once and throws if it is called again.
 */
package com.belberex.socialnetwork.ui.feed.following.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fills the holder's view fields from the row view and clears them again on unbind.
 */
public class CelebritiesFollowingViewHolder_ViewBinding implements Unbinder {
  private CelebritiesFollowingViewHolder target;

  public CelebritiesFollowingViewHolder_ViewBinding(CelebritiesFollowingViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so the
    // layout and the holder must change together.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivlocationicon = Utils.findRequiredViewAsType(source, R.id.ivlocationicon, "field 'ivlocationicon'", ImageView.class);
    // The layout must use a CircleImageView for the avatar and a FontTextView for the follow
    // label, not a plain ImageView or TextView.
    target.ivProfileAvatar = Utils.findRequiredViewAsType(source, R.id.ivProfileAvatar, "field 'ivProfileAvatar'", CircleImageView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", FontTextView.class);
  }

  @Override
  public void unbind() {
    CelebritiesFollowingViewHolder target = this.target;
    // A second unbind throws, because target was already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsername = null;
    target.tvDescription = null;
    target.ivlocationicon = null;
    target.ivProfileAvatar = null;
    target.tvFollow = null;
  }
}
