/*
 * Describes one entry of a friend list, filled by Gson from JSON keys and Serializable for Java
 * serialization. Next to the identity and avatar fields also found in FindFriends, it carries a
 * country code, a friend status string, a mutual_friends string and a verification flag.
 */
package com.belberex.socialnetwork.network.response.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserFriends implements Serializable {

  /**
   * Boxed Integer, so an omitted id reads as null rather than 0.
   */
  @SerializedName("id")
  @Expose
  private Integer id;

  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  @SerializedName("countryCode")
  @Expose
  private String countryCode;

  public String getFriendStatus() {
    return friendStatus;
  }

  public void setFriendStatus(String friendStatus) {
    this.friendStatus = friendStatus;
  }

  /**
   * friendStatus is a raw string and is not converted to the FriendshipStatus enum here.
   */
  @SerializedName("friendStatus")
  @Expose
  private String friendStatus;

  @SerializedName("username")
  @Expose
  private String username;
  /**
   * The Object type lets Gson store a String, number, map or null depending on the JSON value, so
   * callers must check the type before use.
   */
  @SerializedName("firstname")
  @Expose
  private Object firstname;
  @SerializedName("avatarData")
  @Expose
  private String avatarData;
  @SerializedName("avatarFileExternalId")
  @Expose
  private String avatarFileExternalId;
  /**
   * These primitive int flags mean a missing hasBlocked or isGromSafetyVerified key leaves 0.
   */
  @SerializedName("hasBlocked")
  @Expose
  private int hasBlocked;
  /**
   * Kept as a String, so Gson takes a JSON number here as text, and no parsing to a count happens
   * in this class.
   */
  @SerializedName("mutual_friends")
  @Expose
  private String mutual_friends;
  @SerializedName("isGromSafetyVerified")
  @Expose
  private int isGromSafetyVerified;

  /**
   * @return The id
   */
  public Integer getId() {
    return id;
  }

  /**
   * @param id The id
   */
  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * @return The username
   */
  public String getUsername() {
    return username;
  }

  /**
   * @param username The username
   */
  public void setUsername(String username) {
    this.username = username;
  }

  /**
   * @return The firstname
   */
  public Object getFirstname() {
    return firstname;
  }

  /**
   * @param firstname The firstname
   */
  public void setFirstname(Object firstname) {
    this.firstname = firstname;
  }

  /**
   * @return The avatarData
   */
  public String getAvatarData() {
    return avatarData;
  }

  /**
   * @param avatarData The avatarData
   */
  public void setAvatarData(String avatarData) {
    this.avatarData = avatarData;
  }

  /**
   * @return The avatarFileExternalId
   */
  public String getAvatarFileExternalId() {
    return avatarFileExternalId;
  }

  /**
   * @param avatarFileExternalId The avatarFileExternalId
   */
  public void setAvatarFileExternalId(String avatarFileExternalId) {
    this.avatarFileExternalId = avatarFileExternalId;
  }

  public int getHasBlocked() {
    return hasBlocked;
  }

  public void setHasBlocked(int hasBlocked) {
    this.hasBlocked = hasBlocked;
  }

  public String getMutual_friends() {
    return mutual_friends;
  }

  public void setMutual_friends(String mutual_friends) {
    this.mutual_friends = mutual_friends;
  }

  /**
   * Returns the raw int flag, not a boolean, so callers decide which values count as verified.
   */
  public int getIsGromSafetyVerified() {
    return isGromSafetyVerified;
  }

  public void setIsGromSafetyVerified(int isGromSafetyVerified) {
    this.isGromSafetyVerified = isGromSafetyVerified;
  }
}
