/*
 * Persists Storehouse objects in the STOREHOUSE table through greenDAO's AbstractDao, which drives
 * the overrides below on insert, update, load and key lookup. The schema has 38 columns: an
 * INTEGER key, integer ids and flags, three REAL quantity columns, text columns that include
 * costprice, costtotal and the date-like fields, and ten text columns BYZD1 to BYZD10. bindValues
 * writes fields to statement indexes 1 to 38, and the readEntity methods read cursor columns
 * offset to offset+37; both follow the ordinals in Properties. A schema change has to be made at
 * the same position in Properties, createTable, bindValues and both readEntity methods.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Storehouse;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table STOREHOUSE.
*/
public class StorehouseDao extends AbstractDao<Storehouse, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "STOREHOUSE";

    /**
     * Properties of entity Storehouse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key property sits at ordinal 0; every ordinal doubles as the cursor offset and as
         * the bind index minus one, so Quantity at 8 is read from offset+8 and bound at index 9.
         */
        public final static Property Storehouse_id = new Property(0, Long.class, "storehouse_id", true, "STOREHOUSE_ID");
        public final static Property Location_id = new Property(1, Integer.class, "location_id", false, "LOCATION_ID");
        public final static Property S_id = new Property(2, Integer.class, "s_id", false, "S_ID");
        public final static Property P_id = new Property(3, Integer.class, "p_id", false, "P_ID");
        public final static Property Supplier_id = new Property(4, Integer.class, "supplier_id", false, "SUPPLIER_ID");
        public final static Property Batchno = new Property(5, String.class, "batchno", false, "BATCHNO");
        public final static Property Commissionflag = new Property(6, Integer.class, "commissionflag", false, "COMMISSIONFLAG");
        /**
         * Costprice is a String over a TEXT column, so QueryBuilder comparisons and ordering on it
         * compare text, not numbers: "10" orders before "9".
         */
        public final static Property Costprice = new Property(7, String.class, "costprice", false, "COSTPRICE");
        /**
         * Quantity and the two offline quantities are the only Double properties here, stored in
         * REAL columns.
         */
        public final static Property Quantity = new Property(8, Double.class, "quantity", false, "QUANTITY");
        public final static Property Offline_buyquantity = new Property(9, Double.class, "offline_buyquantity", false, "OFFLINE_BUYQUANTITY");
        public final static Property Offline_salequantity = new Property(10, Double.class, "offline_salequantity", false, "OFFLINE_SALEQUANTITY");
        /**
         * Costtotal is text in the same way as Costprice, so no arithmetic happens on it at the
         * SQL level without a cast.
         */
        public final static Property Costtotal = new Property(11, String.class, "costtotal", false, "COSTTOTAL");
        public final static Property Makedate = new Property(12, String.class, "makedate", false, "MAKEDATE");
        public final static Property Instoretime = new Property(13, String.class, "instoretime", false, "INSTORETIME");
        public final static Property Validdate = new Property(14, String.class, "validdate", false, "VALIDDATE");
        public final static Property Stopsaleflag = new Property(15, Integer.class, "stopsaleflag", false, "STOPSALEFLAG");
        public final static Property Inorder = new Property(16, Integer.class, "inorder", false, "INORDER");
        public final static Property Yhdate = new Property(17, String.class, "yhdate", false, "YHDATE");
        public final static Property Modifydate = new Property(18, Integer.class, "modifydate", false, "MODIFYDATE");
        public final static Property Y_id = new Property(19, Integer.class, "y_id", false, "Y_ID");
        public final static Property Groupid = new Property(20, Integer.class, "groupid", false, "GROUPID");
        public final static Property Sizeid = new Property(21, Integer.class, "sizeid", false, "SIZEID");
        public final static Property Colorid = new Property(22, Integer.class, "colorid", false, "COLORID");
        /**
         * Batchnoa to Batchnoe are Integer columns at ordinals 23 to 27, while Batchno at ordinal
         * 5 is a String.
         */
        public final static Property Batchnoa = new Property(23, Integer.class, "batchnoa", false, "BATCHNOA");
        public final static Property Batchnob = new Property(24, Integer.class, "batchnob", false, "BATCHNOB");
        public final static Property Batchnoc = new Property(25, Integer.class, "batchnoc", false, "BATCHNOC");
        public final static Property Batchnod = new Property(26, Integer.class, "batchnod", false, "BATCHNOD");
        public final static Property Batchnoe = new Property(27, Integer.class, "batchnoe", false, "BATCHNOE");
        /**
         * BYZD1 to BYZD10 take ordinals 28 to 37 and are handled like every other String property.
         */
        public final static Property BYZD1 = new Property(28, String.class, "BYZD1", false, "BYZD1");
        public final static Property BYZD2 = new Property(29, String.class, "BYZD2", false, "BYZD2");
        public final static Property BYZD3 = new Property(30, String.class, "BYZD3", false, "BYZD3");
        public final static Property BYZD4 = new Property(31, String.class, "BYZD4", false, "BYZD4");
        public final static Property BYZD5 = new Property(32, String.class, "BYZD5", false, "BYZD5");
        public final static Property BYZD6 = new Property(33, String.class, "BYZD6", false, "BYZD6");
        public final static Property BYZD7 = new Property(34, String.class, "BYZD7", false, "BYZD7");
        public final static Property BYZD8 = new Property(35, String.class, "BYZD8", false, "BYZD8");
        public final static Property BYZD9 = new Property(36, String.class, "BYZD9", false, "BYZD9");
        public final static Property BYZD10 = new Property(37, String.class, "BYZD10", false, "BYZD10");
    };


    public StorehouseDao(DaoConfig config) {
        super(config);
    }
    
    public StorehouseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes into the CREATE TABLE and the CREATE INDEX, so with ifNotExists
        // true a repeat call on an existing schema does nothing, and with false it throws on the
        // first existing object.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // STOREHOUSE_ID is INTEGER PRIMARY KEY, the rowid alias. The column declaration order here
        // must stay aligned with Properties, because binds and reads address columns by position,
        // not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"STOREHOUSE\" (" + //
                "\"STOREHOUSE_ID\" INTEGER PRIMARY KEY ," + // 0: storehouse_id
                "\"LOCATION_ID\" INTEGER," + // 1: location_id
                "\"S_ID\" INTEGER," + // 2: s_id
                "\"P_ID\" INTEGER," + // 3: p_id
                "\"SUPPLIER_ID\" INTEGER," + // 4: supplier_id
                "\"BATCHNO\" TEXT," + // 5: batchno
                "\"COMMISSIONFLAG\" INTEGER," + // 6: commissionflag
                "\"COSTPRICE\" TEXT," + // 7: costprice
                "\"QUANTITY\" REAL," + // 8: quantity
                "\"OFFLINE_BUYQUANTITY\" REAL," + // 9: offline_buyquantity
                "\"OFFLINE_SALEQUANTITY\" REAL," + // 10: offline_salequantity
                "\"COSTTOTAL\" TEXT," + // 11: costtotal
                "\"MAKEDATE\" TEXT," + // 12: makedate
                "\"INSTORETIME\" TEXT," + // 13: instoretime
                "\"VALIDDATE\" TEXT," + // 14: validdate
                "\"STOPSALEFLAG\" INTEGER," + // 15: stopsaleflag
                "\"INORDER\" INTEGER," + // 16: inorder
                "\"YHDATE\" TEXT," + // 17: yhdate
                "\"MODIFYDATE\" INTEGER," + // 18: modifydate
                "\"Y_ID\" INTEGER," + // 19: y_id
                "\"GROUPID\" INTEGER," + // 20: groupid
                "\"SIZEID\" INTEGER," + // 21: sizeid
                "\"COLORID\" INTEGER," + // 22: colorid
                "\"BATCHNOA\" INTEGER," + // 23: batchnoa
                "\"BATCHNOB\" INTEGER," + // 24: batchnob
                "\"BATCHNOC\" INTEGER," + // 25: batchnoc
                "\"BATCHNOD\" INTEGER," + // 26: batchnod
                "\"BATCHNOE\" INTEGER," + // 27: batchnoe
                "\"BYZD1\" TEXT," + // 28: BYZD1
                "\"BYZD2\" TEXT," + // 29: BYZD2
                "\"BYZD3\" TEXT," + // 30: BYZD3
                "\"BYZD4\" TEXT," + // 31: BYZD4
                "\"BYZD5\" TEXT," + // 32: BYZD5
                "\"BYZD6\" TEXT," + // 33: BYZD6
                "\"BYZD7\" TEXT," + // 34: BYZD7
                "\"BYZD8\" TEXT," + // 35: BYZD8
                "\"BYZD9\" TEXT," + // 36: BYZD9
                "\"BYZD10\" TEXT);"); // 37: BYZD10
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_STOREHOUSE_STOREHOUSE_ID" +
                " ON STOREHOUSE" +
                " (\"STOREHOUSE_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops a table's indexes with it, so IDX_STOREHOUSE_STOREHOUSE_ID goes away here
        // as well.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STOREHOUSE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Storehouse entity) {
        // Clearing resets every parameter to NULL; each null field below then simply skips its
        // bind, which gives SQL NULL rather than a value left over from the last entity bound with
        // this statement.
        stmt.clearBindings();
 
        // A null key leaves index 1 NULL, so an insert gets a new rowid from SQLite; a set key is
        // written as given.
        Long storehouse_id = entity.getStorehouse_id();
        if (storehouse_id != null) {
            stmt.bindLong(1, storehouse_id);
        }
 
        // Integer ids are widened to long for bindLong; location_id at ordinal 1 goes to index 2.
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
 
        // batchno is text at index 6, unlike the integer batchnoa to batchnoe bound at 24 to 28.
        String batchno = entity.getBatchno();
        if (batchno != null) {
            stmt.bindString(6, batchno);
        }
 
        Integer commissionflag = entity.getCommissionflag();
        if (commissionflag != null) {
            stmt.bindLong(7, commissionflag);
        }
 
        // costprice is bound as the exact string the entity holds at index 8, with no numeric
        // parsing or formatting.
        String costprice = entity.getCostprice();
        if (costprice != null) {
            stmt.bindString(8, costprice);
        }
 
        // Quantities go through bindDouble, so a Double of 12.5 is stored as REAL 12.5 at index 9;
        // a null quantity stays NULL, not 0.
        Double quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindDouble(9, quantity);
        }
 
        Double offline_buyquantity = entity.getOffline_buyquantity();
        if (offline_buyquantity != null) {
            stmt.bindDouble(10, offline_buyquantity);
        }
 
        Double offline_salequantity = entity.getOffline_salequantity();
        if (offline_salequantity != null) {
            stmt.bindDouble(11, offline_salequantity);
        }
 
        // costtotal at index 12 is text, like costprice.
        String costtotal = entity.getCosttotal();
        if (costtotal != null) {
            stmt.bindString(12, costtotal);
        }
 
        // makedate, instoretime, validdate and yhdate are bound as unchanged strings; no date
        // parsing happens here, so their format is whatever the entity holds.
        String makedate = entity.getMakedate();
        if (makedate != null) {
            stmt.bindString(13, makedate);
        }
 
        String instoretime = entity.getInstoretime();
        if (instoretime != null) {
            stmt.bindString(14, instoretime);
        }
 
        String validdate = entity.getValiddate();
        if (validdate != null) {
            stmt.bindString(15, validdate);
        }
 
        Integer stopsaleflag = entity.getStopsaleflag();
        if (stopsaleflag != null) {
            stmt.bindLong(16, stopsaleflag);
        }
 
        Integer inorder = entity.getInorder();
        if (inorder != null) {
            stmt.bindLong(17, inorder);
        }
 
        String yhdate = entity.getYhdate();
        if (yhdate != null) {
            stmt.bindString(18, yhdate);
        }
 
        // modifydate is an Integer bound with bindLong at index 19, and readEntity reads it back
        // with getInt.
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(19, modifydate);
        }
 
        // y_id at index 20 follows modifydate, matching its ordinal 19 in Properties.
        Integer y_id = entity.getY_id();
        if (y_id != null) {
            stmt.bindLong(20, y_id);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(21, groupid);
        }
 
        Integer sizeid = entity.getSizeid();
        if (sizeid != null) {
            stmt.bindLong(22, sizeid);
        }
 
        Integer colorid = entity.getColorid();
        if (colorid != null) {
            stmt.bindLong(23, colorid);
        }
 
        // The five batchno letter columns are bound as integers at consecutive indexes 24 to 28,
        // following ordinals 23 to 27.
        Integer batchnoa = entity.getBatchnoa();
        if (batchnoa != null) {
            stmt.bindLong(24, batchnoa);
        }
 
        Integer batchnob = entity.getBatchnob();
        if (batchnob != null) {
            stmt.bindLong(25, batchnob);
        }
 
        Integer batchnoc = entity.getBatchnoc();
        if (batchnoc != null) {
            stmt.bindLong(26, batchnoc);
        }
 
        Integer batchnod = entity.getBatchnod();
        if (batchnod != null) {
            stmt.bindLong(27, batchnod);
        }
 
        Integer batchnoe = entity.getBatchnoe();
        if (batchnoe != null) {
            stmt.bindLong(28, batchnoe);
        }
 
        // The BYZD text columns take indexes 29 to 38; the highest, 38, is ordinal 37 plus one and
        // is the last parameter bound.
        String BYZD1 = entity.getBYZD1();
        if (BYZD1 != null) {
            stmt.bindString(29, BYZD1);
        }
 
        String BYZD2 = entity.getBYZD2();
        if (BYZD2 != null) {
            stmt.bindString(30, BYZD2);
        }
 
        String BYZD3 = entity.getBYZD3();
        if (BYZD3 != null) {
            stmt.bindString(31, BYZD3);
        }
 
        String BYZD4 = entity.getBYZD4();
        if (BYZD4 != null) {
            stmt.bindString(32, BYZD4);
        }
 
        String BYZD5 = entity.getBYZD5();
        if (BYZD5 != null) {
            stmt.bindString(33, BYZD5);
        }
 
        String BYZD6 = entity.getBYZD6();
        if (BYZD6 != null) {
            stmt.bindString(34, BYZD6);
        }
 
        String BYZD7 = entity.getBYZD7();
        if (BYZD7 != null) {
            stmt.bindString(35, BYZD7);
        }
 
        String BYZD8 = entity.getBYZD8();
        if (BYZD8 != null) {
            stmt.bindString(36, BYZD8);
        }
 
        String BYZD9 = entity.getBYZD9();
        if (BYZD9 != null) {
            stmt.bindString(37, BYZD9);
        }
 
        String BYZD10 = entity.getBYZD10();
        if (BYZD10 != null) {
            stmt.bindString(38, BYZD10);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL STOREHOUSE_ID gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Storehouse readEntity(Cursor cursor, int offset) {
        // The arguments are positional and must follow the Storehouse constructor's parameter
        // order; swapping two Integer columns would still compile but mix their values. With
        // offset 0, supplier_id comes from column 4 and BYZD10 from column 37.
        Storehouse entity = new Storehouse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // storehouse_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // location_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // s_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // p_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // supplier_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // batchno
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // commissionflag
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // costprice
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // quantity
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // offline_buyquantity
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // offline_salequantity
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // costtotal
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // makedate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // instoretime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // validdate
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // stopsaleflag
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // inorder
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // yhdate
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // modifydate
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // y_id
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // groupid
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // sizeid
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // colorid
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // batchnoa
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // batchnob
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // batchnoc
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // batchnod
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // batchnoe
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // BYZD1
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // BYZD2
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // BYZD3
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // BYZD4
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // BYZD5
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // BYZD6
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // BYZD7
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // BYZD8
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // BYZD9
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37) // BYZD10
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Storehouse entity, int offset) {
        // Refreshes an existing object from the row in the same order as the constructor call
        // above; every field is overwritten, and NULL columns set fields to null.
        entity.setStorehouse_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocation_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setS_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setP_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSupplier_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setBatchno(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCommissionflag(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCostprice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // getDouble is used only for the three REAL columns at offsets 8, 9 and 10; the isNull
        // guard keeps a missing quantity as null.
        entity.setQuantity(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setOffline_buyquantity(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setOffline_salequantity(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setCosttotal(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMakedate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setInstoretime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setValiddate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStopsaleflag(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setInorder(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setYhdate(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setModifydate(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setY_id(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setGroupid(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setSizeid(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setColorid(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setBatchnoa(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setBatchnob(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setBatchnoc(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setBatchnod(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setBatchnoe(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setBYZD1(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setBYZD2(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setBYZD3(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setBYZD4(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setBYZD5(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setBYZD6(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setBYZD7(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setBYZD8(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setBYZD9(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setBYZD10(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Storehouse entity, long rowId) {
        // Stores the rowid SQLite returned for the insert as the entity's key, so a later getKey
        // or update finds the same row.
        entity.setStorehouse_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Storehouse entity) {
        // Returns null both for a null entity and for one whose key was never set, which the base
        // class can treat as not yet inserted.
        if(entity != null) {
            return entity.getStorehouse_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class write keys and reloaded column values back into
        // existing Storehouse objects.
        return true;
    }
    
}
