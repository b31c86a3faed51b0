/*
 * Declares the Room queries for the ApprovalDto table: two observable reads that emit again when
 * the table changes, a row count, inserts that overwrite rows with a matching key, deletes by
 * entity, by id or of every row, and updates.
 */
package com.belberex.socialnetwork.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.belberex.socialnetwork.network.response.notifications.ApprovalDto;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface ApprovalNotificationDao {
    @Query("SELECT * FROM ApprovalDto ORDER BY id")
    Flowable<List<ApprovalDto>> getAllFeeds();

    @Query("SELECT * FROM ApprovalDto WHERE id = :id")
    Flowable<List<ApprovalDto>> getFeedsbyId(long id);

    @Query("SELECT COUNT(*) FROM ApprovalDto")
    int count();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ApprovalDto... repos);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ApprovalDto> repos);

    @Delete
    void delete(ApprovalDto... repos);

    @Update
    void update(ApprovalDto... userModel);

    @Query("DELETE FROM ApprovalDto WHERE id = :id")
    int deleteById(final long id);

    /**
     * Removes every row; the table itself stays.
     */
    @Query("DELETE FROM ApprovalDto")
    public void dropTable();
}
