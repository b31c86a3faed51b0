/*
 * Gson fills these fields from a user object, instances can be passed between Android components
 * as a Parcelable, and each one also serves as a spyglass mention suggestion. writeToParcel and
 * the Parcel constructor must list the fields in exactly the same order and with the same
 * encodings, because Parcel data carries no field names. Enum fields travel as ordinals, with -1
 * for null. BackgroundColor travels through Java serialization, and booleans travel as single
 * bytes. The nested FriendListLoader hands a fixed list of these objects to FriendLoader.
 */
package com.belberex.socialnetwork.network.response.friend;

import android.os.Parcel;

import com.belberex.socialnetwork.mentions.FriendLoader;
import com.belberex.socialnetwork.network.response.FriendStatus;
import com.belberex.socialnetwork.network.response.background_color.BackgroundColor;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.network.response.user.Gender;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.linkedin.android.spyglass.mentions.Mentionable;

import java.util.List;

/**
 * Another user as the viewer sees them: in friend, follower and user lists, helpers and profiles.
 * It is also a mention suggestion (its username). selected is list state only.
 */
public class FriendDto implements Mentionable {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("avatarFileExternalId")
    @Expose
    private String avatarFileExternalId;
    @SerializedName("accountType")
    @Expose
    private AccountType accountType;
    @SerializedName("friend")
    @Expose
    private FriendStatus friend;
    @SerializedName("blockStatus")
    @Expose
    private BlockStatus blockStatus;
    @SerializedName("subscribe")
    @Expose
    private boolean subscribe;
    @SerializedName("followStatus")
    @Expose
    private String followStatus;
    @SerializedName("followerCount")
    @Expose
    private int followerCount;
    @SerializedName("followingCount")
    @Expose
    private int followingCount;
    @SerializedName("videoCount")
    @Expose
    private int videoCount;
    @SerializedName("gender")
    @Expose
    private Gender gender;
    @SerializedName("backgroundColor")
    @Expose
    private BackgroundColor backgroundColor;
    @SerializedName("backgroundImage")
    @Expose
    private String backgroundImage;
    @SerializedName("bio")
    @Expose
    private String bio;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("school")
    @Expose
    private String school;
    @SerializedName("helperMessage")
    @Expose
    private String helperMessage;
    @SerializedName("alreadyBlocked")
    @Expose
    private int alreadyBlocked;
    @SerializedName("alreadyReported")
    @Expose
    private int alreadyReported;
    @SerializedName("hasBlocked")
    @Expose
    private int hasBlocked;
    @SerializedName("gromSafetyVerified")
    @Expose
    private int gromSafetyVerified;
    @SerializedName("isCelebrity")
    @Expose
    private int isCelebrity;
    @SerializedName("isImage")
    @Expose
    private int isImage;
    @SerializedName("isTeacher")
    @Expose
    private int isTeacher;
    private boolean selected;

    /**
     * Reads back what writeToParcel wrote, field by field and in the same order. Adding, removing
     * or reordering a field on one side only shifts every later read and yields wrong values or a
     * failure.
     */
    protected FriendDto(Parcel in) {
        id = in.readLong();
        username = in.readString();
        firstName = in.readString();
        avatarFileExternalId = in.readString();
        int accountTypeIndex = in.readInt();
        // -1 marks a null enum, and any other value indexes values(), so the enum's constant order
        // must be the same when the value is written and when it is read. Example: an accountType
        // with ordinal 2 is written as 2, and values()[2] restores it.
        accountType = accountTypeIndex == -1 ? null : AccountType.values()[accountTypeIndex];
        int friendIndex = in.readInt();
        friend = friendIndex == -1 ? null : FriendStatus.values()[friendIndex];
        int blockStatusIndex = in.readInt();
        blockStatus = blockStatusIndex == -1 ? null : BlockStatus.values()[blockStatusIndex];
        subscribe = in.readByte() != 0;
        followStatus = in.readString();
        followerCount = in.readInt();
        followingCount = in.readInt();
        videoCount = in.readInt();
        int genderIndex = in.readInt();
        gender = genderIndex == -1 ? null : Gender.values()[genderIndex];
        // Restored through Java serialization to match writeSerializable, so BackgroundColor must
        // stay Serializable; a null written there comes back as null.
        backgroundColor = (BackgroundColor) in.readSerializable();
        backgroundImage = in.readString();
        bio = in.readString();
        country = in.readString();
        countryCode = in.readString();
        school = in.readString();
        helperMessage = in.readString();
        alreadyBlocked = in.readInt();
        alreadyReported = in.readInt();
        hasBlocked = in.readInt();
        gromSafetyVerified = in.readInt();
        isCelebrity = in.readInt();
        isImage = in.readInt();
        isTeacher = in.readInt();
        // selected is last on both sides; a new field must go at the same position in both
        // methods.
        selected = in.readByte() != 0;
    }

