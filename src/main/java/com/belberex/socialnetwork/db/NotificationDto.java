/*
 * Room table row for a notification whose id, push type and status also map to JSON keys through
 * Gson annotations.
 */
package com.belberex.socialnetwork.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class NotificationDto {

    /**
     * Starts as an empty string because the non-null primary key cannot hold null.
     */
    @PrimaryKey
    @NonNull
    @Expose
    @SerializedName("id")
    public String id = "";

    @Expose
    @SerializedName("push_type")
    public String type;

    @Expose
    @SerializedName("status")
    public String status;

    public long time;
}
