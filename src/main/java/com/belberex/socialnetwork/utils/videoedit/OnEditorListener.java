package com.belberex.socialnetwork.utils.videoedit;

/**
 * Result of one video edit. EpEditor calls it on the main thread.
 */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /**
     * @param progress done part, 0 to 1
     */
    void onProgress(float progress);
}
