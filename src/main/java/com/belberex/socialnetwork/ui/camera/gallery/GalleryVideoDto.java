/*
 * Carries one gallery entry (a media path, a thumbnail path, a selection flag, a duration and an
 * int stored as isImage) and lets it pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor, which is reached through CREATOR, must write and read
 * the same five fields in the same order.
 */
package com.belberex.socialnetwork.ui.camera.gallery;

import android.os.Parcel;
import android.os.Parcelable;

public class GalleryVideoDto implements Parcelable {

    public String videopath;
    public String thumbnail;
    /**
     * Changed through setSelected and written to the parcel as a single byte rather than a
     * boolean.
     */
    public boolean isSelected;
    public long duration;
    /**
     * Kept as an int, not a boolean, and copied through the parcel unchanged; the class itself
     * gives its values no meaning.
     */
    public int isImage;



    public GalleryVideoDto(String videopath, String thumbnail, boolean isSelected, long duration, int isImage) {
        this.videopath = videopath;
        this.thumbnail = thumbnail;
        this.isSelected = isSelected;
        this.duration = duration;
        this.isImage = isImage;
    }

    public String getVideopath() {
        return videopath;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int isImage() {
        return isImage;
    }

    public void setImage(int image) {
        isImage = image;
    }

    /**
     * Leaves every field at its Java default: null paths, false, 0 and 0.
     */
    public GalleryVideoDto() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Swapping two reads of
     * different types would shift and corrupt every later field.
     */
    protected GalleryVideoDto(Parcel in) {
        videopath = in.readString();
        thumbnail = in.readString();
        // Any nonzero byte counts as selected, so the 1 written for true comes back as true and
        // the 0 comes back as false.
        isSelected = in.readByte() != 0;
        duration = in.readLong();
        isImage = in.readInt();
    }

    public static final Creator<GalleryVideoDto> CREATOR = new Creator<GalleryVideoDto>() {
        @Override
        public GalleryVideoDto createFromParcel(Parcel in) {
            return new GalleryVideoDto(in);
        }

        @Override
        public GalleryVideoDto[] newArray(int size) {
            return new GalleryVideoDto[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videopath);
        dest.writeString(thumbnail);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeLong(duration);
        dest.writeInt(isImage);
    }
}
