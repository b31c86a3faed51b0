/*
 * Retrofit interface for two GET calls to the same services/rest/ path, which are told apart only
 * by the method query value the caller passes.
 */
package com.belberex.socialnetwork.network;

import com.belberex.socialnetwork.network.response.web_purify.WebPurifyModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IWebPurifyImageApi {
    /**
     * Submits an image URL along with a caller-chosen customimgid, the same key that
     * checkImageStatus takes when it asks for the result.
     */
    @GET("services/rest/")
    Observable<WebPurifyModel> checkImagePurify(@Query("api_key") String apiKey,
                                                @Query("imgurl") String imageUrl,
                                                @Query("method") String method,
                                                @Query("customimgid") String customImageId,
                                                @Query("format") String format);

    @GET("services/rest/")
    Observable<WebPurifyModel> checkImageStatus(@Query("api_key") String apiKey,
                                                @Query("customimgid") String customImageId,
                                                @Query("method") String method,
                                                @Query("format") String format);
}
