/*
 * Maps WebAPP_package entities to and from the WEB_APP_PACKAGE SQLite table through the hooks
 * greenDAO's AbstractDao calls while inserting, loading and updating. The Properties ordinals, the
 * column order in createTable, the bind indices in bindValues and the cursor offsets in both
 * readEntity methods all follow one seven-column order. Adding or reordering a column therefore
 * means changing every one of them together. The row id is the Long key: it is read from column 0,
 * written back after an insert and returned by getKey.
 */
package com.dradaza.master.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.master.bean.WebAPP_package;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table WEB_APP_PACKAGE.
*/
public class WebAPP_packageDao extends AbstractDao<WebAPP_package, Long> {

    public static final String TABLENAME = "WEB_APP_PACKAGE";

    /**
     * Properties of entity WebAPP_package.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the flag true marks "_id" as the primary key column. Each ordinal equals
         * the column's cursor offset from the row start and is one less than its bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Packagename = new Property(1, String.class, "packagename", false, "PACKAGENAME");
        public final static Property Accountdb = new Property(2, String.class, "accountdb", false, "ACCOUNTDB");
        public final static Property Producttype = new Property(3, String.class, "producttype", false, "PRODUCTTYPE");
        public final static Property Syncompleted = new Property(4, Integer.class, "syncompleted", false, "SYNCOMPLETED");
        public final static Property Syndate = new Property(5, String.class, "syndate", false, "SYNDATE");
        public final static Property Comment = new Property(6, String.class, "comment", false, "COMMENT");
    };


    public WebAPP_packageDao(DaoConfig config) {
        super(config);
    }
    
    public WebAPP_packageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, a plain CREATE TABLE is issued, and it fails if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WEB_APP_PACKAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PACKAGENAME\" TEXT," + // 1: packagename
                "\"ACCOUNTDB\" TEXT," + // 2: accountdb
                "\"PRODUCTTYPE\" TEXT," + // 3: producttype
                "\"SYNCOMPLETED\" INTEGER," + // 4: syncompleted
                "\"SYNDATE\" TEXT," + // 5: syndate
                "\"COMMENT\" TEXT);"); // 6: comment
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEB_APP_PACKAGE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, WebAPP_package entity) {
        // Statements are reused between entities, so old bindings are cleared first. A null field
        // is then left unbound and stored as NULL, instead of keeping a previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // With a null id nothing is bound at index 1, and SQLite gives the AUTOINCREMENT key
            // column a new row id.
            stmt.bindLong(1, id);
        }
 
        String packagename = entity.getPackagename();
        if (packagename != null) {
            stmt.bindString(2, packagename);
        }
 
        String accountdb = entity.getAccountdb();
        if (accountdb != null) {
            stmt.bindString(3, accountdb);
        }
 
        String producttype = entity.getProducttype();
        if (producttype != null) {
            stmt.bindString(4, producttype);
        }
 
        Integer syncompleted = entity.getSyncompleted();
        if (syncompleted != null) {
            // The Integer is widened to long for binding; reading it back uses getInt, which
            // returns the same value for numbers within int range.
            stmt.bindLong(5, syncompleted);
        }
 
        String syndate = entity.getSyndate();
        if (syndate != null) {
            stmt.bindString(6, syndate);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(7, comment);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only column offset+0 is read. The offset lets the row start later in a joined cursor;
        // for example, offset 3 reads the key from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WebAPP_package readEntity(Cursor cursor, int offset) {
        // Each column is null-checked first because getLong and getInt return 0 for NULL, which
        // would turn a missing value into 0. With offset 3, the seven values come from columns 3
        // through 9.
        WebAPP_package entity = new WebAPP_package( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // packagename
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountdb
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // producttype
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // syncompleted
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // syndate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // comment
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WebAPP_package entity, int offset) {
        // Overwrites an existing instance field by field, in the same column order as the
        // constructor above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackagename(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountdb(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProducttype(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSyncompleted(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSyndate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setComment(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(WebAPP_package entity, long rowId) {
        // Copies SQLite's new row id into the entity so it carries its key after the insert, and
        // returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WebAPP_package entity) {
        // A null entity yields a null key rather than an exception; an entity that has not been
        // inserted yet also yields null from getId.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities have setters, so the three-argument
        // readEntity can refresh an existing instance.
        return true;
    }
    
}
