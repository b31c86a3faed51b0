// Part of the plain SuperAwesome ad SDK stand-in: reports to a listener on the main thread, after the
// call that caused the event, as the SDK does.
package tv.superawesome.sdk.publisher;

import android.os.Handler;
import android.os.Looper;

final class AdEvents {

    private AdEvents() {
    }

    interface Source {
        SAInterface listener();
    }

    static void post(Source source, int placementId, SAEvent event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SAInterface listener = source.listener();
            if (listener != null)
                listener.onEvent(placementId, event);
        });
    }
}
