/*
 * Persists Storehousesw objects in the STOREHOUSESW table through greenDAO's AbstractDao, which
 * calls these overrides to bind fields on insert and update and to build or refresh objects from
 * query cursors. The table has 35 columns: an INTEGER key, integer ids and flags including
 * oldcommissionflag, three REAL quantities, text dates and batchno, integer batchnoa to batchnoe,
 * and text BYZD1 to BYZD10. Many property names match StorehouseDao, but at different ordinals, so
 * column offsets cannot be shared between the two tables. Properties, createTable, bindValues and
 * both readEntity methods must keep the same column order.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Storehousesw;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table STOREHOUSESW.
*/
public class StorehouseswDao extends AbstractDao<Storehousesw, Long> {

    /**
     * Must equal the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "STOREHOUSESW";

    /**
     * Properties of entity Storehousesw.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key property is at ordinal 0; each ordinal is also the column's distance from the
         * cursor offset and its bind index minus one, so Quantity at 5 is bound at index 6.
         */
        public final static Property Storehousesw_id = new Property(0, Long.class, "storehousesw_id", true, "STOREHOUSESW_ID");
        public final static Property Location_id = new Property(1, Integer.class, "location_id", false, "LOCATION_ID");
        public final static Property S_id = new Property(2, Integer.class, "s_id", false, "S_ID");
        public final static Property P_id = new Property(3, Integer.class, "p_id", false, "P_ID");
        public final static Property Supplier_id = new Property(4, Integer.class, "supplier_id", false, "SUPPLIER_ID");
        /**
         * Here the three Double quantity properties come right after supplier_id, at ordinals 5 to
         * 7, whereas in StorehouseDao they sit at 8 to 10.
         */
        public final static Property Quantity = new Property(5, Double.class, "quantity", false, "QUANTITY");
        public final static Property Offline_buyquantity = new Property(6, Double.class, "offline_buyquantity", false, "OFFLINE_BUYQUANTITY");
        public final static Property Offline_salequantity = new Property(7, Double.class, "offline_salequantity", false, "OFFLINE_SALEQUANTITY");
        /**
         * Batchno is text at ordinal 8 and is followed by the date-like String columns at 9 to 11.
         */
        public final static Property Batchno = new Property(8, String.class, "batchno", false, "BATCHNO");
        public final static Property Makedate = new Property(9, String.class, "makedate", false, "MAKEDATE");
        public final static Property Instoretime = new Property(10, String.class, "instoretime", false, "INSTORETIME");
        public final static Property Validdate = new Property(11, String.class, "validdate", false, "VALIDDATE");
        public final static Property Commissionflag = new Property(12, Integer.class, "commissionflag", false, "COMMISSIONFLAG");
        public final static Property Stopsaleflag = new Property(13, Integer.class, "stopsaleflag", false, "STOPSALEFLAG");
        public final static Property Inorder = new Property(14, Integer.class, "inorder", false, "INORDER");
        public final static Property Yhdate = new Property(15, String.class, "yhdate", false, "YHDATE");
        public final static Property Modifydate = new Property(16, Integer.class, "modifydate", false, "MODIFYDATE");
        public final static Property Y_id = new Property(17, Integer.class, "y_id", false, "Y_ID");
        public final static Property Groupid = new Property(18, Integer.class, "groupid", false, "GROUPID");
        /**
         * Oldcommissionflag, ordinal 19, exists only in this table and shifts Batchnoa to Batchnoe
         * to ordinals 20 to 24.
         */
        public final static Property Oldcommissionflag = new Property(19, Integer.class, "oldcommissionflag", false, "OLDCOMMISSIONFLAG");
        public final static Property Batchnoa = new Property(20, Integer.class, "batchnoa", false, "BATCHNOA");
        public final static Property Batchnob = new Property(21, Integer.class, "batchnob", false, "BATCHNOB");
        public final static Property Batchnoc = new Property(22, Integer.class, "batchnoc", false, "BATCHNOC");
        public final static Property Batchnod = new Property(23, Integer.class, "batchnod", false, "BATCHNOD");
        public final static Property Batchnoe = new Property(24, Integer.class, "batchnoe", false, "BATCHNOE");
        /**
         * BYZD1 to BYZD10 fill ordinals 25 to 34, the last columns of the table.
         */
        public final static Property BYZD1 = new Property(25, String.class, "BYZD1", false, "BYZD1");
        public final static Property BYZD2 = new Property(26, String.class, "BYZD2", false, "BYZD2");
        public final static Property BYZD3 = new Property(27, String.class, "BYZD3", false, "BYZD3");
        public final static Property BYZD4 = new Property(28, String.class, "BYZD4", false, "BYZD4");
        public final static Property BYZD5 = new Property(29, String.class, "BYZD5", false, "BYZD5");
        public final static Property BYZD6 = new Property(30, String.class, "BYZD6", false, "BYZD6");
        public final static Property BYZD7 = new Property(31, String.class, "BYZD7", false, "BYZD7");
        public final static Property BYZD8 = new Property(32, String.class, "BYZD8", false, "BYZD8");
        public final static Property BYZD9 = new Property(33, String.class, "BYZD9", false, "BYZD9");
        public final static Property BYZD10 = new Property(34, String.class, "BYZD10", false, "BYZD10");
    };


    public StorehouseswDao(DaoConfig config) {
        super(config);
    }
    
    public StorehouseswDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Used for both the table and its index, so with ifNotExists true existing objects are
        // left alone, and with false the first one that already exists makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // STOREHOUSESW_ID is INTEGER PRIMARY KEY, so it is the rowid and SQLite fills it in when
        // an insert binds NULL; the declared order must stay equal to the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"STOREHOUSESW\" (" + //
                "\"STOREHOUSESW_ID\" INTEGER PRIMARY KEY ," + // 0: storehousesw_id
                "\"LOCATION_ID\" INTEGER," + // 1: location_id
                "\"S_ID\" INTEGER," + // 2: s_id
                "\"P_ID\" INTEGER," + // 3: p_id
                "\"SUPPLIER_ID\" INTEGER," + // 4: supplier_id
                "\"QUANTITY\" REAL," + // 5: quantity
                "\"OFFLINE_BUYQUANTITY\" REAL," + // 6: offline_buyquantity
                "\"OFFLINE_SALEQUANTITY\" REAL," + // 7: offline_salequantity
                "\"BATCHNO\" TEXT," + // 8: batchno
                "\"MAKEDATE\" TEXT," + // 9: makedate
                "\"INSTORETIME\" TEXT," + // 10: instoretime
                "\"VALIDDATE\" TEXT," + // 11: validdate
                "\"COMMISSIONFLAG\" INTEGER," + // 12: commissionflag
                "\"STOPSALEFLAG\" INTEGER," + // 13: stopsaleflag
                "\"INORDER\" INTEGER," + // 14: inorder
                "\"YHDATE\" TEXT," + // 15: yhdate
                "\"MODIFYDATE\" INTEGER," + // 16: modifydate
                "\"Y_ID\" INTEGER," + // 17: y_id
                "\"GROUPID\" INTEGER," + // 18: groupid
                "\"OLDCOMMISSIONFLAG\" INTEGER," + // 19: oldcommissionflag
                "\"BATCHNOA\" INTEGER," + // 20: batchnoa
                "\"BATCHNOB\" INTEGER," + // 21: batchnob
                "\"BATCHNOC\" INTEGER," + // 22: batchnoc
                "\"BATCHNOD\" INTEGER," + // 23: batchnod
                "\"BATCHNOE\" INTEGER," + // 24: batchnoe
                "\"BYZD1\" TEXT," + // 25: BYZD1
                "\"BYZD2\" TEXT," + // 26: BYZD2
                "\"BYZD3\" TEXT," + // 27: BYZD3
                "\"BYZD4\" TEXT," + // 28: BYZD4
                "\"BYZD5\" TEXT," + // 29: BYZD5
                "\"BYZD6\" TEXT," + // 30: BYZD6
                "\"BYZD7\" TEXT," + // 31: BYZD7
                "\"BYZD8\" TEXT," + // 32: BYZD8
                "\"BYZD9\" TEXT," + // 33: BYZD9
                "\"BYZD10\" TEXT);"); // 34: BYZD10
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_STOREHOUSESW_STOREHOUSESW_ID" +
                " ON STOREHOUSESW" +
                " (\"STOREHOUSESW_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite removes IDX_STOREHOUSESW_STOREHOUSESW_ID together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STOREHOUSESW\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Storehousesw entity) {
        // Every parameter starts at NULL after this call, which is what the skipped binds for null
        // fields below rely on when the statement is reused for several entities.
        stmt.clearBindings();
 
        // Index 1 stays NULL for a new entity without a key, letting SQLite assign one that
        // updateKeyAfterInsert copies back.
        Long storehousesw_id = entity.getStorehousesw_id();
        if (storehousesw_id != null) {
            stmt.bindLong(1, storehousesw_id);
        }
 
        Integer location_id = entity.getLocation_id();
        if (location_id != null) {
            stmt.bindLong(2, location_id);
        }
 
        Integer s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindLong(3, s_id);
        }
 
        Integer p_id = entity.getP_id();
        if (p_id != null) {
            stmt.bindLong(4, p_id);
        }
 
        Integer supplier_id = entity.getSupplier_id();
        if (supplier_id != null) {
            stmt.bindLong(5, supplier_id);
        }
 
        // Quantities are bound as REAL at indexes 6 to 8; a Double of 3.0 is stored as 3.0, and a
        // null one stays NULL.
        Double quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindDouble(6, quantity);
        }
 
        Double offline_buyquantity = entity.getOffline_buyquantity();
        if (offline_buyquantity != null) {
            stmt.bindDouble(7, offline_buyquantity);
        }
 
        Double offline_salequantity = entity.getOffline_salequantity();
        if (offline_salequantity != null) {
            stmt.bindDouble(8, offline_salequantity);
        }
 
        // batchno and the date-like strings at indexes 9 to 12 are bound exactly as held, with no
        // parsing.
        String batchno = entity.getBatchno();
        if (batchno != null) {
            stmt.bindString(9, batchno);
        }
 
        String makedate = entity.getMakedate();
        if (makedate != null) {
            stmt.bindString(10, makedate);
        }
 
        String instoretime = entity.getInstoretime();
        if (instoretime != null) {
            stmt.bindString(11, instoretime);
        }
 
        String validdate = entity.getValiddate();
        if (validdate != null) {
            stmt.bindString(12, validdate);
        }
 
        // The flag columns commissionflag, stopsaleflag and inorder are Integers widened to long
        // at indexes 13 to 15.
        Integer commissionflag = entity.getCommissionflag();
        if (commissionflag != null) {
            stmt.bindLong(13, commissionflag);
        }
 
        Integer stopsaleflag = entity.getStopsaleflag();
        if (stopsaleflag != null) {
            stmt.bindLong(14, stopsaleflag);
        }
 
        Integer inorder = entity.getInorder();
        if (inorder != null) {
            stmt.bindLong(15, inorder);
        }
 
        String yhdate = entity.getYhdate();
        if (yhdate != null) {
            stmt.bindString(16, yhdate);
        }
 
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(17, modifydate);
        }
 
        Integer y_id = entity.getY_id();
        if (y_id != null) {
            stmt.bindLong(18, y_id);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(19, groupid);
        }
 
        // oldcommissionflag at index 20 sits between groupid and batchnoa, so moving it would
        // shift every later index by one.
        Integer oldcommissionflag = entity.getOldcommissionflag();
        if (oldcommissionflag != null) {
            stmt.bindLong(20, oldcommissionflag);
        }
 
        Integer batchnoa = entity.getBatchnoa();
        if (batchnoa != null) {
            stmt.bindLong(21, batchnoa);
        }
 
        Integer batchnob = entity.getBatchnob();
        if (batchnob != null) {
            stmt.bindLong(22, batchnob);
        }
 
        Integer batchnoc = entity.getBatchnoc();
        if (batchnoc != null) {
            stmt.bindLong(23, batchnoc);
        }
 
        Integer batchnod = entity.getBatchnod();
        if (batchnod != null) {
            stmt.bindLong(24, batchnod);
        }
 
        Integer batchnoe = entity.getBatchnoe();
        if (batchnoe != null) {
            stmt.bindLong(25, batchnoe);
        }
 
        // The BYZD strings go to indexes 26 to 35; 35 is ordinal 34 plus one, the last parameter.
        String BYZD1 = entity.getBYZD1();
        if (BYZD1 != null) {
            stmt.bindString(26, BYZD1);
        }
 
        String BYZD2 = entity.getBYZD2();
        if (BYZD2 != null) {
            stmt.bindString(27, BYZD2);
        }
 
        String BYZD3 = entity.getBYZD3();
        if (BYZD3 != null) {
            stmt.bindString(28, BYZD3);
        }
 
        String BYZD4 = entity.getBYZD4();
        if (BYZD4 != null) {
            stmt.bindString(29, BYZD4);
        }
 
        String BYZD5 = entity.getBYZD5();
        if (BYZD5 != null) {
            stmt.bindString(30, BYZD5);
        }
 
        String BYZD6 = entity.getBYZD6();
        if (BYZD6 != null) {
            stmt.bindString(31, BYZD6);
        }
 
        String BYZD7 = entity.getBYZD7();
        if (BYZD7 != null) {
            stmt.bindString(32, BYZD7);
        }
 
        String BYZD8 = entity.getBYZD8();
        if (BYZD8 != null) {
            stmt.bindString(33, BYZD8);
        }
 
        String BYZD9 = entity.getBYZD9();
        if (BYZD9 != null) {
            stmt.bindString(34, BYZD9);
        }
 
        String BYZD10 = entity.getBYZD10();
        if (BYZD10 != null) {
            stmt.bindString(35, BYZD10);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null rather than 0; offset is this table's first column within
        // the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Storehousesw readEntity(Cursor cursor, int offset) {
        // Positional arguments must follow the Storehousesw constructor's parameter order. With
        // offset 0, quantity comes from column 5 via getDouble and oldcommissionflag from column
        // 19 via getInt; NULL columns become null.
        Storehousesw entity = new Storehousesw( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // storehousesw_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // location_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // s_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // p_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // supplier_id
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // quantity
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // offline_buyquantity
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // offline_salequantity
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // batchno
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // makedate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // instoretime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // validdate
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // commissionflag
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // stopsaleflag
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // inorder
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // yhdate
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // modifydate
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // y_id
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // groupid
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // oldcommissionflag
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // batchnoa
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // batchnob
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // batchnoc
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // batchnod
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // batchnoe
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // BYZD1
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // BYZD2
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // BYZD3
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // BYZD4
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // BYZD5
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // BYZD6
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // BYZD7
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // BYZD8
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // BYZD9
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34) // BYZD10
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Storehousesw entity, int offset) {
        // Overwrites every field of an existing object in the constructor's order, so a refreshed
        // object carries no value from before when its column is NULL.
        entity.setStorehousesw_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocation_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setS_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setP_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSupplier_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        // The three REAL columns at offsets 5 to 7 are the only ones read with getDouble.
        entity.setQuantity(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setOffline_buyquantity(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setOffline_salequantity(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setBatchno(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMakedate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setInstoretime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setValiddate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCommissionflag(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setStopsaleflag(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setInorder(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setYhdate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setModifydate(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setY_id(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setGroupid(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setOldcommissionflag(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setBatchnoa(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setBatchnob(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setBatchnoc(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setBatchnod(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setBatchnoe(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setBYZD1(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setBYZD2(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setBYZD3(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setBYZD4(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setBYZD5(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setBYZD6(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setBYZD7(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setBYZD8(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setBYZD9(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setBYZD10(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Storehousesw entity, long rowId) {
        // The rowid from the insert becomes the entity's key, keeping the object and its row
        // linked for later updates and lookups.
        entity.setStorehousesw_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Storehousesw entity) {
        // Null is returned both for a null entity and for one with no key yet.
        if(entity != null) {
            return entity.getStorehousesw_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows the base class to set keys and reloaded values on existing
        // Storehousesw objects.
        return true;
    }
    
}
