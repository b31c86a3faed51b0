/*
 * Gson writes each constant as its SerializedName string, "1" to "3", instead of its name.
 */
package com.belberex.socialnetwork.network.request;

import com.google.gson.annotations.SerializedName;

public enum ReportType {
    @SerializedName("1")
    ReportPost,
    @SerializedName("2")
    ReportComment,
    @SerializedName("3")
    ReportUser
}
