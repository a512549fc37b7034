/*
 * Carries out the CustomFieldDao operations on one RoomDatabase. Writes follow one pattern: open a
 * transaction, run the insertion adapter or an acquired shared statement, mark success, then end
 * the transaction and release the statement in finally, so a failure rolls back and the statement
 * is still returned. getCustomField binds its four filters into a pooled query, maps each cursor
 * row into a new CustomFieldEntity by column name, and closes the cursor and releases the query on
 * every exit path.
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

import com.welbelor.aamvp.data.db.entity.CustomFieldEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CustomFieldDao_Impl implements CustomFieldDao {
    private final RoomDatabase __db;

    /**
     * Shared by every insert call.
     */
    private final EntityInsertionAdapter<CustomFieldEntity> __insertionAdapterOfCustomFieldEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomField;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CustomFieldDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Its SQL and its binder must list the same seven columns in the same order, or values
        // land in the wrong columns.
        this.__insertionAdapterOfCustomFieldEntity = new EntityInsertionAdapter<CustomFieldEntity>(__db) {
            @Override
            public String createQuery() {
                // The id is bound as given, without the nullif mapping used for bills: a null Long
                // becomes NULL, while 0 is written into id as 0.
                return "INSERT OR REPLACE INTO `CustomField` (`id`,`address`,`dbVer`,`dbName`,`MenuCode`,`FieldName`,`Visibled`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CustomFieldEntity value) {
                // id is a nullable Long, so it is checked for null before bindLong, and each
                // String gets the same check before bindString.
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
                if (value.getDbVer() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDbVer());
                }
                if (value.getDbName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDbName());
                }
                if (value.getMenuCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMenuCode());
                }
                if (value.getFieldName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFieldName());
                }
                // Visibled is a primitive int, so it is bound directly with no null branch.
                stmt.bindLong(7, value.getVisibled());
            }
        };
        this.__preparedStmtOfDeleteAllCustomField = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CustomField";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CustomField WHERE address = ? and dbVer = ? and dbName = ? ";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<CustomFieldEntity> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every entity in the list goes through the same statement inside this one
            // transaction; a failure on any of them rolls back the whole batch.
            __insertionAdapterOfCustomFieldEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllCustomField() {
        __db.assertNotSuspendingTransaction();
        // With no WHERE clause this clears the rows for every address, dbVer and dbName.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCustomField.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllCustomField.release(_stmt);
        }
    }

    @Override
    public void deleteAll(final String address, final String dbVer, final String dbName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        // A null argument binds NULL, and 'address = NULL' is never true in SQL, so a null in any
        // of the three arguments deletes nothing.
        if (address == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, address);
        }
        _argIndex = 2;
        if (dbVer == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dbVer);
        }
        _argIndex = 3;
        if (dbName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dbName);
        }
        __db.beginTransaction();
        try {
            // No matching rows is not an error; the transaction still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<CustomFieldEntity> getCustomField(final String address, final String dbVer,
            final String dbName, final String MenuCode) {
        final String _sql = "SELECT * FROM CustomField WHERE address = ? and dbVer = ? and dbName = ? and MenuCode = ?";
        // Pooled query sized for the four filter arguments, released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (address == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, address);
        }
        _argIndex = 2;
        if (dbVer == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dbVer);
        }
        _argIndex = 3;
        if (dbName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dbName);
        }
        _argIndex = 4;
        // All four filters must match; a null MenuCode, like any null filter, yields an empty
        // list.
        if (MenuCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, MenuCode);
        }
        __db.assertNotSuspendingTransaction();
        // Runs without an explicit transaction; the cursor is closed in finally afterwards.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up by name once; a missing column throws before any row
            // is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfDbVer = CursorUtil.getColumnIndexOrThrow(_cursor, "dbVer");
            final int _cursorIndexOfDbName = CursorUtil.getColumnIndexOrThrow(_cursor, "dbName");
            final int _cursorIndexOfMenuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "MenuCode");
            final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "FieldName");
            final int _cursorIndexOfVisibled = CursorUtil.getColumnIndexOrThrow(_cursor, "Visibled");
            // Presized to the row count; with no matches the result is an empty list, never null.
            final List<CustomFieldEntity> _result = new ArrayList<CustomFieldEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CustomFieldEntity _item;
                _item = new CustomFieldEntity();
                final Long _tmpId;
                // The id column is checked with isNull so that SQL NULL reaches the entity as a
                // null Long instead of being read as a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _item.setAddress(_tmpAddress);
                final String _tmpDbVer;
                _tmpDbVer = _cursor.getString(_cursorIndexOfDbVer);
                _item.setDbVer(_tmpDbVer);
                final String _tmpDbName;
                _tmpDbName = _cursor.getString(_cursorIndexOfDbName);
                _item.setDbName(_tmpDbName);
                final String _tmpMenuCode;
                _tmpMenuCode = _cursor.getString(_cursorIndexOfMenuCode);
                _item.setMenuCode(_tmpMenuCode);
                final String _tmpFieldName;
                _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
                _item.setFieldName(_tmpFieldName);
                final int _tmpVisibled;
                // Visibled is read as a plain int, mirroring its primitive binding on insert.
                _tmpVisibled = _cursor.getInt(_cursorIndexOfVisibled);
                _item.setVisibled(_tmpVisibled);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
