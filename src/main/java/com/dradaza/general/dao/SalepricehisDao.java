/*
 * Maps Salepricehis entities to the SQLite table SALEPRICEHIS through greenDAO's AbstractDao. The
 * base class calls bindValues to fill its prepared insert or update statement, and calls one of
 * the two readEntity methods to build or refill an entity from a cursor row. The Properties
 * ordinals, the column order in createTable, the cursor offsets and the bind indexes all follow
 * one fixed order of eleven columns, so a column added or moved must change in every one of them.
 * No column is a primary key, so the key type is Void and every key method yields null.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Salepricehis;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table SALEPRICEHIS.
*/
public class SalepricehisDao extends AbstractDao<Salepricehis, Void> {

    /**
     * Same table name that createTable and dropTable quote in their SQL.
     */
    public static final String TABLENAME = "SALEPRICEHIS";

    /**
     * Properties of entity Salepricehis.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The fourth argument is false for every property, so none is a primary key, which is why
         * the DAO's key type is Void.
         */
        public final static Property C_id = new Property(0, Integer.class, "c_id", false, "C_ID");
        public final static Property P_id = new Property(1, Integer.class, "p_id", false, "P_ID");
        public final static Property Unit_id = new Property(2, Integer.class, "unit_id", false, "UNIT_ID");
        /**
         * Saleprice, Saledisrate and Saledisprice are Strings stored as TEXT, so their values pass
         * through this class with no numeric parsing.
         */
        public final static Property Saleprice = new Property(3, String.class, "saleprice", false, "SALEPRICE");
        public final static Property Modifydate = new Property(4, Integer.class, "modifydate", false, "MODIFYDATE");
        public final static Property Next_c_id = new Property(5, Integer.class, "next_c_id", false, "NEXT_C_ID");
        public final static Property Tracetype = new Property(6, Integer.class, "tracetype", false, "TRACETYPE");
        public final static Property Y_id = new Property(7, Integer.class, "y_id", false, "Y_ID");
        public final static Property Flag = new Property(8, Integer.class, "Flag", false, "FLAG");
        public final static Property Saledisrate = new Property(9, String.class, "saledisrate", false, "SALEDISRATE");
        public final static Property Saledisprice = new Property(10, String.class, "saledisprice", false, "SALEDISPRICE");
    };


    public SalepricehisDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form hands the owning DaoSession to the base class; the one-argument form above leaves
     * it out.
     */
    public SalepricehisDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS "SALEPRICEHIS", which
        // does nothing when the table exists; with false, an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SALEPRICEHIS\" (" + //
                "\"C_ID\" INTEGER," + // 0: c_id
                "\"P_ID\" INTEGER," + // 1: p_id
                "\"UNIT_ID\" INTEGER," + // 2: unit_id
                "\"SALEPRICE\" TEXT," + // 3: saleprice
                "\"MODIFYDATE\" INTEGER," + // 4: modifydate
                "\"NEXT_C_ID\" INTEGER," + // 5: next_c_id
                "\"TRACETYPE\" INTEGER," + // 6: tracetype
                "\"Y_ID\" INTEGER," + // 7: y_id
                "\"FLAG\" INTEGER," + // 8: Flag
                "\"SALEDISRATE\" TEXT," + // 9: saledisrate
                "\"SALEDISPRICE\" TEXT);"); // 10: saledisprice
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SALEPRICEHIS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Salepricehis entity) {
        // The statement may be reused for many entities, and a null field below is skipped rather
        // than bound, so clearing first turns every skipped parameter into NULL instead of the
        // last entity's value.
        stmt.clearBindings();
 
        Integer c_id = entity.getC_id();
        if (c_id != null) {
            // Statement parameters are 1-based, so each index is the property ordinal plus one:
            // c_id has ordinal 0 and binds to 1, saledisprice has ordinal 10 and binds to 11.
            stmt.bindLong(1, c_id);
        }
 
        Integer p_id = entity.getP_id();
        if (p_id != null) {
            stmt.bindLong(2, p_id);
        }
 
        Integer unit_id = entity.getUnit_id();
        if (unit_id != null) {
            stmt.bindLong(3, unit_id);
        }
 
        String saleprice = entity.getSaleprice();
        if (saleprice != null) {
            stmt.bindString(4, saleprice);
        }
 
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(5, modifydate);
        }
 
        Integer next_c_id = entity.getNext_c_id();
        if (next_c_id != null) {
            stmt.bindLong(6, next_c_id);
        }
 
        Integer tracetype = entity.getTracetype();
        if (tracetype != null) {
            stmt.bindLong(7, tracetype);
        }
 
        Integer y_id = entity.getY_id();
        if (y_id != null) {
            stmt.bindLong(8, y_id);
        }
 
        Integer Flag = entity.getFlag();
        if (Flag != null) {
            stmt.bindLong(9, Flag);
        }
 
        String saledisrate = entity.getSaledisrate();
        if (saledisrate != null) {
            stmt.bindString(10, saledisrate);
        }
 
        String saledisprice = entity.getSaledisprice();
        if (saledisprice != null) {
            stmt.bindString(11, saledisprice);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No column serves as key, so null is returned whatever the row holds.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Salepricehis readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first because getInt returns a primitive int and
        // cannot give null. The offset lets this entity's columns start part-way into a wider
        // cursor row, for example at 3 when three other columns come first.
        Salepricehis entity = new Salepricehis( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // c_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // p_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // unit_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // saleprice
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // modifydate
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // next_c_id
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // tracetype
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // y_id
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // Flag
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // saledisrate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // saledisprice
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Salepricehis entity, int offset) {
        // Refills an existing entity in place with the same offsets and null handling as the
        // constructor path above, so both readers must keep the same column order.
        entity.setC_id(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setP_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUnit_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSaleprice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setModifydate(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setNext_c_id(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTracetype(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setY_id(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setFlag(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSaledisrate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSaledisprice(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Salepricehis entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Salepricehis entity) {
        // Always null, since none of the eleven columns is a key.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true for every entity; each column has a setter, as the in-place readEntity
        // shows.
        return true;
    }
    
}
