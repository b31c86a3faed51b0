/*
 * Binds the tag text view of PopulerTagViewHolder by id and clears it on unbind. The lookup throws
 * if tvTagName is missing or is not a TextView, and a second unbind throws.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class PopulerTagViewHolder_ViewBinding implements Unbinder {
  private PopulerTagViewHolder target;

  public PopulerTagViewHolder_ViewBinding(PopulerTagViewHolder target, View source) {
    this.target = target;

    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tvTagName, "field 'tvTagName'", TextView.class);
  }

  @Override
  public void unbind() {
    PopulerTagViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagName = null;
  }
}
