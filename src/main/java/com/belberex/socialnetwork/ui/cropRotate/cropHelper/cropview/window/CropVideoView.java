/*
 * Overlays a crop window on a TextureView that shows the player's video. The window is kept in
 * fractions of the view (0 to 1 on each axis); touches adjust it, dispatchDraw shades the area
 * outside it and draws its frame, and getCropRect scales it to the video's pixels, using the
 * upright size from initBounds. The window assumes the video fills the whole view.
 */
package com.belberex.socialnetwork.ui.cropRotate.cropHelper.cropview.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Shows the video with a crop window over it. Dragging near an edge or corner moves that edge;
 * dragging inside moves the window. getCropRect gives the window in the video's pixels.
 */
public class CropVideoView extends FrameLayout {

    /**
     * Smallest gap, in window units, kept between opposite edges, that is 10% of the view on each
     * axis.
     */
    private static final float MIN_SIZE = 0.1f;
    private final TextureView textureView;
    private final Paint frame = new Paint();
    private final Paint shade = new Paint();
    /**
     * The window in parts of the shown video: 0..1 on each axis.
     */
    private final RectF window = new RectF(0, 0, 1, 1);
    private int videoWidth = 1;
    private int videoHeight = 1;
    private boolean fixedAspectRatio;
    /**
     * Bit set of the grabbed edges: 1 left, 2 top, 4 right, 8 bottom; 0 means the whole window
     * moves.
     */
    private int dragEdges;
    private float lastX, lastY;

    public CropVideoView(Context context) {
        this(context, null);
    }

    public CropVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        frame.setStyle(Paint.Style.STROKE);
        // 3 dp converted to pixels for the screen density.
        frame.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        frame.setColor(Color.WHITE);
        shade.setColor(Color.argb(140, 0, 0, 0));
    }

    public void setPlayer(SimpleExoPlayer player) {
        player.setVideoTextureView(textureView);
    }

    /**
     * Size as encoded and the rotation to show it upright; the window starts on the whole picture.
     */
    public void initBounds(int width, int height, int rotationDegrees) {
        boolean turned = rotationDegrees == 90 || rotationDegrees == 270;
        // For example, 1920x1080 at 90 degrees gives an upright size of 1080 wide and 1920 high.
        videoWidth = turned ? height : width;
        videoHeight = turned ? width : height;
        window.set(0, 0, 1, 1);
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
    }

    public Rect getCropRect() {
        // For example, with an upright size of 1080x1920 and a window of (0.25, 0, 0.75, 0.5), the
        // result is Rect(270, 0, 810, 960).
        return new Rect(Math.round(window.left * videoWidth), Math.round(window.top * videoHeight),
                Math.round(window.right * videoWidth), Math.round(window.bottom * videoHeight));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the shade and frame appear over the video.
        super.dispatchDraw(canvas);
        float w = getWidth(), h = getHeight();
        RectF r = new RectF(window.left * w, window.top * h, window.right * w, window.bottom * h);
        // Four bands (above, below, left and right of the window) shade everything outside it
        // without overlapping.
        canvas.drawRect(0, 0, w, r.top, shade);
        canvas.drawRect(0, r.bottom, w, h, shade);
        canvas.drawRect(0, r.top, r.left, r.bottom, shade);
        canvas.drawRect(r.right, r.top, w, r.bottom, shade);
        canvas.drawRect(r, frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are turned into window units; Math.max avoids dividing by zero before layout.
        float x = event.getX() / Math.max(1, getWidth());
        float y = event.getY() / Math.max(1, getHeight());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float near = 0.08f;
                // Within 0.08 of an edge grabs it; a corner sets two bits, and both opposite edges
                // of a very small window can be grabbed together.
                dragEdges = (Math.abs(x - window.left) < near ? 1 : 0) | (Math.abs(y - window.top) < near ? 2 : 0)
                        | (Math.abs(x - window.right) < near ? 4 : 0) | (Math.abs(y - window.bottom) < near ? 8 : 0);
                // Returning false outside the window and away from every edge leaves the gesture
                // unclaimed, so no moves follow.
                if (dragEdges == 0 && !window.contains(x, y)) return false;
                break;
            case MotionEvent.ACTION_MOVE:
                move(x - lastX, y - lastY);
                invalidate();
                break;
        }
        // Each move uses the change since the previous event, so the last point is updated on
        // every action.
        lastX = x;
        lastY = y;
        return true;
    }

    private void move(float dx, float dy) {
        if (dragEdges == 0) {
            // The shift is clamped so the window stays inside 0..1. For example, with left 0.1 and
            // right 0.9, dx 0.2 becomes 0.1.
            dx = Math.max(-window.left, Math.min(dx, 1 - window.right));
            dy = Math.max(-window.top, Math.min(dy, 1 - window.bottom));
            window.offset(dx, dy);
            return;
        }
        // When a left or right edge is dragged, dy is derived from dx in window units: equal for
        // left+top, right+bottom or a side edge alone, and negated for left+bottom or right+top,
        // so corners change both axes by the same amount.
        if (fixedAspectRatio && (dragEdges & 5) != 0) dy = ((dragEdges & 1) != 0) == ((dragEdges & 2) != 0) ? dx : -dx;
        // Each edge stays inside 0..1 and at least MIN_SIZE from its opposite edge. For example,
        // with left 0.3 and right 0.5, dx 0.15 stops the left edge at 0.4.
        if ((dragEdges & 1) != 0) window.left = Math.max(0, Math.min(window.left + dx, window.right - MIN_SIZE));
        if ((dragEdges & 4) != 0) window.right = Math.min(1, Math.max(window.right + dx, window.left + MIN_SIZE));
        if ((dragEdges & 2) != 0) window.top = Math.max(0, Math.min(window.top + dy, window.bottom - MIN_SIZE));
        if ((dragEdges & 8) != 0) window.bottom = Math.min(1, Math.max(window.bottom + dy, window.top + MIN_SIZE));
    }
}
