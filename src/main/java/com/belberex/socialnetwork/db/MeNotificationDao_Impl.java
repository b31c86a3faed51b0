/*
 * Implements MeNotificationDao over the MeDto table with Room. Prepared adapters bind every MeDto
 * field to the insert, update and delete statements. Each write checks it is not inside a
 * suspending transaction, then runs in its own transaction that rolls back on any exception. Two
 * queries return Flowables that re-run and emit a fresh list whenever the MeDto table changes,
 * mapping each row to a MeDto column by column. count and deleteById run once and return their
 * number directly.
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

import com.belberex.socialnetwork.network.response.notifications.MeDto;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MeNotificationDao_Impl implements MeNotificationDao {
  // Every statement runs on this database. Its transactions and table-change tracking also drive
  // the Flowables.
  private final RoomDatabase __db;

  // Reused by insert and insertAll, so both share one compiled INSERT statement.
  private final EntityInsertionAdapter<MeDto> __insertionAdapterOfMeDto;

  // Matches rows by id only; the other MeDto fields are ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<MeDto> __deletionAdapterOfMeDto;

  private final EntityDeletionOrUpdateAdapter<MeDto> __updateAdapterOfMeDto;

  // Shared statements are acquired before each use and released afterwards, so one compiled
  // statement serves every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public MeNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeDto = new EntityInsertionAdapter<MeDto>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row with the same id as a whole. nullif turns an id of 0
        // into NULL so the database assigns one: a fresh MeDto with id 0 gets a new row, while id
        // 42 overwrites row 42.
        return "INSERT OR REPLACE INTO `MeDto` (`hasBlocked`,`id`,`activity`,`activityType`,`avatarFileExternalId`,`comment`,`coverImage`,`created_at`,`isViewed`,`notificationId`,`postId`,`toUserId`,`userId`,`username`,`duration`,`coverGif`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeDto value) {
        // Bind positions follow the column list in createQuery. Number fields are always bound,
        // while text fields are bound as NULL when their getter returns null.
        stmt.bindLong(1, value.getHasBlocked());
        // Bound as it is; the SQL's nullif, not this code, maps 0 to NULL.
        stmt.bindLong(2, value.getId());
        if (value.getActivity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivity());
        }
        stmt.bindLong(4, value.getActivityType());
        if (value.getAvatarFileExternalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarFileExternalId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoverImage());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_at());
        }
        stmt.bindLong(9, value.getIsViewed());
        stmt.bindLong(10, value.getNotificationId());
        stmt.bindLong(11, value.getPostId());
        stmt.bindLong(12, value.getToUserId());
        stmt.bindLong(13, value.getUserId());
        if (value.getUsername() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUsername());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDuration());
        }
        if (value.getCoverGif() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCoverGif());
        }
      }
    };
    this.__deletionAdapterOfMeDto = new EntityDeletionOrUpdateAdapter<MeDto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MeDto` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeDto value) {
        // Deletes the row whose id equals this object's id. When no row matches, nothing is
        // removed and nothing throws.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMeDto = new EntityDeletionOrUpdateAdapter<MeDto>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint failure abort the statement and throw. Every column
        // is written from the object, and id = ? writes back the same value used in the WHERE
        // clause.
        return "UPDATE OR ABORT `MeDto` SET `hasBlocked` = ?,`id` = ?,`activity` = ?,`activityType` = ?,`avatarFileExternalId` = ?,`comment` = ?,`coverImage` = ?,`created_at` = ?,`isViewed` = ?,`notificationId` = ?,`postId` = ?,`toUserId` = ?,`userId` = ?,`username` = ?,`duration` = ?,`coverGif` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeDto value) {
        stmt.bindLong(1, value.getHasBlocked());
        stmt.bindLong(2, value.getId());
        if (value.getActivity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivity());
        }
        stmt.bindLong(4, value.getActivityType());
        if (value.getAvatarFileExternalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarFileExternalId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoverImage());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_at());
        }
        stmt.bindLong(9, value.getIsViewed());
        stmt.bindLong(10, value.getNotificationId());
        stmt.bindLong(11, value.getPostId());
        stmt.bindLong(12, value.getToUserId());
        stmt.bindLong(13, value.getUserId());
        if (value.getUsername() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUsername());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDuration());
        }
        if (value.getCoverGif() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCoverGif());
        }
        // The seventeenth argument fills the WHERE clause. An object whose id has no row changes
        // nothing.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but it takes a bare id, so callers need no MeDto.
        final String _query = "DELETE FROM MeDto WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row; the table and its schema stay in place.
        final String _query = "DELETE FROM MeDto";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MeDto... repos) {
    // Room throws here if this blocking call is made from inside a coroutine-suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // All rows go in through one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeDto.insert(repos);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception; without the success mark set, the transaction is rolled
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MeDto> repos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same statement and rollback rule as insert, taking a list instead of varargs.
      __insertionAdapterOfMeDto.insert(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MeDto... repos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each object in turn within this transaction. The count of removed
      // rows it returns is dropped.
      __deletionAdapterOfMeDto.handleMultiple(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MeDto... userModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Objects are updated one by one, and an abort on any of them also rolls back the ones
      // already updated.
      __updateAdapterOfMeDto.handleMultiple(userModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; release in finally returns it even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of rows removed, which is 0 when no row has that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void dropTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      // Affects all rows at once; the row count is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public Flowable<List<MeDto>> getAllFeeds() {
    // Rows come out in ascending id order.
    final String _sql = "SELECT * FROM MeDto ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the callable at once and again each time Room reports a change to the
    // MeDto table. The false argument means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"MeDto"}, new Callable<List<MeDto>>() {
      @Override
      public List<MeDto> call() throws Exception {
        // Every run reuses the same statement object, which is why it is released only in
        // finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. A missing column throws instead of
          // reading a wrong index.
          final int _cursorIndexOfHasBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBlocked");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfAvatarFileExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileExternalId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCoverGif = CursorUtil.getColumnIndexOrThrow(_cursor, "coverGif");
          // Sized to the row count so the list does not grow. An empty table yields an empty list,
          // never null.
          final List<MeDto> _result = new ArrayList<MeDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MeDto _item;
            _item = new MeDto();
            final int _tmpHasBlocked;
            _tmpHasBlocked = _cursor.getInt(_cursorIndexOfHasBlocked);
            _item.setHasBlocked(_tmpHasBlocked);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpActivity;
            // Text columns are checked with isNull so that SQL NULL comes back as a Java null, not
            // as a string.
            if (_cursor.isNull(_cursorIndexOfActivity)) {
              _tmpActivity = null;
            } else {
              _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
            }
            _item.setActivity(_tmpActivity);
            final long _tmpActivityType;
            _tmpActivityType = _cursor.getLong(_cursorIndexOfActivityType);
            _item.setActivityType(_tmpActivityType);
            final String _tmpAvatarFileExternalId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileExternalId)) {
              _tmpAvatarFileExternalId = null;
            } else {
              _tmpAvatarFileExternalId = _cursor.getString(_cursorIndexOfAvatarFileExternalId);
            }
            _item.setAvatarFileExternalId(_tmpAvatarFileExternalId);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setComment(_tmpComment);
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
            final int _tmpIsViewed;
            _tmpIsViewed = _cursor.getInt(_cursorIndexOfIsViewed);
            _item.setIsViewed(_tmpIsViewed);
            final int _tmpNotificationId;
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
            _item.setNotificationId(_tmpNotificationId);
            final int _tmpPostId;
            _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
            _item.setPostId(_tmpPostId);
            final int _tmpToUserId;
            _tmpToUserId = _cursor.getInt(_cursorIndexOfToUserId);
            _item.setToUserId(_tmpToUserId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _item.setUsername(_tmpUsername);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final String _tmpCoverGif;
            if (_cursor.isNull(_cursorIndexOfCoverGif)) {
              _tmpCoverGif = null;
            } else {
              _tmpCoverGif = _cursor.getString(_cursorIndexOfCoverGif);
            }
            _item.setCoverGif(_tmpCoverGif);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when mapping throws. The statement itself stays open for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, since every re-run of the Flowable needs
        // the statement.
        _statement.release();
      }
    });
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM MeDto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking-call check as the writes; this query runs on the caller's thread and returns
    // directly.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, holding 0 for an empty table. The else branch returns 0 if the
      // cursor has no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flowable queries, this one-shot statement is released right after use.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<MeDto>> getFeedsbyId(final long id) {
    // Returns a list even though at most one row can match the id, which is the key the update and
    // delete adapters match on.
    final String _sql = "SELECT * FROM MeDto WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here and stays bound for every re-run of the Flowable.
    _statement.bindLong(_argIndex, id);
    // Re-runs on any change to MeDto, not only to this row, and emits the list again each time. An
    // id with no row gives an empty list.
    return RxRoom.createFlowable(__db, false, new String[]{"MeDto"}, new Callable<List<MeDto>>() {
      @Override
      public List<MeDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHasBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBlocked");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfAvatarFileExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileExternalId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCoverGif = CursorUtil.getColumnIndexOrThrow(_cursor, "coverGif");
          final List<MeDto> _result = new ArrayList<MeDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MeDto _item;
            _item = new MeDto();
            final int _tmpHasBlocked;
            _tmpHasBlocked = _cursor.getInt(_cursorIndexOfHasBlocked);
            _item.setHasBlocked(_tmpHasBlocked);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpActivity;
            if (_cursor.isNull(_cursorIndexOfActivity)) {
              _tmpActivity = null;
            } else {
              _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
            }
            _item.setActivity(_tmpActivity);
            final long _tmpActivityType;
            _tmpActivityType = _cursor.getLong(_cursorIndexOfActivityType);
            _item.setActivityType(_tmpActivityType);
            final String _tmpAvatarFileExternalId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileExternalId)) {
              _tmpAvatarFileExternalId = null;
            } else {
              _tmpAvatarFileExternalId = _cursor.getString(_cursorIndexOfAvatarFileExternalId);
            }
            _item.setAvatarFileExternalId(_tmpAvatarFileExternalId);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setComment(_tmpComment);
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
            final int _tmpIsViewed;
            _tmpIsViewed = _cursor.getInt(_cursorIndexOfIsViewed);
            _item.setIsViewed(_tmpIsViewed);
            final int _tmpNotificationId;
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
            _item.setNotificationId(_tmpNotificationId);
            final int _tmpPostId;
            _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
            _item.setPostId(_tmpPostId);
            final int _tmpToUserId;
            _tmpToUserId = _cursor.getInt(_cursorIndexOfToUserId);
            _item.setToUserId(_tmpToUserId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _item.setUsername(_tmpUsername);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final String _tmpCoverGif;
            if (_cursor.isNull(_cursorIndexOfCoverGif)) {
              _tmpCoverGif = null;
            } else {
              _tmpCoverGif = _cursor.getString(_cursorIndexOfCoverGif);
            }
            _item.setCoverGif(_tmpCoverGif);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every MeDto column maps directly to a number or text, so no type converters are needed.
    return Collections.emptyList();
  }
}
