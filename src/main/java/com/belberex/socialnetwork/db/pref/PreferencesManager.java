/*
 * Stores the app's per-user settings and session data in one SharedPreferences instance, with each
 * value under its own string key. Plain strings, ints and booleans go straight through typed get
 * and put calls. The profile, parent profile, both notification settings and the favourite colours
 * are turned into JSON with Gson on write and parsed back on read. Both notification getters fall
 * back to the settings held inside the stored profile when no separate copy exists, so a profile
 * should be saved before they are read. Every write goes through three private helpers that commit
 * one key at a time.
 */
package com.belberex.socialnetwork.db.pref;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belberex.socialnetwork.network.response.notifications.Notifications;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import java.util.ArrayList;
import java.util.List;

public class PreferencesManager implements IPreferencesManager {

    /**
     * Supplied by the caller; this class only reads and writes keys in it and never replaces it.
     */
    private SharedPreferences preferences;

    public PreferencesManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Notifications getPushNotifications() {
        // The empty-string default means no copy was ever saved, or that clearAll has wiped it.
        String json = preferences.getString("key_push_notifications", "");
        // Until the settings screen saves its own copy, the settings are the ones the profile came with.
        return json.isEmpty() ? getProfile().getPushNotificationSettings() : new Gson().fromJson(json, Notifications.class);
    }

    @Override
    public void setPushNotifications(Notifications data) {
        // Once this key holds JSON, getPushNotifications reads it instead of the profile's copy.
        setString("key_push_notifications", new Gson().toJson(data));
    }

    @Override
    public Notifications getInAppNotifications() {
        String json = preferences.getString("key_in_app_notifications", "");
        // Until the settings screen saves its own copy, the settings are the ones the profile came with.
        return json.isEmpty() ? getProfile().getInAppNotificationSettings() : new Gson().fromJson(json, Notifications.class);
    }

    @Override
    public void setInAppNotifications(Notifications data) {
        // Once this key is non-empty, getInAppNotifications stops falling back to the profile.
        setString("key_in_app_notifications", new Gson().toJson(data));
    }

    @Override
    public String getPassword() {
        return preferences.getString("key_pass", "");
    }

    @Override
    public void setPassword(String password) {
        setString("key_pass", password);
    }

    @Override
    public String getToken() {
        return preferences.getString("key_token", "");
    }

    @Override
    public void setToken(String token) {
        setString("key_token", token);
    }

    @Override
    public boolean getNotifications() {
        // Defaults to true, so notifications count as on until something turns them off.
        return preferences.getBoolean("key_notifications", true);
    }

    @Override
    public void setNotifications(boolean enabled) {
        setBoolean("key_notifications", enabled);
    }

    @Override
    public int isFromGallery() {
        // Defaults to 0 when unset, and clearAll resets it to 0.
        return preferences.getInt("key_is_from_gallery", 0);
    }

    @Override
    public void setIsFromGallery(int isFromGallery) {
        setInt("key_is_from_gallery", isFromGallery);
    }

    @Override
    public int getChangeUserName() {
        return preferences.getInt("Key_ChangeUserName", 0);
    }

    @Override
    public void setChangeUserName(int Change) {
        setInt("Key_ChangeUserName", Change);
    }

    @Override
    public boolean isGuestUser() {
        // Defaults to true, and clearAll writes true back, so both a fresh store and a cleared one
        // treat the user as a guest.
        return preferences.getBoolean("key_is_guest_user", true);
    }

    @Override
    public void setIsGuestUser(boolean isGuestUser) {
        setBoolean("key_is_guest_user", isGuestUser);
    }

    @Override
    public void clearAll() {
        // Most keys below are reset to the same value their getter uses as its default, so reads
        // after this call act as if nothing had been saved. Keys not listed, such as the device
        // token, assets version, purchase flag, parent profile, feed position and popup flags,
        // keep their values.
        String orderId = null;
        setString("key_pass", "");
        setString("key_login", "");
        setString("key_token", "");
        setString("key_profile", "");
        setString("key_push_notifications", "");
        setString("key_in_app_notifications", "");
        setInt("key_anim", 0);
        setInt("key_is_from_gallery", 0);
        setInt("Key_ChangeUserName", 0);
        // Passing null to putString removes the key, so the order id is deleted rather than set to
        // a value.
        setString("Key_Orderid", orderId);
        setBoolean("key_Sub", false);
        setString("key_status", "");
        setIsGuestUser(true);
    }

    @Override
    public boolean isPurchased() {
        return preferences.getBoolean("key_purchased", false);
    }

    @Override
    public void setPurchased(boolean isPurchased) {
        setBoolean("key_purchased", isPurchased);
    }

    @Override
    public ProfileDto getProfile() {
        // Gson returns null for the empty default, so callers get null rather than an empty
        // profile when none is stored, including right after clearAll.
        return new Gson().fromJson(preferences.getString("key_profile", ""), ProfileDto.class);
    }

    @Override
    public void setProfile(ProfileDto data) {
        // Also feeds both notification getters whenever their own keys are empty.
        setString("key_profile", new Gson().toJson(data));
    }

    @Override
    public String getLogin() {
        return preferences.getString("key_login", "");
    }

    @Override
    public void setLogin(String name) {
        setString("key_login", name);
    }

    @Override
    public boolean isSubscribed() {
        return preferences.getBoolean("key_Sub", false);
    }

    @Override
    public void setIsSubscribed(boolean isSubscribed) {
        setBoolean("key_Sub", isSubscribed);
    }

    @Override
    public String getAssetsVer() {
        return preferences.getString("key_assets_ver", "");
    }

    @Override
    public void setAssetsVer(String ver) {
        setString("key_assets_ver", ver);
    }

