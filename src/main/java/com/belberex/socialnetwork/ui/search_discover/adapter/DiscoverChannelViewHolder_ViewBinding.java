/*
 * ButterKnife binding that looks up the channel row's four views in the source view and assigns
 * them to the holder's fields, then clears them again on unbind.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class DiscoverChannelViewHolder_ViewBinding implements Unbinder {
  private DiscoverChannelViewHolder target;
  
  public DiscoverChannelViewHolder_ViewBinding(DiscoverChannelViewHolder target, View source) {
    this.target = target;
    
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name is used in that error message.
    target.ivChannelCover = Utils.findRequiredViewAsType(source, R.id.ivChannelCover, "field 'ivChannelCover'", ImageView.class);
    target.civGromatar = Utils.findRequiredViewAsType(source, R.id.civGromatar, "field 'civGromatar'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", TextView.class);
  }
  
  @Override
  public void unbind() {
    DiscoverChannelViewHolder target = this.target;
    // A second unbind call throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.ivChannelCover = null;
    target.civGromatar = null;
    target.tvChannelName = null;
    target.ivStatus = null;
  }
}
