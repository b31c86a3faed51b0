package com.belberex.socialnetwork.network.response.friend;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps "1" and "2" here; any other value reads as null.
 */
public enum FriendDirection {
  @SerializedName("1") from_me,
  @SerializedName("2") to_me
}
