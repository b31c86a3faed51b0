package com.belberex.socialnetwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belberex.socialnetwork.R;

/**
 * TextView drawn with one of the app's fonts from assets/fonts. The fontName attribute names the
 * file; without it a bold text style gets bold.ttf and anything else regular.ttf.
 */
public class FontTextView extends AppCompatTextView {

    private static final String FONTS_FOLDER = "fonts/";
    private static final String FONT_REGULAR = "regular.ttf";
    private static final String FONT_BOLD = "bold.ttf";

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        String fontName = null;
        if (attrs != null) {
            TypedArray a = null;
            try {
                a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FontTextView, 0, 0);
                fontName = a.getString(R.styleable.FontTextView_fontName);
            } finally {
                if (a != null) a.recycle();
            }
        }
        if (fontName == null) {
            fontName = getTypeface() != null && getTypeface().isBold() ? FONT_BOLD : FONT_REGULAR;
        }
        // Android keeps fonts made from assets in its own cache, so each file is read once.
        setTypeface(Typeface.createFromAsset(context.getAssets(), FONTS_FOLDER + fontName));
    }
}
