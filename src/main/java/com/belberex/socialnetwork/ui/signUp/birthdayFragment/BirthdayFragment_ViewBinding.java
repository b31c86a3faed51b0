/*
 * Connects BirthdayFragment's annotated fields and click methods to the inflated layout. The
 * constructor looks up each of the six views, casts it into the fragment's field and keeps its own
 * reference. It then attaches a click listener that calls the matching fragment method. unbind
 * undoes all of this exactly once, clearing the fragment's fields and every listener.
 */
package com.belberex.socialnetwork.ui.signUp.birthdayFragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class BirthdayFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private BirthdayFragment target;

  /**
   * This and the five view fields below are kept only so unbind can detach their listeners.
   */
  private View tvDayBirthdayView;

  private View tvMonthBirthdayView;

  private View tvYearBirthdayView;

  private View dialogTxtView;

  private View signUpNextBirthdayView;

  private View signUpCancelBirthdayView;

  public BirthdayFragment_ViewBinding(final BirthdayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing
    // from the layout, so a renamed or removed view fails at bind time.
    view = Utils.findRequiredView(source, R.id.tvDayBirthday, "field 'tvDayBirthday' and method 'onDayClick'");
    // castView throws if the view is not a FontTextView, naming the field in its message.
    target.tvDayBirthday = Utils.castView(view, R.id.tvDayBirthday, "field 'tvDayBirthday'", FontTextView.class);
    tvDayBirthdayView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its next posted
    // task, so a fast double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonthBirthday, "field 'tvMonthBirthday' and method 'onMonthClick'");
    target.tvMonthBirthday = Utils.castView(view, R.id.tvMonthBirthday, "field 'tvMonthBirthday'", FontTextView.class);
    tvMonthBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYearBirthday, "field 'tvYearBirthday' and method 'onYearClick'");
    target.tvYearBirthday = Utils.castView(view, R.id.tvYearBirthday, "field 'tvYearBirthday'", FontTextView.class);
    tvYearBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogTxt, "field 'dialogTxt' and method 'ondialogTxtClick'");
    target.dialogTxt = Utils.castView(view, R.id.dialogTxt, "field 'dialogTxt'", FontTextView.class);
    dialogTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ondialogTxtClick();
      }
    });
    // The Next button's clicks lead to presenter validation through onNextClick.
    view = Utils.findRequiredView(source, R.id.signUpNextBirthday, "field 'signUpNextBirthday' and method 'onNextClick'");
    target.signUpNextBirthday = Utils.castView(view, R.id.signUpNextBirthday, "field 'signUpNextBirthday'", FontTextView.class);
    signUpNextBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.signUpCancelBirthday, "field 'signUpCancelBirthday' and method 'onBackClick'");
    // Unlike the other five views, this one is cast to ImageView to match the field's type.
    target.signUpCancelBirthday = Utils.castView(view, R.id.signUpCancelBirthday, "field 'signUpCancelBirthday'", ImageView.class);
    signUpCancelBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    BirthdayFragment target = this.target;
    // The first unbind cleared target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the old view hierarchy be collected while the fragment
    // object stays alive.
    target.tvDayBirthday = null;
    target.tvMonthBirthday = null;
    target.tvYearBirthday = null;
    target.dialogTxt = null;
    target.signUpNextBirthday = null;
    target.signUpCancelBirthday = null;

    // Removing each listener drops the view's reference to the fragment held by the anonymous
    // listener.
    tvDayBirthdayView.setOnClickListener(null);
    tvDayBirthdayView = null;
    tvMonthBirthdayView.setOnClickListener(null);
    tvMonthBirthdayView = null;
    tvYearBirthdayView.setOnClickListener(null);
    tvYearBirthdayView = null;
    dialogTxtView.setOnClickListener(null);
    dialogTxtView = null;
    signUpNextBirthdayView.setOnClickListener(null);
    signUpNextBirthdayView = null;
    signUpCancelBirthdayView.setOnClickListener(null);
    signUpCancelBirthdayView = null;
  }
}
