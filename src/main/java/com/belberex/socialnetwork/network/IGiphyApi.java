/*
 * Retrofit interface that fetches any absolute URL as a raw body, through a Call the caller
 * executes.
 */
package com.belberex.socialnetwork.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface IGiphyApi {
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
}
