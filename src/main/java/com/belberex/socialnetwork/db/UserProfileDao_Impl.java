/*
 * Saves, changes, deletes and reads ProfileDto records in a single SQLite table named ProfileDto
 * through Room, implementing UserProfileDao over one shared RoomDatabase. Each write method
 * follows the same order: it checks the calling context, begins a transaction, runs a statement
 * built once in the constructor, marks the transaction successful and ends it in a finally block,
 * so a failure part way through rolls back the whole call. count runs its query once, on the
 * calling thread. getProfile and getProfileById return RxJava Flowables that run their SELECT
 * again whenever Room reports a change to the ProfileDto table. Rows map to objects column by
 * column over 47 columns, with nullable text stored as SQL NULL and the subscribe flag stored as 0
 * or 1.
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

import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements every UserProfileDao operation as a fixed SQL statement. The only state is the
 * database handle and six statement helpers, all assigned once in the constructor and never
 * replaced.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProfileDao_Impl implements UserProfileDao {
  // Every transaction, statement, cursor and change notification in this class goes through this
  // instance. The helpers below are bound to it, so they must not be used with another database.
  private final RoomDatabase __db;

  // Writes whole profiles with INSERT OR REPLACE. One compiled statement is reused for every
  // element that insert(...) passes in.
  private final EntityInsertionAdapter<ProfileDto> __insertionAdapterOfProfileDto;

  // Deletes profiles by their id alone. The other fields of the passed objects are never read.
  private final EntityDeletionOrUpdateAdapter<ProfileDto> __deletionAdapterOfProfileDto;

  // Rewrites all 47 columns of the row whose id matches the passed object. A profile whose id has
  // no row changes nothing.
  private final EntityDeletionOrUpdateAdapter<ProfileDto> __updateAdapterOfProfileDto;

  // A reusable compiled statement for deleteById. It is taken with acquire() and must be given
  // back with release(), or the next caller has to compile a fresh copy.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // A reusable statement for dropTable. It follows the same acquire and release rules as the
  // deleteById statement.
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  // Only stores the database and builds the six helpers. Room compiles each helper's SQL from
  // createQuery() when the statement is first acquired, so building this object does no database
  // work.
  public UserProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileDto = new EntityInsertionAdapter<ProfileDto>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes insert act as an upsert: when the new row clashes with an
        // existing key, SQLite removes the old row and writes the new one. The column order here
        // fixes the placeholder numbers that bind must use: 1 for avatarFileExternalId up to 47
        // for schoolId.
        return "INSERT OR REPLACE INTO `ProfileDto` (`avatarFileExternalId`,`school`,`friendStatus`,`country`,`chatAccountId`,`avatarData`,`dateOfBirth`,`updated_at`,`created_at`,`firstName`,`username`,`password`,`email`,`id`,`totalPost`,`isOnline`,`friendCount`,`followerCount`,`subscribe`,`storyCount`,`bio`,`followingCount`,`videoCount`,`gromSafetyVerified`,`isParentEmailVerified`,`privateProfile`,`followStatus`,`dclResult`,`helperMessage`,`countryCode`,`hasBlocked`,`alreadyReported`,`alreadyBlocked`,`hasSubscribed`,`changeUsernameRequest`,`isBlocked`,`isGromatarCreated`,`isCelebrity`,`isImage`,`isTokenExpired`,`backgroundImage`,`profileStatus`,`lastName`,`stateName`,`cityName`,`isTeacher`,`schoolId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileDto value) {
        // Text fields use this pattern throughout: null becomes bindNull at the same position,
        // anything else becomes bindString. Both branches must use the same number, or later
        // values land in the wrong columns.
        if (value.getAvatarFileExternalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAvatarFileExternalId());
        }
        if (value.getSchool() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchool());
        }
        if (value.getFriendStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFriendStatus());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountry());
        }
        // Numeric fields go straight to bindLong with no null check. Here chatAccountId fills
        // position 5, between two text columns, so numbering follows the column list and not the
        // field type.
        stmt.bindLong(5, value.getChatAccountId());
        if (value.getAvatarData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatarData());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateOfBirth());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdated_at());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreated_at());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirstName());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPassword());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmail());
        }
        // The id goes to position 14. The delete and update adapters match rows on this same
        // value.
        stmt.bindLong(14, value.getId());
        // Positions 15 to 18 hold counters and flags. The read side takes totalPost back as a long
        // and the other three as int.
        stmt.bindLong(15, value.getTotalPost());
        stmt.bindLong(16, value.getIsOnline());
        stmt.bindLong(17, value.getFriendCount());
        stmt.bindLong(18, value.getFollowerCount());
        // SQLite has no boolean type, so subscribe is stored as 1 for true and 0 for false. The
        // read side treats any non-zero value as true, so a stored 1 comes back as true and 0 as
        // false.
        final int _tmp = value.isSubscribe() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        stmt.bindLong(20, value.getStoryCount());
        if (value.getBio() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBio());
        }
        stmt.bindLong(22, value.getFollowingCount());
        stmt.bindLong(23, value.getVideoCount());
        // Positions 24 to 26 are integer flags stored unchanged. Unlike subscribe, they are not
        // turned into booleans on either side.
        stmt.bindLong(24, value.getGromSafetyVerified());
        stmt.bindLong(25, value.getIsParentEmailVerified());
        stmt.bindLong(26, value.getPrivateProfile());
        if (value.getFollowStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFollowStatus());
        }
        if (value.getDclResult() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDclResult());
        }
        if (value.getHelperMessage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHelperMessage());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCountryCode());
        }
        // Positions 31 to 40 are ten integer fields stored one after another. Their order must
        // match columns hasBlocked through isTokenExpired in the INSERT list.
        stmt.bindLong(31, value.getHasBlocked());
        stmt.bindLong(32, value.getAlreadyReported());
        stmt.bindLong(33, value.getAlreadyBlocked());
        stmt.bindLong(34, value.getHasSubscribed());
        stmt.bindLong(35, value.getChangeUsernameRequest());
        stmt.bindLong(36, value.getIsBlocked());
        stmt.bindLong(37, value.getIsGromatarCreated());
        stmt.bindLong(38, value.getIsCelebrity());
        stmt.bindLong(39, value.getIsImage());
        stmt.bindLong(40, value.getIsTokenExpired());
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBackgroundImage());
        }
        // profileStatus is numeric and sits between two text columns, at position 42.
        stmt.bindLong(42, value.getProfileStatus());
        if (value.getLastName() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getLastName());
        }
        if (value.getStateName() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getStateName());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getCityName());
        }
        // The last two positions, 46 and 47, use up all 47 placeholders. Adding a column means
        // changing both the SQL list and this numbering.
        stmt.bindLong(46, value.getIsTeacher());
        stmt.bindLong(47, value.getSchoolId());
      }
    };
    this.__deletionAdapterOfProfileDto = new EntityDeletionOrUpdateAdapter<ProfileDto>(__db) {
      @Override
      public String createQuery() {
        // The table and key name are quoted in backticks, as in the insert list. The single
        // placeholder is the id.
        return "DELETE FROM `ProfileDto` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileDto value) {
        // Only the id is bound. If no row has that id, the statement affects zero rows and does
        // not fail.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProfileDto = new EntityDeletionOrUpdateAdapter<ProfileDto>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation and throws. Because
        // update() has not yet marked its transaction successful, the whole batch is then rolled
        // back. The SET list repeats the insert column order, and a 48th placeholder in the WHERE
        // clause picks the row.
        return "UPDATE OR ABORT `ProfileDto` SET `avatarFileExternalId` = ?,`school` = ?,`friendStatus` = ?,`country` = ?,`chatAccountId` = ?,`avatarData` = ?,`dateOfBirth` = ?,`updated_at` = ?,`created_at` = ?,`firstName` = ?,`username` = ?,`password` = ?,`email` = ?,`id` = ?,`totalPost` = ?,`isOnline` = ?,`friendCount` = ?,`followerCount` = ?,`subscribe` = ?,`storyCount` = ?,`bio` = ?,`followingCount` = ?,`videoCount` = ?,`gromSafetyVerified` = ?,`isParentEmailVerified` = ?,`privateProfile` = ?,`followStatus` = ?,`dclResult` = ?,`helperMessage` = ?,`countryCode` = ?,`hasBlocked` = ?,`alreadyReported` = ?,`alreadyBlocked` = ?,`hasSubscribed` = ?,`changeUsernameRequest` = ?,`isBlocked` = ?,`isGromatarCreated` = ?,`isCelebrity` = ?,`isImage` = ?,`isTokenExpired` = ?,`backgroundImage` = ?,`profileStatus` = ?,`lastName` = ?,`stateName` = ?,`cityName` = ?,`isTeacher` = ?,`schoolId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileDto value) {
        if (value.getAvatarFileExternalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAvatarFileExternalId());
        }
        if (value.getSchool() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchool());
        }
        if (value.getFriendStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFriendStatus());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountry());
        }
        // chatAccountId again fills position 5 with no null check, so the numbering here matches
        // the insert binding.
        stmt.bindLong(5, value.getChatAccountId());
        if (value.getAvatarData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatarData());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateOfBirth());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdated_at());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreated_at());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirstName());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPassword());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmail());
        }
        // The id is written back into its own column. Since the WHERE clause uses the same value,
        // an update never changes a row's key.
        stmt.bindLong(14, value.getId());
        stmt.bindLong(15, value.getTotalPost());
        stmt.bindLong(16, value.getIsOnline());
        stmt.bindLong(17, value.getFriendCount());
        stmt.bindLong(18, value.getFollowerCount());
        // Stores subscribe as 1 or 0, using the same rule as the insert adapter, so updated rows
        // read back the same way.
        final int _tmp = value.isSubscribe() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        stmt.bindLong(20, value.getStoryCount());
        if (value.getBio() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBio());
        }
        stmt.bindLong(22, value.getFollowingCount());
        stmt.bindLong(23, value.getVideoCount());
        stmt.bindLong(24, value.getGromSafetyVerified());
        stmt.bindLong(25, value.getIsParentEmailVerified());
        stmt.bindLong(26, value.getPrivateProfile());
        if (value.getFollowStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFollowStatus());
        }
        if (value.getDclResult() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDclResult());
        }
        if (value.getHelperMessage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHelperMessage());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCountryCode());
        }
        // Positions 31 to 40 keep the same order as the insert adapter, so the SET list and this
        // binding must change together.
        stmt.bindLong(31, value.getHasBlocked());
        stmt.bindLong(32, value.getAlreadyReported());
        stmt.bindLong(33, value.getAlreadyBlocked());
        stmt.bindLong(34, value.getHasSubscribed());
        stmt.bindLong(35, value.getChangeUsernameRequest());
        stmt.bindLong(36, value.getIsBlocked());
        stmt.bindLong(37, value.getIsGromatarCreated());
        stmt.bindLong(38, value.getIsCelebrity());
        stmt.bindLong(39, value.getIsImage());
        stmt.bindLong(40, value.getIsTokenExpired());
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBackgroundImage());
        }
        stmt.bindLong(42, value.getProfileStatus());
        if (value.getLastName() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getLastName());
        }
        if (value.getStateName() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getStateName());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getCityName());
        }
        // Positions 46 and 47 finish the SET values, and position 48 follows for the key.
        stmt.bindLong(46, value.getIsTeacher());
        stmt.bindLong(47, value.getSchoolId());
        // This binds the WHERE key. For a profile with id 7 the statement becomes SET ..., id = 7,
        // ... WHERE id = 7. If no row has id 7, nothing is written and no row is inserted.
        stmt.bindLong(48, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL is plain and unquoted, unlike the adapters, and has one placeholder that
        // deleteById fills.
        final String _query = "DELETE FROM ProfileDto WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row but keeps the table and its columns, so inserts still work right after
        // dropTable().
        final String _query = "DELETE FROM ProfileDto";
        return _query;
      }
    };
  }

  // The insertion adapter runs its statement once for each element, all inside one transaction. If
  // insert(a, b) fails on b, endTransaction rolls back a too and nothing is stored. An empty call
  // commits an empty transaction.
  @Override
  public void insert(final ProfileDto... repos) {
    // Room checks that this blocking write is not being made from inside a suspending transaction,
    // where it would block that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileDto.insert(repos);
      // This must be the last step inside the try. endTransaction commits only if this call was
      // reached and rolls back otherwise, including when the adapter throws.
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is always closed here, even on an exception, so the database is never left
      // with an open transaction.
      __db.endTransaction();
    }
  }

  // Deletes each passed profile by its id in a single transaction. handleMultiple adds up the rows
  // removed, but the total is thrown away because the method returns void.
  @Override
  public void delete(final ProfileDto... repos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Duplicate ids in the arguments are harmless: after the first delete removes the row, later
      // matches affect zero rows.
      __deletionAdapterOfProfileDto.handleMultiple(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each passed profile in a single transaction. A failure on any element rolls back the
  // ones already written.
  @Override
  public void update(final ProfileDto... repos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Profiles with no matching id are skipped without error. handleMultiple's count of rows
      // changed is discarded.
      __updateAdapterOfProfileDto.handleMultiple(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed: 0 when no row has that id, and 1 when the single row with
  // that id is found.
  @Override
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back after it ends,
    // in the finally block, so it is returned even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id is bound before beginTransaction because binding only fills the compiled statement
    // and does not touch the database.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns SQLite's count of changed rows. The value is saved, and
      // returned only after the commit has been marked.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is never given to another caller
      // while this transaction can still use it.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Clears the table with a single DELETE inside a transaction. The number of rows removed is not
  // returned.
  @Override
  public void dropTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      // The row count from executeUpdateDelete is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back to its slot whether or not the delete succeeded.
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  // Returns a Flowable that emits every profile sorted by id in ascending order. It emits again
  // after each committed write to the ProfileDto table, and an empty table gives an empty list,
  // never null.
  @Override
  public Flowable<List<ProfileDto>> getProfile() {
    final String _sql = "SELECT * FROM ProfileDto ORDER BY id";
    // Gets a pooled query object with no arguments. The Flowable may run it many times, so it is
    // released only in finalize below and not after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each query run is not wrapped in a transaction. The table name tells Room's
    // invalidation tracker which writes should trigger another query and emission.
    return RxRoom.createFlowable(__db, false, new String[]{"ProfileDto"}, new Callable<List<ProfileDto>>() {
      @Override
      @SuppressWarnings("try")
      public List<ProfileDto> call() throws Exception {
        // try-with-resources closes the cursor at the end of every run, including when mapping a
        // row throws.
        try (Cursor _cursor = DBUtil.query(__db, _statement, false, null)) {
          // Column positions are looked up by name once per run, before any row is read, so the
          // column order of SELECT * does not matter. A missing column throws
          // IllegalArgumentException here.
          final int _cursorIndexOfAvatarFileExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileExternalId");
          final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
          final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfChatAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatAccountId");
          final int _cursorIndexOfAvatarData = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarData");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTotalPost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPost");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfFriendCount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendCount");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
          final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
          final int _cursorIndexOfStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "storyCount");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
          final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCount");
          final int _cursorIndexOfGromSafetyVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "gromSafetyVerified");
          final int _cursorIndexOfIsParentEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentEmailVerified");
          final int _cursorIndexOfPrivateProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "privateProfile");
          final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
          final int _cursorIndexOfDclResult = CursorUtil.getColumnIndexOrThrow(_cursor, "dclResult");
          final int _cursorIndexOfHelperMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "helperMessage");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfHasBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBlocked");
          final int _cursorIndexOfAlreadyReported = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyReported");
          final int _cursorIndexOfAlreadyBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyBlocked");
          final int _cursorIndexOfHasSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSubscribed");
          final int _cursorIndexOfChangeUsernameRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "changeUsernameRequest");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsGromatarCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGromatarCreated");
          final int _cursorIndexOfIsCelebrity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCelebrity");
          final int _cursorIndexOfIsImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isImage");
          final int _cursorIndexOfIsTokenExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isTokenExpired");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
          final int _cursorIndexOfProfileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatus");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfIsTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeacher");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          // The list is sized to the row count up front so it does not grow during the loop.
          final List<ProfileDto> _result = new ArrayList<ProfileDto>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and reports
          // whether a row is there. It returns false at once for an empty table.
          while(_cursor.moveToNext()) {
            final ProfileDto _item;
            // A fresh object is built for each row and filled through setters, so no object is
            // shared between rows or between emissions.
            _item = new ProfileDto();
            final String _tmpAvatarFileExternalId;
            // Text columns are tested with isNull first, so a stored NULL becomes a null field and
            // not a value from getString.
            if (_cursor.isNull(_cursorIndexOfAvatarFileExternalId)) {
              _tmpAvatarFileExternalId = null;
            } else {
              _tmpAvatarFileExternalId = _cursor.getString(_cursorIndexOfAvatarFileExternalId);
            }
            _item.setAvatarFileExternalId(_tmpAvatarFileExternalId);
            final String _tmpSchool;
            if (_cursor.isNull(_cursorIndexOfSchool)) {
              _tmpSchool = null;
            } else {
              _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
            }
            _item.setSchool(_tmpSchool);
            final String _tmpFriendStatus;
            if (_cursor.isNull(_cursorIndexOfFriendStatus)) {
              _tmpFriendStatus = null;
            } else {
              _tmpFriendStatus = _cursor.getString(_cursorIndexOfFriendStatus);
            }
            _item.setFriendStatus(_tmpFriendStatus);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _item.setCountry(_tmpCountry);
            final int _tmpChatAccountId;
            // chatAccountId is read as an int to match its setter, and it has no null check.
            _tmpChatAccountId = _cursor.getInt(_cursorIndexOfChatAccountId);
            _item.setChatAccountId(_tmpChatAccountId);
            final String _tmpAvatarData;
            if (_cursor.isNull(_cursorIndexOfAvatarData)) {
              _tmpAvatarData = null;
            } else {
              _tmpAvatarData = _cursor.getString(_cursorIndexOfAvatarData);
            }
            _item.setAvatarData(_tmpAvatarData);
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            _item.setDateOfBirth(_tmpDateOfBirth);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdated_at);
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreated_at);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _item.setUsername(_tmpUsername);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _item.setPassword(_tmpPassword);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final long _tmpId;
            // id and totalPost are read with getLong. The other numeric columns use getInt.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTotalPost;
            _tmpTotalPost = _cursor.getLong(_cursorIndexOfTotalPost);
            _item.setTotalPost(_tmpTotalPost);
            final int _tmpIsOnline;
            _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
            _item.setIsOnline(_tmpIsOnline);
            final int _tmpFriendCount;
            _tmpFriendCount = _cursor.getInt(_cursorIndexOfFriendCount);
            _item.setFriendCount(_tmpFriendCount);
            final int _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
            _item.setFollowerCount(_tmpFollowerCount);
            final boolean _tmpSubscribe;
            final int _tmp;
            // subscribe comes back as an integer and is turned into a boolean: 0 becomes false and
            // any other value becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfSubscribe);
            _tmpSubscribe = _tmp != 0;
            _item.setSubscribe(_tmpSubscribe);
            final int _tmpStoryCount;
            _tmpStoryCount = _cursor.getInt(_cursorIndexOfStoryCount);
            _item.setStoryCount(_tmpStoryCount);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            _item.setBio(_tmpBio);
            final int _tmpFollowingCount;
            _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
            _item.setFollowingCount(_tmpFollowingCount);
            final int _tmpVideoCount;
            _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            _item.setVideoCount(_tmpVideoCount);
            final int _tmpGromSafetyVerified;
            // These integer flags are copied as they are stored, with no conversion to boolean.
            _tmpGromSafetyVerified = _cursor.getInt(_cursorIndexOfGromSafetyVerified);
            _item.setGromSafetyVerified(_tmpGromSafetyVerified);
            final int _tmpIsParentEmailVerified;
            _tmpIsParentEmailVerified = _cursor.getInt(_cursorIndexOfIsParentEmailVerified);
            _item.setIsParentEmailVerified(_tmpIsParentEmailVerified);
            final int _tmpPrivateProfile;
            _tmpPrivateProfile = _cursor.getInt(_cursorIndexOfPrivateProfile);
            _item.setPrivateProfile(_tmpPrivateProfile);
            final String _tmpFollowStatus;
            if (_cursor.isNull(_cursorIndexOfFollowStatus)) {
              _tmpFollowStatus = null;
            } else {
              _tmpFollowStatus = _cursor.getString(_cursorIndexOfFollowStatus);
            }
            _item.setFollowStatus(_tmpFollowStatus);
            final String _tmpDclResult;
            if (_cursor.isNull(_cursorIndexOfDclResult)) {
              _tmpDclResult = null;
            } else {
              _tmpDclResult = _cursor.getString(_cursorIndexOfDclResult);
            }
            _item.setDclResult(_tmpDclResult);
            final String _tmpHelperMessage;
            if (_cursor.isNull(_cursorIndexOfHelperMessage)) {
              _tmpHelperMessage = null;
            } else {
              _tmpHelperMessage = _cursor.getString(_cursorIndexOfHelperMessage);
            }
            _item.setHelperMessage(_tmpHelperMessage);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item.setCountryCode(_tmpCountryCode);
            final int _tmpHasBlocked;
            // hasBlocked through isTokenExpired are read in the same order as they are written,
            // one getInt each.
            _tmpHasBlocked = _cursor.getInt(_cursorIndexOfHasBlocked);
            _item.setHasBlocked(_tmpHasBlocked);
            final int _tmpAlreadyReported;
            _tmpAlreadyReported = _cursor.getInt(_cursorIndexOfAlreadyReported);
            _item.setAlreadyReported(_tmpAlreadyReported);
            final int _tmpAlreadyBlocked;
            _tmpAlreadyBlocked = _cursor.getInt(_cursorIndexOfAlreadyBlocked);
            _item.setAlreadyBlocked(_tmpAlreadyBlocked);
            final int _tmpHasSubscribed;
            _tmpHasSubscribed = _cursor.getInt(_cursorIndexOfHasSubscribed);
            _item.setHasSubscribed(_tmpHasSubscribed);
            final int _tmpChangeUsernameRequest;
            _tmpChangeUsernameRequest = _cursor.getInt(_cursorIndexOfChangeUsernameRequest);
            _item.setChangeUsernameRequest(_tmpChangeUsernameRequest);
            final int _tmpIsBlocked;
            _tmpIsBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
            _item.setIsBlocked(_tmpIsBlocked);
            final int _tmpIsGromatarCreated;
            _tmpIsGromatarCreated = _cursor.getInt(_cursorIndexOfIsGromatarCreated);
            _item.setIsGromatarCreated(_tmpIsGromatarCreated);
            final int _tmpIsCelebrity;
            _tmpIsCelebrity = _cursor.getInt(_cursorIndexOfIsCelebrity);
            _item.setIsCelebrity(_tmpIsCelebrity);
            final int _tmpIsImage;
            _tmpIsImage = _cursor.getInt(_cursorIndexOfIsImage);
            _item.setIsImage(_tmpIsImage);
            final int _tmpIsTokenExpired;
            _tmpIsTokenExpired = _cursor.getInt(_cursorIndexOfIsTokenExpired);
            _item.setIsTokenExpired(_tmpIsTokenExpired);
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            _item.setBackgroundImage(_tmpBackgroundImage);
            final int _tmpProfileStatus;
            // profileStatus is numeric, while the columns around it are text.
            _tmpProfileStatus = _cursor.getInt(_cursorIndexOfProfileStatus);
            _item.setProfileStatus(_tmpProfileStatus);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            _item.setStateName(_tmpStateName);
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            _item.setCityName(_tmpCityName);
            final int _tmpIsTeacher;
            _tmpIsTeacher = _cursor.getInt(_cursorIndexOfIsTeacher);
            _item.setIsTeacher(_tmpIsTeacher);
            final int _tmpSchoolId;
            // schoolId is the last of the 47 columns. After it, the finished object is added to
            // the list.
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            _item.setSchoolId(_tmpSchoolId);
            _result.add(_item);
          }
          // The list holds one object per row, in id order.
          return _result;
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object when the Callable is garbage-collected. The Flowable
        // keeps running the same statement for as long as it is subscribed.
        _statement.release();
      }
    });
  }

  // Runs once, on the calling thread, and returns the current number of rows. It does not watch
  // for later changes, unlike the Flowable reads.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM ProfileDto";
    // Gets a pooled query with no arguments. The finally block releases it once the count has been
    // read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room checks that this blocking read is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, so an empty table gives 0 from getInt. The else branch
      // returns 0 if the cursor has no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen even if
      // reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flowable of the profiles whose id equals the argument, as a list: empty when there
  // is no such row. Room tracks changes per table, so it queries and emits again after any write
  // to ProfileDto, even one that touched other ids.
  @Override
  public Flowable<List<ProfileDto>> getProfileById(final long id) {
    final String _sql = "SELECT * FROM ProfileDto WHERE id = ?";
    // The pooled query has one argument slot, for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, so every later run of the Flowable looks up the same id.
    _statement.bindLong(_argIndex, id);
    // This is the same watched setup as getProfile: no transaction around each run, and ProfileDto
    // as the only table that triggers a new query.
    return RxRoom.createFlowable(__db, false, new String[]{"ProfileDto"}, new Callable<List<ProfileDto>>() {
      @Override
      @SuppressWarnings("try")
      public List<ProfileDto> call() throws Exception {
        // The cursor is closed after each run. The column lookups below also throw if the table is
        // missing a column that is expected.
        try (Cursor _cursor = DBUtil.query(__db, _statement, false, null)) {
          // Columns are found by name, so this mapping does not depend on the SELECT * column
          // order, just as in getProfile.
          final int _cursorIndexOfAvatarFileExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileExternalId");
          final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
          final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendStatus");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfChatAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatAccountId");
          final int _cursorIndexOfAvatarData = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarData");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTotalPost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPost");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfFriendCount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendCount");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
          final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
          final int _cursorIndexOfStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "storyCount");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
          final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCount");
          final int _cursorIndexOfGromSafetyVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "gromSafetyVerified");
          final int _cursorIndexOfIsParentEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentEmailVerified");
          final int _cursorIndexOfPrivateProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "privateProfile");
          final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
          final int _cursorIndexOfDclResult = CursorUtil.getColumnIndexOrThrow(_cursor, "dclResult");
          final int _cursorIndexOfHelperMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "helperMessage");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfHasBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBlocked");
          final int _cursorIndexOfAlreadyReported = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyReported");
          final int _cursorIndexOfAlreadyBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyBlocked");
          final int _cursorIndexOfHasSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSubscribed");
          final int _cursorIndexOfChangeUsernameRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "changeUsernameRequest");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsGromatarCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGromatarCreated");
          final int _cursorIndexOfIsCelebrity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCelebrity");
          final int _cursorIndexOfIsImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isImage");
          final int _cursorIndexOfIsTokenExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isTokenExpired");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
          final int _cursorIndexOfProfileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatus");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfIsTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeacher");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          // The list is sized from the cursor's row count. When the id is not found the count is 0
          // and an empty list is returned.
          final List<ProfileDto> _result = new ArrayList<ProfileDto>(_cursor.getCount());
          // Each matching row becomes one ProfileDto. The loop runs zero times when nothing
          // matches.
          while(_cursor.moveToNext()) {
            final ProfileDto _item;
            _item = new ProfileDto();
            final String _tmpAvatarFileExternalId;
            // A NULL text column becomes a null field, using the same test as the full-table read.
            if (_cursor.isNull(_cursorIndexOfAvatarFileExternalId)) {
              _tmpAvatarFileExternalId = null;
            } else {
              _tmpAvatarFileExternalId = _cursor.getString(_cursorIndexOfAvatarFileExternalId);
            }
            _item.setAvatarFileExternalId(_tmpAvatarFileExternalId);
            final String _tmpSchool;
            if (_cursor.isNull(_cursorIndexOfSchool)) {
              _tmpSchool = null;
            } else {
              _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
            }
            _item.setSchool(_tmpSchool);
            final String _tmpFriendStatus;
            if (_cursor.isNull(_cursorIndexOfFriendStatus)) {
              _tmpFriendStatus = null;
            } else {
              _tmpFriendStatus = _cursor.getString(_cursorIndexOfFriendStatus);
            }
            _item.setFriendStatus(_tmpFriendStatus);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _item.setCountry(_tmpCountry);
            final int _tmpChatAccountId;
            _tmpChatAccountId = _cursor.getInt(_cursorIndexOfChatAccountId);
            _item.setChatAccountId(_tmpChatAccountId);
            final String _tmpAvatarData;
            if (_cursor.isNull(_cursorIndexOfAvatarData)) {
              _tmpAvatarData = null;
            } else {
              _tmpAvatarData = _cursor.getString(_cursorIndexOfAvatarData);
            }
            _item.setAvatarData(_tmpAvatarData);
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            _item.setDateOfBirth(_tmpDateOfBirth);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdated_at);
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreated_at);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _item.setUsername(_tmpUsername);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _item.setPassword(_tmpPassword);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final long _tmpId;
            // The id is read back as a long and set on the object, so callers can tell which row
            // it came from.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTotalPost;
            _tmpTotalPost = _cursor.getLong(_cursorIndexOfTotalPost);
            _item.setTotalPost(_tmpTotalPost);
            final int _tmpIsOnline;
            _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
            _item.setIsOnline(_tmpIsOnline);
            final int _tmpFriendCount;
            _tmpFriendCount = _cursor.getInt(_cursorIndexOfFriendCount);
            _item.setFriendCount(_tmpFriendCount);
            final int _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
            _item.setFollowerCount(_tmpFollowerCount);
            final boolean _tmpSubscribe;
            final int _tmp;
            // The stored subscribe integer is turned back into a boolean, and any non-zero value
            // reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfSubscribe);
            _tmpSubscribe = _tmp != 0;
            _item.setSubscribe(_tmpSubscribe);
            final int _tmpStoryCount;
            _tmpStoryCount = _cursor.getInt(_cursorIndexOfStoryCount);
            _item.setStoryCount(_tmpStoryCount);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            _item.setBio(_tmpBio);
            final int _tmpFollowingCount;
            _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
            _item.setFollowingCount(_tmpFollowingCount);
            final int _tmpVideoCount;
            _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            _item.setVideoCount(_tmpVideoCount);
            final int _tmpGromSafetyVerified;
            _tmpGromSafetyVerified = _cursor.getInt(_cursorIndexOfGromSafetyVerified);
            _item.setGromSafetyVerified(_tmpGromSafetyVerified);
            final int _tmpIsParentEmailVerified;
            _tmpIsParentEmailVerified = _cursor.getInt(_cursorIndexOfIsParentEmailVerified);
            _item.setIsParentEmailVerified(_tmpIsParentEmailVerified);
            final int _tmpPrivateProfile;
            _tmpPrivateProfile = _cursor.getInt(_cursorIndexOfPrivateProfile);
            _item.setPrivateProfile(_tmpPrivateProfile);
            final String _tmpFollowStatus;
            if (_cursor.isNull(_cursorIndexOfFollowStatus)) {
              _tmpFollowStatus = null;
            } else {
              _tmpFollowStatus = _cursor.getString(_cursorIndexOfFollowStatus);
            }
            _item.setFollowStatus(_tmpFollowStatus);
            final String _tmpDclResult;
            if (_cursor.isNull(_cursorIndexOfDclResult)) {
              _tmpDclResult = null;
            } else {
              _tmpDclResult = _cursor.getString(_cursorIndexOfDclResult);
            }
            _item.setDclResult(_tmpDclResult);
            final String _tmpHelperMessage;
            if (_cursor.isNull(_cursorIndexOfHelperMessage)) {
              _tmpHelperMessage = null;
            } else {
              _tmpHelperMessage = _cursor.getString(_cursorIndexOfHelperMessage);
            }
            _item.setHelperMessage(_tmpHelperMessage);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item.setCountryCode(_tmpCountryCode);
            final int _tmpHasBlocked;
            // Integer flags are copied unchanged, in the same order as getProfile reads them.
            _tmpHasBlocked = _cursor.getInt(_cursorIndexOfHasBlocked);
            _item.setHasBlocked(_tmpHasBlocked);
            final int _tmpAlreadyReported;
            _tmpAlreadyReported = _cursor.getInt(_cursorIndexOfAlreadyReported);
            _item.setAlreadyReported(_tmpAlreadyReported);
            final int _tmpAlreadyBlocked;
            _tmpAlreadyBlocked = _cursor.getInt(_cursorIndexOfAlreadyBlocked);
            _item.setAlreadyBlocked(_tmpAlreadyBlocked);
            final int _tmpHasSubscribed;
            _tmpHasSubscribed = _cursor.getInt(_cursorIndexOfHasSubscribed);
            _item.setHasSubscribed(_tmpHasSubscribed);
            final int _tmpChangeUsernameRequest;
            _tmpChangeUsernameRequest = _cursor.getInt(_cursorIndexOfChangeUsernameRequest);
            _item.setChangeUsernameRequest(_tmpChangeUsernameRequest);
            final int _tmpIsBlocked;
            _tmpIsBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
            _item.setIsBlocked(_tmpIsBlocked);
            final int _tmpIsGromatarCreated;
            _tmpIsGromatarCreated = _cursor.getInt(_cursorIndexOfIsGromatarCreated);
            _item.setIsGromatarCreated(_tmpIsGromatarCreated);
            final int _tmpIsCelebrity;
            _tmpIsCelebrity = _cursor.getInt(_cursorIndexOfIsCelebrity);
            _item.setIsCelebrity(_tmpIsCelebrity);
            final int _tmpIsImage;
            _tmpIsImage = _cursor.getInt(_cursorIndexOfIsImage);
            _item.setIsImage(_tmpIsImage);
            final int _tmpIsTokenExpired;
            _tmpIsTokenExpired = _cursor.getInt(_cursorIndexOfIsTokenExpired);
            _item.setIsTokenExpired(_tmpIsTokenExpired);
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            _item.setBackgroundImage(_tmpBackgroundImage);
            final int _tmpProfileStatus;
            _tmpProfileStatus = _cursor.getInt(_cursorIndexOfProfileStatus);
            _item.setProfileStatus(_tmpProfileStatus);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            _item.setStateName(_tmpStateName);
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            _item.setCityName(_tmpCityName);
            final int _tmpIsTeacher;
            _tmpIsTeacher = _cursor.getInt(_cursorIndexOfIsTeacher);
            _item.setIsTeacher(_tmpIsTeacher);
            final int _tmpSchoolId;
            // schoolId finishes the row, and the object is added to the list.
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            _item.setSchoolId(_tmpSchoolId);
            _result.add(_item);
          }
          // The list holds every row found for the bound id.
          return _result;
        }
      }

      @Override
      protected void finalize() {
        // The pooled query, with its bound id, goes back to the pool only when the Callable is
        // garbage-collected, so the Flowable can keep running it until then.
        _statement.release();
      }
    });
  }

  // Returns an empty list: every column here maps to a String, int, long or boolean, which Room
  // handles without type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
