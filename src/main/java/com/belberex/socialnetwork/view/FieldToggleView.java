/*
 * Wraps one switch created in code, uses the label as the switch's own text, and exposes its
 * checked state through getValue and setValue.
 */
package com.belberex.socialnetwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Labelled on/off switch of the notification settings screens. The label is the view's
 * android:text attribute; the value is the switch state.
 */
public class FieldToggleView extends FrameLayout {

    private final SwitchCompat swValue;

    public FieldToggleView(Context context) {
        this(context, null);
    }

    public FieldToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FieldToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        swValue = new SwitchCompat(context);
        // 12 dp of padding on every side, e.g. 36 px at density 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        swValue.setPadding(padding, padding, padding, padding);
        // 16 in scaled pixels, the default unit of setTextSize.
        swValue.setTextSize(16);
        if (attrs != null) {
            // Reads only android:text; when that attribute is missing, or when the view is built
            // in code with null attrs, the switch has no label.
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            swValue.setText(array.getText(0));
            array.recycle();
        }
        addView(swValue, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The value is read from the switch each time and never stored separately, so user taps are
     * always reflected.
     */
    public boolean getValue() {
        return swValue.isChecked();
    }

    public void setValue(boolean value) {
        swValue.setChecked(value);
    }
}
