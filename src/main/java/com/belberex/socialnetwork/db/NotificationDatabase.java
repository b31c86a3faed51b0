/*
 * Declares the Room database for six entity tables at schema version 1 and exposes one abstract
 * DAO accessor per entity area; a concrete subclass supplies the accessors and the table setup.
 */
package com.belberex.socialnetwork.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.belberex.socialnetwork.network.response.notifications.ApprovalDto;
import com.belberex.socialnetwork.network.response.notifications.MeDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post.UserPost;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

/**
 * With exportSchema false, Room writes no schema file for this database.
 */
@Database(entities = {NotificationDto.class, PostDto.class, MeDto.class, ApprovalDto.class, UserPost.class,
        ProfileDto.class}, version = 1, exportSchema = false)
public abstract class NotificationDatabase extends RoomDatabase {

    public abstract NotificationDao getNotificationDao();

    public abstract FeedDao getFeedDao();

    public abstract MeNotificationDao getMeNotifications();

    public abstract ApprovalNotificationDao getApprovalNotifications();

    public abstract UserPostDao getUserPost();

    public abstract UserProfileDao getUserProfile();
}
