/*
 * Connects a CategoryFeedFragment to its layout. The constructor finds each required view inside
 * the source view and stores it in the fragment's fields. It also attaches debounced click
 * listeners that call onRefreshFeed and onGromTvbuttonClicked. The two clickable views are kept in
 * fields here so that unbind can detach their listeners. unbind may run only once; it clears every
 * bound field and both listeners.
 */
package com.belberex.socialnetwork.ui.feed.category;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class CategoryFeedFragment_ViewBinding implements Unbinder {
  private CategoryFeedFragment target;

  /**
   * Holds the tvFollowings view so that unbind can remove its click listener.
   */
  private View view2131361947;

  /**
   * Holds the tvGromTv view so that unbind can remove its click listener.
   */
  private View view2131361949;

  public CategoryFeedFragment_ViewBinding(final CategoryFeedFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The lookup and the cast are separate steps because the untyped view is also needed to attach
    // the listener and to fill the field above.
    view = Utils.findRequiredView(source, R.id.tvFollowings, "field 'tvFollowings' and method 'onRefreshFeed'");
    target.tvFollowings = Utils.castView(view, R.id.tvFollowings, "field 'tvFollowings'", FontTextView.class);
    view2131361947 = view;
    // The debouncing listener forwards the click to doClick, which refreshes the feed through the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshFeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGromTv, "field 'tvGromTv' and method 'onGromTvbuttonClicked'");
    target.tvGromTv = Utils.castView(view, R.id.tvGromTv, "field 'tvGromTv'", FontTextView.class);
    view2131361949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGromTvbuttonClicked();
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", FontTextView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tvSearchText, "field 'tvSearchText'", FontTextView.class);
    target.feedIndicator = Utils.findRequiredViewAsType(source, R.id.feedIndicator, "field 'feedIndicator'", ImageView.class);
    target.TvIndicator = Utils.findRequiredViewAsType(source, R.id.TvIndicator, "field 'TvIndicator'", ImageView.class);
    target.swlFeeds = Utils.findRequiredViewAsType(source, R.id.swlFeeds, "field 'swlFeeds'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CategoryFeedFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvFollowings = null;
    target.tvGromTv = null;
    target.tvSearch = null;
    target.tvSearchText = null;
    target.feedIndicator = null;
    target.TvIndicator = null;
    target.swlFeeds = null;

    // The listeners are removed so these views no longer reach back to the fragment through the
    // anonymous classes.
    view2131361947.setOnClickListener(null);
    view2131361947 = null;
    view2131361949.setOnClickListener(null);
    view2131361949 = null;
  }
}
