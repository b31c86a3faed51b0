/*
 * Connects FamilyVideoActivity's vFamilyVideoView field to the PlayerView with that id. The view
 * is looked up in the window's decor view unless a source view is given, and unbind clears the
 * field and drops the target.
 */
package com.belberex.socialnetwork.ui.familyvideo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belberex.socialnetwork.R;

public class FamilyVideoActivity_ViewBinding implements Unbinder {
  private FamilyVideoActivity target;

  public FamilyVideoActivity_ViewBinding(FamilyVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyVideoActivity_ViewBinding(FamilyVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or is not a PlayerView, and it names the
    // field in the message.
    target.vFamilyVideoView = Utils.findRequiredViewAsType(source, R.id.vFamilyVideoView, "field 'vFamilyVideoView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    FamilyVideoActivity target = this.target;
    // A second unbind throws, because the target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vFamilyVideoView = null;
  }
}
