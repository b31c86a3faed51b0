/*
 * Links the fragment's two view fields to views in its inflated layout and clears them again on
 * unbind. The constructor looks up each id with ButterKnife's findRequiredViewAsType, which throws
 * if a view is missing or of another type.
 */
package com.belberex.socialnetwork.ui.gromtv.season;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class GromTvSeasonChildFragment_ViewBinding implements Unbinder {
  private GromTvSeasonChildFragment target;

  @UiThread
  public GromTvSeasonChildFragment_ViewBinding(GromTvSeasonChildFragment target, View source) {
    this.target = target;

    target.recycler_view_season = Utils.findRequiredViewAsType(source, R.id.recycler_view_season, "field 'recycler_view_season'", RecyclerView.class);
    target.ftNoSeason = Utils.findRequiredViewAsType(source, R.id.ftNoSeason, "field 'ftNoSeason'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GromTvSeasonChildFragment target = this.target;
    // Clearing target first makes a second unbind call fail here with IllegalStateException,
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding on to views after they are
    // destroyed.
    target.recycler_view_season = null;
    target.ftNoSeason = null;
  }
}
