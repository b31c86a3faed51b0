/*
 * Looks up the like row's status button, name text and user image by id and stores them in the
 * holder's fields. unbind nulls them once and throws on a second call.
 */
package com.belberex.socialnetwork.ui.feed.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

/**
 * Fills the holder's view fields from the row view and clears them again on unbind.
 */
public class LikeViewHolder_ViewBinding implements Unbinder {
  private LikeViewHolder target;

  public LikeViewHolder_ViewBinding(LikeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view has another
    // type, so a layout change fails at bind time.
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btnStatus, "field 'btnStatus'", Button.class);
    // The field is named tvname but the id is tvName, so renaming either side must keep this
    // pairing.
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvname'", TextView.class);
    target.userimage = Utils.findRequiredViewAsType(source, R.id.userimage, "field 'userimage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LikeViewHolder target = this.target;
    // A second unbind throws, because the line below has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStatus = null;
    target.tvname = null;
    target.userimage = null;
  }
}
