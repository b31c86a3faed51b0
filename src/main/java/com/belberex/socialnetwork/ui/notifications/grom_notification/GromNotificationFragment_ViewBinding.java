/*
 * Connects the fragment's annotated fields to views in an inflated layout and wires the
 * direct-message click, then reverses that on unbind. The constructor looks up each view by id,
 * throwing if a view is missing or has the wrong type. It keeps the clickable view so unbind can
 * remove its listener. unbind nulls every bound field and may run only once per binding.
 */
package com.belberex.socialnetwork.ui.notifications.grom_notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.CustomNotificationSlidingTabStrip;
import com.belberex.socialnetwork.view.FontTextView;

public class GromNotificationFragment_ViewBinding implements Unbinder {
  private GromNotificationFragment target;

  private View ivDirectMessageView;

  @UiThread
  public GromNotificationFragment_ViewBinding(final GromNotificationFragment target,
      View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CustomNotificationSlidingTabStrip.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.notification_pager, "field 'pager'", ViewPager.class);
    target.llGromNotificationLayout = Utils.findRequiredViewAsType(source, R.id.llGromNotification, "field 'llGromNotificationLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivDirectMessage, "field 'ivDirectMessage' and method 'onDirectMessageClicked'");
    target.ivDirectMessage = Utils.castView(view, R.id.ivDirectMessage, "field 'ivDirectMessage'", RelativeLayout.class);
    ivDirectMessageView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to
    // onDirectMessageClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDirectMessageClicked();
      }
    });
    target.ivNotificationDescription = Utils.findRequiredViewAsType(source, R.id.ivNotificationDescription, "field 'ivNotificationDescription'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GromNotificationFragment target = this.target;
    // A second call throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
    target.llGromNotificationLayout = null;
    target.ivDirectMessage = null;
    target.ivNotificationDescription = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    ivDirectMessageView.setOnClickListener(null);
    ivDirectMessageView = null;
  }
}
