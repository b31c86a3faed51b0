/*
 * Connects the media sheet's two rows to its fields and click methods, and later undoes those
 * links. For each id, the constructor finds the required view in source, casts it to FontTextView,
 * and keeps the view so its listener can be cleared later. Clicks go through a debouncing listener
 * to onPhotoClicked or onTakePhotoClicked. unbind may run only once.
 */
package com.belberex.socialnetwork.ui.chat.bottomSheets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class BottomSheetChooserMedia_ViewBinding implements Unbinder {
  private BottomSheetChooserMedia target;

  private View tvPhotoView;
  private View tvPhotoCamView;

  public BottomSheetChooserMedia_ViewBinding(final BottomSheetChooserMedia target, View source) {
    this.target = target;

    View view;
    // This lookup fails with an exception if the id is missing from the layout. The text names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.tvPhoto, "field 'tvPhoto' and method 'onPhotoClicked'");
    target.tvPhoto = Utils.castView(view, R.id.tvPhoto, "field 'tvPhoto'", FontTextView.class);
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhotoCam, "field 'tvPhotoCam' and method 'onTakePhotoClicked'");
    target.tvPhotoCam = Utils.castView(view, R.id.tvPhotoCam, "field 'tvPhotoCam'", FontTextView.class);
    tvPhotoCamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetChooserMedia target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoto = null;
    target.tvPhotoCam = null;

    // Clearing the listeners stops the views from keeping a reference to the unbound fragment.
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    tvPhotoCamView.setOnClickListener(null);
    tvPhotoCamView = null;
  }
}
