/*
 * Binds a SingleFeedFragment to its layout. The constructor looks up the list, the two search text
 * views and the close button in the source view, stores them in the fragment's fields, and routes
 * close-button clicks to closeClicked. unbind reverses all of this and may run only once.
 */
package com.belberex.socialnetwork.ui.feed.singlefeed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class SingleFeedFragment_ViewBinding implements Unbinder {
  private SingleFeedFragment target;

  /**
   * This field keeps the close button so that unbind can take its click listener off again.
   */
  private View view7f0a0262;

  public SingleFeedFragment_ViewBinding(final SingleFeedFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", FontTextView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tvSearchText, "field 'tvSearchText'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'closeClicked'");
    view7f0a0262 = view;
    // Clicks pass through a debouncing listener before they reach closeClicked on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SingleFeedFragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvSearch = null;
    target.tvSearchText = null;

    view7f0a0262.setOnClickListener(null);
    view7f0a0262 = null;
  }
}
