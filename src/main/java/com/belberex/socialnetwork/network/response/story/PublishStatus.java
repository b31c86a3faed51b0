/*
 * Story visibility values. Gson reads and writes each constant as the quoted code on its
 * annotation, and each constant carries a string resource for its label.
 */
package com.belberex.socialnetwork.network.response.story;

import com.google.gson.annotations.SerializedName;
import com.belberex.socialnetwork.R;

public enum PublishStatus {
    @SerializedName("2")
    PRIVATE(R.string.status_private),
    @SerializedName("1")
    PUBLIC(R.string.status_public),
    @SerializedName("3")
    FRIENDS(R.string.status_just_friends);


    /**
     * Holds the R.string id used for display, not the wire code. For example, PUBLIC has code "1"
     * but returns R.string.status_public.
     */
    private final int status;

    PublishStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
