/*
 * Attaches the activity's views and click handlers. The constructor looks up the two input fields
 * and three clickable views under the given root. It writes the fields directly onto the activity
 * and routes each click to its handler method. unbind undoes all of this.
 */
package com.belberex.socialnetwork.ui.parentsection.parentlogin;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;

public class ParentLoginActivity_ViewBinding implements Unbinder {
  private ParentLoginActivity target;

  private View tvSignupView;

  private View ivBackView;

  private View tvForgotPasswordView;

  public ParentLoginActivity_ViewBinding(ParentLoginActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ParentLoginActivity_ViewBinding(final ParentLoginActivity target, View source) {
    this.target = target;

    View view;
    // The required-view helpers throw if an id is missing or has another type; the quoted string
    // names the member in that error.
    target.editTextParentEmail = Utils.findRequiredViewAsType(source, R.id.editTextParentEmail, "field 'editTextParentEmail'", EditText.class);
    target.editPasswordSignUp = Utils.findRequiredViewAsType(source, R.id.editPasswordSignUp, "field 'editPasswordSignUp'", PinEntryEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSignup, "method 'onLoginButtonClicked'");
    tvSignupView = view;
    // DebouncingOnClickListener suppresses repeated clicks delivered in a quick burst, so a double
    // tap sends one login attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onivBackClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onivBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'ontvForgotPasswordClicked'");
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvForgotPasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParentLoginActivity target = this.target;
    // A second unbind call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextParentEmail = null;
    target.editPasswordSignUp = null;

    // Clearing the listeners drops their references to the activity.
    tvSignupView.setOnClickListener(null);
    tvSignupView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
  }
}
