/*
 * Attaches ParentForgotPasswordActivity to its layout. The constructor finds the email field and
 * the send and back views under the given root, stores the field in the activity and routes clicks
 * to onSendClicked and onivBackClicked; unbind reverses all three. The one-argument constructor
 * uses the window's decor view as that root.
 */
package com.belberex.socialnetwork.ui.parentsection.forgotpassword;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class ParentForgotPasswordActivity_ViewBinding implements Unbinder {
  private ParentForgotPasswordActivity target;

  private View view7f0a0257;

  private View view7f0a05e0;

  @UiThread
  public ParentForgotPasswordActivity_ViewBinding(ParentForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentForgotPasswordActivity_ViewBinding(final ParentForgotPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if a view is absent, so the layout must contain all three ids.
    target.editTextParentEmail = Utils.findRequiredViewAsType(source, R.id.editTextParentEmail, "field 'editTextParentEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSignup, "method 'onSendClicked'");
    view7f0a05e0 = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a double tap
    // triggers one send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onivBackClicked'");
    view7f0a0257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onivBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call hits the exception above.
    this.target = null;

    target.editTextParentEmail = null;

    view7f0a05e0.setOnClickListener(null);
    view7f0a05e0 = null;
    view7f0a0257.setOnClickListener(null);
    view7f0a0257 = null;
  }
}
