/*
 * Connects the four view fields of a SearchEpisodeHistoryViewHolder to child views of the row and
 * releases them again. Each lookup in the constructor throws if its id is missing or the view has
 * another class, and unbind nulls all four fields and the target.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class SearchEpisodeHistoryViewHolder_ViewBinding implements Unbinder {
  private SearchEpisodeHistoryViewHolder target;

  public SearchEpisodeHistoryViewHolder_ViewBinding(SearchEpisodeHistoryViewHolder target,
      View source) {
    this.target = target;

    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivEpisodeCover = Utils.findRequiredViewAsType(source, R.id.ivEpisodeCover, "field 'ivEpisodeCover'", ImageView.class);
    target.tvEpisodeName = Utils.findRequiredViewAsType(source, R.id.tvEpisodeName, "field 'tvEpisodeName'", TextView.class);
    target.tvEpisodeSearchWord = Utils.findRequiredViewAsType(source, R.id.tvEpisodeSearchWord, "field 'tvEpisodeSearchWord'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchEpisodeHistoryViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so the fields are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlay = null;
    target.ivEpisodeCover = null;
    target.tvEpisodeName = null;
    target.tvEpisodeSearchWord = null;
  }
}
