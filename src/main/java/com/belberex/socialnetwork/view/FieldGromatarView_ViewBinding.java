/*
 * Binds a FieldGromatarView's circle image and title fields to the views under source, looking
 * each up by id with a type check, and unbind nulls both once. It sets no click listeners.
 */
package com.belberex.socialnetwork.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FieldGromatarView_ViewBinding implements Unbinder {
  private FieldGromatarView target;

  public FieldGromatarView_ViewBinding(FieldGromatarView target) {
    this(target, target);
  }

  public FieldGromatarView_ViewBinding(FieldGromatarView target, View source) {
    this.target = target;

    target.ciView = Utils.findRequiredViewAsType(source, R.id.ciView, "field 'ciView'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FontTextView.class);
  }

  @Override
  public void unbind() {
    FieldGromatarView target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ciView = null;
    target.tvTitle = null;
  }
}
