/*
 * Maps Usergroup objects to the USERGROUP table through greenDAO's AbstractDao, keyed by the Long
 * id. Properties fixes one order of six columns, and createTable, bindValues and both readEntity
 * methods follow it: ordinal n goes to statement index n+1 and to cursor column offset+n. On
 * insert, bindValues supplies the values and updateKeyAfterInsert then stores SQLite's row id in
 * the object's id.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Usergroup;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table USERGROUP.
*/
public class UsergroupDao extends AbstractDao<Usergroup, Long> {

    public static final String TABLENAME = "USERGROUP";

    /**
     * Properties of entity Usergroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id maps to a column named ID, not _id, and it is the only Property flagged as primary
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Sgid = new Property(1, Integer.class, "sgid", false, "SGID");
        public final static Property E_id = new Property(2, Integer.class, "e_id", false, "E_ID");
        public final static Property Y_id = new Property(3, Integer.class, "y_id", false, "Y_ID");
        public final static Property Modyint = new Property(4, Integer.class, "modyint", false, "MODYINT");
        public final static Property Modifydate = new Property(5, Integer.class, "modifydate", false, "MODIFYDATE");
    };


    public UsergroupDao(DaoConfig config) {
        super(config);
    }
    
    public UsergroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY, which makes it SQLite's row id, and a separate named index on
        // it is created as well. Both statements share the IF NOT EXISTS prefix, so with
        // ifNotExists false a second call throws.
        db.execSQL("CREATE TABLE " + constraint + "\"USERGROUP\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SGID\" INTEGER," + // 1: sgid
                "\"E_ID\" INTEGER," + // 2: e_id
                "\"Y_ID\" INTEGER," + // 3: y_id
                "\"MODYINT\" INTEGER," + // 4: modyint
                "\"MODIFYDATE\" INTEGER);"); // 5: modifydate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_USERGROUP_ID" +
                " ON USERGROUP" +
                " (\"ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USERGROUP\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Usergroup entity) {
        // Clearing first means a null field skipped below ends up as SQL NULL instead of a value
        // bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so the column gets NULL and SQLite assigns one more than
            // the largest id present. For example, the next insert gets 5 when ids 1 to 4 exist.
            stmt.bindLong(1, id);
        }
 
        Integer sgid = entity.getSgid();
        if (sgid != null) {
            stmt.bindLong(2, sgid);
        }
 
        Integer e_id = entity.getE_id();
        if (e_id != null) {
            stmt.bindLong(3, e_id);
        }
 
        Integer y_id = entity.getY_id();
        if (y_id != null) {
            stmt.bindLong(4, y_id);
        }
 
        Integer modyint = entity.getModyint();
        if (modyint != null) {
            stmt.bindLong(5, modyint);
        }
 
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(6, modifydate);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor. With offset 6, as when
        // six other columns come first in the row, the id is read from column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Usergroup readEntity(Cursor cursor, int offset) {
        Usergroup entity = new Usergroup( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // sgid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // e_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // y_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // modyint
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // modifydate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Usergroup entity, int offset) {
        // Refreshes an existing object in place. Each field is set even when its column is NULL,
        // so stale values do not survive.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSgid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setE_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setY_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setModyint(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setModifydate(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Usergroup entity, long rowId) {
        // ID is the row id alias, so rowId is exactly the new key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Usergroup entity) {
        // A null entity gives a null key instead of throwing. An entity not yet inserted also
        // gives null, through getId.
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
