/*
 * Stores and reads contacts and their phone numbers in the Room database held in __db. Writes go
 * through insertion, deletion and update adapters or shared prepared statements built once in the
 * constructor, and each write runs inside its own begin, mark-successful, end transaction, so a
 * failure part way rolls the change back. Plain reads turn each cursor row into a Contact or Phone
 * by looking up columns by name, then close the cursor and release the query in a finally block.
 * Reads that return ContactWithPhones walk the Contact rows twice: the first pass collects lookup
 * keys, __fetchRelationshipPhone then fills one phone list per key from the Phone table, and the
 * second pass pairs each contact with its list. LiveData reads hand a Callable to the invalidation
 * tracker, which runs it again whenever one of the named tables changes.
 */
package com.obderia.sdk.core.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obderia.sdk.core.database.entity.Contact;
import com.obderia.sdk.core.database.entity.ContactWithPhones;
import com.obderia.sdk.core.database.entity.Phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements ContactsDao over a single RoomDatabase, and every adapter and shared statement below
 * belongs to this instance. Rows are linked by text key: a Phone belongs to the Contact whose
 * lookupKey equals the phone's contactLookupKey. Contact rows are addressed by lookupKey in the
 * adapters and by lookupKey or _id in the shared statements. Phone rows are addressed by their own
 * _id, by number or by contactLookupKey. No Java-side cache exists, so each call reads or writes
 * the database directly.
 */
@SuppressWarnings("unchecked")
public final class ContactsDao_Impl implements ContactsDao {
  /**
   * Every statement and cursor in this class runs against this database. Its beginTransaction,
   * setTransactionSuccessful and endTransaction calls frame each write. Its invalidation tracker
   * decides when the LiveData queries run again.
   */
  private final RoomDatabase __db;

  /**
   * Writes all twelve Contact columns in one INSERT OR REPLACE. insertContact is its only user,
   * and it returns the new row id to the caller.
   */
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  /**
   * Writes a Phone with INSERT OR IGNORE, so a row that would break a uniqueness rule is dropped
   * silently instead of raising an error. insertPhone is its only user.
   */
  private final EntityInsertionAdapter<Phone> __insertionAdapterOfPhone;

  /**
   * Deletes Contact rows by lookupKey alone; every other field of the Contact passed in is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Contact> __deletionAdapterOfContact;

  /**
   * Deletes a single Phone row chosen by _id; the phone's number and key play no part in the
   * match.
   */
  private final EntityDeletionOrUpdateAdapter<Phone> __deletionAdapterOfPhone;

  /**
   * Rewrites every column of the Contact rows whose lookupKey equals the given contact's key,
   * using UPDATE OR REPLACE so that a clash on a unique column removes the other row instead of
   * failing.
   */
  private final EntityDeletionOrUpdateAdapter<Contact> __updateAdapterOfContact;

  /**
   * Rewrites every column of the Phone row whose _id equals the given phone's id.
   */
  private final EntityDeletionOrUpdateAdapter<Phone> __updateAdapterOfPhone;

