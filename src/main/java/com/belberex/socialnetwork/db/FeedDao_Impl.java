/*
 * Persists feed posts as rows of a single SQLite table through Room and reads them back, either as
 * a one-off row count or as RxJava Flowables that query again when that table changes. The
 * constructor prepares reusable statement objects for insert-or-replace, delete, update and two
 * fixed DELETE queries, all tied to the one database held in __db. Each write method runs its
 * statements inside a database transaction, so a batch either commits whole or rolls back. The
 * read methods map every result column by name onto a fresh PostDto, turning SQL NULL into Java
 * null for text columns.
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

import com.belberex.socialnetwork.network.response.post.PostDto;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements FeedDao over one table named PostDto. Every SQL string below names that table, and
 * both Flowable queries observe it by that same name, so a rename has to be made in the SQL text
 * and in the observed-table arrays together or change notifications would stop reaching
 * subscribers.
 */
@SuppressWarnings("unchecked")
public final class FeedDao_Impl implements FeedDao {
  /**
   * Database that every statement, transaction and query in this class runs against; set once in
   * the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Supplies the INSERT OR REPLACE statement and binds one PostDto per row; only insert uses it.
   */
  private final EntityInsertionAdapter<PostDto> __insertionAdapterOfPostDto;

  /**
   * Binds just postId into a DELETE keyed on postId, so only that one field of a PostDto passed to
   * delete has any effect.
   */
  private final EntityDeletionOrUpdateAdapter<PostDto> __deletionAdapterOfPostDto;

