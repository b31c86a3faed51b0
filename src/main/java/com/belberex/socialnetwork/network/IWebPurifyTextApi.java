/*
 * Retrofit interface that sends text, a method value and a response format as query parameters of
 * a single GET to services/rest/.
 */
package com.belberex.socialnetwork.network;

import com.belberex.socialnetwork.network.response.web_purify.WebPurifyModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IWebPurifyTextApi {
    @GET("services/rest/")
    Observable<WebPurifyModel> checkTextPurify(@Query("api_key") String apiKey, @Query("text") String textPurify,
                                               @Query("method") String textPurifyTag, @Query("format") String format);

}
