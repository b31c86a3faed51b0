/*
 * Declares the Room operations on the NotificationDto table: an insert that replaces a row with
 * the same key, and a delete by id.
 */
package com.belberex.socialnetwork.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface NotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NotificationDto notification);

    @Query("DELETE FROM NotificationDto WHERE id = :id")
    int deleteById(String id);
}
