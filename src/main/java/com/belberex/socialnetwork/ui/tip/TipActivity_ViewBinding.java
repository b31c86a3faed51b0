/*
 * Fills and clears TipActivity's VideoView field. The one-argument constructor searches the
 * window's decor view, and findRequiredViewAsType throws if R.id.vTipView is missing or is not a
 * VideoView. unbind nulls the field and throws if it is called a second time.
 */
package com.belberex.socialnetwork.ui.tip;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class TipActivity_ViewBinding implements Unbinder {
  private TipActivity target;

  public TipActivity_ViewBinding(TipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TipActivity_ViewBinding(TipActivity target, View source) {
    this.target = target;

    target.vTipView = Utils.findRequiredViewAsType(source, R.id.vTipView, "field 'vTipView'", VideoView.class);
  }

  @Override
  public void unbind() {
    TipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTipView = null;
  }
}
