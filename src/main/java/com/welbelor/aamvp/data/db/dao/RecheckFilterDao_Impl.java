/*
 * Implements RecheckFilterDao with Room for the RecheckFilter table. The constructor builds an
 * insert-or-replace adapter covering 23 columns and two reusable delete statements. Each write
 * acquires its statement, runs it in its own transaction and then releases it. getRecheckFilter
 * binds the same five-key filter as the scoped delete and turns each matching row into a
 * RecheckFilterEntity. On the way in and out, the nullable id and the boolean save flag are
 * converted to and from their stored forms.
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

import com.welbelor.aamvp.data.db.entity.RecheckFilterEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RecheckFilterDao_Impl implements RecheckFilterDao {
  private final RoomDatabase __db;

  /**
   * Carries the INSERT OR REPLACE SQL and the bind mapping below; insert is its only user.
   */
  private final EntityInsertionAdapter<RecheckFilterEntity> __insertionAdapterOfRecheckFilterEntity;

  /**
   * Shared statement for clearing the table, acquired and released around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecheckBill;

  /**
   * Shared statement for the five-key delete. Its placeholders are bound fresh on every call
   * before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecheckBill;

  public RecheckFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecheckFilterEntity = new EntityInsertionAdapter<RecheckFilterEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order is not alphabetical: bill_tag is first and id is 13th, and the bind
        // method must follow the same order. No nullif is applied to id here, so it is stored as
        // given; a null id binds NULL.
        return "INSERT OR REPLACE INTO `RecheckFilter` (`bill_tag`,`scan_text`,`search_text`,`billnumber`,`billtype`,`c_id`,`s_id`,`company_id`,`billstates`,`startbilldate`,`endbilldate`,`note`,`id`,`address`,`user_id`,`dbVer`,`dbName`,`save`,`billtypeName`,`cName`,`sName`,`companyName`,`billstatesName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecheckFilterEntity value) {
        // The first twelve and the last five values are read from public fields, and id through
        // save are read through getters.
        stmt.bindLong(1, value.bill_tag);
        if (value.scan_text == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.scan_text);
        }
        if (value.search_text == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.search_text);
        }
        if (value.billnumber == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.billnumber);
        }
        // The numeric fields billtype, c_id, s_id, company_id and billstates have no null branch
        // and are bound with bindLong.
        stmt.bindLong(5, value.billtype);
        stmt.bindLong(6, value.c_id);
        stmt.bindLong(7, value.s_id);
        stmt.bindLong(8, value.company_id);
        stmt.bindLong(9, value.billstates);
        if (value.startbilldate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.startbilldate);
        }
        if (value.endbilldate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.endbilldate);
        }
        if (value.note == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.note);
        }
        // getId can return null, so it is checked like the strings. A null id binds NULL; a value
        // of, say, 7 binds 7.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUser_id());
        }
        if (value.getDbVer() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDbVer());
        }
        if (value.getDbName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDbName());
        }
        // SQLite has no boolean type, so save is stored as 1 for true and 0 for false.
        // getRecheckFilter turns it back with != 0.
        final int _tmp;
        _tmp = value.isSave() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.billtypeName == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.billtypeName);
        }
        if (value.cName == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.cName);
        }
        if (value.sName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.sName);
        }
        if (value.companyName == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.companyName);
        }
        if (value.billstatesName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.billstatesName);
        }
      }
    };
    this.__preparedStmtOfDeleteAllRecheckBill = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every filter row, whatever its address, user or bill_tag.
        final String _query = "DELETE FROM RecheckFilter";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecheckBill = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 are address, user_id, dbVer, dbName and bill_tag, in that order.
        final String _query = "DELETE FROM RecheckFilter WHERE address = ? and user_id = ? and dbVer = ? and dbName = ? and bill_tag = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecheckFilterEntity pRecheckFilterEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecheckFilterEntity.insert(pRecheckFilterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRecheckBill() {
    __db.assertNotSuspendingTransaction();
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
  public void deleteRecheckBill(final String address, final String user_id, final String dbVer,
      final String dbName, final int bill_tag) {
    // Room guard that refuses this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Acquired here and given back in finally below; the previous bindings are overwritten by the
    // five binds that follow.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecheckBill.acquire();
    // _argIndex is set to 1 through 5 in turn, matching the placeholder order. Each string binds
    // NULL when it is null, which makes its = condition false, so nothing is deleted.
    int _argIndex = 1;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex = 2;
    if (user_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_id);
    }
    _argIndex = 3;
    if (dbVer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dbVer);
    }
    _argIndex = 4;
    if (dbName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dbName);
    }
    _argIndex = 5;
    // bill_tag is a primitive int, so it has no null case and is always bound as a number.
    _stmt.bindLong(_argIndex, bill_tag);
    // All binding happens before the transaction opens. A throw from executeUpdateDelete leaves
    // the transaction unmarked, so it rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement can be reused by the next call even
      // after a failure.
      __preparedStmtOfDeleteRecheckBill.release(_stmt);
    }
  }

  @Override
  public List<RecheckFilterEntity> getRecheckFilter(final String address, final String user_id,
      final String dbVer, final String dbName, final int bill_tag) {
    final String _sql = "SELECT * FROM RecheckFilter WHERE address = ? and user_id = ? and dbVer = ? and dbName = ? and bill_tag = ?";
    // The count of 5 must equal the number of ? placeholders in _sql; binding index 6 would be out
    // of range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Same null handling as the delete: a null argument binds NULL and the query returns an empty
    // list.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 2;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 3;
    if (dbVer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dbVer);
    }
    _argIndex = 4;
    if (dbName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dbName);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, bill_tag);
    // Guard placed after binding but before the cursor is opened, so no cursor is left to close if
    // it throws.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, so the result mapping does not depend on the
      // column order of SELECT *.
      final int _cursorIndexOfBillTag = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_tag");
      final int _cursorIndexOfScanText = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_text");
      final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
      final int _cursorIndexOfBillnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "billnumber");
      final int _cursorIndexOfBilltype = CursorUtil.getColumnIndexOrThrow(_cursor, "billtype");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_id");
      final int _cursorIndexOfSId = CursorUtil.getColumnIndexOrThrow(_cursor, "s_id");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfBillstates = CursorUtil.getColumnIndexOrThrow(_cursor, "billstates");
      final int _cursorIndexOfStartbilldate = CursorUtil.getColumnIndexOrThrow(_cursor, "startbilldate");
      final int _cursorIndexOfEndbilldate = CursorUtil.getColumnIndexOrThrow(_cursor, "endbilldate");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDbVer = CursorUtil.getColumnIndexOrThrow(_cursor, "dbVer");
      final int _cursorIndexOfDbName = CursorUtil.getColumnIndexOrThrow(_cursor, "dbName");
      final int _cursorIndexOfSave = CursorUtil.getColumnIndexOrThrow(_cursor, "save");
      final int _cursorIndexOfBilltypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "billtypeName");
      final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "cName");
      final int _cursorIndexOfSName = CursorUtil.getColumnIndexOrThrow(_cursor, "sName");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfBillstatesName = CursorUtil.getColumnIndexOrThrow(_cursor, "billstatesName");
      // Sized from the cursor's row count; an empty list is returned when no row matches.
      final List<RecheckFilterEntity> _result = new ArrayList<RecheckFilterEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecheckFilterEntity _item;
        _item = new RecheckFilterEntity();
        _item.bill_tag = _cursor.getInt(_cursorIndexOfBillTag);
        _item.scan_text = _cursor.getString(_cursorIndexOfScanText);
        _item.search_text = _cursor.getString(_cursorIndexOfSearchText);
        _item.billnumber = _cursor.getString(_cursorIndexOfBillnumber);
        _item.billtype = _cursor.getInt(_cursorIndexOfBilltype);
        _item.c_id = _cursor.getInt(_cursorIndexOfCId);
        _item.s_id = _cursor.getInt(_cursorIndexOfSId);
        _item.company_id = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.billstates = _cursor.getInt(_cursorIndexOfBillstates);
        _item.startbilldate = _cursor.getString(_cursorIndexOfStartbilldate);
        _item.endbilldate = _cursor.getString(_cursorIndexOfEndbilldate);
        _item.note = _cursor.getString(_cursorIndexOfNote);
        // isNull is checked first so that a NULL id stays null in the entity instead of being read
        // as a number.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _item.setUser_id(_cursor.getString(_cursorIndexOfUserId));
        _item.setDbVer(_cursor.getString(_cursorIndexOfDbVer));
        _item.setDbName(_cursor.getString(_cursorIndexOfDbName));
        final boolean _tmpSave;
        final int _tmp;
        // The stored integer becomes the boolean: any nonzero value gives true, and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfSave);
        _tmpSave = _tmp != 0;
        _item.setSave(_tmpSave);
        _item.billtypeName = _cursor.getString(_cursorIndexOfBilltypeName);
        _item.cName = _cursor.getString(_cursorIndexOfCName);
        _item.sName = _cursor.getString(_cursorIndexOfSName);
        _item.companyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.billstatesName = _cursor.getString(_cursorIndexOfBillstatesName);
        // Rows are appended in cursor order; the query has no ORDER BY, so that order is not
        // fixed.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released with the cursor because this query runs only once per call.
      _statement.release();
    }
  }
}
