package com.belberex.socialnetwork.ui.videotrimmer.interfaces;

/**
 * The same trim events, with the result as a path and the error as a message.
 */
public interface VideoTrimListener {
    void onStartTrim();

    void onFinishTrim(String url);

    void onCancel();

    void onError(String message);
}
