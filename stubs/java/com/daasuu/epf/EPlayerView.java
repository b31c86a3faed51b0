// Plain stand-in for com.daasuu.epf.EPlayerView (daasuu EPlayer, GPU video rendering, not rebuilt): the
// player's video is shown on this surface as it is; the filter is not drawn.
package com.daasuu.epf;

import android.content.Context;
import android.view.SurfaceView;

import com.daasuu.epf.filter.GlFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class EPlayerView extends SurfaceView {

    public EPlayerView(Context context) {
        super(context);
    }

    public void setSimpleExoPlayer(SimpleExoPlayer player) {
        player.setVideoSurfaceView(this);
    }

    /** No GPU draws here, so the picture is shown as it is. */
    public void setGlFilter(GlFilter filter) {
    }

    /** The real view starts and stops its GL thread here; the player draws straight to this surface. */
    public void onResume() {
    }

    public void onPause() {
    }
}
