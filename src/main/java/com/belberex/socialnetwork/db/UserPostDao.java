/*
 * Room data access for cached UserPost rows. The Flowable queries emit the current list and emit
 * again whenever the table changes, while the other methods write or delete rows directly as
 * blocking calls.
 */
package com.belberex.socialnetwork.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.belberex.socialnetwork.network.response.post.UserPost;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface UserPostDao {
    @Query("SELECT * FROM UserPost ORDER BY id")
    Flowable<List<UserPost>> getAllFeeds();

    @Query("SELECT * FROM UserPost WHERE userId = :id")
    Flowable<List<UserPost>> getFeedsbyId(long id);

    @Query("SELECT COUNT(*) FROM UserPost")
    int count();

    /**
     * REPLACE makes a row with an existing primary key overwrite the stored one instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserPost... repos);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserPost> repos);

    @Delete
    void delete(UserPost... repos);

    @Update
    void update(UserPost... repos);

    /**
     * Returns how many rows were removed, so 0 means no row had that id.
     */
    @Query("DELETE FROM UserPost WHERE id = :id")
    int deleteById(final long id);

    @Query("DELETE FROM UserPost")
    public void dropTable();
}
