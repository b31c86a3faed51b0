package com.belberex.socialnetwork.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

/**
 * Looks up BirthdayPopUp's tv_button by id in the dialog's decor view, failing if the view is
 * missing or of the wrong type. It clears the field again on unbind, and only the first unbind
 * succeeds.
 */
public class BirthdayPopUp_ViewBinding implements Unbinder {
  private BirthdayPopUp target;

  public BirthdayPopUp_ViewBinding(BirthdayPopUp target) {
    this(target, target.getWindow().getDecorView());
  }

  public BirthdayPopUp_ViewBinding(BirthdayPopUp target, View source) {
    this.target = target;

    target.tv_button = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tv_button'", FontTextView.class);
  }

  @Override
  public void unbind() {
    BirthdayPopUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_button = null;
  }
}
