/*
 * Persists and deletes NotificationDto rows through the given RoomDatabase. The constructor
 * prepares an insertion adapter and a reusable DELETE statement. insert binds the four entity
 * fields in column order, and deleteById binds the id and reports how many rows were removed. Each
 * method wraps its single statement in its own transaction.
 */
package com.belberex.socialnetwork.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationDto> __insertionAdapterOfNotificationDto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationDto = new EntityInsertionAdapter<NotificationDto>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE carries out the REPLACE conflict strategy: inserting an id that already
        // exists deletes that row and writes the new one.
        return "INSERT OR REPLACE INTO `NotificationDto` (`id`,`type`,`status`,`time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDto value) {
        // A null string is bound as SQL NULL; for id that violates the NOT NULL key, and the
        // insert fails.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.status == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.status);
        }
        stmt.bindLong(4, value.time);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationDto WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NotificationDto notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationDto.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so it is acquired here and always released in finally for later
    // calls to reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // id is the primary key, so the count is 0 when nothing matched and at most 1 otherwise.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
