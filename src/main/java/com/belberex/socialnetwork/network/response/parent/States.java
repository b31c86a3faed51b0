/*
 * Holds one state from JSON (its id and name), both read-only after parsing.
 */
package com.belberex.socialnetwork.network.response.parent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class States {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("name")
    @Expose
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
