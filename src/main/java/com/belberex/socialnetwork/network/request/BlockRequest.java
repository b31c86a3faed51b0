/*
 * Request body carrying only the id of the user to block, serialized as blockedUserId.
 */
package com.belberex.socialnetwork.network.request;

import com.google.gson.annotations.SerializedName;

public class BlockRequest {

    @SerializedName("blockedUserId")
    private String blockedUserId;

    public BlockRequest(String blockedUserId) {
        this.blockedUserId = blockedUserId;
    }
}
