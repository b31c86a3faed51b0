package com.belberex.socialnetwork.view.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws a blurred copy of what lies under it in the given root view, then its
 * own children on top. Until setupWith is called it draws like a plain FrameLayout.
 */
public class BlurView extends FrameLayout {

    private BlurController blurController;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param rootView the view whose content is blurred behind this one, usually the activity's
     *                 content view.
     * @return the facade to configure the blur.
     */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        if (blurController != null) {
            blurController.destroy();
        }
        blurController = new RootBlurController(this, rootView);
        return blurController;
    }

    @Override
    public void draw(Canvas canvas) {
        if (blurController == null || blurController.draw(canvas)) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (blurController != null) {
            blurController.updateBlurViewSize();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (blurController != null) {
            blurController.destroy();
        }
    }
}
