/*
 * Binds a video row's holder to its inflated layout. The constructor looks up the player view,
 * sound icon and seek bar by id and stores them in the holder's fields. unbind clears those fields
 * again. The binding keeps the holder as its target only until unbind, which is allowed to run
 * once.
 */
package com.belberex.socialnetwork.ui.parentsection.dclvideos;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belberex.socialnetwork.R;

public class DclVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DclVideoListAdapter.ViewHolder target;

  public DclVideoListAdapter$ViewHolder_ViewBinding(DclVideoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", PlayerView.class);
    target.ivSound = Utils.findRequiredViewAsType(source, R.id.ivSound, "field 'ivSound'", ImageView.class);
    target.videoSeekbar = Utils.findRequiredViewAsType(source, R.id.videoSeekbar, "field 'videoSeekbar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    DclVideoListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.ivSound = null;
    target.videoSeekbar = null;
  }
}
