package com.belberex.socialnetwork.view.blurview;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * An interface that is responsible for basic configuration of BlurView.
 * It lets developer setup blur radius, overlay color and drawable.
 */
public interface BlurViewFacade {

    /**
     * Sets the radius of blur applied to the underlying view.
     *
     * @return instance of the blur view facade.
     */
    BlurViewFacade setBlurRadius(float radius);

    /**
     * Color to draw on top of the blurred content.
     *
     * @return instance of the blur view facade.
     */
    BlurViewFacade setOverlayColor(@ColorInt int overlayColor);

    /**
     * Sets the drawable used to clear the frame before drawing the blurred content.
     *
     * @return instance of the blur view facade.
     */
    BlurViewFacade setFrameClearDrawable(@Nullable Drawable windowBackground);

    /**
     * Blur algorithm that will be used to apply blur.
     *
     * @return instance of the blur view facade.
     */
    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    /**
     * Sets wether BlurView size and position is fixed on the screen
     * meaning that it will not be moved or transformed in any way during blurring.
     *
     * @return instance of the blur view facade.
     */
    BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix);

    /**
     * Lets you disable BlurView from drawing in specific cases.
     *
     * @return instance of the blur view facade.
     */
    BlurViewFacade setBlurEnabled(boolean enabled);

    /**
     * Lets you manually adjust BlurView behavior.
     *
     * @return instance of the blur view facade.
     */
    BlurViewFacade setBlurAutoUpdate(boolean enabled);
}
