/*
 * Maps the GLOBALSYSCONFIG SQLite table, keyed by SYS_ID, to Globalsysconfig objects through the
 * greenDAO AbstractDao base class. The static createTable and dropTable methods manage the schema,
 * bindValues writes an entity into a prepared statement, and the two readEntity methods rebuild
 * one from a cursor row. All of them share one column order (sys_id, sysname, sysvalue, y_id,
 * sysflag, comment), which the Properties ordinals also follow, so a column added or moved must
 * change in every method at once. After an insert, updateKeyAfterInsert copies the new row id back
 * into the entity.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Globalsysconfig;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table GLOBALSYSCONFIG.
*/
public class GlobalsysconfigDao extends AbstractDao<Globalsysconfig, Long> {

    public static final String TABLENAME = "GLOBALSYSCONFIG";

    /**
     * The properties of entity Globalsysconfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
    	/**
    	 * Each ordinal equals the column's position in createTable and its cursor offset in
    	 * readEntity; only Sys_id has the primary key flag set.
    	 */
    	public final static Property Sys_id = new Property(0, Long.class, "sys_id", true, "SYS_ID");
    	public final static Property Sysname = new Property(1, String.class, "sysname", false, "SYSNAME");
    	public final static Property Sysvalue = new Property(2, String.class, "sysvalue", false, "SYSVALUE");
    	public final static Property Y_id = new Property(3, Integer.class, "y_id", false, "Y_ID");
    	public final static Property Sysflag = new Property(4, Integer.class, "sysflag", false, "SYSFLAG");
    	public final static Property Comment = new Property(5, String.class, "comment", false, "COMMENT");
    };


    public GlobalsysconfigDao(DaoConfig config) {
        super(config);
    }
    
    public GlobalsysconfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, both the table and its index are created only if absent, so
        // repeated calls do not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SYS_ID is declared INTEGER PRIMARY KEY, so SQLite treats it as the row id and assigns a
        // new value when NULL is inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"GLOBALSYSCONFIG\" (" +
                "\"SYS_ID\" INTEGER PRIMARY KEY ," + // 0: sys_id
                "\"SYSNAME\" TEXT," + // 1: sysname
                "\"SYSVALUE\" TEXT," + // 2: sysvalue
                "\"Y_ID\" INTEGER," + // 3: y_id
                "\"SYSFLAG\" INTEGER," + // 4: sysflag
                "\"COMMENT\" TEXT);"); // 5: comment
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_GLOBALSYSCONFIG_SYS_ID" +
                " ON GLOBALSYSCONFIG" +
                " (\"SYS_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GLOBALSYSCONFIG\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Globalsysconfig entity) {
    	// Prepared statements keep their earlier bindings, so clearing first makes every null
    	// field below go in as NULL rather than a value left from the previous entity.
    	stmt.clearBindings();
 
    	Long sys_id = entity.getSys_id();
    	// A null sys_id stays unbound, so the insert lets SQLite choose the key.
    	if (sys_id != null) {
    		stmt.bindLong(1, sys_id);
    	}
 
    	String sysname = entity.getSysname();
    	if (sysname != null) {
    		stmt.bindString(2, sysname);
    	}
 
    	String sysvalue = entity.getSysvalue();
    	if (sysvalue != null) {
    		stmt.bindString(3, sysvalue);
    	}
 
    	Integer y_id = entity.getY_id();
    	if (y_id != null) {
    		// Integer fields are widened to long for binding and are read back with getInt.
    		stmt.bindLong(4, y_id);
    	}
 
    	Integer sysflag = entity.getSysflag();
    	if (sysflag != null) {
    		stmt.bindLong(5, sysflag);
    	}
 
    	String comment = entity.getComment();
    	if (comment != null) {
    		stmt.bindString(6, comment);
    	}
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Globalsysconfig readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus 0 through 5, so with offset 4 SYS_ID comes from column 4
        // and COMMENT from column 9; each NULL column becomes a null field instead of 0 or an
        // empty value.
        Globalsysconfig entity = new Globalsysconfig(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sys_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sysname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sysvalue
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // y_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sysflag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // comment
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Globalsysconfig entity, int offset) {
        // Overwrites every field of an existing entity, nulls included, using the same offsets as
        // the constructor form above.
        entity.setSys_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSysname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSysvalue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setY_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSysflag(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setComment(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Globalsysconfig entity, long rowId) {
        // Stores the row id SQLite assigned, so an entity inserted with a null sys_id holds its
        // key afterwards; for example, a new row with id 12 leaves getSys_id returning 12.
        entity.setSys_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Globalsysconfig entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getSys_id();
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
