/*
 * Names the HTTP status code for unauthorized responses as a constant.
 */
package com.belberex.socialnetwork.network;

public class ErrorCode {
    public static final int Unauthorized = 401;
}
