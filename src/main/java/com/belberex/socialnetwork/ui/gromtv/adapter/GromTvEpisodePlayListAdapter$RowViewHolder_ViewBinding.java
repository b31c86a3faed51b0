/*
 * Binds the playlist row's views into GromTvEpisodePlayListAdapter.RowViewHolder and releases them
 * on unbind. Two views get debouncing click handlers: the cover image calls the holder's
 * onClick(View), and the report icon calls its no-argument onClick. Both overloads must keep these
 * signatures. unbind can run only once; it nulls the holder's six view fields and detaches both
 * listeners.
 */
package com.belberex.socialnetwork.ui.gromtv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GromTvEpisodePlayListAdapter$RowViewHolder_ViewBinding implements Unbinder {
  private GromTvEpisodePlayListAdapter.RowViewHolder target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the holder's fields are
   * cleared.
   */
  private View ivEpisodecoverClickable;

  private View ivReportClickable;

  public GromTvEpisodePlayListAdapter$RowViewHolder_ViewBinding(
      final GromTvEpisodePlayListAdapter.RowViewHolder target, View source) {
    this.target = target;

    View view;
    // Views without listeners are looked up and cast in one step; a missing id or a wrong view
    // type throws.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.itemView, "field 'itemView'", CardView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    // The cover is first looked up as a plain View, so the same object can be cast into the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.ivEpisodecover, "field 'ivEpisodecover' and method 'onClick'");
    target.ivEpisodecover = Utils.castView(view, R.id.ivEpisodecover, "field 'ivEpisodecover'", ImageView.class);
    ivEpisodecoverClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReport, "field 'ivReport' and method 'onClick'");
    target.ivReport = Utils.castView(view, R.id.ivReport, "field 'ivReport'", ImageView.class);
    ivReportClickable = view;
    // Report taps call the overload without arguments, so the clicked View is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.civGromatar = Utils.findRequiredViewAsType(source, R.id.civGromatar, "field 'civGromatar'", CircleImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
  }

  @Override
  public void unbind() {
    GromTvEpisodePlayListAdapter.RowViewHolder target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.iv_play = null;
    target.ivEpisodecover = null;
    target.ivReport = null;
    target.civGromatar = null;
    target.tvChannelName = null;

    // Detaching both listeners drops the anonymous listeners' references to the holder.
    ivEpisodecoverClickable.setOnClickListener(null);
    ivEpisodecoverClickable = null;
    ivReportClickable.setOnClickListener(null);
    ivReportClickable = null;
  }
}
