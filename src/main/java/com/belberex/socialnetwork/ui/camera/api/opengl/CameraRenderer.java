/*
 * Runs a Looper-based thread that drives a repeating frame step, times recordings and hands the
 * results to listeners. A caller starts the thread, then gets the RenderHandler from
 * getRenderHandler, which blocks until run has created it and initialize has returned. Messages
 * and posted runnables all execute on this thread, but startRecording, addTexture and
 * updateTexture run on the caller's thread. A recording begins when startRecording stores its
 * file. It ends in finishRecording, which stopRecording, the shutdown message or the
 * maximum-length tick reaches, and which passes the file and elapsed time to the camera's record
 * call.
 */
package com.belberex.socialnetwork.ui.camera.api.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.belberex.socialnetwork.ui.camera.api.Camera2Basic;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * Render thread of the legacy camera screen. It runs the frame loop (subclasses prepare their
 * overlays in setUniformsAndAttribs), counts recording time, stops at the maximum length and hands
 * the recorded file or picture to its listeners. Drawing on the GPU is left out: this renderer is a
 * plain stand-in, so setExtraTextures is not called and a recording is the camera's own video.
 */
public class CameraRenderer extends Thread {

    /**
     * Both callbacks run on the render thread: onRendererReady once the handler exists,
     * onRendererFinished after the loop has quit and the textures are cleared.
     */
    public interface OnRendererReadyListener {
        void onRendererReady();

        void onRendererFinished();
    }

    public interface OnRecordStatus {
        void onVideoRecorded(File videoFile);

        void onImageRecorded(File imageFile);
    }

    /**
     * onRecordTick gets the elapsed milliseconds about once a second; onRecordFinish fires on
     * stop, cancel, shutdown and the time limit alike.
     */
    public interface OnRecordCountDownListener {
        void onRecordTick(long millis);

        void onRecordFinish();
    }

    private static final int MSG_SHUTDOWN = 1;
    private static final int MSG_STOP_RECORD = 2;
    private static final int MSG_FRAME = 3;
    private static final int MSG_TICK = 4;
    /**
     * Delay between frame steps, about ten per second; the delay is counted from the end of each
     * step, so slow steps lower the rate.
     */
    private static final long FRAME_MILLIS = 100;

    protected final Context mContext;
    protected int mViewportWidth;
    protected int mViewportHeight;
    protected Camera2Basic camera2Basic;
    protected int mCameraShaderProgram;
    protected final ArrayList<Texture> mTextureArray = new ArrayList<>();
    /**
     * Slot numbers start at 1, so index 0 is never written by addTexture.
     */
    protected final int[] mTexturesIds = new int[16];
    /**
     * Four (u, v) corner pairs, 8 floats of 4 bytes each.
     */
    protected final FloatBuffer textureBuffer = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
            .put(new float[]{0, 1, 1, 1, 0, 0, 1, 0});

    private final SurfaceTexture previewTexture;
    /**
     * Released once in run, after the handler and initialize are ready; getRenderHandler waits on
     * it.
     */
    private final CountDownLatch ready = new CountDownLatch(1);
    private RenderHandler handler;
    private OnRendererReadyListener readyListener;
    private OnRecordStatus recordStatus;
    private OnRecordCountDownListener countDownListener;
    /**
     * Zero or negative means no limit; the tick checks it only when it is positive.
     */
    private int maxDuration;
    /**
     * Non-null exactly while a recording is running; isRecording reads it.
     */
    private File recordFile;
    /**
     * Uptime clock, so a change to the wall clock does not alter the measured length.
     */
    private long recordStart;

    public CameraRenderer(Context context, SurfaceTexture surfaceTexture, int width, int height, String fragmentShader, String vertexShader) {
        super("CameraRenderer");
        mContext = context;
        previewTexture = surfaceTexture;
        mViewportWidth = width;
        mViewportHeight = height;
    }

    public void setCameraFragment(Camera2Basic camera2Basic) {
        this.camera2Basic = camera2Basic;
    }

    public void setMaxDuration(int maxDurationMillis) {
        maxDuration = maxDurationMillis;
    }

    public void setOnRendererReadyListener(OnRendererReadyListener listener) {
        readyListener = listener;
    }

    public void setOnRecordStatus(OnRecordStatus listener) {
        recordStatus = listener;
    }

    public void setOnRecordCountDownListener(OnRecordCountDownListener listener) {
        countDownListener = listener;
    }

    public SurfaceTexture getPreviewTexture() {
        return previewTexture;
    }

