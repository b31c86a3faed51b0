package com.belberex.socialnetwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that gives up its focus when the back key closes the keyboard, so focus listeners of
 * the search fields learn that editing ended. It can also be made read-only.
 */
public class EditTextDispatched extends AppCompatEditText {

    public EditTextDispatched(Context context) {
        super(context);
    }

    public EditTextDispatched(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextDispatched(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A field that isn't editable takes no focus and shows no cursor, so no keyboard opens for it.
     */
    public void setEditable(boolean isEditable) {
        setFocusable(isEditable);
        setFocusableInTouchMode(isEditable);
        setCursorVisible(isEditable);
        if (!isEditable) clearFocus();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The keyboard still closes as usual; the field only drops its focus on the way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
