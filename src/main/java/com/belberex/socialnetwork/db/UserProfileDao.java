/*
 * Room data access for cached ProfileDto rows, with the same shape as the post DAO. Lookups return
 * Flowable lists that re-emit on table changes, and writes are blocking calls.
 */
package com.belberex.socialnetwork.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface UserProfileDao {
    @Query("SELECT * FROM ProfileDto ORDER BY id")
    Flowable<List<ProfileDto>> getProfile();

    /**
     * Returns a list even though id is matched exactly, so a missing profile gives an empty list
     * rather than an error.
     */
    @Query("SELECT * FROM ProfileDto WHERE id = :id")
    Flowable<List<ProfileDto>> getProfileById(long id);

    @Query("SELECT COUNT(*) FROM ProfileDto")
    int count();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ProfileDto... repos);

    @Delete
    void delete(ProfileDto... repos);

    @Update
    void update(ProfileDto... repos);

    @Query("DELETE FROM ProfileDto WHERE id = :id")
    int deleteById(final long id);

    @Query("DELETE FROM ProfileDto")
    public void dropTable();
}
