// Plain stand-in for tv.superawesome.sdk.publisher.SAEvent (SuperAwesome ad SDK, not rebuilt).
package tv.superawesome.sdk.publisher;

public enum SAEvent {
    adLoaded,
    adFailedToLoad,
    adShown,
    adFailedToShow,
    adClosed
}
