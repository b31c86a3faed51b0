/*
 * Connects VDiscoveryDataViewHolder's view fields to the views of a row and releases them again.
 * The constructor finds each id in the source view and casts it to the field's type, and unbind
 * sets the same fields back to null and may run only once per binding.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class VDiscoveryDataViewHolder_ViewBinding implements Unbinder {
  private VDiscoveryDataViewHolder target;

  public VDiscoveryDataViewHolder_ViewBinding(VDiscoveryDataViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail with an error that names the
    // field given in the string.
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.civGromatar = Utils.findRequiredViewAsType(source, R.id.civGromatar, "field 'civGromatar'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", FontTextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivReportEpisode = Utils.findRequiredViewAsType(source, R.id.ivReportEpisode, "field 'ivReportEpisode'", ImageView.class);
    target.ivReportPost = Utils.findRequiredViewAsType(source, R.id.ivReportPost, "field 'ivReportPost'", ImageView.class);
    target.llwatchMore = Utils.findRequiredViewAsType(source, R.id.llwatchMore, "field 'llwatchMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VDiscoveryDataViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind finds it null and throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivThumbnail = null;
    target.civGromatar = null;
    target.tvChannelName = null;
    target.ivPlay = null;
    target.ivReportEpisode = null;
    target.ivReportPost = null;
    target.llwatchMore = null;
  }
}
