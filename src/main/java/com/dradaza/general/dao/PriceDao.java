/*
 * Maps Price objects to rows of the SQLite table PRICE and back, on top of greenDAO's AbstractDao,
 * using the Long price_id column as the key. One fixed column order ties everything together:
 * Properties declares columns 0 to 38, createTable builds them in that order, bindValues writes
 * statement parameters 1 to 39, and both readEntity methods read cursor positions offset+0 to
 * offset+38. Callers create the table with createTable before any insert or query, and dropTable
 * removes it. After an insert, updateKeyAfterInsert copies the new row id into the entity, so
 * getKey returns it from then on.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Price;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table PRICE.
*/
public class PriceDao extends AbstractDao<Price, Long> {

    /**
     * Table name shared by the quoted identifier in createTable and dropTable; the index statement
     * in createTable names PRICE unquoted.
     */
    public static final String TABLENAME = "PRICE";

    /**
     * Properties of entity Price.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal and must match the position in the
         * CREATE TABLE statement, in the cursor reads and, plus one, in the bind indices. Only
         * Price_id is flagged as the primary key (true), so it is the one that maps to the Long
         * key type of this DAO.
         */
        public final static Property Price_id = new Property(0, Long.class, "price_id", true, "PRICE_ID");
        public final static Property P_id = new Property(1, Integer.class, "p_id", false, "P_ID");
        public final static Property U_id = new Property(2, Integer.class, "u_id", false, "U_ID");
        public final static Property Unittype = new Property(3, Integer.class, "unittype", false, "UNITTYPE");
        /**
         * From here to Discount10, every price, reprice, discount and special price is a String
         * stored as TEXT. Values are written and read back exactly as strings, so the DAO never
         * parses, rounds or validates them, and comparisons in queries on these columns are text
         * comparisons, not numeric ones.
         */
        public final static Property Retailprice = new Property(4, String.class, "retailprice", false, "RETAILPRICE");
        public final static Property Recprice = new Property(5, String.class, "recprice", false, "RECPRICE");
        public final static Property Price1 = new Property(6, String.class, "price1", false, "PRICE1");
        public final static Property Price2 = new Property(7, String.class, "price2", false, "PRICE2");
        public final static Property Price3 = new Property(8, String.class, "price3", false, "PRICE3");
        public final static Property Price4 = new Property(9, String.class, "price4", false, "PRICE4");
        public final static Property Price5 = new Property(10, String.class, "price5", false, "PRICE5");
        public final static Property Price6 = new Property(11, String.class, "price6", false, "PRICE6");
        public final static Property Price7 = new Property(12, String.class, "price7", false, "PRICE7");
        public final static Property Price8 = new Property(13, String.class, "price8", false, "PRICE8");
        public final static Property Price9 = new Property(14, String.class, "price9", false, "PRICE9");
        public final static Property Price10 = new Property(15, String.class, "price10", false, "PRICE10");
        public final static Property Reprice1 = new Property(16, String.class, "reprice1", false, "REPRICE1");
        public final static Property Reprice2 = new Property(17, String.class, "reprice2", false, "REPRICE2");
        public final static Property Reprice3 = new Property(18, String.class, "reprice3", false, "REPRICE3");
        public final static Property Reprice4 = new Property(19, String.class, "reprice4", false, "REPRICE4");
        public final static Property Reprice5 = new Property(20, String.class, "reprice5", false, "REPRICE5");
        public final static Property Reprice6 = new Property(21, String.class, "reprice6", false, "REPRICE6");
        public final static Property Gpprice = new Property(22, String.class, "gpprice", false, "GPPRICE");
        public final static Property Glprice = new Property(23, String.class, "glprice", false, "GLPRICE");
        public final static Property Specialprice = new Property(24, String.class, "specialprice", false, "SPECIALPRICE");
        public final static Property Lowprice = new Property(25, String.class, "lowprice", false, "LOWPRICE");
        public final static Property Retaillowprice = new Property(26, String.class, "retaillowprice", false, "RETAILLOWPRICE");
        public final static Property Vipprice = new Property(27, String.class, "vipprice", false, "VIPPRICE");
        public final static Property Discount1 = new Property(28, String.class, "discount1", false, "DISCOUNT1");
        public final static Property Discount2 = new Property(29, String.class, "discount2", false, "DISCOUNT2");
        public final static Property Discount3 = new Property(30, String.class, "discount3", false, "DISCOUNT3");
        public final static Property Discount4 = new Property(31, String.class, "discount4", false, "DISCOUNT4");
        public final static Property Discount5 = new Property(32, String.class, "discount5", false, "DISCOUNT5");
        public final static Property Discount6 = new Property(33, String.class, "discount6", false, "DISCOUNT6");
        public final static Property Discount7 = new Property(34, String.class, "discount7", false, "DISCOUNT7");
        public final static Property Discount8 = new Property(35, String.class, "discount8", false, "DISCOUNT8");
        public final static Property Discount9 = new Property(36, String.class, "discount9", false, "DISCOUNT9");
        public final static Property Discount10 = new Property(37, String.class, "discount10", false, "DISCOUNT10");
        /**
         * Modifydate is the last column (ordinal 38) and, like P_id, U_id and Unittype, is an
         * Integer. It is bound with bindLong and read back with getInt.
         */
        public final static Property Modifydate = new Property(38, Integer.class, "modifydate", false, "MODIFYDATE");
    };


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession.
     */
    public PriceDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also passes the owning DaoSession to AbstractDao.
     */
    public PriceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // One prefix serves both the table and the index, so calling this twice with ifNotExists
        // true does nothing the second time. With false, the second call fails because the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must stay in step with Properties, bindValues and readEntity.
        // Inserting a column in the middle would shift every later ordinal, bind index and cursor
        // offset. PRICE_ID is INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid,
        // so inserting a row with a NULL key gets an id assigned by the database.
        db.execSQL("CREATE TABLE " + constraint + "\"PRICE\" (" + //
                "\"PRICE_ID\" INTEGER PRIMARY KEY ," + // 0: price_id
                "\"P_ID\" INTEGER," + // 1: p_id
                "\"U_ID\" INTEGER," + // 2: u_id
                "\"UNITTYPE\" INTEGER," + // 3: unittype
                "\"RETAILPRICE\" TEXT," + // 4: retailprice
                "\"RECPRICE\" TEXT," + // 5: recprice
                "\"PRICE1\" TEXT," + // 6: price1
                "\"PRICE2\" TEXT," + // 7: price2
                "\"PRICE3\" TEXT," + // 8: price3
                "\"PRICE4\" TEXT," + // 9: price4
                "\"PRICE5\" TEXT," + // 10: price5
                "\"PRICE6\" TEXT," + // 11: price6
                "\"PRICE7\" TEXT," + // 12: price7
                "\"PRICE8\" TEXT," + // 13: price8
                "\"PRICE9\" TEXT," + // 14: price9
                "\"PRICE10\" TEXT," + // 15: price10
                "\"REPRICE1\" TEXT," + // 16: reprice1
                "\"REPRICE2\" TEXT," + // 17: reprice2
                "\"REPRICE3\" TEXT," + // 18: reprice3
                "\"REPRICE4\" TEXT," + // 19: reprice4
                "\"REPRICE5\" TEXT," + // 20: reprice5
                "\"REPRICE6\" TEXT," + // 21: reprice6
                "\"GPPRICE\" TEXT," + // 22: gpprice
                "\"GLPRICE\" TEXT," + // 23: glprice
                "\"SPECIALPRICE\" TEXT," + // 24: specialprice
                "\"LOWPRICE\" TEXT," + // 25: lowprice
                "\"RETAILLOWPRICE\" TEXT," + // 26: retaillowprice
                "\"VIPPRICE\" TEXT," + // 27: vipprice
                "\"DISCOUNT1\" TEXT," + // 28: discount1
                "\"DISCOUNT2\" TEXT," + // 29: discount2
                "\"DISCOUNT3\" TEXT," + // 30: discount3
                "\"DISCOUNT4\" TEXT," + // 31: discount4
                "\"DISCOUNT5\" TEXT," + // 32: discount5
                "\"DISCOUNT6\" TEXT," + // 33: discount6
                "\"DISCOUNT7\" TEXT," + // 34: discount7
                "\"DISCOUNT8\" TEXT," + // 35: discount8
                "\"DISCOUNT9\" TEXT," + // 36: discount9
                "\"DISCOUNT10\" TEXT," + // 37: discount10
                "\"MODIFYDATE\" INTEGER);"); // 38: modifydate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PRICE_PRICE_ID" +
                " ON PRICE" +
                " (\"PRICE_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws an SQLException from
        // execSQL. SQLite also drops the table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRICE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Price entity) {
        // The statement is reused from one entity to the next, and every null field below is
        // skipped rather than bound. Clearing first resets all 39 parameters to NULL, so a null
        // field is written as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null price_id leaves parameter 1 as NULL. Because PRICE_ID is INTEGER PRIMARY KEY,
        // SQLite then picks the row id itself, and updateKeyAfterInsert writes that id back into
        // the entity.
        Long price_id = entity.getPrice_id();
        if (price_id != null) {
            stmt.bindLong(1, price_id);
        }
 
        // Bind indices are 1-based while column ordinals are 0-based, so each index is the ordinal
        // plus one. Here p_id, ordinal 1, goes to parameter 2. The Integer is unboxed and widened
        // to long for bindLong.
        Integer p_id = entity.getP_id();
        if (p_id != null) {
            stmt.bindLong(2, p_id);
        }
 
        Integer u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindLong(3, u_id);
        }
 
        Integer unittype = entity.getUnittype();
        if (unittype != null) {
            stmt.bindLong(4, unittype);
        }
 
        // Text columns are bound with bindString without conversion. An empty string is stored as
        // an empty TEXT value, which is not the same as NULL.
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
 
        String price5 = entity.getPrice5();
        if (price5 != null) {
            stmt.bindString(11, price5);
        }
 
        String price6 = entity.getPrice6();
        if (price6 != null) {
            stmt.bindString(12, price6);
        }
 
        String price7 = entity.getPrice7();
        if (price7 != null) {
            stmt.bindString(13, price7);
        }
 
        String price8 = entity.getPrice8();
        if (price8 != null) {
            stmt.bindString(14, price8);
        }
 
        String price9 = entity.getPrice9();
        if (price9 != null) {
            stmt.bindString(15, price9);
        }
 
        // price10 (ordinal 15) goes to parameter 16, and the Reprice group continues straight
        // after it at parameter 17. Any gap or duplicate in this run would put values into the
        // wrong column, with no error raised.
        String price10 = entity.getPrice10();
        if (price10 != null) {
            stmt.bindString(16, price10);
        }
 
        String reprice1 = entity.getReprice1();
        if (reprice1 != null) {
            stmt.bindString(17, reprice1);
        }
 
        String reprice2 = entity.getReprice2();
        if (reprice2 != null) {
            stmt.bindString(18, reprice2);
        }
 
        String reprice3 = entity.getReprice3();
        if (reprice3 != null) {
            stmt.bindString(19, reprice3);
        }
 
        String reprice4 = entity.getReprice4();
        if (reprice4 != null) {
            stmt.bindString(20, reprice4);
        }
 
        String reprice5 = entity.getReprice5();
        if (reprice5 != null) {
            stmt.bindString(21, reprice5);
        }
 
        String reprice6 = entity.getReprice6();
        if (reprice6 != null) {
            stmt.bindString(22, reprice6);
        }
 
        String gpprice = entity.getGpprice();
        if (gpprice != null) {
            stmt.bindString(23, gpprice);
        }
 
        String glprice = entity.getGlprice();
        if (glprice != null) {
            stmt.bindString(24, glprice);
        }
 
        String specialprice = entity.getSpecialprice();
        if (specialprice != null) {
            stmt.bindString(25, specialprice);
        }
 
        String lowprice = entity.getLowprice();
        if (lowprice != null) {
            stmt.bindString(26, lowprice);
        }
 
        String retaillowprice = entity.getRetaillowprice();
        if (retaillowprice != null) {
            stmt.bindString(27, retaillowprice);
        }
 
        String vipprice = entity.getVipprice();
        if (vipprice != null) {
            stmt.bindString(28, vipprice);
        }
 
        // The ten discounts take parameters 29 to 38, matching ordinals 28 to 37. Example:
        // discount10 has ordinal 37 and is bound at 37 + 1 = 38.
        String discount1 = entity.getDiscount1();
        if (discount1 != null) {
            stmt.bindString(29, discount1);
        }
 
        String discount2 = entity.getDiscount2();
        if (discount2 != null) {
            stmt.bindString(30, discount2);
        }
 
        String discount3 = entity.getDiscount3();
        if (discount3 != null) {
            stmt.bindString(31, discount3);
        }
 
        String discount4 = entity.getDiscount4();
        if (discount4 != null) {
            stmt.bindString(32, discount4);
        }
 
        String discount5 = entity.getDiscount5();
        if (discount5 != null) {
            stmt.bindString(33, discount5);
        }
 
        String discount6 = entity.getDiscount6();
        if (discount6 != null) {
            stmt.bindString(34, discount6);
        }
 
        String discount7 = entity.getDiscount7();
        if (discount7 != null) {
            stmt.bindString(35, discount7);
        }
 
        String discount8 = entity.getDiscount8();
        if (discount8 != null) {
            stmt.bindString(36, discount8);
        }
 
        String discount9 = entity.getDiscount9();
        if (discount9 != null) {
            stmt.bindString(37, discount9);
        }
 
        String discount10 = entity.getDiscount10();
        if (discount10 != null) {
            stmt.bindString(38, discount10);
        }
 
        // The last parameter, 39, fills MODIFYDATE (ordinal 38), so the statement has one
        // parameter for each of the 39 columns.
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(39, modifydate);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor. Offset lets the Price
        // columns start later in a wider row: with offset 5, the key is read from cursor column 5.
        // A NULL there yields null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Price readEntity(Cursor cursor, int offset) {
        // Builds a new Price by passing all 39 values to its constructor. The argument order must
        // match that constructor's parameter order exactly. Since most arguments are Strings, a
        // mix-up among them would compile and silently swap fields. Each column is tested with
        // isNull first, because getInt and getLong return 0 for NULL, which could not be told
        // apart from a stored zero. Example: with offset 5, price1 (ordinal 6) is read from cursor
        // column 11.
        Price entity = new Price( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // price_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // p_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // u_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // unittype
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // retailprice
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // recprice
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // price1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // price2
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // price3
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // price4
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // price5
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // price6
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // price7
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // price8
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // price9
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // price10
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // reprice1
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // reprice2
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // reprice3
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // reprice4
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // reprice5
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // reprice6
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // gpprice
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // glprice
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // specialprice
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // lowprice
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // retaillowprice
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // vipprice
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // discount1
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // discount2
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // discount3
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // discount4
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // discount5
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // discount6
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // discount7
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // discount8
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // discount9
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // discount10
            cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38) // modifydate
        );
        // The returned object holds no link to the cursor, so the cursor can move on or be closed
        // afterwards.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Price entity, int offset) {
        // Refreshes an existing Price in place from the current cursor row, using the same offsets
        // as the constructor-based readEntity. Every field is overwritten, including the key, and
        // a NULL column sets the field to null rather than leaving the old value.
        entity.setPrice_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setP_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setU_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUnittype(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setRetailprice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRecprice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrice1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPrice3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPrice4(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPrice5(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPrice6(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPrice7(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPrice8(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPrice9(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPrice10(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setReprice1(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setReprice2(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setReprice3(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setReprice4(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setReprice5(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setReprice6(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setGpprice(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setGlprice(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSpecialprice(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLowprice(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRetaillowprice(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setVipprice(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDiscount1(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setDiscount2(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setDiscount3(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setDiscount4(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setDiscount5(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setDiscount6(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setDiscount7(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setDiscount8(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setDiscount9(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setDiscount10(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        // Modifydate is read with getInt, the same 32-bit range as the Integer field it fills.
        entity.setModifydate(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Price entity, long rowId) {
        // Called after an insert with the row id SQLite reported. Since PRICE_ID aliases the
        // rowid, this id is the primary key, and it is stored on the entity as well as returned.
        entity.setPrice_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Price entity) {
        // A null entity yields a null key instead of throwing. A saved entity returns its
        // price_id, and one never inserted with a key returns whatever getPrice_id holds, usually
        // null.
        if(entity != null) {
            return entity.getPrice_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports to AbstractDao that Price rows may be updated, so update calls are allowed for
        // this entity.
        return true;
    }
    
}
