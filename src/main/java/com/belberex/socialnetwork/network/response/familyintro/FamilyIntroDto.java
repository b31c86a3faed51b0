/*
 * Wraps a single video string read by Gson from the "video" key and passed between components as a
 * Parcelable, where the Parcel constructor and writeToParcel each handle just that one string.
 */
package com.belberex.socialnetwork.network.response.familyintro;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FamilyIntroDto implements Parcelable {

    protected FamilyIntroDto(Parcel in) {
        // Reads the one string that writeToParcel writes, and a null video survives the round trip
        // as null.
        video = in.readString();
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    @SerializedName("video")
    @Expose
    private String video;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(video);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FamilyIntroDto> CREATOR = new Creator<FamilyIntroDto>() {
        @Override
        public FamilyIntroDto createFromParcel(Parcel in) {
            return new FamilyIntroDto(in);
        }

        @Override
        public FamilyIntroDto[] newArray(int size) {
            return new FamilyIntroDto[size];
        }
    };
}
