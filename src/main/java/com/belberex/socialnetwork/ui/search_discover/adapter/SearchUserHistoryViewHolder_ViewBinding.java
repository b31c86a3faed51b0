/*
 * Connects a user search-history row holder to its username, search word and avatar views. unbind
 * releases the three references and the stored target, so it can run only once.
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
public class SearchUserHistoryViewHolder_ViewBinding implements Unbinder {
  private SearchUserHistoryViewHolder target;

  /**
   * Each lookup either returns the view cast to the named class or throws, so a constructed
   * binding always has all three fields set.
   */
  public SearchUserHistoryViewHolder_ViewBinding(final SearchUserHistoryViewHolder target, View source) {
    this.target = target;

    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvUserSearchWord = Utils.findRequiredViewAsType(source, R.id.tvUserSearchWord, "field 'tvUserSearchWord'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchUserHistoryViewHolder target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's three view fields are null until bound again.
    target.tvUsername = null;
    target.tvUserSearchWord = null;
    target.ivAvatar = null;
  }
}
