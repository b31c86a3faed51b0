/*
 * Decodes the H.264 track of an in-memory video with an asynchronous MediaCodec and shows its
 * frames through a native external texture that is copied into a native framebuffer. A static
 * decoder thread runs the codec callbacks, the frame-available listener and the texture and codec
 * setup. Decoded output buffers wait in frameQueue until update(), driven by elapsed time,
 * releases frames whose time has passed and renders the one covering the current clock. End of
 * stream arrives as the invalidBuffer sentinel, which pauses playback and marks it finished. Pause
 * and finish flags are mirrored to the native object.
 */
package ai.brarelio.ar.core.videotexture;

import ai.brarelio.ar.core.ByteArrayMediaDataSource;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Each instance owns its own extractor and decoder, while all instances share the static decoder
 * thread and its handler.
 */
class VideoTextureAndroidJava {

    private final String name;
    /**
     * Opaque native handle passed to every native call made by this instance.
     */
    private final long nativeObject;
    /**
     * Written inside the setup task on the decoder thread and read by the frame listener on that
     * same thread.
     */
    private long externalTextureNative;

    public VideoTextureAndroidJava(String name, byte[] videoFileBytes, long nativeObject) {

        // The first instance creates the shared thread and later instances reuse it.
        if (handlerThread == null) {
            Log.d(TAG, "creating handler thread");
            handlerThread = new HandlerThread("Video decoder", Process.THREAD_PRIORITY_MORE_FAVORABLE);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }

        this.name = name;
        videoFileSource = new ByteArrayMediaDataSource(videoFileBytes);
        this.nativeObject = nativeObject;
        mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(videoFileSource);
        } catch (IOException e) {
            mediaExtractor.release();
            throw new IllegalStateException(name + " video data could not be read", e);
        }

        // Picks the first track whose MIME type matches VIDEO_MIME, ignoring case; if none
        // matches, videoTrackIndex stays -1.
        for (int i = 0; i < mediaExtractor.getTrackCount(); i++) {
            MediaFormat format = mediaExtractor.getTrackFormat(i);
            if (format.getString(MediaFormat.KEY_MIME).equalsIgnoreCase(VIDEO_MIME)) {
                this.videoTrackIndex = i;
                this.videoTrackMediaFormat = format;
                break;
            }
        }
        if (videoTrackIndex < 0) {
            mediaExtractor.release();
            throw new IllegalStateException(name + " video doesn't have " + VIDEO_MIME + " track");
        }
        width = videoTrackMediaFormat.getInteger(MediaFormat.KEY_WIDTH);
        height = videoTrackMediaFormat.getInteger(MediaFormat.KEY_HEIGHT);

        // The frame rate may be stored as an integer or a float, and getInteger throws
        // ClassCastException for a float entry.
        try {
            frameRate = videoTrackMediaFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
        } catch (ClassCastException e) {
            frameRate = videoTrackMediaFormat.getFloat(MediaFormat.KEY_FRAME_RATE);
        }

        // For example, 30 fps gives 1/30 * 1000000 = 33333.33, truncated to 33333 µs.
        frameDurationUs = (long)(1.0/frameRate * 1000000);

        // Until setTimeRange is called, the end bound is the whole duration, so input stops only
        // at the real end of the samples.
        endTimestampUs = videoDurationUs = videoTrackMediaFormat.getLong(MediaFormat.KEY_DURATION);

        // This loop only logs the decoders that support the MIME type; the decoder actually used
        // comes from findDecoderForFormat.
        MediaCodecList codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
        for (MediaCodecInfo mci : codecInfos) {
            if (!mci.isEncoder()) {
                String[] types = mci.getSupportedTypes();
                for (int k = 0; k < types.length; k++) {
                    if (types[k].equalsIgnoreCase(VIDEO_MIME)) {
                        Log.d(TAG, "codec name: " + mci.getName());
                    }
                }
            }
        }

        String codecName = codecList.findDecoderForFormat(videoTrackMediaFormat);

        try {
            mediaCodec = MediaCodec.createByCodecName(codecName);
        } catch (IOException e) {
            mediaExtractor.release();
            throw new IllegalStateException(name + " decoder could not be created", e);
        }
        // Selecting the track makes readSampleData return only video samples.
        mediaExtractor.selectTrack(videoTrackIndex);

