/*
 * Connects StartFollowingFragment to its layout. The constructor finds the recycler view and the
 * tvGromTv view in the inflated source, stores the first in the fragment, and sends clicks on the
 * second to onGromTvbuttonClicked through a debouncing listener. unbind undoes both steps and can
 * run only once.
 */
package com.belberex.socialnetwork.ui.feed.following;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class StartFollowingFragment_ViewBinding implements Unbinder {
  private StartFollowingFragment target;

  private View tvGromTvView;

  @UiThread
  public StartFollowingFragment_ViewBinding(final StartFollowingFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or if the view there is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.celebritiesrecyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvGromTv, "method 'onGromTvbuttonClicked'");
    tvGromTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGromTvbuttonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartFollowingFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    tvGromTvView.setOnClickListener(null);
    tvGromTvView = null;
  }
}
