/*
 * Data holder that Gson fills from profile JSON and Room stores as a table row, with no logic
 * beyond field access. Each @SerializedName key matches the JSON, and each field not marked
 * @Ignore becomes a column that Room reaches through its public getter and setter pair. The
 * @Ignore fields, among them the account type, gender, parent and settings objects, live only on
 * an instance parsed from JSON or set in code, so a profile read back from the table has them at
 * null, 0 or false. Flags arrive as ints and counts as ints or a long, and the class gives no
 * value a meaning.
 */
package com.belberex.socialnetwork.network.response.user;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.belberex.socialnetwork.network.response.background_color.BackgroundColor;
import com.belberex.socialnetwork.network.response.notifications.Notifications;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile (kept in preferences and in the ProfileDto table) and the children in a
 * parent's lists. selected is list state only.
 */
@Entity
public class ProfileDto {

    @SerializedName("avatarFileExternalId")
    @Expose
    private String avatarFileExternalId;
    @SerializedName("school")
    @Expose
    private String school;
    @SerializedName("friendStatus")
    @Expose
    private String friendStatus;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * Kept as an int, so a JSON value with a fraction or beyond the int range makes Gson fail the
     * whole parse instead of truncating it.
     */
    @SerializedName("chatAccountId")
    @Expose
    private int chatAccountId;
    /**
     * Stored independently of avatarFileExternalId; setting one never touches the other.
     */
    @SerializedName("avatarData")
    @Expose
    private String avatarData;
    /**
     * This date of birth, like created_at and updated_at, stays as the raw string from the JSON;
     * nothing in the class parses or checks it.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    /**
     * The field names keep the snake_case of their JSON keys, so the column names Room takes from
     * the fields are updated_at and created_at as well.
     */
    @SerializedName("updated_at")
    @Expose
    private String updated_at;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("email")
    @Expose
    private String email;
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private long id;
    /**
     * The only count kept as a long. The other counts are ints, so a value such as 3000000000
     * parses here but makes the parse fail in any of them.
     */
    @SerializedName("totalPost")
    @Expose
    private long totalPost;
    /**
     * Yes/no values here and in the later is-, has- and already- fields are ints whose meaning the
     * class leaves to callers. A JSON true or false cannot be parsed into an int field and makes
     * Gson fail.
     */
    @SerializedName("isOnline")
    @Expose
    private int isOnline;
    @SerializedName("friendCount")
    @Expose
    private int friendCount;
    @SerializedName("followerCount")
    @Expose
    private int followerCount;
    /**
     * Unlike hasSubscribed further down, this is a boolean, read through isSubscribe. A JSON
     * number here makes Gson fail, while true, false or their string forms parse.
     */
    @SerializedName("subscribe")
    @Expose
    private boolean subscribe;
    @SerializedName("storyCount")
    @Expose
    private int storyCount;
    @SerializedName("bio")
    @Expose
    private String bio;
    @SerializedName("followingCount")
    @Expose
    private int followingCount;
    @SerializedName("videoCount")
    @Expose
    private int videoCount;
    @SerializedName("gromSafetyVerified")
    @Expose
    private int gromSafetyVerified;
    @SerializedName("isParentEmailVerified")
    @Expose
    private int isParentEmailVerified;
    @SerializedName("privateProfile")
    @Expose
    private int privateProfile;
    /**
     * Status strings such as this one and friendStatus are stored exactly as received; the class
     * checks them against no fixed set.
     */
    @SerializedName("followStatus")
    @Expose
    private String followStatus;
    @SerializedName("dclResult")
    @Expose
    private String dclResult;
    @SerializedName("helperMessage")
    @Expose
    private String helperMessage;
    /**
     * A separate string from country; the class does not derive either one from the other.
     */
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("hasBlocked")
    @Expose
    private int hasBlocked;
    @SerializedName("alreadyReported")
    @Expose
    private int alreadyReported;
    @SerializedName("alreadyBlocked")
    @Expose
    private int alreadyBlocked;
    /**
     * Read by both getHasSubscribed and isHasSubscribed, which return the same int.
     */
    @SerializedName("hasSubscribed")
    @Expose
    private int hasSubscribed;
    @SerializedName("changeUsernameRequest")
    @Expose
    private int changeUsernameRequest;
    @SerializedName("isBlocked")
    @Expose
    private int isBlocked;
    @SerializedName("isGromatarCreated")
    @Expose
    private int isGromatarCreated;
    @SerializedName("isCelebrity")
    @Expose
    private int isCelebrity;
    @SerializedName("isImage")
    @Expose
    private int isImage;
    @SerializedName("isTokenExpired")
    @Expose
    private int isTokenExpired;
    /**
     * A string column, while backgroundColor below is an ignored object; the two are independent
     * and neither is filled from the other.
     */
    @SerializedName("backgroundImage")
    @Expose
    private String backgroundImage;
    @SerializedName("profileStatus")
    @Expose
    private int profileStatus;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("stateName")
    @Expose
    private String stateName;
    @SerializedName("cityName")
    @Expose
    private String cityName;
    @SerializedName("isTeacher")
    @Expose
    private int isTeacher;
    /**
     * An int id stored beside the school name string; nothing here keeps the two in step when one
     * of them is set.
     */
    @SerializedName("schoolId")
    @Expose
    private int schoolId;
    @Ignore
    @SerializedName("accountType")
    @Expose
    private AccountType accountType;
    @Ignore
    @SerializedName("gender")
    @Expose
    private Gender gender;
    @Ignore
    @SerializedName("backgroundColor")
    @Expose
    private BackgroundColor backgroundColor;
    /**
     * Has a getter but no setter, so on this class only Gson's parse fills it; a profile built in
     * code or loaded from Room returns null from getParent.
     */
    @Ignore
    @SerializedName("parent")
    @Expose
    private ParentProfile parent;
    /**
     * Push and in-app settings share the Notifications type but are two separate fields, each with
     * its own key, getter and setter.
     */
    @Ignore
    @SerializedName("pushNotificationSettings")
    @Expose
    private Notifications pushNotificationSettings;
    @Ignore
    @SerializedName("inAppNotificationSettings")
    @Expose
    private Notifications inAppNotificationSettings;
    /**
     * Like parent, readable but not settable here, so it is non-null only on a profile parsed from
     * JSON that carries the key.
     */
    @Ignore
    @SerializedName("controlSettings")
    @Expose
    private ControlSettings controlSettings;
    /**
     * isAdult and isUserBirthday are ignored ints with getters only, so they stay 0 on any profile
     * that did not come from JSON carrying them.
     */
    @Ignore
    @SerializedName("isAdult")
    @Expose
    private int isAdult;
    @Ignore
    @SerializedName("isUserBirthday")
    @Expose
    private int isUserBirthday;
    @Ignore
    private boolean selected;