        // Texture creation, surface setup and codec start run on the decoder thread, so they may
        // still be pending when the constructor reaches the wait below.
        handler.post(() -> {
            Log.d(TAG, "createAndGetExternalTextureHandle " + name + " tid: " + Thread.currentThread().getName());
            externalTextureNative = createAndGetExternalTextureNativeObject(nativeObject);
            externalTextureHandle = getExternalTextureHandle(externalTextureNative);
            fboNative = createAndGetFBONativeObject(nativeObject, width, height);

            surfaceTexture = new SurfaceTexture(externalTextureHandle);
            surface = new Surface(surfaceTexture);
            surfaceTexture.setDefaultBufferSize(width, height);
            // The listener runs on the decoder thread, latches the newest frame into the external
            // texture and copies it into the framebuffer; it does nothing once release() has set
            // done.
            surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    if (done) {
                        return;
                    }
                    surfaceTexture.updateTexImage();
                    blitExternalTextureToFBO(externalTextureNative, fboNative, width, height, 0);
                }
            }, handler);

            // Configuring with a surface means output buffers are shown with
            // releaseOutputBuffer(index, true) rather than read as bytes.
            mediaCodec.configure(videoTrackMediaFormat, surface, null, 0);
            // Setting the callback before start() puts the codec in asynchronous mode, with
            // callbacks delivered on the decoder thread.
            mediaCodec.setCallback(new MediaCodecCallback(), handler);
            mediaCodec.start();

            Log.d(TAG, "created new video texture: " + name);
        });

        // Waits up to about 3000 polls for the first decoded frame; if none arrives,
        // currentBufferInfo stays null and update() shows the first frame later.
        OutputFrame firstFrame = getNextFrame(true, 3000);
        if (firstFrame != null) {
            currentBufferInfo = firstFrame.bufferInfo;
            currentTimestampUs = currentBufferInfo.presentationTimeUs;
            // Rendering the first frame puts an image on the texture even though playback starts
            // paused.
            firstFrame.pushFrameToSurface();
        }
    }

    /**
     * With allowEmptyFrameQueue, polls once and then sleeps about 1 ms per attempt, giving up
     * after timeoutMs attempts, so the limit counts attempts rather than exact time; otherwise it
     * polls once. Returns null when nothing arrived, and may return the invalidBuffer sentinel.
     */
    private OutputFrame getNextFrame(boolean allowEmptyFrameQueue, int timeoutMs) {
        OutputFrame nextFrame = null;

        if (allowEmptyFrameQueue) {
            int waited = 0;
            while (nextFrame == null) {
                if (waited < timeoutMs) {
                    nextFrame = frameQueue.poll();
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    waited++;
                } else {
                    Log.d(TAG, "advanceNextFrame: frame queue empty for " + waited + "ms - not advancing frame");
                    return null;
                }
            }
        } else {
            nextFrame = frameQueue.poll();
        }
        return nextFrame;
    }

    public void update(long elapsedTimeNs) {

        if (isPaused) {
            return;
        }

        // The double product is added and the sum is truncated to long, so 16,666,667 ns adds
        // 16666 µs.
        currentTimestampUs += elapsedTimeNs * NS_TO_US;

        if (currentBufferInfo == null) {
            // No frame was shown yet; the clock starts at the first one that arrives.
            OutputFrame firstFrame = getNextFrame(false, 0);
            if (firstFrame == null || firstFrame == invalidBuffer) {
                return;
            }
            currentBufferInfo = firstFrame.bufferInfo;
            currentTimestampUs = currentBufferInfo.presentationTimeUs;
            firstFrame.pushFrameToSurface();
            return;
        }

        // A frame covers pts through pts + frameDurationUs. Example: pts 0, duration 33333, clock
        // 50000 is past it, so the next frame (pts 33333, window 33333 to 66666) is fetched,
        // covers 50000, and is rendered. Frames fetched and then passed over are released without
        // rendering.
        OutputFrame bufferToRelease = null;
        while (true) {
            long pts = currentBufferInfo.presentationTimeUs;
            long pend = currentBufferInfo.presentationTimeUs + frameDurationUs;

            if (currentTimestampUs < pts) {
                throw new IllegalStateException("This should not happen!");
            } else if (currentTimestampUs >= pts && currentTimestampUs <= pend) {
                // Only a newly fetched frame needs rendering, because the current frame is already
                // on the surface.
                if (bufferToRelease != null) {
                    bufferToRelease.pushFrameToSurface();
                }
                return;
            } else {
                if (bufferToRelease != null) {
                    // Another thread may pause during the loop; the buffer is released before
                    // returning.
                    bufferToRelease.releaseBuffer();
                    if (isPaused) {
                        return;
                    }
                }
                // If the decoder has not produced a frame within about 30 polls, update returns
                // and retries on the next call with the advanced clock kept.
                OutputFrame nextFrame = getNextFrame(true, 30);
                bufferToRelease = nextFrame;
                if (nextFrame == null) {
                    return;
                }

                // The sentinel is queued right after the end-of-stream output, so reaching it
                // means every frame has been consumed.
                if (invalidBuffer == nextFrame) {
                    Log.d(TAG, "update: END OF STREAM!!!");
                    setPaused(true);
                    setDidFinishPlayback(true);
                    return;
                }

                // The loop checks this frame's window again and releases it too if the clock is
                // already past it.
                currentBufferInfo = nextFrame.bufferInfo;
            }
        }
    }

    /**
     * Posts the native lambda's address to the shared decoder thread; the call is dropped if no
     * instance has created that thread yet.
     */
    public static void dispatchNativeLambdaOnVideoDecoderThread(final long addr) {
        Handler decoderHandler = handler;
        if (decoderHandler != null) {
            decoderHandler.post(() -> callNativeLambda(addr));
        }
    }

    /**
     * Teardown is posted so it runs on the decoder thread after tasks already queued there, while
     * done is set at once so the frame listener stops copying frames.
     */
    public void release() {
        handler.post(() -> {
            mediaExtractor.release();
            mediaCodec.stop();
            mediaCodec.release();
            surfaceTexture.release();
            surface.release();
            frameQueue.clear();
        });
        Log.d(TAG, "release " + name + " tid: " + Thread.currentThread().getName());
        done = true;
    }

    /**
     * Both arguments are milliseconds, and endMs is a length after startMs. Example: startMs 2000,
     * endMs 5000 gives start 2,000,000 µs and end 7,000,000 µs; with a 6,000,000 µs video the end
     * becomes 6,010,000 µs. endMs of zero or less means play to the end.
     */
    public void setTimeRange(long startMs, long endMs) {
        setPaused(true);
        Log.d(TAG, name + " setTimeRange offset: " + startMs + "ms, duration: " + endMs + "ms");

        startTimestampUs = (startMs * 1000);
        if (endMs <= 0) {
            endMs = videoDurationUs / 1000 + 10000;
        }
        endMs *= 1000;
        endMs += startTimestampUs;

        // clamp to the video duration plus 10ms
        if (endMs > videoDurationUs) {
            endMs = videoDurationUs + 10000;
        }
        // The input callback stops feeding samples at this time.
        endTimestampUs = endMs;

        restart();
    }

    /*
     * restarts video playback
     */
    private void restart() {
        //already restarted
        if (isPaused && currentTimestampUs == startTimestampUs) {
            return;
        }

        // Waits up to about 500 polls for the first frame after the seek; on timeout
        // currentBufferInfo becomes null so update() adopts the first frame that arrives.
        setPaused(true);
        resetMediaCodec();
        OutputFrame nextFrame = getNextFrame(true, 500);
        if (nextFrame == null) {
            currentBufferInfo = null;
            return;
        }
        currentBufferInfo = nextFrame.bufferInfo;
        // The clock restarts at that frame's time, which can be earlier than startTimestampUs
        // because the seek lands on a sync frame.
        currentTimestampUs = currentBufferInfo.presentationTimeUs;
        nextFrame.pushFrameToSurface();
    }

    /**
     * Flush invalidates every buffer index, so queued frames are dropped; the seek goes to the
     * sync frame at or before the start; in asynchronous mode start() is needed after flush for
     * input callbacks to resume.
     */
    private void resetMediaCodec() {
        mediaCodec.flush();
        frameQueue.clear();
        mediaExtractor.seekTo(startTimestampUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        mediaCodec.start();
    }

    /**
     * Unlike frameQueue.clear(), returns each queued buffer to the codec without rendering it.
     */
    private void clearFrameQueue() {
        while (!frameQueue.isEmpty()) {
            OutputFrame frame = frameQueue.poll();
            if (frame != null) {
                frame.releaseBuffer();
            }
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isPaused() {
        return isPaused;
    }

    /**
     * Changes only the Java flag, leaving the native side as it was; resuming still clears the
     * finished flag, which does notify native code.
     */
    public void setPausedInternal(boolean paused) {
        this.isPaused = paused;
        if (!paused) {
            setDidFinishPlayback(false);
        }
    }

    /**
     * Mirrors the flag to native code, and resuming clears the finished state.
     */
    public void setPaused(boolean paused) {
        this.isPaused = paused;
        setPausedNative(nativeObject, paused);
        if (!paused) {
            setDidFinishPlayback(false);
        }
    }

    public boolean didPlaybackFinish() {
        return didFinishPlayback;
    }

    public void setDidFinishPlayback(boolean didFinish) {
        this.didFinishPlayback = didFinish;
        setDidPlaybackFinishNative(nativeObject, didFinish);
    }

    /**
     * Milliseconds, with integer division dropping the remainder.
     */
    public long getVideoDuration() {
        return videoDurationUs / 1000;
    }

    //---FRAME DECODING
    class MediaCodecCallback extends MediaCodec.Callback {
        @Override
        public void onInputBufferAvailable(MediaCodec codec, int index) {
            try {
                ByteBuffer inputBuffer = mediaCodec.getInputBuffer(index);
                if (inputBuffer == null) {
                    Log.d(TAG, name + " onInputBufferAvailable: inputBuffer == null");
                    return;
                }
                int bytesRead = mediaExtractor.readSampleData(inputBuffer, 0);
                if (bytesRead < 0) {
                    mediaCodec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    return;
                }

                long pts = mediaExtractor.getSampleTime();
                if (pts >= endTimestampUs) {
                    Log.d(TAG, "onInputBufferAvailable: END OF STREAM!!");
                    mediaCodec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    return;
                }
                boolean isEof = !mediaExtractor.advance();

                mediaCodec.queueInputBuffer(index, 0, bytesRead,
                        pts, isEof ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onOutputBufferAvailable(MediaCodec codec, int index,
                                            MediaCodec.BufferInfo info) {
            try {
                frameQueue.add(new OutputFrame(index, info));
                if (info.flags == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                    frameQueue.add(invalidBuffer);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        }

        @Override
        public void onError(MediaCodec codec, MediaCodec.CodecException e) {
            Log.d(TAG, name + "MediaCodecCallback onError: " + e.getDiagnosticInfo());
        }
    }

    /**
     * Pairs a codec output buffer index with its BufferInfo; the no-argument constructor builds
     * the sentinel, whose bufferInfo is null.
     */
    class OutputFrame {
        private MediaCodec.BufferInfo bufferInfo;
        private int bufferIndex;

        private OutputFrame(int bufferIndex, MediaCodec.BufferInfo bufferInfo) {
            this.bufferInfo = bufferInfo;
            this.bufferIndex = bufferIndex;
        }

        public OutputFrame() {
        }

        /**
         * Rendering returns the buffer to the codec and shows it on the surface, which fires
         * onFrameAvailable on the decoder thread; each index may be returned only once, by this
         * method or releaseBuffer.
         */
        private void pushFrameToSurface() {
            try {
                mediaCodec.releaseOutputBuffer(bufferIndex, true);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        private void releaseBuffer() {
            try {
                mediaCodec.releaseOutputBuffer(bufferIndex, false);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private static native void callNativeLambda(long addr);

    private static native void blitExternalTextureToFBO(long externalTextureHandle, long fboId, int width, int height, int flip);

    private native long createAndGetFBONativeObject(long nativeObject, int width, int height);

    private native int getExternalTextureHandle(long nativeObject);

    private native long createAndGetExternalTextureNativeObject(long nativeObject);

    private native void setPausedNative(long nativeObject, boolean paused);

    private native void setDidPlaybackFinishNative(long nativeObject, boolean didFinish);

    /**
     * -1 means no matching track was found.
     */
    private int videoTrackIndex = -1;
    private final MediaExtractor mediaExtractor;
    private MediaCodec mediaCodec;
    private MediaFormat videoTrackMediaFormat;
    private final int width;
    private final int height;
    private float frameRate = 30;
    private long videoDurationUs = 0;
    private long frameDurationUs = 0;

    private boolean isPaused = true;
    private boolean didFinishPlayback = false;
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private final ByteArrayMediaDataSource videoFileSource;
    /**
     * Concurrent because codec callbacks add on the decoder thread while update() polls on another
     * thread.
     */
    private final ConcurrentLinkedQueue<OutputFrame> frameQueue = new ConcurrentLinkedQueue<>();
    /**
     * Volatile because release() writes it on the caller's thread while the frame listener reads
     * it on the decoder thread.
     */
    private volatile boolean done = false;

    private int externalTextureHandle;
    private long fboNative;

    /**
     * Null until a first frame has been shown, and again after a restart that timed out.
     */
    private MediaCodec.BufferInfo currentBufferInfo;
    /**
     * Playback clock in microseconds, compared against frame presentation times.
     */
    private long currentTimestampUs = 0;
    private long startTimestampUs = 0;
    private long endTimestampUs = 0;
    /**
     * Compared by identity only, and never returned to the codec.
     */
    private OutputFrame invalidBuffer = new OutputFrame();

    private static HandlerThread handlerThread = null;
    private static final String VIDEO_MIME = "video/avc";
    private static Handler handler;
    private static final String TAG = VideoTextureAndroidJava.class.getSimpleName();
    private static final double NS_TO_US = 1 / 1000.0;
}
