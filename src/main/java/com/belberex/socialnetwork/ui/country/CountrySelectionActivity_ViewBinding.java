/*
 * Connects CountrySelectionActivity to its layout. It finds each required view by id, casts it
 * into the activity's fields and attaches click handlers that call onBackClicked and onSave.
 * unbind reverses this once, clearing the fields and detaching both handlers; a second call throws
 * IllegalStateException.
 */
package com.belberex.socialnetwork.ui.country;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class CountrySelectionActivity_ViewBinding implements Unbinder {
  private CountrySelectionActivity target;

  private View ivBackView;

  private View tvSaveView;

  @UiThread
  public CountrySelectionActivity_ViewBinding(CountrySelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountrySelectionActivity_ViewBinding(final CountrySelectionActivity target, View source) {
    this.target = target;

    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rvCountry, "field 'rvCountry'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the error text names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", LinearLayout.class);
    // Kept so unbind can remove the listener after the activity field is nulled.
    ivBackView = view;
    // A debounced listener: taps arriving before the main thread re-enables it are dropped, so
    // onBackClicked is not run for each of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.vCountryLayout = Utils.findRequiredViewAsType(source, R.id.rlCountryLayout, "field 'vCountryLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onSave'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", FontTextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountrySelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCountry = null;
    target.ivBack = null;
    target.vCountryLayout = null;
    target.tvSave = null;
    target.toolbar = null;

    // Detaching the listeners stops later taps from calling into an activity whose views were
    // released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
