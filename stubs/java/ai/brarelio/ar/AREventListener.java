// Plain stand-in for the AR engine's event callback (ai.brarelio.ar, a renderer, not rebuilt).
package ai.brarelio.ar;

public interface AREventListener {
    void videoRecordingFinished(String path);

    void videoRecordingFailed(String error);
}
