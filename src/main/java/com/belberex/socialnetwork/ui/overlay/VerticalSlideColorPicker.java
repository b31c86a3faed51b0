/*
 * Paints an upright gradient through eight colour stops and reports the colour at the finger's
 * height to the listener on each touch event. The gradient is rebuilt whenever the size changes.
 * colorAt spreads the same stops evenly over the height, so the reported colour matches the
 * painted one.
 */
package com.belberex.socialnetwork.ui.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An upright strip of colours (white, the rainbow, black); touching it picks the colour under the
 * finger.
 */
public class VerticalSlideColorPicker extends View {

    public interface OnColorChangeListener {
        void onColorChange(int selectedColor);
    }

    /**
     * Listed top to bottom; with no positions given the gradient spaces them evenly into seven
     * equal bands, which colorAt assumes too.
     */
    private static final int[] COLORS = {Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.BLACK};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangeListener listener;

    public VerticalSlideColorPicker(Context context) {
        super(context);
    }

    public VerticalSlideColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The gradient spans exactly the new height, so it has to be rebuilt on every size change.
        paint.setShader(new LinearGradient(0, 0, 0, h, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    /**
     * The colour at a height, blended between the two nearest stops.
     */
    public int colorAt(float y) {
        // The divisor is at least 1 so a zero-height view does not divide by zero, and the
        // fraction is clamped so a finger above or below the strip gives the end colour.
        float f = Math.max(0, Math.min(1, y / Math.max(1, getHeight()))) * (COLORS.length - 1);
        // At the very bottom f is 7; clamping i to 6 gives t = 1 and so black, instead of reading
        // past the last stop.
        int i = Math.min((int) f, COLORS.length - 2);
        float t = f - i;
        int a = COLORS[i], b = COLORS[i + 1];
        // With height 700 and y 350: f = 3.5, i = 3, t = 0.5, and halfway from green to cyan gives
        // rgb(0, 255, 127).
        return Color.rgb((int) (Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                (int) (Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                (int) (Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fires for every action, down, move and up alike; returning true keeps the rest of the
        // gesture coming to this view.
        if (listener != null) {
            listener.onColorChange(colorAt(event.getY()));
        }
        return true;
    }
}
