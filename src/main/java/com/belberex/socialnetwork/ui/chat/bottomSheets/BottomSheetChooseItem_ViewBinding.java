/*
 * Binds the two views of BottomSheetChooseItem by id and clears them again. The constructor fails
 * if either view is missing or has the wrong type. unbind nulls both fields and may be called only
 * once.
 */
package com.belberex.socialnetwork.ui.chat.bottomSheets;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class BottomSheetChooseItem_ViewBinding implements Unbinder {
  private BottomSheetChooseItem target;

  public BottomSheetChooseItem_ViewBinding(BottomSheetChooseItem target, View source) {
    this.target = target;

    target.destinationName = Utils.findRequiredViewAsType(source, R.id.destinationName, "field 'destinationName'", FontTextView.class);
    target.dataListView = Utils.findRequiredViewAsType(source, R.id.dataListView, "field 'dataListView'", ListView.class);
  }

  @Override
  public void unbind() {
    BottomSheetChooseItem target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.destinationName = null;
    target.dataListView = null;
  }
}
