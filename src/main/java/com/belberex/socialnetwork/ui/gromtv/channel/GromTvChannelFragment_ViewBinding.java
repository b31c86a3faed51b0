/*
 * Connects the channel fragment's layout to its @BindView fields and to its three click handlers
 * for report, back and follow, and undoes this in unbind. Each required view is looked up by id in
 * the source view, cast to the field's type and written into the fragment. The three clickable
 * views are also kept in private fields here, so unbind can detach their listeners. A missing id
 * or a mismatched type fails while binding, and a second unbind call throws.
 */
package com.belberex.socialnetwork.ui.gromtv.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class GromTvChannelFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the repeat-call check tests exactly this.
   */
  private GromTvChannelFragment target;

  /**
   * Keeps the report icon so unbind can clear its listener; the next two fields do the same for
   * the back icon and the follow button.
   */
  private View view7f0a02b8;

  private View view7f0a0257;

  private View view7f0a00a2;

  public GromTvChannelFragment_ViewBinding(final GromTvChannelFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivReport, "field 'ivReport' and method 'onReportClicked'");
    target.ivReport = Utils.castView(view, R.id.ivReport, "field 'ivReport'", ImageView.class);
    view7f0a02b8 = view;
    // The debouncing listener filters rapid repeat taps and forwards a tap to the fragment's
    // onReportClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a0257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.ivChannelCover = Utils.findRequiredViewAsType(source, R.id.ivChannelCover, "field 'ivChannelCover'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", FontTextView.class);
    target.tvNoEpisodeFound = Utils.findRequiredViewAsType(source, R.id.tvNoEpisodeFound, "field 'tvNoEpisodeFound'", FontTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.btnFollow, "field 'btnFollow' and method 'onFollowClicked'");
    target.btnFollow = Utils.castView(view, R.id.btnFollow, "field 'btnFollow'", FontTextView.class);
    view7f0a00a2 = view;
    // Follow taps reach onFollowClicked, which returns early until the fragment's channel is set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowClicked();
      }
    });
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RelativeLayout.class);
    target.rvEpisodeList = Utils.findRequiredViewAsType(source, R.id.rvEpisodeList, "field 'rvEpisodeList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GromTvChannelFragment target = this.target;
    // The target is cleared before the fields, so only the first call does the teardown; any later
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReport = null;
    target.ivBack = null;
    target.ivChannelCover = null;
    target.tvChannelName = null;
    target.tvNoEpisodeFound = null;
    target.tvDesc = null;
    target.btnFollow = null;
    target.rootlayout = null;
    target.rvEpisodeList = null;

    // Detaching the listeners breaks the path from these views back to the fragment through the
    // anonymous listener classes, so views held elsewhere do not keep the fragment reachable.
    view7f0a02b8.setOnClickListener(null);
    view7f0a02b8 = null;
    view7f0a0257.setOnClickListener(null);
    view7f0a0257 = null;
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
  }
}
