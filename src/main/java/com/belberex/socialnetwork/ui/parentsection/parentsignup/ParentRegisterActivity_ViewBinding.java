/*
 * Connects ParentRegisterActivity to its layout. The constructor looks up each view by id under
 * the given root and stores it in the activity's field. For clickable views it also attaches a
 * listener that calls the matching activity method. The views that got listeners are kept here
 * because ivBack and tvSignup have no field in the activity, yet unbind needs them to detach
 * listeners. unbind clears fields and listeners and can run only once.
 */
package com.belberex.socialnetwork.ui.parentsection.parentsignup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class ParentRegisterActivity_ViewBinding implements Unbinder {
  private ParentRegisterActivity target;

  private View tvDayBirthdayView;
  private View tvMonthBirthdayView;
  private View tvYearBirthdayView;
  private View parentviewView;
  private View ivAddAvatarView;
  private View ivBackView;
  private View tvSignupView;

  public ParentRegisterActivity_ViewBinding(ParentRegisterActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ParentRegisterActivity_ViewBinding(final ParentRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvDayBirthday, "field 'tvDayBirthday' and method 'onDayClick'");
    target.tvDayBirthday = Utils.castView(view, R.id.tvDayBirthday, "field 'tvDayBirthday'", FontTextView.class);
    tvDayBirthdayView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // the handler twice.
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
    // These views need a field but no click handler, so lookup and cast happen in one call, which
    // throws if the view is missing or of another type.
    target.editTextParentFirstName = Utils.findRequiredViewAsType(source, R.id.editTextParentFirstName, "field 'editTextParentFirstName'", EditText.class);
    target.editTextParentLastName = Utils.findRequiredViewAsType(source, R.id.editTextParentLastName, "field 'editTextParentLastName'", EditText.class);
    target.editTextParentEmail = Utils.findRequiredViewAsType(source, R.id.editTextParentEmail, "field 'editTextParentEmail'", EditText.class);
    target.editPasswordSignUp = Utils.findRequiredViewAsType(source, R.id.editPasswordSignUp, "field 'editPasswordSignUp'", PinEntryEditText.class);
    target.lltip = Utils.findRequiredViewAsType(source, R.id.lltip, "field 'lltip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.parentview, "field 'parentview' and method 'onparentviewClicked'");
    target.parentview = Utils.castView(view, R.id.parentview, "field 'parentview'", ConstraintLayout.class);
    parentviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onparentviewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddAvatar, "field 'ivAddAvatar' and method 'onivAddAvatarClicked'");
    target.ivAddAvatar = Utils.castView(view, R.id.ivAddAvatar, "field 'ivAddAvatar'", ImageView.class);
    ivAddAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onivAddAvatarClicked();
      }
    });
    // The back button and the sign-up label get a listener only, since the activity keeps no field
    // for them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onivBackClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onivBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignup, "method 'onRegisterButtonClicked'");
    tvSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParentRegisterActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvDayBirthday = null;
    target.tvMonthBirthday = null;
    target.tvYearBirthday = null;
    target.editTextParentFirstName = null;
    target.editTextParentLastName = null;
    target.editTextParentEmail = null;
    target.editPasswordSignUp = null;
    target.lltip = null;
    target.parentview = null;
    target.ivAddAvatar = null;

    // Removing the listeners keeps them from calling into the activity after unbind.
    tvDayBirthdayView.setOnClickListener(null);
    tvDayBirthdayView = null;
    tvMonthBirthdayView.setOnClickListener(null);
    tvMonthBirthdayView = null;
    tvYearBirthdayView.setOnClickListener(null);
    tvYearBirthdayView = null;
    parentviewView.setOnClickListener(null);
    parentviewView = null;
    ivAddAvatarView.setOnClickListener(null);
    ivAddAvatarView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSignupView.setOnClickListener(null);
    tvSignupView = null;
  }
}
