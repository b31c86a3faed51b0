package com.belberex.socialnetwork.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

/**
 * One full-width button of the app's dialogs: its text centred on a background resource. A tap
 * runs the callback; closing the dialog is left to the callback.
 */
public class CustomDialogButton extends LinearLayout {

    /**
     * textColorId is a color resource and backgroundId a color or drawable resource; null gives
     * white text on the default purple button. A null typeface keeps the text view's own font.
     */
    public CustomDialogButton(Context context, String text, @Nullable Integer textColorId,
                              @Nullable Integer backgroundId, @Nullable Typeface typeface,
                              final CustomDialogCallback callback) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundResource(backgroundId == null ? R.drawable.bt_dialog_default_purple : backgroundId);

        FontTextView tvText = new FontTextView(context);
        tvText.setText(text);
        tvText.setGravity(Gravity.CENTER);
        tvText.setTextColor(ContextCompat.getColor(context, textColorId == null ? R.color.colorWhite : textColorId));
        if (typeface != null) {
            tvText.setTypeface(typeface);
        }
        addView(tvText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setOnClickListener(v -> callback.onClick());
    }
}
