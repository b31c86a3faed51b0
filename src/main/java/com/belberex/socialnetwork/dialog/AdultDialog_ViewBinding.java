package com.belberex.socialnetwork.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

/**
 * Looks up AdultDialog's tv_button by id inside the dialog's decor view and fails if it is missing
 * or of another type. It clears the field again on unbind, which can run only once; a second call
 * throws IllegalStateException.
 */
public class AdultDialog_ViewBinding implements Unbinder {
  private AdultDialog target;

  public AdultDialog_ViewBinding(AdultDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdultDialog_ViewBinding(AdultDialog target, View source) {
    this.target = target;

    target.tv_button = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tv_button'", FontTextView.class);
  }

  @Override
  public void unbind() {
    AdultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_button = null;
  }
}
