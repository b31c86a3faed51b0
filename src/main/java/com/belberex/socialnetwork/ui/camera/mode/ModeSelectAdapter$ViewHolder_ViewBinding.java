/*
 * Fills a ModeSelectAdapter.ViewHolder's two view fields with views found by id in its item
 * layout, and clears them again on unbind.
 */
package com.belberex.socialnetwork.ui.camera.mode;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class ModeSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModeSelectAdapter.ViewHolder target;

  public ModeSelectAdapter$ViewHolder_ViewBinding(ModeSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    // These are required lookups, so a missing id or a view of the wrong type fails here at bind
    // time rather than later.
    target.tvModeName = Utils.findRequiredViewAsType(source, R.id.tvModeName, "field 'tvModeName'", TextView.class);
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
  }

  @Override
  public void unbind() {
    ModeSelectAdapter.ViewHolder target = this.target;
    // Unbind works only once. A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModeName = null;
    target.viewSelected = null;
  }
}
