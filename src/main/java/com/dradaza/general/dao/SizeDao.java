/*
 * Maps Size entities to the SQLite table SIZE, whose ID column is the primary key and so gives the
 * DAO a Long key. bindValues and the readEntity pair move the three columns in the order set by
 * the Properties ordinals. After an insert, updateKeyAfterInsert copies SQLite's row id back into
 * the entity, so an entity inserted without an id ends up with one.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Size;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table SIZE.
*/
public class SizeDao extends AbstractDao<Size, Long> {

    public static final String TABLENAME = "SIZE";

    /**
     * Properties of entity Size.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only property flagged as primary key (fourth argument true); its Long type sets the
         * DAO's key type.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Modifydate = new Property(2, Integer.class, "modifydate", false, "MODIFYDATE");
    };


    public SizeDao(DaoConfig config) {
        super(config);
    }
    
    public SizeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring ID as INTEGER PRIMARY KEY makes it SQLite's row id. The index statement below
        // reuses the same constraint prefix, so with ifNotExists true both statements are skipped
        // on an existing schema.
        db.execSQL("CREATE TABLE " + constraint + "\"SIZE\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"MODIFYDATE\" INTEGER);"); // 2: modifydate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_SIZE_ID" +
                " ON SIZE" +
                " (\"ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists false on a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SIZE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Size entity) {
        // A null field is skipped rather than bound, so clearing first keeps a reused statement
        // from keeping an earlier entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null, parameter 1 stays NULL after clearBindings, and SQLite then chooses
            // the row id itself.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(3, modifydate);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the ID column at offset 0; it is null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Size readEntity(Cursor cursor, int offset) {
        // isNull guards each column because getLong and getInt return primitives and cannot give
        // null.
        Size entity = new Size( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // modifydate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Size entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModifydate(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Size entity, long rowId) {
        // Because ID is the row id, the rowId from the insert is the new key: a Size inserted with
        // id null that lands as row 5 gets setId(5) and 5 is returned.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Size entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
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
