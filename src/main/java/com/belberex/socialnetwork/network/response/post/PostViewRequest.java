/*
 * Carries one view event for a piece of content, and Gson serializes it under the keys given. Only
 * contentId is public; the private fields have no setters, so they can change only through the
 * constructor.
 */
package com.belberex.socialnetwork.network.response.post;

import com.google.gson.annotations.SerializedName;

public class PostViewRequest {

    @SerializedName("contentId")
    public String contentId;

    @SerializedName("timeWhenStoppedWatching")
    private long timeWhenStoppedWatching;

    @SerializedName("screen")
    private int screen;

    @SerializedName("contentType")
    private int contentType;

    @SerializedName("duration")
    private long duration;

    @SerializedName("videoWatchCount")
    private int videoWatchCount;

    /**
     * screen and contentType are both ints, and timeWhenStoppedWatching and duration are both
     * longs. The compiler cannot catch two of these passed in swapped order.
     */
    public PostViewRequest(String contentId, long timeWhenStoppedWatching, int screen, int contentType, long duration, int videoWatchCount) {
        this.contentId = contentId;
        this.timeWhenStoppedWatching = timeWhenStoppedWatching;
        this.screen = screen;
        this.contentType = contentType;
        this.duration = duration;
        this.videoWatchCount = videoWatchCount;
    }
}
