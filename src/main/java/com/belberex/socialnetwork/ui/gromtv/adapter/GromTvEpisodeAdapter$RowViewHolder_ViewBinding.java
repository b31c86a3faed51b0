/*
 * Wires an episode row's views into its GromTvEpisodeAdapter.RowViewHolder and undoes that wiring
 * on unbind. The constructor looks up each required view by id in the inflated row and casts it
 * into the holder's field. It also sends clicks on the row container to the holder's
 * onClick(View). unbind must follow construction and may run only once; it nulls every holder
 * field set here.
 */
package com.belberex.socialnetwork.ui.gromtv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class GromTvEpisodeAdapter$RowViewHolder_ViewBinding implements Unbinder {
  private GromTvEpisodeAdapter.RowViewHolder target;

  /**
   * Kept so unbind can detach the listener it attached, since the holder's own itemView field is
   * nulled first.
   */
  private View itemViewClickable;

  public GromTvEpisodeAdapter$RowViewHolder_ViewBinding(
      final GromTvEpisodeAdapter.RowViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the id is absent from the row, so the
    // layout must contain it.
    view = Utils.findRequiredView(source, R.id.itemView, "field 'itemView' and method 'onClick'");
    target.itemView = Utils.castView(view, R.id.itemView, "field 'itemView'", LinearLayout.class);
    itemViewClickable = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, then forwards the view to the holder's onClick(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEpisodeName = Utils.findRequiredViewAsType(source, R.id.tvEpisodeName, "field 'tvEpisodeName'", TextView.class);
    target.tvBio = Utils.findRequiredViewAsType(source, R.id.tvBio, "field 'tvBio'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivEpisodecover = Utils.findRequiredViewAsType(source, R.id.ivEpisodecover, "field 'ivEpisodecover'", ImageView.class);
  }

  @Override
  public void unbind() {
    GromTvEpisodeAdapter.RowViewHolder target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.tvEpisodeName = null;
    target.tvBio = null;
    target.tvTime = null;
    target.ivPlay = null;
    target.ivEpisodecover = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    itemViewClickable.setOnClickListener(null);
    itemViewClickable = null;
  }
}
