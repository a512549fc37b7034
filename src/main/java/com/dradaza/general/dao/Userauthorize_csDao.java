/*
 * Maps Userauthorize_cs objects to the USERAUTHORIZE_CS table through greenDAO's AbstractDao. The
 * key type is Void because the table has no primary key column. The eleven Properties ordinals
 * give one column order shared by createTable, bindValues and both readEntity methods: ordinal n
 * is bound at statement index n+1 and read from cursor column offset+n. Every key method returns
 * null, so rows are reached by conditions on the columns named in Properties rather than by key.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Userauthorize_cs;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table USERAUTHORIZE_CS.
*/
public class Userauthorize_csDao extends AbstractDao<Userauthorize_cs, Void> {

    /**
     * createTable and dropTable write this same name inline in quotes, so keep all three in step
     * when renaming.
     */
    public static final String TABLENAME = "USERAUTHORIZE_CS";

    /**
     * Properties of entity Userauthorize_cs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Every Property here has the primary-key flag false, UT_ID included, so no column serves
         * as the entity's key.
         */
        public final static Property Ut_id = new Property(0, Integer.class, "ut_id", false, "UT_ID");
        public final static Property E_id = new Property(1, Integer.class, "e_id", false, "E_ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Psc_id = new Property(3, String.class, "psc_id", false, "PSC_ID");
        public final static Property Parentflag = new Property(4, Integer.class, "parentflag", false, "PARENTFLAG");
        public final static Property Y_id = new Property(5, Integer.class, "y_id", false, "Y_ID");
        public final static Property Iscanqry = new Property(6, Integer.class, "iscanqry", false, "ISCANQRY");
        public final static Property Iscanctrl = new Property(7, Integer.class, "iscanctrl", false, "ISCANCTRL");
        public final static Property Psc_nid = new Property(8, Integer.class, "psc_nid", false, "PSC_NID");
        public final static Property Modifydate = new Property(9, Integer.class, "modifydate", false, "MODIFYDATE");
        public final static Property Modyint = new Property(10, Integer.class, "modyint", false, "MODYINT");
    };


    public Userauthorize_csDao(DaoConfig config) {
        super(config);
    }
    
    public Userauthorize_csDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY or UNIQUE and no index is created, so identical rows
        // can be inserted more than once.
        db.execSQL("CREATE TABLE " + constraint + "\"USERAUTHORIZE_CS\" (" + //
                "\"UT_ID\" INTEGER," + // 0: ut_id
                "\"E_ID\" INTEGER," + // 1: e_id
                "\"TYPE\" TEXT," + // 2: type
                "\"PSC_ID\" TEXT," + // 3: psc_id
                "\"PARENTFLAG\" INTEGER," + // 4: parentflag
                "\"Y_ID\" INTEGER," + // 5: y_id
                "\"ISCANQRY\" INTEGER," + // 6: iscanqry
                "\"ISCANCTRL\" INTEGER," + // 7: iscanctrl
                "\"PSC_NID\" INTEGER," + // 8: psc_nid
                "\"MODIFYDATE\" INTEGER," + // 9: modifydate
                "\"MODYINT\" INTEGER);"); // 10: modyint
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USERAUTHORIZE_CS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Userauthorize_cs entity) {
        // Bindings stay on an SQLiteStatement between executions. Clearing them first means a
        // field skipped below for being null is written as SQL NULL, not a value left by the
        // previous entity.
        stmt.clearBindings();
 
        // UT_ID is a plain nullable Integer column here, bound at index 1 like any other field.
        Integer ut_id = entity.getUt_id();
        if (ut_id != null) {
            stmt.bindLong(1, ut_id);
        }
 
        Integer e_id = entity.getE_id();
        if (e_id != null) {
            stmt.bindLong(2, e_id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        // PSC_ID is TEXT and bound with bindString, while PSC_NID at index 9 is an INTEGER. They
        // are separate columns, and this code keeps no link between them.
        String psc_id = entity.getPsc_id();
        if (psc_id != null) {
            stmt.bindString(4, psc_id);
        }
 
        Integer parentflag = entity.getParentflag();
        if (parentflag != null) {
            stmt.bindLong(5, parentflag);
        }
 
        Integer y_id = entity.getY_id();
        if (y_id != null) {
            stmt.bindLong(6, y_id);
        }
 
        Integer iscanqry = entity.getIscanqry();
        if (iscanqry != null) {
            stmt.bindLong(7, iscanqry);
        }
 
        Integer iscanctrl = entity.getIscanctrl();
        if (iscanctrl != null) {
            stmt.bindLong(8, iscanctrl);
        }
 
        Integer psc_nid = entity.getPsc_nid();
        if (psc_nid != null) {
            stmt.bindLong(9, psc_nid);
        }
 
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(10, modifydate);
        }
 
        // Index 11 is the last parameter and matches the eleven columns. Adding a column means a
        // new Property, a CREATE TABLE entry, a bind here and a read in both readEntity methods,
        // all at the same position.
        Integer modyint = entity.getModyint();
        if (modyint != null) {
            stmt.bindLong(11, modyint);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so nothing is read from the cursor whatever the offset.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Userauthorize_cs readEntity(Cursor cursor, int offset) {
        // The arguments follow the column order and must match the parameter order of the
        // Userauthorize_cs constructor. A NULL column becomes a Java null through isNull rather
        // than the 0 that getInt would give.
        Userauthorize_cs entity = new Userauthorize_cs( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // ut_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // e_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // psc_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // parentflag
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // y_id
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // iscanqry
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // iscanctrl
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // psc_nid
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // modifydate
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // modyint
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Userauthorize_cs entity, int offset) {
        // Overwrites every field of an existing object from the cursor row, so a NULL column
        // clears a value the object held before.
        entity.setUt_id(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setE_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPsc_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParentflag(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setY_id(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIscanqry(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIscanctrl(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setPsc_nid(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setModifydate(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setModyint(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Userauthorize_cs entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Userauthorize_cs entity) {
        // Always null for any entity, so the DAO cannot tell two objects apart by key.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
