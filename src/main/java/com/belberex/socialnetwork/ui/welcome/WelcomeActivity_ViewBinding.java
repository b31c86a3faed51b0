/*
 * Connects WelcomeActivity to its layout for ButterKnife, and ButterKnife.bind(this) in the
 * activity creates it. The constructor finds the three text views, stores them in the activity's
 * fields and gives each a click listener that calls the matching activity method. It keeps each
 * view so unbind can detach it, and after unbind the activity's fields are null again.
 */
package com.belberex.socialnetwork.ui.welcome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View view2131362979;

  private View view2131362986;

  private View view2131363342;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // The window's decor view is the root searched for every id, so the activity's content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes this description when the id is absent,
    // so a layout missing any of the three views stops binding.
    view = Utils.findRequiredView(source, R.id.signInWelcome, "field 'signInWelcome' and method 'goToSignInActivity'");
    target.signInWelcome = Utils.castView(view, R.id.signInWelcome, "field 'signInWelcome'", FontTextView.class);
    view2131362979 = view;
    // The debouncing listener drops a click that comes right after an earlier one, so a quick
    // double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSignInActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.signUpWelcome, "field 'signUpWelcome' and method 'goToSignUpActivity'");
    target.signUpWelcome = Utils.castView(view, R.id.signUpWelcome, "field 'signUpWelcome'", FontTextView.class);
    view2131362986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSignUpActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvparentSection, "field 'tvparentSection' and method 'onParentSectionClicked'");
    target.tvparentSection = Utils.castView(view, R.id.tvparentSection, "field 'tvparentSection'", FontTextView.class);
    view2131363342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParentSectionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInWelcome = null;
    target.signUpWelcome = null;
    target.tvparentSection = null;

    // Each listener is removed so the kept views no longer hold callbacks into the activity.
    view2131362979.setOnClickListener(null);
    view2131362979 = null;
    view2131362986.setOnClickListener(null);
    view2131362986 = null;
    view2131363342.setOnClickListener(null);
    view2131363342 = null;
  }
}
