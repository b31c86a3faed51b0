/*
 * Holds a Gson-mapped login reply with a subscription flag, an already_connected int and a child
 * id, and can be sent as a Parcelable. writeToParcel writes only already_connected, and the Parcel
 * constructor reads only that value. isGromSubscribed and childId are not part of the parcel, so
 * an instance rebuilt through CREATOR has them at their defaults, false and 0.
 */
package com.belberex.socialnetwork.network.response.parent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GromLogin implements Parcelable {
    @Expose
    @SerializedName("isGromSubscribed")
    private boolean isGromSubscribed;
    @Expose
    @SerializedName("already_connected")
    private int already_connected;
    @Expose
    @SerializedName("childId")
    private long childId;

    /**
     * Reads the single int that writeToParcel writes; both sides must change together if more
     * fields are parcelled.
     */
    protected GromLogin(Parcel in) {
        already_connected = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(already_connected);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public int getAlready_connected() {
        return already_connected;
    }

    public void setAlready_connected(int already_connected) {
        this.already_connected = already_connected;
    }
    public static final Creator<GromLogin> CREATOR = new Creator<GromLogin>() {
        @Override
        public GromLogin createFromParcel(Parcel in) {
            return new GromLogin(in);
        }

        @Override
        public GromLogin[] newArray(int size) {
            return new GromLogin[size];
        }
    };

    public boolean isGromSubscribed() {
        return isGromSubscribed;
    }

    public void setGromSubscribed(boolean gromSubscribed) {
        isGromSubscribed = gromSubscribed;
    }

    public long getChildId() {
        return childId;
    }

    public void setChildId(long childId) {
        this.childId = childId;
    }
}
