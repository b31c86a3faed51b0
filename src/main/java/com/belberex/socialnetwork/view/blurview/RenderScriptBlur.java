/*
 * Creates one RenderScript context and one blur intrinsic in the constructor and reuses them for
 * every blur call, until destroy releases both. Each call copies the bitmap into an input
 * allocation, blurs it into an output allocation of the same type and copies the result back into
 * the bitmap.
 */
package com.belberex.socialnetwork.view.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Blurs with the platform's RenderScript intrinsic blur. The bitmap is blurred in place; the
 * intrinsic takes radii up to 25.
 */
public class RenderScriptBlur implements BlurAlgorithm {

    private final RenderScript renderScript;
    private final ScriptIntrinsicBlur blurScript;

    public RenderScriptBlur(Context context) {
        renderScript = RenderScript.create(context);
        // Works on U8_4 elements, four 8-bit channels per pixel, which matches the ARGB_8888
        // config reported as supported.
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation output = Allocation.createTyped(renderScript, input.getType());
        // Clamps the radius into 0.1..25; 30 becomes 25 and 0 becomes 0.1.
        blurScript.setRadius(Math.min(Math.max(blurRadius, 0.1f), 25f));
        blurScript.setInput(input);
        blurScript.forEach(output);
        output.copyTo(bitmap);
        // The two allocations are freed after every call; only the script and the context stay
        // alive.
        input.destroy();
        output.destroy();
        return bitmap;
    }

    @Override
    public void destroy() {
        blurScript.destroy();
        // Destroys the script first, then the context it was created in; neither can be used after
        // this.
        renderScript.destroy();
    }

    @Override
    public boolean canModifyBitmap() {
        // True because the result is written back into the bitmap passed in, so callers need not
        // pass a copy.
        return true;
    }

    @Override
    public Bitmap.Config getSupportedBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }
}
