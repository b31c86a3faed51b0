package com.belberex.socialnetwork.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.belberex.socialnetwork.R;

public class ViewUtils {

    /**
     * colorRes is a color resource id.
     */
    public static void colorStatusBar(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * The measured height when there is one, otherwise the default keyboard_height dimension.
     */
    public static int getKeyboardHeight(Context context, int height) {
        return height > 0 ? height : context.getResources().getDimensionPixelSize(R.dimen.keyboard_height);
    }

    /**
     * The system's status_bar_height dimension, or 0 where it has none.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
