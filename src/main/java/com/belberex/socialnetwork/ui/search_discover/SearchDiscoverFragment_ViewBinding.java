/*
 * Connects a SearchDiscoverFragment to its layout. Four RecyclerViews, the search field, the two
 * empty-state labels, the refresh layout and the tab row are found by id under source, cast and
 * stored on the fragment. Six clickable views, the ivGromTv and ivClose icons and four tab labels,
 * get debounced click listeners that forward to fragment methods. Those six views are also kept
 * here for unbind. unbind clears the fragment's fields, then detaches the six listeners, and
 * throws if the bindings were already cleared.
 */
package com.belberex.socialnetwork.ui.search_discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.EditTextDispatched;
import com.belberex.socialnetwork.view.FontTextView;

public class SearchDiscoverFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards, which marks the bindings as
   * cleared.
   */
  private SearchDiscoverFragment target;

  /**
   * Held only so unbind can remove the listener set below; the fragment's own ivGromTv field is
   * nulled separately.
   */
  private View ivGromTvView;

  private View ivCloseView;

  private View tvTabEpisodeView;

  private View tvTabPostView;

  private View tvTabChannelView;

  private View tvTabGromView;

  public SearchDiscoverFragment_ViewBinding(final SearchDiscoverFragment target, View source) {
    this.target = target;

    View view;
    // Utils throws if the id is missing from source or the view is not the requested class, so
    // every view bound here is mandatory in the layout.
    target.rvDiscoveryList = Utils.findRequiredViewAsType(source, R.id.rvDiscoveryList, "field 'rvDiscoveryList'", RecyclerView.class);
    target.rvResultList = Utils.findRequiredViewAsType(source, R.id.rvResultList, "field 'rvResultList'", RecyclerView.class);
    target.rvTagList = Utils.findRequiredViewAsType(source, R.id.rvTagList, "field 'rvTagList'", RecyclerView.class);
    target.rvHistoryList = Utils.findRequiredViewAsType(source, R.id.rvHistoryList, "field 'rvHistoryList'", RecyclerView.class);
    // tvSearch is typed as EditTextDispatched, so the view with this id must be that class or a
    // subclass, or the cast check fails at bind time.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", EditTextDispatched.class);
    view = Utils.findRequiredView(source, R.id.ivGromTv, "field 'ivGromTv' and method 'onGromTvButtonClicked'");
    target.ivGromTv = Utils.castView(view, R.id.ivGromTv, "field 'ivGromTv'", ImageView.class);
    ivGromTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGromTvButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onCloseButtonClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Unlike the other handlers, onCloseButtonClicked receives the clicked view, which is the same
    // object stored in ivClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.swlFeeds = Utils.findRequiredViewAsType(source, R.id.swlFeeds, "field 'swlFeeds'", SwipeRefreshLayout.class);
    target.ftNoSearchFound = Utils.findRequiredViewAsType(source, R.id.ftNoSearchFound, "field 'ftNoSearchFound'", FontTextView.class);
    target.ftNoSearchHistoryFound = Utils.findRequiredViewAsType(source, R.id.ftNoSearchHistoryFound, "field 'ftNoSearchHistoryFound'", FontTextView.class);
    target.llSearchTabs = Utils.findRequiredViewAsType(source, R.id.llSearchTabs, "field 'llSearchTabs'", LinearLayout.class);
    // The four tab labels follow one pattern: each is stored in its field and routed to its own
    // handler, so the chosen tab is known from the method called, not from an argument.
    view = Utils.findRequiredView(source, R.id.tvTabEpisode, "field 'tvTabEpisode' and method 'onEpisodeTabClicked'");
    target.tvTabEpisode = Utils.castView(view, R.id.tvTabEpisode, "field 'tvTabEpisode'", FontTextView.class);
    tvTabEpisodeView = view;
    // Debouncing ignores a click that arrives before the current one is handled, so a quick double
    // tap on this tab calls onEpisodeTabClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEpisodeTabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabPost, "field 'tvTabPost' and method 'onPostTabClicked'");
    target.tvTabPost = Utils.castView(view, R.id.tvTabPost, "field 'tvTabPost'", FontTextView.class);
    tvTabPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostTabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabChannel, "field 'tvTabChannel' and method 'onChannelTabClicked'");
    target.tvTabChannel = Utils.castView(view, R.id.tvTabChannel, "field 'tvTabChannel'", FontTextView.class);
    tvTabChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelTabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabGrom, "field 'tvTabGrom' and method 'onGromTabClicked'");
    target.tvTabGrom = Utils.castView(view, R.id.tvTabGrom, "field 'tvTabGrom'", FontTextView.class);
    tvTabGromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGromTabClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchDiscoverFragment target = this.target;
    // Reading into a local and nulling this.target first makes a second unbind throw rather than
    // repeat the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed; the views themselves stay reachable through
    // the kept references until the lines below.
    target.rvDiscoveryList = null;
    target.rvResultList = null;
    target.rvTagList = null;
    target.rvHistoryList = null;
    target.tvSearch = null;
    target.ivGromTv = null;
    target.ivClose = null;
    target.llSearch = null;
    target.swlFeeds = null;
    target.ftNoSearchFound = null;
    target.ftNoSearchHistoryFound = null;
    target.llSearchTabs = null;
    target.tvTabEpisode = null;
    target.tvTabPost = null;
    target.tvTabChannel = null;
    target.tvTabGrom = null;

    // Each listener captures target, so detaching them here is what stops these views from keeping
    // the fragment reachable.
    ivGromTvView.setOnClickListener(null);
    ivGromTvView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvTabEpisodeView.setOnClickListener(null);
    tvTabEpisodeView = null;
    tvTabPostView.setOnClickListener(null);
    tvTabPostView = null;
    tvTabChannelView.setOnClickListener(null);
    tvTabChannelView = null;
    tvTabGromView.setOnClickListener(null);
    tvTabGromView = null;
  }
}
