/*
 * Looks up the four child views of one country row by resource id and stores them in the
 * CountryAdapter.ViewHolder fields, then clears them again in unbind. The holder's fields hold
 * nothing until this constructor has run. Unbind works only once: it nulls its target first, so a
 * second call throws IllegalStateException.
 */
package com.belberex.socialnetwork.ui.country.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class CountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryAdapter.ViewHolder target;

  @UiThread
  public CountryAdapter$ViewHolder_ViewBinding(CountryAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout or the view has
    // another type, so the layout and the field types must agree.
    target.rlCountrySelection = Utils.findRequiredViewAsType(source, R.id.rlCountrySelection, "field 'rlCountrySelection'", LinearLayout.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.ivCountry, "field 'ivCountry'", ImageView.class);
    target.swValue = Utils.findRequiredViewAsType(source, R.id.swValue, "field 'swValue'", SwitchCompat.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'tvCountryName'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeated unbind hit the check above.
    this.target = null;

    target.rlCountrySelection = null;
    target.ivCountry = null;
    target.swValue = null;
    target.tvCountryName = null;
  }
}
