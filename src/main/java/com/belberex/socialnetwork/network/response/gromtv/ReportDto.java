/*
 * Holds the "id" of a JSON reply as a long; it has no getter or setter.
 */
package com.belberex.socialnetwork.network.response.gromtv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportDto {

    @SerializedName("id")
    @Expose
    private long id;
}