    public String getAvatarFileExternalId() {
        return avatarFileExternalId;
    }

    public void setAvatarFileExternalId(String avatarFileExternalId) {
        this.avatarFileExternalId = avatarFileExternalId;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(String friendStatus) {
        this.friendStatus = friendStatus;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getChatAccountId() {
        return chatAccountId;
    }

    public void setChatAccountId(int chatAccountId) {
        this.chatAccountId = chatAccountId;
    }

    public String getAvatarData() {
        return avatarData;
    }

    public void setAvatarData(String avatarData) {
        this.avatarData = avatarData;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getId() {
        return id;
    }

    /**
     * The id decides which row Room updates or replaces when this object is saved, so changing it
     * points the save at a different row.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getTotalPost() {
        return totalPost;
    }

    public void setTotalPost(long totalPost) {
        this.totalPost = totalPost;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    /**
     * Boolean getter with the is prefix, paired with setSubscribe for the boolean field subscribe.
     */
    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public int getStoryCount() {
        return storyCount;
    }

    public void setStoryCount(int storyCount) {
        this.storyCount = storyCount;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public int getGromSafetyVerified() {
        return gromSafetyVerified;
    }

    public void setGromSafetyVerified(int gromSafetyVerified) {
        this.gromSafetyVerified = gromSafetyVerified;
    }

    public int getIsParentEmailVerified() {
        return isParentEmailVerified;
    }

    public void setIsParentEmailVerified(int isParentEmailVerified) {
        this.isParentEmailVerified = isParentEmailVerified;
    }

    public int getPrivateProfile() {
        return privateProfile;
    }

    public void setPrivateProfile(int privateProfile) {
        this.privateProfile = privateProfile;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getDclResult() {
        return dclResult;
    }

    public void setDclResult(String dclResult) {
        this.dclResult = dclResult;
    }

    public String getHelperMessage() {
        return helperMessage;
    }

    public void setHelperMessage(String helperMessage) {
        this.helperMessage = helperMessage;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getHasBlocked() {
        return hasBlocked;
    }

    public void setHasBlocked(int hasBlocked) {
        this.hasBlocked = hasBlocked;
    }

    public int getAlreadyReported() {
        return alreadyReported;
    }

    public void setAlreadyReported(int alreadyReported) {
        this.alreadyReported = alreadyReported;
    }

    public int getAlreadyBlocked() {
        return alreadyBlocked;
    }

    public void setAlreadyBlocked(int alreadyBlocked) {
        this.alreadyBlocked = alreadyBlocked;
    }

    public int getHasSubscribed() {
        return hasSubscribed;
    }

    public void setHasSubscribed(int hasSubscribed) {
        this.hasSubscribed = hasSubscribed;
    }

    public int getChangeUsernameRequest() {
        return changeUsernameRequest;
    }

    public void setChangeUsernameRequest(int changeUsernameRequest) {
        this.changeUsernameRequest = changeUsernameRequest;
    }

    public int getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    public int getIsGromatarCreated() {
        return isGromatarCreated;
    }

    public void setIsGromatarCreated(int isGromatarCreated) {
        this.isGromatarCreated = isGromatarCreated;
    }

    public int getIsCelebrity() {
        return isCelebrity;
    }

    public void setIsCelebrity(int isCelebrity) {
        this.isCelebrity = isCelebrity;
    }

    public int getIsImage() {
        return isImage;
    }

    public void setIsImage(int isImage) {
        this.isImage = isImage;
    }

    public int getIsTokenExpired() {
        return isTokenExpired;
    }

    public void setIsTokenExpired(int isTokenExpired) {
        this.isTokenExpired = isTokenExpired;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getProfileStatus() {
        return profileStatus;
    }

    public void setProfileStatus(int profileStatus) {
        this.profileStatus = profileStatus;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getIsTeacher() {
        return isTeacher;
    }

    public void setIsTeacher(int isTeacher) {
        this.isTeacher = isTeacher;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    /**
     * Sets the value on this instance only; because the field is ignored by Room, it is not saved
     * with the row.
     */
    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public BackgroundColor getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(BackgroundColor backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public ParentProfile getParent() {
        return parent;
    }

    public Notifications getPushNotificationSettings() {
        return pushNotificationSettings;
    }

    public void setPushNotificationSettings(Notifications pushNotificationSettings) {
        this.pushNotificationSettings = pushNotificationSettings;
    }

    public Notifications getInAppNotificationSettings() {
        return inAppNotificationSettings;
    }

    public void setInAppNotificationSettings(Notifications inAppNotificationSettings) {
        this.inAppNotificationSettings = inAppNotificationSettings;
    }

    public ControlSettings getControlSettings() {
        return controlSettings;
    }

    public int getIsAdult() {
        return isAdult;
    }

    public int getIsUserBirthday() {
        return isUserBirthday;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A second getter for hasSubscribed that returns the same int as getHasSubscribed despite the
     * is prefix, so any change to how the field is read must cover both getters.
     */
    public int isHasSubscribed() {
        return hasSubscribed;
    }
}
