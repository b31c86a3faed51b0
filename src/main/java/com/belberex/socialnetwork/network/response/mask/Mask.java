package com.belberex.socialnetwork.network.response.mask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One AR mask, effect or filter of the mask asset list.
 */
public class Mask implements Serializable {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("fileExternalId")
    @Expose
    private String fileExternalId;
    @SerializedName("iconExternalId")
    @Expose
    private String iconExternalId;
}
