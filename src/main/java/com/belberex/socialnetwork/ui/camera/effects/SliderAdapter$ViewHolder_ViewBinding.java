/*
 * Binds the two image views of a slider row holder to their views by id, and clears them again;
 * the constructor fills the holder's fields and unbind empties them.
 */
package com.belberex.socialnetwork.ui.camera.effects;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class SliderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SliderAdapter.ViewHolder target;

  @UiThread
  public SliderAdapter$ViewHolder_ViewBinding(SliderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.thumbnails = Utils.findRequiredViewAsType(source, R.id.thumbnails, "field 'thumbnails'", ImageView.class);
    target.ivlock = Utils.findRequiredViewAsType(source, R.id.ivlock, "field 'ivlock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SliderAdapter.ViewHolder target = this.target;
    // A second unbind has no target left, so it fails rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnails = null;
    target.ivlock = null;
  }
}
