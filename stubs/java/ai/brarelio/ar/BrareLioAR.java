// Plain stand-in for the AR engine (ai.brarelio.ar, a face-tracking renderer, not rebuilt): it keeps
// the effects it is given but draws none; it records what the camera stand-in gives, as a real video
// file, and tells its listener on the main thread.
package ai.brarelio.ar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BrareLioAR {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> effects = new HashMap<>();
    private CameraGrabber camera;
    private AREventListener listener;
    private boolean beauty;
    private String recordingPath;
    private long recordingStart;

    public BrareLioAR(Context context) {
    }

    public void setAREventListener(AREventListener listener) {
        this.listener = listener;
    }

    public void setCamera(CameraGrabber camera) {
        this.camera = camera;
    }

    /**
     * Puts an effect file in a slot ("mask", "background", "filter"); null empties the slot.
     */
    public void switchEffect(String slot, String path) {
        if (path == null) {
            effects.remove(slot);
        } else {
            effects.put(slot, path);
        }
    }

    public String getEffect(String slot) {
        return effects.get(slot);
    }

    public void setBeauty(boolean on) {
        beauty = on;
    }

    public boolean isBeauty() {
        return beauty;
    }

    public boolean isRecording() {
        return recordingPath != null;
    }

    public void startVideoRecording(String path) {
        recordingPath = path;
        recordingStart = SystemClock.uptimeMillis();
    }

    public void stopVideoRecording() {
        if (recordingPath == null) {
            return;
        }
        final String path = recordingPath;
        final long millis = SystemClock.uptimeMillis() - recordingStart;
        final CameraGrabber source = camera;
        recordingPath = null;
        new Thread(() -> {
            String error = null;
            try {
                if (source == null) {
                    throw new IllegalStateException("no camera");
                }
                source.record(new File(path), millis);
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
            final String failure = error;
            main.post(() -> {
                if (listener == null) return;
                if (failure == null) listener.videoRecordingFinished(path);
                else listener.videoRecordingFailed(failure);
            });
        }, "BrareLioAR").start();
    }

    public void release() {
        recordingPath = null;
        effects.clear();
    }
}
