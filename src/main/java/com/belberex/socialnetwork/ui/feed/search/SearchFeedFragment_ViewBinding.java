/*
 * Connects SearchFeedFragment to its layout. The constructor assigns the recycler view and two
 * FontTextView fields from the source view and sends clicks on ivClose to closeClicked through a
 * debouncing listener. unbind clears those fields and the click listener, and it may run only once
 * per binding.
 */
package com.belberex.socialnetwork.ui.feed.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class SearchFeedFragment_ViewBinding implements Unbinder {
  private SearchFeedFragment target;

  private View ivCloseView;

  @UiThread
  public SearchFeedFragment_ViewBinding(final SearchFeedFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain all three views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", FontTextView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tvSearchText, "field 'tvSearchText'", FontTextView.class);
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
  @CallSuper
  public void unbind() {
    SearchFeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvSearch = null;
    target.tvSearchText = null;

    // Clearing the listener drops the anonymous listener's reference to the fragment.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
