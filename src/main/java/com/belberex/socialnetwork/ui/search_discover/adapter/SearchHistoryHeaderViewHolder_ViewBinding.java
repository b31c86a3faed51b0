/*
 * Connects the header row's clear-search field to its TextView and clears it on unbind. The lookup
 * throws if the id is missing or the view is not a TextView, and unbind throws if it is called a
 * second time.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class SearchHistoryHeaderViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryHeaderViewHolder target;

  public SearchHistoryHeaderViewHolder_ViewBinding(SearchHistoryHeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvClearSearch = Utils.findRequiredViewAsType(source, R.id.tvClearSearch, "field 'tvClearSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClearSearch = null;
  }
}
