/*
 * Maps Storeinouttypeprice_t9fz objects to rows of the STOREINOUTTYPEPRICE_T9FZ SQLite table for
 * greenDAO's AbstractDao. The static createTable and dropTable set up or remove the schema. One
 * column order is shared by the ordinals in Properties, the column list in CREATE TABLE, the
 * cursor offsets in both readEntity methods and the statement slots in bindValues, where each slot
 * is the ordinal plus one. AbstractDao calls bindValues when writing an entity, the readEntity
 * methods when loading rows, and updateKeyAfterInsert once an insert has produced a row id. Every
 * column is nullable, and a null field travels as SQL NULL in both directions.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Storeinouttypeprice_t9fz;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table STOREINOUTTYPEPRICE_T9FZ.
*/
public class Storeinouttypeprice_t9fzDao extends AbstractDao<Storeinouttypeprice_t9fz, Long> {

    public static final String TABLENAME = "STOREINOUTTYPEPRICE_T9FZ";

    /**
     * Properties of entity Storeinouttypeprice_t9fz.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key; getKey, readKey and
         * updateKeyAfterInsert all work on this field.
         */
        public final static Property Siopriceid = new Property(0, Long.class, "siopriceid", true, "SIOPRICEID");
        public final static Property Inoutid = new Property(1, Integer.class, "inoutid", false, "INOUTID");
        public final static Property C_id = new Property(2, Integer.class, "c_id", false, "C_ID");
        public final static Property Sioptype = new Property(3, Integer.class, "sioptype", false, "SIOPTYPE");
        public final static Property Discountmode = new Property(4, Integer.class, "discountmode", false, "DISCOUNTMODE");
        public final static Property Pricemode = new Property(5, Integer.class, "pricemode", false, "PRICEMODE");
        /**
         * THRATE and THRATEOUTDATE are the two String fields, so they are stored as TEXT and bound
         * with bindString, while every other non-key field is an Integer stored as INTEGER.
         */
        public final static Property Thrate = new Property(6, String.class, "thrate", false, "THRATE");
        public final static Property Thday = new Property(7, Integer.class, "thday", false, "THDAY");
        public final static Property Thrateoutdate = new Property(8, String.class, "thrateoutdate", false, "THRATEOUTDATE");
        public final static Property Thdaymax = new Property(9, Integer.class, "thdaymax", false, "THDAYMAX");
        public final static Property Y_id = new Property(10, Integer.class, "y_id", false, "Y_ID");
    };


    public Storeinouttypeprice_t9fzDao(DaoConfig config) {
        super(config);
    }
    
    public Storeinouttypeprice_t9fzDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is used by both the table and the index statement, so with ifNotExists
        // true a repeated call leaves an existing table and index alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SIOPRICEID is declared INTEGER PRIMARY KEY, which in SQLite makes it the row id, so a
        // row inserted with it left NULL gets a new id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"STOREINOUTTYPEPRICE_T9FZ\" (" + //
                "\"SIOPRICEID\" INTEGER PRIMARY KEY ," + // 0: siopriceid
                "\"INOUTID\" INTEGER," + // 1: inoutid
                "\"C_ID\" INTEGER," + // 2: c_id
                "\"SIOPTYPE\" INTEGER," + // 3: sioptype
                "\"DISCOUNTMODE\" INTEGER," + // 4: discountmode
                "\"PRICEMODE\" INTEGER," + // 5: pricemode
                "\"THRATE\" TEXT," + // 6: thrate
                "\"THDAY\" INTEGER," + // 7: thday
                "\"THRATEOUTDATE\" TEXT," + // 8: thrateoutdate
                "\"THDAYMAX\" INTEGER," + // 9: thdaymax
                "\"Y_ID\" INTEGER);"); // 10: y_id
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_STOREINOUTTYPEPRICE_T9FZ_SIOPRICEID" +
                " ON STOREINOUTTYPEPRICE_T9FZ" +
                " (\"SIOPRICEID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping an absent table raises an SQL error; SQLite removes the
        // table's index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STOREINOUTTYPEPRICE_T9FZ\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Storeinouttypeprice_t9fz entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound,
        // so clearing first is what makes a skipped slot NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null key leaves slot 1 NULL, letting SQLite pick the row id, which
        // updateKeyAfterInsert then copies back.
        Long siopriceid = entity.getSiopriceid();
        if (siopriceid != null) {
            stmt.bindLong(1, siopriceid);
        }
 
        Integer inoutid = entity.getInoutid();
        if (inoutid != null) {
            // Integer values widen to long for bindLong; slots are 1-based, so ordinal 1 (inoutid)
            // goes to slot 2 and ordinal 10 (y_id) to slot 11.
            stmt.bindLong(2, inoutid);
        }
 
        Integer c_id = entity.getC_id();
        if (c_id != null) {
            stmt.bindLong(3, c_id);
        }
 
        Integer sioptype = entity.getSioptype();
        if (sioptype != null) {
            stmt.bindLong(4, sioptype);
        }
 
        Integer discountmode = entity.getDiscountmode();
        if (discountmode != null) {
            stmt.bindLong(5, discountmode);
        }
 
        Integer pricemode = entity.getPricemode();
        if (pricemode != null) {
            stmt.bindLong(6, pricemode);
        }
 
        String thrate = entity.getThrate();
        if (thrate != null) {
            stmt.bindString(7, thrate);
        }
 
        Integer thday = entity.getThday();
        if (thday != null) {
            stmt.bindLong(8, thday);
        }
 
        String thrateoutdate = entity.getThrateoutdate();
        if (thrateoutdate != null) {
            stmt.bindString(9, thrateoutdate);
        }
 
        Integer thdaymax = entity.getThdaymax();
        if (thdaymax != null) {
            stmt.bindLong(10, thdaymax);
        }
 
        Integer y_id = entity.getY_id();
        if (y_id != null) {
            stmt.bindLong(11, y_id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so it is read at offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Storeinouttypeprice_t9fz readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so rows can be read from
        // a wider result; with offset 3, thrate (ordinal 6) is read from column 9. The isNull
        // checks matter because getInt and getLong return 0 for a NULL column, which would turn a
        // missing value into a real zero.
        Storeinouttypeprice_t9fz entity = new Storeinouttypeprice_t9fz( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // siopriceid
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // inoutid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // c_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // sioptype
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // discountmode
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // pricemode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // thrate
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // thday
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // thrateoutdate
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // thdaymax
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // y_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Storeinouttypeprice_t9fz entity, int offset) {
        // Fills an existing entity from the same column layout as the constructing variant,
        // overwriting every field, including with null, so nothing from its earlier state
        // survives.
        entity.setSiopriceid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInoutid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setC_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSioptype(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDiscountmode(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPricemode(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setThrate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setThday(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setThrateoutdate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setThdaymax(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setY_id(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Storeinouttypeprice_t9fz entity, long rowId) {
        // Writes the id SQLite assigned back into the entity so it matches its row; the same value
        // is returned to AbstractDao as the key.
        entity.setSiopriceid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Storeinouttypeprice_t9fz entity) {
        // A null entity yields a null key instead of an exception, as does an entity whose
        // siopriceid is still unset.
        if(entity != null) {
            return entity.getSiopriceid();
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
