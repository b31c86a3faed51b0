/*
 * Shows a colour field drawn by one composed shader and lets a touch pick a colour from it. The
 * chosen colour lives only in the hsv array: setColor and touches write it, getColor turns it back
 * into an ARGB int, and onDraw reads it to place the ring. The shader depends on both the view
 * size and the saturation in hsv. It is rebuilt on each size change and each setColor, but not on
 * touch, because a touch never changes saturation except from zero.
 */
package com.belberex.socialnetwork.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour field: hue runs from left to right and brightness from the top (full) to the bottom
 * (black), at the saturation of the last colour set. A touch picks the colour under the finger and
 * reports it to the listener; a ring marks the current colour.
 */
public class ColorPickerView extends View {

    /**
     * Gets the picked colour as an ARGB int after each handled touch event, and after setColor
     * when its callback flag is true.
     */
    public interface OnColorChangedListener {
        void onColorChanged(int selectedColor);
    }

    /**
     * Gradient stops spread evenly across the width; the first and last stop are the same value,
     * so both edges of the field match.
     */
    private static final int[] HUES = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF,
            0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};

    private final Paint fieldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Current colour as hue 0..360, saturation 0..1 and value 0..1; it starts at hue 0 with full
     * saturation and full value.
     */
    private final float[] hsv = {0f, 1f, 1f};
    private OnColorChangedListener listener;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the picker to color; with callback the listener hears of it as of a touch.
     */
    public void setColor(int color, boolean callback) {
        Color.colorToHSV(color, hsv);
        // Before the first layout the size is 0 and updateShader returns at once; onSizeChanged
        // builds the shader once a real size is known.
        updateShader(getWidth(), getHeight());
        invalidate();
        if (callback && listener != null) {
            listener.onColorChanged(getColor());
        }
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader(w, h);
    }

    private void updateShader(int w, int h) {
        if (w == 0 || h == 0) {
            return;
        }
        // A grey colour has saturation 0, and a field drawn at that would show no hue at all, so
        // the field is then drawn fully saturated instead.
        float s = hsv[1] == 0f ? 1f : hsv[1];
        int[] hues = new int[HUES.length];
        float[] stop = new float[3];
        for (int i = 0; i < HUES.length; i++) {
            Color.colorToHSV(HUES[i], stop);
            // Each stop keeps its hue and value but takes the current saturation; at 0.5, a fully
            // saturated stop becomes its half-saturated tint.
            stop[1] = s;
            hues[i] = Color.HSVToColor(stop);
        }
        Shader hue = new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP);
        // Overlay that runs from transparent at the top to black at the bottom. Over the hue
        // gradient it darkens each column downwards, which matches value = 1 - y / height in
        // onTouchEvent.
        Shader shade = new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP);
        fieldPaint.setShader(new ComposeShader(hue, shade, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), fieldPaint);
        // Inverse of the touch mapping: hue 180 on a 400 px wide view puts the ring at x = 200,
        // and value 0.25 puts it three quarters of the way down.
        float x = hsv[0] / 360f * getWidth();
        float y = (1f - hsv[2]) * getHeight();
        // The ring is black over the brighter upper half and white over the darker lower half, so
        // it stays visible against the field.
        ringPaint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, ringPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // Keeps scrolling parents from taking the gesture while the finger drags across the field.
        getParent().requestDisallowInterceptTouchEvent(true);
        float x = Math.max(0, Math.min(event.getX(), getWidth()));
        float y = Math.max(0, Math.min(event.getY(), getHeight()));
        // Keeps the hue below 360: a touch at x = 400 on a 400 px view would give exactly 360, and
        // is stored as 359.9.
        hsv[0] = Math.min(359.9f, x / getWidth() * 360f);
        hsv[2] = 1f - y / getHeight();
        // After a grey colour was set, the first touch switches to full saturation, so the
        // reported colour matches the field, which is drawn fully saturated in that case.
        if (hsv[1] == 0f) {
            hsv[1] = 1f;
        }
        invalidate();
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
        return true;
    }
}
