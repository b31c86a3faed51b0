package com.belberex.socialnetwork.ui.videotrimmer.interfaces;

import android.net.Uri;

/**
 * What VideoTrimmerView reports: the cut starts, its result, a failure, or leaving without a cut.
 */
public interface OnTrimVideoListener {
    void onTrimStarted();

    void getResult(Uri uri);

    void onTrimError();

    void cancelAction();
}
