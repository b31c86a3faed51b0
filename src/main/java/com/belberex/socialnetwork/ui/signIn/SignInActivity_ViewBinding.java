/*
 * Connects SignInActivity's fields and click handlers to the views in its layout. The one-argument
 * constructor uses the window's decor view as the search root. The two-argument constructor finds
 * each required view, casts it to the field's type, and for the three clickable views keeps a
 * reference and sets a debouncing listener that calls the activity's handler. unbind clears the
 * fields and listeners and may be called only once.
 */
package com.belberex.socialnetwork.ui.signIn;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View signInBtnLoginView;
  private View signInBtnCancelView;
  private View tvForgotPasswordView;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // The decor view only holds the layout after setContentView, so the activity must set its
    // content first.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or has another type, and the quoted text names
    // the field in that error.
    target.signInUsername = Utils.findRequiredViewAsType(source, R.id.signInUsername, "field 'signInUsername'", EditText.class);
    target.signInPassword = Utils.findRequiredViewAsType(source, R.id.signInPassword, "field 'signInPassword'", PinEntryEditText.class);
    view = Utils.findRequiredView(source, R.id.signInBtnLogin, "field 'signInBtnLogin' and method 'onLoginClicked'");
    target.signInBtnLogin = Utils.castView(view, R.id.signInBtnLogin, "field 'signInBtnLogin'", FontTextView.class);
    // The view is kept so that unbind can later remove its listener.
    signInBtnLoginView = view;
    // The debouncing listener ignores clicks that arrive right after a handled one, so a quick
    // double tap starts a single login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.signInBtnCancel, "field 'signInBtnCancel' and method 'onCancelClicked'");
    target.signInBtnCancel = Utils.castView(view, R.id.signInBtnCancel, "field 'signInBtnCancel'", ImageView.class);
    signInBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onForgotPassClicked'");
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", FontTextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // target is nulled on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInUsername = null;
    target.signInPassword = null;
    target.signInBtnLogin = null;
    target.signInBtnCancel = null;
    target.tvForgotPassword = null;

    // Removing the listeners drops their references to the activity once it is unbound.
    signInBtnLoginView.setOnClickListener(null);
    signInBtnLoginView = null;
    signInBtnCancelView.setOnClickListener(null);
    signInBtnCancelView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
  }
}
