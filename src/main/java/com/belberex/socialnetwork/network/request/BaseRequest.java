/*
 * Wraps any payload under a single serialized key named data.
 */
package com.belberex.socialnetwork.network.request;

import com.google.gson.annotations.SerializedName;

public class BaseRequest<T> {

    @SerializedName("data")
    private T data;

    public BaseRequest(T data) {
        this.data = data;
    }
}
