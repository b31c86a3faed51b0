package com.belberex.socialnetwork.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The wrapper of every API reply: result false is a business error with message for the user;
 * resultsCount is the total of a paged list. The login and register calls also carry the session
 * token.
 */
public class BaseResponse<T> {

    @SerializedName("result")
    @Expose
    private boolean result;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private T data;
    @SerializedName("resultsCount")
    @Expose
    private int resultsCount;
    @SerializedName("token")
    @Expose
    private String token;

    public BaseResponse(T data, boolean result) {
        this.data = data;
        this.result = result;
    }

    public BaseResponse(T data, boolean result, int resultsCount) {
        this(data, result);
        this.resultsCount = resultsCount;
    }

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public int getResultsCount() {
        return resultsCount;
    }

    public String getToken() {
        return token;
    }
}
