// Part of the plain SuperAwesome ad SDK stand-in: what SAVideoAd and SAInterstitialAd share. It fetches
// nothing from the network, so no ad is ever available; load and play say so to the listener
// (adFailedToLoad, adFailedToShow) on the main thread, after the call, as the SDK reports.
package tv.superawesome.sdk.publisher;

import android.os.Handler;
import android.os.Looper;

final class AdSlot {

    SAInterface listener;

    boolean hasAdAvailable(int placementId) {
        return false;
    }

    void load(int placementId) {
        post(placementId, SAEvent.adFailedToLoad);
    }

    void play(int placementId) {
        post(placementId, SAEvent.adFailedToShow);
    }

    /** The listener is read when the event is delivered, so one set just after load still hears it. */
    private void post(int placementId, SAEvent event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null)
                listener.onEvent(placementId, event);
        });
    }
}
