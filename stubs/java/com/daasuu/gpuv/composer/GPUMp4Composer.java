// Plain stand-in for com.daasuu.gpuv.composer.GPUMp4Composer (daasuu GPUVideo-android, GPU video
// rendering, not rebuilt): like the Mp4Composer stand-in it runs on, it writes the output as a copy of
// the input video and reports progress and the end to the listener on the main thread.
package com.daasuu.gpuv.composer;

import com.daasuu.mp4compose.composer.Mp4Composer;

public class GPUMp4Composer {

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private final Mp4Composer composer;

    public GPUMp4Composer(String srcPath, String destPath) {
        composer = new Mp4Composer(srcPath, destPath);
    }

    public GPUMp4Composer listener(final Listener listener) {
        composer.listener(new Mp4Composer.Listener() {
            @Override
            public void onProgress(double progress) {
                listener.onProgress(progress);
            }

            @Override
            public void onCompleted() {
                listener.onCompleted();
            }

            @Override
            public void onCanceled() {
                listener.onCanceled();
            }

            @Override
            public void onFailed(Exception exception) {
                listener.onFailed(exception);
            }
        });
        return this;
    }

    public GPUMp4Composer start() {
        composer.start();
        return this;
    }
}
