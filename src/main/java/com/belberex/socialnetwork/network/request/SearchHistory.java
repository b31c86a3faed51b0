/*
 * Request body that Gson writes under the JSON keys contentType, contentId and searchKey. The
 * constructor sets all three values, and no method here changes them afterwards.
 */
package com.belberex.socialnetwork.network.request;

import com.google.gson.annotations.SerializedName;

public class SearchHistory {

    @SerializedName("contentType")
    private long contentType;
    @SerializedName("contentId")
    private long contentId;
    @SerializedName("searchKey")
    private String searchKey;

    public SearchHistory(long contentType, long contentId, String searchKey) {
        this.contentType = contentType;
        this.contentId = contentId;
        this.searchKey = searchKey;
    }
}
