package com.belberex.socialnetwork.ui.camera.api.opengl;

import android.graphics.Bitmap;

/**
 * An extra picture drawn over the camera frame: its texture unit, its slot and its pixels.
 */
public class Texture {
    public int texNum;
    public int texId;
    public String uniformName;
    public Bitmap bitmap;

    public Texture(int texNum, int texId, String uniformName, Bitmap bitmap) {
        this.texNum = texNum;
        this.texId = texId;
        this.uniformName = uniformName;
        this.bitmap = bitmap;
    }
}
