/*
 * Stores and reads rows of the `YingMeiPrint` table for the YingMeiPrintDao interface. An
 * insertion adapter maps a YingMeiPrintEntity's nine properties onto an INSERT OR REPLACE
 * statement. Two reusable shared statements delete either every row or only the rows matching one
 * address, user_id, dbVer, dbName and billType combination. getYingMeiPrintData runs a pooled
 * query with the same five filters and rebuilds entities from the cursor. Each write runs in its
 * own transaction on the held RoomDatabase, and each borrowed statement is handed back in a
 * finally block so it can be reused.
 */
package com.welbelor.aamvp.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welbelor.aamvp.data.db.entity.YingMeiPrintEntity;

import java.util.ArrayList;
import java.util.List;

public final class  YingMeiPrintDao_Impl implements  YingMeiPrintDao {
    private final RoomDatabase db;

    /**
     * Built once in the constructor and reused by every insert call; it binds one entity and runs
     * the INSERT OR REPLACE text from its createQuery.
     */
    private final EntityInsertionAdapter<YingMeiPrintEntity> insertionAdapterOfYingMeiPrintEntity;

    /**
     * A SharedSQLiteStatement reuses one compiled DELETE across calls; every acquire must be
     * paired with a release, which deleteAllYingMeiData does in its finally block.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAllYingMeiData;

    /**
     * Same acquire and release pairing as the delete-all statement, done in deleteYingMeiData's
     * finally block.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteYingMeiData;

    /**
     * Only wires up the adapter and the two shared statements; each SQL text is compiled when its
     * statement is first acquired, not here.
     */
    public YingMeiPrintDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfYingMeiPrintEntity = new EntityInsertionAdapter<YingMeiPrintEntity>(db) {
            // Bind positions 1 to 9 must follow the column list in createQuery, or values land in
            // the wrong columns. Nullable values bind SQL NULL explicitly: an entity with only
            // billType 2 and copy 1 set binds NULL at 1 to 5, 7 and 9, 2 at 6 and 1 at 8.
            public void bind(SupportSQLiteStatement stmt, YingMeiPrintEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAddress());
                }
                if (value.getUser_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUser_id());
                }
                if (value.getDbVer() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDbVer());
                }
                if (value.getDbName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDbName());
                }
                // billType and copy are primitive ints, so they are always bound as numbers, and
                // an unset entity writes 0 for each.
                stmt.bindLong(6, value.getBillType());
                if (value.getPrintType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPrintType());
                }
                stmt.bindLong(8, value.getCopy());
                if (value.getPrinters() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPrinters());
                }
            }

            // OR REPLACE makes a row whose key collides with an existing row replace that row
            // instead of failing; a null id binds NULL and leaves key handling to the table
            // definition.
            public String createQuery() {
                return "INSERT OR REPLACE INTO `YingMeiPrint` (`id`,`address`,`user_id`,`dbVer`,`dbName`,`billType`,`printType`,`copy`,`printers`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.preparedStmtOfDeleteAllYingMeiData = new SharedSQLiteStatement(db) {
            public String createQuery() {
                // Has no WHERE clause, so it empties the whole table.
                String _query = "DELETE FROM YingMeiPrint";
                return _query;
            }
        };
        this.preparedStmtOfDeleteYingMeiData = new SharedSQLiteStatement(db) {
            public String createQuery() {
                // Equality with a bound NULL is never true in SQL, so passing null for any of the
                // four string arguments deletes nothing.
                String _query = "DELETE FROM YingMeiPrint WHERE address = ? and user_id = ? and dbVer = ? and dbName = ? and billType = ?";
                return _query;
            }
        };
    }

    /**
     * Wraps the single insert in its own transaction; if the insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls it back before the exception
     * propagates.
     */
    public void insert(final YingMeiPrintEntity entity) {
        // Rejects calls made inside a suspending transaction, because this method opens a blocking
        // transaction of its own.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfYingMeiPrintEntity.insert(entity);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    public void deleteAllYingMeiData() {
        this.db.assertNotSuspendingTransaction();
        // Borrows the shared compiled DELETE before the transaction opens; the finally block
        // returns it after endTransaction so the next caller can reuse it.
        SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteAllYingMeiData.acquire();
        this.db.beginTransaction();
        try {
            // The count of removed rows is discarded, and callers get nothing back.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteAllYingMeiData.release(_stmt);
        }
    }

    /**
     * Arguments are bound in WHERE order: address, user_id, dbVer, dbName, billType. For example,
     * ("a", "u1", "3", "main", 2) removes only the rows where all five columns equal those values.
     */
    public void deleteYingMeiData(final String address, final String user_id, final String dbVer, final String dbName, final int billType) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteYingMeiData.acquire();
        if (address == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, address);
        }
        if (user_id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, user_id);
        }
        if (dbVer == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, dbVer);
        }
        if (dbName == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, dbName);
        }
        // billType is widened to long because integers are bound only through bindLong.
        _stmt.bindLong(5, (long)billType);
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteYingMeiData.release(_stmt);
        }
    }

    /**
     * Uses the same five-column filter as deleteYingMeiData, so it returns exactly the rows that
     * call would remove. It returns an empty list, not null, when nothing matches, including when
     * any string argument is null.
     */
    public List<YingMeiPrintEntity> getYingMeiPrintData(final String address, final String user_id, final String dbVer, final String dbName, final int billType) {
        String _sql = "SELECT * FROM YingMeiPrint WHERE address = ? and user_id = ? and dbVer = ? and dbName = ? and billType = ?";
        int _argCount = 5;
        // Takes a RoomSQLiteQuery from Room's shared pool, sized for five arguments; it must go
        // back through release() in the finally block and must not be used afterwards.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        if (address == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, address);
        }
        if (user_id == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, user_id);
        }
        if (dbVer == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, dbVer);
        }
        if (dbName == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, dbName);
        }
        _statement.bindLong(5, (long)billType);
        // Applies the same guard as the write methods, so reads also refuse to run inside a
        // suspending transaction.
        this.db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread with no cancellation signal; the finally block
        // below closes the cursor.
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column positions are looked up by name rather than assumed from the SELECT * order;
            // a missing column throws IllegalArgumentException before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfDbVer = CursorUtil.getColumnIndexOrThrow(_cursor, "dbVer");
            int _cursorIndexOfDbName = CursorUtil.getColumnIndexOrThrow(_cursor, "dbName");
            int _cursorIndexOfBillType = CursorUtil.getColumnIndexOrThrow(_cursor, "billType");
            int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "printType");
            int _cursorIndexOfCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "copy");
            int _cursorIndexOfPrinters = CursorUtil.getColumnIndexOrThrow(_cursor, "printers");
            // Pre-sizes the list to the cursor's row count, so the loop adds entries without
            // growing it.
            List<YingMeiPrintEntity> _result = new ArrayList<YingMeiPrintEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final YingMeiPrintEntity _item;
                _item = new YingMeiPrintEntity();
                final Long _tmpId;
                // id is the only column checked for NULL because it maps to a Long; the string
                // columns come back as null from getString directly.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _item.setAddress(_tmpAddress);
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                _item.setUser_id(_tmpUser_id);
                final String _tmpDbVer;
                _tmpDbVer = _cursor.getString(_cursorIndexOfDbVer);
                _item.setDbVer(_tmpDbVer);
                final String _tmpDbName;
                _tmpDbName = _cursor.getString(_cursorIndexOfDbName);
                _item.setDbName(_tmpDbName);
                final int _tmpBillType;
                // billType and copy are read with getInt into the entity's primitive int fields.
                _tmpBillType = _cursor.getInt(_cursorIndexOfBillType);
                _item.setBillType(_tmpBillType);
                final String _tmpPrintType;
                _tmpPrintType = _cursor.getString(_cursorIndexOfPrintType);
                _item.setPrintType(_tmpPrintType);
                final int _tmpCopy;
                _tmpCopy = _cursor.getInt(_cursorIndexOfCopy);
                _item.setCopy(_tmpCopy);
                final String _tmpPrinters;
                _tmpPrinters = _cursor.getString(_cursorIndexOfPrinters);
                _item.setPrinters(_tmpPrinters);
                _result.add(_item);
            }
            // A fresh list is built on each call, so callers may change it without touching the
            // table.
            return _result;
        } finally {
            // Closing the cursor and then releasing the statement inside finally returns both,
            // even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
