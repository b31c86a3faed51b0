/*
 * Called from BlurView.draw on every frame. On the snapshot canvas draw returns false, so the
 * BlurView draws nothing there; otherwise it paints the blurred bitmap and the overlay and returns
 * true, so the children are drawn on top. updateBlur reuses one snapshot bitmap, sized as the view
 * size divided by the scale factor, and caches the BlurView's offset within the root.
 * updateBlurViewSize drops the cached blur and offset, so the next frame builds them again. The
 * setters return this for chaining; only the overlay and enabled setters redraw at once, and the
 * others take effect on a later draw.
 */
package com.belberex.socialnetwork.view.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the root view, scaled down by DEFAULT_SCALE_FACTOR, into a bitmap, blurs it with the
 * algorithm and draws it scaled up behind the BlurView's children. The snapshot is taken on a
 * BlurViewCanvas, and the BlurView skips itself there, so it never draws into its own blur.
 */
class RootBlurController implements BlurController {

    private final View blurView;
    private final ViewGroup rootView;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Replaced through setBlurAlgorithm; a new snapshot bitmap takes its config from the algorithm
     * set at the time it is created.
     */
    private BlurAlgorithm blurAlgorithm = new NoOpBlurAlgorithm();
    private float blurRadius = DEFAULT_BLUR_RADIUS;
    private int overlayColor = Color.TRANSPARENT;
    private Drawable frameClearDrawable;
    private boolean blurEnabled = true;
    private boolean autoUpdate = true;
    /**
     * When true, the offset is measured once per bitmap size and then reused; when false, it is
     * measured on every update.
     */
    private boolean fixedTransformationMatrix;
    private Bitmap bitmap;
    /**
     * Result of the last blur, drawn on each frame; it stays null until the first update that has
     * a nonzero size.
     */
    private Bitmap blurred;
    private int[] offset;

    RootBlurController(View blurView, ViewGroup rootView) {
        this.blurView = blurView;
        this.rootView = rootView;
    }

    @Override
    public boolean draw(Canvas canvas) {
        // The root's draw inside updateBlur reaches this BlurView as well; returning false there
        // keeps it and its children out of the snapshot.
        if (canvas instanceof BlurViewCanvas) {
            return false;
        }
        // With blur turned off, returning true still lets the children draw, but with no blurred
        // background and no overlay.
        if (!blurEnabled) {
            return true;
        }
        // With auto update off, the snapshot is taken once and reused until updateBlurViewSize
        // clears it.
        if (blurred == null || autoUpdate) {
            updateBlur();
        }
        if (blurred != null) {
            canvas.save();
            // Stretches the small bitmap back to the view size; for example, a 300 px view with a
            // scale factor of 8 gives a 38 px bitmap, which is scaled up by about 7.9.
            canvas.scale((float) blurView.getWidth() / blurred.getWidth(), (float) blurView.getHeight() / blurred.getHeight());
            canvas.drawBitmap(blurred, 0, 0, paint);
            canvas.restore();
        }
        // The overlay tints the blur, and it is drawn even when no blur exists yet, e.g. before
        // the first layout.
        canvas.drawColor(overlayColor);
        return true;
    }

    private void updateBlur() {
        // Rounding up keeps at least one pixel for any nonzero size.
        int width = (int) Math.ceil(blurView.getWidth() / DEFAULT_SCALE_FACTOR);
        int height = (int) Math.ceil(blurView.getHeight() / DEFAULT_SCALE_FACTOR);
        if (width == 0 || height == 0) {
            return;
        }
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, blurAlgorithm.getSupportedBitmapConfig());
            // A new bitmap means the size changed, so the offset has to be measured again.
            offset = null;
        }
        if (offset == null || !fixedTransformationMatrix) {
            int[] rootLocation = new int[2];
            int[] blurLocation = new int[2];
            rootView.getLocationOnScreen(rootLocation);
            blurView.getLocationOnScreen(blurLocation);
            // This is the BlurView's position relative to the root on screen. Translating by its
            // negative moves the part of the root under the BlurView to the bitmap's origin.
            offset = new int[]{blurLocation[0] - rootLocation[0], blurLocation[1] - rootLocation[1]};
        }
        BlurViewCanvas snapshot = new BlurViewCanvas(bitmap);
        // Clears the reused bitmap, so pixels from the last snapshot don't show through
        // transparent areas.
        snapshot.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
        // Scaling comes before translating, so the full-size pixel offset is scaled together with
        // the drawing.
        snapshot.scale(1f / DEFAULT_SCALE_FACTOR, 1f / DEFAULT_SCALE_FACTOR);
        snapshot.translate(-offset[0], -offset[1]);
        if (frameClearDrawable != null) {
            // Drawn first, beneath the root's content.
            frameClearDrawable.draw(snapshot);
        }
        rootView.draw(snapshot);
        // Algorithms that cannot write into their input get a mutable copy, so the reused snapshot
        // bitmap stays unchanged.
        Bitmap source = blurAlgorithm.canModifyBitmap() ? bitmap : bitmap.copy(bitmap.getConfig(), true);
        blurred = blurAlgorithm.blur(source, blurRadius);
    }

    @Override
    public void updateBlurViewSize() {
        // Makes the next draw build the blur again, even when auto update is off.
        blurred = null;
        offset = null;
    }

    @Override
    public void destroy() {
        // Frees the algorithm's resources; the bitmaps are only dropped for the garbage collector.
        blurAlgorithm.destroy();
        bitmap = null;
        blurred = null;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        // Applies from the next blur update on; it does not trigger a redraw.
        this.blurRadius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        blurView.invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable windowBackground) {
        this.frameClearDrawable = windowBackground;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        this.blurAlgorithm = algorithm;
        return this;
    }

    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        this.fixedTransformationMatrix = hasFixedTransformationMatrix;
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        this.blurEnabled = enabled;
        blurView.invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        this.autoUpdate = enabled;
        return this;
    }
}
