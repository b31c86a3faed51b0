/*
 * Builds its whole row in code: one square swatch per entry of COLORS, then an eraser label,
 * everything one swatch high. Each click handler reads the listener field at click time, so
 * setListener can be called at any point and a later call replaces the listener.
 */
package com.belberex.socialnetwork.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberex.socialnetwork.R;

/**
 * Doodle toolbar: a row of colour swatches and an eraser. A tap on a swatch reports its colour,
 * a tap on the eraser reports onEraserSelected. Nothing happens while no listener is set.
 */
public class DrawingControlView extends FrameLayout {

    /**
     * Swatches appear from left to right in this order; onColorSelected receives the entry itself
     * as an ARGB int.
     */
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.rgb(255, 152, 0), Color.YELLOW,
            Color.GREEN, Color.BLUE, Color.rgb(156, 39, 176)};

    private OnDrawingControlListener listener;

    public DrawingControlView(@NonNull Context context) {
        this(context, null);
    }

    public DrawingControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // 36 dp in pixels, e.g. 108 px at density 3; the margins and the eraser padding are
        // derived from it.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            // The lambda captures this swatch's colour from the loop variable.
            swatch.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onColorSelected(color);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // A margin of one sixth of a swatch on each side: 6 dp around a 36 dp swatch.
            params.setMargins(size / 6, size / 6, size / 6, size / 6);
            row.addView(swatch, params);
        }
        FontTextView eraser = new FontTextView(context);
        eraser.setText(R.string.eraser);
        eraser.setPadding(size / 3, 0, size / 3, 0);
        eraser.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEraserSelected();
            }
        });
        // The eraser is as wide as its text plus padding and as high as a swatch.
        row.addView(eraser, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, size));
        addView(row);
    }

    public void setListener(OnDrawingControlListener listener) {
        this.listener = listener;
    }

    public interface OnDrawingControlListener {
        void onColorSelected(int color);
        void onEraserSelected();
    }
}
