/*
 * Connects the three view fields of a SearchChannelHistoryViewHolder to child views of the row and
 * later clears them again. The constructor fills each field by its id, and unbind nulls the fields
 * and the stored target, so each binding can be released once.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class SearchChannelHistoryViewHolder_ViewBinding implements Unbinder {
  private SearchChannelHistoryViewHolder target;

  public SearchChannelHistoryViewHolder_ViewBinding(SearchChannelHistoryViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this lookup throw with the quoted field name
    // in the message.
    target.ivChannel = Utils.findRequiredViewAsType(source, R.id.ivChannel, "field 'ivChannel'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
    target.tvChannelSearchWord = Utils.findRequiredViewAsType(source, R.id.tvChannelSearchWord, "field 'tvChannelSearchWord'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchChannelHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChannel = null;
    target.tvChannelName = null;
    target.tvChannelSearchWord = null;
  }
}
