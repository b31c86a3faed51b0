/*
 * Gson model of a category tag: its word, fixed once parsed, and an int isSelected flag that
 * setIsSelected can change afterwards, so the tag can hold selection state.
 */
package com.belberex.socialnetwork.network.response.search_discovery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryTag {

    @SerializedName("word")
    @Expose
    private String word;
    @SerializedName("isSelected")
    @Expose
    private int isSelected;

    public String getWord() {
        return word;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
