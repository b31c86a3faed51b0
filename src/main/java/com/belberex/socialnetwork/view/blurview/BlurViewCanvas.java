/*
 * A Canvas that draws into the given bitmap and adds nothing of its own beyond its type.
 */
package com.belberex.socialnetwork.view.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

public class BlurViewCanvas extends Canvas {
    public BlurViewCanvas(@NonNull Bitmap bitmap) {
        super(bitmap);
    }
}
