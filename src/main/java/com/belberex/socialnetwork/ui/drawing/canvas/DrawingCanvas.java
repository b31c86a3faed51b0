/*
 * A freehand drawing view. Touch events extend the current Path, and each change of colour or line
 * width starts a new Path that is recorded with its style in a list. On every draw the whole list
 * is replayed onto an off-screen bitmap. That bitmap is then shown inset by DOODLE_OFFSET over a
 * white rounded background, and getBitmap returns it. The bitmap and its Canvas are created only
 * in the global layout callback, so drawing relies on layout having happened first.
 */
package com.belberex.socialnetwork.ui.drawing.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

public class DrawingCanvas extends View {
    /**
     * Inset in pixels of the drawing bitmap inside the view; touch coordinates are shifted back by
     * it so strokes land under the finger.
     */
    public static final int DOODLE_OFFSET = 10;
    /**
     * Stroke style segments in creation order; the last entry shares its Path object with mPath,
     * so new touches keep extending it.
     */
    private LinkedList<PathAttribute> mDoodleList;
    private Bitmap mCanvasBitmap;
    private Paint mPaint;
    private Path mPath;
    private Canvas mCacheCanvas;
    private PorterDuffXfermode mXfermode;
    private PorterDuffXfermode mEraserXfermode;
    private int mLineWidth;
    private int mColor;

    public DrawingCanvas(Context c, AttributeSet attr) {
        super(c, attr);
        mDoodleList = new LinkedList<>();
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPath = new Path();
        mLineWidth = 20;
        mColor = Color.BLACK;
        // Runs after layout, when getWidth and getHeight are known. The bitmap is 20 pixels
        // smaller in each dimension, so a 500x300 view gets a 480x280 bitmap, leaving a 10 pixel
        // margin on each side to match DOODLE_OFFSET.
        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            mCanvasBitmap = Bitmap.createBitmap(getWidth() - 20, getHeight() - 20, Bitmap.Config.ARGB_8888);
            mCanvasBitmap.eraseColor(Color.WHITE);
            mCacheCanvas = new Canvas();
            mCacheCanvas.setBitmap(mCanvasBitmap);
            mEraserXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            // Registers the first Path with the default black colour and width 20.
            updatePathAttribute();
        });
    }

    /**
     * Erasing is done by drawing in white, the colour the bitmap starts with, which also starts a
     * new path entry.
     */
    public void enableEraser() {
        setDoodleColor(Color.WHITE);
    }

    public void disableEraser() {
    }

    /**
     * A fresh Path is needed so that earlier strokes keep their old width when the list is
     * replayed.
     */
    public void setLineWidth(int lineWidth) {
        mPath = new Path();
        mLineWidth = lineWidth;
        updatePathAttribute();
    }

    public void setDoodleColor(int color) {
        mColor = color;
        mPath = new Path();
        updatePathAttribute();
    }

    /**
     * Appends the current colour, width and Path as a new entry and requests a redraw.
     */
    private void updatePathAttribute() {
        mDoodleList.add(new PathAttribute(mColor, mLineWidth, mPath, mXfermode));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paths are redrawn onto the cached bitmap in list order, so later strokes cover earlier
        // ones.
        for (PathAttribute pathAttribute : mDoodleList) {
            Path path = pathAttribute.getPath();
            mPaint.setColor(pathAttribute.getColor());
            mPaint.setStrokeWidth(pathAttribute.getWidth());
            mPaint.setXfermode(pathAttribute.getPorterDuffXfermode());
            mCacheCanvas.drawPath(path, mPaint);
        }

        // The white rounded rectangle fills the whole view, and the bitmap is drawn over it with
        // its top-left corner at (10, 10).
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);
        RectF backgroundRect = new RectF(0, 0, getWidth(), getHeight());
        float corner_radius = 20;
        canvas.drawRoundRect(backgroundRect, corner_radius, corner_radius, backgroundPaint);
        canvas.drawBitmap(mCanvasBitmap, DOODLE_OFFSET, DOODLE_OFFSET, null);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getAction();
        switch(action) {
            case MotionEvent.ACTION_DOWN:
                // Subtracting DOODLE_OFFSET converts view coordinates to bitmap coordinates, so a
                // touch at (110, 60) starts the path at (100, 50).
                mPath.moveTo(e.getX() - DOODLE_OFFSET, e.getY() - DOODLE_OFFSET);
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(e.getX() - DOODLE_OFFSET, e.getY() - DOODLE_OFFSET);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A tiny rect so that a single tap leaves a dot
                mPath.addRect(e.getX() - DOODLE_OFFSET - 0.1f, e.getY() - DOODLE_OFFSET - 0.1f, e.getX() - DOODLE_OFFSET + 0.1f, e.getY() - DOODLE_OFFSET + 0.1f, Path.Direction.CCW);
                invalidate();
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming after ACTION_DOWN.
        return true;
    }

    public Bitmap getBitmap(){
        return mCanvasBitmap;
    }

}
