/*
 * Connects ParentEmailDialog's three buttons to its click handlers and disconnects them on unbind.
 * The constructor looks up each button, keeps a reference to it and sets a debouncing listener
 * that calls the matching handler. unbind removes those listeners and drops the references.
 */
package com.belberex.socialnetwork.dialog;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class ParentEmailDialog_ViewBinding implements Unbinder {
  private ParentEmailDialog target;

  private View btnRulesView;
  private View btnPrivacyView;
  private View btnTermsView;

  public ParentEmailDialog_ViewBinding(ParentEmailDialog target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ParentEmailDialog_ViewBinding(final ParentEmailDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the button is absent from the layout; the quoted text names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_rules, "method 'onRulesClicked'");
    btnRulesView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRulesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_privacy, "method 'onPrivacyClicked'");
    btnPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_terms, "method 'onTermsClicked'");
    btnTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnRulesView.setOnClickListener(null);
    btnRulesView = null;
    btnPrivacyView.setOnClickListener(null);
    btnPrivacyView = null;
    btnTermsView.setOnClickListener(null);
    btnTermsView = null;
  }
}