  /**
   * Binds all 40 columns and then postId a second time for the WHERE clause; only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<PostDto> __updateAdapterOfPostDto;

  /**
   * Reusable DELETE with one postId parameter; it is acquired and released around each deleteById
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable DELETE with no parameters that removes every PostDto row; dropTable is its only user.
   */
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  /**
   * Builds every write statement up front. Each anonymous class supplies only the SQL text and,
   * where needed, how to bind a PostDto; the Room base classes prepare the compiled statement on
   * this database and reuse it across calls.
   */
  public FeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostDto = new EntityInsertionAdapter<PostDto>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions that bind uses: postId is 1,
        // storyId is 2, and so on up to getType at 40. nullif(?, 0) turns a postId of 0 into SQL
        // NULL, so a postId of 7 is written as 7 while a postId of 0 is written as NULL and the
        // table definition decides the key. OR REPLACE means a row that clashes on a unique
        // constraint is deleted and the new one written, instead of the insert failing.
        return "INSERT OR REPLACE INTO `PostDto` (`postId`,`storyId`,`name`,`description`,`fileExternalId`,`htmlDataId`,`resultedHtml`,`filetype`,`publishstatus`,`isViewed`,`watchedDuration`,`created_at`,`updated_at`,`likes_count`,`shares_count`,`comments_count`,`reports_count`,`statusLiked`,`userId`,`userName`,`avatarFileExternalId`,`coverImage`,`enableComments`,`isActive`,`friendStatus`,`isLocked`,`duration`,`aws_url`,`vidid`,`hasBlocked`,`alreadyReported`,`alreadyBlocked`,`fromGallery`,`channelAvatar`,`episodeId`,`channelId`,`channelFollowingStatus`,`coverGif`,`startSecondForGif`,`getType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once for each PostDto passed to insert. Every index must match that column's position
      // in createQuery, so adding, removing or reordering a column means changing the SQL text,
      // this method and the update adapter together.
      @Override
      public void bind(SupportSQLiteStatement stmt, PostDto value) {
        // Numeric fields are bound directly as integers; being primitives they can never be null,
        // so no NULL branch is needed.
        stmt.bindLong(1, value.getPostId());
        stmt.bindLong(2, value.getStoryId());
        // Text fields get a null check first because bindString does not accept null; a null name
        // is stored as SQL NULL and comes back as null when read.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getFileExternalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileExternalId());
        }
        // htmlDataId sits at position 6 between two text columns, which is why the numeric and
        // text bindings are interleaved rather than grouped.
        stmt.bindLong(6, value.getHtmlDataId());
        if (value.getResultedHtml() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResultedHtml());
        }
        if (value.getFiletype() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFiletype());
        }
        stmt.bindLong(9, value.getPublishstatus());
        stmt.bindLong(10, value.getIsViewed());
        stmt.bindLong(11, value.getWatchedDuration());
        if (value.getCreated_at() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdated_at());
        }
        stmt.bindLong(14, value.getLikes_count());
        stmt.bindLong(15, value.getShares_count());
        stmt.bindLong(16, value.getComments_count());
        stmt.bindLong(17, value.getReports_count());
        stmt.bindLong(18, value.getStatusLiked());
        stmt.bindLong(19, value.getUserId());
        if (value.getUserName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserName());
        }
        if (value.getAvatarFileExternalId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvatarFileExternalId());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCoverImage());
        }
        // Flags such as enableComments and isActive are stored as plain integers, whatever values
        // the rest of the program gives them.
        stmt.bindLong(23, value.getEnableComments());
        stmt.bindLong(24, value.getIsActive());
        if (value.getFriendStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFriendStatus());
        }
        stmt.bindLong(26, value.getIsLocked());
        stmt.bindLong(27, value.getDuration());
        if (value.getAws_url() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAws_url());
        }
        if (value.getVidid() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getVidid());
        }
        stmt.bindLong(30, value.getHasBlocked());
        stmt.bindLong(31, value.getAlreadyReported());
        stmt.bindLong(32, value.getAlreadyBlocked());
        stmt.bindLong(33, value.getFromGallery());
        if (value.getChannelAvatar() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getChannelAvatar());
        }
        // episodeId and channelId are bound with bindLong here and read back with getInt in the
        // queries below.
        stmt.bindLong(35, value.getEpisodeId());
        stmt.bindLong(36, value.getChannelId());
        if (value.getChannelFollowingStatus() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getChannelFollowingStatus());
        }
        if (value.getCoverGif() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCoverGif());
        }
        stmt.bindLong(39, value.getStartSecondForGif());
        // getType is a public field on PostDto, not a getter, so it is read directly; its column
        // is also literally named getType.
        if (value.getType == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getType);
        }
      }
    };
    // Deletes match on postId alone: a PostDto with postId 5 removes row 5 whatever its other
    // fields hold, and a postId with no stored row removes nothing without raising an error.
    this.__deletionAdapterOfPostDto = new EntityDeletionOrUpdateAdapter<PostDto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PostDto` WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostDto value) {
        // The only binding this statement needs; the key value decides which row goes.
        stmt.bindLong(1, value.getPostId());
      }
    };
    // UPDATE OR ABORT makes a constraint violation fail the statement with an exception, which the
    // transaction in update then rolls back for the whole batch.
    this.__updateAdapterOfPostDto = new EntityDeletionOrUpdateAdapter<PostDto>(__db) {
      @Override
      public String createQuery() {
        // 41 placeholders in all: the 40 SET values in the same order as the insert column list,
        // followed by the postId used in WHERE.
        return "UPDATE OR ABORT `PostDto` SET `postId` = ?,`storyId` = ?,`name` = ?,`description` = ?,`fileExternalId` = ?,`htmlDataId` = ?,`resultedHtml` = ?,`filetype` = ?,`publishstatus` = ?,`isViewed` = ?,`watchedDuration` = ?,`created_at` = ?,`updated_at` = ?,`likes_count` = ?,`shares_count` = ?,`comments_count` = ?,`reports_count` = ?,`statusLiked` = ?,`userId` = ?,`userName` = ?,`avatarFileExternalId` = ?,`coverImage` = ?,`enableComments` = ?,`isActive` = ?,`friendStatus` = ?,`isLocked` = ?,`duration` = ?,`aws_url` = ?,`vidid` = ?,`hasBlocked` = ?,`alreadyReported` = ?,`alreadyBlocked` = ?,`fromGallery` = ?,`channelAvatar` = ?,`episodeId` = ?,`channelId` = ?,`channelFollowingStatus` = ?,`coverGif` = ?,`startSecondForGif` = ?,`getType` = ? WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostDto value) {
        // Positions 1 to 40 follow the same sequence as the insertion adapter, except that postId
        // is bound as it is with no nullif, so a PostDto whose postId is 0 targets a row keyed 0.
        stmt.bindLong(1, value.getPostId());
        stmt.bindLong(2, value.getStoryId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getFileExternalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileExternalId());
        }
        stmt.bindLong(6, value.getHtmlDataId());
        if (value.getResultedHtml() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResultedHtml());
        }
        if (value.getFiletype() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFiletype());
        }
        stmt.bindLong(9, value.getPublishstatus());
        stmt.bindLong(10, value.getIsViewed());
        stmt.bindLong(11, value.getWatchedDuration());
        if (value.getCreated_at() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdated_at());
        }
        stmt.bindLong(14, value.getLikes_count());
        stmt.bindLong(15, value.getShares_count());
        stmt.bindLong(16, value.getComments_count());
        stmt.bindLong(17, value.getReports_count());
        stmt.bindLong(18, value.getStatusLiked());
        stmt.bindLong(19, value.getUserId());
        if (value.getUserName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserName());
        }
        if (value.getAvatarFileExternalId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvatarFileExternalId());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCoverImage());
        }
        stmt.bindLong(23, value.getEnableComments());
        stmt.bindLong(24, value.getIsActive());
        if (value.getFriendStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFriendStatus());
        }
        stmt.bindLong(26, value.getIsLocked());
        stmt.bindLong(27, value.getDuration());
        if (value.getAws_url() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAws_url());
        }
        if (value.getVidid() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getVidid());
        }
        stmt.bindLong(30, value.getHasBlocked());
        stmt.bindLong(31, value.getAlreadyReported());
        stmt.bindLong(32, value.getAlreadyBlocked());
        stmt.bindLong(33, value.getFromGallery());
        if (value.getChannelAvatar() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getChannelAvatar());
        }
        stmt.bindLong(35, value.getEpisodeId());
        stmt.bindLong(36, value.getChannelId());
        if (value.getChannelFollowingStatus() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getChannelFollowingStatus());
        }
        if (value.getCoverGif() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCoverGif());
        }
        stmt.bindLong(39, value.getStartSecondForGif());
        if (value.getType == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getType);
        }
        // Position 41 feeds the WHERE clause. Because postId is both set and matched from the same
        // value, the key never changes: a PostDto with postId 42 overwrites every other column of
        // row 42 and leaves all other rows untouched.
        stmt.bindLong(41, value.getPostId());
      }
    };
    // Shared statement for deleteById: acquire hands out the cached compiled statement when it is
    // free, so repeated calls do not compile the SQL each time.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the adapter statements, this SQL does not quote the table and column names; both
        // forms address the same table.
        final String _query = "DELETE FROM PostDto WHERE postId = ?";
        return _query;
      }
    };
    // Though it backs dropTable, this runs DELETE, which removes every row but keeps the table,
    // its schema and any indexes.
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PostDto";
        return _query;
      }
    };
  }

  /**
   * Writes all given posts in one transaction; if any row fails, nothing from this call is
   * committed. An empty array runs no statements and commits an empty transaction.
   */
  @Override
  public void insert(final PostDto... repos) {
    // Room's check that this blocking call is not made from inside a suspending transaction; when
    // it fails it throws before the database is touched.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the loop inside the adapter is what makes a multi-row insert
    // all-or-nothing and lets SQLite write the rows in one commit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostDto.insert(repos);
      // Marking success before endTransaction is what makes endTransaction commit; when insert
      // throws, this line is skipped and the changes roll back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, even when binding or inserting throws, and
      // the database is not left inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Removes each given post by its postId inside one transaction. Posts with no matching row are
   * skipped silently, and the count of removed rows is discarded.
   */
  @Override
  public void delete(final PostDto... repos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the DELETE once per array element, reusing the same
      // compiled statement for each.
      __deletionAdapterOfPostDto.handleMultiple(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites stored rows matched by postId with the given objects' field values. An object with
   * no matching row changes nothing and raises no error.
   */
  @Override
  public void update(final PostDto... repos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per element. The total of affected rows it returns is dropped, so
      // callers cannot tell from this method whether any row matched.
      __updateAdapterOfPostDto.handleMultiple(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with the given postId and returns how many rows were deleted, for example 1
   * when it existed and 0 when it did not.
   */
  @Override
  public int deleteById(final long feedId) {
    __db.assertNotSuspendingTransaction();
    // Borrowed from the shared statement; it must be handed back in finally, or later calls could
    // not reuse the cached one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // SQLite parameters are 1-based, so the single placeholder is index 1; the value is bound
    // before the transaction begins.
    _stmt.bindLong(_argIndex, feedId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows changed by this statement, which becomes
      // the method's return value once the commit is marked.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction has ended, so the statement goes back to the
      // shared pool whether the delete succeeded or threw.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Empties the PostDto table inside a transaction; the number of deleted rows is ignored and
   * nothing is returned.
   */
  @Override
  public void dropTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause this matches every row; on an empty table it changes nothing and
      // still commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Same acquire and release pairing as deleteById, so the shared statement is returned even
      // when the delete throws.
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  /**
   * Emits the whole table sorted by ascending postId, then emits again each time Room sees the
   * PostDto table change, so subscribers get a fresh list after any insert, update or delete made
   * through this database.
   */
  @Override
  public Flowable<List<PostDto>> getAllFeeds() {
    final String _sql = "SELECT * FROM PostDto ORDER BY postId";
    // The query object is created once and reused for every re-run of the Flowable, which is why
    // it is released in finalize rather than after the first call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which changes trigger a new query; false means the callable
    // is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"PostDto"}, new Callable<List<PostDto>>() {
      @Override
      public List<PostDto> call() throws Exception {
        // Runs the query once per emission. The cursor is closed in finally, so an exception while
        // mapping a row still frees it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query rather than per row. getColumnIndexOrThrow
          // throws if the result lacks a named column, so a table without one of these columns
          // fails here instead of yielding wrong fields.
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFileExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExternalId");
          final int _cursorIndexOfHtmlDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlDataId");
          final int _cursorIndexOfResultedHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "resultedHtml");
          final int _cursorIndexOfFiletype = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
          final int _cursorIndexOfPublishstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstatus");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
          final int _cursorIndexOfWatchedDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedDuration");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likes_count");
          final int _cursorIndexOfSharesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_count");
          final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
          final int _cursorIndexOfReportsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reports_count");
          final int _cursorIndexOfStatusLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLiked");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfAvatarFileExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileExternalId");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfEnableComments = CursorUtil.getColumnIndexOrThrow(_cursor, "enableComments");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAwsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_url");
          final int _cursorIndexOfVidid = CursorUtil.getColumnIndexOrThrow(_cursor, "vidid");
          final int _cursorIndexOfHasBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBlocked");
          final int _cursorIndexOfAlreadyReported = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyReported");
          final int _cursorIndexOfAlreadyBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyBlocked");
          final int _cursorIndexOfFromGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "fromGallery");
          final int _cursorIndexOfChannelAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "channelAvatar");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelFollowingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "channelFollowingStatus");
          final int _cursorIndexOfCoverGif = CursorUtil.getColumnIndexOrThrow(_cursor, "coverGif");
          final int _cursorIndexOfStartSecondForGif = CursorUtil.getColumnIndexOrThrow(_cursor, "startSecondForGif");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "getType");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<PostDto> _result = new ArrayList<PostDto>(_cursor.getCount());
          // A newly returned cursor sits before the first row, so moveToNext visits every row,
          // including the first, exactly once, in the order the SQL sorted them.
          while(_cursor.moveToNext()) {
            final PostDto _item;
            _item = new PostDto();
            final long _tmpPostId;
            // Numeric columns go into primitive setters with no isNull check, so a stored NULL
            // cannot be told apart from the number the cursor reads for it.
            _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
            _item.setPostId(_tmpPostId);
            final long _tmpStoryId;
            _tmpStoryId = _cursor.getLong(_cursorIndexOfStoryId);
            _item.setStoryId(_tmpStoryId);
            final String _tmpName;
            // Text columns check isNull first, so SQL NULL comes back as Java null rather than a
            // string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpFileExternalId;
            if (_cursor.isNull(_cursorIndexOfFileExternalId)) {
              _tmpFileExternalId = null;
            } else {
              _tmpFileExternalId = _cursor.getString(_cursorIndexOfFileExternalId);
            }
            _item.setFileExternalId(_tmpFileExternalId);
            final int _tmpHtmlDataId;
            _tmpHtmlDataId = _cursor.getInt(_cursorIndexOfHtmlDataId);
            _item.setHtmlDataId(_tmpHtmlDataId);
            final String _tmpResultedHtml;
            if (_cursor.isNull(_cursorIndexOfResultedHtml)) {
              _tmpResultedHtml = null;
            } else {
              _tmpResultedHtml = _cursor.getString(_cursorIndexOfResultedHtml);
            }
            _item.setResultedHtml(_tmpResultedHtml);
            final String _tmpFiletype;
            if (_cursor.isNull(_cursorIndexOfFiletype)) {
              _tmpFiletype = null;
            } else {
              _tmpFiletype = _cursor.getString(_cursorIndexOfFiletype);
            }
            _item.setFiletype(_tmpFiletype);
            final int _tmpPublishstatus;
            _tmpPublishstatus = _cursor.getInt(_cursorIndexOfPublishstatus);
            _item.setPublishstatus(_tmpPublishstatus);
            final int _tmpIsViewed;
            _tmpIsViewed = _cursor.getInt(_cursorIndexOfIsViewed);
            _item.setIsViewed(_tmpIsViewed);
            final long _tmpWatchedDuration;
            _tmpWatchedDuration = _cursor.getLong(_cursorIndexOfWatchedDuration);
            _item.setWatchedDuration(_tmpWatchedDuration);
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreated_at);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdated_at);
            final int _tmpLikes_count;
            _tmpLikes_count = _cursor.getInt(_cursorIndexOfLikesCount);
            _item.setLikes_count(_tmpLikes_count);
            final int _tmpShares_count;
            _tmpShares_count = _cursor.getInt(_cursorIndexOfSharesCount);
            _item.setShares_count(_tmpShares_count);
            final int _tmpComments_count;
            _tmpComments_count = _cursor.getInt(_cursorIndexOfCommentsCount);
            _item.setComments_count(_tmpComments_count);
            final int _tmpReports_count;
            _tmpReports_count = _cursor.getInt(_cursorIndexOfReportsCount);
            _item.setReports_count(_tmpReports_count);
            final int _tmpStatusLiked;
            _tmpStatusLiked = _cursor.getInt(_cursorIndexOfStatusLiked);
            _item.setStatusLiked(_tmpStatusLiked);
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
            final String _tmpAvatarFileExternalId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileExternalId)) {
              _tmpAvatarFileExternalId = null;
            } else {
              _tmpAvatarFileExternalId = _cursor.getString(_cursorIndexOfAvatarFileExternalId);
            }
            _item.setAvatarFileExternalId(_tmpAvatarFileExternalId);
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            _item.setCoverImage(_tmpCoverImage);
            final int _tmpEnableComments;
            _tmpEnableComments = _cursor.getInt(_cursorIndexOfEnableComments);
            _item.setEnableComments(_tmpEnableComments);
            final int _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            _item.setIsActive(_tmpIsActive);
            final String _tmpFriendStatus;
            if (_cursor.isNull(_cursorIndexOfFriendStatus)) {
              _tmpFriendStatus = null;
            } else {
              _tmpFriendStatus = _cursor.getString(_cursorIndexOfFriendStatus);
            }
            _item.setFriendStatus(_tmpFriendStatus);
            final int _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
            _item.setIsLocked(_tmpIsLocked);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpAws_url;
            if (_cursor.isNull(_cursorIndexOfAwsUrl)) {
              _tmpAws_url = null;
            } else {
              _tmpAws_url = _cursor.getString(_cursorIndexOfAwsUrl);
            }
            _item.setAws_url(_tmpAws_url);
            final String _tmpVidid;
            if (_cursor.isNull(_cursorIndexOfVidid)) {
              _tmpVidid = null;
            } else {
              _tmpVidid = _cursor.getString(_cursorIndexOfVidid);
            }
            _item.setVidid(_tmpVidid);
            final int _tmpHasBlocked;
            _tmpHasBlocked = _cursor.getInt(_cursorIndexOfHasBlocked);
            _item.setHasBlocked(_tmpHasBlocked);
            final int _tmpAlreadyReported;
            _tmpAlreadyReported = _cursor.getInt(_cursorIndexOfAlreadyReported);
            _item.setAlreadyReported(_tmpAlreadyReported);
            final int _tmpAlreadyBlocked;
            _tmpAlreadyBlocked = _cursor.getInt(_cursorIndexOfAlreadyBlocked);
            _item.setAlreadyBlocked(_tmpAlreadyBlocked);
            final int _tmpFromGallery;
            _tmpFromGallery = _cursor.getInt(_cursorIndexOfFromGallery);
            _item.setFromGallery(_tmpFromGallery);
            final String _tmpChannelAvatar;
            if (_cursor.isNull(_cursorIndexOfChannelAvatar)) {
              _tmpChannelAvatar = null;
            } else {
              _tmpChannelAvatar = _cursor.getString(_cursorIndexOfChannelAvatar);
            }
            _item.setChannelAvatar(_tmpChannelAvatar);
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            _item.setEpisodeId(_tmpEpisodeId);
            final int _tmpChannelId;
            _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            _item.setChannelId(_tmpChannelId);
            final String _tmpChannelFollowingStatus;
            if (_cursor.isNull(_cursorIndexOfChannelFollowingStatus)) {
              _tmpChannelFollowingStatus = null;
            } else {
              _tmpChannelFollowingStatus = _cursor.getString(_cursorIndexOfChannelFollowingStatus);
            }
            _item.setChannelFollowingStatus(_tmpChannelFollowingStatus);
            final String _tmpCoverGif;
            if (_cursor.isNull(_cursorIndexOfCoverGif)) {
              _tmpCoverGif = null;
            } else {
              _tmpCoverGif = _cursor.getString(_cursorIndexOfCoverGif);
            }
            _item.setCoverGif(_tmpCoverGif);
            final int _tmpStartSecondForGif;
            _tmpStartSecondForGif = _cursor.getInt(_cursorIndexOfStartSecondForGif);
            _item.setStartSecondForGif(_tmpStartSecondForGif);
            // getType is assigned directly as a public field, matching how the insert and update
            // adapters read it.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.getType = null;
            } else {
              _item.getType = _cursor.getString(_cursorIndexOfType);
            }
            _result.add(_item);
          }
          // A new list of new PostDto objects is built on every emission, so later table changes
          // never alter a list already delivered.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query object when the callable is garbage collected, since the
      // Flowable may run it again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the number of rows in PostDto, reading it synchronously on the calling thread; three
   * stored posts give 3.
   */
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM PostDto";
    // Zero arguments are declared because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction; false means no cancellation signal is attached and the query
    // runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, so the 0 fallback only covers a cursor
      // that returns no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released straight away, unlike the Flowable queries, because this query runs exactly once.
      _statement.release();
    }
  }

  /**
   * Emits the rows whose postId equals id and queries again whenever the PostDto table changes;
   * with no match the emitted list is empty, not null.
   */
  @Override
  public Flowable<List<PostDto>> getFeedsbyId(final long id) {
    final String _sql = "SELECT * FROM PostDto WHERE postId = ?";
    // One argument slot is reserved to match the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every re-run of the Flowable looks up the same id; watching a
    // different id needs a new call.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, false, new String[]{"PostDto"}, new Callable<List<PostDto>>() {
      @Override
      public List<PostDto> call() throws Exception {
        // Same per-emission flow as getAllFeeds: run the query, map each row onto a new PostDto,
        // then close the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFileExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExternalId");
          final int _cursorIndexOfHtmlDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlDataId");
          final int _cursorIndexOfResultedHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "resultedHtml");
          final int _cursorIndexOfFiletype = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
          final int _cursorIndexOfPublishstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstatus");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
          final int _cursorIndexOfWatchedDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedDuration");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likes_count");
          final int _cursorIndexOfSharesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_count");
          final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
          final int _cursorIndexOfReportsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reports_count");
          final int _cursorIndexOfStatusLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLiked");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfAvatarFileExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileExternalId");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfEnableComments = CursorUtil.getColumnIndexOrThrow(_cursor, "enableComments");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAwsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_url");
          final int _cursorIndexOfVidid = CursorUtil.getColumnIndexOrThrow(_cursor, "vidid");
          final int _cursorIndexOfHasBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBlocked");
          final int _cursorIndexOfAlreadyReported = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyReported");
          final int _cursorIndexOfAlreadyBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyBlocked");
          final int _cursorIndexOfFromGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "fromGallery");
          final int _cursorIndexOfChannelAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "channelAvatar");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelFollowingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "channelFollowingStatus");
          final int _cursorIndexOfCoverGif = CursorUtil.getColumnIndexOrThrow(_cursor, "coverGif");
          final int _cursorIndexOfStartSecondForGif = CursorUtil.getColumnIndexOrThrow(_cursor, "startSecondForGif");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "getType");
          // The SQL has no ORDER BY, so if several rows match, their order in the list is not
          // fixed by this query.
          final List<PostDto> _result = new ArrayList<PostDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostDto _item;
            _item = new PostDto();
            final long _tmpPostId;
            _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
            _item.setPostId(_tmpPostId);
            final long _tmpStoryId;
            _tmpStoryId = _cursor.getLong(_cursorIndexOfStoryId);
            _item.setStoryId(_tmpStoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpFileExternalId;
            if (_cursor.isNull(_cursorIndexOfFileExternalId)) {
              _tmpFileExternalId = null;
            } else {
              _tmpFileExternalId = _cursor.getString(_cursorIndexOfFileExternalId);
            }
            _item.setFileExternalId(_tmpFileExternalId);
            final int _tmpHtmlDataId;
            _tmpHtmlDataId = _cursor.getInt(_cursorIndexOfHtmlDataId);
            _item.setHtmlDataId(_tmpHtmlDataId);
            final String _tmpResultedHtml;
            if (_cursor.isNull(_cursorIndexOfResultedHtml)) {
              _tmpResultedHtml = null;
            } else {
              _tmpResultedHtml = _cursor.getString(_cursorIndexOfResultedHtml);
            }
            _item.setResultedHtml(_tmpResultedHtml);
            final String _tmpFiletype;
            if (_cursor.isNull(_cursorIndexOfFiletype)) {
              _tmpFiletype = null;
            } else {
              _tmpFiletype = _cursor.getString(_cursorIndexOfFiletype);
            }
            _item.setFiletype(_tmpFiletype);
            final int _tmpPublishstatus;
            _tmpPublishstatus = _cursor.getInt(_cursorIndexOfPublishstatus);
            _item.setPublishstatus(_tmpPublishstatus);
            final int _tmpIsViewed;
            _tmpIsViewed = _cursor.getInt(_cursorIndexOfIsViewed);
            _item.setIsViewed(_tmpIsViewed);
            final long _tmpWatchedDuration;
            _tmpWatchedDuration = _cursor.getLong(_cursorIndexOfWatchedDuration);
            _item.setWatchedDuration(_tmpWatchedDuration);
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreated_at);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdated_at);
            final int _tmpLikes_count;
            _tmpLikes_count = _cursor.getInt(_cursorIndexOfLikesCount);
            _item.setLikes_count(_tmpLikes_count);
            final int _tmpShares_count;
            _tmpShares_count = _cursor.getInt(_cursorIndexOfSharesCount);
            _item.setShares_count(_tmpShares_count);
            final int _tmpComments_count;
            _tmpComments_count = _cursor.getInt(_cursorIndexOfCommentsCount);
            _item.setComments_count(_tmpComments_count);
            final int _tmpReports_count;
            _tmpReports_count = _cursor.getInt(_cursorIndexOfReportsCount);
            _item.setReports_count(_tmpReports_count);
            final int _tmpStatusLiked;
            _tmpStatusLiked = _cursor.getInt(_cursorIndexOfStatusLiked);
            _item.setStatusLiked(_tmpStatusLiked);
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
            final String _tmpAvatarFileExternalId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileExternalId)) {
              _tmpAvatarFileExternalId = null;
            } else {
              _tmpAvatarFileExternalId = _cursor.getString(_cursorIndexOfAvatarFileExternalId);
            }
            _item.setAvatarFileExternalId(_tmpAvatarFileExternalId);
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            _item.setCoverImage(_tmpCoverImage);
            final int _tmpEnableComments;
            _tmpEnableComments = _cursor.getInt(_cursorIndexOfEnableComments);
            _item.setEnableComments(_tmpEnableComments);
            final int _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            _item.setIsActive(_tmpIsActive);
            final String _tmpFriendStatus;
            if (_cursor.isNull(_cursorIndexOfFriendStatus)) {
              _tmpFriendStatus = null;
            } else {
              _tmpFriendStatus = _cursor.getString(_cursorIndexOfFriendStatus);
            }
            _item.setFriendStatus(_tmpFriendStatus);
            final int _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
            _item.setIsLocked(_tmpIsLocked);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpAws_url;
            if (_cursor.isNull(_cursorIndexOfAwsUrl)) {
              _tmpAws_url = null;
            } else {
              _tmpAws_url = _cursor.getString(_cursorIndexOfAwsUrl);
            }
            _item.setAws_url(_tmpAws_url);
            final String _tmpVidid;
            if (_cursor.isNull(_cursorIndexOfVidid)) {
              _tmpVidid = null;
            } else {
              _tmpVidid = _cursor.getString(_cursorIndexOfVidid);
            }
            _item.setVidid(_tmpVidid);
            final int _tmpHasBlocked;
            _tmpHasBlocked = _cursor.getInt(_cursorIndexOfHasBlocked);
            _item.setHasBlocked(_tmpHasBlocked);
            final int _tmpAlreadyReported;
            _tmpAlreadyReported = _cursor.getInt(_cursorIndexOfAlreadyReported);
            _item.setAlreadyReported(_tmpAlreadyReported);
            final int _tmpAlreadyBlocked;
            _tmpAlreadyBlocked = _cursor.getInt(_cursorIndexOfAlreadyBlocked);
            _item.setAlreadyBlocked(_tmpAlreadyBlocked);
            final int _tmpFromGallery;
            _tmpFromGallery = _cursor.getInt(_cursorIndexOfFromGallery);
            _item.setFromGallery(_tmpFromGallery);
            final String _tmpChannelAvatar;
            if (_cursor.isNull(_cursorIndexOfChannelAvatar)) {
              _tmpChannelAvatar = null;
            } else {
              _tmpChannelAvatar = _cursor.getString(_cursorIndexOfChannelAvatar);
            }
            _item.setChannelAvatar(_tmpChannelAvatar);
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            _item.setEpisodeId(_tmpEpisodeId);
            final int _tmpChannelId;
            _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            _item.setChannelId(_tmpChannelId);
            final String _tmpChannelFollowingStatus;
            if (_cursor.isNull(_cursorIndexOfChannelFollowingStatus)) {
              _tmpChannelFollowingStatus = null;
            } else {
              _tmpChannelFollowingStatus = _cursor.getString(_cursorIndexOfChannelFollowingStatus);
            }
            _item.setChannelFollowingStatus(_tmpChannelFollowingStatus);
            final String _tmpCoverGif;
            if (_cursor.isNull(_cursorIndexOfCoverGif)) {
              _tmpCoverGif = null;
            } else {
              _tmpCoverGif = _cursor.getString(_cursorIndexOfCoverGif);
            }
            _item.setCoverGif(_tmpCoverGif);
            final int _tmpStartSecondForGif;
            _tmpStartSecondForGif = _cursor.getInt(_cursorIndexOfStartSecondForGif);
            _item.setStartSecondForGif(_tmpStartSecondForGif);
            // Same direct field assignment of getType as in getAllFeeds, with SQL NULL kept as
            // null.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.getType = null;
            } else {
              _item.getType = _cursor.getString(_cursorIndexOfType);
            }
            _result.add(_item);
          }
          // An id with no stored row produces an empty list on each emission rather than an error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the query once the callable is collected; until then it stays bound to the same id
      // for each re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that no type converters are needed, which fits every column here being read and
   * written as a plain number or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
