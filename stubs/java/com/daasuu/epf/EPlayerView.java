// Plain stand-in for com.daasuu.epf.EPlayerView (daasuu EPlayer, GPU video rendering, not rebuilt): the
// player's video is shown on this surface as it is; the filter is kept but not drawn.
package com.daasuu.epf;

import android.content.Context;
import android.view.SurfaceView;

import com.daasuu.epf.filter.GlFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class EPlayerView extends SurfaceView {

    private GlFilter filter = new GlFilter();

    public EPlayerView(Context context) {
        super(context);
    }

    public void setSimpleExoPlayer(SimpleExoPlayer player) {
        player.setVideoSurfaceView(this);
    }

    public void setGlFilter(GlFilter filter) {
        this.filter = filter;
    }

    /** The real view starts and stops its GL thread here; the player draws straight to this surface. */
    public void onResume() {
    }

    public void onPause() {
    }
}
