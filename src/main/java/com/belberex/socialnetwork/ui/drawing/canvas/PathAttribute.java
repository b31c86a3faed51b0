/*
 * Pairs a Path with the colour, stroke width and transfer mode to draw it with, all set once in
 * the constructor. DrawingCanvas keeps one per stroke style and reads them back in onDraw. The
 * Path is held by reference, so points added to it later show up on the next redraw.
 */
package com.belberex.socialnetwork.ui.drawing.canvas;

import android.graphics.Path;
import android.graphics.PorterDuffXfermode;

public class PathAttribute {
    private int mColor;
    private float mWidth;
    private Path mPath;
    private PorterDuffXfermode mPorterDuffXfermode;

    public PathAttribute(int color, float width, Path path, PorterDuffXfermode porterDuffXfermode) {
        mColor = color;
        mWidth = width;
        mPath = path;
        mPorterDuffXfermode = porterDuffXfermode;
    }

    public int getColor() {
        return mColor;
    }

    public float getWidth() {
        return mWidth;
    }

    public Path getPath() {
        return mPath;
    }

    public PorterDuffXfermode getPorterDuffXfermode() {
        return mPorterDuffXfermode;
    }
}
