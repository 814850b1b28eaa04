/*
 * Runs the LAUNCH_INFO queries against the Room database passed to the constructor. Inserts go
 * through an INSERT OR REPLACE adapter and the delete-all through one reusable statement. Each
 * write runs in its own transaction, which commits only if the statement completes. Each count
 * method binds its arguments into a pooled query, reads one value from the first row, and closes
 * the cursor and releases the query in a finally block.
 */
package com.cyriria.mutil.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyriria.mutil.data.model.LaunchInfo;

import java.util.Collections;
import java.util.List;

public final class LaunchInfoDaoImpl implements LaunchInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LaunchInfo> __insertionAdapterOfLaunchInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLaunches;

  public LaunchInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLaunchInfo = new EntityInsertionAdapter<LaunchInfo>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders are bound by position in bind; a row that clashes on a key or
        // unique constraint is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `LAUNCH_INFO` (`LAUNCH_MILL`,`LAUNCH_DAY`,`LAUNCH_HOUR`,`LAUNCH_APP_TIME`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LaunchInfo value) {
        stmt.bindLong(1, value.getLaunchMill());
        stmt.bindLong(2, value.getLaunchDay());
        stmt.bindLong(3, value.getLaunchHour());
        stmt.bindLong(4, value.getLaunchAppTime());
      }
    };
    this.__preparedStmtOfDeleteAllLaunches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LAUNCH_INFO";
        return _query;
      }
    };
  }

  @Override
  public void insertLaunch(final LaunchInfo launchInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // endTransaction in the finally block commits only after setTransactionSuccessful, so an
      // exception from insert rolls the insert back.
      __insertionAdapterOfLaunchInfo.insert(launchInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllLaunches() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the compiled statement can serve
    // the next call even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLaunches.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLaunches.release(_stmt);
    }
  }

  @Override
  public int countShortLaunches() {
    // Counts rows whose app time is below 1, so both zero and negative values are counted.
    final String _sql = "SELECT COUNT(*) FROM LAUNCH_INFO WHERE LAUNCH_APP_TIME < 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields one row, so the 0 fallback only applies if the cursor comes back
      // empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countDistinctDays() {
    final String _sql = "SELECT COUNT(DISTINCT LAUNCH_DAY) FROM LAUNCH_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByDay(final int day) {
    final String _sql = "SELECT COUNT(*) FROM LAUNCH_INFO WHERE LAUNCH_DAY = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The day is bound as an integer and compared for exact equality.
    _statement.bindLong(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByHourRange(final int start, final int end) {
    // With start greater than end no hour lies in the range, so the result is 0.
    final String _sql = "SELECT COUNT(*) FROM LAUNCH_INFO WHERE LAUNCH_HOUR BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because all four columns are bound as plain integers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
