/*
 * Gson model of one trend entry: the string under the JSON key "word", exposed read-only through
 * getWord.
 */
package com.belberex.socialnetwork.network.response.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Trends {

    @SerializedName("word")
    @Expose
    private String word;

    public String getWord() {
        return word;
    }
}