  /**
   * Shared statements below are each acquired and released by exactly one method of this class. A
   * shared statement hands out one compiled statement and reuses it between calls, which is why
   * each method must release it in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateContact;

  /**
   * Used only by setContactName; matches a contact by lookupKey or by _id.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetContactName;

  /**
   * Used only by deleteContactBy; matches a contact by lookupKey or by _id, like the statement
   * above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteContactBy;

  /**
   * Used only by deleteAll, and it takes no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Used only by updatePhoneByNumber, which rewrites the two flags of every Phone sharing a
   * number.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePhoneByNumber;

  /**
   * Used only by deletePhonesByContactLookupKey, which removes every phone linked to one contact
   * key.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePhonesByContactLookupKey;

  /**
   * Builds every adapter and shared statement once, up front. Each object only keeps the SQL text
   * and the binding rules at this point; the database sees the statement the first time a method
   * uses it. The positional order of each bind method has to match the column order in its own SQL
   * string.
   */
  public ContactsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameters 1 to 12 follow the column list in the INSERT, in order. Each nullable string is
    // bound with bindNull when absent, because bindString on the Android SQLite statement rejects
    // a Java null.
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an existing row that clashes with the new one on a uniqueness
        // constraint is deleted first, and the new row is then inserted in its place. As a result,
        // saving the same contact twice leaves one row holding the latest values instead of
        // raising an error.
        return "INSERT OR REPLACE INTO `Contact` (`_id`,`lookupKey`,`name`,`color`,`cardNumber`,`bankAccount`,`clabeAccount`,`speiMobil`,`speiBank`,`favoriteAccount`,`recentAccount`,`dateLastUsed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // The id is bound exactly as it is. A Contact whose id is 0 is therefore written with _id
        // 0; SQLite assigns a key only when the value is NULL. The Phone adapter below handles
        // this case differently by using nullif.
        stmt.bindLong(1, value.getId());
        if (value.getLookupKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLookupKey());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // color and dateLastUsed (position 12) are primitives, so they are always bound as numbers
        // and never as NULL.
        stmt.bindLong(4, value.getColor());
        if (value.getCardNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCardNumber());
        }
        if (value.getBankAccount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBankAccount());
        }
        if (value.getClabeAccount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClabeAccount());
        }
        if (value.getSpeiMobil() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpeiMobil());
        }
        if (value.getSpeiBank() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpeiBank());
        }
        if (value.getFavoriteAccount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFavoriteAccount());
        }
        if (value.getRecentAccount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRecentAccount());
        }
        stmt.bindLong(12, value.getDateLastUsed());
      }
    };
    this.__insertionAdapterOfPhone = new EntityInsertionAdapter<Phone>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before the insert, and any other id is written
        // as given. OR IGNORE means a phone that clashes on a uniqueness constraint is skipped,
        // and the existing row is left unchanged.
        return "INSERT OR IGNORE INTO `Phone` (`_id`,`contactLookupKey`,`number`,`hasTransfer`,`hasTandas`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Phone value) {
        // Worked cases for the first parameter. A Phone with id 0 is sent as NULL, so it cannot
        // collide on the value 0. A Phone with id 7 is sent as 7, and if row 7 already exists the
        // insert is ignored. An ignored insert changes no row, and on the Android binding
        // insertAndReturnId then reports -1 instead of a row id.
        stmt.bindLong(1, value.getId());
        if (value.getContactLookupKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContactLookupKey());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers below turn them back with != 0, so any
        // nonzero stored value reads as true.
        _tmp = value.getHasTransfer() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasTandas() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__deletionAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Only lookupKey takes part in the match. If the key is null, the comparison becomes
        // lookupKey = NULL, which is never true in SQL, so nothing is deleted.
        return "DELETE FROM `Contact` WHERE `lookupKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        if (value.getLookupKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLookupKey());
        }
      }
    };
    this.__deletionAdapterOfPhone = new EntityDeletionOrUpdateAdapter<Phone>(__db) {
      @Override
      public String createQuery() {
        // Phone rows are deleted by primary id. A Phone whose id was never filled in from the
        // database, for example 0, matches no stored row unless a row really has that id.
        return "DELETE FROM `Phone` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Phone value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // The SET list and the WHERE clause both take lookupKey from the same getter, so the key
        // itself never changes through this adapter. _id, however, is overwritten with the
        // object's id. With OR REPLACE, a clash with another row's key makes SQLite delete that
        // other row so the update can go through.
        return "UPDATE OR REPLACE `Contact` SET `_id` = ?,`lookupKey` = ?,`name` = ?,`color` = ?,`cardNumber` = ?,`bankAccount` = ?,`clabeAccount` = ?,`speiMobil` = ?,`speiBank` = ?,`favoriteAccount` = ?,`recentAccount` = ?,`dateLastUsed` = ? WHERE `lookupKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        stmt.bindLong(1, value.getId());
        if (value.getLookupKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLookupKey());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getColor());
        if (value.getCardNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCardNumber());
        }
        if (value.getBankAccount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBankAccount());
        }
        if (value.getClabeAccount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClabeAccount());
        }
        if (value.getSpeiMobil() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpeiMobil());
        }
        if (value.getSpeiBank() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpeiBank());
        }
        if (value.getFavoriteAccount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFavoriteAccount());
        }
        if (value.getRecentAccount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRecentAccount());
        }
        stmt.bindLong(12, value.getDateLastUsed());
        // Parameter 13 fills the WHERE clause, so it has to stay last to match the SQL string. A
        // null key binds NULL there, and the update then touches no row.
        if (value.getLookupKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLookupKey());
        }
      }
    };
    this.__updateAdapterOfPhone = new EntityDeletionOrUpdateAdapter<Phone>(__db) {
      @Override
      public String createQuery() {
        // The WHERE _id uses the same id that is written in SET _id, so the row keeps its key.
        // contactLookupKey is rewritten, though, which can move the phone to another contact.
        return "UPDATE OR REPLACE `Phone` SET `_id` = ?,`contactLookupKey` = ?,`number` = ?,`hasTransfer` = ?,`hasTandas` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Phone value) {
        stmt.bindLong(1, value.getId());
        if (value.getContactLookupKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContactLookupKey());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
        final int _tmp;
        _tmp = value.getHasTransfer() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasTandas() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // Parameter 6 selects the row. It must match the value given in parameter 1; otherwise a
        // different row would be rewritten and take on this id.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfUpdateContact = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only _id, lookupKey, recentAccount and favoriteAccount change. Name, color, the card and
        // bank fields, and dateLastUsed keep their stored values. Rows are chosen by the lookupKey
        // bound in the last position.
        final String _query = "UPDATE Contact SET _id = ?, lookupKey = ?, recentAccount = ?, favoriteAccount = ? WHERE lookupKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetContactName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is renamed if it matches either the key or the id. For example, lookupKey "k1"
        // with contactId 5 renames every row keyed k1 and also row 5, which can be two different
        // rows.
        final String _query = "UPDATE Contact SET name = ? WHERE lookupKey = ? OR _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteContactBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The OR matching works as in the rename above: a row goes if its key or its id matches. A
        // null key still lets the id match remove one row.
        final String _query = "DELETE FROM Contact WHERE lookupKey = ? OR _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every Contact row is removed. The statement names only the Contact
        // table.
        final String _query = "DELETE FROM Contact";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePhoneByNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by number, not by id, so every Phone row holding that number gets the same two
        // flags.
        final String _query = "UPDATE Phone SET hasTransfer = ?, hasTandas = ? WHERE number = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePhonesByContactLookupKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every phone linked to one contact key. A null key compares as NULL and removes
        // nothing.
        final String _query = "DELETE FROM Phone WHERE contactLookupKey = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the inserted contact. Because the adapter uses OR
   * REPLACE, saving a contact again returns the id of the replacement row rather than failing.
   */
  @Override
  public long insertContact(final Contact contact) {
    // Room raises an error here instead of running a blocking write on a thread that holds an open
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfContact.insertAndReturnId(contact);
      // The success flag must be set before endTransaction runs. If insertAndReturnId throws, the
      // flag is never set, and endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the new row id, or -1 on the Android binding when OR IGNORE skipped the row. Callers
   * can use the -1 to tell that no phone was added.
   */
  @Override
  public long insertPhone(final Phone phone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPhone.insertAndReturnId(phone);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the stored contact that has this contact's lookupKey. Its Phone rows are not touched
   * by this statement; deletePhonesByContactLookupKey removes those.
   */
  @Override
  public void delete(final Contact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes one phone by _id. The transaction wraps a single DELETE, so either that row goes or
   * nothing changes.
   */
  @Override
  public void delete(final Phone phone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhone.handle(phone);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the adapter changed: 0 when no row has the contact's lookupKey, and more
   * than 1 if several rows share that key. The count is totalled in _total before commit, and it
   * is returned only when no exception was thrown.
   */
  @Override
  public int updateContact(final Contact contact) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfContact.handle(contact);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction frame as updateContact, but the affected-row count from handle is not passed
   * back, so callers cannot tell whether a row matched.
   */
  @Override
  public void updatePhone(final Phone phone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPhone.handle(phone);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the body that ContactsDao.DefaultImpls supplies for this method, passing this DAO in,
   * inside one transaction. Any transaction the body opens through this DAO's other methods nests
   * inside this one, so all its writes commit together or roll back together. Unlike the
   * single-statement writes, this wrapper makes no assertNotSuspendingTransaction check of its
   * own.
   */
  @Override
  public void checkForContanctAndInsert(final Contact contact, final String account) {
    __db.beginTransaction();
    try {
      ContactsDao.DefaultImpls.checkForContanctAndInsert(ContactsDao_Impl.this, contact, account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Like the wrapper above, this returns whatever id the DefaultImpls body computes, inside one
   * transaction. The value is returned only after setTransactionSuccessful, so an exception in the
   * body discards both the writes and the result.
   */
  @Override
  public long insertOrUpdateContact(final Contact contact) {
    __db.beginTransaction();
    try {
      long _result = ContactsDao.DefaultImpls.insertOrUpdateContact(ContactsDao_Impl.this, contact);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the DefaultImpls body for marking an account as the contact's favorite, so whatever
   * reads and writes that body makes through this DAO happen as one unit.
   */
  @Override
  public void setFavoriteAccount(final Contact contact, final String account) {
    __db.beginTransaction();
    try {
      ContactsDao.DefaultImpls.setFavoriteAccount(ContactsDao_Impl.this, contact, account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the DefaultImpls body for the recent account in one transaction. Several of the readers
   * below filter contacts on the recentAccount column.
   */
  @Override
  public void setRecentAccount(final Contact contact, final String account) {
    __db.beginTransaction();
    try {
      ContactsDao.DefaultImpls.setRecentAccount(ContactsDao_Impl.this, contact, account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the DefaultImpls list insert for all contacts in one transaction. Keeping it in one
   * transaction means a failure part way through leaves none of the list stored, instead of only
   * some of it.
   */
  @Override
  public void insert(final List<Contact> contacts, final boolean isRecentContacts) {
    __db.beginTransaction();
    try {
      ContactsDao.DefaultImpls.insert(ContactsDao_Impl.this, contacts, isRecentContacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Even this read runs in a transaction, so the DefaultImpls body sees a single consistent state
   * of the database for the given time argument, and the list is returned only after the
   * transaction commits.
   */
  @Override
  public List<Contact> getAll(final String time) {
    __db.beginTransaction();
    try {
      List<Contact> _result = ContactsDao.DefaultImpls.getAll(ContactsDao_Impl.this, time);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds all five parameters first and runs the update inside a transaction. It returns the
   * number of rows changed, which is 0 when no row has the given key.
   */
  @Override
  public int updateContact(final String account, final String recent, final String favorite,
      final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContact.acquire();
    int _argIndex = 1;
    if (account == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, account);
    }
    _argIndex = 2;
    if (account == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, account);
    }
    _argIndex = 3;
    if (recent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recent);
    }
    _argIndex = 4;
    if (favorite == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, favorite);
    }
    // The key only selects rows; a null key binds NULL, matches nothing, and the method returns 0.
    _argIndex = 5;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    // Binding takes place before the transaction opens. The statement is returned to its shared
    // owner only after endTransaction, so the same compiled statement is never handed out while it
    // is still executing.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release happens in finally so that even a failed update gives the shared statement
      // back; otherwise later calls could not reuse it.
      __preparedStmtOfUpdateContact.release(_stmt);
    }
  }

  /**
   * Returns the count of renamed rows, so 0 means neither the key nor the id matched. Parameter
   * order follows the SQL text: name comes first even though it is the last argument of the
   * method.
   */
  @Override
  public int setContactName(final String lookupKey, final long contactId, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetContactName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (lookupKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lookupKey);
    }
    _argIndex = 3;
    // The id is a primitive and is always bound as a number. An id of 0 still matches a row whose
    // _id is 0.
    _stmt.bindLong(_argIndex, contactId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetContactName.release(_stmt);
    }
  }

  /**
   * Deletes every Contact matching the key or the id, with the same OR rule as setContactName. The
   * number of deleted rows is not returned.
   */
  @Override
  public void deleteContactBy(final String lookupKey, final long contactId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactBy.acquire();
    int _argIndex = 1;
    if (lookupKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lookupKey);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, contactId);
    __db.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is discarded, so a call that matched
      // nothing looks the same to the caller as one that deleted rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContactBy.release(_stmt);
    }
  }

  /**
   * Empties the Contact table in one statement inside a transaction. The shared statement is still
   * acquired and released, even though it has nothing to bind.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Sets both flags on every Phone with this number. The flags come first and the number last,
   * matching the SQL. A null number matches nothing.
   */
  @Override
  public void updatePhoneByNumber(final String number, final boolean hasTransfer,
      final boolean hasTandas) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhoneByNumber.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = hasTransfer ? 1 : 0;
    // Example: hasTransfer true with hasTandas false binds 1 and 0. The readers turn these back
    // into true and false.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = hasTandas ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    if (number == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, number);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePhoneByNumber.release(_stmt);
    }
  }

  /**
   * Removes all phones of one contact. The LiveData readers that list Phone among their tables run
   * again after this commits.
   */
  @Override
  public void deletePhonesByContactLookupKey(final String contactLookupKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhonesByContactLookupKey.acquire();
    int _argIndex = 1;
    if (contactLookupKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactLookupKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePhonesByContactLookupKey.release(_stmt);
    }
  }

  /**
   * Finds the Contact linked to a phone number by joining each Phone to the Contact with the same
   * key. Only the first joined row is used. With no ORDER BY, the choice among several contacts
   * sharing one number depends on SQLite's scan order. It returns null when nothing matches,
   * including when number is null.
   */
  @Override
  public Contact getContactByPhone(final String phone) {
    final String _sql = "SELECT * FROM Contact inner join Phone on Contact.lookupKey = Phone.contactLookupKey where Phone.number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as it is, without first being copied into memory. That is
    // enough here because the rows are read in a single pass, with no other query in between.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * over the join returns the Contact and Phone columns together. The Contact is
      // built only from the columns named after its fields; number, contactLookupKey, hasTransfer
      // and hasTandas are read but not used. getColumnIndexOrThrow fails early if a named column
      // is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
      final int _cursorIndexOfClabeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "clabeAccount");
      final int _cursorIndexOfSpeiMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "speiMobil");
      final int _cursorIndexOfSpeiBank = CursorUtil.getColumnIndexOrThrow(_cursor, "speiBank");
      final int _cursorIndexOfFavoriteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAccount");
      final int _cursorIndexOfRecentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAccount");
      final int _cursorIndexOfDateLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastUsed");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final Contact _result;
      // moveToFirst returns false on an empty result, which is the only path that yields null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLookupKey;
        // Each nullable text column is checked with isNull before it is read, so a NULL in the
        // database reaches the Contact as a Java null rather than being converted to a string.
        if (_cursor.isNull(_cursorIndexOfLookupKey)) {
          _tmpLookupKey = null;
        } else {
          _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        final String _tmpBankAccount;
        if (_cursor.isNull(_cursorIndexOfBankAccount)) {
          _tmpBankAccount = null;
        } else {
          _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
        }
        final String _tmpClabeAccount;
        if (_cursor.isNull(_cursorIndexOfClabeAccount)) {
          _tmpClabeAccount = null;
        } else {
          _tmpClabeAccount = _cursor.getString(_cursorIndexOfClabeAccount);
        }
        final String _tmpSpeiMobil;
        if (_cursor.isNull(_cursorIndexOfSpeiMobil)) {
          _tmpSpeiMobil = null;
        } else {
          _tmpSpeiMobil = _cursor.getString(_cursorIndexOfSpeiMobil);
        }
        final String _tmpSpeiBank;
        if (_cursor.isNull(_cursorIndexOfSpeiBank)) {
          _tmpSpeiBank = null;
        } else {
          _tmpSpeiBank = _cursor.getString(_cursorIndexOfSpeiBank);
        }
        final String _tmpFavoriteAccount;
        if (_cursor.isNull(_cursorIndexOfFavoriteAccount)) {
          _tmpFavoriteAccount = null;
        } else {
          _tmpFavoriteAccount = _cursor.getString(_cursorIndexOfFavoriteAccount);
        }
        final String _tmpRecentAccount;
        if (_cursor.isNull(_cursorIndexOfRecentAccount)) {
          _tmpRecentAccount = null;
        } else {
          _tmpRecentAccount = _cursor.getString(_cursorIndexOfRecentAccount);
        }
        final long _tmpDateLastUsed;
        _tmpDateLastUsed = _cursor.getLong(_cursorIndexOfDateLastUsed);
        final long _tmpId_1;
        _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
        _result = new Contact(_tmpId,_tmpLookupKey,_tmpName,_tmpColor,_tmpCardNumber,_tmpBankAccount,_tmpClabeAccount,_tmpSpeiMobil,_tmpSpeiBank,_tmpFavoriteAccount,_tmpRecentAccount,_tmpDateLastUsed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to its pool, and both steps run
      // even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one contact by _id and returns null when no row has that id.
   */
  @Override
  public Contact getContactById(final long id) {
    final String _sql = "SELECT * FROM Contact WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The assertion runs after binding but before the query touches the database, so a call from a
    // thread with an open suspending transaction fails before any read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
      final int _cursorIndexOfClabeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "clabeAccount");
      final int _cursorIndexOfSpeiMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "speiMobil");
      final int _cursorIndexOfSpeiBank = CursorUtil.getColumnIndexOrThrow(_cursor, "speiBank");
      final int _cursorIndexOfFavoriteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAccount");
      final int _cursorIndexOfRecentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAccount");
      final int _cursorIndexOfDateLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastUsed");
      final Contact _result;
      // _id is meant to be unique, so only the first row is mapped. Any later row with the same id
      // would be skipped without notice.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLookupKey;
        if (_cursor.isNull(_cursorIndexOfLookupKey)) {
          _tmpLookupKey = null;
        } else {
          _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        final String _tmpBankAccount;
        if (_cursor.isNull(_cursorIndexOfBankAccount)) {
          _tmpBankAccount = null;
        } else {
          _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
        }
        final String _tmpClabeAccount;
        if (_cursor.isNull(_cursorIndexOfClabeAccount)) {
          _tmpClabeAccount = null;
        } else {
          _tmpClabeAccount = _cursor.getString(_cursorIndexOfClabeAccount);
        }
        final String _tmpSpeiMobil;
        if (_cursor.isNull(_cursorIndexOfSpeiMobil)) {
          _tmpSpeiMobil = null;
        } else {
          _tmpSpeiMobil = _cursor.getString(_cursorIndexOfSpeiMobil);
        }
        final String _tmpSpeiBank;
        if (_cursor.isNull(_cursorIndexOfSpeiBank)) {
          _tmpSpeiBank = null;
        } else {
          _tmpSpeiBank = _cursor.getString(_cursorIndexOfSpeiBank);
        }
        final String _tmpFavoriteAccount;
        if (_cursor.isNull(_cursorIndexOfFavoriteAccount)) {
          _tmpFavoriteAccount = null;
        } else {
          _tmpFavoriteAccount = _cursor.getString(_cursorIndexOfFavoriteAccount);
        }
        final String _tmpRecentAccount;
        if (_cursor.isNull(_cursorIndexOfRecentAccount)) {
          _tmpRecentAccount = null;
        } else {
          _tmpRecentAccount = _cursor.getString(_cursorIndexOfRecentAccount);
        }
        final long _tmpDateLastUsed;
        _tmpDateLastUsed = _cursor.getLong(_cursorIndexOfDateLastUsed);
        _result = new Contact(_tmpId,_tmpLookupKey,_tmpName,_tmpColor,_tmpCardNumber,_tmpBankAccount,_tmpClabeAccount,_tmpSpeiMobil,_tmpSpeiBank,_tmpFavoriteAccount,_tmpRecentAccount,_tmpDateLastUsed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gives a LiveData whose value is the contact with this id, or null when none exists. The query
   * is bound once here and runs again on each invalidation of the Contact table, so the id cannot
   * change for this LiveData.
   */
  @Override
  public LiveData<Contact> getContactByIdLive(final long id) {
    final String _sql = "SELECT * FROM Contact WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only Contact is watched, so changes to Phone do not make this LiveData recompute. false
    // means the Callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Contact"}, false, new Callable<Contact>() {
      @Override
      public Contact call() throws Exception {
        // This runs on the tracker's worker thread rather than the caller's thread, which is why
        // there is no assertNotSuspendingTransaction here. The cursor is closed after every run,
        // but the query object stays alive for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfClabeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "clabeAccount");
          final int _cursorIndexOfSpeiMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "speiMobil");
          final int _cursorIndexOfSpeiBank = CursorUtil.getColumnIndexOrThrow(_cursor, "speiBank");
          final int _cursorIndexOfFavoriteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAccount");
          final int _cursorIndexOfRecentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAccount");
          final int _cursorIndexOfDateLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastUsed");
          final Contact _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLookupKey;
            if (_cursor.isNull(_cursorIndexOfLookupKey)) {
              _tmpLookupKey = null;
            } else {
              _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmpCardNumber = null;
            } else {
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }
            final String _tmpBankAccount;
            if (_cursor.isNull(_cursorIndexOfBankAccount)) {
              _tmpBankAccount = null;
            } else {
              _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
            }
            final String _tmpClabeAccount;
            if (_cursor.isNull(_cursorIndexOfClabeAccount)) {
              _tmpClabeAccount = null;
            } else {
              _tmpClabeAccount = _cursor.getString(_cursorIndexOfClabeAccount);
            }
            final String _tmpSpeiMobil;
            if (_cursor.isNull(_cursorIndexOfSpeiMobil)) {
              _tmpSpeiMobil = null;
            } else {
              _tmpSpeiMobil = _cursor.getString(_cursorIndexOfSpeiMobil);
            }
            final String _tmpSpeiBank;
            if (_cursor.isNull(_cursorIndexOfSpeiBank)) {
              _tmpSpeiBank = null;
            } else {
              _tmpSpeiBank = _cursor.getString(_cursorIndexOfSpeiBank);
            }
            final String _tmpFavoriteAccount;
            if (_cursor.isNull(_cursorIndexOfFavoriteAccount)) {
              _tmpFavoriteAccount = null;
            } else {
              _tmpFavoriteAccount = _cursor.getString(_cursorIndexOfFavoriteAccount);
            }
            final String _tmpRecentAccount;
            if (_cursor.isNull(_cursorIndexOfRecentAccount)) {
              _tmpRecentAccount = null;
            } else {
              _tmpRecentAccount = _cursor.getString(_cursorIndexOfRecentAccount);
            }
            final long _tmpDateLastUsed;
            _tmpDateLastUsed = _cursor.getLong(_cursorIndexOfDateLastUsed);
            _result = new Contact(_tmpId,_tmpLookupKey,_tmpName,_tmpColor,_tmpCardNumber,_tmpBankAccount,_tmpClabeAccount,_tmpSpeiMobil,_tmpSpeiBank,_tmpFavoriteAccount,_tmpRecentAccount,_tmpDateLastUsed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is returned to its pool only when the Callable itself is
      // garbage-collected. It is kept until then because every refresh of the LiveData runs the
      // same bound statement again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every contact sorted by name using SQLite's default binary comparison. NULL names come
   * first, and uppercase letters sort before lowercase: "Zoe" comes before "ana".
   */
  @Override
  public List<Contact> getAllContacts() {
    final String _sql = "SELECT * FROM Contact ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
      final int _cursorIndexOfClabeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "clabeAccount");
      final int _cursorIndexOfSpeiMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "speiMobil");
      final int _cursorIndexOfSpeiBank = CursorUtil.getColumnIndexOrThrow(_cursor, "speiBank");
      final int _cursorIndexOfFavoriteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAccount");
      final int _cursorIndexOfRecentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAccount");
      final int _cursorIndexOfDateLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastUsed");
      // The list capacity comes from the cursor's row count. An empty table gives an empty list,
      // never null.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLookupKey;
        if (_cursor.isNull(_cursorIndexOfLookupKey)) {
          _tmpLookupKey = null;
        } else {
          _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        final String _tmpBankAccount;
        if (_cursor.isNull(_cursorIndexOfBankAccount)) {
          _tmpBankAccount = null;
        } else {
          _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
        }
        final String _tmpClabeAccount;
        if (_cursor.isNull(_cursorIndexOfClabeAccount)) {
          _tmpClabeAccount = null;
        } else {
          _tmpClabeAccount = _cursor.getString(_cursorIndexOfClabeAccount);
        }
        final String _tmpSpeiMobil;
        if (_cursor.isNull(_cursorIndexOfSpeiMobil)) {
          _tmpSpeiMobil = null;
        } else {
          _tmpSpeiMobil = _cursor.getString(_cursorIndexOfSpeiMobil);
        }
        final String _tmpSpeiBank;
        if (_cursor.isNull(_cursorIndexOfSpeiBank)) {
          _tmpSpeiBank = null;
        } else {
          _tmpSpeiBank = _cursor.getString(_cursorIndexOfSpeiBank);
        }
        final String _tmpFavoriteAccount;
        if (_cursor.isNull(_cursorIndexOfFavoriteAccount)) {
          _tmpFavoriteAccount = null;
        } else {
          _tmpFavoriteAccount = _cursor.getString(_cursorIndexOfFavoriteAccount);
        }
        final String _tmpRecentAccount;
        if (_cursor.isNull(_cursorIndexOfRecentAccount)) {
          _tmpRecentAccount = null;
        } else {
          _tmpRecentAccount = _cursor.getString(_cursorIndexOfRecentAccount);
        }
        final long _tmpDateLastUsed;
        _tmpDateLastUsed = _cursor.getLong(_cursorIndexOfDateLastUsed);
        _item = new Contact(_tmpId,_tmpLookupKey,_tmpName,_tmpColor,_tmpCardNumber,_tmpBankAccount,_tmpClabeAccount,_tmpSpeiMobil,_tmpSpeiBank,_tmpFavoriteAccount,_tmpRecentAccount,_tmpDateLastUsed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Keeps only contacts whose favoriteAccount is neither NULL nor an empty string. Example: NULL
   * is excluded, "" is excluded, and "0123" is kept. The result is sorted by name like
   * getAllContacts.
   */
  @Override
  public List<Contact> getAllFavoriteContacts() {
    final String _sql = "SELECT * FROM Contact WHERE favoriteAccount IS NOT NULL AND favoriteAccount != '' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
      final int _cursorIndexOfClabeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "clabeAccount");
      final int _cursorIndexOfSpeiMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "speiMobil");
      final int _cursorIndexOfSpeiBank = CursorUtil.getColumnIndexOrThrow(_cursor, "speiBank");
      final int _cursorIndexOfFavoriteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAccount");
      final int _cursorIndexOfRecentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAccount");
      final int _cursorIndexOfDateLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastUsed");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLookupKey;
        if (_cursor.isNull(_cursorIndexOfLookupKey)) {
          _tmpLookupKey = null;
        } else {
          _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        final String _tmpBankAccount;
        if (_cursor.isNull(_cursorIndexOfBankAccount)) {
          _tmpBankAccount = null;
        } else {
          _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
        }
        final String _tmpClabeAccount;
        if (_cursor.isNull(_cursorIndexOfClabeAccount)) {
          _tmpClabeAccount = null;
        } else {
          _tmpClabeAccount = _cursor.getString(_cursorIndexOfClabeAccount);
        }
        final String _tmpSpeiMobil;
        if (_cursor.isNull(_cursorIndexOfSpeiMobil)) {
          _tmpSpeiMobil = null;
        } else {
          _tmpSpeiMobil = _cursor.getString(_cursorIndexOfSpeiMobil);
        }
        final String _tmpSpeiBank;
        if (_cursor.isNull(_cursorIndexOfSpeiBank)) {
          _tmpSpeiBank = null;
        } else {
          _tmpSpeiBank = _cursor.getString(_cursorIndexOfSpeiBank);
        }
        final String _tmpFavoriteAccount;
        if (_cursor.isNull(_cursorIndexOfFavoriteAccount)) {
          _tmpFavoriteAccount = null;
        } else {
          _tmpFavoriteAccount = _cursor.getString(_cursorIndexOfFavoriteAccount);
        }
        final String _tmpRecentAccount;
        if (_cursor.isNull(_cursorIndexOfRecentAccount)) {
          _tmpRecentAccount = null;
        } else {
          _tmpRecentAccount = _cursor.getString(_cursorIndexOfRecentAccount);
        }
        final long _tmpDateLastUsed;
        _tmpDateLastUsed = _cursor.getLong(_cursorIndexOfDateLastUsed);
        _item = new Contact(_tmpId,_tmpLookupKey,_tmpName,_tmpColor,_tmpCardNumber,_tmpBankAccount,_tmpClabeAccount,_tmpSpeiMobil,_tmpSpeiBank,_tmpFavoriteAccount,_tmpRecentAccount,_tmpDateLastUsed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Keeps contacts with a non-empty recentAccount and lists the largest dateLastUsed first.
   * Example: values 300, 100 and 200 come out as 300, 200, 100.
   */
  @Override
  public List<Contact> getAllRecentContacts() {
    final String _sql = "SELECT * FROM Contact WHERE recentAccount IS NOT NULL AND recentAccount != '' ORDER BY dateLastUsed DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
      final int _cursorIndexOfClabeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "clabeAccount");
      final int _cursorIndexOfSpeiMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "speiMobil");
      final int _cursorIndexOfSpeiBank = CursorUtil.getColumnIndexOrThrow(_cursor, "speiBank");
      final int _cursorIndexOfFavoriteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAccount");
      final int _cursorIndexOfRecentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAccount");
      final int _cursorIndexOfDateLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastUsed");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLookupKey;
        if (_cursor.isNull(_cursorIndexOfLookupKey)) {
          _tmpLookupKey = null;
        } else {
          _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        final String _tmpBankAccount;
        if (_cursor.isNull(_cursorIndexOfBankAccount)) {
          _tmpBankAccount = null;
        } else {
          _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
        }
        final String _tmpClabeAccount;
        if (_cursor.isNull(_cursorIndexOfClabeAccount)) {
          _tmpClabeAccount = null;
        } else {
          _tmpClabeAccount = _cursor.getString(_cursorIndexOfClabeAccount);
        }
        final String _tmpSpeiMobil;
        if (_cursor.isNull(_cursorIndexOfSpeiMobil)) {
          _tmpSpeiMobil = null;
        } else {
          _tmpSpeiMobil = _cursor.getString(_cursorIndexOfSpeiMobil);
        }
        final String _tmpSpeiBank;
        if (_cursor.isNull(_cursorIndexOfSpeiBank)) {
          _tmpSpeiBank = null;
        } else {
          _tmpSpeiBank = _cursor.getString(_cursorIndexOfSpeiBank);
        }
        final String _tmpFavoriteAccount;
        if (_cursor.isNull(_cursorIndexOfFavoriteAccount)) {
          _tmpFavoriteAccount = null;
        } else {
          _tmpFavoriteAccount = _cursor.getString(_cursorIndexOfFavoriteAccount);
        }
        final String _tmpRecentAccount;
        if (_cursor.isNull(_cursorIndexOfRecentAccount)) {
          _tmpRecentAccount = null;
        } else {
          _tmpRecentAccount = _cursor.getString(_cursorIndexOfRecentAccount);
        }
        final long _tmpDateLastUsed;
        _tmpDateLastUsed = _cursor.getLong(_cursorIndexOfDateLastUsed);
        _item = new Contact(_tmpId,_tmpLookupKey,_tmpName,_tmpColor,_tmpCardNumber,_tmpBankAccount,_tmpClabeAccount,_tmpSpeiMobil,_tmpSpeiBank,_tmpFavoriteAccount,_tmpRecentAccount,_tmpDateLastUsed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the phones of one contact in ascending _id order, which is also the order the rows were
   * inserted if ids were assigned in increasing order. A null key gives an empty list.
   */
  @Override
  public List<Phone> getPhonesByContactLookupKey(final String contactLookupKey) {
    final String _sql = "SELECT * FROM Phone WHERE contactLookupKey = ? ORDER BY _id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactLookupKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactLookupKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfContactLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactLookupKey");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfHasTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTransfer");
      final int _cursorIndexOfHasTandas = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTandas");
      final List<Phone> _result = new ArrayList<Phone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Phone _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContactLookupKey;
        if (_cursor.isNull(_cursorIndexOfContactLookupKey)) {
          _tmpContactLookupKey = null;
        } else {
          _tmpContactLookupKey = _cursor.getString(_cursorIndexOfContactLookupKey);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        // Any nonzero stored integer reads as true. A 2 written by other code would appear as
        // true, and 0 as false.
        final boolean _tmpHasTransfer;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasTransfer);
        _tmpHasTransfer = _tmp != 0;
        final boolean _tmpHasTandas;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasTandas);
        _tmpHasTandas = _tmp_1 != 0;
        _item = new Phone(_tmpId,_tmpContactLookupKey,_tmpNumber,_tmpHasTransfer,_tmpHasTandas);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every phone with no ORDER BY, so callers should not rely on the order they come back in.
   */
  @Override
  public List<Phone> getAllPhones() {
    final String _sql = "SELECT * FROM Phone";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfContactLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactLookupKey");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfHasTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTransfer");
      final int _cursorIndexOfHasTandas = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTandas");
      final List<Phone> _result = new ArrayList<Phone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Phone _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContactLookupKey;
        if (_cursor.isNull(_cursorIndexOfContactLookupKey)) {
          _tmpContactLookupKey = null;
        } else {
          _tmpContactLookupKey = _cursor.getString(_cursorIndexOfContactLookupKey);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final boolean _tmpHasTransfer;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasTransfer);
        _tmpHasTransfer = _tmp != 0;
        final boolean _tmpHasTandas;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasTandas);
        _tmpHasTandas = _tmp_1 != 0;
        _item = new Phone(_tmpId,_tmpContactLookupKey,_tmpNumber,_tmpHasTransfer,_tmpHasTandas);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a phone by number and returns the first matching row, or null. updatePhoneByNumber
   * writes the same flags to all rows with one number, but their ids and keys can still differ,
   * and this method returns only one of them.
   */
  @Override
  public Phone getPhone(final String number) {
    final String _sql = "SELECT * FROM Phone WHERE number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfContactLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactLookupKey");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfHasTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTransfer");
      final int _cursorIndexOfHasTandas = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTandas");
      final Phone _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContactLookupKey;
        if (_cursor.isNull(_cursorIndexOfContactLookupKey)) {
          _tmpContactLookupKey = null;
        } else {
          _tmpContactLookupKey = _cursor.getString(_cursorIndexOfContactLookupKey);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final boolean _tmpHasTransfer;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasTransfer);
        _tmpHasTransfer = _tmp != 0;
        final boolean _tmpHasTandas;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasTandas);
        _tmpHasTandas = _tmp_1 != 0;
        _result = new Phone(_tmpId,_tmpContactLookupKey,_tmpNumber,_tmpHasTransfer,_tmpHasTandas);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gives a LiveData holding one contact and its phones, looked up by _id. A first pass over the
   * rows collects lookup keys, one batched IN query fetches the phones for those keys, and a
   * second pass builds the ContactWithPhones. The value is null when no contact has the id.
   */
  @Override
  public LiveData<ContactWithPhones> getContactWithPhone(final long id) {
    final String _sql = "SELECT * FROM Contact WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Both tables are watched, so adding, removing or changing a phone reruns the query as well as
    // any contact change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Phone","Contact"}, false, new Callable<ContactWithPhones>() {
      @Override
      public ContactWithPhones call() throws Exception {
        // true lets DBUtil copy the cursor into memory when its rows do not fit in one window. The
        // cursor is walked twice, with the Phone query run in between, so the rows must stay
        // readable after that second query.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfClabeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "clabeAccount");
          final int _cursorIndexOfSpeiMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "speiMobil");
          final int _cursorIndexOfSpeiBank = CursorUtil.getColumnIndexOrThrow(_cursor, "speiBank");
          final int _cursorIndexOfFavoriteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAccount");
          final int _cursorIndexOfRecentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAccount");
          final int _cursorIndexOfDateLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastUsed");
          // Map from lookupKey to the phone list of that key. Each list is created empty here and
          // filled in place by __fetchRelationshipPhone.
          final ArrayMap<String, ArrayList<Phone>> _collectionPhones = new ArrayMap<String, ArrayList<Phone>>();
          while (_cursor.moveToNext()) {
            // Rows without a key get no entry in the map, so they are never looked up in Phone and
            // end up with an empty list later on.
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfLookupKey);
              ArrayList<Phone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey);
              if (_tmpPhonesCollection == null) {
                _tmpPhonesCollection = new ArrayList<Phone>();
                _collectionPhones.put(_tmpKey, _tmpPhonesCollection);
              }
            }
          }
          // Rewinds to before the first row. The first pass left the cursor past the end, and both
          // moveToFirst and moveToNext need to start from the beginning.
          _cursor.moveToPosition(-1);
          __fetchRelationshipPhone(_collectionPhones);
          final ContactWithPhones _result;
          if(_cursor.moveToFirst()) {
            final Contact _tmpContact;
            // The Contact is left null only when every one of its twelve columns is NULL. Any row
            // with at least one non-NULL column, such as an _id, produces a Contact.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLookupKey) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfCardNumber) && _cursor.isNull(_cursorIndexOfBankAccount) && _cursor.isNull(_cursorIndexOfClabeAccount) && _cursor.isNull(_cursorIndexOfSpeiMobil) && _cursor.isNull(_cursorIndexOfSpeiBank) && _cursor.isNull(_cursorIndexOfFavoriteAccount) && _cursor.isNull(_cursorIndexOfRecentAccount) && _cursor.isNull(_cursorIndexOfDateLastUsed))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpLookupKey;
              if (_cursor.isNull(_cursorIndexOfLookupKey)) {
                _tmpLookupKey = null;
              } else {
                _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final String _tmpCardNumber;
              if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                _tmpCardNumber = null;
              } else {
                _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
              }
              final String _tmpBankAccount;
              if (_cursor.isNull(_cursorIndexOfBankAccount)) {
                _tmpBankAccount = null;
              } else {
                _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
              }
              final String _tmpClabeAccount;
              if (_cursor.isNull(_cursorIndexOfClabeAccount)) {
                _tmpClabeAccount = null;
              } else {
                _tmpClabeAccount = _cursor.getString(_cursorIndexOfClabeAccount);
              }
              final String _tmpSpeiMobil;
              if (_cursor.isNull(_cursorIndexOfSpeiMobil)) {
                _tmpSpeiMobil = null;
              } else {
                _tmpSpeiMobil = _cursor.getString(_cursorIndexOfSpeiMobil);
              }
              final String _tmpSpeiBank;
              if (_cursor.isNull(_cursorIndexOfSpeiBank)) {
                _tmpSpeiBank = null;
              } else {
                _tmpSpeiBank = _cursor.getString(_cursorIndexOfSpeiBank);
              }
              final String _tmpFavoriteAccount;
              if (_cursor.isNull(_cursorIndexOfFavoriteAccount)) {
                _tmpFavoriteAccount = null;
              } else {
                _tmpFavoriteAccount = _cursor.getString(_cursorIndexOfFavoriteAccount);
              }
              final String _tmpRecentAccount;
              if (_cursor.isNull(_cursorIndexOfRecentAccount)) {
                _tmpRecentAccount = null;
              } else {
                _tmpRecentAccount = _cursor.getString(_cursorIndexOfRecentAccount);
              }
              final long _tmpDateLastUsed;
              _tmpDateLastUsed = _cursor.getLong(_cursorIndexOfDateLastUsed);
              _tmpContact = new Contact(_tmpId,_tmpLookupKey,_tmpName,_tmpColor,_tmpCardNumber,_tmpBankAccount,_tmpClabeAccount,_tmpSpeiMobil,_tmpSpeiBank,_tmpFavoriteAccount,_tmpRecentAccount,_tmpDateLastUsed);
            }  else  {
              _tmpContact = null;
            }
            // Phones are found by the row's key in the filled map. When the key is null or missing
            // from the map, a new empty list is used, so the list handed to ContactWithPhones is
            // never null.
            ArrayList<Phone> _tmpPhonesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfLookupKey);
              _tmpPhonesCollection_1 = _collectionPhones.get(_tmpKey_1);
            }
            if (_tmpPhonesCollection_1 == null) {
              _tmpPhonesCollection_1 = new ArrayList<Phone>();
            }
            _result = new ContactWithPhones(_tmpContact,_tmpPhonesCollection_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the bound query to its pool once this Callable is collected, after the LiveData
      // can no longer run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like getContactWithPhone, but chooses the contact by lookupKey. A null key matches no row, so
   * the LiveData value becomes null. When several contacts share the key, only the first row found
   * is returned.
   */
  @Override
  public LiveData<ContactWithPhones> getContactWithPhoneByLookupKey(final String lookupKey) {
    final String _sql = "SELECT * FROM Contact WHERE lookupKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lookupKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lookupKey);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Phone","Contact"}, false, new Callable<ContactWithPhones>() {
      @Override
      public ContactWithPhones call() throws Exception {
        // The cursor may be copied into memory here as well, because it is read again after the
        // phone query has run.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfClabeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "clabeAccount");
          final int _cursorIndexOfSpeiMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "speiMobil");
          final int _cursorIndexOfSpeiBank = CursorUtil.getColumnIndexOrThrow(_cursor, "speiBank");
          final int _cursorIndexOfFavoriteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAccount");
          final int _cursorIndexOfRecentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAccount");
          final int _cursorIndexOfDateLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastUsed");
          // There is at most one key here, since every returned row has the bound lookupKey, so
          // the phone query will have at most one placeholder.
          final ArrayMap<String, ArrayList<Phone>> _collectionPhones = new ArrayMap<String, ArrayList<Phone>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfLookupKey);
              ArrayList<Phone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey);
              if (_tmpPhonesCollection == null) {
                _tmpPhonesCollection = new ArrayList<Phone>();
                _collectionPhones.put(_tmpKey, _tmpPhonesCollection);
              }
            }
          }
          // Rewinding is needed even for this single-result path, because moveToFirst below must
          // find the row again after the first pass.
          _cursor.moveToPosition(-1);
          __fetchRelationshipPhone(_collectionPhones);
          final ContactWithPhones _result;
          if(_cursor.moveToFirst()) {
            final Contact _tmpContact;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLookupKey) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfCardNumber) && _cursor.isNull(_cursorIndexOfBankAccount) && _cursor.isNull(_cursorIndexOfClabeAccount) && _cursor.isNull(_cursorIndexOfSpeiMobil) && _cursor.isNull(_cursorIndexOfSpeiBank) && _cursor.isNull(_cursorIndexOfFavoriteAccount) && _cursor.isNull(_cursorIndexOfRecentAccount) && _cursor.isNull(_cursorIndexOfDateLastUsed))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpLookupKey;
              if (_cursor.isNull(_cursorIndexOfLookupKey)) {
                _tmpLookupKey = null;
              } else {
                _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final String _tmpCardNumber;
              if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                _tmpCardNumber = null;
              } else {
                _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
              }
              final String _tmpBankAccount;
              if (_cursor.isNull(_cursorIndexOfBankAccount)) {
                _tmpBankAccount = null;
              } else {
                _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
              }
              final String _tmpClabeAccount;
              if (_cursor.isNull(_cursorIndexOfClabeAccount)) {
                _tmpClabeAccount = null;
              } else {
                _tmpClabeAccount = _cursor.getString(_cursorIndexOfClabeAccount);
              }
              final String _tmpSpeiMobil;
              if (_cursor.isNull(_cursorIndexOfSpeiMobil)) {
                _tmpSpeiMobil = null;
              } else {
                _tmpSpeiMobil = _cursor.getString(_cursorIndexOfSpeiMobil);
              }
              final String _tmpSpeiBank;
              if (_cursor.isNull(_cursorIndexOfSpeiBank)) {
                _tmpSpeiBank = null;
              } else {
                _tmpSpeiBank = _cursor.getString(_cursorIndexOfSpeiBank);
              }
              final String _tmpFavoriteAccount;
              if (_cursor.isNull(_cursorIndexOfFavoriteAccount)) {
                _tmpFavoriteAccount = null;
              } else {
                _tmpFavoriteAccount = _cursor.getString(_cursorIndexOfFavoriteAccount);
              }
              final String _tmpRecentAccount;
              if (_cursor.isNull(_cursorIndexOfRecentAccount)) {
                _tmpRecentAccount = null;
              } else {
                _tmpRecentAccount = _cursor.getString(_cursorIndexOfRecentAccount);
              }
              final long _tmpDateLastUsed;
              _tmpDateLastUsed = _cursor.getLong(_cursorIndexOfDateLastUsed);
              _tmpContact = new Contact(_tmpId,_tmpLookupKey,_tmpName,_tmpColor,_tmpCardNumber,_tmpBankAccount,_tmpClabeAccount,_tmpSpeiMobil,_tmpSpeiBank,_tmpFavoriteAccount,_tmpRecentAccount,_tmpDateLastUsed);
            }  else  {
              _tmpContact = null;
            }
            ArrayList<Phone> _tmpPhonesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfLookupKey);
              _tmpPhonesCollection_1 = _collectionPhones.get(_tmpKey_1);
            }
            if (_tmpPhonesCollection_1 == null) {
              _tmpPhonesCollection_1 = new ArrayList<Phone>();
            }
            _result = new ContactWithPhones(_tmpContact,_tmpPhonesCollection_1);
          } else {
            _result = null;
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
   * Blocking counterpart of the lookup-key LiveData. It returns every contact with the key, each
   * paired with its phones, and returns an empty list when none match. It runs on the caller's
   * thread and releases the query before returning.
   */
  @Override
  public List<ContactWithPhones> getContactWithPhoneByLookupKeys(final String lookupKey) {
    final String _sql = "SELECT * FROM Contact WHERE lookupKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lookupKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lookupKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
      final int _cursorIndexOfClabeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "clabeAccount");
      final int _cursorIndexOfSpeiMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "speiMobil");
      final int _cursorIndexOfSpeiBank = CursorUtil.getColumnIndexOrThrow(_cursor, "speiBank");
      final int _cursorIndexOfFavoriteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAccount");
      final int _cursorIndexOfRecentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAccount");
      final int _cursorIndexOfDateLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastUsed");
      // Every row has the same key here, so the map holds at most one list. All returned items
      // then share that single ArrayList instance: adding a phone to one item's list also shows up
      // in the others.
      final ArrayMap<String, ArrayList<Phone>> _collectionPhones = new ArrayMap<String, ArrayList<Phone>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfLookupKey);
          ArrayList<Phone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey);
          if (_tmpPhonesCollection == null) {
            _tmpPhonesCollection = new ArrayList<Phone>();
            _collectionPhones.put(_tmpKey, _tmpPhonesCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipPhone(_collectionPhones);
      // Capacity matches the row count, and the second loop adds one item per row, skipping none,
      // even when its Contact comes out null.
      final List<ContactWithPhones> _result = new ArrayList<ContactWithPhones>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactWithPhones _item;
        final Contact _tmpContact;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLookupKey) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfCardNumber) && _cursor.isNull(_cursorIndexOfBankAccount) && _cursor.isNull(_cursorIndexOfClabeAccount) && _cursor.isNull(_cursorIndexOfSpeiMobil) && _cursor.isNull(_cursorIndexOfSpeiBank) && _cursor.isNull(_cursorIndexOfFavoriteAccount) && _cursor.isNull(_cursorIndexOfRecentAccount) && _cursor.isNull(_cursorIndexOfDateLastUsed))) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpLookupKey;
          if (_cursor.isNull(_cursorIndexOfLookupKey)) {
            _tmpLookupKey = null;
          } else {
            _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpColor;
          _tmpColor = _cursor.getInt(_cursorIndexOfColor);
          final String _tmpCardNumber;
          if (_cursor.isNull(_cursorIndexOfCardNumber)) {
            _tmpCardNumber = null;
          } else {
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
          }
          final String _tmpBankAccount;
          if (_cursor.isNull(_cursorIndexOfBankAccount)) {
            _tmpBankAccount = null;
          } else {
            _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
          }
          final String _tmpClabeAccount;
          if (_cursor.isNull(_cursorIndexOfClabeAccount)) {
            _tmpClabeAccount = null;
          } else {
            _tmpClabeAccount = _cursor.getString(_cursorIndexOfClabeAccount);
          }
          final String _tmpSpeiMobil;
          if (_cursor.isNull(_cursorIndexOfSpeiMobil)) {
            _tmpSpeiMobil = null;
          } else {
            _tmpSpeiMobil = _cursor.getString(_cursorIndexOfSpeiMobil);
          }
          final String _tmpSpeiBank;
          if (_cursor.isNull(_cursorIndexOfSpeiBank)) {
            _tmpSpeiBank = null;
          } else {
            _tmpSpeiBank = _cursor.getString(_cursorIndexOfSpeiBank);
          }
          final String _tmpFavoriteAccount;
          if (_cursor.isNull(_cursorIndexOfFavoriteAccount)) {
            _tmpFavoriteAccount = null;
          } else {
            _tmpFavoriteAccount = _cursor.getString(_cursorIndexOfFavoriteAccount);
          }
          final String _tmpRecentAccount;
          if (_cursor.isNull(_cursorIndexOfRecentAccount)) {
            _tmpRecentAccount = null;
          } else {
            _tmpRecentAccount = _cursor.getString(_cursorIndexOfRecentAccount);
          }
          final long _tmpDateLastUsed;
          _tmpDateLastUsed = _cursor.getLong(_cursorIndexOfDateLastUsed);
          _tmpContact = new Contact(_tmpId,_tmpLookupKey,_tmpName,_tmpColor,_tmpCardNumber,_tmpBankAccount,_tmpClabeAccount,_tmpSpeiMobil,_tmpSpeiBank,_tmpFavoriteAccount,_tmpRecentAccount,_tmpDateLastUsed);
        }  else  {
          _tmpContact = null;
        }
        ArrayList<Phone> _tmpPhonesCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfLookupKey);
          _tmpPhonesCollection_1 = _collectionPhones.get(_tmpKey_1);
        }
        if (_tmpPhonesCollection_1 == null) {
          _tmpPhonesCollection_1 = new ArrayList<Phone>();
        }
        _item = new ContactWithPhones(_tmpContact,_tmpPhonesCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query are both freed here. The nested phone query in
      // __fetchRelationshipPhone closes its own cursor separately.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gives a LiveData of every contact with its phones, sorted by name. All contact keys are
   * gathered, and their phones are loaded in batches of at most MAX_BIND_PARAMETER_CNT keys per
   * query.
   */
  @Override
  public LiveData<List<ContactWithPhones>> getAllWithPhone() {
    final String _sql = "SELECT * FROM Contact ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Phone","Contact"}, false, new Callable<List<ContactWithPhones>>() {
      @Override
      public List<ContactWithPhones> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfClabeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "clabeAccount");
          final int _cursorIndexOfSpeiMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "speiMobil");
          final int _cursorIndexOfSpeiBank = CursorUtil.getColumnIndexOrThrow(_cursor, "speiBank");
          final int _cursorIndexOfFavoriteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAccount");
          final int _cursorIndexOfRecentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAccount");
          final int _cursorIndexOfDateLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastUsed");
          // One entry per distinct key. Two contacts with the same lookupKey read the same list
          // object, so the phones of that key appear under both of them.
          final ArrayMap<String, ArrayList<Phone>> _collectionPhones = new ArrayMap<String, ArrayList<Phone>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfLookupKey);
              ArrayList<Phone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey);
              if (_tmpPhonesCollection == null) {
                _tmpPhonesCollection = new ArrayList<Phone>();
                _collectionPhones.put(_tmpKey, _tmpPhonesCollection);
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipPhone(_collectionPhones);
          // The result keeps the cursor's name order, because items are added in the order the
          // rows are read.
          final List<ContactWithPhones> _result = new ArrayList<ContactWithPhones>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactWithPhones _item;
            final Contact _tmpContact;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLookupKey) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfCardNumber) && _cursor.isNull(_cursorIndexOfBankAccount) && _cursor.isNull(_cursorIndexOfClabeAccount) && _cursor.isNull(_cursorIndexOfSpeiMobil) && _cursor.isNull(_cursorIndexOfSpeiBank) && _cursor.isNull(_cursorIndexOfFavoriteAccount) && _cursor.isNull(_cursorIndexOfRecentAccount) && _cursor.isNull(_cursorIndexOfDateLastUsed))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpLookupKey;
              if (_cursor.isNull(_cursorIndexOfLookupKey)) {
                _tmpLookupKey = null;
              } else {
                _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final String _tmpCardNumber;
              if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                _tmpCardNumber = null;
              } else {
                _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
              }
              final String _tmpBankAccount;
              if (_cursor.isNull(_cursorIndexOfBankAccount)) {
                _tmpBankAccount = null;
              } else {
                _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
              }
              final String _tmpClabeAccount;
              if (_cursor.isNull(_cursorIndexOfClabeAccount)) {
                _tmpClabeAccount = null;
              } else {
                _tmpClabeAccount = _cursor.getString(_cursorIndexOfClabeAccount);
              }
              final String _tmpSpeiMobil;
              if (_cursor.isNull(_cursorIndexOfSpeiMobil)) {
                _tmpSpeiMobil = null;
              } else {
                _tmpSpeiMobil = _cursor.getString(_cursorIndexOfSpeiMobil);
              }
              final String _tmpSpeiBank;
              if (_cursor.isNull(_cursorIndexOfSpeiBank)) {
                _tmpSpeiBank = null;
              } else {
                _tmpSpeiBank = _cursor.getString(_cursorIndexOfSpeiBank);
              }
              final String _tmpFavoriteAccount;
              if (_cursor.isNull(_cursorIndexOfFavoriteAccount)) {
                _tmpFavoriteAccount = null;
              } else {
                _tmpFavoriteAccount = _cursor.getString(_cursorIndexOfFavoriteAccount);
              }
              final String _tmpRecentAccount;
              if (_cursor.isNull(_cursorIndexOfRecentAccount)) {
                _tmpRecentAccount = null;
              } else {
                _tmpRecentAccount = _cursor.getString(_cursorIndexOfRecentAccount);
              }
              final long _tmpDateLastUsed;
              _tmpDateLastUsed = _cursor.getLong(_cursorIndexOfDateLastUsed);
              _tmpContact = new Contact(_tmpId,_tmpLookupKey,_tmpName,_tmpColor,_tmpCardNumber,_tmpBankAccount,_tmpClabeAccount,_tmpSpeiMobil,_tmpSpeiBank,_tmpFavoriteAccount,_tmpRecentAccount,_tmpDateLastUsed);
            }  else  {
              _tmpContact = null;
            }
            ArrayList<Phone> _tmpPhonesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfLookupKey);
              _tmpPhonesCollection_1 = _collectionPhones.get(_tmpKey_1);
            }
            if (_tmpPhonesCollection_1 == null) {
              _tmpPhonesCollection_1 = new ArrayList<Phone>();
            }
            _item = new ContactWithPhones(_tmpContact,_tmpPhonesCollection_1);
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
   * Filters contacts whose name contains the argument anywhere. SQLite's LIKE ignores case for
   * ASCII letters, so "an" matches "Ana" and "JUAN". A null argument makes the pattern NULL, so no
   * row matches. Any % or _ typed by the user acts as a wildcard.
   */
  @Override
  public LiveData<List<ContactWithPhones>> getAllWithPhoneByName(final String name) {
    final String _sql = "SELECT * FROM Contact WHERE name LIKE '%' || ? || '%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Phone","Contact"}, false, new Callable<List<ContactWithPhones>>() {
      @Override
      public List<ContactWithPhones> call() throws Exception {
        // The bound pattern stays the same for the life of this LiveData. A new search text needs
        // a new call to this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfClabeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "clabeAccount");
          final int _cursorIndexOfSpeiMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "speiMobil");
          final int _cursorIndexOfSpeiBank = CursorUtil.getColumnIndexOrThrow(_cursor, "speiBank");
          final int _cursorIndexOfFavoriteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAccount");
          final int _cursorIndexOfRecentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAccount");
          final int _cursorIndexOfDateLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastUsed");
          // Only the keys of contacts whose names match are collected, so the phone query fetches
          // phones for the filtered contacts alone.
          final ArrayMap<String, ArrayList<Phone>> _collectionPhones = new ArrayMap<String, ArrayList<Phone>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfLookupKey);
              ArrayList<Phone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey);
              if (_tmpPhonesCollection == null) {
                _tmpPhonesCollection = new ArrayList<Phone>();
                _collectionPhones.put(_tmpKey, _tmpPhonesCollection);
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipPhone(_collectionPhones);
          final List<ContactWithPhones> _result = new ArrayList<ContactWithPhones>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactWithPhones _item;
            final Contact _tmpContact;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLookupKey) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfCardNumber) && _cursor.isNull(_cursorIndexOfBankAccount) && _cursor.isNull(_cursorIndexOfClabeAccount) && _cursor.isNull(_cursorIndexOfSpeiMobil) && _cursor.isNull(_cursorIndexOfSpeiBank) && _cursor.isNull(_cursorIndexOfFavoriteAccount) && _cursor.isNull(_cursorIndexOfRecentAccount) && _cursor.isNull(_cursorIndexOfDateLastUsed))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpLookupKey;
              if (_cursor.isNull(_cursorIndexOfLookupKey)) {
                _tmpLookupKey = null;
              } else {
                _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final String _tmpCardNumber;
              if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                _tmpCardNumber = null;
              } else {
                _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
              }
              final String _tmpBankAccount;
              if (_cursor.isNull(_cursorIndexOfBankAccount)) {
                _tmpBankAccount = null;
              } else {
                _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
              }
              final String _tmpClabeAccount;
              if (_cursor.isNull(_cursorIndexOfClabeAccount)) {
                _tmpClabeAccount = null;
              } else {
                _tmpClabeAccount = _cursor.getString(_cursorIndexOfClabeAccount);
              }
              final String _tmpSpeiMobil;
              if (_cursor.isNull(_cursorIndexOfSpeiMobil)) {
                _tmpSpeiMobil = null;
              } else {
                _tmpSpeiMobil = _cursor.getString(_cursorIndexOfSpeiMobil);
              }
              final String _tmpSpeiBank;
              if (_cursor.isNull(_cursorIndexOfSpeiBank)) {
                _tmpSpeiBank = null;
              } else {
                _tmpSpeiBank = _cursor.getString(_cursorIndexOfSpeiBank);
              }
              final String _tmpFavoriteAccount;
              if (_cursor.isNull(_cursorIndexOfFavoriteAccount)) {
                _tmpFavoriteAccount = null;
              } else {
                _tmpFavoriteAccount = _cursor.getString(_cursorIndexOfFavoriteAccount);
              }
              final String _tmpRecentAccount;
              if (_cursor.isNull(_cursorIndexOfRecentAccount)) {
                _tmpRecentAccount = null;
              } else {
                _tmpRecentAccount = _cursor.getString(_cursorIndexOfRecentAccount);
              }
              final long _tmpDateLastUsed;
              _tmpDateLastUsed = _cursor.getLong(_cursorIndexOfDateLastUsed);
              _tmpContact = new Contact(_tmpId,_tmpLookupKey,_tmpName,_tmpColor,_tmpCardNumber,_tmpBankAccount,_tmpClabeAccount,_tmpSpeiMobil,_tmpSpeiBank,_tmpFavoriteAccount,_tmpRecentAccount,_tmpDateLastUsed);
            }  else  {
              _tmpContact = null;
            }
            ArrayList<Phone> _tmpPhonesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfLookupKey);
              _tmpPhonesCollection_1 = _collectionPhones.get(_tmpKey_1);
            }
            if (_tmpPhonesCollection_1 == null) {
              _tmpPhonesCollection_1 = new ArrayList<Phone>();
            }
            _item = new ContactWithPhones(_tmpContact,_tmpPhonesCollection_1);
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
   * Keeps contacts whose recentAccount is not empty and lists the most recently used first. NULL
   * != '' evaluates to NULL rather than true, so NULL rows are excluded too, the same as in
   * getAllRecentContacts.
   */
  @Override
  public LiveData<List<ContactWithPhones>> getAllRecentWithPhone() {
    final String _sql = "SELECT * FROM Contact WHERE recentAccount != '' ORDER BY dateLastUsed DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Phone","Contact"}, false, new Callable<List<ContactWithPhones>>() {
      @Override
      public List<ContactWithPhones> call() throws Exception {
        // The cursor may be copied into memory, as in the other relation readers, because it is
        // read twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfClabeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "clabeAccount");
          final int _cursorIndexOfSpeiMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "speiMobil");
          final int _cursorIndexOfSpeiBank = CursorUtil.getColumnIndexOrThrow(_cursor, "speiBank");
          final int _cursorIndexOfFavoriteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAccount");
          final int _cursorIndexOfRecentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAccount");
          final int _cursorIndexOfDateLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastUsed");
          final ArrayMap<String, ArrayList<Phone>> _collectionPhones = new ArrayMap<String, ArrayList<Phone>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfLookupKey);
              ArrayList<Phone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey);
              if (_tmpPhonesCollection == null) {
                _tmpPhonesCollection = new ArrayList<Phone>();
                _collectionPhones.put(_tmpKey, _tmpPhonesCollection);
              }
            }
          }
          // The rewind lets the second pass visit the rows again in dateLastUsed order, after the
          // phone lists are filled.
          _cursor.moveToPosition(-1);
          __fetchRelationshipPhone(_collectionPhones);
          final List<ContactWithPhones> _result = new ArrayList<ContactWithPhones>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactWithPhones _item;
            final Contact _tmpContact;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLookupKey) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfCardNumber) && _cursor.isNull(_cursorIndexOfBankAccount) && _cursor.isNull(_cursorIndexOfClabeAccount) && _cursor.isNull(_cursorIndexOfSpeiMobil) && _cursor.isNull(_cursorIndexOfSpeiBank) && _cursor.isNull(_cursorIndexOfFavoriteAccount) && _cursor.isNull(_cursorIndexOfRecentAccount) && _cursor.isNull(_cursorIndexOfDateLastUsed))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpLookupKey;
              if (_cursor.isNull(_cursorIndexOfLookupKey)) {
                _tmpLookupKey = null;
              } else {
                _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final String _tmpCardNumber;
              if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                _tmpCardNumber = null;
              } else {
                _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
              }
              final String _tmpBankAccount;
              if (_cursor.isNull(_cursorIndexOfBankAccount)) {
                _tmpBankAccount = null;
              } else {
                _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
              }
              final String _tmpClabeAccount;
              if (_cursor.isNull(_cursorIndexOfClabeAccount)) {
                _tmpClabeAccount = null;
              } else {
                _tmpClabeAccount = _cursor.getString(_cursorIndexOfClabeAccount);
              }
              final String _tmpSpeiMobil;
              if (_cursor.isNull(_cursorIndexOfSpeiMobil)) {
                _tmpSpeiMobil = null;
              } else {
                _tmpSpeiMobil = _cursor.getString(_cursorIndexOfSpeiMobil);
              }
              final String _tmpSpeiBank;
              if (_cursor.isNull(_cursorIndexOfSpeiBank)) {
                _tmpSpeiBank = null;
              } else {
                _tmpSpeiBank = _cursor.getString(_cursorIndexOfSpeiBank);
              }
              final String _tmpFavoriteAccount;
              if (_cursor.isNull(_cursorIndexOfFavoriteAccount)) {
                _tmpFavoriteAccount = null;
              } else {
                _tmpFavoriteAccount = _cursor.getString(_cursorIndexOfFavoriteAccount);
              }
              final String _tmpRecentAccount;
              if (_cursor.isNull(_cursorIndexOfRecentAccount)) {
                _tmpRecentAccount = null;
              } else {
                _tmpRecentAccount = _cursor.getString(_cursorIndexOfRecentAccount);
              }
              final long _tmpDateLastUsed;
              _tmpDateLastUsed = _cursor.getLong(_cursorIndexOfDateLastUsed);
              _tmpContact = new Contact(_tmpId,_tmpLookupKey,_tmpName,_tmpColor,_tmpCardNumber,_tmpBankAccount,_tmpClabeAccount,_tmpSpeiMobil,_tmpSpeiBank,_tmpFavoriteAccount,_tmpRecentAccount,_tmpDateLastUsed);
            }  else  {
              _tmpContact = null;
            }
            ArrayList<Phone> _tmpPhonesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfLookupKey);
              _tmpPhonesCollection_1 = _collectionPhones.get(_tmpKey_1);
            }
            if (_tmpPhonesCollection_1 == null) {
              _tmpPhonesCollection_1 = new ArrayList<Phone>();
            }
            _item = new ContactWithPhones(_tmpContact,_tmpPhonesCollection_1);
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
   * Adds a name substring filter to the recent list, but sorts by name rather than by
   * dateLastUsed. A null name gives an empty list, and a contact with an empty recentAccount is
   * never listed.
   */
  @Override
  public LiveData<List<ContactWithPhones>> getAllRecentWithPhoneByName(final String name) {
    final String _sql = "SELECT * FROM Contact WHERE recentAccount != '' AND name LIKE '%' || ? || '%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Phone","Contact"}, false, new Callable<List<ContactWithPhones>>() {
      @Override
      public List<ContactWithPhones> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfClabeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "clabeAccount");
          final int _cursorIndexOfSpeiMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "speiMobil");
          final int _cursorIndexOfSpeiBank = CursorUtil.getColumnIndexOrThrow(_cursor, "speiBank");
          final int _cursorIndexOfFavoriteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAccount");
          final int _cursorIndexOfRecentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAccount");
          final int _cursorIndexOfDateLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastUsed");
          // Keys are gathered only from rows that passed both the recentAccount filter and the
          // LIKE filter.
          final ArrayMap<String, ArrayList<Phone>> _collectionPhones = new ArrayMap<String, ArrayList<Phone>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfLookupKey);
              ArrayList<Phone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey);
              if (_tmpPhonesCollection == null) {
                _tmpPhonesCollection = new ArrayList<Phone>();
                _collectionPhones.put(_tmpKey, _tmpPhonesCollection);
              }
            }
          }
          // Rewinding here is required before the second walk; without it, moveToNext would find
          // no more rows and the list would come out empty.
          _cursor.moveToPosition(-1);
          __fetchRelationshipPhone(_collectionPhones);
          final List<ContactWithPhones> _result = new ArrayList<ContactWithPhones>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactWithPhones _item;
            final Contact _tmpContact;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLookupKey) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfCardNumber) && _cursor.isNull(_cursorIndexOfBankAccount) && _cursor.isNull(_cursorIndexOfClabeAccount) && _cursor.isNull(_cursorIndexOfSpeiMobil) && _cursor.isNull(_cursorIndexOfSpeiBank) && _cursor.isNull(_cursorIndexOfFavoriteAccount) && _cursor.isNull(_cursorIndexOfRecentAccount) && _cursor.isNull(_cursorIndexOfDateLastUsed))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpLookupKey;
              if (_cursor.isNull(_cursorIndexOfLookupKey)) {
                _tmpLookupKey = null;
              } else {
                _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final String _tmpCardNumber;
              if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                _tmpCardNumber = null;
              } else {
                _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
              }
              final String _tmpBankAccount;
              if (_cursor.isNull(_cursorIndexOfBankAccount)) {
                _tmpBankAccount = null;
              } else {
                _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
              }
              final String _tmpClabeAccount;
              if (_cursor.isNull(_cursorIndexOfClabeAccount)) {
                _tmpClabeAccount = null;
              } else {
                _tmpClabeAccount = _cursor.getString(_cursorIndexOfClabeAccount);
              }
              final String _tmpSpeiMobil;
              if (_cursor.isNull(_cursorIndexOfSpeiMobil)) {
                _tmpSpeiMobil = null;
              } else {
                _tmpSpeiMobil = _cursor.getString(_cursorIndexOfSpeiMobil);
              }
              final String _tmpSpeiBank;
              if (_cursor.isNull(_cursorIndexOfSpeiBank)) {
                _tmpSpeiBank = null;
              } else {
                _tmpSpeiBank = _cursor.getString(_cursorIndexOfSpeiBank);
              }
              final String _tmpFavoriteAccount;
              if (_cursor.isNull(_cursorIndexOfFavoriteAccount)) {
                _tmpFavoriteAccount = null;
              } else {
                _tmpFavoriteAccount = _cursor.getString(_cursorIndexOfFavoriteAccount);
              }
              final String _tmpRecentAccount;
              if (_cursor.isNull(_cursorIndexOfRecentAccount)) {
                _tmpRecentAccount = null;
              } else {
                _tmpRecentAccount = _cursor.getString(_cursorIndexOfRecentAccount);
              }
              final long _tmpDateLastUsed;
              _tmpDateLastUsed = _cursor.getLong(_cursorIndexOfDateLastUsed);
              _tmpContact = new Contact(_tmpId,_tmpLookupKey,_tmpName,_tmpColor,_tmpCardNumber,_tmpBankAccount,_tmpClabeAccount,_tmpSpeiMobil,_tmpSpeiBank,_tmpFavoriteAccount,_tmpRecentAccount,_tmpDateLastUsed);
            }  else  {
              _tmpContact = null;
            }
            ArrayList<Phone> _tmpPhonesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfLookupKey);
              _tmpPhonesCollection_1 = _collectionPhones.get(_tmpKey_1);
            }
            if (_tmpPhonesCollection_1 == null) {
              _tmpPhonesCollection_1 = new ArrayList<Phone>();
            }
            _item = new ContactWithPhones(_tmpContact,_tmpPhonesCollection_1);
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
   * Lists every contact with a non-empty favoriteAccount, sorted by name. As in the recent query,
   * NULL values are excluded as well, since the comparison with '' is not true for NULL.
   */
  @Override
  public LiveData<List<ContactWithPhones>> getAllFavoritesWithPhone() {
    final String _sql = "SELECT * FROM Contact WHERE favoriteAccount != '' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Phone","Contact"}, false, new Callable<List<ContactWithPhones>>() {
      @Override
      public List<ContactWithPhones> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfClabeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "clabeAccount");
          final int _cursorIndexOfSpeiMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "speiMobil");
          final int _cursorIndexOfSpeiBank = CursorUtil.getColumnIndexOrThrow(_cursor, "speiBank");
          final int _cursorIndexOfFavoriteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAccount");
          final int _cursorIndexOfRecentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAccount");
          final int _cursorIndexOfDateLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastUsed");
          final ArrayMap<String, ArrayList<Phone>> _collectionPhones = new ArrayMap<String, ArrayList<Phone>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfLookupKey);
              ArrayList<Phone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey);
              if (_tmpPhonesCollection == null) {
                _tmpPhonesCollection = new ArrayList<Phone>();
                _collectionPhones.put(_tmpKey, _tmpPhonesCollection);
              }
            }
          }
          // After the rewind, phones are fetched for the favorite contacts' keys before any
          // ContactWithPhones is built.
          _cursor.moveToPosition(-1);
          __fetchRelationshipPhone(_collectionPhones);
          final List<ContactWithPhones> _result = new ArrayList<ContactWithPhones>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactWithPhones _item;
            final Contact _tmpContact;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLookupKey) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfCardNumber) && _cursor.isNull(_cursorIndexOfBankAccount) && _cursor.isNull(_cursorIndexOfClabeAccount) && _cursor.isNull(_cursorIndexOfSpeiMobil) && _cursor.isNull(_cursorIndexOfSpeiBank) && _cursor.isNull(_cursorIndexOfFavoriteAccount) && _cursor.isNull(_cursorIndexOfRecentAccount) && _cursor.isNull(_cursorIndexOfDateLastUsed))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpLookupKey;
              if (_cursor.isNull(_cursorIndexOfLookupKey)) {
                _tmpLookupKey = null;
              } else {
                _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final String _tmpCardNumber;
              if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                _tmpCardNumber = null;
              } else {
                _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
              }
              final String _tmpBankAccount;
              if (_cursor.isNull(_cursorIndexOfBankAccount)) {
                _tmpBankAccount = null;
              } else {
                _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
              }
              final String _tmpClabeAccount;
              if (_cursor.isNull(_cursorIndexOfClabeAccount)) {
                _tmpClabeAccount = null;
              } else {
                _tmpClabeAccount = _cursor.getString(_cursorIndexOfClabeAccount);
              }
              final String _tmpSpeiMobil;
              if (_cursor.isNull(_cursorIndexOfSpeiMobil)) {
                _tmpSpeiMobil = null;
              } else {
                _tmpSpeiMobil = _cursor.getString(_cursorIndexOfSpeiMobil);
              }
              final String _tmpSpeiBank;
              if (_cursor.isNull(_cursorIndexOfSpeiBank)) {
                _tmpSpeiBank = null;
              } else {
                _tmpSpeiBank = _cursor.getString(_cursorIndexOfSpeiBank);
              }
              final String _tmpFavoriteAccount;
              if (_cursor.isNull(_cursorIndexOfFavoriteAccount)) {
                _tmpFavoriteAccount = null;
              } else {
                _tmpFavoriteAccount = _cursor.getString(_cursorIndexOfFavoriteAccount);
              }
              final String _tmpRecentAccount;
              if (_cursor.isNull(_cursorIndexOfRecentAccount)) {
                _tmpRecentAccount = null;
              } else {
                _tmpRecentAccount = _cursor.getString(_cursorIndexOfRecentAccount);
              }
              final long _tmpDateLastUsed;
              _tmpDateLastUsed = _cursor.getLong(_cursorIndexOfDateLastUsed);
              _tmpContact = new Contact(_tmpId,_tmpLookupKey,_tmpName,_tmpColor,_tmpCardNumber,_tmpBankAccount,_tmpClabeAccount,_tmpSpeiMobil,_tmpSpeiBank,_tmpFavoriteAccount,_tmpRecentAccount,_tmpDateLastUsed);
            }  else  {
              _tmpContact = null;
            }
            ArrayList<Phone> _tmpPhonesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfLookupKey);
              _tmpPhonesCollection_1 = _collectionPhones.get(_tmpKey_1);
            }
            if (_tmpPhonesCollection_1 == null) {
              _tmpPhonesCollection_1 = new ArrayList<Phone>();
            }
            _item = new ContactWithPhones(_tmpContact,_tmpPhonesCollection_1);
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
   * Combines the favorite filter with a substring match on name. A null or non-matching name gives
   * an empty list, and the LiveData reruns on changes to either table.
   */
  @Override
  public LiveData<List<ContactWithPhones>> getAllFavoritesWithPhoneByName(final String name) {
    final String _sql = "SELECT * FROM Contact WHERE favoriteAccount != '' AND name LIKE '%' || ? || '%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Phone","Contact"}, false, new Callable<List<ContactWithPhones>>() {
      @Override
      public List<ContactWithPhones> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfClabeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "clabeAccount");
          final int _cursorIndexOfSpeiMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "speiMobil");
          final int _cursorIndexOfSpeiBank = CursorUtil.getColumnIndexOrThrow(_cursor, "speiBank");
          final int _cursorIndexOfFavoriteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAccount");
          final int _cursorIndexOfRecentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentAccount");
          final int _cursorIndexOfDateLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastUsed");
          // One list per distinct key among the matching favorites. A key without phones keeps its
          // empty list.
          final ArrayMap<String, ArrayList<Phone>> _collectionPhones = new ArrayMap<String, ArrayList<Phone>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfLookupKey);
              ArrayList<Phone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey);
              if (_tmpPhonesCollection == null) {
                _tmpPhonesCollection = new ArrayList<Phone>();
                _collectionPhones.put(_tmpKey, _tmpPhonesCollection);
              }
            }
          }
          // The rewind follows the same rule as in the other readers: the second pass needs the
          // cursor before its first row.
          _cursor.moveToPosition(-1);
          __fetchRelationshipPhone(_collectionPhones);
          final List<ContactWithPhones> _result = new ArrayList<ContactWithPhones>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactWithPhones _item;
            final Contact _tmpContact;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLookupKey) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfCardNumber) && _cursor.isNull(_cursorIndexOfBankAccount) && _cursor.isNull(_cursorIndexOfClabeAccount) && _cursor.isNull(_cursorIndexOfSpeiMobil) && _cursor.isNull(_cursorIndexOfSpeiBank) && _cursor.isNull(_cursorIndexOfFavoriteAccount) && _cursor.isNull(_cursorIndexOfRecentAccount) && _cursor.isNull(_cursorIndexOfDateLastUsed))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpLookupKey;
              if (_cursor.isNull(_cursorIndexOfLookupKey)) {
                _tmpLookupKey = null;
              } else {
                _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final String _tmpCardNumber;
              if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                _tmpCardNumber = null;
              } else {
                _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
              }
              final String _tmpBankAccount;
              if (_cursor.isNull(_cursorIndexOfBankAccount)) {
                _tmpBankAccount = null;
              } else {
                _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
              }
              final String _tmpClabeAccount;
              if (_cursor.isNull(_cursorIndexOfClabeAccount)) {
                _tmpClabeAccount = null;
              } else {
                _tmpClabeAccount = _cursor.getString(_cursorIndexOfClabeAccount);
              }
              final String _tmpSpeiMobil;
              if (_cursor.isNull(_cursorIndexOfSpeiMobil)) {
                _tmpSpeiMobil = null;
              } else {
                _tmpSpeiMobil = _cursor.getString(_cursorIndexOfSpeiMobil);
              }
              final String _tmpSpeiBank;
              if (_cursor.isNull(_cursorIndexOfSpeiBank)) {
                _tmpSpeiBank = null;
              } else {
                _tmpSpeiBank = _cursor.getString(_cursorIndexOfSpeiBank);
              }
              final String _tmpFavoriteAccount;
              if (_cursor.isNull(_cursorIndexOfFavoriteAccount)) {
                _tmpFavoriteAccount = null;
              } else {
                _tmpFavoriteAccount = _cursor.getString(_cursorIndexOfFavoriteAccount);
              }
              final String _tmpRecentAccount;
              if (_cursor.isNull(_cursorIndexOfRecentAccount)) {
                _tmpRecentAccount = null;
              } else {
                _tmpRecentAccount = _cursor.getString(_cursorIndexOfRecentAccount);
              }
              final long _tmpDateLastUsed;
              _tmpDateLastUsed = _cursor.getLong(_cursorIndexOfDateLastUsed);
              _tmpContact = new Contact(_tmpId,_tmpLookupKey,_tmpName,_tmpColor,_tmpCardNumber,_tmpBankAccount,_tmpClabeAccount,_tmpSpeiMobil,_tmpSpeiBank,_tmpFavoriteAccount,_tmpRecentAccount,_tmpDateLastUsed);
            }  else  {
              _tmpContact = null;
            }
            ArrayList<Phone> _tmpPhonesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfLookupKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfLookupKey);
              _tmpPhonesCollection_1 = _collectionPhones.get(_tmpKey_1);
            }
            if (_tmpPhonesCollection_1 == null) {
              _tmpPhonesCollection_1 = new ArrayList<Phone>();
            }
            _item = new ContactWithPhones(_tmpContact,_tmpPhonesCollection_1);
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
   * Fills, in place, the list of every key in the map with the Phone rows whose contactLookupKey
   * equals that key. The caller has already placed an empty list under each key. Nothing is
   * returned: results arrive by adding to the lists the caller holds.
   */
  private void __fetchRelationshipPhone(final ArrayMap<String, ArrayList<Phone>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so no query is issued. That happens when every
    // contact row has a null key or there are no rows at all.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example with 2100 keys and a limit of 999: the loop hands out batches of 999, 999 and 102
      // keys, each in its own recursive call. Every batch is small enough to take the non-batched
      // path below.
      ArrayMap<String, ArrayList<Phone>> _tmpInnerMap = new ArrayMap<String, ArrayList<Phone>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map receives the same list objects as the outer one, so filling a batch also
        // fills the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPhone(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Phone>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch, for example the final 102 keys in the example above. When
      // the count divides evenly, _tmpIndex is 0 here and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipPhone(_tmpInnerMap);
      }
      // Returns so the full map is not queried again after its batches have been handled.
      return;
    }
    // Builds one IN clause with a placeholder per key. With the keys k1, k2 and k3, the SQL ends
    // in IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_id`,`contactLookupKey`,`number`,`hasTransfer`,`hasTandas` FROM `Phone` WHERE `contactLookupKey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no parameters other than the keys, so the number of arguments equals the
    // number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the order the key set iterates them, matching placeholder 1, 2 and onward.
    // Because the map's keys come from non-null cursor values, the null branch is not reached from
    // the callers in this class.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This cursor is read once, so it is not copied. It is closed in the finally block below,
    // independently of the outer cursor.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "contactLookupKey");
      // If the result has no contactLookupKey column, the method returns without adding anything,
      // so the caller's lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfContactLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactLookupKey");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfHasTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTransfer");
      final int _cursorIndexOfHasTandas = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTandas");
      while(_cursor.moveToNext()) {
        // A phone is added only when its key is non-null and has a list in the map. Rows for other
        // keys are skipped, so a batch never adds phones to lists from another batch.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Phone> _tmpPhonesCollection = _map.get(_tmpKey);
          if (_tmpPhonesCollection != null) {
            final Phone _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpContactLookupKey;
            if (_cursor.isNull(_cursorIndexOfContactLookupKey)) {
              _tmpContactLookupKey = null;
            } else {
              _tmpContactLookupKey = _cursor.getString(_cursorIndexOfContactLookupKey);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final boolean _tmpHasTransfer;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasTransfer);
            _tmpHasTransfer = _tmp != 0;
            final boolean _tmpHasTandas;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasTandas);
            _tmpHasTandas = _tmp_1 != 0;
            _item_1 = new Phone(_tmpId,_tmpContactLookupKey,_tmpNumber,_tmpHasTransfer,_tmpHasTandas);
            // Phones are appended in the order the cursor returns them, since the query has no
            // ORDER BY. The order inside a contact's list is therefore not guaranteed to follow
            // _id.
            _tmpPhonesCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
