/*
 * Holds the "version" string of a JSON reply; getVersion returns null when the key is missing.
 */
package com.belberex.socialnetwork.network.response.assetsVersion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Version {

    @SerializedName("version")
    @Expose
    private String version;

    public String getVersion() {
        return version;
    }
}
