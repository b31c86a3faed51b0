package com.belberex.socialnetwork.network.response.friend;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps "1" and "2" here; any other value reads as null.
 */
public enum FriendshipStatus {
  @SerializedName("1") friend,
  @SerializedName("2") pending
}