    /**
     * Blocks the caller until run has counted down the latch; if the wait is interrupted, it
     * restores the interrupt flag and may return null.
     */
    public RenderHandler getRenderHandler() {
        try {
            ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        // The Looper must be prepared before the handler is built so the handler binds to this
        // thread; Looper.loop then blocks until the shutdown message quits it.
        Looper.prepare();
        handler = new RenderHandler();
        initialize();
        ready.countDown();
        if (readyListener != null) readyListener.onRendererReady();
        // Starts the frame cycle; each MSG_FRAME schedules the next one.
        handler.sendEmptyMessage(MSG_FRAME);
        Looper.loop();
        shutdown();
        if (readyListener != null) readyListener.onRendererFinished();
    }

    protected void initialize() {
    }

    protected void setUniformsAndAttribs() {
    }

    protected void setExtraTextures() {
    }

    /**
     * Drops the bitmap references and empties the list, so later slots start again at 1; run also
     * calls this after the loop ends.
     */
    public void shutdown() {
        for (Texture texture : mTextureArray) {
            texture.bitmap = null;
        }
        mTextureArray.clear();
    }

    /**
     * Keeps an overlay picture; returns its slot.
     */
    public int addTexture(Bitmap bitmap, String uniformName) {
        // The slot is the list size plus one. For example, the first two overlays get slots 1 and
        // 2 and texture units GL_TEXTURE1 and GL_TEXTURE2.
        int num = mTextureArray.size() + 1;
        mTexturesIds[num] = num;
        mTextureArray.add(new Texture(num, GLES20.GL_TEXTURE0 + num, uniformName, bitmap));
        return num;
    }

    /**
     * Replaces the bitmap of every overlay with that slot; an unknown slot changes nothing.
     */
    public void updateTexture(int texNum, Bitmap bitmap) {
        for (Texture texture : mTextureArray) {
            if (texture.texNum == texNum) texture.bitmap = bitmap;
        }
    }

    public boolean isRecording() {
        return recordFile != null;
    }

    public void startRecording(File file) {
        // A second start while recording is ignored, as is a start with no open camera.
        if (isRecording() || camera2Basic == null || !camera2Basic.isOpen()) return;
        recordFile = file;
        recordStart = SystemClock.uptimeMillis();
        // The first tick comes one second after the start; the handler must already exist, which
        // run guarantees once getRenderHandler has returned.
        handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
    }

    public void stopRecording() {
        // Goes through the queue so finishRecording runs on the render thread; with nothing
        // recording it does nothing.
        handler.sendEmptyMessage(MSG_STOP_RECORD);
    }

    /**
     * Stops without keeping the recording.
     */
    public void cancelRecording() {
        // Runs on the render thread. It stops the ticks and forgets the file without calling the
        // camera's record, so onVideoRecorded never fires for it.
        handler.post(() -> {
            handler.removeMessages(MSG_TICK);
            recordFile = null;
            if (countDownListener != null) countDownListener.onRecordFinish();
        });
    }

    /**
     * Saves the current frame (the overlays on the camera's colour) as a JPEG picture.
     */
    public void takeCapture(File file) {
        handler.post(() -> {
            // createBitmap rejects a zero width or height, so each side is at least 1 pixel; the
            // picture is a viewport-sized bitmap filled with dark grey.
            Bitmap frame = Bitmap.createBitmap(Math.max(1, mViewportWidth), Math.max(1, mViewportHeight), Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.DKGRAY);
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                // Reached only when the stream opened; a failure is printed and no callback fires.
                if (recordStatus != null) recordStatus.onImageRecorded(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void finishRecording() {
        if (!isRecording()) return;
        // Stops further ticks so none arrives after the recording ends.
        handler.removeMessages(MSG_TICK);
        File file = recordFile;
        long millis = SystemClock.uptimeMillis() - recordStart;
        // Cleared before the record call, so isRecording is already false when the listeners run
        // and a new start is accepted.
        recordFile = null;
        if (countDownListener != null) countDownListener.onRecordFinish();
        try {
            // If record throws, the error is printed and onVideoRecorded is skipped, but
            // onRecordFinish has already fired.
            camera2Basic.getCamera().record(file, millis);
            if (recordStatus != null) recordStatus.onVideoRecorded(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class RenderHandler extends Handler {

        public void sendShutdown() {
            sendEmptyMessage(MSG_SHUTDOWN);
        }

        public void stopRecord() {
            sendEmptyMessage(MSG_STOP_RECORD);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHUTDOWN:
                    // Any running recording is finished before the queue is emptied and the loop
                    // quits; run then continues past Looper.loop.
                    finishRecording();
                    // Null removes every pending message and runnable, including the next frame,
                    // ticks and queued captures.
                    removeCallbacksAndMessages(null);
                    Looper.myLooper().quit();
                    break;
                case MSG_STOP_RECORD:
                    finishRecording();
                    break;
                case MSG_FRAME:
                    setUniformsAndAttribs();
                    sendEmptyMessageDelayed(MSG_FRAME, FRAME_MILLIS);
                    break;
                case MSG_TICK:
                    long elapsed = SystemClock.uptimeMillis() - recordStart;
                    if (countDownListener != null) countDownListener.onRecordTick(elapsed);
                    // For example, with a 15000 ms limit the ticks report about 1000, 2000 and so
                    // on, and the first with elapsed at or past 15000 finishes the recording
                    // instead of scheduling another tick.
                    if (maxDuration > 0 && elapsed >= maxDuration) finishRecording();
                    else sendEmptyMessageDelayed(MSG_TICK, 1000);
                    break;
            }
        }
    }
}
