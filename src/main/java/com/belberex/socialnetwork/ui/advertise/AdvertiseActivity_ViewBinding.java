/*
 * Binds AdvertiseActivity's video view, root layout and remove-ads click handler to views found
 * under a root view, and undoes the binding in unbind. The one-argument constructor uses the
 * window's decor view as that root. Each lookup throws if the id is missing or the view has the
 * wrong type.
 */
package com.belberex.socialnetwork.ui.advertise;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belberex.socialnetwork.R;

public class  AdvertiseActivity_ViewBinding implements Unbinder {
  private AdvertiseActivity target;

  private View removeAdsView;

  public AdvertiseActivity_ViewBinding(AdvertiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertiseActivity_ViewBinding(final AdvertiseActivity target, View source) {
    this.target = target;

    View view;
    target.vAdVideoView = Utils.findRequiredViewAsType(source, R.id.vAdVideoView, "field 'vAdVideoView'", PlayerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.removeAds, "method 'onRemoveButtonClicked'");
    removeAdsView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onRemoveButtonClicked runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdvertiseActivity target = this.target;
    // Clearing target first means a second unbind call throws here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAdVideoView = null;
    target.rootView = null;

    // Detaching the listener drops the click listener's reference to the activity.
    removeAdsView.setOnClickListener(null);
    removeAdsView = null;
  }
}
