/*
 * Binds the profile episode card's two views into GromTvEpisodeProfileAdapter.RowViewHolder. The
 * whole card gets a debouncing listener that calls the holder's onClick(View); the cover image is
 * only looked up. unbind may run only once; it nulls both fields and removes the card's listener.
 */
package com.belberex.socialnetwork.ui.gromtv.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class GromTvEpisodeProfileAdapter$RowViewHolder_ViewBinding implements Unbinder {
  private GromTvEpisodeProfileAdapter.RowViewHolder target;

  /**
   * Held so unbind can detach the listener after the holder's itemView field is nulled.
   */
  private View itemViewClickable;

  public GromTvEpisodeProfileAdapter$RowViewHolder_ViewBinding(
      final GromTvEpisodeProfileAdapter.RowViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.itemView, "field 'itemView' and method 'onClick'");
    target.itemView = Utils.castView(view, R.id.itemView, "field 'itemView'", CardView.class);
    itemViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivEpisodecover = Utils.findRequiredViewAsType(source, R.id.ivEpisodecover, "field 'ivEpisodecover'", ImageView.class);
  }

  @Override
  public void unbind() {
    GromTvEpisodeProfileAdapter.RowViewHolder target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.ivEpisodecover = null;

    itemViewClickable.setOnClickListener(null);
    itemViewClickable = null;
  }
}
