/*
 * Carries out the BillDao operations on one RoomDatabase through positional SQL. The constructor
 * builds an insertion adapter, a deletion adapter and three reusable delete statements, all bound
 * to that database. Every write runs inside a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction, so an exception rolls the work back;
 * the statement-based writes acquire their shared statement first and release it in finally. Reads
 * bind their arguments into a pooled RoomSQLiteQuery, copy each cursor row into a new BillEntity
 * by column name, and close the cursor and release the query on every exit path.
 */
package com.welbelor.aamvp.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welbelor.aamvp.data.db.entity.BillEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BillDao_Impl implements BillDao {
    /**
     * The single database that every adapter, statement and query here works against.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the 14-column INSERT OR REPLACE used by insert.
     */
    private final EntityInsertionAdapter<BillEntity> __insertionAdapterOfBillEntity;

    /**
     * Deletes by the id column alone; used by deleteBills.
     */
    private final EntityDeletionOrUpdateAdapter<BillEntity> __deletionAdapterOfBillEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBill;

    /**
     * Serves deleteBill(long), the submit_time cutoff; the _1 field below serves deleteBill(int),
     * the id match, and the suffix only keeps the two same-named methods apart.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteBill;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBill_1;

    public BillDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBillEntity = new EntityInsertionAdapter<BillEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL instead of 0, while any other id is
                // written as given and, under OR REPLACE, replaces a row that conflicts with it.
                return "INSERT OR REPLACE INTO `BillLocal` (`id`,`bill_id`,`bill_type`,`bill_number`,`bill_date`,`submit_time`,`quantity`,`total_money`,`client_id`,`client`,`detail`,`field1`,`field2`,`field3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BillEntity value) {
                // Binding positions 1 to 14 must follow the column order in createQuery; changing
                // either side alone writes values into the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getBill_id());
                stmt.bindLong(3, value.getBill_type());
                // Each String field gets an explicit bindNull when it is null instead of being
                // passed to bindString, so a missing value is stored as SQL NULL.
                if (value.getBill_number() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBill_number());
                }
                if (value.getBill_date() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBill_date());
                }
                stmt.bindLong(6, value.getSubmit_time());
                stmt.bindLong(7, value.getQuantity());
                // total_money is the only floating-point column and is bound with bindDouble;
                // loadBills and loadBill read it back with getDouble.
                stmt.bindDouble(8, value.getTotal_money());
                stmt.bindLong(9, value.getClient_id());
                if (value.getClient() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getClient());
                }
                if (value.getDetail() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDetail());
                }
                if (value.getField1() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getField1());
                }
                if (value.getField2() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getField2());
                }
                if (value.getField3() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getField3());
                }
            }
        };
        // Built on EntityDeletionOrUpdateAdapter but given a DELETE query, so this adapter only
        // ever deletes.
        this.__deletionAdapterOfBillEntity = new EntityDeletionOrUpdateAdapter<BillEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `BillLocal` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BillEntity value) {
                // Only the id is bound, so the row deleted is the one with this id, whatever the
                // entity's other fields hold.
                stmt.bindLong(1, value.getId());
            }
        };
        // Each shared statement keeps its SQL ready for reuse; callers must pair every acquire
        // with a release, as the delete methods do in finally.
        this.__preparedStmtOfDeleteAllBill = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM BillLocal";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteBill = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM BillLocal WHERE submit_time < ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteBill_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM BillLocal WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final BillEntity bill) {
        // Guards against running this blocking call inside a suspending transaction before any
        // work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the write back.
            __insertionAdapterOfBillEntity.insert(bill);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBills(final List<BillEntity> bills) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the id delete once per entity inside this one transaction, so a
            // failure partway through also rolls back the earlier deletes; an empty list runs
            // nothing and commits an empty transaction.
            __deletionAdapterOfBillEntity.handleMultiple(bills);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllBill() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released after it ends, so it
        // goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBill.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllBill.release(_stmt);
        }
    }

    @Override
    public void deleteBill(final long time) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBill.acquire();
        int _argIndex = 1;
        // The SQL uses a strict less-than: with time = 1000, a bill submitted at 999 is removed
        // and one submitted at 1000 is kept.
        _stmt.bindLong(_argIndex, time);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBill.release(_stmt);
        }
    }

    @Override
    public void deleteBill(final int bill_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBill_1.acquire();
        int _argIndex = 1;
        // The int id is widened to long for binding and matched against the id column.
        _stmt.bindLong(_argIndex, bill_id);
        __db.beginTransaction();
        try {
            // An id that matches no row deletes nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBill_1.release(_stmt);
        }
    }

    @Override
    public List<BillEntity> loadBills(final long startTime, final long endTime,
            final int clientID) {
        final String _sql = "SELECT * FROM BillLocal WHERE submit_time > ? AND submit_time < ? AND ( ? = 0 OR client_id = ? )";
        // Takes a pooled query sized for four arguments; it is released in finally once the cursor
        // is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // Both bounds are exclusive: with 100 and 200, bills at 100 or 200 are left out and a bill
        // at 150 is included.
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        _argIndex = 3;
        // clientID is bound twice because the SQL uses it at positions 3 and 4: with 0, '0 = 0' is
        // true and every client passes; with 7, only rows whose client_id is 7 pass.
        _statement.bindLong(_argIndex, clientID);
        _argIndex = 4;
        _statement.bindLong(_argIndex, clientID);
        __db.assertNotSuspendingTransaction();
        // The query runs without an explicit transaction; the cursor is closed in finally whether
        // the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the row loop;
            // getColumnIndexOrThrow fails fast if the result lacks any expected column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_id");
            final int _cursorIndexOfBillType = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_type");
            final int _cursorIndexOfBillNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_number");
            final int _cursorIndexOfBillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_date");
            final int _cursorIndexOfSubmitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
            final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
            final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
            // Presized to the row count; with no matching rows the loop never runs and an empty
            // list, not null, is returned.
            final List<BillEntity> _result = new ArrayList<BillEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BillEntity _item;
                // Each row yields a fresh BillEntity, filled one column per setter in table column
                // order.
                _item = new BillEntity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpBill_id;
                _tmpBill_id = _cursor.getInt(_cursorIndexOfBillId);
                _item.setBill_id(_tmpBill_id);
                final int _tmpBill_type;
                _tmpBill_type = _cursor.getInt(_cursorIndexOfBillType);
                _item.setBill_type(_tmpBill_type);
                final String _tmpBill_number;
                // bill_number, bill_date, client, detail and the three field columns come back as
                // Strings straight from getString.
                _tmpBill_number = _cursor.getString(_cursorIndexOfBillNumber);
                _item.setBill_number(_tmpBill_number);
                final String _tmpBill_date;
                _tmpBill_date = _cursor.getString(_cursorIndexOfBillDate);
                _item.setBill_date(_tmpBill_date);
                final long _tmpSubmit_time;
                // submit_time is the only column read as long, matching bindLong on insert and the
                // long bounds of the queries.
                _tmpSubmit_time = _cursor.getLong(_cursorIndexOfSubmitTime);
                _item.setSubmit_time(_tmpSubmit_time);
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                _item.setQuantity(_tmpQuantity);
                final double _tmpTotal_money;
                _tmpTotal_money = _cursor.getDouble(_cursorIndexOfTotalMoney);
                _item.setTotal_money(_tmpTotal_money);
                final int _tmpClient_id;
                _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
                _item.setClient_id(_tmpClient_id);
                final String _tmpClient;
                _tmpClient = _cursor.getString(_cursorIndexOfClient);
                _item.setClient(_tmpClient);
                final String _tmpDetail;
                _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
                _item.setDetail(_tmpDetail);
                final String _tmpField1;
                _tmpField1 = _cursor.getString(_cursorIndexOfField1);
                _item.setField1(_tmpField1);
                final String _tmpField2;
                _tmpField2 = _cursor.getString(_cursorIndexOfField2);
                _item.setField2(_tmpField2);
                final String _tmpField3;
                _tmpField3 = _cursor.getString(_cursorIndexOfField3);
                _item.setField3(_tmpField3);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing returns the query object to the pool, so it must not be touched after this
            // point.
            _statement.release();
        }
    }

    @Override
    public BillEntity loadBill(final int bill_id) {
        final String _sql = "SELECT * FROM BillLocal where id = ?";
        // Uses the same binding and column mapping as loadBills, but for a single id; a schema
        // change must be mirrored in both read methods and in the insert binder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, bill_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_id");
            final int _cursorIndexOfBillType = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_type");
            final int _cursorIndexOfBillNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_number");
            final int _cursorIndexOfBillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_date");
            final int _cursorIndexOfSubmitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "total_money");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
            final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
            final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
            final BillEntity _result;
            // Only the first row is read; when no row has this id the method returns null, so
            // callers must check for it.
            if(_cursor.moveToFirst()) {
                _result = new BillEntity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpBill_id;
                _tmpBill_id = _cursor.getInt(_cursorIndexOfBillId);
                _result.setBill_id(_tmpBill_id);
                final int _tmpBill_type;
                _tmpBill_type = _cursor.getInt(_cursorIndexOfBillType);
                _result.setBill_type(_tmpBill_type);
                final String _tmpBill_number;
                _tmpBill_number = _cursor.getString(_cursorIndexOfBillNumber);
                _result.setBill_number(_tmpBill_number);
                final String _tmpBill_date;
                _tmpBill_date = _cursor.getString(_cursorIndexOfBillDate);
                _result.setBill_date(_tmpBill_date);
                final long _tmpSubmit_time;
                _tmpSubmit_time = _cursor.getLong(_cursorIndexOfSubmitTime);
                _result.setSubmit_time(_tmpSubmit_time);
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                _result.setQuantity(_tmpQuantity);
                final double _tmpTotal_money;
                _tmpTotal_money = _cursor.getDouble(_cursorIndexOfTotalMoney);
                _result.setTotal_money(_tmpTotal_money);
                final int _tmpClient_id;
                _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
                _result.setClient_id(_tmpClient_id);
                final String _tmpClient;
                _tmpClient = _cursor.getString(_cursorIndexOfClient);
                _result.setClient(_tmpClient);
                final String _tmpDetail;
                _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
                _result.setDetail(_tmpDetail);
                final String _tmpField1;
                _tmpField1 = _cursor.getString(_cursorIndexOfField1);
                _result.setField1(_tmpField1);
                final String _tmpField2;
                _tmpField2 = _cursor.getString(_cursorIndexOfField2);
                _result.setField2(_tmpField2);
                final String _tmpField3;
                _tmpField3 = _cursor.getString(_cursorIndexOfField3);
                _result.setField3(_tmpField3);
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
