/*
 * Connects the fragment's nine clickable rows to its handler methods. The constructor looks up
 * each required view by id in the inflated layout, keeps a reference to it and installs a
 * debouncing listener that calls the matching fragment method. unbind reverses this by clearing
 * the target and each listener, and it may run only once.
 */
package com.belberex.socialnetwork.ui.parentsection.parentsettings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class ParentSettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its "already cleared" marker.
   */
  private ParentSettingFragment target;

  /**
   * Each of the nine view fields is kept only so unbind can remove that row's listener.
   */
  private View view931;

  private View view723;

  private View view815;

  private View view199;

  private View view238;

  private View view554;

  private View view632;

  private View view860;

  private View view2f4;

  public ParentSettingFragment_ViewBinding(final ParentSettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted method name
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'OnllBackClicked'");
    view931 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs a handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnllBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAccountInfo, "method 'OnllAccountInfoClicked'");
    view723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnllAccountInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llNotifications, "method 'OnllNotificationsClicked'");
    view815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnllNotificationsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llResetPassword, "method 'OnllResetPasswordClicked'");
    view199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnllResetPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llterms, "method 'onTermOfUse'");
    view238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermOfUse();
      }
    });
    view = Utils.findRequiredView(source, R.id.llprivacypolicy, "method 'onllprivacypolicy'");
    view554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onllprivacypolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.llsubscription, "method 'onllsubscription'");
    view632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onllsubscription();
      }
    });
    view = Utils.findRequiredView(source, R.id.llcontactus, "method 'onContactUs'");
    view860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.llsignout, "method 'onLogOutClicked'");
    view2f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only row whose handler can end the session; the other eight open screens, a
        // link or an email.
        target.onLogOutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer keep it alive.
    view931.setOnClickListener(null);
    view931 = null;
    view723.setOnClickListener(null);
    view723 = null;
    view815.setOnClickListener(null);
    view815 = null;
    view199.setOnClickListener(null);
    view199 = null;
    view238.setOnClickListener(null);
    view238 = null;
    view554.setOnClickListener(null);
    view554 = null;
    view632.setOnClickListener(null);
    view632 = null;
    view860.setOnClickListener(null);
    view860 = null;
    view2f4.setOnClickListener(null);
    view2f4 = null;
  }
}
