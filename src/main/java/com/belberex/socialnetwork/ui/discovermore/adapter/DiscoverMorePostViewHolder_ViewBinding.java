/*
 * Looks up the five views of a DiscoverMorePostViewHolder by id in the row view, assigns them to
 * its fields, and sets all of them back to null on unbind. Each lookup uses
 * findRequiredViewAsType, which throws if the id is missing or the view is not of the stated
 * class, so any change to the layout must keep these ids and types.
 */
package com.belberex.socialnetwork.ui.discovermore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class DiscoverMorePostViewHolder_ViewBinding implements Unbinder {
  private DiscoverMorePostViewHolder target;

  public DiscoverMorePostViewHolder_ViewBinding(DiscoverMorePostViewHolder target, View source) {
    this.target = target;

    target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.ivPostCover, "field 'ivVideoImage'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.lluserinfo = Utils.findRequiredViewAsType(source, R.id.lluserinfo, "field 'lluserinfo'", LinearLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", FontTextView.class);
    target.post_loading = Utils.findRequiredViewAsType(source, R.id.post_loading, "field 'post_loading'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    DiscoverMorePostViewHolder target = this.target;
    // The first unbind sets target to null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoImage = null;
    target.ivAvatar = null;
    target.lluserinfo = null;
    target.tvUsername = null;
    target.post_loading = null;
  }
}
