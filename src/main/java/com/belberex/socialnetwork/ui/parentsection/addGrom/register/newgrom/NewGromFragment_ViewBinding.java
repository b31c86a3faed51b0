/*
 * Connects NewGromFragment to its inflated layout. It looks up the two input fields by id and
 * attaches debouncing click listeners that call onNextClick and onBackClick. The clicked views are
 * kept so unbind can detach their listeners and clear the fragment's fields, and clearing the
 * target makes a second unbind fail.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.newgrom;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;

public class NewGromFragment_ViewBinding implements Unbinder {
  private NewGromFragment target;

  private View view2131363296;

  private View view2131362391;

  public NewGromFragment_ViewBinding(final NewGromFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view has another type, naming the field in the
    // message.
    target.editTextParentEmail = Utils.findRequiredViewAsType(source, R.id.editTextParentEmail, "field 'editTextParentEmail'", EditText.class);
    target.editPasswordSignUp = Utils.findRequiredViewAsType(source, R.id.editPasswordSignUp, "field 'editPasswordSignUp'", PinEntryEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSignup, "method 'onNextClick'");
    view2131363296 = view;
    // ButterKnife's debouncing listener drops a click that follows another before the first has
    // been released, so a fast double tap starts validation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view2131362391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewGromFragment target = this.target;
    // A second call ends here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextParentEmail = null;
    target.editPasswordSignUp = null;

    view2131363296.setOnClickListener(null);
    view2131363296 = null;
    view2131362391.setOnClickListener(null);
    view2131362391 = null;
  }
}
