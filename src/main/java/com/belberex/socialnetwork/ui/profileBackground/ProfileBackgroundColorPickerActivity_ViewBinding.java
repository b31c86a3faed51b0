/*
 * Wires the color-picker activity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields, then attaches click listeners to the back and save icons
 * that call onBackClicked and onSaveColorClicked. unbind reverses all of it, clearing the fields
 * and listeners, and it may run only once.
 */
package com.belberex.socialnetwork.ui.profileBackground;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.GradientView;

public class ProfileBackgroundColorPickerActivity_ViewBinding implements Unbinder {
  private ProfileBackgroundColorPickerActivity target;

  private View ivBackView;

  private View ivSaveColorPickerView;

  public ProfileBackgroundColorPickerActivity_ViewBinding(ProfileBackgroundColorPickerActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileBackgroundColorPickerActivity_ViewBinding(final ProfileBackgroundColorPickerActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing from the layout or
    // has a different view type, and its message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.vTop, "field 'mTop'", GradientView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.vBottom, "field 'mBottom'", GradientView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.vColor, "field 'mTextView'", TextView.class);
    target.vSelectedColor = Utils.findRequiredViewAsType(source, R.id.vSelectedColor, "field 'vSelectedColor'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the pending one has been
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSaveColorPicker, "method 'onSaveColorClicked'");
    ivSaveColorPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveColorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileBackgroundColorPickerActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTop = null;
    target.mBottom = null;
    target.mTextView = null;
    target.vSelectedColor = null;

    // Clearing the listeners drops their references to target, which would otherwise keep the
    // activity reachable through the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSaveColorPickerView.setOnClickListener(null);
    ivSaveColorPickerView = null;
  }
}
