/*
 * Callback contract for a sticker view's touch down, move and up events, each passing the raw
 * MotionEvent.
 */
package com.belberex.socialnetwork.ui.overlay;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
