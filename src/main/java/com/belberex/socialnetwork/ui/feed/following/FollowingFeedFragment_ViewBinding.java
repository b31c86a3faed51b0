/*
 * Binds a FollowingFeedFragment's view fields to views found by id under a root view, and sends
 * taps on two text views to fragment methods through debounced click listeners. The constructor
 * does all lookups and wiring at once, and unbind undoes it by nulling the fragment's fields and
 * detaching both listeners. Unbind may run only once per binding, because the first call clears
 * the stored target.
 */
package com.belberex.socialnetwork.ui.feed.following;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class FollowingFeedFragment_ViewBinding implements Unbinder {
  private FollowingFeedFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still detach the listener after that field
   * has been nulled.
   */
  private View tvFollowingsView;

  private View tvGromTvView;

  public FollowingFeedFragment_ViewBinding(final FollowingFeedFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field if the layout has no such id or
    // the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tvFollowings, "field 'tvFollowings' and method 'onRefreshFeed'");
    target.tvFollowings = Utils.castView(view, R.id.tvFollowings, "field 'tvFollowings'", FontTextView.class);
    tvFollowingsView = view;
    // Debounced, so a quick double tap calls onRefreshFeed once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshFeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGromTv, "field 'tvGromTv' and method 'onGromTvbuttonClicked'");
    target.tvGromTv = Utils.castView(view, R.id.tvGromTv, "field 'tvGromTv'", FontTextView.class);
    tvGromTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGromTvbuttonClicked();
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", FontTextView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tvSearchText, "field 'tvSearchText'", FontTextView.class);
    target.feedIndicator = Utils.findRequiredViewAsType(source, R.id.feedIndicator, "field 'feedIndicator'", ImageView.class);
    target.swlFeeds = Utils.findRequiredViewAsType(source, R.id.swlFeeds, "field 'swlFeeds'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FollowingFeedFragment target = this.target;
    // A second unbind lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvFollowings = null;
    target.tvGromTv = null;
    target.tvSearch = null;
    target.tvSearchText = null;
    target.feedIndicator = null;
    target.swlFeeds = null;

    // Detaching the listeners drops the references to the fragment that the anonymous listeners
    // hold.
    tvFollowingsView.setOnClickListener(null);
    tvFollowingsView = null;
    tvGromTvView.setOnClickListener(null);
    tvGromTvView = null;
  }
}
