/*
 * Draws a faint full ring as the track and, on top of it, an arc for the share progress / max.
 * setProgress clamps its value into 0..max, setMax only stores the limit, and both trigger a
 * redraw.
 */
package com.belberex.socialnetwork.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as the progress grows from 0 to max.
 */
public class DonutProgress extends View {

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint done = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Held within 0..max of the moment it was set.
     */
    private float progress;
    private float max = 100;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp stroke, shared by the track and the arc.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(stroke);
        ring.setColor(Color.argb(96, 255, 255, 255));
        done.setStyle(Paint.Style.STROKE);
        done.setStrokeWidth(stroke);
        done.setColor(Color.rgb(230, 40, 90));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the bounds by half the stroke, so the outer edge of the ring meets the view
        // bounds instead of being cut off.
        float inset = ring.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, ring);
        // Starts at -90 degrees, the top; progress 25 of max 100 sweeps 90 degrees, ending at the
        // right-hand side.
        canvas.drawArc(bounds, -90, 360 * progress / max, false, done);
    }
}
