/*
 * Maps AddAppInfo objects to and from rows of the ADD_APP_INFO table through the Room database
 * passed to the constructor. The constructor builds an insert adapter, a full-row update adapter
 * keyed on _id, and three reusable single-purpose statements. Each write method binds its
 * arguments, runs inside its own transaction, and then releases its statement. The read methods
 * bind a filter, walk the cursor and build a new AddAppInfo per row, turning stored 0/1 integers
 * back into booleans. Order changes, deletes and lookups find rows by app user id plus package
 * name, full updates use _id, and install-version updates match on package name alone.
 */
package com.cyriria.mutil.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model2.AppDetail;

import com.cyriria.mutil.data.model.AddAppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddAppInfoDaoImpl implements AddAppDao {
  /**
   * Database that every statement below is compiled against; each write wraps its work in
   * beginTransaction/endTransaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole row with INSERT OR REPLACE, so an insert that clashes on a key or unique
   * constraint replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter<AddAppInfo> __insertionAdapterOfAddAppInfo;

  /**
   * Compiled once and reused: acquire hands the statement out and release must follow so the next
   * call can use it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateInstallVersion;

  /**
   * Rewrites every column of the row whose _id equals the entity's own id.
   */
  private final EntityDeletionOrUpdateAdapter<AddAppInfo> __updateAdapterOfAddAppInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAppInfo;

  public AddAppInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddAppInfo = new EntityInsertionAdapter<AddAppInfo>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indices below, from 1 for _id to 11 for
        // IS_FROM_LOCAL, so adding or moving a column means renumbering every bind call; ORDER
        // needs its back-quotes because it is an SQL keyword.
        return "INSERT OR REPLACE INTO `ADD_APP_INFO` (`_id`,`PACKAGE_NAME`,`APP_USER_ID`,`CUSTOM_APP_NAME`,`OPEN_NUMBER`,`FAKE_APP_ENABLE`,`FAKE_APP_ICON_RES`,`FAKE_APP_ICON_URL`,`INSTALL_VERSION`,`ORDER`,`IS_FROM_LOCAL`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddAppInfo value) {
        // A null id is bound as SQL NULL rather than a number, so the value the row gets for _id
        // depends on the column's definition in the table.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        stmt.bindLong(3, value.getAppUserId());
        if (value.getCustomAppName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomAppName());
        }
        stmt.bindLong(5, value.getOpenNumber());
        final int _tmp;
        // Booleans are stored as 1 or 0, and the read methods treat any nonzero value as true.
        _tmp = value.getFakeAppEnable() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getFakeAppIconRes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFakeAppIconRes());
        }
        if (value.getFakeAppIconUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFakeAppIconUrl());
        }
        stmt.bindLong(9, value.getInstallVersion());
        stmt.bindLong(10, value.getOrder());
        final int _tmp_1;
        _tmp_1 = value.isFromLocal() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
      }
    };
    this.__preparedStmtOfUpdateInstallVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on package name only, so every user's row for that package gets the new version;
        // for example, rows (user 0, pkg a) and (user 10, pkg a) are both set.
        final String _query = "UPDATE ADD_APP_INFO SET INSTALL_VERSION = ? WHERE PACKAGE_NAME = ?";
        return _query;
      }
    };
    this.__updateAdapterOfAddAppInfo = new EntityDeletionOrUpdateAdapter<AddAppInfo>(__db) {
      @Override
      public String createQuery() {
        // The twelfth placeholder is the WHERE key, bound from the same id as the first, so the
        // row keeps its _id; UPDATE OR ABORT makes a constraint clash fail the statement instead
        // of replacing rows.
        return "UPDATE OR ABORT `ADD_APP_INFO` SET `_id` = ?,`PACKAGE_NAME` = ?,`APP_USER_ID` = ?,`CUSTOM_APP_NAME` = ?,`OPEN_NUMBER` = ?,`FAKE_APP_ENABLE` = ?,`FAKE_APP_ICON_RES` = ?,`FAKE_APP_ICON_URL` = ?,`INSTALL_VERSION` = ?,`ORDER` = ?,`IS_FROM_LOCAL` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddAppInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        stmt.bindLong(3, value.getAppUserId());
        if (value.getCustomAppName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomAppName());
        }
        stmt.bindLong(5, value.getOpenNumber());
        final int _tmp;
        _tmp = value.getFakeAppEnable() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getFakeAppIconRes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFakeAppIconRes());
        }
        if (value.getFakeAppIconUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFakeAppIconUrl());
        }
        stmt.bindLong(9, value.getInstallVersion());
        stmt.bindLong(10, value.getOrder());
        final int _tmp_1;
        _tmp_1 = value.isFromLocal() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // With a null id the condition becomes _id = NULL, which SQL never treats as true, so the
        // update changes no row.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrows the change to one package for one user, unlike the install-version update.
        final String _query = "UPDATE ADD_APP_INFO SET `ORDER` = ? WHERE PACKAGE_NAME = ? AND APP_USER_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAppInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Arguments bind user id first and package name second, which is the reverse of the
        // order-update statement.
        final String _query = "Delete FROM ADD_APP_INFO WHERE APP_USER_ID = ? AND PACKAGE_NAME = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateInstallVersion(final String packageName, final int installVersion) {
    // Room guard that refuses to run this blocking call inside a suspending transaction; it throws
    // rather than proceed.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block, so the statement goes
    // back for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInstallVersion.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, installVersion);
    _argIndex = 2;
    // A null package binds NULL, and PACKAGE_NAME = NULL never matches, so the call updates
    // nothing.
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only when the update succeeds; endTransaction then commits, while an exception
      // skips this line and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInstallVersion.release(_stmt);
    }
  }

  @Override
  public void updateOrder(final String packageName, final int appUserId, final long order) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrder.acquire();
    int _argIndex = 1;
    // Indices follow the statement's placeholders: order first, then package, then user id.
    _stmt.bindLong(_argIndex, order);
    _argIndex = 2;
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, appUserId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrder.release(_stmt);
    }
  }

  @Override
  public void updateAppInfo(final AddAppInfo addAppInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the update keyed on _id; an entity with a null id updates
      // no row.
      __updateAdapterOfAddAppInfo.handle(addAppInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AddAppInfo addAppInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Goes through the INSERT OR REPLACE adapter, so inserting an entity whose key already
      // exists overwrites that row instead of throwing.
      __insertionAdapterOfAddAppInfo.insert(addAppInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserAndPackage(final int appUserId, final String packageName) {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, transaction and release pattern as the updates; a null packageName
    // matches no row, so nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, appUserId);
    _argIndex = 2;
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAppInfo.release(_stmt);
    }
  }

  @Override
  public List<AddAppInfo> getFromLocal(final boolean isFromLocal) {
    final String _sql = "SELECT * FROM ADD_APP_INFO WHERE IS_FROM_LOCAL = ?";
    // The pooled query is sized for one argument, and it is released in the finally block together
    // with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 or 0 to match how both adapters store IS_FROM_LOCAL.
    final int _tmp = isFromLocal ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of letting the code read the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "PACKAGE_NAME");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_USER_ID");
      final int _cursorIndexOfCustomAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_APP_NAME");
      final int _cursorIndexOfOpenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OPEN_NUMBER");
      final int _cursorIndexOfFakeAppEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "FAKE_APP_ENABLE");
      final int _cursorIndexOfFakeAppIconRes = CursorUtil.getColumnIndexOrThrow(_cursor, "FAKE_APP_ICON_RES");
      final int _cursorIndexOfFakeAppIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FAKE_APP_ICON_URL");
      final int _cursorIndexOfInstallVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "INSTALL_VERSION");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER");
      final int _cursorIndexOfIsFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FROM_LOCAL");
      // Presized to the row count; a query with no matches returns an empty list, never null.
      final List<AddAppInfo> _result = new ArrayList<AddAppInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AddAppInfo _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final int _tmpAppUserId;
        _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        final String _tmpCustomAppName;
        if (_cursor.isNull(_cursorIndexOfCustomAppName)) {
          _tmpCustomAppName = null;
        } else {
          _tmpCustomAppName = _cursor.getString(_cursorIndexOfCustomAppName);
        }
        final int _tmpOpenNumber;
        _tmpOpenNumber = _cursor.getInt(_cursorIndexOfOpenNumber);
        final boolean _tmpFakeAppEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFakeAppEnable);
        // Any nonzero stored value reads back as true, not only 1.
        _tmpFakeAppEnable = _tmp_1 != 0;
        final Integer _tmpFakeAppIconRes;
        if (_cursor.isNull(_cursorIndexOfFakeAppIconRes)) {
          _tmpFakeAppIconRes = null;
        } else {
          _tmpFakeAppIconRes = _cursor.getInt(_cursorIndexOfFakeAppIconRes);
        }
        final String _tmpFakeAppIconUrl;
        if (_cursor.isNull(_cursorIndexOfFakeAppIconUrl)) {
          _tmpFakeAppIconUrl = null;
        } else {
          _tmpFakeAppIconUrl = _cursor.getString(_cursorIndexOfFakeAppIconUrl);
        }
        final int _tmpInstallVersion;
        _tmpInstallVersion = _cursor.getInt(_cursorIndexOfInstallVersion);
        final long _tmpOrder;
        // ORDER is read as a long, matching the long order parameter of updateOrder, while
        // INSTALL_VERSION is read as an int.
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final boolean _tmpIsFromLocal;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFromLocal);
        _tmpIsFromLocal = _tmp_2 != 0;
        // The constructor arguments follow the table's column order, and both read methods use
        // this same order.
        _item = new AddAppInfo(_tmpId,_tmpPackageName,_tmpAppUserId,_tmpCustomAppName,_tmpOpenNumber,_tmpFakeAppEnable,_tmpFakeAppIconRes,_tmpFakeAppIconUrl,_tmpInstallVersion,_tmpOrder,_tmpIsFromLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AddAppInfo> findByUserAndPackage(final int appUserId, final String packageName) {
    // Returns a list because nothing here limits a user and package pair to one row; a null
    // packageName yields an empty list.
    final String _sql = "SELECT * FROM ADD_APP_INFO WHERE APP_USER_ID = ? AND PACKAGE_NAME = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appUserId);
    _argIndex = 2;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "PACKAGE_NAME");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_USER_ID");
      final int _cursorIndexOfCustomAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_APP_NAME");
      final int _cursorIndexOfOpenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OPEN_NUMBER");
      final int _cursorIndexOfFakeAppEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "FAKE_APP_ENABLE");
      final int _cursorIndexOfFakeAppIconRes = CursorUtil.getColumnIndexOrThrow(_cursor, "FAKE_APP_ICON_RES");
      final int _cursorIndexOfFakeAppIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FAKE_APP_ICON_URL");
      final int _cursorIndexOfInstallVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "INSTALL_VERSION");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER");
      final int _cursorIndexOfIsFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FROM_LOCAL");
      final List<AddAppInfo> _result = new ArrayList<AddAppInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AddAppInfo _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final int _tmpAppUserId;
        _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        final String _tmpCustomAppName;
        if (_cursor.isNull(_cursorIndexOfCustomAppName)) {
          _tmpCustomAppName = null;
        } else {
          _tmpCustomAppName = _cursor.getString(_cursorIndexOfCustomAppName);
        }
        final int _tmpOpenNumber;
        _tmpOpenNumber = _cursor.getInt(_cursorIndexOfOpenNumber);
        final boolean _tmpFakeAppEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFakeAppEnable);
        _tmpFakeAppEnable = _tmp != 0;
        final Integer _tmpFakeAppIconRes;
        if (_cursor.isNull(_cursorIndexOfFakeAppIconRes)) {
          _tmpFakeAppIconRes = null;
        } else {
          _tmpFakeAppIconRes = _cursor.getInt(_cursorIndexOfFakeAppIconRes);
        }
        final String _tmpFakeAppIconUrl;
        if (_cursor.isNull(_cursorIndexOfFakeAppIconUrl)) {
          _tmpFakeAppIconUrl = null;
        } else {
          _tmpFakeAppIconUrl = _cursor.getString(_cursorIndexOfFakeAppIconUrl);
        }
        final int _tmpInstallVersion;
        _tmpInstallVersion = _cursor.getInt(_cursorIndexOfInstallVersion);
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final boolean _tmpIsFromLocal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFromLocal);
        _tmpIsFromLocal = _tmp_1 != 0;
        _item = new AddAppInfo(_tmpId,_tmpPackageName,_tmpAppUserId,_tmpCustomAppName,_tmpOpenNumber,_tmpFakeAppEnable,_tmpFakeAppIconRes,_tmpFakeAppIconUrl,_tmpInstallVersion,_tmpOrder,_tmpIsFromLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateOrders(final List<AppDetail> appDetailList) {
    // Runs the interface's default updateOrders inside one transaction; any writes it makes on
    // this thread join it, so they all commit together or all roll back if it throws.
    __db.beginTransaction();
    try {
      AddAppDao.DefaultImpls.updateOrders(AddAppInfoDaoImpl.this, appDetailList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because no column here needs a type converter; booleans are converted inline as 0/1.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
