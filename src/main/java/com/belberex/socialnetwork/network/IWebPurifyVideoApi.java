/*
 * Retrofit interface for submitting a video URL and later querying its status, both as GETs to
 * services/rest/ that the method value tells apart.
 */
package com.belberex.socialnetwork.network;

import com.belberex.socialnetwork.network.response.web_purify.WebPurifyModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IWebPurifyVideoApi {
    /**
     * Unlike the image submit call, no id is sent here; the status call instead identifies the
     * video by vidid.
     */
    @GET("services/rest/")
    Observable<WebPurifyModel> checkVideoPurify(@Query("api_key") String apiKey,
                                                @Query("vidurl") String videoUrl,
                                                @Query("method") String method,
                                                @Query("format") String format);

    /**
     * Every value travels as a query parameter, so the response format and method must be supplied
     * on each call.
     */
    @GET("services/rest/")
    Observable<WebPurifyModel> checkVideoStatus(@Query("api_key") String apiKey,
                                                @Query("vidid") String videoId,
                                                @Query("method") String method,
                                                @Query("format") String format);
}
