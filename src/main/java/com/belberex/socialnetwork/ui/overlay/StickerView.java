package com.belberex.socialnetwork.ui.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The layer of stickers (texts, GIFs, a doodle) over the video. A sticker is dragged with one
 * finger.
 */
public class StickerView extends FrameLayout {

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(View sticker) {
        addSticker(sticker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    public void addSticker(View sticker, LayoutParams params) {
        sticker.setOnTouchListener(new OnTouchListener() {
            private float lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
                    v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                return event.getAction() != MotionEvent.ACTION_UP || v.performClick();
            }
        });
        addView(sticker, params);
    }

    public boolean hasStickers() {
        return getChildCount() > 0;
    }

    /**
     * The stickers alone on a transparent picture of this view's size, or null if there are none
     * or the view has no size yet.
     */
    public Bitmap getStickersBitmap() {
        if (!hasStickers() || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            canvas.save();
            canvas.translate(child.getX(), child.getY());
            child.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
