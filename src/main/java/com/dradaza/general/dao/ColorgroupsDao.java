/*
 * Maps Colorgroups objects to the COLORGROUPS table through greenDAO, keyed by the Long id column.
 * createTable builds the table and an index on ID, bindValues writes the five fields into a
 * prepared statement, and readEntity and readKey read a cursor row back. After an insert,
 * updateKeyAfterInsert writes the SQLite rowid into the entity, so an entity saved with a null id
 * comes back carrying its new key.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Colorgroups;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class ColorgroupsDao extends AbstractDao<Colorgroups, Long> {

    public static final String TABLENAME = "COLORGROUPS";

    /** Properties of entity Colorgroups.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only property flagged as primary key (fourth argument true); ordinal 0 is also the
         * offset readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Colorid = new Property(1, String.class, "colorid", false, "COLORID");
        public final static Property Colorgroupid = new Property(2, String.class, "colorgroupid", false, "COLORGROUPID");
        public final static Property Sortidx = new Property(3, Integer.class, "sortidx", false, "SORTIDX");
        public final static Property Modifydate = new Property(4, Integer.class, "modifydate", false, "MODIFYDATE");
    };


    public ColorgroupsDao(DaoConfig config) {
        super(config);
    }
    
    public ColorgroupsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so with false an existing table or
        // index makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COLORGROUPS\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"COLORID\" TEXT," + // 1: colorid
                "\"COLORGROUPID\" TEXT," + // 2: colorgroupid
                "\"SORTIDX\" INTEGER," + // 3: sortidx
                "\"MODIFYDATE\" INTEGER);"); // 4: modifydate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_COLORGROUPS_ID" +
                " ON COLORGROUPS" +
                " (\"ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLORGROUPS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Colorgroups entity) {
        // Clears earlier bindings so null fields skipped below are written as NULL; an entity with
        // a null id therefore inserts with a generated key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind index is the Properties ordinal plus one.
            stmt.bindLong(1, id);
        }
 
        String colorid = entity.getColorid();
        if (colorid != null) {
            stmt.bindString(2, colorid);
        }
 
        String colorgroupid = entity.getColorgroupid();
        if (colorgroupid != null) {
            stmt.bindString(3, colorgroupid);
        }
 
        Integer sortidx = entity.getSortidx();
        if (sortidx != null) {
            stmt.bindLong(4, sortidx);
        }
 
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(5, modifydate);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the ID column at offset, returning null for a NULL value instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Colorgroups readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward in Properties order; for offset 3, colorid comes
        // from column 4. The isNull guards keep NULL as null rather than 0.
        Colorgroups entity = new Colorgroups( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // colorid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // colorgroupid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // sortidx
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // modifydate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Colorgroups entity, int offset) {
        // Overwrites every field of an existing instance, id included, from the same column
        // layout.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setColorid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColorgroupid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSortidx(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setModifydate(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Colorgroups entity, long rowId) {
        // For an insert that left ID NULL, rowId is the value SQLite assigned, e.g. 42; the
        // entity's id becomes 42 so later updates target that row, and 42 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Colorgroups entity) {
        // A null entity yields a null key rather than an exception.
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
