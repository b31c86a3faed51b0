/*
 * Connects the filter row holder's icon and downloaded-state fields to their views by id, failing
 * if a view is absent or of another type; unbind sets both fields back to null.
 */
package com.belberex.socialnetwork.ui.camera.filters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.roundediv.RoundedImageView;

public class CameraAssetsViewHolder_ViewBinding implements Unbinder {
  private CameraAssetsViewHolder target;

  @UiThread
  public CameraAssetsViewHolder_ViewBinding(CameraAssetsViewHolder target, View source) {
    this.target = target;

    target.ivFilterImage = Utils.findRequiredViewAsType(source, R.id.ivFilterImage, "field 'ivFilterImage'", RoundedImageView.class);
    target.ivDownloaded = Utils.findRequiredViewAsType(source, R.id.ivDownloaded, "field 'ivDownloaded'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraAssetsViewHolder target = this.target;
    // Each binding clears only once; a second unbind throws because the target was already
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFilterImage = null;
    target.ivDownloaded = null;
  }
}
