/*
 * Retrofit interface that posts a Push body to fcm/send and emits the parsed PushResponse through
 * an Observable.
 */
package com.belberex.socialnetwork.network;

import com.belberex.socialnetwork.push.pushModels.Push;
import com.belberex.socialnetwork.push.pushModels.response.PushResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IFCMApi {

    @POST("fcm/send")
    Observable<PushResponse> sendNotification(@Body Push body);

}
