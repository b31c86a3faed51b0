/*
 * Holds three integers, color, type and editable, made either through the nested Builder or
 * rebuilt from a Parcel. It has no Gson annotations. The private constructor copies the Builder's
 * values through the setters. writeToParcel and the Parcel constructor both use the order color,
 * type, editable.
 */
package com.belberex.socialnetwork.network.response.gromatar;

import android.os.Parcel;
import android.os.Parcelable;

public class GromatarDto implements Parcelable {

    private int color;
    private int type;
    private int editable;

    protected GromatarDto(Parcel in) {
        color = in.readInt();
        type = in.readInt();
        editable = in.readInt();
    }

    public static final Creator<GromatarDto> CREATOR = new Creator<GromatarDto>() {
        @Override
        public GromatarDto createFromParcel(Parcel in) {
            return new GromatarDto(in);
        }

        @Override
        public GromatarDto[] newArray(int size) {
            return new GromatarDto[size];
        }
    };

    /**
     * Reached only from Builder.build, and any value never set on the builder arrives as 0.
     */
    private GromatarDto(Builder builder) {
        setColor(builder.color);
        setType(builder.type);
        setEditable(builder.editable);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored int rather than a boolean, so callers compare it to a number.
     */
    public int isEditable() {
        return editable;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(color);
        dest.writeInt(type);
        dest.writeInt(editable);
    }


    public static final class Builder {
        private int color;
        private int type;
        private int editable;

        /**
         * Each setter returns the builder so calls chain, e.g. new
         * Builder().color(2).type(1).build() gives color 2, type 1 and editable 0.
         */
        public Builder() {
        }

        public Builder color(int val) {
            color = val;
            return this;
        }

        public Builder type(int val) {
            type = val;
            return this;
        }

        public Builder editable(int val) {
            editable = val;
            return this;
        }

        public GromatarDto build() {
            return new GromatarDto(this);
        }
    }
}
