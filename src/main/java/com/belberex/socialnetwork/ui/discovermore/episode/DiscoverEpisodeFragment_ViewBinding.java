/*
 * Connects an episode discovery fragment to its episode list, swipe-refresh, back button and title
 * views, and sends back-button taps to the fragment's onBackClicked. All lookups run in the
 * constructor. unbind nulls the fields, detaches the listener and throws if called a second time.
 */
package com.belberex.socialnetwork.ui.discovermore.episode;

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
public class DiscoverEpisodeFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the null check in unbind depends on it.
   */
  private DiscoverEpisodeFragment target;

  /**
   * The back button kept apart from the fragment's field, so its listener can be removed after
   * that field is nulled.
   */
  private View ivBackView;

  public DiscoverEpisodeFragment_ViewBinding(final DiscoverEpisodeFragment target, View source) {
    this.target = target;

    View view;
    target.rvEpisodeList = Utils.findRequiredViewAsType(source, R.id.rvEpisodeList, "field 'rvEpisodeList'", RecyclerView.class);
    target.swEpisodeList = Utils.findRequiredViewAsType(source, R.id.swEpisodeList, "field 'swEpisodeList'", SwipeRefreshLayout.class);
    // A single lookup serves both the ivBack field and the listener below.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener merges taps arriving in the same main-thread turn, so onBackClicked
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverEpisodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEpisodeList = null;
    target.swEpisodeList = null;
    target.ivBack = null;
    target.tvTitle = null;
    // Detaching the listener releases the fragment that the listener holds through the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
