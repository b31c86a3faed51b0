/*
 * Leaves bitmaps untouched: blur hands back its input unchanged, so it reports that it can modify
 * that bitmap, names ARGB_8888 as its config and has nothing to free.
 */
package com.belberex.socialnetwork.view.blurview;

import android.graphics.Bitmap;

class NoOpBlurAlgorithm implements BlurAlgorithm {

    @Override
    public Bitmap.Config getSupportedBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return bitmap;
    }

    @Override
    public boolean canModifyBitmap() {
        return true;
    }

    @Override
    public void destroy() {
    }

}
