/*
 * Holds a category's id and name from JSON, plus a selected flag that starts false and is toggled
 * through setSelected.
 */
package com.belberex.socialnetwork.network.response.mask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A camera asset category; selected is screen state only.
 */
public class FilterCategory {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("name")
    @Expose
    private String name;
    private boolean selected;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
