/*
 * Binds the trimmer view field from the activity's decor view and clears it on unbind; the lookup
 * throws if the layout has no timeLine view of type VideoTrimmerView.
 */
package com.belberex.socialnetwork.ui.videotrimmer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.videotrimmer.view.VideoTrimmerView;

public class VideoTrimmingActivity_ViewBinding implements Unbinder {
  private VideoTrimmingActivity target;

  public VideoTrimmingActivity_ViewBinding(VideoTrimmingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoTrimmingActivity_ViewBinding(VideoTrimmingActivity target, View source) {
    this.target = target;

    target.videoTrimmer = Utils.findRequiredViewAsType(source, R.id.timeLine, "field 'videoTrimmer'", VideoTrimmerView.class);
  }

  @Override
  public void unbind() {
    VideoTrimmingActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTrimmer = null;
  }
}
