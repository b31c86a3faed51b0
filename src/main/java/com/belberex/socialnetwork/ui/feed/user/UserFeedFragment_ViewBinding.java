/*
 * Binds UserFeedFragment's views from a root view and wires its close button. The constructor
 * looks up the required recycler view and two text views by id and stores them in the fragment's
 * fields. It then attaches a debouncing click listener to the ivClose view that calls
 * closeClicked. unbind reverses all of this by clearing the fields and detaching the listener.
 */
package com.belberex.socialnetwork.ui.feed.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class UserFeedFragment_ViewBinding implements Unbinder {
  private UserFeedFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View ivCloseView;

  public UserFeedFragment_ViewBinding(final UserFeedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", FontTextView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tvSearchText, "field 'tvSearchText'", FontTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'closeClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserFeedFragment target = this.target;
    // unbind works only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvSearch = null;
    target.tvSearchText = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
