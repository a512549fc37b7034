/*
 * Maps WebAPP_account objects to rows of one eight-column SQLite table and back, for greenDAO's
 * generic insert, update, load and query code. Properties gives each field its column index and
 * name, and createTable and dropTable manage the schema. bindValues fills statements in column
 * order, and both readEntity methods read a cursor in that same order, so all three must change
 * together. The long _id column is the key: readKey and getKey supply it, and updateKeyAfterInsert
 * writes the row id that SQLite assigns back into the entity.
 */
package com.dradaza.master.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.master.bean.WebAPP_account;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "WEB_APP_ACCOUNT".
*/
public class WebAPP_accountDao extends AbstractDao<WebAPP_account, Long> {

    public static final String TABLENAME = "WEB_APP_ACCOUNT";

    /**
     * Properties of entity WebAPP_account.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal, 0 to 7, is the cursor offset used in readEntity and is one less than the
         * SQL parameter index used in bindValues; only Id is flagged as primary key, stored in the
         * "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Accountname = new Property(1, String.class, "accountname", false, "ACCOUNTNAME");
        public final static Property Accountdb = new Property(2, String.class, "accountdb", false, "ACCOUNTDB");
        public final static Property Producttype = new Property(3, String.class, "producttype", false, "PRODUCTTYPE");
        public final static Property Createdate = new Property(4, String.class, "createdate", false, "CREATEDATE");
        public final static Property Offline = new Property(5, Integer.class, "offline", false, "OFFLINE");
        public final static Property Syncompleted = new Property(6, Integer.class, "syncompleted", false, "SYNCOMPLETED");
        public final static Property Syndate = new Property(7, String.class, "syndate", false, "SYNDATE");
    };


    public WebAPP_accountDao(DaoConfig config) {
        super(config);
    }
    
    public WebAPP_accountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the call can run on every open without failing once the table
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids above any id ever used, so a deleted row's id is
        // not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"WEB_APP_ACCOUNT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNTNAME\" TEXT," + // 1: accountname
                "\"ACCOUNTDB\" TEXT," + // 2: accountdb
                "\"PRODUCTTYPE\" TEXT," + // 3: producttype
                "\"CREATEDATE\" TEXT," + // 4: createdate
                "\"OFFLINE\" INTEGER," + // 5: offline
                "\"SYNCOMPLETED\" INTEGER," + // 6: syncompleted
                "\"SYNDATE\" TEXT);"); // 7: syndate
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEB_APP_ACCOUNT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, WebAPP_account entity) {
        // Statements are compiled once and reused, and null fields below are skipped rather than
        // bound, so without clearing, a null field would keep the previous entity's value instead
        // of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, so on insert SQLite picks the next key itself.
            stmt.bindLong(1, id);
        }
 
        String accountname = entity.getAccountname();
        if (accountname != null) {
            // Parameter index is ordinal plus one: accountname has ordinal 1 and binds at 2.
            stmt.bindString(2, accountname);
        }
 
        String accountdb = entity.getAccountdb();
        if (accountdb != null) {
            stmt.bindString(3, accountdb);
        }
 
        String producttype = entity.getProducttype();
        if (producttype != null) {
            stmt.bindString(4, producttype);
        }
 
        String createdate = entity.getCreatedate();
        if (createdate != null) {
            stmt.bindString(5, createdate);
        }
 
        Integer offline = entity.getOffline();
        if (offline != null) {
            // The Integer widens to long, since SQLite binds only 64-bit integers.
            stmt.bindLong(6, offline);
        }
 
        Integer syncompleted = entity.getSyncompleted();
        if (syncompleted != null) {
            stmt.bindLong(7, syncompleted);
        }
 
        String syndate = entity.getSyndate();
        if (syndate != null) {
            stmt.bindString(8, syndate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this work on cursors where this entity's columns do not start at 0, as
        // in joined queries; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WebAPP_account readEntity(Cursor cursor, int offset) {
        // The isNull checks keep SQL NULL as Java null, since getLong and getInt on a NULL column
        // give 0.
        WebAPP_account entity = new WebAPP_account( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountdb
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // producttype
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createdate
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // offline
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // syncompleted
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // syndate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WebAPP_account entity, int offset) {
        // Fills an existing instance in place, for example when refreshing it; a NULL column
        // resets that field to null rather than leaving the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountdb(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProducttype(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreatedate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOffline(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSyncompleted(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSyndate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(WebAPP_account entity, long rowId) {
        // The rowId SQLite returns equals _id, because an INTEGER PRIMARY KEY column aliases the
        // rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WebAPP_account entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows greenDAO's update methods on this table.
        return true;
    }
    
}
