/*
 * Connects GromTvFragment to its layout through ButterKnife. It finds the view pager, the tab
 * strip, the search field and the back icon in the source view, stores them in the fragment, and
 * sends back-icon taps through a debouncing listener to onBackClicked. unbind may be called only
 * once; afterwards those fields are null and the back icon has no listener.
 */
package com.belberex.socialnetwork.ui.gromtv;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.CustomSlidingTabStrip;
import com.belberex.socialnetwork.view.EditTextDispatched;

public class GromTvFragment_ViewBinding implements Unbinder {
  private GromTvFragment target;

  private View ivBackView;

  @UiThread
  public GromTvFragment_ViewBinding(final GromTvFragment target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CustomSlidingTabStrip.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", EditTextDispatched.class);
    // Looked up as a plain View first, because the same instance receives both the field cast and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GromTvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabs = null;
    target.tvSearch = null;
    target.ivBack = null;

    // Removing the listener breaks the view's reference to the anonymous class, which captures the
    // fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
