/*
 * Looks up the ivIcon image view by id and assigns it to a CoverItemView, then clears that field
 * on unbind.
 */
package com.belberex.socialnetwork.ui.videocover.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class CoverItemView_ViewBinding implements Unbinder {
  private CoverItemView target;

  @UiThread
  public CoverItemView_ViewBinding(CoverItemView target) {
    // Uses the target itself as the view to search, since the two-argument form takes the target
    // as its source View.
    this(target, target);
  }

  @UiThread
  public CoverItemView_ViewBinding(CoverItemView target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoverItemView target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
  }
}
