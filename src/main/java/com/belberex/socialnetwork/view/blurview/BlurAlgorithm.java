package com.belberex.socialnetwork.view.blurview;

import android.graphics.Bitmap;

/**
 * The interface that defines blur algorithm that actually applies the blur effect.
 */
public interface BlurAlgorithm {

    /**
     * @param bitmap     bitmap to blur
     * @param blurRadius blur radius
     * @return Blurred bitmap. (If algorithm can't modify original bitmap, then it should create a new one)
     */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    /**
     * Frees resources if such used.
     */
    void destroy();

    /**
     * @return true if implemented algorithm can modify bitmap that was passed as a parameter to {@link #blur(Bitmap, float)}
     * method.
     */
    boolean canModifyBitmap();

    /**
     * @return {@link android.graphics.Bitmap.Config} that this algorithm supports.
     */
    Bitmap.Config getSupportedBitmapConfig();

}
