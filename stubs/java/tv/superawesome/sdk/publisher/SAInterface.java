// Plain stand-in for tv.superawesome.sdk.publisher.SAInterface (SuperAwesome ad SDK, not rebuilt).
package tv.superawesome.sdk.publisher;

public interface SAInterface {
    void onEvent(int placementId, SAEvent event);
}