    /**
     * Writes every field, including the list-only selected flag, in the order the Parcel
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(username);
        dest.writeString(firstName);
        dest.writeString(avatarFileExternalId);
        // A null enum becomes -1 so the reader can tell it apart from ordinal 0.
        dest.writeInt(accountType == null ? -1 : accountType.ordinal());
        dest.writeInt(friend == null ? -1 : friend.ordinal());
        dest.writeInt(blockStatus == null ? -1 : blockStatus.ordinal());
        // The flag is stored as the byte 1 or 0, and the constructor reads any non-zero byte as
        // true.
        dest.writeByte((byte) (subscribe ? 1 : 0));
        dest.writeString(followStatus);
        dest.writeInt(followerCount);
        dest.writeInt(followingCount);
        dest.writeInt(videoCount);
        dest.writeInt(gender == null ? -1 : gender.ordinal());
        dest.writeSerializable(backgroundColor);
        dest.writeString(backgroundImage);
        dest.writeString(bio);
        dest.writeString(country);
        dest.writeString(countryCode);
        dest.writeString(school);
        dest.writeString(helperMessage);
        dest.writeInt(alreadyBlocked);
        dest.writeInt(alreadyReported);
        dest.writeInt(hasBlocked);
        dest.writeInt(gromSafetyVerified);
        dest.writeInt(isCelebrity);
        dest.writeInt(isImage);
        dest.writeInt(isTeacher);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of nulls of the
     * requested size.
     */
    public static final Creator<FriendDto> CREATOR = new Creator<FriendDto>() {
        @Override
        public FriendDto createFromParcel(Parcel in) {
            return new FriendDto(in);
        }

        @Override
        public FriendDto[] newArray(int size) {
            return new FriendDto[size];
        }
    };

    /**
     * NONE shows the mention as empty text; every other display mode shows the bare username, with
     * no first name added.
     */
    @Override
    public String getTextForDisplayMode(MentionDisplayMode mode) {
        return mode == MentionDisplayMode.NONE ? "" : username;
    }

    /**
     * FULL_DELETE makes spyglass remove the whole mention when any part of it is deleted.
     */
    @Override
    public MentionDeleteStyle getDeleteStyle() {
        return MentionDeleteStyle.FULL_DELETE;
    }

    /**
     * Narrows the long id with a cast, which keeps only its low 32 bits; an id of 42 gives 42.
     */
    @Override
    public int getSuggestibleId() {
        return (int) id;
    }

    /**
     * The suggestion list shows the username as this entry's main text, the same text a full
     * mention displays.
     */
    @Override
    public String getSuggestiblePrimaryText() {
        return username;
    }

    public long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getAvatarFileExternalId() {
        return avatarFileExternalId;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public FriendStatus getFriend() {
        return friend;
    }

    /**
     * The setters for friend, blockStatus and subscribe change only this object; a copy rebuilt
     * from a Parcel earlier keeps its old values.
     */
    public void setFriend(FriendStatus friend) {
        this.friend = friend;
    }

    public BlockStatus getBlockStatus() {
        return blockStatus;
    }

    public void setBlockStatus(BlockStatus blockStatus) {
        this.blockStatus = blockStatus;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public Gender getGender() {
        return gender;
    }

    public BackgroundColor getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBio() {
        return bio;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getSchool() {
        return school;
    }

    public String getHelperMessage() {
        return helperMessage;
    }

    /**
     * These int flags are returned as the server sent them, with no conversion, and a key missing
     * from the JSON reads as 0.
     */
    public int getAlreadyBlocked() {
        return alreadyBlocked;
    }

    public int getAlreadyReported() {
        return alreadyReported;
    }

    public int getHasBlocked() {
        return hasBlocked;
    }

    public int getGromSafetyVerified() {
        return gromSafetyVerified;
    }

    public int getIsCelebrity() {
        return isCelebrity;
    }

    public int getIsImage() {
        return isImage;
    }

    public int getIsTeacher() {
        return isTeacher;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Mention suggestions drawn from a list of users.
     */
    public static class FriendListLoader extends FriendLoader<FriendDto> {

        public FriendListLoader(List<FriendDto> friendList) {
            super(friendList);
        }

        /**
         * Returns its argument as is, with no filtering, copying or fetching.
         */
        @Override
        public List<FriendDto> loadData(List<FriendDto> friendList) {
            return friendList;
        }
    }
}
