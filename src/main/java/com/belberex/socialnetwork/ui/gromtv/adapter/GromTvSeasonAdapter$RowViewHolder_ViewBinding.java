/*
 * Wires a GromTvSeasonAdapter row holder to its inflated row layout. The constructor looks up each
 * view by id and assigns it to the holder's field. For five of those views it also installs a
 * debounced click listener that forwards to the matching holder method. unbind reverses this once,
 * clearing the holder's fields and detaching the listeners, and it fails if called a second time.
 */
package com.belberex.socialnetwork.ui.gromtv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class GromTvSeasonAdapter$RowViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private GromTvSeasonAdapter.RowViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the other
   * four View fields below.
   */
  private View llDescView;

  private View ivPlayView;

  private View ivLikeView;

  private View ivReportView;

  private View ivShareView;

  @UiThread
  public GromTvSeasonAdapter$RowViewHolder_ViewBinding(final GromTvSeasonAdapter.RowViewHolder target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the layout lacks this id the call throws, and the quoted text names
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.llDesc, "field 'llDesc' and method 'onClick'");
    target.llDesc = view;
    llDescView = view;
    // The anonymous listener captures the holder, so the view keeps the holder reachable until
    // unbind clears the listener; ButterKnife's debouncing listener collapses rapid repeated taps
    // into one doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSeasonName = Utils.findRequiredViewAsType(source, R.id.tvSeasonName, "field 'tvSeasonName'", TextView.class);
    target.tvBio = Utils.findRequiredViewAsType(source, R.id.tvBio, "field 'tvBio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onPlayClick'");
    // castView checks that the found view is an ImageView and throws, naming the field, if it is
    // not.
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'onLikeClick'");
    target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReport, "field 'ivReport' and method 'onReportClick'");
    target.ivReport = Utils.castView(view, R.id.ivReport, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onShareClick'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    // The cover image has no click binding, so no View field is kept for it and unbind only clears
    // the holder's field.
    target.ivseasoncover = Utils.findRequiredViewAsType(source, R.id.ivseasoncover, "field 'ivseasoncover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GromTvSeasonAdapter.RowViewHolder target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDesc = null;
    target.tvSeasonName = null;
    target.tvBio = null;
    target.ivPlay = null;
    target.ivLike = null;
    target.ivReport = null;
    target.ivShare = null;
    target.ivseasoncover = null;

    // Clearing the listeners drops their references to the holder; without this, the views could
    // still call into a holder whose fields are now null.
    llDescView.setOnClickListener(null);
    llDescView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
