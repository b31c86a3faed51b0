package com.belberex.socialnetwork.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

/**
 * Wires BirthdateDialog's three click handlers to the rules, privacy and terms buttons found in
 * the dialog's decor view. It keeps each button so unbind can detach its listener later. The
 * listeners are debouncing, so a tap that quickly follows an earlier one is ignored rather than
 * running a handler twice.
 */
public class BirthdateDialog_ViewBinding implements Unbinder {
  private BirthdateDialog target;

  private View viewRules;

  private View viewPrivacy;

  private View viewTerms;

  public BirthdateDialog_ViewBinding(BirthdateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they call the dialog directly, not
   * through the field that unbind clears.
   */
  public BirthdateDialog_ViewBinding(final BirthdateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_rules, "method 'onRulesClicked'");
    viewRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRulesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_privacy, "method 'onPrivacyClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_terms, "method 'onTermsClicked'");
    viewTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Works once: it clears the target, then removes each button's listener and drops the
    // reference. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRules.setOnClickListener(null);
    viewRules = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewTerms.setOnClickListener(null);
    viewTerms = null;
  }
}
