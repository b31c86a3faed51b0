/*
 * Stores and reads UserPost rows in a local SQLite table through Room. Each of the 38 columns is
 * mapped to a UserPost getter when writing and to a setter when reading. Writes go through three
 * entity adapters (insert-or-replace, delete by id, full update by id) and two shared statements
 * (delete one id, delete every row). Each write opens and closes its own transaction on the
 * RoomDatabase given to the constructor. Reads either return a value once (count) or return an
 * RxJava Flowable that reruns its query whenever Room reports a write to UserPost. Because the two
 * readers and two binders repeat the same column list, a new column must be added to the insert
 * and update SQL, both bind methods and both readers together.
 */
package com.belberex.socialnetwork.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belberex.socialnetwork.network.response.post.UserPost;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserPostDao against one RoomDatabase. Every field is final and set once in the
 * constructor, so calls share the same adapters and statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPostDao_Impl implements UserPostDao {
  // Database that every method opens transactions on and queries through; all adapters and shared
  // statements below are tied to this same instance.
  private final RoomDatabase __db;

  // Runs INSERT OR REPLACE per entity, so inserting a post whose key matches an existing row
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<UserPost> __insertionAdapterOfUserPost;

  // Deletes by the id column alone; every other field of the passed UserPost is ignored.
  private final EntityDeletionOrUpdateAdapter<UserPost> __deletionAdapterOfUserPost;

  // Rewrites all 38 columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<UserPost> __updateAdapterOfUserPost;

  // Reusable statement for removing one row by id; each acquire must be paired with a release so
  // the compiled statement can be handed to the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable statement that runs DELETE without a WHERE clause, so every row goes but the table
  // and its schema stay.
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  // Builds the adapter and statement objects only; the SQL text each one returns from createQuery
  // is compiled when that statement is first acquired.
  public UserPostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPost = new EntityInsertionAdapter<UserPost>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices used in bind below. Position 21 is id, wrapped
        // in nullif so that 0 becomes NULL. For example, a new UserPost with id 0 is inserted with
        // a NULL key, which lets SQLite pick one if id is the table's integer primary key. A post
        // with id 42 is stored as 42 and replaces any row already holding 42.
        return "INSERT OR REPLACE INTO `UserPost` (`alreadyBlocked`,`alreadyReported`,`avatarFileExternalId`,`aws_url`,`channelAvatar`,`channelFollowingStatus`,`channelId`,`comments_count`,`coverImage`,`created_at`,`description`,`duration`,`enableComments`,`episodeId`,`fileExternalId`,`filetype`,`friendStatus`,`fromGallery`,`hasBlocked`,`htmlDataId`,`id`,`isActive`,`isLocked`,`isViewed`,`likes_count`,`name`,`postId`,`publishstatus`,`reports_count`,`resultedHtml`,`shares_count`,`statusLiked`,`storyId`,`updated_at`,`userId`,`userName`,`vidid`,`watchedDuration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPost value) {
        stmt.bindLong(1, value.getAlreadyBlocked());
        stmt.bindLong(2, value.getAlreadyReported());
        if (value.getAvatarFileExternalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarFileExternalId());
        }
        if (value.getAws_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAws_url());
        }
        if (value.getChannelAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChannelAvatar());
        }
        if (value.getChannelFollowingStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChannelFollowingStatus());
        }
        stmt.bindLong(7, value.getChannelId());
        stmt.bindLong(8, value.getComments_count());
        if (value.getCoverImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoverImage());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated_at());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        stmt.bindLong(12, value.getDuration());
        stmt.bindLong(13, value.getEnableComments());
        stmt.bindLong(14, value.getEpisodeId());
        if (value.getFileExternalId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileExternalId());
        }
        if (value.getFiletype() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFiletype());
        }
        if (value.getFriendStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFriendStatus());
        }
        stmt.bindLong(18, value.getFromGallery());
        stmt.bindLong(19, value.getHasBlocked());
        stmt.bindLong(20, value.getHtmlDataId());
        // Bound unchanged here; the nullif in the SQL, not this line, turns an id of 0 into NULL.
        stmt.bindLong(21, value.getId());
        stmt.bindLong(22, value.getIsActive());
        stmt.bindLong(23, value.getIsLocked());
        stmt.bindLong(24, value.getIsViewed());
        stmt.bindLong(25, value.getLikes_count());
        if (value.getName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getName());
        }
        stmt.bindLong(27, value.getPostId());
        stmt.bindLong(28, value.getPublishstatus());
        stmt.bindLong(29, value.getReports_count());
        if (value.getResultedHtml() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getResultedHtml());
        }
        stmt.bindLong(31, value.getShares_count());
        stmt.bindLong(32, value.getStatusLiked());
        stmt.bindLong(33, value.getStoryId());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUpdated_at());
        }
        stmt.bindLong(35, value.getUserId());
        if (value.getUserName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getUserName());
        }
        if (value.getVidid() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getVidid());
        }
        // Last of the 38 placeholders. A column added to the list above needs its own bind at the
        // matching index here and in the update binder.
        stmt.bindLong(38, value.getWatchedDuration());
      }
    };
    this.__deletionAdapterOfUserPost = new EntityDeletionOrUpdateAdapter<UserPost>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so an object whose other fields are out of date still deletes the
        // row with its id. If no row has that id, nothing is removed and no error is raised.
        return "DELETE FROM `UserPost` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPost value) {
        // The single placeholder of the DELETE, so the id is the only value taken from the entity.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserPost = new EntityDeletionOrUpdateAdapter<UserPost>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation throws and undoes this statement. The 39th
        // placeholder is the WHERE id, so an entity whose id matches no row updates nothing and
        // raises no error.
        return "UPDATE OR ABORT `UserPost` SET `alreadyBlocked` = ?,`alreadyReported` = ?,`avatarFileExternalId` = ?,`aws_url` = ?,`channelAvatar` = ?,`channelFollowingStatus` = ?,`channelId` = ?,`comments_count` = ?,`coverImage` = ?,`created_at` = ?,`description` = ?,`duration` = ?,`enableComments` = ?,`episodeId` = ?,`fileExternalId` = ?,`filetype` = ?,`friendStatus` = ?,`fromGallery` = ?,`hasBlocked` = ?,`htmlDataId` = ?,`id` = ?,`isActive` = ?,`isLocked` = ?,`isViewed` = ?,`likes_count` = ?,`name` = ?,`postId` = ?,`publishstatus` = ?,`reports_count` = ?,`resultedHtml` = ?,`shares_count` = ?,`statusLiked` = ?,`storyId` = ?,`updated_at` = ?,`userId` = ?,`userName` = ?,`vidid` = ?,`watchedDuration` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPost value) {
        stmt.bindLong(1, value.getAlreadyBlocked());
        stmt.bindLong(2, value.getAlreadyReported());
        // Same null handling as the insert binder, so updating with a null String field clears
        // whatever that column held before.
        if (value.getAvatarFileExternalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarFileExternalId());
        }
        if (value.getAws_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAws_url());
        }
        if (value.getChannelAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChannelAvatar());
        }
        if (value.getChannelFollowingStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChannelFollowingStatus());
        }
        stmt.bindLong(7, value.getChannelId());
        stmt.bindLong(8, value.getComments_count());
        if (value.getCoverImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoverImage());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated_at());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        stmt.bindLong(12, value.getDuration());
        stmt.bindLong(13, value.getEnableComments());
        stmt.bindLong(14, value.getEpisodeId());
        if (value.getFileExternalId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileExternalId());
        }
        if (value.getFiletype() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFiletype());
        }
        if (value.getFriendStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFriendStatus());
        }
        stmt.bindLong(18, value.getFromGallery());
        stmt.bindLong(19, value.getHasBlocked());
        stmt.bindLong(20, value.getHtmlDataId());
        // Sets id to the same value it is matched on at index 39, so an update never moves a row
        // to another id.
        stmt.bindLong(21, value.getId());
        stmt.bindLong(22, value.getIsActive());
        stmt.bindLong(23, value.getIsLocked());
        stmt.bindLong(24, value.getIsViewed());
        stmt.bindLong(25, value.getLikes_count());
        if (value.getName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getName());
        }
        stmt.bindLong(27, value.getPostId());
        stmt.bindLong(28, value.getPublishstatus());
        stmt.bindLong(29, value.getReports_count());
        if (value.getResultedHtml() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getResultedHtml());
        }
        stmt.bindLong(31, value.getShares_count());
        stmt.bindLong(32, value.getStatusLiked());
        stmt.bindLong(33, value.getStoryId());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUpdated_at());
        }
        stmt.bindLong(35, value.getUserId());
        if (value.getUserName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getUserName());
        }
        if (value.getVidid() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getVidid());
        }
        stmt.bindLong(38, value.getWatchedDuration());
        // Example: for a UserPost with id 7, this binds 7 here and at index 21, giving SET ... id
        // = 7 ... WHERE id = 7.
        stmt.bindLong(39, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Refers to the same UserPost table as the quoted name in the adapters. Its one
        // placeholder is bound in deleteById.
        final String _query = "DELETE FROM UserPost WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no placeholders, so nothing is bound before it runs.
        final String _query = "DELETE FROM UserPost";
        return _query;
      }
    };
  }

  // Inserts every given post inside one transaction. If any of them throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An empty
  // array commits a transaction with no writes.
  @Override
  public void insert(final UserPost... repos) {
    // Room's check that throws if this blocking call is made from within a suspending
    // transaction's coroutine context instead of running on its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPost.insert(repos);
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed. Closing it without
      // setTransactionSuccessful having run rolls the writes back.
      __db.endTransaction();
    }
  }

  // Same as insert but takes a List. Rows are written in list order, so two posts with the same
  // nonzero id leave the later one stored.
  @Override
  public void insertAll(final List<UserPost> repos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPost.insert(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the id-only delete once per post in one transaction. The count of removed
  // rows it returns is dropped here, so callers cannot tell whether any post matched.
  @Override
  public void delete(final UserPost... repos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserPost.handleMultiple(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each post's row by id within one transaction. An ABORT on any post throws out of
  // handleMultiple, which also rolls back the updates already applied to earlier posts in the same
  // call.
  @Override
  public void update(final UserPost... repos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserPost.handleMultiple(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, 0 when no row has that id. The argument is bound before
  // the transaction opens, and execution runs inside it.
  @Override
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one while another caller holds
    // it. Either way, it must go back through release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows the DELETE changed, which becomes the return
      // value after the commit is marked.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Runs even when execution throws, so the next call can reuse the compiled statement.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Removes every UserPost row in one transaction and discards the changed-row count. Flowables
  // returned by the readers stay subscribed and rerun on this write, then emit empty lists.
  @Override
  public void dropTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  // Returns a Flowable that runs the query when subscribed and again each time Room reports a
  // write to UserPost. Each emission is the whole table, sorted by id.
  @Override
  public Flowable<List<UserPost>> getAllFeeds() {
    final String _sql = "SELECT * FROM UserPost ORDER BY id";
    // Acquired once, outside the Callable, so every rerun reuses this statement; it goes back to
    // Room's pool only in finalize below. The 0 means the SQL has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. The table array names the tables whose
    // writes trigger a rerun.
    return RxRoom.createFlowable(__db, false, new String[]{"UserPost"}, new Callable<List<UserPost>>() {
      @Override
      public List<UserPost> call() throws Exception {
        // false and null ask for no in-memory copy of the cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the loop below does not rely
          // on the order SELECT * returns. A renamed or missing column throws here before any row
          // is read.
          final int _cursorIndexOfAlreadyBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyBlocked");
          final int _cursorIndexOfAlreadyReported = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyReported");
          final int _cursorIndexOfAvatarFileExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileExternalId");
          final int _cursorIndexOfAwsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_url");
          final int _cursorIndexOfChannelAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "channelAvatar");
          final int _cursorIndexOfChannelFollowingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "channelFollowingStatus");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfEnableComments = CursorUtil.getColumnIndexOrThrow(_cursor, "enableComments");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfFileExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExternalId");
          final int _cursorIndexOfFiletype = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
          final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
          final int _cursorIndexOfFromGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "fromGallery");
          final int _cursorIndexOfHasBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBlocked");
          final int _cursorIndexOfHtmlDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlDataId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likes_count");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfPublishstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstatus");
          final int _cursorIndexOfReportsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reports_count");
          final int _cursorIndexOfResultedHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "resultedHtml");
          final int _cursorIndexOfSharesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_count");
          final int _cursorIndexOfStatusLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLiked");
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfVidid = CursorUtil.getColumnIndexOrThrow(_cursor, "vidid");
          final int _cursorIndexOfWatchedDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedDuration");
          // Sized to the row count up front. An empty table yields an empty list, never null.
          final List<UserPost> _result = new ArrayList<UserPost>(_cursor.getCount());
          // Each row becomes a new UserPost filled through setters. Columns are read as int or
          // long to match the setter, e.g. id, postId, storyId, userId, duration and
          // watchedDuration as long, and the flags and counts as int.
          while(_cursor.moveToNext()) {
            final UserPost _item;
            _item = new UserPost();
            final int _tmpAlreadyBlocked;
            _tmpAlreadyBlocked = _cursor.getInt(_cursorIndexOfAlreadyBlocked);
            _item.setAlreadyBlocked(_tmpAlreadyBlocked);
            final int _tmpAlreadyReported;
            _tmpAlreadyReported = _cursor.getInt(_cursorIndexOfAlreadyReported);
            _item.setAlreadyReported(_tmpAlreadyReported);
            final String _tmpAvatarFileExternalId;
            // String columns are checked for NULL first, so a NULL column gives a null field.
            if (_cursor.isNull(_cursorIndexOfAvatarFileExternalId)) {
              _tmpAvatarFileExternalId = null;
            } else {
              _tmpAvatarFileExternalId = _cursor.getString(_cursorIndexOfAvatarFileExternalId);
            }
            _item.setAvatarFileExternalId(_tmpAvatarFileExternalId);
            final String _tmpAws_url;
            if (_cursor.isNull(_cursorIndexOfAwsUrl)) {
              _tmpAws_url = null;
            } else {
              _tmpAws_url = _cursor.getString(_cursorIndexOfAwsUrl);
            }
            _item.setAws_url(_tmpAws_url);
            final String _tmpChannelAvatar;
            if (_cursor.isNull(_cursorIndexOfChannelAvatar)) {
              _tmpChannelAvatar = null;
            } else {
              _tmpChannelAvatar = _cursor.getString(_cursorIndexOfChannelAvatar);
            }
            _item.setChannelAvatar(_tmpChannelAvatar);
            final String _tmpChannelFollowingStatus;
            if (_cursor.isNull(_cursorIndexOfChannelFollowingStatus)) {
              _tmpChannelFollowingStatus = null;
            } else {
              _tmpChannelFollowingStatus = _cursor.getString(_cursorIndexOfChannelFollowingStatus);
            }
            _item.setChannelFollowingStatus(_tmpChannelFollowingStatus);
            final int _tmpChannelId;
            _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            _item.setChannelId(_tmpChannelId);
            final int _tmpComments_count;
            _tmpComments_count = _cursor.getInt(_cursorIndexOfCommentsCount);
            _item.setComments_count(_tmpComments_count);
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            _item.setCoverImage(_tmpCoverImage);
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreated_at);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpEnableComments;
            _tmpEnableComments = _cursor.getInt(_cursorIndexOfEnableComments);
            _item.setEnableComments(_tmpEnableComments);
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            _item.setEpisodeId(_tmpEpisodeId);
            final String _tmpFileExternalId;
            if (_cursor.isNull(_cursorIndexOfFileExternalId)) {
              _tmpFileExternalId = null;
            } else {
              _tmpFileExternalId = _cursor.getString(_cursorIndexOfFileExternalId);
            }
            _item.setFileExternalId(_tmpFileExternalId);
            final String _tmpFiletype;
            if (_cursor.isNull(_cursorIndexOfFiletype)) {
              _tmpFiletype = null;
            } else {
              _tmpFiletype = _cursor.getString(_cursorIndexOfFiletype);
            }
            _item.setFiletype(_tmpFiletype);
            final String _tmpFriendStatus;
            if (_cursor.isNull(_cursorIndexOfFriendStatus)) {
              _tmpFriendStatus = null;
            } else {
              _tmpFriendStatus = _cursor.getString(_cursorIndexOfFriendStatus);
            }
            _item.setFriendStatus(_tmpFriendStatus);
            final int _tmpFromGallery;
            _tmpFromGallery = _cursor.getInt(_cursorIndexOfFromGallery);
            _item.setFromGallery(_tmpFromGallery);
            final int _tmpHasBlocked;
            _tmpHasBlocked = _cursor.getInt(_cursorIndexOfHasBlocked);
            _item.setHasBlocked(_tmpHasBlocked);
            final int _tmpHtmlDataId;
            _tmpHtmlDataId = _cursor.getInt(_cursorIndexOfHtmlDataId);
            _item.setHtmlDataId(_tmpHtmlDataId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            _item.setIsActive(_tmpIsActive);
            final int _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
            _item.setIsLocked(_tmpIsLocked);
            final int _tmpIsViewed;
            _tmpIsViewed = _cursor.getInt(_cursorIndexOfIsViewed);
            _item.setIsViewed(_tmpIsViewed);
            final int _tmpLikes_count;
            _tmpLikes_count = _cursor.getInt(_cursorIndexOfLikesCount);
            _item.setLikes_count(_tmpLikes_count);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final long _tmpPostId;
            _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
            _item.setPostId(_tmpPostId);
            final int _tmpPublishstatus;
            _tmpPublishstatus = _cursor.getInt(_cursorIndexOfPublishstatus);
            _item.setPublishstatus(_tmpPublishstatus);
            final int _tmpReports_count;
            _tmpReports_count = _cursor.getInt(_cursorIndexOfReportsCount);
            _item.setReports_count(_tmpReports_count);
            final String _tmpResultedHtml;
            if (_cursor.isNull(_cursorIndexOfResultedHtml)) {
              _tmpResultedHtml = null;
            } else {
              _tmpResultedHtml = _cursor.getString(_cursorIndexOfResultedHtml);
            }
            _item.setResultedHtml(_tmpResultedHtml);
            final int _tmpShares_count;
            _tmpShares_count = _cursor.getInt(_cursorIndexOfSharesCount);
            _item.setShares_count(_tmpShares_count);
            final int _tmpStatusLiked;
            _tmpStatusLiked = _cursor.getInt(_cursorIndexOfStatusLiked);
            _item.setStatusLiked(_tmpStatusLiked);
            final long _tmpStoryId;
            _tmpStoryId = _cursor.getLong(_cursorIndexOfStoryId);
            _item.setStoryId(_tmpStoryId);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdated_at);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _item.setUserName(_tmpUserName);
            final String _tmpVidid;
            if (_cursor.isNull(_cursorIndexOfVidid)) {
              _tmpVidid = null;
            } else {
              _tmpVidid = _cursor.getString(_cursorIndexOfVidid);
            }
            _item.setVidid(_tmpVidid);
            final long _tmpWatchedDuration;
            _tmpWatchedDuration = _cursor.getLong(_cursorIndexOfWatchedDuration);
            _item.setWatchedDuration(_tmpWatchedDuration);
            // List order follows the cursor, which ORDER BY id makes ascending by id.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a throw from a lookup or setter still frees the cursor. The
          // statement is kept for the next rerun.
          _cursor.close();
        }
      }

      // Releases the shared query only when the Callable is garbage-collected, since the Flowable
      // may rerun it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs once on the calling thread and returns the row count. It emits no updates, unlike the
  // Flowable readers.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM UserPost";
    // Used once and released in finally below, unlike the statements held by the Flowable readers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, which reads as 0. The else branch covers
      // a cursor with no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returned to Room's pool after the cursor is closed, so a later acquire can reuse it.
      _statement.release();
    }
  }

  // Emits the posts whose userId equals the argument, not whose id does, and reruns on every write
  // to UserPost. The SQL has no ORDER BY, so list order is whatever SQLite returns.
  @Override
  public Flowable<List<UserPost>> getFeedsbyId(final long id) {
    final String _sql = "SELECT * FROM UserPost WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here, so every rerun of this Flowable filters on the same userId; another user
    // needs a new call.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, false, new String[]{"UserPost"}, new Callable<List<UserPost>>() {
      @Override
      public List<UserPost> call() throws Exception {
        // Same read as in getAllFeeds, against the userId-filtered statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAlreadyBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyBlocked");
          final int _cursorIndexOfAlreadyReported = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyReported");
          final int _cursorIndexOfAvatarFileExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileExternalId");
          final int _cursorIndexOfAwsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_url");
          final int _cursorIndexOfChannelAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "channelAvatar");
          final int _cursorIndexOfChannelFollowingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "channelFollowingStatus");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfEnableComments = CursorUtil.getColumnIndexOrThrow(_cursor, "enableComments");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfFileExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExternalId");
          final int _cursorIndexOfFiletype = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
          final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
          final int _cursorIndexOfFromGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "fromGallery");
          final int _cursorIndexOfHasBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBlocked");
          final int _cursorIndexOfHtmlDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlDataId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likes_count");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfPublishstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstatus");
          final int _cursorIndexOfReportsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reports_count");
          final int _cursorIndexOfResultedHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "resultedHtml");
          final int _cursorIndexOfSharesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_count");
          final int _cursorIndexOfStatusLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLiked");
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfVidid = CursorUtil.getColumnIndexOrThrow(_cursor, "vidid");
          final int _cursorIndexOfWatchedDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedDuration");
          // A userId with no posts gives an empty list, which the Flowable still emits.
          final List<UserPost> _result = new ArrayList<UserPost>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserPost _item;
            _item = new UserPost();
            final int _tmpAlreadyBlocked;
            _tmpAlreadyBlocked = _cursor.getInt(_cursorIndexOfAlreadyBlocked);
            _item.setAlreadyBlocked(_tmpAlreadyBlocked);
            final int _tmpAlreadyReported;
            _tmpAlreadyReported = _cursor.getInt(_cursorIndexOfAlreadyReported);
            _item.setAlreadyReported(_tmpAlreadyReported);
            final String _tmpAvatarFileExternalId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileExternalId)) {
              _tmpAvatarFileExternalId = null;
            } else {
              _tmpAvatarFileExternalId = _cursor.getString(_cursorIndexOfAvatarFileExternalId);
            }
            _item.setAvatarFileExternalId(_tmpAvatarFileExternalId);
            final String _tmpAws_url;
            if (_cursor.isNull(_cursorIndexOfAwsUrl)) {
              _tmpAws_url = null;
            } else {
              _tmpAws_url = _cursor.getString(_cursorIndexOfAwsUrl);
            }
            _item.setAws_url(_tmpAws_url);
            final String _tmpChannelAvatar;
            if (_cursor.isNull(_cursorIndexOfChannelAvatar)) {
              _tmpChannelAvatar = null;
            } else {
              _tmpChannelAvatar = _cursor.getString(_cursorIndexOfChannelAvatar);
            }
            _item.setChannelAvatar(_tmpChannelAvatar);
            final String _tmpChannelFollowingStatus;
            if (_cursor.isNull(_cursorIndexOfChannelFollowingStatus)) {
              _tmpChannelFollowingStatus = null;
            } else {
              _tmpChannelFollowingStatus = _cursor.getString(_cursorIndexOfChannelFollowingStatus);
            }
            _item.setChannelFollowingStatus(_tmpChannelFollowingStatus);
            final int _tmpChannelId;
            _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            _item.setChannelId(_tmpChannelId);
            final int _tmpComments_count;
            _tmpComments_count = _cursor.getInt(_cursorIndexOfCommentsCount);
            _item.setComments_count(_tmpComments_count);
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            _item.setCoverImage(_tmpCoverImage);
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreated_at);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpEnableComments;
            _tmpEnableComments = _cursor.getInt(_cursorIndexOfEnableComments);
            _item.setEnableComments(_tmpEnableComments);
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            _item.setEpisodeId(_tmpEpisodeId);
            final String _tmpFileExternalId;
            if (_cursor.isNull(_cursorIndexOfFileExternalId)) {
              _tmpFileExternalId = null;
            } else {
              _tmpFileExternalId = _cursor.getString(_cursorIndexOfFileExternalId);
            }
            _item.setFileExternalId(_tmpFileExternalId);
            final String _tmpFiletype;
            if (_cursor.isNull(_cursorIndexOfFiletype)) {
              _tmpFiletype = null;
            } else {
              _tmpFiletype = _cursor.getString(_cursorIndexOfFiletype);
            }
            _item.setFiletype(_tmpFiletype);
            final String _tmpFriendStatus;
            if (_cursor.isNull(_cursorIndexOfFriendStatus)) {
              _tmpFriendStatus = null;
            } else {
              _tmpFriendStatus = _cursor.getString(_cursorIndexOfFriendStatus);
            }
            _item.setFriendStatus(_tmpFriendStatus);
            final int _tmpFromGallery;
            _tmpFromGallery = _cursor.getInt(_cursorIndexOfFromGallery);
            _item.setFromGallery(_tmpFromGallery);
            final int _tmpHasBlocked;
            _tmpHasBlocked = _cursor.getInt(_cursorIndexOfHasBlocked);
            _item.setHasBlocked(_tmpHasBlocked);
            final int _tmpHtmlDataId;
            _tmpHtmlDataId = _cursor.getInt(_cursorIndexOfHtmlDataId);
            _item.setHtmlDataId(_tmpHtmlDataId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Read as long; together with the other long reads this must match the setter types in
            // UserPost.
            _item.setId(_tmpId);
            final int _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            _item.setIsActive(_tmpIsActive);
            final int _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
            _item.setIsLocked(_tmpIsLocked);
            final int _tmpIsViewed;
            _tmpIsViewed = _cursor.getInt(_cursorIndexOfIsViewed);
            _item.setIsViewed(_tmpIsViewed);
            final int _tmpLikes_count;
            _tmpLikes_count = _cursor.getInt(_cursorIndexOfLikesCount);
            _item.setLikes_count(_tmpLikes_count);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final long _tmpPostId;
            _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
            _item.setPostId(_tmpPostId);
            final int _tmpPublishstatus;
            _tmpPublishstatus = _cursor.getInt(_cursorIndexOfPublishstatus);
            _item.setPublishstatus(_tmpPublishstatus);
            final int _tmpReports_count;
            _tmpReports_count = _cursor.getInt(_cursorIndexOfReportsCount);
            _item.setReports_count(_tmpReports_count);
            final String _tmpResultedHtml;
            if (_cursor.isNull(_cursorIndexOfResultedHtml)) {
              _tmpResultedHtml = null;
            } else {
              _tmpResultedHtml = _cursor.getString(_cursorIndexOfResultedHtml);
            }
            _item.setResultedHtml(_tmpResultedHtml);
            final int _tmpShares_count;
            _tmpShares_count = _cursor.getInt(_cursorIndexOfSharesCount);
            _item.setShares_count(_tmpShares_count);
            final int _tmpStatusLiked;
            _tmpStatusLiked = _cursor.getInt(_cursorIndexOfStatusLiked);
            _item.setStatusLiked(_tmpStatusLiked);
            final long _tmpStoryId;
            _tmpStoryId = _cursor.getLong(_cursorIndexOfStoryId);
            _item.setStoryId(_tmpStoryId);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdated_at);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _item.setUserName(_tmpUserName);
            final String _tmpVidid;
            if (_cursor.isNull(_cursorIndexOfVidid)) {
              _tmpVidid = null;
            } else {
              _tmpVidid = _cursor.getString(_cursorIndexOfVidid);
            }
            _item.setVidid(_tmpVidid);
            final long _tmpWatchedDuration;
            _tmpWatchedDuration = _cursor.getLong(_cursorIndexOfWatchedDuration);
            _item.setWatchedDuration(_tmpWatchedDuration);
            // Same field mapping as in getAllFeeds, so a column added to one reader must be added
            // to the other.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the bound statement stays for later reruns.
          _cursor.close();
        }
      }

      // Frees the bound statement when the Callable is collected, as in getAllFeeds.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns no converter classes, since every UserPost field stored here is a String or a number
  // bound and read directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
