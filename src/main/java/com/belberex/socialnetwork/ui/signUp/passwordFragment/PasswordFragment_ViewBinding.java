/*
 * Wires PasswordFragment's annotated fields and click methods to the views of its inflated layout,
 * and undoes that wiring. The constructor looks up each view by id and casts it to the field's
 * type. For the three clickable views it also keeps the view and attaches a listener that calls
 * the fragment's method. unbind clears the fragment's fields and the listeners, and can run only
 * once per binding.
 */
package com.belberex.socialnetwork.ui.signUp.passwordFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class PasswordFragment_ViewBinding implements Unbinder {
  private PasswordFragment target;

  private View signUpNextPasswordView;
  private View signUpCancelPasswordView;
  private View moreInfoTxtView;

  /**
   * If an id is missing from source or has the wrong type, the lookup throws with the field and
   * method named, so a layout change fails at bind time.
   */
  public PasswordFragment_ViewBinding(final PasswordFragment target, View source) {
    this.target = target;

    View view;
    target.editUsernameSignUp = Utils.findRequiredViewAsType(source, R.id.editUsernameSignUp, "field 'editUsernameSignUp'", EditText.class);
    target.editPasswordSignUp = Utils.findRequiredViewAsType(source, R.id.editPasswordSignUp, "field 'editPasswordSignUp'", PinEntryEditText.class);
    view = Utils.findRequiredView(source, R.id.signUpNextPassword, "field 'signUpNextPassword' and method 'onNextClick'");
    target.signUpNextPassword = Utils.castView(view, R.id.signUpNextPassword, "field 'signUpNextPassword'", FontTextView.class);
    // The view is kept here as well as in the fragment field, because unbind nulls the field
    // before it detaches the listener.
    signUpNextPasswordView = view;
    // The debouncing listener drops clicks that arrive before the first one is handled, so a
    // double tap does not validate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.signUpCancelPassword, "field 'signUpCancelPassword' and method 'onBackClick'");
    target.signUpCancelPassword = Utils.castView(view, R.id.signUpCancelPassword, "field 'signUpCancelPassword'", ImageView.class);
    signUpCancelPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.moreInfoTxt, "field 'moreInfoTxt' and method 'onmoreInfoTxtClick'");
    target.moreInfoTxt = Utils.castView(view, R.id.moreInfoTxt, "field 'moreInfoTxt'", FontTextView.class);
    moreInfoTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onmoreInfoTxtClick();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUsernameSignUp = null;
    target.editPasswordSignUp = null;
    target.signUpNextPassword = null;
    target.signUpCancelPassword = null;
    target.moreInfoTxt = null;

    signUpNextPasswordView.setOnClickListener(null);
    signUpNextPasswordView = null;
    signUpCancelPasswordView.setOnClickListener(null);
    signUpCancelPasswordView = null;
    moreInfoTxtView.setOnClickListener(null);
    moreInfoTxtView = null;
  }
}
