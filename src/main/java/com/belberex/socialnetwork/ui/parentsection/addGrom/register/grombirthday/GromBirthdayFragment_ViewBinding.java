/*
 * Connects GromBirthdayFragment to its inflated layout with ButterKnife. The constructor looks up
 * five views by id, stores the three date labels into the fragment's fields, and attaches click
 * listeners that forward to the fragment's handler methods. It keeps each clicked view so unbind
 * can later detach the listeners and clear the fragment's label fields. Unbind may run only once.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.grombirthday;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class GromBirthdayFragment_ViewBinding implements Unbinder {
  private GromBirthdayFragment target;

  /**
   * Each of these view fields is kept only so unbind can remove that view's click listener.
   */
  private View view7f0a057b;

  private View view7f0a05a2;

  private View view7f0a0600;

  private View view7f0a05e0;

  private View view7f0a0257;

  public GromBirthdayFragment_ViewBinding(final GromBirthdayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the layout lacks this id, so a layout
    // mismatch shows up at bind time.
    view = Utils.findRequiredView(source, R.id.tvDayBirthday, "field 'tvDayBirthday' and method 'onDayClick'");
    target.tvDayBirthday = Utils.castView(view, R.id.tvDayBirthday, "field 'tvDayBirthday'", FontTextView.class);
    view7f0a057b = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which limits double taps opening the
    // date picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonthBirthday, "field 'tvMonthBirthday' and method 'onMonthClick'");
    target.tvMonthBirthday = Utils.castView(view, R.id.tvMonthBirthday, "field 'tvMonthBirthday'", FontTextView.class);
    view7f0a05a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYearBirthday, "field 'tvYearBirthday' and method 'onYearClick'");
    target.tvYearBirthday = Utils.castView(view, R.id.tvYearBirthday, "field 'tvYearBirthday'", FontTextView.class);
    view7f0a0600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYearClick();
      }
    });
    // The next and back buttons have no fragment field; they are kept only here, for unbinding.
    view = Utils.findRequiredView(source, R.id.tvSignup, "method 'onNextClick'");
    view7f0a05e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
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
    GromBirthdayFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDayBirthday = null;
    target.tvMonthBirthday = null;
    target.tvYearBirthday = null;

    // Removing the listeners drops their references to the fragment, so views that outlive it no
    // longer call into it.
    view7f0a057b.setOnClickListener(null);
    view7f0a057b = null;
    view7f0a05a2.setOnClickListener(null);
    view7f0a05a2 = null;
    view7f0a0600.setOnClickListener(null);
    view7f0a0600 = null;
    view7f0a05e0.setOnClickListener(null);
    view7f0a05e0 = null;
    view7f0a0257.setOnClickListener(null);
    view7f0a0257 = null;
  }
}
