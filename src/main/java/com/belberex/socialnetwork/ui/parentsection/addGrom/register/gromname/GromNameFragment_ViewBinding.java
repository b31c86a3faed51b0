/*
 * Connects GromNameFragment to its layout. The constructor looks up both name fields and the three
 * clickable views by id, stores the fields in the fragment, and wires each view's clicks to the
 * matching fragment method through a debouncing listener. unbind undoes this by clearing the
 * fragment's fields, detaching the listeners and dropping every reference, so the view tree is not
 * held after it is torn down.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromname;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class GromNameFragment_ViewBinding implements Unbinder {
  private GromNameFragment target;

  private View viewTvSignup;

  private View viewTvSkip;

  private View viewIvBack;

  public GromNameFragment_ViewBinding(final GromNameFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the id or the view has the wrong type, and
    // the message names the field or method concerned.
    target.editTextParentFirstName = Utils.findRequiredViewAsType(source, R.id.editTextParentFirstName, "field 'editTextParentFirstName'", EditText.class);
    target.editTextParentLastName = Utils.findRequiredViewAsType(source, R.id.editTextParentLastName, "field 'editTextParentLastName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSignup, "method 'onRegisterButtonClicked'");
    // Each clickable view is kept so that unbind can remove its listener later.
    viewTvSignup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkip, "method 'onSkipButtonClicked'");
    viewTvSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    GromNameFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextParentFirstName = null;
    target.editTextParentLastName = null;

    viewTvSignup.setOnClickListener(null);
    viewTvSignup = null;
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
