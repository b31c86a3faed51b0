/*
 * Carries out the ApprovalNotificationDao contract against a RoomDatabase for the ApprovalDto
 * table. The constructor prepares reusable SQL pieces once: an insertion adapter, delete and
 * update adapters keyed on id, and two shared statements for delete-by-id and delete-all. Every
 * write runs inside its own transaction, so a batch either commits whole or rolls back. The two
 * Flowable reads hand a cursor-mapping callable to RxRoom, which runs it again whenever the
 * ApprovalDto table is invalidated. Columns are bound and read in one fixed order, so the entity's
 * column list and this code must change together.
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

import com.belberex.socialnetwork.network.response.notifications.ApprovalDto;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ApprovalNotificationDao_Impl implements ApprovalNotificationDao {
  /**
   * Shared by every adapter and statement below; all transactions and queries go through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes INSERT OR REPLACE rows, so an incoming row whose key already exists overwrites the
   * stored one.
   */
  private final EntityInsertionAdapter<ApprovalDto> __insertionAdapterOfApprovalDto;

  /**
   * Matches rows by id only; the other fields of the passed objects are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ApprovalDto> __deletionAdapterOfApprovalDto;

  /**
   * Rewrites every column of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<ApprovalDto> __updateAdapterOfApprovalDto;

  /**
   * Compiled once and reused through acquire and release, unlike the per-call RoomSQLiteQuery
   * objects used for reads.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public ApprovalNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApprovalDto = new EntityInsertionAdapter<ApprovalDto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving the key for the database to assign; any
        // other id is stored as given and replaces an existing row with that id.
        return "INSERT OR REPLACE INTO `ApprovalDto` (`id`,`coverImage`,`created_at`,`fileExternalId`,`main_text`,`postId`,`status`,`sub_text_1`,`userId`,`duration`,`coverGif`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApprovalDto value) {
        // Placeholder positions follow the column list in createQuery: 1 is id, 6 postId, 7
        // status, 9 userId, and the rest are strings.
        stmt.bindLong(1, value.getId());
        // Each nullable string column is checked and bound as SQL NULL when absent; id, postId,
        // status and userId are bound as longs with no null check.
        if (value.getCoverImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoverImage());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_at());
        }
        if (value.getFileExternalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileExternalId());
        }
        if (value.getMain_text() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMain_text());
        }
        stmt.bindLong(6, value.getPostId());
        stmt.bindLong(7, value.getStatus());
        if (value.getSub_text_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSub_text_1());
        }
        stmt.bindLong(9, value.getUserId());
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        if (value.getCoverGif() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoverGif());
        }
      }
    };
    // Binds only the id, so deleting an object whose id matches no row changes nothing and raises
    // no error.
    this.__deletionAdapterOfApprovalDto = new EntityDeletionOrUpdateAdapter<ApprovalDto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ApprovalDto` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApprovalDto value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfApprovalDto = new EntityDeletionOrUpdateAdapter<ApprovalDto>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, and the transaction in update
        // then rolls back the whole batch.
        return "UPDATE OR ABORT `ApprovalDto` SET `id` = ?,`coverImage` = ?,`created_at` = ?,`fileExternalId` = ?,`main_text` = ?,`postId` = ?,`status` = ?,`sub_text_1` = ?,`userId` = ?,`duration` = ?,`coverGif` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApprovalDto value) {
        stmt.bindLong(1, value.getId());
        if (value.getCoverImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoverImage());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_at());
        }
        if (value.getFileExternalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileExternalId());
        }
        if (value.getMain_text() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMain_text());
        }
        stmt.bindLong(6, value.getPostId());
        stmt.bindLong(7, value.getStatus());
        if (value.getSub_text_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSub_text_1());
        }
        stmt.bindLong(9, value.getUserId());
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        if (value.getCoverGif() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoverGif());
        }
        // The twelfth placeholder repeats the id for the WHERE clause; since the same id is also
        // written back, this statement never changes a row's key.
        stmt.bindLong(12, value.getId());
      }
    };
    // Holds the same SQL as the deleteById query, with its single id parameter bound on each call.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ApprovalDto WHERE id = ?";
        return _query;
      }
    };
    // Clears all rows; the table and its schema remain.
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ApprovalDto";
        return _query;
      }
    };
  }

  /**
   * A thrown insert skips setTransactionSuccessful, so endTransaction rolls back every row of the
   * call, not just the failing one.
   */
  @Override
  public void insert(final ApprovalDto... repos) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApprovalDto.insert(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional insert as insert, but taking a List; an empty list commits an empty
   * transaction.
   */
  @Override
  public void insertAll(final List<ApprovalDto> repos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApprovalDto.insert(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ApprovalDto... repos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per object, all inside this one transaction.
      __deletionAdapterOfApprovalDto.handleMultiple(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ApprovalDto... repos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is updated by its own id; objects with no matching row are skipped without
      // error.
      __updateAdapterOfApprovalDto.handleMultiple(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the statement removed, which is 0 when no row has that id.
   */
  @Override
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and returned in finally, after
    // endTransaction, so it can be used again even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count is read before the commit, but it is handed back only after finally has ended
      // the transaction.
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  /**
   * The returned Flowable emits a list ordered by id on subscription and again after each change
   * to ApprovalDto.
   */
  @Override
  public Flowable<List<ApprovalDto>> getAllFeeds() {
    final String _sql = "SELECT * FROM ApprovalDto ORDER BY id";
    // The query is acquired once and shared by every run of the callable, so it is released only
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable is not wrapped in a transaction; the table-name array is what Room
    // watches for invalidation.
    return RxRoom.createFlowable(__db, false, new String[]{"ApprovalDto"}, new Callable<List<ApprovalDto>>() {
      @Override
      public List<ApprovalDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and a missing column throws
          // IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFileExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExternalId");
          final int _cursorIndexOfMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_text");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSubText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_text_1");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCoverGif = CursorUtil.getColumnIndexOrThrow(_cursor, "coverGif");
          // The cursor's row count sizes the list up front; an empty table yields an empty list,
          // not null.
          final List<ApprovalDto> _result = new ArrayList<ApprovalDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ApprovalDto _item;
            _item = new ApprovalDto();
            // id, postId, status and userId are read with getLong and no null check.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpCoverImage;
            // Each string column is null-checked first, so a SQL NULL becomes a null field on the
            // item.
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
            final String _tmpFileExternalId;
            if (_cursor.isNull(_cursorIndexOfFileExternalId)) {
              _tmpFileExternalId = null;
            } else {
              _tmpFileExternalId = _cursor.getString(_cursorIndexOfFileExternalId);
            }
            _item.setFileExternalId(_tmpFileExternalId);
            final String _tmpMain_text;
            if (_cursor.isNull(_cursorIndexOfMainText)) {
              _tmpMain_text = null;
            } else {
              _tmpMain_text = _cursor.getString(_cursorIndexOfMainText);
            }
            _item.setMain_text(_tmpMain_text);
            _item.setPostId(_cursor.getLong(_cursorIndexOfPostId));
            _item.setStatus(_cursor.getLong(_cursorIndexOfStatus));
            final String _tmpSub_text_1;
            if (_cursor.isNull(_cursorIndexOfSubText1)) {
              _tmpSub_text_1 = null;
            } else {
              _tmpSub_text_1 = _cursor.getString(_cursorIndexOfSubText1);
            }
            _item.setSub_text_1(_tmpSub_text_1);
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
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
          // finally closes the cursor both on a normal return and on any exception from the
          // mapping.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when the callable is garbage-collected, because the
      // Flowable may run it again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the caller's thread, unlike the Flowable reads.
   */
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM ApprovalDto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row; the fallback to 0 covers a cursor with no rows anyway.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flowable reads, this query is released right after use because it runs only
      // once.
      _statement.release();
    }
  }

  /**
   * Same mapping as getAllFeeds, filtered to one id; the list is empty when no row has that id.
   */
  @Override
  public Flowable<List<ApprovalDto>> getFeedsbyId(final long id) {
    final String _sql = "SELECT * FROM ApprovalDto WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every later run of the Flowable queries the same id.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, false, new String[]{"ApprovalDto"}, new Callable<List<ApprovalDto>>() {
      @Override
      public List<ApprovalDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFileExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExternalId");
          final int _cursorIndexOfMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_text");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSubText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_text_1");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCoverGif = CursorUtil.getColumnIndexOrThrow(_cursor, "coverGif");
          final List<ApprovalDto> _result = new ArrayList<ApprovalDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ApprovalDto _item;
            _item = new ApprovalDto();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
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
            final String _tmpFileExternalId;
            if (_cursor.isNull(_cursorIndexOfFileExternalId)) {
              _tmpFileExternalId = null;
            } else {
              _tmpFileExternalId = _cursor.getString(_cursorIndexOfFileExternalId);
            }
            _item.setFileExternalId(_tmpFileExternalId);
            final String _tmpMain_text;
            if (_cursor.isNull(_cursorIndexOfMainText)) {
              _tmpMain_text = null;
            } else {
              _tmpMain_text = _cursor.getString(_cursorIndexOfMainText);
            }
            _item.setMain_text(_tmpMain_text);
            _item.setPostId(_cursor.getLong(_cursorIndexOfPostId));
            _item.setStatus(_cursor.getLong(_cursorIndexOfStatus));
            final String _tmpSub_text_1;
            if (_cursor.isNull(_cursorIndexOfSubText1)) {
              _tmpSub_text_1 = null;
            } else {
              _tmpSub_text_1 = _cursor.getString(_cursorIndexOfSubText1);
            }
            _item.setSub_text_1(_tmpSub_text_1);
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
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

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
