/*
 * Attaches and detaches the cover ImageView of a DiscoverMoreChannelViewHolder. The constructor
 * looks it up by id in the row view, and unbind sets the field back to null.
 */
package com.belberex.socialnetwork.ui.discovermore.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class DiscoverMoreChannelViewHolder_ViewBinding implements Unbinder {
  private DiscoverMoreChannelViewHolder target;

  public DiscoverMoreChannelViewHolder_ViewBinding(DiscoverMoreChannelViewHolder target,
      View source) {
    this.target = target;

    target.ivChannelCover = Utils.findRequiredViewAsType(source, R.id.ivChannelCover, "field 'ivChannelCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoverMoreChannelViewHolder target = this.target;
    // A second call to unbind finds target already null and throws, rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChannelCover = null;
  }
}
