/*
 * Stores Sysusers objects in the SYSUSERS SQLite table through greenDAO's AbstractDao, one row per
 * user keyed by USERID. createTable and dropTable manage the schema. bindValues turns an entity
 * into statement slots when writing, and the two readEntity methods turn a cursor row back into an
 * entity. All of these follow the column order set by the Properties ordinals: the slot is the
 * ordinal plus one in bindValues, and the column is offset plus the ordinal when reading. When an
 * insert leaves USERID null, updateKeyAfterInsert stores the id SQLite assigned back into the
 * entity.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Sysusers;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table SYSUSERS.
*/
public class SysusersDao extends AbstractDao<Sysusers, Long> {

    public static final String TABLENAME = "SYSUSERS";

    /**
     * Properties of entity Sysusers.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * USERID is the primary key used by getKey, readKey and updateKeyAfterInsert; the five
         * other properties are plain nullable columns.
         */
        public final static Property Userid = new Property(0, Long.class, "userid", true, "USERID");
        public final static Property Loginname = new Property(1, String.class, "loginname", false, "LOGINNAME");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property E_name = new Property(3, String.class, "e_name", false, "E_NAME");
        public final static Property Password = new Property(4, String.class, "password", false, "PASSWORD");
        public final static Property Y_id = new Property(5, Integer.class, "y_id", false, "Y_ID");
    };


    public SysusersDao(DaoConfig config) {
        super(config);
    }
    
    public SysusersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The prefix is shared by both statements, so ifNotExists covers the index as well as the
        // table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USERID INTEGER PRIMARY KEY becomes SQLite's row id, which is why an insert with a null
        // userid still gets a key.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSUSERS\" (" + //
                "\"USERID\" INTEGER PRIMARY KEY ," + // 0: userid
                "\"LOGINNAME\" TEXT," + // 1: loginname
                "\"USERNAME\" TEXT," + // 2: username
                "\"E_NAME\" TEXT," + // 3: e_name
                "\"PASSWORD\" TEXT," + // 4: password
                "\"Y_ID\" INTEGER);"); // 5: y_id
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_SYSUSERS_USERID" +
                " ON SYSUSERS" +
                " (\"USERID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSUSERS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Sysusers entity) {
        // Clearing first matters because null fields are skipped below; without it a reused
        // statement would keep the previous user's value in that slot.
        stmt.clearBindings();
 
        Long userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(1, userid);
        }
 
        String loginname = entity.getLoginname();
        if (loginname != null) {
            stmt.bindString(2, loginname);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String e_name = entity.getE_name();
        if (e_name != null) {
            stmt.bindString(4, e_name);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        Integer y_id = entity.getY_id();
        if (y_id != null) {
            // Y_ID is the only Integer besides the key and is widened for bindLong; slot 6 is
            // ordinal 5 plus one.
            stmt.bindLong(6, y_id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Sysusers readEntity(Cursor cursor, int offset) {
        // Column positions are relative to offset; with offset 0, loginname is column 1 and y_id
        // is column 5. isNull keeps an SQL NULL as null, since getInt alone would give 0.
        Sysusers entity = new Sysusers( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // e_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // password
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // y_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Sysusers entity, int offset) {
        // Overwrites all six fields of an existing entity from the row, so no value from its
        // earlier state survives.
        entity.setUserid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setE_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setY_id(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Sysusers entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it lets later updates and deletes of
        // this entity find that row.
        entity.setUserid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Sysusers entity) {
        // A null entity, or one not yet inserted whose userid is unset, yields a null key.
        if(entity != null) {
            return entity.getUserid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
