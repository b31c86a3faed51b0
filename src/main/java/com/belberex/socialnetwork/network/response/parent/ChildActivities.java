/*
 * Holds a child's activity feed as five lists of ChildNotification, which Gson fills from the JSON
 * keys "Today", "Yesterday", "This Week", "This Month" and "Older Than Month". The object can also
 * pass between Android components as a Parcelable. writeToParcel writes the five lists in a fixed
 * order, and the Parcel constructor reads them back in that same order. Each element is handled by
 * ChildNotification's own parcel code through its CREATOR.
 */
package com.belberex.socialnetwork.network.response.parent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChildActivities implements Parcelable {


    /**
     * Each bucket stays null when the JSON leaves out its key, so callers must check for null
     * before iterating.
     */
    @SerializedName("Today")
    @Expose
    private List<ChildNotification> today = null;
    @SerializedName("Yesterday")
    @Expose
    private List<ChildNotification> yesterday = null;
    @SerializedName("This Week")
    @Expose
    private List<ChildNotification> thisWeek = null;
    @SerializedName("This Month")
    @Expose
    private List<ChildNotification> thisMonth = null;
    @SerializedName("Older Than Month")
    @Expose
    private List<ChildNotification> olderThenMonth = null;

    /**
     * Reads the lists in exactly the order writeToParcel writes them; swapping two lines would put
     * yesterday's items into today. A list written as null comes back as null.
     */
    protected ChildActivities(Parcel in) {
        today = in.createTypedArrayList(ChildNotification.CREATOR);
        yesterday = in.createTypedArrayList(ChildNotification.CREATOR);
        thisWeek = in.createTypedArrayList(ChildNotification.CREATOR);
        thisMonth = in.createTypedArrayList(ChildNotification.CREATOR);
        olderThenMonth = in.createTypedArrayList(ChildNotification.CREATOR);
    }

    public static final Creator<ChildActivities> CREATOR = new Creator<ChildActivities>() {
        @Override
        public ChildActivities createFromParcel(Parcel in) {
            return new ChildActivities(in);
        }

        @Override
        public ChildActivities[] newArray(int size) {
            return new ChildActivities[size];
        }
    };

    /**
     * The flags argument is ignored. writeTypedList records each list's length before its
     * elements, so the reader knows where the next list starts.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(today);
        parcel.writeTypedList(yesterday);
        parcel.writeTypedList(thisWeek);
        parcel.writeTypedList(thisMonth);
        parcel.writeTypedList(olderThenMonth);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public List<ChildNotification> getToday() {
        return today;
    }

    public void setToday(List<ChildNotification> today) {
        this.today = today;
    }

    public List<ChildNotification> getYesterday() {
        return yesterday;
    }

    public void setYesterday(List<ChildNotification> yesterday) {
        this.yesterday = yesterday;
    }

    public List<ChildNotification> getThisWeek() {
        return thisWeek;
    }

    public void setThisWeek(List<ChildNotification> thisWeek) {
        this.thisWeek = thisWeek;
    }

    public List<ChildNotification> getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(List<ChildNotification> thisMonth) {
        this.thisMonth = thisMonth;
    }

    public List<ChildNotification> getOlderThenMonth() {
        return olderThenMonth;
    }

    public void setOlderThenMonth(List<ChildNotification> olderThenMonth) {
        this.olderThenMonth = olderThenMonth;
    }

}
