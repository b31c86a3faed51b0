/*
 * Draws a mask bitmap over each tracked face onto an offscreen canvas every frame and hands that
 * canvas to the shader as an extra texture over the camera image. Faces come in through addFace
 * and updateFace, keyed by tracking id, and those calls also record the camera id that decides
 * horizontal mirroring. setBitmap prepares the mask on a background thread, and only the newest
 * thread's result is kept. When recognition is required, capture and recording are refused through
 * the listener unless a face is tracked. A recording in progress is stopped once no faces remain
 * while recognition is on.
 */
package com.belberex.socialnetwork.ui.camera.api.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.util.SparseArray;

import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.Landmark;
import com.belberex.socialnetwork.utils.BitmapUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

public class FaceRenderer extends CameraRenderer {

    /**
     * Volatile because the compression thread writes it and the render thread reads it.
     */
    private volatile Bitmap bitmapMask;

    private static final String TAG = "FaceRenderer";

    /**
     * Tracked faces keyed by tracking id; entries leave only through clearFace.
     */
    private SparseArray<Face> faceSparseArray = new SparseArray<>();
    private int textureId;
    private Canvas mCanvas;
    /**
     * Sized to the viewport; recreated when the viewport size changes.
     */
    private Bitmap mCanvasBitmap;
    private boolean isRecognitionOn = false;
    private boolean isRecognitionRequired = false;
    private RecognitionListener listener;
    /**
     * Newest compression thread; its result is stored only while it is still this thread.
     */
    private Thread compressBitmapTask;

    public FaceRenderer(Context context, SurfaceTexture surfaceTexture, int width, int height) {
        super(context, surfaceTexture, width, height, "camera.bitmap.frag.glsl", "camera.bitmap.vert.glsl");
    }

