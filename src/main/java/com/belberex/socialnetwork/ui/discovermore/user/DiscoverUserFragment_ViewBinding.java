/*
 * Connects the fragment's view fields to views in its inflated layout and sends back-button clicks
 * to onBackClicked. unbind undoes all of it. The constructor looks up each id in source and fails
 * if a view is missing or has the wrong type.
 */
package com.belberex.socialnetwork.ui.discovermore.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class DiscoverUserFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks these bindings as released.
   */
  private DiscoverUserFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View ivBackView;

  @UiThread
  public DiscoverUserFragment_ViewBinding(final DiscoverUserFragment target, View source) {
    this.target = target;

    target.rvUserList = Utils.findRequiredViewAsType(source, R.id.rvUserList, "field 'rvUserList'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls onBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.swUserList = Utils.findRequiredViewAsType(source, R.id.swUserList, "field 'swUserList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverUserFragment target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUserList = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCategoryName = null;
    target.swUserList = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
