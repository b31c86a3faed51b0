package com.belberex.socialnetwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Header of the parent's child screens (the child's picture and name over a background).
 */
public class CollapsingImageLayout extends FrameLayout {

    public CollapsingImageLayout(Context context) {
        super(context);
    }

    public CollapsingImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
