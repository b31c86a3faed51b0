/*
 * Advertisement record that Gson fills from the JSON keys named in each @SerializedName, and that
 * Android components can pass as a Parcelable or a Serializable. Gson writes the private fields
 * directly, and each field has a matching getter and setter. The Parcel constructor and
 * writeToParcel form a pair: they must handle the same fields in the same order with the same
 * types. Date and timestamp values stay as the raw strings that came from the JSON.
 */
package com.belberex.socialnetwork.network.response.advertise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Advertise implements Parcelable, Serializable {

    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("campaignId")
    private long campaignId;
    @Expose
    @SerializedName("iconName")
    private String iconName;
    @Expose
    @SerializedName("fileName")
    private String fileName;
    @Expose
    @SerializedName("iconExternalId")
    private String iconExternalId;
    @Expose
    @SerializedName("fileExternalId")
    private String fileExternalId;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("purchasedViews")
    private int purchasedViews;
    @Expose
    @SerializedName("totalViews")
    private int totalViews;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private int status;
    /**
     * startDate and endDate are kept as unparsed JSON strings, and this class does no format check
     * on them.
     */
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;
    @Expose
    @SerializedName("sortorder")
    private long sortorder;
    /**
     * deleted_at, created_at and updated_at are also unparsed strings; each is null when its key
     * is missing or null in the JSON.
     */
    @Expose
    @SerializedName("deleted_at")
    private String deleted_at;
    @Expose
    @SerializedName("created_by")
    private long created_by;
    @Expose
    @SerializedName("updated_by")
    private long updated_by;
    @Expose
    @SerializedName("created_at")
    private String created_at;
    @Expose
    @SerializedName("updated_at")
    private String updated_at;

    /**
     * Reads values in exactly the order writeToParcel wrote them, because a Parcel stores no field
     * names. If one side is reordered or retyped, every later read shifts; for example, reading id
     * with readInt would leave half of that long to be taken as the start of campaignId.
     */
    protected Advertise(Parcel in) {
        id = in.readLong();
        campaignId = in.readLong();
        // readString gives back null wherever writeString was given null, so missing strings come
        // through the round trip as null.
        iconName = in.readString();
        fileName = in.readString();
        iconExternalId = in.readString();
        fileExternalId = in.readString();
        url = in.readString();
        purchasedViews = in.readInt();
        totalViews = in.readInt();
        message = in.readString();
        status = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
        sortorder = in.readLong();
        deleted_at = in.readString();
        created_by = in.readLong();
        updated_by = in.readLong();
        created_at = in.readString();
        updated_at = in.readString();
    }

    /**
     * The Android framework reads this static field to recreate instances: single objects go
     * through the Parcel constructor, and arrays are made by newArray.
     */
    public static final Creator<Advertise> CREATOR = new Creator<Advertise>() {
        @Override
        public Advertise createFromParcel(Parcel in) {
            return new Advertise(in);
        }

        @Override
        public Advertise[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new Advertise[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(long campaignId) {
        this.campaignId = campaignId;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getIconExternalId() {
        return iconExternalId;
    }

    public void setIconExternalId(String iconExternalId) {
        this.iconExternalId = iconExternalId;
    }

    public String getFileExternalId() {
        return fileExternalId;
    }

    public void setFileExternalId(String fileExternalId) {
        this.fileExternalId = fileExternalId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPurchasedViews() {
        return purchasedViews;
    }

    public void setPurchasedViews(int purchasedViews) {
        this.purchasedViews = purchasedViews;
    }

    public int getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(int totalViews) {
        this.totalViews = totalViews;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public long getSortorder() {
        return sortorder;
    }

    public void setSortorder(long sortorder) {
        this.sortorder = sortorder;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public long getCreated_by() {
        return created_by;
    }

    public void setCreated_by(long created_by) {
        this.created_by = created_by;
    }

    public long getUpdated_by() {
        return updated_by;
    }

    public void setUpdated_by(long updated_by) {
        this.updated_by = updated_by;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * 0 declares that the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them and ignores the flags
     * argument i; longs use writeLong and view counts and status use writeInt, matching the reads.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeLong(campaignId);
        parcel.writeString(iconName);
        parcel.writeString(fileName);
        parcel.writeString(iconExternalId);
        parcel.writeString(fileExternalId);
        parcel.writeString(url);
        parcel.writeInt(purchasedViews);
        parcel.writeInt(totalViews);
        parcel.writeString(message);
        parcel.writeInt(status);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeLong(sortorder);
        parcel.writeString(deleted_at);
        parcel.writeLong(created_by);
        parcel.writeLong(updated_by);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
    }
}
