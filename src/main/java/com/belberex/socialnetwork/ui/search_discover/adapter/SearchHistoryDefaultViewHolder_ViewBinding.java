/*
 * Connects a search-history row holder to its key text and delete icon for the row's life. unbind
 * then drops both references and the stored target.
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
public class SearchHistoryDefaultViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryDefaultViewHolder target;

  /**
   * Views are looked up in declaration order, so a layout missing tvSearchKey fails before
   * ivDelete is looked up.
   */
  public SearchHistoryDefaultViewHolder_ViewBinding(final SearchHistoryDefaultViewHolder target, View source) {
    this.target = target;

    target.tvSearchKey = Utils.findRequiredViewAsType(source, R.id.tvSearchKey, "field 'tvSearchKey'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryDefaultViewHolder target = this.target;
    // target is nulled on the first unbind, so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the holder keeps no views after unbind; reading them later gives null.
    target.tvSearchKey = null;
    target.ivDelete = null;
  }
}
