/*
 * Maps Sizegroups entities to the SQLite table SIZEGROUPS, whose rows each pair a size with a size
 * group and carry a sort position. The key is the Long ID column. bindValues and the readEntity
 * pair follow the five-column order fixed by the Properties ordinals and createTable. After an
 * insert, updateKeyAfterInsert writes SQLite's row id into the entity, so a new entity inserted
 * without an id receives one.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Sizegroups;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table SIZEGROUPS.
*/
public class SizegroupsDao extends AbstractDao<Sizegroups, Long> {

    public static final String TABLENAME = "SIZEGROUPS";

    /**
     * Properties of entity Sizegroups.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Flagged as primary key, which is why the DAO is keyed by Long.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        /**
         * Sizeid and sizegroupid are Strings stored as TEXT, not integers like ID, so values are
         * matched as text.
         */
        public final static Property Sizeid = new Property(1, String.class, "sizeid", false, "SIZEID");
        public final static Property Sizegroupid = new Property(2, String.class, "sizegroupid", false, "SIZEGROUPID");
        /**
         * Kept as a nullable Integer; a NULL SORTIDX reads back as null, not 0.
         */
        public final static Property SortIdx = new Property(3, Integer.class, "sortIdx", false, "SORTIDX");
        public final static Property Modifydate = new Property(4, Integer.class, "modifydate", false, "MODIFYDATE");
    };


    public SizegroupsDao(DaoConfig config) {
        super(config);
    }
    
    public SizegroupsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID as INTEGER PRIMARY KEY makes it SQLite's row id. The index statement that follows
        // shares the constraint prefix, so ifNotExists true makes both statements no-ops on an
        // existing schema, while false makes a second run throw.
        db.execSQL("CREATE TABLE " + constraint + "\"SIZEGROUPS\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SIZEID\" TEXT," + // 1: sizeid
                "\"SIZEGROUPID\" TEXT," + // 2: sizegroupid
                "\"SORTIDX\" INTEGER," + // 3: sortIdx
                "\"MODIFYDATE\" INTEGER);"); // 4: modifydate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_SIZEGROUPS_ID" +
                " ON SIZEGROUPS" +
                " (\"ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SIZEGROUPS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Sizegroups entity) {
        // Each null field below is skipped, so old bindings are cleared first to leave those
        // parameters NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Index 1 is ordinal 0 plus one; a null id stays NULL so SQLite assigns the row id.
            stmt.bindLong(1, id);
        }
 
        String sizeid = entity.getSizeid();
        if (sizeid != null) {
            stmt.bindString(2, sizeid);
        }
 
        String sizegroupid = entity.getSizegroupid();
        if (sizegroupid != null) {
            stmt.bindString(3, sizegroupid);
        }
 
        Integer sortIdx = entity.getSortIdx();
        if (sortIdx != null) {
            stmt.bindLong(4, sortIdx);
        }
 
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(5, modifydate);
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
    public Sizegroups readEntity(Cursor cursor, int offset) {
        // Every read is guarded by isNull because the primitive getters cannot return null; offset
        // shifts all five reads together.
        Sizegroups entity = new Sizegroups( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sizeid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sizegroupid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // sortIdx
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // modifydate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Sizegroups entity, int offset) {
        // Same column order as the constructor-based reader, applied to an existing entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSizeid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSizegroupid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSortIdx(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setModifydate(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Sizegroups entity, long rowId) {
        // Since ID is the row id, the rowId from the insert is the key: an entity inserted with id
        // null that lands as row 7 gets setId(7).
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Sizegroups entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true for every entity; the class exposes a setter for each column, including the
        // id set after insert.
        return true;
    }
    
}
