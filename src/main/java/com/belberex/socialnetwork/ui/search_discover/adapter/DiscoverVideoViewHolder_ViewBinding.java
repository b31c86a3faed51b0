/*
 * Binds the six views of a post tile to DiscoverVideoViewHolder's fields and clears them again.
 * The constructor looks up each id in the source view and casts it to the field's type, throwing
 * if one is absent. unbind nulls the target and all six fields, and throws if called a second
 * time.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class DiscoverVideoViewHolder_ViewBinding implements Unbinder {
  private DiscoverVideoViewHolder target;

  public DiscoverVideoViewHolder_ViewBinding(DiscoverVideoViewHolder target, View source) {
    this.target = target;

    // The ivVideoImage field reads the ivPostCover id, the same id the holder's BindView
    // annotation names.
    target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.ivPostCover, "field 'ivVideoImage'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.ivSeeMore = Utils.findRequiredViewAsType(source, R.id.ivSeeMore, "field 'ivSeeMore'", ImageView.class);
    target.lluserinfo = Utils.findRequiredViewAsType(source, R.id.lluserinfo, "field 'lluserinfo'", LinearLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", FontTextView.class);
    // The loader must be a LottieAnimationView in the layout, or the typed lookup throws.
    target.post_loading = Utils.findRequiredViewAsType(source, R.id.post_loading, "field 'post_loading'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    DiscoverVideoViewHolder target = this.target;
    // A cleared binding cannot be cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoImage = null;
    target.ivAvatar = null;
    target.ivSeeMore = null;
    target.lluserinfo = null;
    target.tvUsername = null;
    target.post_loading = null;
  }
}
