/*
 * Connects a filter-row holder to its layout: the constructor looks up the required thumbnail
 * image view in the row view and stores it on the holder, and unbind clears that field.
 */
package com.belberex.socialnetwork.filter.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class AddFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddFilterAdapter.ViewHolder target;

  public AddFilterAdapter$ViewHolder_ViewBinding(AddFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.filterImageView = Utils.findRequiredViewAsType(source, R.id.thumbnails, "field 'filterImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddFilterAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterImageView = null;
  }
}
