/*
 * Stores string values under string keys in the data_items table, on the calling thread. insert
 * never overwrites: an existing key is left unchanged and -1 comes back, so changing a value needs
 * update, which matches rows by data_key. clearValue blanks a key's value to an empty string
 * without deleting the row. getData and getDataIfAny run the same lookup and both return null when
 * no row matches. Each write method opens its own transaction around its statement.
 */
package com.obderia.sdk.core.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obderia.sdk.core.database.entity.DataItemEntity;

public final class DataItemDao_Impl implements DataItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataItemEntity> __insertionAdapterOfDataItemEntity;

  private final EntityDeletionOrUpdateAdapter<DataItemEntity> __updateAdapterOfDataItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearValue;

  public DataItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataItemEntity = new EntityInsertionAdapter<DataItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means inserting a key that already exists leaves the stored value untouched
        // rather than raising an error.
        return "INSERT OR IGNORE INTO `data_items` (`data_key`,`data_value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DataItemEntity entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
      }
    };
    this.__updateAdapterOfDataItemEntity = new EntityDeletionOrUpdateAdapter<DataItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and roll back its changes.
        return "UPDATE OR ABORT `data_items` SET `data_key` = ?,`data_value` = ? WHERE `data_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DataItemEntity entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
        // Parameter 3 repeats the key for the WHERE clause, so SET data_key rewrites the same key
        // and only data_value actually changes.
        if (entity.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getKey());
        }
      }
    };
    this.__preparedStmtOfClearValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value becomes an empty string, not NULL, so getData still finds the row afterwards
        // and returns an entity whose value is empty.
        final String _query = "UPDATE data_items SET data_value = '' WHERE data_key=? ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DataItemEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is -1 when OR IGNORE skips the row because the key is already present;
      // otherwise it is the new row ID.
      long _result = __insertionAdapterOfDataItemEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DataItemEntity item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, 0 when no row has this key; a missing key is
      // not created.
      int _tmp = __updateAdapterOfDataItemEntity.handle(item);
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearValue(final String key) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared across calls; release in finally hands it back even if the
    // update throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearValue.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts; a null key binds SQL NULL, which never
    // matches under =, so nothing is cleared.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearValue.release(_stmt);
    }
  }

  @Override
  public DataItemEntity getData(final String key) {
    final String _sql = "SELECT * FROM data_items WHERE data_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and either lookup throws if the result lacks that column,
      // so the mapping does not rely on column order.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "data_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data_value");
      final DataItemEntity _result;
      // Only the first row is read; a key with no row gives null rather than an exception.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result = new DataItemEntity(_tmpKey,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataItemEntity getDataIfAny(final String key) {
    // Runs the same query and row mapping as getData, so for one key both return equal results,
    // including null when the key is absent.
    final String _sql = "SELECT * FROM data_items WHERE data_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "data_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data_value");
      final DataItemEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result = new DataItemEntity(_tmpKey,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
