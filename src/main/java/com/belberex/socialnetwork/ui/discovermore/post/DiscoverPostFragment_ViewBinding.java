/*
 * Connects a post discovery fragment to its post list, back button, title and swipe-refresh views,
 * and routes back-button taps to onBackClicked. The constructor binds everything at once. unbind
 * clears the fields and the listener, and a repeated unbind throws instead of clearing twice.
 */
package com.belberex.socialnetwork.ui.discovermore.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

/**
 * Binds views by id. A missing view, or one of the wrong type, throws at bind time.
 */
public class DiscoverPostFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here makes the next unbind throw.
   */
  private DiscoverPostFragment target;

  /**
   * Kept so unbind can remove the click listener even though the fragment's ivBack is nulled
   * first.
   */
  private View ivBackView;

  public DiscoverPostFragment_ViewBinding(final DiscoverPostFragment target, View source) {
    this.target = target;

    View view;
    target.rvPostList = Utils.findRequiredViewAsType(source, R.id.rvPostList, "field 'rvPostList'", RecyclerView.class);
    // One lookup fills ivBack and becomes the listener's source.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Taps merged within one main-thread turn give a single onBackClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.swPostList = Utils.findRequiredViewAsType(source, R.id.swPostList, "field 'swPostList'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPostList = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.swPostList = null;
    // Clearing the listener drops its hold on the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
