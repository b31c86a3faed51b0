/*
 * Composite header view that inflates its layout, binds a top view, a bottom view and a title, and
 * reads its XML attributes in the constructor. Of those attributes, only the title reaches a view.
 * The top and bottom colors are resolved, with the toolbar color as fallback, and written to the
 * error log. setTitle accepts either a plain string or a string resource id.
 */
package com.belberex.socialnetwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;

public class ProfileBackgroundView extends FrameLayout {
    @BindView(R.id.vTopColor)
    protected TextView vTopColor;
    @BindView(R.id.vBottomColor)
    protected TextView vBottoColor;
    @BindView(R.id.tvTitle)
    protected FontTextView tvTitle;

    public ProfileBackgroundView(@NonNull Context context) {
        this(context,null);
    }

    public ProfileBackgroundView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileBackgroundView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(@NonNull final Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_profile_background, this);
        // Binding must follow inflation so the ids resolve among the children just added.
        ButterKnife.bind(this);
        initAttrs(context, attrs, defStyleAttr);
    }

    private void initAttrs(@NonNull final Context context, AttributeSet attrs, int defStyleAttr) {
        if (null != attrs) {
            TypedArray a = null;
            try {
                // getContext() returns the same context that was passed to super, so this matches
                // the argument.
                a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ProfileBackgroundView, 0, 0);

                // indices: 1 title, 2 top color, 0 bottom color
                String title = a.getString(R.styleable.ProfileBackgroundView_pbvTitle);
                // When an attribute is absent, getColor falls back to R.color.colorToolbar, so
                // both values are always ARGB ints.
                int topColorBg = a.getColor(R.styleable.ProfileBackgroundView_pbvTopColor,getResources().getColor(R.color.colorToolbar));
                int bottomColorBg = a.getColor(R.styleable.ProfileBackgroundView_pbvBottomColor,getResources().getColor(R.color.colorToolbar));
                Log.e("ProfileTopBg ",""+topColorBg);
                Log.e("ProfileBottomBg ",""+bottomColorBg);
                // A missing title yields null, which the TextView shows as empty text.
                setTitle(title);
            } finally {
                if (a != null) a.recycle();
            }
        }
    }

    private void setTopColorBackground(int bgColor) {
        vTopColor.setBackgroundColor(Color.parseColor(String.valueOf(bgColor)));
    }
    private void setBottomColorBackground(int bgColor) {
        vBottoColor.setBackgroundColor(Color.parseColor(String.valueOf(bgColor)));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * This overload takes a string resource id, which the TextView resolves.
     */
    public void setTitle(int title) {
        tvTitle.setText(title);
    }
}
