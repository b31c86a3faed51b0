/*
 * Binds the four views NavBarItemView uses from its inflated layout and releases them again. The
 * constructor looks up ivIcon, tvCounter, vShadow and frameBottomBar by id in source. Each is a
 * required lookup, and all but vShadow are also checked for type. unbind nulls all four fields and
 * its own target reference, so calling it twice throws IllegalStateException.
 */
package com.belberex.socialnetwork.view.bottom_bar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class NavBarItemView_ViewBinding implements Unbinder {
  private NavBarItemView target;

  @UiThread
  public NavBarItemView_ViewBinding(NavBarItemView target) {
    this(target, target);
  }

  @UiThread
  public NavBarItemView_ViewBinding(NavBarItemView target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tvCounter, "field 'tvCounter'", FontTextView.class);
    // vShadow is bound as a plain View, since only its visibility is read or set.
    target.vShadow = Utils.findRequiredView(source, R.id.vShadow, "field 'vShadow'");
    target.frameBottomBar = Utils.findRequiredViewAsType(source, R.id.frameBottomBar, "field 'frameBottomBar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavBarItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvCounter = null;
    target.vShadow = null;
    target.frameBottomBar = null;
  }
}
