/*
 * Gson request body holding one friend id, sent as JSON under the key "friendId".
 */
package com.belberex.socialnetwork.network.request.friend;

import com.google.gson.annotations.SerializedName;

public class FriendRequest {

    @SerializedName("friendId")
    private String friendId;

    public FriendRequest(String friendId) {
        this.friendId = friendId;
    }
}
