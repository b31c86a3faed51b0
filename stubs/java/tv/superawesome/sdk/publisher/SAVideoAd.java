// Plain stand-in for tv.superawesome.sdk.publisher.SAVideoAd (SuperAwesome ad SDK, not rebuilt): no ad
// is ever available (see AdSlot), and the app's screens carry on without one.
package tv.superawesome.sdk.publisher;

import android.content.Context;

public class SAVideoAd {

    private static final AdSlot slot = new AdSlot();

    /** The settings below shape an ad that plays; none does here, so they change nothing. */
    public static void setConfigurationProduction() {
    }

    public static void setParentalGate(boolean enabled) {
    }

    public static void enableParentalGate() {
    }

    public static void disableCloseButton() {
    }

    public static void setRemoveButtonListner(SAVideoActivity.onRemoveAdButtonClicked listener) {
    }

    public static void setListener(SAInterface listener) {
        slot.listener = listener;
    }

    public static boolean hasAdAvailable(int placementId) {
        return slot.hasAdAvailable(placementId);
    }

    public static void load(int placementId, Context context) {
        slot.load(placementId);
    }

    public static void play(int placementId, Context context) {
        slot.play(placementId);
    }
}
