/*
 * Implements RecheckBillDao on a Room database for the RecheckBill table. The constructor builds
 * one insert-or-replace adapter and two reusable delete statements, and the write methods share
 * them, each running inside its own transaction. Reads come in two forms over the same full-table
 * SELECT. loadAllRecheckBill returns LiveData that reruns the query whenever the invalidation
 * tracker reports a change to RecheckBill. getRecheckBills runs the query once on the calling
 * thread. Both map every cursor row to a new RecheckBillEntity by looking up columns by name.
 */
package com.welbelor.aamvp.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welbelor.aamvp.data.db.entity.RecheckBillEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecheckBillDao_Impl implements RecheckBillDao {
  private final RoomDatabase __db;

  /**
   * Carries the INSERT OR REPLACE SQL and the mapping from entity getters to its twelve
   * placeholders; insert is its only user.
   */
  private final EntityInsertionAdapter<RecheckBillEntity> __insertionAdapterOfRecheckBillEntity;

  /**
   * Reusable compiled statement; every use must pair acquire with release so it can be handed out
   * again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecheckBill;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecheckBill;

  public RecheckBillDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecheckBillEntity = new EntityInsertionAdapter<RecheckBillEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which lets SQLite choose the key for a new row. Any
        // other id is kept, and OR REPLACE overwrites the row it conflicts with.
        return "INSERT OR REPLACE INTO `RecheckBill` (`id`,`recheck_id`,`billId`,`billType`,`billTypeName`,`billNumber`,`client_id`,`client`,`storage_id`,`storage`,`company_id`,`company`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecheckBillEntity value) {
        // Bind positions 1 to 12 must follow the column list in createQuery exactly. For example,
        // position 6 is billNumber and position 12 is company, so reordering either side shifts
        // every value.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecheck_id());
        stmt.bindLong(3, value.getBillId());
        stmt.bindLong(4, value.getBillType());
        // Each nullable string gets an explicit bindNull, because Android's bindString rejects a
        // null value.
        if (value.getBillTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBillTypeName());
        }
        // billNumber is read straight from the public field rather than through a getter, and it
        // is read back the same way in both queries.
        if (value.billNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.billNumber);
        }
        stmt.bindLong(7, value.getClient_id());
        if (value.getClient() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClient());
        }
        stmt.bindLong(9, value.getStorage_id());
        if (value.getStorage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStorage());
        }
        stmt.bindLong(11, value.getCompany_id());
        if (value.getCompany() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompany());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRecheckBill = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional delete; it removes every row in the table.
        final String _query = "DELETE FROM RecheckBill";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecheckBill = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on billNumber alone, so every row sharing that number is removed. In SQL,
        // billNumber = NULL is never true.
        final String _query = "DELETE FROM RecheckBill WHERE  billNumber = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecheckBillEntity billEntity) {
    // Room guard that refuses this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write atomic. endTransaction in finally rolls it back if
    // setTransactionSuccessful was not reached because insert threw.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecheckBillEntity.insert(billEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRecheckBill() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back
    // for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecheckBill.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecheckBill.release(_stmt);
    }
  }

  @Override
  public void deleteRecheckBill(final String billNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecheckBill.acquire();
    // With a null argument the statement binds NULL, and as noted on the query this deletes no
    // rows.
    if (billNumber == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, billNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecheckBill.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RecheckBillEntity>> loadAllRecheckBill() {
    final String _sql = "SELECT * FROM RecheckBill";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tables array tells the invalidation tracker which table to watch. False marks the query
    // as not run inside a transaction. The Callable is run again each time RecheckBill changes
    // while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RecheckBill"}, false, new Callable<List<RecheckBillEntity>>() {
      @Override
      public List<RecheckBillEntity> call() throws Exception {
        // Runs the shared statement with no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per run, before the row loop. A missing column throws
          // an exception instead of reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecheckId = CursorUtil.getColumnIndexOrThrow(_cursor, "recheck_id");
          final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "billId");
          final int _cursorIndexOfBillType = CursorUtil.getColumnIndexOrThrow(_cursor, "billType");
          final int _cursorIndexOfBillTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "billTypeName");
          final int _cursorIndexOfBillNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "billNumber");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfStorageId = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_id");
          final int _cursorIndexOfStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "storage");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          // The list is sized from the row count; an empty table yields an empty list, not null.
          final List<RecheckBillEntity> _result = new ArrayList<RecheckBillEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecheckBillEntity _item;
            _item = new RecheckBillEntity();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setRecheck_id(_cursor.getInt(_cursorIndexOfRecheckId));
            _item.setBillId(_cursor.getInt(_cursorIndexOfBillId));
            _item.setBillType(_cursor.getInt(_cursorIndexOfBillType));
            _item.setBillTypeName(_cursor.getString(_cursorIndexOfBillTypeName));
            _item.billNumber = _cursor.getString(_cursorIndexOfBillNumber);
            _item.setClient_id(_cursor.getInt(_cursorIndexOfClientId));
            _item.setClient(_cursor.getString(_cursorIndexOfClient));
            _item.setStorage_id(_cursor.getInt(_cursorIndexOfStorageId));
            _item.setStorage(_cursor.getString(_cursorIndexOfStorage));
            _item.setCompany_id(_cursor.getInt(_cursorIndexOfCompanyId));
            _item.setCompany(_cursor.getString(_cursorIndexOfCompany));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even if mapping a row throws.
          _cursor.close();
        }
      }

      // The query object must outlive many reruns of call, so it is released only when this
      // Callable is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<RecheckBillEntity> getRecheckBills() {
    final String _sql = "SELECT * FROM RecheckBill";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking-call guard as the write methods, checked after the statement is acquired.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecheckId = CursorUtil.getColumnIndexOrThrow(_cursor, "recheck_id");
      final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "billId");
      final int _cursorIndexOfBillType = CursorUtil.getColumnIndexOrThrow(_cursor, "billType");
      final int _cursorIndexOfBillTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "billTypeName");
      final int _cursorIndexOfBillNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "billNumber");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
      final int _cursorIndexOfStorageId = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_id");
      final int _cursorIndexOfStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "storage");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final List<RecheckBillEntity> _result = new ArrayList<RecheckBillEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecheckBillEntity _item;
        _item = new RecheckBillEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setRecheck_id(_cursor.getInt(_cursorIndexOfRecheckId));
        _item.setBillId(_cursor.getInt(_cursorIndexOfBillId));
        _item.setBillType(_cursor.getInt(_cursorIndexOfBillType));
        _item.setBillTypeName(_cursor.getString(_cursorIndexOfBillTypeName));
        _item.billNumber = _cursor.getString(_cursorIndexOfBillNumber);
        _item.setClient_id(_cursor.getInt(_cursorIndexOfClientId));
        _item.setClient(_cursor.getString(_cursorIndexOfClient));
        _item.setStorage_id(_cursor.getInt(_cursorIndexOfStorageId));
        _item.setStorage(_cursor.getString(_cursorIndexOfStorage));
        _item.setCompany_id(_cursor.getInt(_cursorIndexOfCompanyId));
        _item.setCompany(_cursor.getString(_cursorIndexOfCompany));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData variant, this query runs once, so the statement is released together
      // with the cursor.
      _statement.release();
    }
  }
}
