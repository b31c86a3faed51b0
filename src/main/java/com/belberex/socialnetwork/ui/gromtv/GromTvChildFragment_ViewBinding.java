/*
 * Fills the fragment's RecyclerView and empty-state text view from the inflated layout, and clears
 * both fields again on unbind.
 */
package com.belberex.socialnetwork.ui.gromtv;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class GromTvChildFragment_ViewBinding implements Unbinder {
  private GromTvChildFragment target;

  @UiThread
  public GromTvChildFragment_ViewBinding(GromTvChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The field
    // name is used in the error message.
    target.recycler_view_gromtv = Utils.findRequiredViewAsType(source, R.id.recycler_view_gromtv, "field 'recycler_view_gromtv'", RecyclerView.class);
    target.tvNoChannel = Utils.findRequiredViewAsType(source, R.id.tvNoChannel, "field 'tvNoChannel'", FontTextView.class);
  }

  @Override
  public void unbind() {
    GromTvChildFragment target = this.target;
    // Because the first unbind nulls target, a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so no code may touch them until the next
    // bind.
    target.recycler_view_gromtv = null;
    target.tvNoChannel = null;
  }
}
