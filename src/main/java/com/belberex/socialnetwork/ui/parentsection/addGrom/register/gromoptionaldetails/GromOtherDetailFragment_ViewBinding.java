/*
 * Connects the fragment's fields and click handlers to its inflated layout, and undoes that on
 * unbind. The constructor looks up the four text fields and three buttons by id, and fails if any
 * one is missing or of another type. It then sets click listeners that call the fragment's handler
 * methods. The three view fields keep the buttons so that unbind can remove their listeners.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromoptionaldetails;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class GromOtherDetailFragment_ViewBinding implements Unbinder {
  private GromOtherDetailFragment target;

  private View view7f0a05e0;

  private View view7f0a05e1;

  private View view7f0a0257;

  public GromOtherDetailFragment_ViewBinding(final GromOtherDetailFragment target, View source) {
    this.target = target;

    View view;
    target.etGender = Utils.findRequiredViewAsType(source, R.id.etGender, "field 'etGender'", AppCompatAutoCompleteTextView.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.etState, "field 'etState'", AppCompatAutoCompleteTextView.class);
    target.etcity = Utils.findRequiredViewAsType(source, R.id.etcity, "field 'etcity'", AppCompatAutoCompleteTextView.class);
    target.etschool = Utils.findRequiredViewAsType(source, R.id.etschool, "field 'etschool'", AppCompatAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tvSignup, "method 'onSaveButtonClicked'");
    view7f0a05e0 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap runs
    // onSaveButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkip, "method 'onSkipButtonClicked'");
    view7f0a05e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a0257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    GromOtherDetailFragment target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGender = null;
    target.etState = null;
    target.etcity = null;
    target.etschool = null;

    // Removing the listeners drops their captured references to the fragment.
    view7f0a05e0.setOnClickListener(null);
    view7f0a05e0 = null;
    view7f0a05e1.setOnClickListener(null);
    view7f0a05e1 = null;
    view7f0a0257.setOnClickListener(null);
    view7f0a0257 = null;
  }
}
