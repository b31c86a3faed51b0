/*
 * Gson model of one school: an int id and its name string, read-only from the JSON keys id and
 * school.
 */
package com.belberex.socialnetwork.network.response.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class School {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("school")
    @Expose
    private String school;

    public int getId() {
        return id;
    }

    public String getSchool() {
        return school;
    }
}