    public void setListener(RecognitionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initialize() {
        super.initialize();
        // createCanvas does nothing while either viewport dimension is zero.
        createCanvas(mViewportWidth, mViewportHeight);
    }

    @Override
    protected void setUniformsAndAttribs() {
        super.setUniformsAndAttribs();
        updateCanvas(mCanvasBitmap, mViewportWidth, mViewportHeight);
        if (isRecognitionOn && !BitmapUtils.isRecycled(bitmapMask)) {
            if (isRecognitionRequired && faceSparseArray.size() == 0 && isRecording()) {
                getRenderHandler().stopRecord();
            }
            // Masks are drawn only when recognition is on and the mask bitmap is usable.
            drawF(mCanvas, bitmapMask, faceSparseArray);
        } else {
            // With null faces nothing is drawn, so a cleared, transparent canvas is uploaded and
            // the overlay disappears.
            drawF(mCanvas, bitmapMask, null);
        }
    }

    private void updateCanvas(Bitmap mCanvasBitmap, int mViewportWidth, int mViewportHeight) {
        if (mCanvasBitmap.getHeight() != mViewportHeight || mCanvasBitmap.getWidth() != mViewportWidth) {
            createCanvas(mViewportWidth, mViewportHeight);
        }
    }

    private void drawF(Canvas mCanvas, Bitmap bitmapMask, SparseArray<Face> faces) {
        // Clearing first keeps masks from earlier frames from lingering where a face has moved.
        mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        drawFaces(mCanvas, bitmapMask, faces);
        updateOrAddTexture(mCanvasBitmap);
    }

    @Override
    public void shutdown() {
        super.shutdown();
        destroyCanvas();
    }

    private void createCanvas(int width, int height) {
        if (width != 0 && height != 0) {
            BitmapUtils.recycle(mCanvasBitmap);
            // Recycles the previous bitmap before replacing it; ARGB_4444 uses half the memory of
            // ARGB_8888.
            mCanvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            mCanvas = new Canvas(mCanvasBitmap);
        }
    }

    private void destroyCanvas() {
        BitmapUtils.recycle(mCanvasBitmap);
    }

    private int mCameraToUse;

    private void drawFaces(Canvas mCanvas, Bitmap bitmapMask, SparseArray<Face> faces) {
        if (faces != null && !BitmapUtils.isRecycled(bitmapMask)) {
            float width, height, centerX, centerY, topX, topY, sizeBitmap;
            // Face coordinates are multiplied by this factor before being mapped to viewport
            // pixels.
            final float scale = 4;
            for (int i = 0; i < faces.size(); i++) {
                Face face = faces.valueAt(i);
                if (face != null) {
                    width = scaleX(face.getWidth() * scale);
                    height = scaleY(face.getHeight() * scale);
                    topX = translateX(face.getPosition().x * scale);
                    topY = translateY(face.getPosition().y * scale);
                    centerX = translateCenterX(topX, width);
                    centerY = translateCenterY(topY, height);
                    // The mask is drawn 2.2 times the face width on screen; e.g. a 200 px wide
                    // mask and a 300 px face give 300 / 200 * 2.2 = 3.3, so the mask is drawn 660
                    // px wide.
                    sizeBitmap = (float) (width / bitmapMask.getWidth() * 2.2);
                    // Offsets by half the scaled mask size so the mask is centred on the face
                    // centre.
                    topX = centerX - (bitmapMask.getWidth() * sizeBitmap) / 2;
                    topY = centerY - (bitmapMask.getHeight() * sizeBitmap) / 2;
                    float eyeRotation = translateZ(face.getEulerZ());
                    Matrix m = new Matrix();
                    m.postRotate(0, topX, topY);
                    // Scaling about the origin and then translating places the scaled mask's
                    // top-left corner exactly at topX, topY.
                    m.postScale(sizeBitmap, sizeBitmap);
                    m.postTranslate(topX, topY);
                    mCanvas.drawBitmap(bitmapMask, m, null);
                    PointF left = getLandmarkPosition(face.getLandmarks(), Landmark.LEFT_EYE);
                    PointF right = getLandmarkPosition(face.getLandmarks(), Landmark.RIGHT_EYE);
                    if (left != null && right != null) {
                        float leftEyeX = translateX(left.x * scale);
                        float leftEyeY = translateY(left.y * scale);
                        float rightEyeX = translateX(right.x * scale);
                        float rightEyeY = translateY(right.y * scale);
                    }
                }
            }
        }
    }

    /**
     * Returns the first landmark of the requested type, or null when the face has none.
     */
    private PointF getLandmarkPosition(List<Landmark> landmarks, int landmarkId) {
        for (Landmark landmark : landmarks) {
            if (landmark.getType() == landmarkId) {
                return landmark.getPosition();
            }
        }
        return null;
    }

    private float translateCenterX(float x, float width) {
        // With camera 1, translateX mirrors the face's left edge into its right edge, so the
        // centre lies to the left; e.g. viewport 1080, scaled x 100, width 300 gives topX 980 and
        // centre 830.
        return x + ((mCameraToUse == 1) ? -width : width) / 2;
    }

    private float translateZ(float eulerZ) {
        // The Z angle keeps its sign for camera 1 and is negated otherwise.
        return (mCameraToUse == 1) ? eulerZ : -eulerZ;
    }

    private float translateX(float x) {
        // camera id 1 is mirrored horizontally
        if (mCameraToUse == 1)
            return mViewportWidth - scaleX(x);
        else
            return scaleX(x);
    }

    private float scaleX(float horizontal) {
        // The horizontal factor divides by the preview height and the vertical one by the preview
        // width, so the preview axes are taken swapped; e.g. viewport width 1080 over preview
        // height 720 gives 1.5.
        return horizontal * (mViewportWidth / (float) camera2Basic.getPreviewSize().getHeight());
    }

    private float translateY(float y) {
        return scaleY(y);
    }

    private float scaleY(float vertical) {
        return vertical * (mViewportHeight / (float) camera2Basic.getPreviewSize().getWidth());
    }

    @Override
    protected void setExtraTextures() {
        // Binds each extra texture to its unit and points the "image" sampler at that texture's
        // number.
        for (int i = 0; i < mTextureArray.size(); i++) {
            Texture texture = mTextureArray.get(i);
            int uImageLocation = GLES20.glGetUniformLocation(mCameraShaderProgram, "image");
            int aTex2CoordinateLocation = GLES20.glGetAttribLocation(mCameraShaderProgram, "vTex2Coordinate");
            GLES20.glActiveTexture(texture.texId);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTexturesIds[texture.texNum]);
            GLES20.glUniform1i(uImageLocation, texture.texNum);
            GLES20.glEnableVertexAttribArray(aTex2CoordinateLocation);
            GLES20.glVertexAttribPointer(aTex2CoordinateLocation,
                    4, GLES20.GL_FLOAT, false, 8, textureBuffer);
        }
    }

