/*
 * Declares Room access to the PostDto table: ordered and by-id reads as Flowables that emit again
 * on table changes, a row count, replacing inserts, deletes by entity, by id or of all rows, and
 * updates.
 */
package com.belberex.socialnetwork.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.belberex.socialnetwork.network.response.post.PostDto;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface FeedDao {
    @Query("SELECT * FROM PostDto ORDER BY id")
    Flowable<List<PostDto>> getAllFeeds();

    @Query("SELECT * FROM PostDto WHERE id = :id")
    Flowable<List<PostDto>> getFeedsbyId(long id);

    @Query("SELECT COUNT(*) FROM PostDto")
    int count();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PostDto... repos);

    @Delete
    void delete(PostDto... repos);

    /**
     * With REPLACE, an update that collides with another row's unique value deletes that row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(PostDto... repos);

    @Query("DELETE FROM PostDto WHERE id = :id")
    int deleteById(final long id);

    @Query("DELETE FROM PostDto")
    public void dropTable();
}