    @Override
    public String getDeviceToken() {
        return preferences.getString("key_device_token", "");
    }

    @Override
    public void setDeviceToken(String deviceToken) {
        setString("key_device_token", deviceToken);
    }

    @Override
    public int getlottieHeight() {
        return preferences.getInt("heightl", 0);
    }

    @Override
    public void setlottieHeight(int height) {
        setInt("heightl", height);
    }

    @Override
    public int getlottieWidth() {
        return preferences.getInt("widthl", 0);
    }

    @Override
    public void setlottieWidth(int width) {
        setInt("widthl", width);
    }

    @Override
    public int getAnimationTipPosition(int[] anim) {
        // The stored value is the index to use now, and the next index is saved before returning.
        int tipPosition = preferences.getInt("key_anim", 0);

        // Advances by one and wraps to 0 at the last index. With an array of 3: a stored 0 returns
        // 0 and saves 1, and a stored 2 returns 2 and saves 0. With an empty array, 0 < -1 is
        // false, so 0 is saved and returned.
        setInt("key_anim", tipPosition < anim.length - 1 ? tipPosition + 1 : 0);

        return tipPosition;
    }

    @Override
    public String getCurrentVideoPath() {
        return preferences.getString("key_videopath", "");
    }

    @Override
    public void setCurrentVideoPath(String videoPath) {
        setString("key_videopath", videoPath);
    }

    @Override
    public String getCurrentVideoCoverPath() {
        return preferences.getString("key_videocoverpath", "");
    }

    @Override
    public void setCurrentVideoCoverPath(String coverPath) {
        setString("key_videocoverpath", coverPath);
    }
    /**
     * Each helper writes one key per edit and uses commit, which stores the value synchronously
     * before returning, so a get right after sees it.
     */
    private void setString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    private void setInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    private void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    @Override
    public boolean getNotificationsStatus() {
        // Defaults to false; clearAll does not reset it.
        return preferences.getBoolean("key_is_new_notifications", false);
    }

    @Override
    public String getSubscriptionStatus() {
        return preferences.getString("key_status", "");
    }

    @Override
    public void setSubscriptionStatus(String status) {
        setString("key_status", status);
    }
    @Override
    public void setNewNotificationsStatus(boolean isNewNotification) {
        setBoolean("key_is_new_notifications", isNewNotification);
    }

    @Override
    public int getCurrentFeed() {
        return preferences.getInt("Key_CurrentFeed", 0);
    }

    @Override
    public void setCurrentFeed(int currentFeedPosition) {
        setInt("Key_CurrentFeed", currentFeedPosition);
    }

    @Override
    public boolean isGromatarPoupShowed() {
        return preferences.getBoolean("Key_IsGromatarPopUpShowed", false);
    }

    @Override
    public void setKeyIsGromatarPopupShowed(boolean showed) {
        setBoolean("Key_IsGromatarPopUpShowed", showed);
    }

    @Override
    public ArrayList<String> getFavColors() {
        // Stored as a JSON array. The TypeToken gives Gson the element type, and when nothing is
        // stored the result is null, not an empty list.
        return new Gson().fromJson(preferences.getString("Key_Fav_colors", ""), new TypeToken<List<String>>() {}.getType());
    }

    @Override
    public void setFavColors(ArrayList<String> favColors) {
        setString("Key_Fav_colors", new Gson().toJson(favColors));
    }

    @Override
    public boolean isBirthdayPoupShowed() {
        return preferences.getBoolean("Key_is_Birthday_shown",false);
    }

    @Override
    public void setKeyIsBirthdayPopupShowed(boolean showed) {
        setBoolean("Key_is_Birthday_shown",showed);
    }

    @Override
    public boolean isCameraVisited() {
        return preferences.getBoolean("Key_is_Camera_shown",false);
    }

    @Override
    public void setIsCameraVisited(boolean showed) {
        setBoolean("Key_is_Camera_shown",showed);
    }

    @Override
    public String getCurrentMask() {
        return preferences.getString("Key_current_mask","");
    }

    @Override
    public void setCurrentMask(String currentMask) {
        setString("Key_current_mask",currentMask);
    }

    @Override
    public String getCurrentBackground() {
       return preferences.getString("Key_current_background","");
    }

    @Override
    public void setCurrentBackground(String currentBackground) {
        setString("Key_current_background",currentBackground);
    }

    @Override
    public boolean isCameraTooltipShown() {
        return preferences.getBoolean("Key_camera_tooltip_shown",false);
    }

    @Override
    public void setIsCameraTooltipShownd(boolean showed) {
        setBoolean("Key_camera_tooltip_shown",showed);
    }

    @Override
    public boolean isGalleryTooltipShown() {
        return preferences.getBoolean("Key_gallery_tooltip_shown",false);
    }

    @Override
    public void setIsGalleryTooltipShownd(boolean showed) {
        setBoolean("Key_gallery_tooltip_shown",showed);
    }

    @Override
    public void setParentProfile(ParentProfile data) {
        // Uses the same JSON scheme as the user profile, under its own key that clearAll leaves in
        // place.
        setString("key_parent_profile", new Gson().toJson(data));

    }

    @Override
    public ParentProfile getParentProfile() {
        // Returns null when nothing has been saved, because the empty default parses to null.
        return new Gson().fromJson(preferences.getString("key_parent_profile", ""), ParentProfile.class);
    }

    @Override
    public boolean isParentAccount() {
        return preferences.getBoolean("Key_is_parent_account",false);
    }

    @Override
    public void setisParentAccount(boolean isparentaccount) {
        setBoolean("Key_is_parent_account",isparentaccount);
    }


}
