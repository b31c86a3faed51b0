/*
 * Carries a video path together with a list of DclQuestions. Gson fills it from JSON through the
 * SerializedName keys, and it moves between Android components as a Parcelable. writeToParcel
 * writes the path and then the list, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.belberex.socialnetwork.network.response.dcl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DclDto implements Parcelable {

    @SerializedName("videoPath")
    @Expose
    private String videoPath;

    @SerializedName("questions")
    @Expose
    private List<DclQuestions> questions;

    protected DclDto(Parcel in) {
        videoPath = in.readString();
        // DclQuestions.CREATOR rebuilds each list element, and a null list written by
        // writeTypedList comes back as null rather than empty.
        questions = in.createTypedArrayList(DclQuestions.CREATOR);
    }

    public static final Creator<DclDto> CREATOR = new Creator<DclDto>() {
        @Override
        public DclDto createFromParcel(Parcel in) {
            return new DclDto(in);
        }

        @Override
        public DclDto[] newArray(int size) {
            return new DclDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(videoPath);
        parcel.writeTypedList(questions);
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public List<DclQuestions> getQuestions() {
        return questions;
    }

    public void setQuestions(List<DclQuestions> questions) {
        this.questions = questions;
    }
}
