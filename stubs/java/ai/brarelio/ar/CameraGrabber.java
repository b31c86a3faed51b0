// Plain stand-in for the phone's camera device (a device, not rebuilt): it opens and closes, has a
// front and a back camera and a flash on the back one, and a recording of it is a real small video
// (a test picture and a tone, made by the machine's ffmpeg program, property "ffmpeg.path").
package ai.brarelio.ar;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CameraGrabber {

    public static final int BACK = 0;
    public static final int FRONT = 1;

    private int facing;
    private boolean open;
    private boolean flashOn;

    public CameraGrabber(int facing) {
        this.facing = facing;
    }

    public static int getNumberOfCameras() {
        return 2;
    }

    public void open() {
        open = true;
    }

    public void close() {
        open = false;
        flashOn = false;
    }

    public boolean isOpen() {
        return open;
    }

    public int getFacing() {
        return facing;
    }

    public void setFacing(int facing) {
        this.facing = facing;
        flashOn = false;
    }

    public boolean hasFlash() {
        return facing == BACK;
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    public void setFlashOn(boolean on) {
        flashOn = on && hasFlash() && open;
    }

    public int getPreviewWidth() {
        return 1280;
    }

    public int getPreviewHeight() {
        return 720;
    }

    /**
     * Writes what the camera saw during millis milliseconds to out (MP4, H.264 and AAC). Blocks.
     */
    public void record(File out, long millis) throws IOException {
        if (!open) {
            throw new IOException("camera is not open");
        }
        String seconds = String.format(Locale.US, "%.2f", Math.max(millis, 500) / 1000.0);
        List<String> command = Arrays.asList(System.getProperty("ffmpeg.path", "/usr/bin/ffmpeg"), "-y", "-nostdin",
                "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25", "-f", "lavfi", "-i", "sine=frequency=440",
                "-t", seconds, "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:a", "aac",
                out.getAbsolutePath());
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(new File("/dev/null")).start();
            if (process.waitFor() != 0 || !out.exists()) {
                throw new IOException("recording failed");
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }
}
