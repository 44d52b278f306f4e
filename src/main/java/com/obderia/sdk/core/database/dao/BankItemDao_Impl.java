/*
 * Both methods run on the calling thread against the RoomDatabase given to the constructor. insert
 * writes a whole list in one transaction through an adapter built once at construction, and
 * getBanks maps every row into a BankItemEntity. A row that conflicts with an existing one on a
 * unique constraint replaces it instead of failing.
 */
package com.obderia.sdk.core.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obderia.sdk.core.database.entity.BankItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the banks table with bulk insert and a full read.
 */
public final class BankItemDao_Impl implements BankItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BankItemEntity> __insertionAdapterOfBankItemEntity;

  public BankItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBankItemEntity = new EntityInsertionAdapter<BankItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `banks` (`code`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BankItemEntity entity) {
        // Null fields are bound as SQL NULL because bindString does not accept null; parameter 1
        // is code and 2 is name, matching the column order in the INSERT.
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
  }

  @Override
  public List<Long> insert(final List<BankItemEntity> items) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the batch all-or-nothing: if any row throws, endTransaction runs
    // without setTransactionSuccessful and earlier rows roll back. The returned list holds one row
    // ID per item, in input order.
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfBankItemEntity.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BankItemEntity> getBanks() {
    final String _sql = "SELECT * FROM banks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<BankItemEntity> _result = new ArrayList<BankItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.add(new BankItemEntity(_tmpCode,_tmpName));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
