/*
 * Persists one signed-in user record (number, access and refresh tokens, pin) and clears the rest
 * of the local data on sign-out, all through a single RoomDatabase. Writes go through an insertion
 * adapter or through reusable shared statements, each run inside its own transaction and handed
 * back to its pool afterwards. signOut wraps the interface's default sign-out routine in one outer
 * transaction, so every nested delete it makes commits or rolls back together. Reads pick the
 * first row that has a non-null token: getUser returns it directly or null, while getSignedUser
 * defers the query to subscription and fails when no such row exists.
 */
package com.obderia.sdk.core.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obderia.sdk.core.database.entity.UserEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class UserDao_Impl implements UserDao {

    /**
     * Shared by every method here; every write brackets its statement with
     * beginTransaction/endTransaction on this database.
     */
    private final RoomDatabase db;
    /**
     * Binds a UserEntity into the four placeholders of the user insert; insert is its only caller.
     */
    private final EntityInsertionAdapter<UserEntity> insertionAdapterOfUserEntity;
    /**
     * Each statement below holds one fixed SQL string and is reused through acquire/release, so
     * two concurrent callers never share the same bound statement.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteUser;
    private final SharedSQLiteStatement preparedStmtOfDeletePromotions;
    private final SharedSQLiteStatement preparedStmtOfDeleteBanks;
    private final SharedSQLiteStatement preparedStmtOfDeleteData;
    private final SharedSQLiteStatement preparedStmtOfDeleteRecent;
    private final SharedSQLiteStatement preparedStmtOfDeleteTnc;
    private final SharedSQLiteStatement preparedStmtOfCleanContacts;
    private final SharedSQLiteStatement preparedStmtOfDeleteNoAddedContacts;
    private final SharedSQLiteStatement preparedStmtOfSetUserPin;
    private final SharedSQLiteStatement preparedStmtOfUpdateTokens;

    public UserDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
            public String createQuery() {
                // OR REPLACE means a row that conflicts on a unique key is deleted and replaced by
                // the new one instead of failing the insert.
                return "INSERT OR REPLACE INTO `user` (`user_mdn`,`user_token`,`user_refresh`,`user_pin`) VALUES (?,?,?,?)";
            }

            // Placeholder indexes 1 to 4 follow the column order in createQuery; a null field is
            // bound as SQL NULL because bindString does not accept null.
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                if (value.getMdn() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMdn());
                }
                if (value.getAccessToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAccessToken());
                }
                if (value.getRefreshToken() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRefreshToken());
                }
                if (value.getUserPin() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserPin());
                }
            }
        };
        this.preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM user";
            }
        };
        this.preparedStmtOfDeletePromotions = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM promotions";
            }
        };
        this.preparedStmtOfDeleteBanks = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM bank_items";
            }
        };
        this.preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears data_items except rows whose data_key equals instanceId; rows with a NULL
                // data_key also survive, because a comparison with NULL is never true.
                return "DELETE FROM data_items where data_key != \"instanceId\"";
            }
        };
        this.preparedStmtOfDeleteRecent = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM recent_items";
            }
        };
        this.preparedStmtOfDeleteTnc = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM tnc_items";
            }
        };
        this.preparedStmtOfCleanContacts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Blanks the favourite and recent account fields on every contact but keeps the
                // contact rows themselves.
                return "UPDATE Contact SET favoriteAccount = \"\", recentAccount = \"\"";
            }
        };
        this.preparedStmtOfDeleteNoAddedContacts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches only rows whose lookupKey equals their own recentAccount, so running
                // cleanContacts first changes which rows this removes, since it overwrites
                // recentAccount.
                return "DELETE FROM Contact where lookupKey = recentAccount";
            }
        };
        this.preparedStmtOfSetUserPin = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE user SET user_pin = ? WHERE user_mdn = ?";
            }
        };
        this.preparedStmtOfUpdateTokens = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Replaces only the access token; user_refresh is left as stored.
                return "UPDATE user SET user_token = ? WHERE user_mdn = ?";
            }
        };
    }

    @Override
    public Maybe<Long> insert(final UserEntity item) {
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                db.beginTransaction();
                try {
                    // Returns the rowid of the new or replacing row, as SQLite reports it.
                    long _result = insertionAdapterOfUserEntity.insertAndReturnId(item);
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        });
    }


    @Override
    public void signOut() {
        db.beginTransaction();
        try {
            // Nested DAO calls open inner transactions that join this outer one; if any of them
            // throws, setTransactionSuccessful is skipped and every change made during sign-out
            // rolls back.
            UserDao.DefaultImpls.signOut(UserDao_Impl.this);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteUser() {
        // Room guard that rejects this blocking call while a suspending transaction is active,
        // before any statement is taken from the pool.
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteUser.acquire();
        db.beginTransaction();
        try {
            // Deletes every row of user; the affected-row count is discarded, so an empty table is
            // not an error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            // Ending the transaction before release keeps the statement out of the pool until its
            // work is committed or rolled back; release in finally returns it even on failure.
            db.endTransaction();
            preparedStmtOfDeleteUser.release(_stmt);
        }
    }

    @Override
    public void deletePromotions() {
        db.assertNotSuspendingTransaction();
        // Same acquire, execute, commit and release sequence as deleteUser, applied to the
        // promotions table.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeletePromotions.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeletePromotions.release(_stmt);
        }
    }

    @Override
    public void deleteBanks() {
        db.assertNotSuspendingTransaction();
        // Clears bank_items with the same pattern; the row count is ignored.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteBanks.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteBanks.release(_stmt);
        }
    }

    @Override
    public void deleteData() {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteData.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteData.release(_stmt);
        }
    }

    @Override
    public void deleteRecent() {
        db.assertNotSuspendingTransaction();
        // Clears recent_items; nothing is returned to the caller.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteRecent.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteRecent.release(_stmt);
        }
    }

    @Override
    public void deleteTnc() {
        db.assertNotSuspendingTransaction();
        // Clears tnc_items with the same pooled-statement pattern.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteTnc.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteTnc.release(_stmt);
        }
    }

    @Override
    public void cleanContacts() {
        db.assertNotSuspendingTransaction();
        // Updates all contacts in one statement, so either every row is blanked or none are.
        final SupportSQLiteStatement _stmt = preparedStmtOfCleanContacts.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfCleanContacts.release(_stmt);
        }
    }

    @Override
    public void deleteNoAddedContacts() {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteNoAddedContacts.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteNoAddedContacts.release(_stmt);
        }
    }

    @Override
    public void setUserPin(String userPin, String userMdn) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfSetUserPin.acquire();
        if (userPin == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userPin);
        }
        // A null userMdn binds NULL, and user_mdn = NULL is never true, so the update then changes
        // no rows and raises no error.
        if (userMdn == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, userMdn);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfSetUserPin.release(_stmt);
        }
    }

    @Override
    public void updateTokens(String accesToken, String userMdn) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateTokens.acquire();
        if (accesToken == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, accesToken);
        }
        if (userMdn == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, userMdn);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfUpdateTokens.release(_stmt);
        }
    }

    @Override
    public Single<UserEntity> getSignedUser() {
        final String _sql = "SELECT * FROM user WHERE user_token IS NOT null";
        // Acquired once, outside the callable, so repeated subscriptions reuse this same query
        // object.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are resolved by name, so a schema missing any of these four
                    // columns throws here rather than reading the wrong field.
                    final int _cursorIndexOfMdn = CursorUtil.getColumnIndexOrThrow(_cursor, "user_mdn");
                    final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "user_token");
                    final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "user_refresh");
                    final int _cursorIndexOfUserPin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin");
                    final UserEntity _result;
                    // Only the first matching row is read; if several rows carry a token, the rest
                    // are ignored and their order is up to SQLite.
                    if (_cursor.moveToFirst()) {
                        final String _tmpMdn;
                        _tmpMdn = _cursor.getString(_cursorIndexOfMdn);
                        final String _tmpAccessToken;
                        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                        final String _tmpRefreshToken;
                        _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                        final String _tmpUserPin;
                        _tmpUserPin = _cursor.getString(_cursorIndexOfUserPin);
                        _result = new UserEntity(_tmpMdn, _tmpAccessToken, _tmpRefreshToken, _tmpUserPin);
                    } else {
                        _result = null;
                    }
                    // The explicit throw is needed because a Single cannot emit null; the message
                    // includes the SQL text.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is released only once the callable itself is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public UserEntity getUser() {
        final String _sql = "SELECT * FROM user WHERE user_token IS NOT null";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfMdn = CursorUtil.getColumnIndexOrThrow(_cursor, "user_mdn");
            final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "user_token");
            final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "user_refresh");
            final int _cursorIndexOfUserPin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_pin");
            final UserEntity _result;
            if (_cursor.moveToFirst()) {
                final String _tmpMdn;
                _tmpMdn = _cursor.getString(_cursorIndexOfMdn);
                final String _tmpAccessToken;
                _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                final String _tmpRefreshToken;
                _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                final String _tmpUserPin;
                _tmpUserPin = _cursor.getString(_cursorIndexOfUserPin);
                _result = new UserEntity(_tmpMdn, _tmpAccessToken, _tmpRefreshToken, _tmpUserPin);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released right after the cursor closes, unlike getSignedUser, which
            // keeps its statement for later subscriptions.
            _statement.release();
        }
    }
}
