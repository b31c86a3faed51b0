/*
 * Declares Room access to the MeDto table in the same shape as ApprovalNotificationDao: ordered
 * and by-id reads as Flowables refreshed on table changes, a row count, replacing single and list
 * inserts, deletes by entity, by id or of all rows, and updates.
 */
package com.belberex.socialnetwork.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.belberex.socialnetwork.network.response.notifications.MeDto;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface MeNotificationDao {
    @Query("SELECT * FROM MeDto ORDER BY id")
    Flowable<List<MeDto>> getAllFeeds();

    @Query("SELECT * FROM MeDto WHERE id = :id")
    Flowable<List<MeDto>> getFeedsbyId(long id);

    @Query("SELECT COUNT(*) FROM MeDto")
    int count();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MeDto... repos);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MeDto> repos);

    @Delete
    void delete(MeDto... repos);

    @Update
    void update(MeDto... userModel);

    @Query("DELETE FROM MeDto WHERE id = :id")
    int deleteById(final long id);

    @Query("DELETE FROM MeDto")
    public void dropTable();
}
