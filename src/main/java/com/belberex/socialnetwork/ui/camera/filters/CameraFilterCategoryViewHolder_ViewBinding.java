/*
 * Connects a CameraFilterCategoryViewHolder's name and marker fields to views found by id in the
 * row, and clears them again on unbind.
 */
package com.belberex.socialnetwork.ui.camera.filters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class CameraFilterCategoryViewHolder_ViewBinding implements Unbinder {
  private CameraFilterCategoryViewHolder target;

  @UiThread
  public CameraFilterCategoryViewHolder_ViewBinding(CameraFilterCategoryViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing from the layout, the required-view lookup throws IllegalStateException
    // naming the field, so the holder fails as soon as it is built.
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraFilterCategoryViewHolder target = this.target;
    // unbind may run only once; a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.viewSelected = null;
  }
}
