/*
 * Contract for the app's key-value settings store. It pairs getters and setters for session
 * credentials, notification settings, the cached own and parent profiles, purchase and
 * subscription state, camera and media selections, and one-time popup or tooltip flags. How values
 * persist is left to implementations, and callers read and write each setting independently.
 * clearAll is the only bulk operation.
 */
package com.belberex.socialnetwork.db.pref;

import com.belberex.socialnetwork.network.response.notifications.Notifications;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import java.util.ArrayList;

public interface IPreferencesManager {

    Notifications getPushNotifications();

    void setPushNotifications(Notifications data);

    Notifications getInAppNotifications();

    void setInAppNotifications(Notifications data);

    String getPassword();

    void setPassword(String password);

    String getToken();

    void setToken(String token);

    /**
     * Kept separate from getNotificationsStatus; only this one has a setter of matching name.
     */
    boolean getNotifications();

    void setNotifications(boolean enabled);

    /**
     * Returns an int despite its "is" prefix, and setIsFromGallery takes the same int.
     */
    int isFromGallery();

    void setIsFromGallery(int isFromGallery);

    int getChangeUserName();

    void setChangeUserName(int Change);

    boolean isGuestUser();

    void setIsGuestUser(boolean isGuestUser);

    void clearAll();

    boolean isPurchased();

    void setPurchased(boolean isPurchased);

    /**
     * Uses the same ProfileDto type that the profile DAO stores in Room.
     */
    ProfileDto getProfile();

    void setProfile(ProfileDto data);

    String getLogin();

    void setLogin(String name);

    boolean isSubscribed();

    void setIsSubscribed(boolean isSubscribed);

    String getAssetsVer();

    void setAssetsVer(String ver);

    String getDeviceToken();

    void setDeviceToken(String deviceToken);

    int getlottieHeight();

    void setlottieHeight(int height);

    int getlottieWidth();

    void setlottieWidth(int width);

    /**
     * The only getter that takes an argument: it derives a position from the given int array
     * instead of returning a stored value.
     */
    int getAnimationTipPosition(int[] anim);

    String getCurrentVideoPath();

    void setCurrentVideoPath(String videoPath);

    String getCurrentVideoCoverPath();

    void setCurrentVideoCoverPath(String coverPath);

    boolean getNotificationsStatus();

    String getSubscriptionStatus();

    void setSubscriptionStatus(String status);

    void setNewNotificationsStatus(boolean isNewNotification);

    int getCurrentFeed();

    void setCurrentFeed(int currentFeedPosition);

    boolean isGromatarPoupShowed();

    void setKeyIsGromatarPopupShowed(boolean showed);

    /**
     * Uses ArrayList in both directions, so callers must pass and expect that concrete type.
     */
    ArrayList<String> getFavColors();

    void setFavColors(ArrayList<String> favColors);

    boolean isBirthdayPoupShowed();

    void setKeyIsBirthdayPopupShowed(boolean showed);

    boolean isCameraVisited();

    void setIsCameraVisited(boolean showed);

    String getCurrentMask();

    void setCurrentMask(String currentMask);

    String getCurrentBackground();

    void setCurrentBackground(String currentBackground);

    boolean isCameraTooltipShown();

    void setIsCameraTooltipShownd(boolean showed);

    boolean isGalleryTooltipShown();

    void setIsGalleryTooltipShownd(boolean showed);

    void setParentProfile(ParentProfile data);

    ParentProfile getParentProfile();

    boolean isParentAccount();

    void setisParentAccount(boolean isparentaccount);
}
