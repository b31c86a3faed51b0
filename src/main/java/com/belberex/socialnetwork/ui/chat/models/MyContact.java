/*
 * Carries a contact's display name, e-mail addresses and phone numbers between screens through a
 * Parcel. writeToParcel and the Parcel constructor must keep the same order (name, e-mails,
 * phones), because a Parcel is read back by position and not by key.
 */
package com.belberex.socialnetwork.ui.chat.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A phone contact handed to the invite bottom sheets: its name, e-mail addresses and phone numbers.
 */
public class MyContact implements Parcelable {

    private String displayName;
    /**
     * The empty lists are replaced by whatever the constructor receives, so a null argument leaves
     * the field null.
     */
    private List<String> emails = new ArrayList<>();
    private List<String> phones = new ArrayList<>();

    public MyContact(String displayName, List<String> emails, List<String> phones) {
        this.displayName = displayName;
        this.emails = emails;
        this.phones = phones;
    }

    protected MyContact(Parcel in) {
        displayName = in.readString();
        // Returns null when a null list was written, so the getters can return null after a round
        // trip.
        emails = in.createStringArrayList();
        phones = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeStringList(emails);
        dest.writeStringList(phones);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public and
     * static.
     */
    public static final Creator<MyContact> CREATOR = new Creator<MyContact>() {
        @Override
        public MyContact createFromParcel(Parcel in) {
            return new MyContact(in);
        }

        @Override
        public MyContact[] newArray(int size) {
            return new MyContact[size];
        }
    };

    public String getDisplayName() {
        return displayName;
    }

    public List<String> getEmails() {
        return emails;
    }

    public List<String> getPhones() {
        return phones;
    }
}
