/*
 * Backs the abstract MJDatabase with a concrete Room schema of five tables, hands out one lazily
 * built DAO instance per DAO type, and tells Room how to create, open, validate and clear the
 * SQLite file. createOpenHelper wraps a RoomOpenHelper delegate in the SQLite open helper made by
 * the configured factory. On open, that delegate checks the on-disk schema against the expected
 * columns, stores the connection in mDatabase and starts the invalidation tracker. Each DAO is
 * built with a reference back to this database. The table names in clearAllTables,
 * createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema must stay in step
 * whenever a table is added, renamed or changed.
 */
package com.cyriria.mutil.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 7 is handed to the delegate in createOpenHelper, and the identity hash passed
 * there must equal the one that createAllTables writes into room_master_table.
 */
@SuppressWarnings("unchecked")
public final class MJDatabase_Impl extends MJDatabase {
  /**
   * Each DAO field is null until first requested. It is volatile so that the unlocked first read
   * in an accessor sees an instance fully published by another thread inside the synchronized
   * block.
   */
  private volatile UserDao localUserDao;

  private volatile AddAppDao addAppInfoDao;

  private volatile LaunchInfoDao launchInfoDao;

  /**
   * Holds the MessageDao despite its name; only messageDao assigns it.
   */
  private volatile MessageDao systemMessageDao;

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the configuration allows main-thread queries,
    // because the deletes, checkpoint and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    // Opening the writable database may run the open-helper callbacks defined in createOpenHelper
    // if the file is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes share one transaction, so if any of them throws, none of them commit.
      // Their order needs no care because the schema declares no foreign keys.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LOCAL_USER`");
      _db.execSQL("DELETE FROM `ADD_APP_INFO`");
      _db.execSQL("DELETE FROM `LAUNCH_INFO`");
      _db.execSQL("DELETE FROM `SYSTEM_MESSAGE`");
      _db.execSQL("DELETE FROM `REPLY_MESSAGE`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after an exception and rolls back unless setTransactionSuccessful
      // was reached, so the cleanup below runs in both cases.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main database file before VACUUM
      // rebuilds it. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called while an outer
      // transaction is still open on this connection, the rows are gone but the file is not
      // compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty. The tracker watches exactly the
    // five table names listed, and a write to one of them notifies that table's observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LOCAL_USER","ADD_APP_INFO","LAUNCH_INFO","SYSTEM_MESSAGE","REPLY_MESSAGE");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the two hash strings passed after this delegate with the value
    // stored in room_master_table, so a schema changed without a version bump is detected on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs for a new database file or after a destructive migration. IF NOT EXISTS makes each
        // statement a no-op for a table that is already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LOCAL_USER` (`ID` TEXT NOT NULL, `WECHAT_UID` TEXT, `QQ_UID` TEXT, `NICK_NAME` TEXT, `GENDER` INTEGER NOT NULL, `AVATAR` TEXT, `IMEI` TEXT, `TYPE` TEXT, `TOKEN` TEXT, `UPDATE_TIME` TEXT, `LOCK_OPEN` INTEGER NOT NULL, `LOCK_PWD` TEXT, `COIN` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // AUTOINCREMENT on _id keeps the ids of deleted rows from being reused. ORDER is
        // backquoted because it is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ADD_APP_INFO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `PACKAGE_NAME` TEXT NOT NULL, `APP_USER_ID` INTEGER NOT NULL, `CUSTOM_APP_NAME` TEXT, `OPEN_NUMBER` INTEGER NOT NULL, `FAKE_APP_ENABLE` INTEGER NOT NULL, `FAKE_APP_ICON_RES` INTEGER, `FAKE_APP_ICON_URL` TEXT, `INSTALL_VERSION` INTEGER NOT NULL, `ORDER` INTEGER NOT NULL, `IS_FROM_LOCAL` INTEGER NOT NULL)");
        // LAUNCH_MILL is the only key, so two rows with the same LAUNCH_MILL value cannot both be
        // stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LAUNCH_INFO` (`LAUNCH_MILL` INTEGER NOT NULL, `LAUNCH_DAY` INTEGER NOT NULL, `LAUNCH_HOUR` INTEGER NOT NULL, `LAUNCH_APP_TIME` INTEGER NOT NULL, PRIMARY KEY(`LAUNCH_MILL`))");
        // The check column is backquoted because it is an SQL keyword, for the same reason as
        // ORDER above.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SYSTEM_MESSAGE` (`_id` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `click` INTEGER NOT NULL, `check` INTEGER NOT NULL, `receive` INTEGER NOT NULL, `link` TEXT NOT NULL, `is_read` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `REPLY_MESSAGE` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `reply` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `phone` TEXT NOT NULL, `qq` TEXT NOT NULL, `channel` TEXT NOT NULL, `app_version` TEXT NOT NULL, `phone_system` TEXT NOT NULL, `phone_model` TEXT NOT NULL, `detail` TEXT NOT NULL, `tag` TEXT NOT NULL, `is_read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps one row under a fixed id holding the schema identity hash.
        // INSERT OR REPLACE overwrites that row rather than adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1811fd708bb670154ba357af0e96e45f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every entity table but leaves room_master_table, then lets each registered
        // callback react through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `LOCAL_USER`");
        _db.execSQL("DROP TABLE IF EXISTS `ADD_APP_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `LAUNCH_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `SYSTEM_MESSAGE`");
        _db.execSQL("DROP TABLE IF EXISTS `REPLY_MESSAGE`");
        // mCallbacks may be null when no callbacks were registered, hence the same guard in
        // onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The tables already exist when this runs, so callbacks can seed data into them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so that internalInitInvalidationTracker, and any callback
        // running after it, finds mDatabase already set.
        mDatabase = _db;
        // Sets up invalidation tracking on this connection before the callbacks run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrations run, so they cannot fire against tables
        // that are being altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // on disk. The first mismatch returns a failed result that carries both descriptions, and
        // RoomOpenHelper reports it as an error when the database opens. The map capacity 13
        // equals the column count.
        final HashMap<String, TableInfo.Column> _columnsLOCALUSER = new HashMap<String, TableInfo.Column>(13);
        // In each Column the boolean is NOT NULL and the number is the position in the primary
        // key. For example, ID is TEXT, non-null and at key position 1, while every other column
        // of this table is at 0.
        _columnsLOCALUSER.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALUSER.put("WECHAT_UID", new TableInfo.Column("WECHAT_UID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALUSER.put("QQ_UID", new TableInfo.Column("QQ_UID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALUSER.put("NICK_NAME", new TableInfo.Column("NICK_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALUSER.put("GENDER", new TableInfo.Column("GENDER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALUSER.put("AVATAR", new TableInfo.Column("AVATAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALUSER.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALUSER.put("TYPE", new TableInfo.Column("TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALUSER.put("TOKEN", new TableInfo.Column("TOKEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALUSER.put("UPDATE_TIME", new TableInfo.Column("UPDATE_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALUSER.put("LOCK_OPEN", new TableInfo.Column("LOCK_OPEN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALUSER.put("LOCK_PWD", new TableInfo.Column("LOCK_PWD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALUSER.put("COIN", new TableInfo.Column("COIN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the schema declares no foreign keys or indices. An extra
        // foreign key or index found on disk would make the equality check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLOCALUSER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLOCALUSER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLOCALUSER = new TableInfo("LOCAL_USER", _columnsLOCALUSER, _foreignKeysLOCALUSER, _indicesLOCALUSER);
        final TableInfo _existingLOCALUSER = TableInfo.read(_db, "LOCAL_USER");
        if (! _infoLOCALUSER.equals(_existingLOCALUSER)) {
          return new RoomOpenHelper.ValidationResult(false, "LOCAL_USER(com.cyriria.mutil.data.model.LocalUser).\n"
                  + " Expected:\n" + _infoLOCALUSER + "\n"
                  + " Found:\n" + _existingLOCALUSER);
        }
        final HashMap<String, TableInfo.Column> _columnsADDAPPINFO = new HashMap<String, TableInfo.Column>(11);
        // _id is marked nullable even though it is the primary key, matching its CREATE statement,
        // which also leaves out NOT NULL. Changing one of the two without the other breaks
        // validation.
        _columnsADDAPPINFO.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsADDAPPINFO.put("PACKAGE_NAME", new TableInfo.Column("PACKAGE_NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsADDAPPINFO.put("APP_USER_ID", new TableInfo.Column("APP_USER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsADDAPPINFO.put("CUSTOM_APP_NAME", new TableInfo.Column("CUSTOM_APP_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsADDAPPINFO.put("OPEN_NUMBER", new TableInfo.Column("OPEN_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsADDAPPINFO.put("FAKE_APP_ENABLE", new TableInfo.Column("FAKE_APP_ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // FAKE_APP_ICON_RES is the only nullable INTEGER in this table, so both this entry and the
        // CREATE statement must keep it without NOT NULL.
        _columnsADDAPPINFO.put("FAKE_APP_ICON_RES", new TableInfo.Column("FAKE_APP_ICON_RES", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsADDAPPINFO.put("FAKE_APP_ICON_URL", new TableInfo.Column("FAKE_APP_ICON_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsADDAPPINFO.put("INSTALL_VERSION", new TableInfo.Column("INSTALL_VERSION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsADDAPPINFO.put("ORDER", new TableInfo.Column("ORDER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsADDAPPINFO.put("IS_FROM_LOCAL", new TableInfo.Column("IS_FROM_LOCAL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysADDAPPINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesADDAPPINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoADDAPPINFO = new TableInfo("ADD_APP_INFO", _columnsADDAPPINFO, _foreignKeysADDAPPINFO, _indicesADDAPPINFO);
        final TableInfo _existingADDAPPINFO = TableInfo.read(_db, "ADD_APP_INFO");
        if (! _infoADDAPPINFO.equals(_existingADDAPPINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "ADD_APP_INFO(com.cyriria.mutil.data.model.AddAppInfo).\n"
                  + " Expected:\n" + _infoADDAPPINFO + "\n"
                  + " Found:\n" + _existingADDAPPINFO);
        }
        final HashMap<String, TableInfo.Column> _columnsLAUNCHINFO = new HashMap<String, TableInfo.Column>(4);
        // Key position 1 here matches PRIMARY KEY(`LAUNCH_MILL`) in createAllTables.
        _columnsLAUNCHINFO.put("LAUNCH_MILL", new TableInfo.Column("LAUNCH_MILL", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLAUNCHINFO.put("LAUNCH_DAY", new TableInfo.Column("LAUNCH_DAY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLAUNCHINFO.put("LAUNCH_HOUR", new TableInfo.Column("LAUNCH_HOUR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLAUNCHINFO.put("LAUNCH_APP_TIME", new TableInfo.Column("LAUNCH_APP_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLAUNCHINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLAUNCHINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLAUNCHINFO = new TableInfo("LAUNCH_INFO", _columnsLAUNCHINFO, _foreignKeysLAUNCHINFO, _indicesLAUNCHINFO);
        final TableInfo _existingLAUNCHINFO = TableInfo.read(_db, "LAUNCH_INFO");
        if (! _infoLAUNCHINFO.equals(_existingLAUNCHINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "LAUNCH_INFO(com.cyriria.mutil.data.model.LaunchInfo).\n"
                  + " Expected:\n" + _infoLAUNCHINFO + "\n"
                  + " Found:\n" + _existingLAUNCHINFO);
        }
        final HashMap<String, TableInfo.Column> _columnsSYSTEMMESSAGE = new HashMap<String, TableInfo.Column>(9);
        _columnsSYSTEMMESSAGE.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSYSTEMMESSAGE.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSYSTEMMESSAGE.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSYSTEMMESSAGE.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSYSTEMMESSAGE.put("click", new TableInfo.Column("click", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSYSTEMMESSAGE.put("check", new TableInfo.Column("check", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSYSTEMMESSAGE.put("receive", new TableInfo.Column("receive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSYSTEMMESSAGE.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSYSTEMMESSAGE.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSYSTEMMESSAGE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSYSTEMMESSAGE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSYSTEMMESSAGE = new TableInfo("SYSTEM_MESSAGE", _columnsSYSTEMMESSAGE, _foreignKeysSYSTEMMESSAGE, _indicesSYSTEMMESSAGE);
        final TableInfo _existingSYSTEMMESSAGE = TableInfo.read(_db, "SYSTEM_MESSAGE");
        if (! _infoSYSTEMMESSAGE.equals(_existingSYSTEMMESSAGE)) {
          // The message names both the table and its model class, so a failed open points at the
          // entity whose fields no longer match.
          return new RoomOpenHelper.ValidationResult(false, "SYSTEM_MESSAGE(com.cyriria.mutil.data.model.LocalSystemMessage).\n"
                  + " Expected:\n" + _infoSYSTEMMESSAGE + "\n"
                  + " Found:\n" + _existingSYSTEMMESSAGE);
        }
        final HashMap<String, TableInfo.Column> _columnsREPLYMESSAGE = new HashMap<String, TableInfo.Column>(13);
        _columnsREPLYMESSAGE.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREPLYMESSAGE.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREPLYMESSAGE.put("reply", new TableInfo.Column("reply", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREPLYMESSAGE.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREPLYMESSAGE.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREPLYMESSAGE.put("qq", new TableInfo.Column("qq", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREPLYMESSAGE.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREPLYMESSAGE.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREPLYMESSAGE.put("phone_system", new TableInfo.Column("phone_system", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREPLYMESSAGE.put("phone_model", new TableInfo.Column("phone_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREPLYMESSAGE.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREPLYMESSAGE.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsREPLYMESSAGE.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysREPLYMESSAGE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesREPLYMESSAGE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoREPLYMESSAGE = new TableInfo("REPLY_MESSAGE", _columnsREPLYMESSAGE, _foreignKeysREPLYMESSAGE, _indicesREPLYMESSAGE);
        final TableInfo _existingREPLYMESSAGE = TableInfo.read(_db, "REPLY_MESSAGE");
        if (! _infoREPLYMESSAGE.equals(_existingREPLYMESSAGE)) {
          return new RoomOpenHelper.ValidationResult(false, "REPLY_MESSAGE(com.cyriria.mutil.data.model.LocalReplyMessage).\n"
                  + " Expected:\n" + _infoREPLYMESSAGE + "\n"
                  + " Found:\n" + _existingREPLYMESSAGE);
        }
        // Reached only when all five tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1811fd708bb670154ba357af0e96e45f", "e5b02e5bc399de6d3ae0079d5fd35831");
    // The SQLite configuration takes its context and file name from the Room configuration and
    // uses the RoomOpenHelper as its callback. The configured factory then builds the helper from
    // it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public UserDao localUserDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the slow
    // path checks again under this instance's monitor. Even when threads race, at most one
    // LocalUserDaoImpl is built.
    if (localUserDao != null) {
      return localUserDao;
    } else {
      synchronized(this) {
        if(localUserDao == null) {
          localUserDao = new LocalUserDaoImpl(this);
        }
        return localUserDao;
      }
    }
  }

  @Override
  public AddAppDao addAppDao() {
    // Same lazy pattern as localUserDao. All four accessors lock on this same instance, so a first
    // call for one DAO can briefly wait on another DAO's construction.
    if (addAppInfoDao != null) {
      return addAppInfoDao;
    } else {
      synchronized(this) {
        if(addAppInfoDao == null) {
          addAppInfoDao = new AddAppInfoDaoImpl(this);
        }
        return addAppInfoDao;
      }
    }
  }

  @Override
  public LaunchInfoDao launchInfoDao() {
    // Same lazy pattern; returns the single LaunchInfoDaoImpl built on the first call.
    if (launchInfoDao != null) {
      return launchInfoDao;
    } else {
      synchronized(this) {
        if(launchInfoDao == null) {
          launchInfoDao = new LaunchInfoDaoImpl(this);
        }
        return launchInfoDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    // Same lazy pattern, storing the MessageDaoImpl in systemMessageDao.
    if (systemMessageDao != null) {
      return systemMessageDao;
    } else {
      synchronized(this) {
        if(systemMessageDao == null) {
          systemMessageDao = new com.cyriria.mutil.data.db.MessageDaoImpl(this);
        }
        return systemMessageDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are declared, so the spec map goes unused and the returned list is empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes that its implementation reports needing, so
    // Room can match them against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, LocalUserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AddAppDao.class, AddAppInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LaunchInfoDao.class, LaunchInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }
}