    private void updateOrAddTexture(Bitmap bm) {
        // A non-positive id means no texture exists yet, so the first frame adds it and later
        // frames update it in place.
        if (textureId <= 0) {
            textureId = addTexture(bm, "texture");
        } else {
            updateTexture(textureId, bm);
        }
    }

    @Override
    public void takeCapture(File file) {
        // Capture proceeds when recognition is not required or at least one face is tracked;
        // otherwise the listener is told and nothing is captured.
        if (!isRecognitionRequired || faceSparseArray.size() > 0) {
            super.takeCapture(file);
        } else {
            if (listener != null) {
                listener.onRecognitionRequired();
            }
        }
    }

    @Override
    public void startRecording(File file) {
        if (!isRecognitionRequired || faceSparseArray.size() > 0) {
            super.startRecording(file);
        } else {
            if (listener != null) {
                listener.onRecognitionRequired();
            }
        }
    }

    public void setRecognitionRequired(boolean recognitionRequired) {
        isRecognitionRequired = recognitionRequired;
    }

    /**
     * Synchronized on the renderer, like the block in the thread, so replacing compressBitmapTask
     * and the identity check cannot interleave.
     */
    public synchronized void setBitmap(final Bitmap b) {
        stopBitmapCompressing();
        compressBitmapTask = new Thread(() -> {
            if (!BitmapUtils.isRecycled(b)) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The PNG round trip yields a new decoded bitmap; PNG is lossless, so the quality
                // value has no effect.
                b.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream);
                Bitmap decoded = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
                synchronized (FaceRenderer.this) {
                    // A thread started by an earlier setBitmap call no longer matches here, so its
                    // result is dropped.
                    if (compressBitmapTask == Thread.currentThread()) {
                        bitmapMask = decoded;
                    }
                }
            }
        });
        compressBitmapTask.start();
    }

    private void stopBitmapCompressing() {
        try {
            if(compressBitmapTask != null) {
                compressBitmapTask.interrupt();
                // Clearing the reference makes any thread still running fail the identity check,
                // even if the interrupt does not stop it.
                compressBitmapTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isRecognitionOn() {
        return isRecognitionOn;
    }

    public void setRecognitionOn(boolean recognitionOn) {
        isRecognitionOn = recognitionOn;
        // The listener is notified on every call, even when the value does not change.
        if (listener != null) {
            listener.onRecognitionOn(recognitionOn);
        }
    }

    private float translateCenterY(float y, float height) {
        return y + (height) / 2;
    }

    public void addFace(int cameraId, Face item) {
        // Each call overwrites the camera id, so the latest face update decides mirroring for
        // every face.
        mCameraToUse = cameraId;
        // put replaces an existing entry with the same id, so addFace and updateFace behave
        // identically.
        faceSparseArray.put(item.getId(), item);
    }

    public void updateFace(int cameraId, Face face) {
        mCameraToUse = cameraId;
        faceSparseArray.put(face.getId(), face);
    }

    public void clearFace() {
        // With no faces, masks stop being drawn and a required-recognition capture is refused.
        faceSparseArray.clear();
    }

    /**
     * Told when a capture or recording is refused for lack of a face, and when recognition is
     * switched on or off.
     */
    public interface RecognitionListener {
        void onRecognitionRequired();

        void onRecognitionOn(boolean recognitionOn);
    }
}
