/*
 * Maps Posprice objects to the POSPRICE SQLite table through greenDAO's AbstractDao, with price_id
 * as a Long primary key. createTable builds the 36-column table plus an index on PRICE_ID.
 * bindValues writes an entity into a statement by 1-based parameter index, and readKey and the two
 * readEntity methods read it back by 0-based column index plus an offset. PRICE_ID is declared
 * INTEGER PRIMARY KEY, so it is SQLite's rowid: an insert with a null price_id gets a fresh id,
 * which updateKeyAfterInsert copies back into the entity. The Properties ordinals, column list,
 * bind indices and cursor indices must keep the same order.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Posprice;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table POSPRICE.
*/
public class PospriceDao extends AbstractDao<Posprice, Long> {

    /**
     * Table name as the base class and raw SQL see it; it must match the quoted name in
     * createTable, dropTable and the index statement.
     */
    public static final String TABLENAME = "POSPRICE";

    /**
     * Properties of entity Posprice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Price_id is the only Property with the primary-key flag set, and it is the column
         * readKey and getKey work with.
         */
        public final static Property Price_id = new Property(0, Long.class, "price_id", true, "PRICE_ID");
        public final static Property Pos_id = new Property(1, Integer.class, "pos_id", false, "POS_ID");
        public final static Property P_id = new Property(2, Integer.class, "p_id", false, "P_ID");
        public final static Property U_id = new Property(3, Integer.class, "u_id", false, "U_ID");
        /**
         * The price columns from Retailprice through Lowprice are String in Java and TEXT in
         * SQLite, so they round-trip with no numeric conversion, e.g. "12.50" stays "12.50" rather
         * than becoming 12.5.
         */
        public final static Property Retailprice = new Property(4, String.class, "retailprice", false, "RETAILPRICE");
        public final static Property Recprice = new Property(5, String.class, "recprice", false, "RECPRICE");
        public final static Property Price1 = new Property(6, String.class, "price1", false, "PRICE1");
        public final static Property Price2 = new Property(7, String.class, "price2", false, "PRICE2");
        public final static Property Price3 = new Property(8, String.class, "price3", false, "PRICE3");
        public final static Property Price4 = new Property(9, String.class, "price4", false, "PRICE4");
        public final static Property Vipprice = new Property(10, String.class, "vipprice", false, "VIPPRICE");
        public final static Property Gpprice = new Property(11, String.class, "gpprice", false, "GPPRICE");
        public final static Property Glprice = new Property(12, String.class, "glprice", false, "GLPRICE");
        public final static Property Specialprice = new Property(13, String.class, "specialprice", false, "SPECIALPRICE");
        public final static Property Lowprice = new Property(14, String.class, "lowprice", false, "LOWPRICE");
        /**
         * Unittype and Billid are the only Integer fields among the price and discount columns;
         * they are bound with bindLong, not bindString.
         */
        public final static Property Unittype = new Property(15, Integer.class, "unittype", false, "UNITTYPE");
        public final static Property Lastprice = new Property(16, String.class, "lastprice", false, "LASTPRICE");
        public final static Property Lasttime = new Property(17, String.class, "lasttime", false, "LASTTIME");
        public final static Property Billid = new Property(18, Integer.class, "billid", false, "BILLID");
        /**
         * Discount through Discount5 are TEXT like the price columns, stored exactly as the
         * strings the entity holds.
         */
        public final static Property Discount = new Property(19, String.class, "discount", false, "DISCOUNT");
        public final static Property Discount2 = new Property(20, String.class, "discount2", false, "DISCOUNT2");
        public final static Property Discount3 = new Property(21, String.class, "discount3", false, "DISCOUNT3");
        public final static Property Discount4 = new Property(22, String.class, "discount4", false, "DISCOUNT4");
        public final static Property Discount5 = new Property(23, String.class, "discount5", false, "DISCOUNT5");
        /**
         * Modifydate is an Integer here, stored in an INTEGER column, so only whole numbers fit in
         * it.
         */
        public final static Property Modifydate = new Property(24, Integer.class, "modifydate", false, "MODIFYDATE");
        /**
         * The field name is Modyint with a capital M while the column is MODYINT; any lookup by
         * field name must use that exact spelling.
         */
        public final static Property Modyint = new Property(25, Integer.class, "Modyint", false, "MODYINT");
        /**
         * BYZD1 to BYZD10 are ten TEXT columns at ordinals 26 to 35, bound at parameters 27 to 36.
         */
        public final static Property BYZD1 = new Property(26, String.class, "BYZD1", false, "BYZD1");
        public final static Property BYZD2 = new Property(27, String.class, "BYZD2", false, "BYZD2");
        public final static Property BYZD3 = new Property(28, String.class, "BYZD3", false, "BYZD3");
        public final static Property BYZD4 = new Property(29, String.class, "BYZD4", false, "BYZD4");
        public final static Property BYZD5 = new Property(30, String.class, "BYZD5", false, "BYZD5");
        public final static Property BYZD6 = new Property(31, String.class, "BYZD6", false, "BYZD6");
        public final static Property BYZD7 = new Property(32, String.class, "BYZD7", false, "BYZD7");
        public final static Property BYZD8 = new Property(33, String.class, "BYZD8", false, "BYZD8");
        public final static Property BYZD9 = new Property(34, String.class, "BYZD9", false, "BYZD9");
        public final static Property BYZD10 = new Property(35, String.class, "BYZD10", false, "BYZD10");
    };


    public PospriceDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base class along with the config; the single-argument constructor
     * above leaves it out.
     */
    public PospriceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so with ifNotExists true a repeat
        // call creates neither and throws nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes PRICE_ID an alias of the rowid, so values are unique, and a
        // NULL insert gets a new id, usually the current largest plus one, e.g. 42 after 41. A
        // second statement then creates the PRICE_ID index with the same prefix.
        db.execSQL("CREATE TABLE " + constraint + "\"POSPRICE\" (" + //
                "\"PRICE_ID\" INTEGER PRIMARY KEY ," + // 0: price_id
                "\"POS_ID\" INTEGER," + // 1: pos_id
                "\"P_ID\" INTEGER," + // 2: p_id
                "\"U_ID\" INTEGER," + // 3: u_id
                "\"RETAILPRICE\" TEXT," + // 4: retailprice
                "\"RECPRICE\" TEXT," + // 5: recprice
                "\"PRICE1\" TEXT," + // 6: price1
                "\"PRICE2\" TEXT," + // 7: price2
                "\"PRICE3\" TEXT," + // 8: price3
                "\"PRICE4\" TEXT," + // 9: price4
                "\"VIPPRICE\" TEXT," + // 10: vipprice
                "\"GPPRICE\" TEXT," + // 11: gpprice
                "\"GLPRICE\" TEXT," + // 12: glprice
                "\"SPECIALPRICE\" TEXT," + // 13: specialprice
                "\"LOWPRICE\" TEXT," + // 14: lowprice
                "\"UNITTYPE\" INTEGER," + // 15: unittype
                "\"LASTPRICE\" TEXT," + // 16: lastprice
                "\"LASTTIME\" TEXT," + // 17: lasttime
                "\"BILLID\" INTEGER," + // 18: billid
                "\"DISCOUNT\" TEXT," + // 19: discount
                "\"DISCOUNT2\" TEXT," + // 20: discount2
                "\"DISCOUNT3\" TEXT," + // 21: discount3
                "\"DISCOUNT4\" TEXT," + // 22: discount4
                "\"DISCOUNT5\" TEXT," + // 23: discount5
                "\"MODIFYDATE\" INTEGER," + // 24: modifydate
                "\"MODYINT\" INTEGER," + // 25: Modyint
                "\"BYZD1\" TEXT," + // 26: BYZD1
                "\"BYZD2\" TEXT," + // 27: BYZD2
                "\"BYZD3\" TEXT," + // 28: BYZD3
                "\"BYZD4\" TEXT," + // 29: BYZD4
                "\"BYZD5\" TEXT," + // 30: BYZD5
                "\"BYZD6\" TEXT," + // 31: BYZD6
                "\"BYZD7\" TEXT," + // 32: BYZD7
                "\"BYZD8\" TEXT," + // 33: BYZD8
                "\"BYZD9\" TEXT," + // 34: BYZD9
                "\"BYZD10\" TEXT);"); // 35: BYZD10
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_POSPRICE_PRICE_ID" +
                " ON POSPRICE" +
                " (\"PRICE_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws; true makes a repeat call a no-op.
        // Dropping the table also removes its index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POSPRICE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Posprice entity) {
        // Resets every parameter to NULL first because the base class may reuse one statement for
        // many entities; without it, a null field would keep the previous entity's value.
        stmt.clearBindings();
 
        // When price_id is null, parameter 1 stays NULL and SQLite picks the id. When it is set,
        // that id is stored: a plain insert with an id already present fails on the primary-key
        // constraint, while an insert-or-replace overwrites that row.
        Long price_id = entity.getPrice_id();
        if (price_id != null) {
            stmt.bindLong(1, price_id);
        }
 
        // Each remaining field is bound only when non-null, at its Properties ordinal plus one.
        Integer pos_id = entity.getPos_id();
        if (pos_id != null) {
            stmt.bindLong(2, pos_id);
        }
 
        Integer p_id = entity.getP_id();
        if (p_id != null) {
            stmt.bindLong(3, p_id);
        }
 
        Integer u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindLong(4, u_id);
        }
 
        // Price strings are bound unchanged; an empty string is stored as empty TEXT, not NULL.
        String retailprice = entity.getRetailprice();
        if (retailprice != null) {
            stmt.bindString(5, retailprice);
        }
 
        String recprice = entity.getRecprice();
        if (recprice != null) {
            stmt.bindString(6, recprice);
        }
 
        String price1 = entity.getPrice1();
        if (price1 != null) {
            stmt.bindString(7, price1);
        }
 
        String price2 = entity.getPrice2();
        if (price2 != null) {
            stmt.bindString(8, price2);
        }
 
        String price3 = entity.getPrice3();
        if (price3 != null) {
            stmt.bindString(9, price3);
        }
 
        String price4 = entity.getPrice4();
        if (price4 != null) {
            stmt.bindString(10, price4);
        }
 
        String vipprice = entity.getVipprice();
        if (vipprice != null) {
            stmt.bindString(11, vipprice);
        }
 
        String gpprice = entity.getGpprice();
        if (gpprice != null) {
            stmt.bindString(12, gpprice);
        }
 
        String glprice = entity.getGlprice();
        if (glprice != null) {
            stmt.bindString(13, glprice);
        }
 
        String specialprice = entity.getSpecialprice();
        if (specialprice != null) {
            stmt.bindString(14, specialprice);
        }
 
        String lowprice = entity.getLowprice();
        if (lowprice != null) {
            stmt.bindString(15, lowprice);
        }
 
        // unittype is unboxed and widened to long for bindLong, so no range is lost.
        Integer unittype = entity.getUnittype();
        if (unittype != null) {
            stmt.bindLong(16, unittype);
        }
 
        String lastprice = entity.getLastprice();
        if (lastprice != null) {
            stmt.bindString(17, lastprice);
        }
 
        String lasttime = entity.getLasttime();
        if (lasttime != null) {
            stmt.bindString(18, lasttime);
        }
 
        Integer billid = entity.getBillid();
        if (billid != null) {
            stmt.bindLong(19, billid);
        }
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(20, discount);
        }
 
        String discount2 = entity.getDiscount2();
        if (discount2 != null) {
            stmt.bindString(21, discount2);
        }
 
        String discount3 = entity.getDiscount3();
        if (discount3 != null) {
            stmt.bindString(22, discount3);
        }
 
        String discount4 = entity.getDiscount4();
        if (discount4 != null) {
            stmt.bindString(23, discount4);
        }
 
        String discount5 = entity.getDiscount5();
        if (discount5 != null) {
            stmt.bindString(24, discount5);
        }
 
        // modifydate goes through bindLong here, unlike the string date columns in other tables.
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(25, modifydate);
        }
 
        Integer Modyint = entity.getModyint();
        if (Modyint != null) {
            stmt.bindLong(26, Modyint);
        }
 
        // BYZD1 starts the final run of ten string parameters, 27 through 36.
        String BYZD1 = entity.getBYZD1();
        if (BYZD1 != null) {
            stmt.bindString(27, BYZD1);
        }
 
        String BYZD2 = entity.getBYZD2();
        if (BYZD2 != null) {
            stmt.bindString(28, BYZD2);
        }
 
        String BYZD3 = entity.getBYZD3();
        if (BYZD3 != null) {
            stmt.bindString(29, BYZD3);
        }
 
        String BYZD4 = entity.getBYZD4();
        if (BYZD4 != null) {
            stmt.bindString(30, BYZD4);
        }
 
        String BYZD5 = entity.getBYZD5();
        if (BYZD5 != null) {
            stmt.bindString(31, BYZD5);
        }
 
        String BYZD6 = entity.getBYZD6();
        if (BYZD6 != null) {
            stmt.bindString(32, BYZD6);
        }
 
        String BYZD7 = entity.getBYZD7();
        if (BYZD7 != null) {
            stmt.bindString(33, BYZD7);
        }
 
        String BYZD8 = entity.getBYZD8();
        if (BYZD8 != null) {
            stmt.bindString(34, BYZD8);
        }
 
        String BYZD9 = entity.getBYZD9();
        if (BYZD9 != null) {
            stmt.bindString(35, BYZD9);
        }
 
        // BYZD10 at parameter 36 is the last one; 36 parameters match the 36 columns in
        // createTable.
        String BYZD10 = entity.getBYZD10();
        if (BYZD10 != null) {
            stmt.bindString(36, BYZD10);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only column offset+0, where price_id sits. The isNull test keeps a NULL there as a
        // null key, because getLong alone would return 0 and could match a real row with id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Posprice readEntity(Cursor cursor, int offset) {
        // Reads column offset+i into constructor argument i in Properties order, testing isNull
        // first so that NULLs stay null instead of becoming 0. With offset 10, price_id comes from
        // column 10 and BYZD10 from column 45.
        Posprice entity = new Posprice( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // price_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // pos_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // p_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // u_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // retailprice
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // recprice
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // price1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // price2
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // price3
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // price4
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // vipprice
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // gpprice
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // glprice
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // specialprice
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // lowprice
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // unittype
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // lastprice
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // lasttime
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // billid
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // discount
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // discount2
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // discount3
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // discount4
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // discount5
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // modifydate
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // Modyint
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // BYZD1
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // BYZD2
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // BYZD3
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // BYZD4
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // BYZD5
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // BYZD6
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // BYZD7
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // BYZD8
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // BYZD9
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // BYZD10
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Posprice entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructing
        // readEntity; the two methods must change together when a column is added or moved.
        entity.setPrice_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPos_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setP_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setU_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setRetailprice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRecprice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrice1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPrice3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPrice4(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVipprice(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGpprice(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGlprice(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSpecialprice(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLowprice(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUnittype(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setLastprice(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLasttime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBillid(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setDiscount(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDiscount2(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDiscount3(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDiscount4(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDiscount5(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // A NULL MODIFYDATE sets modifydate to null, not 0, so callers must allow for a null
        // Integer.
        entity.setModifydate(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setModyint(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setBYZD1(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setBYZD2(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setBYZD3(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setBYZD4(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setBYZD5(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setBYZD6(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setBYZD7(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setBYZD8(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setBYZD9(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setBYZD10(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Posprice entity, long rowId) {
        // rowId is the id SQLite reports for the new row. Because PRICE_ID aliases the rowid, it
        // equals the stored price_id, so copying it keeps the entity in step with its row, e.g. a
        // null price_id becomes 42 after insert.
        entity.setPrice_id(rowId);
        // The same value is returned as the entity's key for the base class to use after the
        // insert.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Posprice entity) {
        // A null entity yields a null key instead of throwing a NullPointerException; a non-null
        // entity that has not been inserted and has no id set also returns null.
        if(entity != null) {
            return entity.getPrice_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class write into existing entity objects, which
        // updateKeyAfterInsert relies on to set price_id after an insert.
        return true;
    }
    
}
