/*
 * Gson-mapped body that pairs a post activity id with a CommentLikeType, and that can also pass
 * through a Parcel. Both fields are nullable objects, so the Parcel form has to encode null for
 * each one.
 */
package com.belberex.socialnetwork.network.response.comment_like;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentLikeDto implements Parcelable {

    @Expose
    @SerializedName("postActivityId")
    private Long postActivityId;
    @Expose
    @SerializedName("type")
    private CommentLikeType type;

    public CommentLikeDto(Long postActivityId, CommentLikeType type) {
        this.postActivityId = postActivityId;
        this.type = type;
    }

    protected CommentLikeDto(Parcel in) {
        // readValue pairs with writeValue, which tags the type of the value and so carries null as
        // well as a Long.
        postActivityId = (Long) in.readValue(Long.class.getClassLoader());
        // The enum travels as its ordinal, with -1 standing for null; for example, removeLike is
        // written as 1 and read back through values()[1]. Reordering the constants in
        // CommentLikeType changes which constant a parcelled ordinal maps to.
        int tmpType = in.readInt();
        type = tmpType == -1 ? null : CommentLikeType.values()[tmpType];
    }

    public static final Creator<CommentLikeDto> CREATOR = new Creator<CommentLikeDto>() {
        @Override
        public CommentLikeDto createFromParcel(Parcel in) {
            return new CommentLikeDto(in);
        }

        @Override
        public CommentLikeDto[] newArray(int size) {
            return new CommentLikeDto[size];
        }
    };

    public Long getPostActivityId() {
        return postActivityId;
    }

    public void setPostActivityId(Long postActivityId) {
        this.postActivityId = postActivityId;
    }

    public CommentLikeType getType() {
        return type;
    }

    public void setType(CommentLikeType type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(postActivityId);
        // Must mirror the reading side, writing -1 for a null type and the ordinal otherwise.
        parcel.writeInt(type == null ? -1 : type.ordinal());
    }
}
