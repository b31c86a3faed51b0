/*
 * Wires six views of an episode item layout into the fields of a DiscoverEpisodeViewHolder and
 * later clears them. The constructor looks up each view by id in the given source view and casts
 * it to the field's type. unbind releases the holder and nulls the same six fields, and it may run
 * only once per binding.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class DiscoverEpisodeViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private DiscoverEpisodeViewHolder target;

  public DiscoverEpisodeViewHolder_ViewBinding(DiscoverEpisodeViewHolder target, View source) {
    this.target = target;

    // The ivEpisodeCover field reads the ivPostCover id. A missing view or a wrong type makes the
    // lookup throw, so the layout must contain all six ids with matching view classes.
    target.ivEpisodeCover = Utils.findRequiredViewAsType(source, R.id.ivPostCover, "field 'ivEpisodeCover'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivReportEpisode = Utils.findRequiredViewAsType(source, R.id.ivReportEpisode, "field 'ivReportEpisode'", ImageView.class);
    target.civGromatar = Utils.findRequiredViewAsType(source, R.id.civGromatar, "field 'civGromatar'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
    target.llwatchMore = Utils.findRequiredViewAsType(source, R.id.llwatchMore, "field 'llwatchMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverEpisodeViewHolder target = this.target;
    // A second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEpisodeCover = null;
    target.ivPlay = null;
    target.ivReportEpisode = null;
    target.civGromatar = null;
    target.tvChannelName = null;
    target.llwatchMore = null;
  }
}
