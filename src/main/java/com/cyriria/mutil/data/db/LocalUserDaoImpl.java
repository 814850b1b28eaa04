/*
 * Persists and loads LocalUser rows in the LOCAL_USER table through Room's runtime classes. The
 * constructor builds two statement adapters once, each holding its SQL and the binding of all
 * thirteen columns. insertUser and updateUser run those adapters inside a transaction on the
 * shared database, and getUserById reads one row back by hand into a new LocalUser. The column
 * order in both adapters and the LocalUser constructor call in getUserById must agree, so adding a
 * column means changing all three places.
 */
package com.cyriria.mutil.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyriria.mutil.data.model.LocalUser;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalUserDaoImpl implements UserDao {
  // The database shared by every method here; it supplies the transactions for writes and the
  // queries for reads.
  private final RoomDatabase database;

  // Writes whole rows with INSERT OR REPLACE, so inserting a user whose ID already exists replaces
  // that row instead of failing.
  private final EntityInsertionAdapter<LocalUser> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<LocalUser> deletionOrUpdateAdapter;

  public LocalUserDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<LocalUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LOCAL_USER` (`ID`,`WECHAT_UID`,`QQ_UID`,`NICK_NAME`,`GENDER`,`AVATAR`,`IMEI`,`TYPE`,`TOKEN`,`UPDATE_TIME`,`LOCK_OPEN`,`LOCK_PWD`,`COIN`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUser value) {
        // Each nullable String goes through bindNull when it is null, because Android's SQLite
        // bindString rejects a null value; parameter numbers start at 1 and follow the column list
        // in the SQL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getWechatUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWechatUid());
        }
        if (value.getQqUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQqUid());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickName());
        }
        // Gender and coin are primitive ints, so they are bound directly with no null check.
        stmt.bindLong(5, value.getGender());
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        if (value.getImei() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImei());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getToken());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdateTime());
        }
        final int _tmp;
        // SQLite has no boolean type, so the lock flag is stored as 1 for true and 0 for false;
        // getUserById turns it back with a nonzero test.
        _tmp = value.getLockOpen() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getLockPwd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLockPwd());
        }
        // Coin fills the thirteenth and last placeholder of the INSERT.
        stmt.bindLong(13, value.getCoin());
      }
    };
    // Rewrites an existing row matched by ID; OR ABORT makes a constraint failure abort the
    // statement and surface as an exception.
    this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<LocalUser>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LOCAL_USER` SET `ID` = ?,`WECHAT_UID` = ?,`QQ_UID` = ?,`NICK_NAME` = ?,`GENDER` = ?,`AVATAR` = ?,`IMEI` = ?,`TYPE` = ?,`TOKEN` = ?,`UPDATE_TIME` = ?,`LOCK_OPEN` = ?,`LOCK_PWD` = ?,`COIN` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUser value) {
        // Parameters 1 to 13 are bound exactly as in the insertion adapter, so the two bind
        // methods must be changed together.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getWechatUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWechatUid());
        }
        if (value.getQqUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQqUid());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickName());
        }
        stmt.bindLong(5, value.getGender());
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        if (value.getImei() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImei());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getToken());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdateTime());
        }
        final int _tmp;
        _tmp = value.getLockOpen() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getLockPwd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLockPwd());
        }
        stmt.bindLong(13, value.getCoin());
        // Parameter 14 fills the WHERE clause with the same ID, so the row is found by the user's
        // own ID; a user whose ID is absent, or null (NULL never equals anything in SQL), changes
        // no row.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
  }

  // No type converters are needed because every column maps to a String, an int or a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertUser(final LocalUser user) {
    // Room checks that this blocking call is not made inside a suspending transaction before
    // opening its own.
    database.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only if the insert did not throw; endTransaction in finally
    // then commits, or rolls back when the insert failed, so no half-finished transaction is left
    // open.
    database.beginTransaction();
    try {
      insertionAdapter.insert(user);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateUser(final LocalUser user) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle runs the UPDATE for this one user; the number of rows changed is discarded, so a
      // missing row gives no error.
      deletionOrUpdateAdapter.handle(user);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LocalUser getUserById(final String id) {
    // SQLite column names are case-insensitive, so the lower-case id here matches the ID column.
    final String _sql = "SELECT * FROM LOCAL_USER WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and id == NULL is never true, so a null argument always yields a
    // null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    database.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the false flag passed to DBUtil.query asks for
    // no cursor copy.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, and a missing column
      // throws, so the column order of SELECT * does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfWechatUid = CursorUtil.getColumnIndexOrThrow(_cursor, "WECHAT_UID");
      final int _cursorIndexOfQqUid = CursorUtil.getColumnIndexOrThrow(_cursor, "QQ_UID");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "GENDER");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "IMEI");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "TOKEN");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TIME");
      final int _cursorIndexOfLockOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCK_OPEN");
      final int _cursorIndexOfLockPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCK_PWD");
      final int _cursorIndexOfCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "COIN");
      final LocalUser _result;
      // Only the first row is used; when there are no rows moveToFirst returns false and the
      // method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpWechatUid;
        if (_cursor.isNull(_cursorIndexOfWechatUid)) {
          _tmpWechatUid = null;
        } else {
          _tmpWechatUid = _cursor.getString(_cursorIndexOfWechatUid);
        }
        final String _tmpQqUid;
        if (_cursor.isNull(_cursorIndexOfQqUid)) {
          _tmpQqUid = null;
        } else {
          _tmpQqUid = _cursor.getString(_cursorIndexOfQqUid);
        }
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        final boolean _tmpLockOpen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLockOpen);
        // Any nonzero stored value reads as true, for example 1 gives true and 0 gives false.
        _tmpLockOpen = _tmp != 0;
        final String _tmpLockPwd;
        if (_cursor.isNull(_cursorIndexOfLockPwd)) {
          _tmpLockPwd = null;
        } else {
          _tmpLockPwd = _cursor.getString(_cursorIndexOfLockPwd);
        }
        final int _tmpCoin;
        _tmpCoin = _cursor.getInt(_cursorIndexOfCoin);
        // Arguments go in the same order as the columns bound by the adapters.
        _result = new LocalUser(_tmpId,_tmpWechatUid,_tmpQqUid,_tmpNickName,_tmpGender,_tmpAvatar,_tmpImei,_tmpType,_tmpToken,_tmpUpdateTime,_tmpLockOpen,_tmpLockPwd,_tmpCoin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the pooled statement even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
