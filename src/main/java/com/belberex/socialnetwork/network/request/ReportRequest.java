/*
 * Request body naming what is reported: a numeric id plus a ReportType that says whether it is a
 * post, a comment or a user.
 */
package com.belberex.socialnetwork.network.request;

import com.google.gson.annotations.SerializedName;

public class ReportRequest {

    @SerializedName("reportedId")
    private int reportedId;

    @SerializedName("reportedType")
    private ReportType reportedType;

    public ReportRequest(int reportedId, ReportType reportedType) {
        this.reportedId = reportedId;
        this.reportedType = reportedType;
    }
}
