/*
 * Connects a channel discovery fragment to its title, back button, channel list and swipe-refresh
 * views, and sends back-button taps to the fragment's onBackClicked. The constructor does every
 * lookup at bind time. unbind undoes it, detaching the click listener as well, and may run only
 * once per binding.
 */
package com.belberex.socialnetwork.ui.discovermore.channel;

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
public class DiscoverChannelFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; null means the bindings were already cleared.
   */
  private DiscoverChannelFragment target;

  /**
   * The back button kept as a plain View, so unbind can still remove its listener after nulling
   * the fragment's ivBack field.
   */
  private View ivBackView;

  public DiscoverChannelFragment_ViewBinding(final DiscoverChannelFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Looked up once, so the same view both fills ivBack and receives the click listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener merges taps arriving in the same main-thread turn, so a
    // rapid double tap reaches onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.rvChannelList = Utils.findRequiredViewAsType(source, R.id.rvChannelList, "field 'rvChannelList'", RecyclerView.class);
    target.swChannelList = Utils.findRequiredViewAsType(source, R.id.swChannelList, "field 'swChannelList'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverChannelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rvChannelList = null;
    target.swChannelList = null;
    // Removing the listener drops the reference to the fragment that the anonymous listener holds
    // through the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
