/*
 * Connects the fragment's fields to views in the inflated layout and wires its click handlers. The
 * constructor looks up each view by id and assigns it to the matching fragment field. For the five
 * clickable views it also keeps the view, so that unbind can later detach the listener. unbind
 * reverses both steps and may run only once per binding.
 */
package com.belberex.socialnetwork.ui.gromtv.season;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GromTvSeasonFragment_ViewBinding implements Unbinder {
  private GromTvSeasonFragment target;

  /**
   * Each of these five fields holds one clickable view, so that unbind can detach its listener.
   */
  private View view7f0a0257;

  private View view7f0a0296;

  private View view7f0a0291;

  private View view7f0a02b8;

  private View view7f0a02c4;

  public GromTvSeasonFragment_ViewBinding(final GromTvSeasonFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source or the view has the wrong
    // type, and the message names the field. A layout change therefore fails here rather than as a
    // later null.
    target.recycler_view_episode = Utils.findRequiredViewAsType(source, R.id.recycler_view_episode, "field 'recycler_view_episode'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a0257 = view;
    // Clicks go through DebouncingOnClickListener, which drops rapid repeats before calling the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
    target.civGromatar = Utils.findRequiredViewAsType(source, R.id.civGromatar, "field 'civGromatar'", CircleImageView.class);
    target.tvSeasonName = Utils.findRequiredViewAsType(source, R.id.tvSeasonName, "field 'tvSeasonName'", FontTextView.class);
    target.tvBio = Utils.findRequiredViewAsType(source, R.id.tvBio, "field 'tvBio'", FontTextView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'OnLikeCliked'");
    target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", ImageView.class);
    view7f0a0296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLikeCliked();
      }
    });
    target.ivSeasonCover = Utils.findRequiredViewAsType(source, R.id.ivSeasonCover, "field 'ivSeasonCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivGromTv, "field 'ivGromTv' and method 'onGromButtonTvClicked'");
    target.ivGromTv = Utils.castView(view, R.id.ivGromTv, "field 'ivGromTv'", ImageView.class);
    view7f0a0291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGromButtonTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReport, "field 'ivReport' and method 'OnReportCliked'");
    target.ivReport = Utils.castView(view, R.id.ivReport, "field 'ivReport'", ImageView.class);
    view7f0a02b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnReportCliked();
      }
    });
    // ivShare has no field in the fragment, so only its listener is set, and the kept view is the
    // only way unbind can clear it.
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'OnShareCliked'");
    view7f0a02c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnShareCliked();
      }
    });
  }

  @Override
  public void unbind() {
    GromTvSeasonFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields stay null until a new binding is made.
    target.recycler_view_episode = null;
    target.ivBack = null;
    target.tvName = null;
    target.civGromatar = null;
    target.tvSeasonName = null;
    target.tvBio = null;
    target.rootview = null;
    target.ivLike = null;
    target.ivSeasonCover = null;
    target.ivGromTv = null;
    target.ivReport = null;

    // Removing the listeners stops the views from holding the fragment through their anonymous
    // listener classes.
    view7f0a0257.setOnClickListener(null);
    view7f0a0257 = null;
    view7f0a0296.setOnClickListener(null);
    view7f0a0296 = null;
    view7f0a0291.setOnClickListener(null);
    view7f0a0291 = null;
    view7f0a02b8.setOnClickListener(null);
    view7f0a02b8 = null;
    view7f0a02c4.setOnClickListener(null);
    view7f0a02c4 = null;
  }
}
