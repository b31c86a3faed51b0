/*
 * Wires one row holder to its inflated row layout. It looks up seven child views by id, stores
 * them in the holder's fields, and attaches click listeners to five of them that forward to the
 * holder's handler methods. It also keeps those five clickable views here so that unbind can
 * detach their listeners and clear every reference it set.
 */
package com.belberex.socialnetwork.ui.gromtv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GromTvAdapter$RowViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind sees null and throws.
   */
  private GromTvAdapter.RowViewHolder target;

  /**
   * Kept only so unbind can remove the listener; the holder's own field is cleared separately.
   */
  private View itemViewClickable;

  private View tvEpisodeNameClickable;

  private View imgShareClickable;

  private View civGromatarClickable;

  private View channelLayoutClickable;

  /**
   * Every lookup happens at construction, so the row layout must contain each id used here;
   * otherwise construction fails at the first missing one.
   */
  public GromTvAdapter$RowViewHolder_ViewBinding(final GromTvAdapter.RowViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Finds the view or throws with this description naming the field and method; castView then
    // checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.itemView, "field 'itemView' and method 'onClick'");
    target.itemView = Utils.castView(view, R.id.itemView, "field 'itemView'", RelativeLayout.class);
    itemViewClickable = view;
    // The debouncing listener drops a click that arrives before it re-enables itself, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so it needs only the typed lookup and nothing is kept for unbind.
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEpisodeName, "field 'tvEpisodeName' and method 'onUsernameClick'");
    target.tvEpisodeName = Utils.castView(view, R.id.tvEpisodeName, "field 'tvEpisodeName'", TextView.class);
    tvEpisodeNameClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUsernameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onShareClick'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    imgShareClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    // img is display-only, so no listener is attached and no clickable reference is stored.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.civGromatar, "field 'civGromatar' and method 'onAvatarClick'");
    target.civGromatar = Utils.castView(view, R.id.civGromatar, "field 'civGromatar'", CircleImageView.class);
    civGromatarClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.channelLayout, "field 'channelLayout' and method 'onChannelLayoutClick'");
    target.channelLayout = Utils.castView(view, R.id.channelLayout, "field 'channelLayout'", LinearLayout.class);
    channelLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelLayoutClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GromTvAdapter.RowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every holder field the constructor set, so the holder keeps no reference to the row's
    // views.
    target.itemView = null;
    target.tvChannelName = null;
    target.tvEpisodeName = null;
    target.imgShare = null;
    target.img = null;
    target.civGromatar = null;
    target.channelLayout = null;

    // Removing the listeners stops the views from calling back into the holder after unbind.
    itemViewClickable.setOnClickListener(null);
    itemViewClickable = null;
    tvEpisodeNameClickable.setOnClickListener(null);
    tvEpisodeNameClickable = null;
    imgShareClickable.setOnClickListener(null);
    imgShareClickable = null;
    civGromatarClickable.setOnClickListener(null);
    civGromatarClickable = null;
    channelLayoutClickable.setOnClickListener(null);
    channelLayoutClickable = null;
  }
}
