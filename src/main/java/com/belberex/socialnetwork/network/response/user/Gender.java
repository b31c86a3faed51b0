/*
 * Gender values that Gson maps to the lowercase strings "male" and "female", each with a display
 * string resource.
 */
package com.belberex.socialnetwork.network.response.user;

import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;
import com.belberex.socialnetwork.R;

public enum Gender {
    @SerializedName("male")
    male(R.string.male, "male"),
    @SerializedName("female")
    female(R.string.female, "female");

    private final int string;
    private final String val;

    Gender(@StringRes int string, String val) {
        this.string = string;
        this.val = val;
    }

    /**
     * Matches case-insensitively, so "FEMALE" gives female. Null or an unknown value such as
     * "other" falls through to the first constant, male.
     */
    public static Gender getGender(String val) {
        for (int i = 0; i < Gender.values().length; i++) {
            if (Gender.values()[i].getValue().equalsIgnoreCase(val))
                return Gender.values()[i];
        }
        return Gender.values()[0];
    }

    public int getString() {
        return string;
    }

    public String getValue() {
        return val;
    }
}
