/*
 * Four user permission flags passed between Android components as a Parcelable. Each boolean
 * travels as one byte, and writeToParcel and the Parcel constructor must keep the same field
 * order. The only constructor takes a Parcel; after that, the setters change the flags in place.
 */
package com.belberex.socialnetwork.network.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class ControlSettings implements Parcelable {
    private boolean funnyFaceAllowed;
    private boolean publicPostAllowed;
    private boolean dmAllowed;
    private boolean commentingAllowed;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes true as byte 1 and false as byte 0. Four bytes are written in all.
        dest.writeByte(this.funnyFaceAllowed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.publicPostAllowed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.dmAllowed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.commentingAllowed ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ControlSettings(Parcel in) {
        // Any nonzero byte reads as true. Bytes are consumed in the order funny face, public post,
        // dm, commenting, which matches writeToParcel.
        this.funnyFaceAllowed = in.readByte() != 0;
        this.publicPostAllowed = in.readByte() != 0;
        this.dmAllowed = in.readByte() != 0;
        this.commentingAllowed = in.readByte() != 0;
    }

    public boolean isFunnyFaceAllowed() {
        return funnyFaceAllowed;
    }

    public void setFunnyFaceAllowed(boolean funnyFaceAllowed) {
        this.funnyFaceAllowed = funnyFaceAllowed;
    }

    public boolean isPublicPostAllowed() {
        return publicPostAllowed;
    }

    public void setPublicPostAllowed(boolean publicPostAllowed) {
        this.publicPostAllowed = publicPostAllowed;
    }

    public boolean isDmAllowed() {
        return dmAllowed;
    }

    public void setDmAllowed(boolean dmAllowed) {
        this.dmAllowed = dmAllowed;
    }

    public boolean isCommentingAllowed() {
        return commentingAllowed;
    }

    public void setCommentingAllowed(boolean commentingAllowed) {
        this.commentingAllowed = commentingAllowed;
    }

    /**
     * Required by Parcelable so Android can recreate the object, or an array of it, from a Parcel.
     */
    public static final Parcelable.Creator<ControlSettings> CREATOR = new Parcelable.Creator<ControlSettings>() {
        @Override
        public ControlSettings createFromParcel(Parcel source) {
            return new ControlSettings(source);
        }

        @Override
        public ControlSettings[] newArray(int size) {
            return new ControlSettings[size];
        }
    };
}
