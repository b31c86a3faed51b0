/*
 * Maps a registration response whose "email" and "dateOfBirth" keys hold arrays of strings, and
 * parcels both arrays in that order.
 */
package com.belberex.socialnetwork.network.response.parent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParentRegister implements Parcelable {
    @Expose
    @SerializedName("email")
    private String[] email;
    @Expose
    @SerializedName("dateOfBirth")
    private String[] dateOfBirth;

    /**
     * Reads the arrays in the order writeToParcel writes them; a null array written with
     * writeStringArray comes back as null.
     */
    protected ParentRegister(Parcel in) {
        email = in.createStringArray();
        dateOfBirth = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(email);
        dest.writeStringArray(dateOfBirth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParentRegister> CREATOR = new Creator<ParentRegister>() {
        @Override
        public ParentRegister createFromParcel(Parcel in) {
            return new ParentRegister(in);
        }

        @Override
        public ParentRegister[] newArray(int size) {
            return new ParentRegister[size];
        }
    };

    /**
     * Returns the stored array itself, so changes a caller makes to its elements are seen by this
     * object.
     */
    public String[] getEmail() {
        return email;
    }

    public void setEmail(String[] email) {
        this.email = email;
    }

    public String[] getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String[] dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
}
