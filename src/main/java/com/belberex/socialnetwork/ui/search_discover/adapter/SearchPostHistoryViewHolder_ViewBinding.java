/*
 * Connects a post search-history row holder to its user name, search word, avatar and post cover
 * views. unbind releases all four references. It also clears the stored target, which makes a
 * second unbind throw.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

/**
 * Binds views by id. A missing view, or one of the wrong type, throws at bind time.
 */
public class SearchPostHistoryViewHolder_ViewBinding implements Unbinder {
  private SearchPostHistoryViewHolder target;

  /**
   * Lookups run top to bottom, and the first missing or mistyped view aborts the rest with an
   * IllegalStateException naming its field.
   */
  public SearchPostHistoryViewHolder_ViewBinding(final SearchPostHistoryViewHolder target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvPostSearchWord = Utils.findRequiredViewAsType(source, R.id.tvPostSearchWord, "field 'tvPostSearchWord'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.ivPostCover = Utils.findRequiredViewAsType(source, R.id.ivPostCover, "field 'ivPostCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchPostHistoryViewHolder target = this.target;
    // Guard against a second call: target becomes null on the first unbind, before any field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the holder stops referencing the row's views once unbound.
    target.tvUserName = null;
    target.tvPostSearchWord = null;
    target.ivUserAvatar = null;
    target.ivPostCover = null;
  }
}
