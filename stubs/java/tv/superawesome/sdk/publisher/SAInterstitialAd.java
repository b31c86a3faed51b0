// Plain stand-in for tv.superawesome.sdk.publisher.SAInterstitialAd (SuperAwesome ad SDK, not rebuilt):
// it fetches nothing from the network, so no ad is ever available; load and play report that to the
// listener (adFailedToLoad, adFailedToShow), and the app's screens carry on without an ad.
package tv.superawesome.sdk.publisher;

import android.content.Context;

public class SAInterstitialAd {

    public interface onRemoveAdButtonClicked {
        void onRemoveAdClicked();
    }

    private static SAInterface listener;

    /** The settings below shape an ad that plays; none does here, so they change nothing. */
    public static void setConfigurationProduction() {
    }

    public static void setOrientationPortrait() {
    }

    public static void setParentalGate(boolean enabled) {
    }

    public static void enableParentalGate() {
    }

    public static void setRemoveButtonListner(onRemoveAdButtonClicked listener) {
    }

    public static void setListener(SAInterface value) {
        listener = value;
    }

    public static boolean hasAdAvailable(int placementId) {
        return false;
    }

    public static void load(int placementId, Context context) {
        AdEvents.post(() -> listener, placementId, SAEvent.adFailedToLoad);
    }

    public static void play(int placementId, Context context) {
        AdEvents.post(() -> listener, placementId, SAEvent.adFailedToShow);
    }
}
