/*
 * Maps UserFunction entities to the USER_FUNCTION SQLite table for greenDAO's AbstractDao, using a
 * Long key stored in the _id column. Every mapping step relies on one column order: the Property
 * ordinals in Properties, the column list in createTable, the 1-based bind positions in bindValues
 * (ordinal plus one) and the cursor offsets in readEntity. createTable must have run on the
 * database before anything is inserted or read. Reordering or adding a column means changing all
 * four places together.
 */
package com.welbelor.aamvp.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbelor.aamvp.bean.function.UserFunction;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_FUNCTION".
*/
public class UserFunctionDao extends AbstractDao<UserFunction, Long> {

    public static final String TABLENAME = "USER_FUNCTION";

    /**
     * Properties of entity UserFunction.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name. Only
         * Id is flagged as the key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Address = new Property(1, String.class, "address", false, "ADDRESS");
        public final static Property User_id = new Property(2, String.class, "user_id", false, "USER_ID");
        public final static Property DbVer = new Property(3, String.class, "dbVer", false, "DB_VER");
        public final static Property Function_json = new Property(4, String.class, "function_json", false, "FUNCTION_JSON");
        public final static Property DbName = new Property(5, String.class, "dbName", false, "DB_NAME");
    }


    public UserFunctionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The variant with a DaoSession hands the session to AbstractDao along with the config.
     */
    public UserFunctionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the SQL reads "CREATE TABLE IF NOT EXISTS ...", so a repeated
        // call leaves an existing table alone. When it is false, SQLite fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_FUNCTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ADDRESS\" TEXT," + // 1: address
                "\"USER_ID\" TEXT," + // 2: user_id
                "\"DB_VER\" TEXT," + // 3: dbVer
                "\"FUNCTION_JSON\" TEXT," + // 4: function_json
                "\"DB_NAME\" TEXT);"); // 5: dbName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_FUNCTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserFunction entity) {
        // Bindings are cleared first so that a reused statement keeps no values from the previous
        // entity. Null fields are then skipped and stay bound as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // If id is null, _id stays NULL, and SQLite picks a new rowid for an INTEGER PRIMARY
            // KEY column.
            stmt.bindLong(1, id);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }
 
        String dbVer = entity.getDbVer();
        if (dbVer != null) {
            stmt.bindString(4, dbVer);
        }
 
        String function_json = entity.getFunction_json();
        if (function_json != null) {
            stmt.bindString(5, function_json);
        }
 
        String dbName = entity.getDbName();
        if (dbName != null) {
            stmt.bindString(6, dbName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserFunction entity) {
        // This binds the same columns as the DatabaseStatement version for the platform
        // SQLiteStatement type. Keep the two methods in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }
 
        String dbVer = entity.getDbVer();
        if (dbVer != null) {
            stmt.bindString(4, dbVer);
        }
 
        String function_json = entity.getFunction_json();
        if (function_json != null) {
            stmt.bindString(5, function_json);
        }
 
        String dbName = entity.getDbName();
        if (dbName != null) {
            stmt.bindString(6, dbName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column offset + 0, and a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserFunction readEntity(Cursor cursor, int offset) {
        // The offset lets the entity start at any column of a wider cursor. For example, with
        // offset 3, _id comes from column 3 and DB_NAME from column 8.
        UserFunction entity = new UserFunction( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // address
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dbVer
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // function_json
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // dbName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserFunction entity, int offset) {
        // This overload writes into an existing instance instead of building a new one. It uses
        // the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDbVer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFunction_json(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDbName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserFunction entity, long rowId) {
        // The rowid from the insert is written back into the entity, so it carries its key
        // afterwards. The INTEGER PRIMARY KEY _id is the rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserFunction entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserFunction entity) {
        // An entity whose id is still null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows that already exist.
        return true;
    }
    
}
