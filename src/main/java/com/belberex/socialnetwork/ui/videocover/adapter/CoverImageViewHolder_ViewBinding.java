/*
 * Assigns the holder's rounded image view by looking its id up in the given source view, and
 * unbind clears that field and the stored target.
 */
package com.belberex.socialnetwork.ui.videocover.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.roundediv.RoundedImageView;

public class CoverImageViewHolder_ViewBinding implements Unbinder {
  private CoverImageViewHolder target;

  @UiThread
  public CoverImageViewHolder_ViewBinding(CoverImageViewHolder target, View source) {
    this.target = target;

    target.ivCoverImage = Utils.findRequiredViewAsType(source, R.id.ivCoverImage, "field 'ivCoverImage'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoverImageViewHolder target = this.target;
    // A second unbind throws, because the first one has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoverImage = null;
  }
}
