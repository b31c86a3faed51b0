/*
 * Supplies the SQLite side of NotificationDatabase. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops and checks the six entity tables, then passes that callback to the
 * configured open-helper factory. On open, the delegate stores the database and starts the
 * invalidation tracker, which watches the same six tables named in createInvalidationTracker. Each
 * DAO accessor lazily creates one implementation that uses this instance as its RoomDatabase.
 * clearAllTables empties every table in one transaction, then checkpoints and vacuums. Table names
 * must stay identical across createAllTables, dropAllTables, onValidateSchema, the tracker and
 * clearAllTables.
 */
package com.belberex.socialnetwork.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDatabase_Impl extends NotificationDatabase {

  // Each DAO field is volatile, so a thread reading it on the unsynchronized fast path of its
  // getter sees a fully built instance once another thread has published it inside the
  // synchronized block. Every field stays null until the first call to its getter.
  private volatile NotificationDao _notificationDao;

  private volatile FeedDao _feedDao;

  private volatile MeNotificationDao _meNotificationDao;

  private volatile ApprovalNotificationDao _approvalNotificationDao;

  private volatile UserPostDao _userPostDao;

  private volatile UserProfileDao _userProfileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) reports schema version 1, matching the @Database annotation. RoomOpenHelper
    // compares this number with the version stored in the file to decide whether to create the
    // tables, open the file as it is, or migrate it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // NotificationDto is keyed by a TEXT id. time is INTEGER NOT NULL, which matches the DAO
        // binding it unconditionally as a long.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationDto` (`id` TEXT NOT NULL, `type` TEXT, `status` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // PostDto is keyed by postId with AUTOINCREMENT, so SQLite never hands out the postId of a
        // deleted row again. The other INTEGER columns are mostly NOT NULL, while all TEXT columns
        // accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostDto` (`postId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storyId` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `fileExternalId` TEXT, `htmlDataId` INTEGER NOT NULL, `resultedHtml` TEXT, `filetype` TEXT, `publishstatus` INTEGER NOT NULL, `isViewed` INTEGER NOT NULL, `watchedDuration` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `likes_count` INTEGER NOT NULL, `shares_count` INTEGER NOT NULL, `comments_count` INTEGER NOT NULL, `reports_count` INTEGER NOT NULL, `statusLiked` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `userName` TEXT, `avatarFileExternalId` TEXT, `coverImage` TEXT, `enableComments` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `friendStatus` TEXT, `isLocked` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `aws_url` TEXT, `vidid` TEXT, `hasBlocked` INTEGER NOT NULL, `alreadyReported` INTEGER NOT NULL, `alreadyBlocked` INTEGER NOT NULL, `fromGallery` INTEGER NOT NULL, `channelAvatar` TEXT, `episodeId` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `channelFollowingStatus` TEXT, `coverGif` TEXT, `startSecondForGif` INTEGER NOT NULL, `getType` TEXT)");
        // MeDto has its own AUTOINCREMENT id. notificationId is an ordinary NOT NULL column rather
        // than a key, so nothing in this schema stops two rows from sharing one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MeDto` (`hasBlocked` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity` TEXT, `activityType` INTEGER NOT NULL, `avatarFileExternalId` TEXT, `comment` TEXT, `coverImage` TEXT, `created_at` TEXT, `isViewed` INTEGER NOT NULL, `notificationId` INTEGER NOT NULL, `postId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT, `duration` TEXT, `coverGif` TEXT)");
        // ApprovalDto stores duration as nullable TEXT, whereas PostDto and UserPost store it as
        // INTEGER NOT NULL. Each table's type must match its own entity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApprovalDto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coverImage` TEXT, `created_at` TEXT, `fileExternalId` TEXT, `main_text` TEXT, `postId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sub_text_1` TEXT, `userId` INTEGER NOT NULL, `duration` TEXT, `coverGif` TEXT)");
        // UserPost repeats most PostDto columns but keys rows by its own AUTOINCREMENT id and
        // keeps postId as a plain column. Several rows may therefore carry the same postId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserPost` (`alreadyBlocked` INTEGER NOT NULL, `alreadyReported` INTEGER NOT NULL, `avatarFileExternalId` TEXT, `aws_url` TEXT, `channelAvatar` TEXT, `channelFollowingStatus` TEXT, `channelId` INTEGER NOT NULL, `comments_count` INTEGER NOT NULL, `coverImage` TEXT, `created_at` TEXT, `description` TEXT, `duration` INTEGER NOT NULL, `enableComments` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `fileExternalId` TEXT, `filetype` TEXT, `friendStatus` TEXT, `fromGallery` INTEGER NOT NULL, `hasBlocked` INTEGER NOT NULL, `htmlDataId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isActive` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isViewed` INTEGER NOT NULL, `likes_count` INTEGER NOT NULL, `name` TEXT, `postId` INTEGER NOT NULL, `publishstatus` INTEGER NOT NULL, `reports_count` INTEGER NOT NULL, `resultedHtml` TEXT, `shares_count` INTEGER NOT NULL, `statusLiked` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `updated_at` TEXT, `userId` INTEGER NOT NULL, `userName` TEXT, `vidid` TEXT, `watchedDuration` INTEGER NOT NULL)");
        // ProfileDto declares id as the primary key without AUTOINCREMENT, so each row is keyed by
        // the id value the entity carries. The key is declared at the end of the column list
        // rather than inline.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileDto` (`avatarFileExternalId` TEXT, `school` TEXT, `friendStatus` TEXT, `country` TEXT, `chatAccountId` INTEGER NOT NULL, `avatarData` TEXT, `dateOfBirth` TEXT, `updated_at` TEXT, `created_at` TEXT, `firstName` TEXT, `username` TEXT, `password` TEXT, `email` TEXT, `id` INTEGER NOT NULL, `totalPost` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `friendCount` INTEGER NOT NULL, `followerCount` INTEGER NOT NULL, `subscribe` INTEGER NOT NULL, `storyCount` INTEGER NOT NULL, `bio` TEXT, `followingCount` INTEGER NOT NULL, `videoCount` INTEGER NOT NULL, `gromSafetyVerified` INTEGER NOT NULL, `isParentEmailVerified` INTEGER NOT NULL, `privateProfile` INTEGER NOT NULL, `followStatus` TEXT, `dclResult` TEXT, `helperMessage` TEXT, `countryCode` TEXT, `hasBlocked` INTEGER NOT NULL, `alreadyReported` INTEGER NOT NULL, `alreadyBlocked` INTEGER NOT NULL, `hasSubscribed` INTEGER NOT NULL, `changeUsernameRequest` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `isGromatarCreated` INTEGER NOT NULL, `isCelebrity` INTEGER NOT NULL, `isImage` INTEGER NOT NULL, `isTokenExpired` INTEGER NOT NULL, `backgroundImage` TEXT, `profileStatus` INTEGER NOT NULL, `lastName` TEXT, `stateName` TEXT, `cityName` TEXT, `isTeacher` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds one row at the fixed id 42. RoomOpenHelper reads its
        // identity_hash when opening and compares it with the first string passed to it after the
        // delegate. That string must equal the value written on the next line, or opening is
        // rejected as a schema mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE leaves exactly one row at id 42, even when createAllTables runs again
        // after a drop.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c06184c6eb95f7666dd8ec359209649f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `NotificationDto`");
        _db.execSQL("DROP TABLE IF EXISTS `PostDto`");
        _db.execSQL("DROP TABLE IF EXISTS `MeDto`");
        _db.execSQL("DROP TABLE IF EXISTS `ApprovalDto`");
        _db.execSQL("DROP TABLE IF EXISTS `UserPost`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileDto`");
        // mCallbacks, inherited from RoomDatabase, can be null when no callbacks were registered,
        // hence the guard. Registered callbacks are told about the destructive migration in list
        // order, after the tables are already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before user callbacks run, so
        // both can already reach the open database through RoomDatabase.
        mDatabase = _db;
        // Prepares the tracking state the invalidation tracker needs to record which of the six
        // tables changed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any triggers Room uses to keep full-text-search tables in sync, so that
        // migration statements can alter tables without those triggers firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNotificationDto = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, SQL type, notNull, primary-key position, default value
        // and origin. For example, id is TEXT, not null and at key position 1, which matches
        // PRIMARY KEY(`id`). A position of 0 marks a column that is not part of the key.
        _columnsNotificationDto.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDto.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDto.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true here to mirror time's NOT NULL in createAllTables; changing only one of
        // the two makes validation fail.
        _columnsNotificationDto.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key and index sets require the live table to have none as well. An
        // index added only in SQL would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDto = new TableInfo("NotificationDto", _columnsNotificationDto, _foreignKeysNotificationDto, _indicesNotificationDto);
        final TableInfo _existingNotificationDto = TableInfo.read(_db, "NotificationDto");
        // Columns are compared as maps keyed by name, so their order here or in CREATE TABLE does
        // not matter. Type affinity, notNull and key position must all agree.
        if (! _infoNotificationDto.equals(_existingNotificationDto)) {
          // The message names the entity class, then prints the expected shape followed by the one
          // found. This is the text that surfaces when the file and the entity disagree.
          return new RoomOpenHelper.ValidationResult(false, "NotificationDto(com.belberex.socialnetwork.db.NotificationDto).\n"
                  + " Expected:\n" + _infoNotificationDto + "\n"
                  + " Found:\n" + _existingNotificationDto);
        }
        // The capacity of 40 equals PostDto's column count. HashMap capacity is only a sizing
        // hint, so a wrong number would not change the outcome.
        final HashMap<String, TableInfo.Column> _columnsPostDto = new HashMap<String, TableInfo.Column>(40);
        // postId is INTEGER at key position 1. AUTOINCREMENT is not part of TableInfo, so it is
        // not checked here.
        _columnsPostDto.put("postId", new TableInfo.Column("postId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("fileExternalId", new TableInfo.Column("fileExternalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("htmlDataId", new TableInfo.Column("htmlDataId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("resultedHtml", new TableInfo.Column("resultedHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("filetype", new TableInfo.Column("filetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("publishstatus", new TableInfo.Column("publishstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("isViewed", new TableInfo.Column("isViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("watchedDuration", new TableInfo.Column("watchedDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("likes_count", new TableInfo.Column("likes_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("shares_count", new TableInfo.Column("shares_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("comments_count", new TableInfo.Column("comments_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("reports_count", new TableInfo.Column("reports_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("statusLiked", new TableInfo.Column("statusLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("avatarFileExternalId", new TableInfo.Column("avatarFileExternalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("enableComments", new TableInfo.Column("enableComments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("friendStatus", new TableInfo.Column("friendStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // duration is INTEGER NOT NULL here, unlike the nullable TEXT duration in MeDto and
        // ApprovalDto.
        _columnsPostDto.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("aws_url", new TableInfo.Column("aws_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("vidid", new TableInfo.Column("vidid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("hasBlocked", new TableInfo.Column("hasBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("alreadyReported", new TableInfo.Column("alreadyReported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("alreadyBlocked", new TableInfo.Column("alreadyBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("fromGallery", new TableInfo.Column("fromGallery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("channelAvatar", new TableInfo.Column("channelAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("channelFollowingStatus", new TableInfo.Column("channelFollowingStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("coverGif", new TableInfo.Column("coverGif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("startSecondForGif", new TableInfo.Column("startSecondForGif", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostDto.put("getType", new TableInfo.Column("getType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostDto = new TableInfo("PostDto", _columnsPostDto, _foreignKeysPostDto, _indicesPostDto);
        final TableInfo _existingPostDto = TableInfo.read(_db, "PostDto");
        // A mismatch on PostDto returns before MeDto, ApprovalDto, UserPost and ProfileDto are
        // examined, so a failure message names only the first table that differs.
        if (! _infoPostDto.equals(_existingPostDto)) {
          return new RoomOpenHelper.ValidationResult(false, "PostDto(com.belberex.socialnetwork.network.response.post.PostDto).\n"
                  + " Expected:\n" + _infoPostDto + "\n"
                  + " Found:\n" + _existingPostDto);
        }
        // MeDto has 16 columns. id is the key even though hasBlocked comes first in CREATE TABLE;
        // only the position value of 1 marks the key.
        final HashMap<String, TableInfo.Column> _columnsMeDto = new HashMap<String, TableInfo.Column>(16);
        _columnsMeDto.put("hasBlocked", new TableInfo.Column("hasBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDto.put("activity", new TableInfo.Column("activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDto.put("activityType", new TableInfo.Column("activityType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDto.put("avatarFileExternalId", new TableInfo.Column("avatarFileExternalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDto.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDto.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDto.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDto.put("isViewed", new TableInfo.Column("isViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDto.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDto.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDto.put("toUserId", new TableInfo.Column("toUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDto.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDto.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDto.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeDto.put("coverGif", new TableInfo.Column("coverGif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeDto = new TableInfo("MeDto", _columnsMeDto, _foreignKeysMeDto, _indicesMeDto);
        final TableInfo _existingMeDto = TableInfo.read(_db, "MeDto");
        if (! _infoMeDto.equals(_existingMeDto)) {
          return new RoomOpenHelper.ValidationResult(false, "MeDto(com.belberex.socialnetwork.network.response.notifications.MeDto).\n"
                  + " Expected:\n" + _infoMeDto + "\n"
                  + " Found:\n" + _existingMeDto);
        }
        // ApprovalDto has 11 columns. Its status is INTEGER NOT NULL, while NotificationDto.status
        // is nullable TEXT, so the two columns are checked independently despite sharing a name.
        final HashMap<String, TableInfo.Column> _columnsApprovalDto = new HashMap<String, TableInfo.Column>(11);
        _columnsApprovalDto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalDto.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalDto.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalDto.put("fileExternalId", new TableInfo.Column("fileExternalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalDto.put("main_text", new TableInfo.Column("main_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalDto.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalDto.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalDto.put("sub_text_1", new TableInfo.Column("sub_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalDto.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalDto.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalDto.put("coverGif", new TableInfo.Column("coverGif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApprovalDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApprovalDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApprovalDto = new TableInfo("ApprovalDto", _columnsApprovalDto, _foreignKeysApprovalDto, _indicesApprovalDto);
        final TableInfo _existingApprovalDto = TableInfo.read(_db, "ApprovalDto");
        if (! _infoApprovalDto.equals(_existingApprovalDto)) {
          return new RoomOpenHelper.ValidationResult(false, "ApprovalDto(com.belberex.socialnetwork.network.response.notifications.ApprovalDto).\n"
                  + " Expected:\n" + _infoApprovalDto + "\n"
                  + " Found:\n" + _existingApprovalDto);
        }
        // UserPost has 38 columns: the 37 it shares with PostDto plus its own id. It lacks
        // PostDto's coverGif, startSecondForGif and getType, so a field added to one entity must
        // be added to the other table's block separately.
        final HashMap<String, TableInfo.Column> _columnsUserPost = new HashMap<String, TableInfo.Column>(38);
        _columnsUserPost.put("alreadyBlocked", new TableInfo.Column("alreadyBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("alreadyReported", new TableInfo.Column("alreadyReported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("avatarFileExternalId", new TableInfo.Column("avatarFileExternalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("aws_url", new TableInfo.Column("aws_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("channelAvatar", new TableInfo.Column("channelAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("channelFollowingStatus", new TableInfo.Column("channelFollowingStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("comments_count", new TableInfo.Column("comments_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("enableComments", new TableInfo.Column("enableComments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("fileExternalId", new TableInfo.Column("fileExternalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("filetype", new TableInfo.Column("filetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("friendStatus", new TableInfo.Column("friendStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("fromGallery", new TableInfo.Column("fromGallery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("hasBlocked", new TableInfo.Column("hasBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("htmlDataId", new TableInfo.Column("htmlDataId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // In this table id is at key position 1, while postId sits at position 0 as an ordinary
        // column.
        _columnsUserPost.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("isViewed", new TableInfo.Column("isViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("likes_count", new TableInfo.Column("likes_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("publishstatus", new TableInfo.Column("publishstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("reports_count", new TableInfo.Column("reports_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("resultedHtml", new TableInfo.Column("resultedHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("shares_count", new TableInfo.Column("shares_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("statusLiked", new TableInfo.Column("statusLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("vidid", new TableInfo.Column("vidid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPost.put("watchedDuration", new TableInfo.Column("watchedDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPost = new TableInfo("UserPost", _columnsUserPost, _foreignKeysUserPost, _indicesUserPost);
        final TableInfo _existingUserPost = TableInfo.read(_db, "UserPost");
        if (! _infoUserPost.equals(_existingUserPost)) {
          return new RoomOpenHelper.ValidationResult(false, "UserPost(com.belberex.socialnetwork.network.response.post.UserPost).\n"
                  + " Expected:\n" + _infoUserPost + "\n"
                  + " Found:\n" + _existingUserPost);
        }
        // ProfileDto has 47 columns. Its is- and has- columns are INTEGER NOT NULL, so the entity
        // must always supply a value for them.
        final HashMap<String, TableInfo.Column> _columnsProfileDto = new HashMap<String, TableInfo.Column>(47);
        _columnsProfileDto.put("avatarFileExternalId", new TableInfo.Column("avatarFileExternalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("school", new TableInfo.Column("school", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("friendStatus", new TableInfo.Column("friendStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("chatAccountId", new TableInfo.Column("chatAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("avatarData", new TableInfo.Column("avatarData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is INTEGER at key position 1, which matches the PRIMARY KEY(`id`) clause at the end
        // of ProfileDto's CREATE TABLE.
        _columnsProfileDto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("totalPost", new TableInfo.Column("totalPost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("friendCount", new TableInfo.Column("friendCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("followerCount", new TableInfo.Column("followerCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("subscribe", new TableInfo.Column("subscribe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("storyCount", new TableInfo.Column("storyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("followingCount", new TableInfo.Column("followingCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("gromSafetyVerified", new TableInfo.Column("gromSafetyVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("isParentEmailVerified", new TableInfo.Column("isParentEmailVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("privateProfile", new TableInfo.Column("privateProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("followStatus", new TableInfo.Column("followStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("dclResult", new TableInfo.Column("dclResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("helperMessage", new TableInfo.Column("helperMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("hasBlocked", new TableInfo.Column("hasBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("alreadyReported", new TableInfo.Column("alreadyReported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("alreadyBlocked", new TableInfo.Column("alreadyBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("hasSubscribed", new TableInfo.Column("hasSubscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("changeUsernameRequest", new TableInfo.Column("changeUsernameRequest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("isGromatarCreated", new TableInfo.Column("isGromatarCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("isCelebrity", new TableInfo.Column("isCelebrity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("isImage", new TableInfo.Column("isImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("isTokenExpired", new TableInfo.Column("isTokenExpired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("profileStatus", new TableInfo.Column("profileStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("stateName", new TableInfo.Column("stateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("isTeacher", new TableInfo.Column("isTeacher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDto.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileDto = new TableInfo("ProfileDto", _columnsProfileDto, _foreignKeysProfileDto, _indicesProfileDto);
        final TableInfo _existingProfileDto = TableInfo.read(_db, "ProfileDto");
        // ProfileDto is checked last, so a mismatch here means the other five tables already
        // matched.
        if (! _infoProfileDto.equals(_existingProfileDto)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileDto(com.belberex.socialnetwork.network.response.user.ProfileDto).\n"
                  + " Expected:\n" + _infoProfileDto + "\n"
                  + " Found:\n" + _existingProfileDto);
        }
        // Reached only when all six tables matched; the message is null because nothing failed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c06184c6eb95f7666dd8ec359209649f", "f5db6de33361ad16a647b52e02d7a01f");
    // Builds the open-helper configuration from the context and file name in the
    // DatabaseConfiguration, with the RoomOpenHelper as callback, so create, upgrade and open
    // events reach the delegate above. A null name yields an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a different SupportSQLiteOpenHelper
    // implementation can be supplied through the builder without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty shadow-table and view maps mean there are no full-text-search tables or database
    // views, so observers are keyed directly by the six table names. A table left out of that list
    // cannot be observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NotificationDto", "PostDto", "MeDto", "ApprovalDto", "UserPost", "ProfileDto");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below all
    // block on disk work.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which can trigger the create or
    // migrate paths of the callback above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so a failure partway leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NotificationDto`");
      _db.execSQL("DELETE FROM `PostDto`");
      _db.execSQL("DELETE FROM `MeDto`");
      _db.execSQL("DELETE FROM `ApprovalDto`");
      _db.execSQL("DELETE FROM `UserPost`");
      _db.execSQL("DELETE FROM `ProfileDto`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller already holds one, compaction is
      // skipped and the freed space stays in the file; otherwise VACUUM rebuilds the file to
      // release it.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public FeedDao getFeedDao() {
    if (_feedDao != null) {
      return _feedDao;
    } else {
      synchronized(this) {
        if(_feedDao == null) {
          _feedDao = new FeedDao_Impl(this);
        }
        return _feedDao;
      }
    }
  }

  @Override
  public MeNotificationDao getMeNotifications() {
    if (_meNotificationDao != null) {
      return _meNotificationDao;
    } else {
      synchronized(this) {
        if(_meNotificationDao == null) {
          _meNotificationDao = new MeNotificationDao_Impl(this);
        }
        return _meNotificationDao;
      }
    }
  }

  @Override
  public ApprovalNotificationDao getApprovalNotifications() {
    if (_approvalNotificationDao != null) {
      return _approvalNotificationDao;
    } else {
      synchronized(this) {
        if(_approvalNotificationDao == null) {
          _approvalNotificationDao = new ApprovalNotificationDao_Impl(this);
        }
        return _approvalNotificationDao;
      }
    }
  }

  @Override
  public UserPostDao getUserPost() {
    if (_userPostDao != null) {
      return _userPostDao;
    } else {
      synchronized(this) {
        if(_userPostDao == null) {
          _userPostDao = new UserPostDao_Impl(this);
        }
        return _userPostDao;
      }
    }
  }

  @Override
  public UserProfileDao getUserProfile() {
    if (_userProfileDao != null) {
      return _userProfileDao;
    } else {
      synchronized(this) {
        if(_userProfileDao == null) {
          _userProfileDao = new UserProfileDao_Impl(this);
        }
        return _userProfileDao;
      }
    }
  }
}
