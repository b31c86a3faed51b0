/*
 * Wires the three clickable views of ParentWelcomeActivity to its handlers and undoes that on
 * unbind. The constructor looks up each view, keeps it in a field and sets a
 * DebouncingOnClickListener that calls the matching activity method. unbind clears the listeners
 * and references in the same order.
 */
package com.belberex.socialnetwork.ui.parentsection.welcome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class ParentWelcomeActivity_ViewBinding implements Unbinder {
  private ParentWelcomeActivity target;

  private View ivBackView;

  private View tvSignupView;

  private View tvLoginView;

  public ParentWelcomeActivity_ViewBinding(ParentWelcomeActivity target) {
    // With no explicit source, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ParentWelcomeActivity_ViewBinding(final ParentWelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the handler in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onivBackClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onivBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignup, "method 'onRegisterClicked'");
    tvSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onLoginClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSignupView.setOnClickListener(null);
    tvSignupView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
