package com.belberex.socialnetwork.view.blurview;

import android.graphics.Canvas;

/**
 * Drawing contract for a blur view: the configuration facade plus lifecycle, drawing and resize
 * calls.
 */
interface BlurController extends BlurViewFacade {

    /**
     * Shared defaults: a downscale factor of 8 and a blur radius of 16.
     */
    float DEFAULT_SCALE_FACTOR = 8f;
    float DEFAULT_BLUR_RADIUS = 16f;

    /**
     * Lets you destroy blur view and release resources.
     */
    void destroy();

    /**
     * Notifies blur view that it should blur its content and draw it on BlurView's canvas.
     *
     * @return true in case view should be drawn, otherwise false.
     */
    boolean draw(Canvas canvas);

    /**
     * Updates the blur to the current size of the BlurView.
     */
    void updateBlurViewSize();


}
