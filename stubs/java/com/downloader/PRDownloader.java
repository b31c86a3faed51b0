// Stand-in for com.downloader.PRDownloader (PRDownloader; no registry serves it). The app only stops it:
// no code starts a download through it, so it holds no requests to cancel and no worker threads to end.
package com.downloader;

public class PRDownloader {

    private PRDownloader() {
    }

    /** Cancels every running download; none is ever started here. */
    public static void cancelAll() {
    }

    /** Ends the download threads; none is ever started here. */
    public static void shutDown() {
    }
}
