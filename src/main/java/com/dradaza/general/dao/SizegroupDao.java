/*
 * Maps Sizegroup entities to the two-column SQLite table SIZEGROUP, keyed by the Long ID column.
 * bindValues writes id and modifydate at parameters 1 and 2, and the readEntity pair reads them
 * from cursor offsets 0 and 1. After an insert, updateKeyAfterInsert stores SQLite's row id back
 * into the entity.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Sizegroup;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table SIZEGROUP.
*/
public class SizegroupDao extends AbstractDao<Sizegroup, Long> {

    public static final String TABLENAME = "SIZEGROUP";

    /**
     * Properties of entity Sizegroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Flagged as primary key, which sets the DAO's Long key type.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Modifydate = new Property(1, Integer.class, "modifydate", false, "MODIFYDATE");
    };


    public SizegroupDao(DaoConfig config) {
        super(config);
    }
    
    public SizegroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID as INTEGER PRIMARY KEY is SQLite's row id. The index statement reuses the constraint
        // prefix, so ifNotExists true also skips an index that already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"SIZEGROUP\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MODIFYDATE\" INTEGER);"); // 1: modifydate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_SIZEGROUP_ID" +
                " ON SIZEGROUP" +
                " (\"ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SIZEGROUP\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Sizegroup entity) {
        // Skipped null fields must bind as NULL, so bindings from any earlier use of the statement
        // are cleared first.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, letting SQLite pick the row id on insert.
            stmt.bindLong(1, id);
        }
 
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(2, modifydate);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Sizegroup readEntity(Cursor cursor, int offset) {
        // isNull is checked first because getLong and getInt return primitives.
        Sizegroup entity = new Sizegroup( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1) // modifydate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Sizegroup entity, int offset) {
        // Refills an existing entity using the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setModifydate(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Sizegroup entity, long rowId) {
        // The insert's rowId equals ID, so an entity inserted with id null and stored as row 12
        // gets id 12.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Sizegroup entity) {
        // Returns null for a null entity rather than throwing.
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
