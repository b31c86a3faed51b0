/*
 * A finger-drawing view that keeps finished strokes as a list of PathAttribute records holding
 * colour, width, path and transfer mode. onDraw replays every record onto an offscreen bitmap and
 * then draws that bitmap at DOODLE_OFFSET. Touch events build the current path, and lifting the
 * finger stores it with the current settings. The bitmap and its canvas are created on the first
 * successful global layout, so onDraw, undo and getBitmap depend on layout having happened. The
 * colour, width and eraser setters change the settings for the next stroke.
 */
package com.belberex.socialnetwork.ui.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belberex.socialnetwork.ui.drawing.canvas.PathAttribute;

import java.util.LinkedList;

public class DoodleCanvas extends View{

    /**
     * The bitmap is 20 pixels narrower and shorter than the view and is drawn at this offset,
     * leaving 10 on each side: a 1080x1920 view gets a 1060x1900 bitmap spanning 10 to 1070 and 10
     * to 1910.
     */
    public static final int DOODLE_OFFSET = 10;
    PathAttribute pathAttribute;
    private float mLineWidth;
    private int mColor;
    private LinkedList<PathAttribute> mDoodleList;
    private Paint mPaint;
    private Path mPath;
    private Canvas mCacheCanvas;
    private Bitmap mCanvasBitmap;
    private PorterDuffXfermode mXfermode, mEraserXfermode;
    /**
     * Set by enableEraser and cleared by setDoodleColor; setLineWidth reads it to decide whether
     * the next stroke keeps the CLEAR mode.
     */
    boolean isErasable =false;

    public DoodleCanvas(Context context, AttributeSet attrs ) {
        super(context, attrs);
        mDoodleList = new LinkedList<>();
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPath = new Path();
        mLineWidth = 20.0f;
        mColor = Color.WHITE;
        // The listener fires on every layout pass, and the null check below makes the setup run
        // only once.
        getViewTreeObserver().addOnGlobalLayoutListener(
            () -> {
                if (mCanvasBitmap != null) {
                    return;
                }
                try {
                    // If the view is 20 pixels or less in either dimension, createBitmap throws,
                    // mCanvasBitmap stays null, and the next layout pass tries again.
                    mCanvasBitmap = Bitmap.createBitmap(getWidth()-20, getHeight()-20, Bitmap.Config.ARGB_8888);
                    mCacheCanvas = new Canvas();
                    mCacheCanvas.setBitmap(mCanvasBitmap);
                    // Maps view coordinates onto the bitmap, which is drawn at the offset below.
                    mCacheCanvas.translate(-DOODLE_OFFSET, -DOODLE_OFFSET);
                    mEraserXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
                    // Stores the initial empty path with the default settings as the first record
                    // and sets mPath to null, so the first touch starts a fresh path.
                    updatePathAttribute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

    }

    public void setLineWidth(float lineWidth) {
        if (isErasable) {
            // In eraser mode a width change keeps CLEAR, so the next stroke still erases.
            mXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        } else {
            mXfermode = null;
        }

        mLineWidth = lineWidth;
        // A stroke in progress that was not yet stored is dropped when the path is replaced.
        mPath = new Path();
    }

    public void enableEraser(){
        isErasable = true;
        // With CLEAR the stroke makes the bitmap's pixels fully transparent whatever the colour
        // is.
        mColor = Color.TRANSPARENT;
        mXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    }

    public void disableEraser(){

    }

    public void setDoodleColor(int color) {
        isErasable =false;
        mColor = color;
        mPath = new Path();
        mXfermode = null;
    }

    private void updatePathAttribute() {
        // The record holds the Path object itself, and mPath is then cleared so later touches
        // build a new Path instead of changing a stored one.
        pathAttribute = new PathAttribute(mColor, mLineWidth, mPath, mXfermode);
        mDoodleList.add(pathAttribute);
        if (mPath != null) {
            mPath = null;
        }
    }

    public void undo() {
        if (mDoodleList.size() > 0) {
            // The bitmap is wiped because onDraw redraws every remaining record onto it; without
            // the wipe, the removed stroke would stay visible.
            mCacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            mDoodleList.remove(mDoodleList.size() - 1);
            invalidate();
        }
    }

    public void clear() {
        if (mDoodleList.size() > 0) {
            if (mCacheCanvas != null) {
                mCacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            }
            mDoodleList.clear();
            invalidate();
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {

        // Every frame replays the whole list in order, so eraser strokes clear what came before
        // them and the cost grows with the number of strokes.
        for (PathAttribute pathAttribute : mDoodleList) {
            Path path = pathAttribute.getPath();
            mPaint.setColor(pathAttribute.getColor());
            mPaint.setStrokeWidth(pathAttribute.getWidth());
            mPaint.setXfermode(pathAttribute.getPorterDuffXfermode());
            if (path != null) {
                mCacheCanvas.drawPath(path, mPaint);
            }
        }
        // The stroke still under the finger is painted last, with the current settings rather than
        // a stored record's.
        if (mPath != null) {
            mPaint.setColor(mColor);
            mPaint.setStrokeWidth(mLineWidth);
            mPaint.setXfermode(mXfermode);
            mCacheCanvas.drawPath(mPath, mPaint);
        }

        // we're drawing on our cache canvas, but now let's draw the cache's
        // bitmap
        canvas.drawBitmap(mCanvasBitmap, DOODLE_OFFSET, DOODLE_OFFSET, null);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mPath == null) {
                    mPath = new Path();
                }

                mPath.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPath == null) {
                    mPath = new Path();
                }
                mPath.lineTo(event.getX(), event.getY());
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                if (mPath == null) {
                    mPath = new Path();
                }
                // Adds a 0.2-pixel square around the lift point so that a tap with no movement
                // still leaves a dot: lifting at (100,200) adds 99.9–100.1 by 199.9–200.1, stroked
                // at the current width.
                mPath.addRect(event.getX() - .1f,event.getY() - .1f,
                    event.getX() + .1f, event.getY() + .1f, Path.Direction.CCW);
                updatePathAttribute();
                invalidate();
                break;
        }

        // Returning true claims the gesture, so the move and up events keep arriving after the
        // down event.
        return true;
    }

    public Bitmap getBitmap() {
        // Returns the live bitmap field rather than a copy; it is null until the first layout
        // setup succeeds.
        return mCanvasBitmap;
    }
}
