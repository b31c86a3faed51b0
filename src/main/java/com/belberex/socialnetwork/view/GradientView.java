package com.belberex.socialnetwork.view;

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
 * Colour picker made of two of these views. The main view shows hue across and saturation down;
 * touching it picks those. A view given the main one with setBrightnessGradientView becomes its
 * brightness bar: black to the picked colour, touching it sets the brightness. The main view tells
 * its listener each colour it picks.
 */
public class GradientView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 1f, 1f};
    private GradientView brightnessOf;
    private GradientView brightnessBar;
    private OnColorChangedListener listener;

    public GradientView(Context context) {
        this(context, null);
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        marker.setStyle(Paint.Style.STROKE);
        marker.setStrokeWidth(4f);
        marker.setColor(Color.WHITE);
    }

    public interface OnColorChangedListener {
        void onColorChanged(GradientView view, int color);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /** Makes this view the brightness bar of the given main view. */
    public void setBrightnessGradientView(GradientView main) {
        brightnessOf = main;
        main.brightnessBar = this;
        invalidate();
    }

    /** Shows this colour in both views and reports it. */
    public void setColor(int color) {
        GradientView main = brightnessOf != null ? brightnessOf : this;
        Color.colorToHSV(color, main.hsv);
        main.changed();
    }

    private void changed() {
        invalidate();
        if (brightnessBar != null) brightnessBar.invalidate();
        if (listener != null) listener.onColorChanged(this, Color.HSVToColor(hsv));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) return;
        if (brightnessOf != null) {
            float[] full = {brightnessOf.hsv[0], brightnessOf.hsv[1], 1f};
            paint.setShader(new LinearGradient(0, 0, w, 0, Color.BLACK, Color.HSVToColor(full), Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, h, paint);
            float x = brightnessOf.hsv[2] * w;
            canvas.drawLine(x, 0, x, h, marker);
            return;
        }
        int steps = 7;
        int[] hues = new int[steps];
        for (int i = 0; i < steps; i++) hues[i] = Color.HSVToColor(new float[]{360f * i / (steps - 1), 1f, hsv[2]});
        paint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        int grey = Color.HSVToColor(new float[]{0f, 0f, hsv[2]});
        paint.setShader(new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, grey, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        canvas.drawCircle(hsv[0] / 360f * w, (1f - hsv[1]) * h, 12f, marker);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
        float x = Math.max(0f, Math.min(1f, event.getX() / w));
        float y = Math.max(0f, Math.min(1f, event.getY() / h));
        if (brightnessOf != null) {
            brightnessOf.hsv[2] = x;
            brightnessOf.changed();
        } else {
            hsv[0] = x * 360f;
            hsv[1] = 1f - y;
            changed();
        }
        return true;
    }
}
