/*
 * Connects the see-more holder's ivSeeMore field to its ImageView and clears it on unbind. The
 * lookup throws if the id is missing or holds another view class, and a second unbind throws
 * because the target is already null.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class SearchSeeMoreViewHolder_ViewBinding implements Unbinder {
  private SearchSeeMoreViewHolder target;

  public SearchSeeMoreViewHolder_ViewBinding(SearchSeeMoreViewHolder target, View source) {
    this.target = target;

    target.ivSeeMore = Utils.findRequiredViewAsType(source, R.id.ivSeeMore, "field 'ivSeeMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchSeeMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSeeMore = null;
  }
}
