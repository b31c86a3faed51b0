/*
 * Binds the cover, the play icon and the progress bar of a DiscoverMoreEpisodeViewHolder by id
 * from the row view, and unbind clears all three fields again. findRequiredViewAsType fails if an
 * id is missing from the layout or names a view of another type.
 */
package com.belberex.socialnetwork.ui.discovermore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class DiscoverMoreEpisodeViewHolder_ViewBinding implements Unbinder {
  private DiscoverMoreEpisodeViewHolder target;

  public DiscoverMoreEpisodeViewHolder_ViewBinding(DiscoverMoreEpisodeViewHolder target,
      View source) {
    this.target = target;

    target.ivEpisodeCover = Utils.findRequiredViewAsType(source, R.id.ivEpisodeCover, "field 'ivEpisodeCover'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.pbEpisode = Utils.findRequiredViewAsType(source, R.id.pbEpisode, "field 'pbEpisode'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DiscoverMoreEpisodeViewHolder target = this.target;
    // The first unbind sets target to null, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEpisodeCover = null;
    target.ivPlay = null;
    target.pbEpisode = null;
  }
}
