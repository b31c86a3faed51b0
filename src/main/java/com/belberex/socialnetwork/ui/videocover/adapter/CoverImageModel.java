/*
 * Mutable holder for one candidate cover: its image and video paths, the decoded bitmap shown in
 * the list, and a selection flag that the view holder turns into border colour and opacity.
 */
package com.belberex.socialnetwork.ui.videocover.adapter;

import android.graphics.Bitmap;

public class CoverImageModel {
    public String mCoverImagePath;
    public String mCoverVideoPath;
    public Bitmap mCoverBitmap;
    /**
     * True marks the chosen cover, which CoverImageViewHolder draws fully opaque with a green
     * border. Any other cover is drawn at half opacity with a transparent border.
     */
    public boolean isSelected;

    public CoverImageModel(String mCoverImagePath, String mCoverVideoPath, Bitmap mCoverBitmap, boolean isSelected) {
        this.mCoverImagePath = mCoverImagePath;
        this.mCoverVideoPath = mCoverVideoPath;
        this.mCoverBitmap = mCoverBitmap;
        this.isSelected = isSelected;
    }

    public String getmCoverImagePath() {
        return mCoverImagePath;
    }

    public void setmCoverImagePath(String mCoverImagePath) {
        this.mCoverImagePath = mCoverImagePath;
    }

    public String getmCoverVideoPath() {
        return mCoverVideoPath;
    }

    public void setmCoverVideoPath(String mCoverVideoPath) {
        this.mCoverVideoPath = mCoverVideoPath;
    }

    public Bitmap getmCoverBitmap() {
        return mCoverBitmap;
    }

    public void setmCoverBitmap(Bitmap mCoverBitmap) {
        this.mCoverBitmap = mCoverBitmap;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
