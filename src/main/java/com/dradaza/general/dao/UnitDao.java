/*
 * Maps Unit objects to rows of the UNIT table through greenDAO's AbstractDao, keyed by the Long
 * unit_id. The Properties ordinals fix one column order, and createTable, bindValues and both
 * readEntity methods all follow it. A field of ordinal n is bound at statement index n+1 and read
 * from cursor column offset+n. After an insert, updateKeyAfterInsert copies the new row id back
 * into the object.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Unit;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table UNIT.
*/
public class UnitDao extends AbstractDao<Unit, Long> {

    public static final String TABLENAME = "UNIT";

    /**
     * Properties of entity Unit.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag makes unit_id the primary key. It is a Long, and a null value is left
         * unbound, so SQLite assigns the key on insert.
         */
        public final static Property Unit_id = new Property(0, Long.class, "unit_id", true, "UNIT_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Modifydate = new Property(2, Integer.class, "modifydate", false, "MODIFYDATE");
    };


    public UnitDao(DaoConfig config) {
        super(config);
    }
    
    public UnitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, both the table and its index get IF NOT EXISTS, so calling this
        // on a database that already has them changes nothing. With false, either statement throws
        // if its object already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"UNIT\" (" + //
                "\"UNIT_ID\" INTEGER PRIMARY KEY ," + // 0: unit_id
                "\"NAME\" TEXT," + // 1: name
                "\"MODIFYDATE\" INTEGER);"); // 2: modifydate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_UNIT_UNIT_ID" +
                " ON UNIT" +
                " (\"UNIT_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNIT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Unit entity) {
        // Bindings stay on an SQLiteStatement between executions. Clearing them first means a
        // field skipped below for being null is written as SQL NULL, not a value left by the
        // previous entity.
        stmt.clearBindings();
 
        Long unit_id = entity.getUnit_id();
        if (unit_id != null) {
            stmt.bindLong(1, unit_id);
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
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Unit readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so an SQL NULL becomes a Java null instead of
        // the 0 that getLong or getInt would return.
        Unit entity = new Unit( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // unit_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // modifydate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Unit entity, int offset) {
        entity.setUnit_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModifydate(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Unit entity, long rowId) {
        // UNIT_ID is an INTEGER PRIMARY KEY, which SQLite treats as the row id itself. The rowId
        // from the insert is therefore the exact key written back into the object.
        entity.setUnit_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Unit entity) {
        if(entity != null) {
            return entity.getUnit_id();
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
