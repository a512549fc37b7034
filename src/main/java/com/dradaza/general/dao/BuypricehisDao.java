/*
 * Maps Buypricehis records to the BUYPRICEHIS SQLite table through greenDAO's AbstractDao, but
 * without a primary key: the key type is Void and every key hook returns null. createTable lays
 * out 24 nullable columns, bindValues copies an entity's fields into a prepared statement, and the
 * two readEntity methods rebuild fields from a cursor row. All three rely on one fixed order,
 * where property ordinal n is statement parameter n+1 and cursor column offset+n. Because there is
 * no key, rows can be inserted and read back, but there is no key to look a single row up by.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Buypricehis;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table BUYPRICEHIS.
*/
public class BuypricehisDao extends AbstractDao<Buypricehis, Void> {

    /**
     * The SQL strings spell BUYPRICEHIS out literally instead of using this constant, so renaming
     * the table means changing createTable and dropTable too.
     */
    public static final String TABLENAME = "BUYPRICEHIS";

    /**
     * Properties of entity Buypricehis.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Every property is flagged false for primary key. Ordinals 0 to 23 set the order used by
         * createTable, bindValues and readEntity.
         */
        public final static Property C_id = new Property(0, Integer.class, "c_id", false, "C_ID");
        public final static Property P_id = new Property(1, Integer.class, "p_id", false, "P_ID");
        /**
         * c_id, p_id, unit_id and next_c_id are Integer properties in INTEGER columns. readEntity
         * uses getInt, so a stored value outside the int range is narrowed when it is read.
         */
        public final static Property Unit_id = new Property(2, Integer.class, "unit_id", false, "UNIT_ID");
        /**
         * Prices, quantities, discounts and tax values are String properties stored as TEXT. The
         * database keeps them exactly as given and compares them as text, so "10.5" sorts before
         * "9.0".
         */
        public final static Property Buyprice = new Property(3, String.class, "buyprice", false, "BUYPRICE");
        public final static Property Modifydate = new Property(4, Integer.class, "modifydate", false, "MODIFYDATE");
        public final static Property Quantity = new Property(5, String.class, "quantity", false, "QUANTITY");
        public final static Property Discount = new Property(6, String.class, "discount", false, "DISCOUNT");
        public final static Property Discountprice = new Property(7, String.class, "discountprice", false, "DISCOUNTPRICE");
        public final static Property Taxrate = new Property(8, String.class, "taxrate", false, "TAXRATE");
        public final static Property Taxprice = new Property(9, String.class, "taxprice", false, "TAXPRICE");
        public final static Property Next_c_id = new Property(10, Integer.class, "next_c_id", false, "NEXT_C_ID");
        public final static Property Tracetype = new Property(11, Integer.class, "tracetype", false, "TRACETYPE");
        public final static Property Comment = new Property(12, String.class, "comment", false, "COMMENT");
        public final static Property Y_id = new Property(13, Integer.class, "y_id", false, "Y_ID");
        /**
         * This property name is spelled Flag with a capital, unlike the others, and it maps to
         * column FLAG.
         */
        public final static Property Flag = new Property(14, Integer.class, "Flag", false, "FLAG");
        public final static Property Buydisrate = new Property(15, String.class, "buydisrate", false, "BUYDISRATE");
        public final static Property Buydisprice = new Property(16, String.class, "buydisprice", false, "BUYDISPRICE");
        public final static Property Buytaxrate = new Property(17, String.class, "buytaxrate", false, "BUYTAXRATE");
        public final static Property Buytaxprice = new Property(18, String.class, "buytaxprice", false, "BUYTAXPRICE");
        /**
         * BYZD1 to BYZD5 are five TEXT columns with the same name in Java and in SQL, and nothing
         * here gives them a meaning.
         */
        public final static Property BYZD1 = new Property(19, String.class, "BYZD1", false, "BYZD1");
        public final static Property BYZD2 = new Property(20, String.class, "BYZD2", false, "BYZD2");
        public final static Property BYZD3 = new Property(21, String.class, "BYZD3", false, "BYZD3");
        public final static Property BYZD4 = new Property(22, String.class, "BYZD4", false, "BYZD4");
        public final static Property BYZD5 = new Property(23, String.class, "BYZD5", false, "BYZD5");
    };


    public BuypricehisDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form also passes the DaoSession to the base class; neither constructor adds any
     * setup of its own.
     */
    public BuypricehisDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table does nothing; with false,
        // execSQL throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is a primary key and no index is created, so nothing stops duplicate rows. The
        // table has only SQLite's hidden rowid, which this class never reads.
        db.execSQL("CREATE TABLE " + constraint + "\"BUYPRICEHIS\" (" + //
                "\"C_ID\" INTEGER," + // 0: c_id
                "\"P_ID\" INTEGER," + // 1: p_id
                "\"UNIT_ID\" INTEGER," + // 2: unit_id
                "\"BUYPRICE\" TEXT," + // 3: buyprice
                "\"MODIFYDATE\" INTEGER," + // 4: modifydate
                "\"QUANTITY\" TEXT," + // 5: quantity
                "\"DISCOUNT\" TEXT," + // 6: discount
                "\"DISCOUNTPRICE\" TEXT," + // 7: discountprice
                "\"TAXRATE\" TEXT," + // 8: taxrate
                "\"TAXPRICE\" TEXT," + // 9: taxprice
                "\"NEXT_C_ID\" INTEGER," + // 10: next_c_id
                "\"TRACETYPE\" INTEGER," + // 11: tracetype
                "\"COMMENT\" TEXT," + // 12: comment
                "\"Y_ID\" INTEGER," + // 13: y_id
                "\"FLAG\" INTEGER," + // 14: Flag
                "\"BUYDISRATE\" TEXT," + // 15: buydisrate
                "\"BUYDISPRICE\" TEXT," + // 16: buydisprice
                "\"BUYTAXRATE\" TEXT," + // 17: buytaxrate
                "\"BUYTAXPRICE\" TEXT," + // 18: buytaxprice
                "\"BYZD1\" TEXT," + // 19: BYZD1
                "\"BYZD2\" TEXT," + // 20: BYZD2
                "\"BYZD3\" TEXT," + // 21: BYZD3
                "\"BYZD4\" TEXT," + // 22: BYZD4
                "\"BYZD5\" TEXT);"); // 23: BYZD5
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUYPRICEHIS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Buypricehis entity) {
        // Clearing first means each null field below leaves its parameter NULL, rather than a
        // value bound for a previous entity.
        stmt.clearBindings();
 
        Integer c_id = entity.getC_id();
        if (c_id != null) {
            // c_id goes to parameter 1, while readEntity reads it from offset + 0, and every later
            // field keeps that one-step gap.
            stmt.bindLong(1, c_id);
        }
 
        Integer p_id = entity.getP_id();
        if (p_id != null) {
            // p_id is optional like every column: a null leaves parameter 2 NULL, and it reads
            // back as null, not 0.
            stmt.bindLong(2, p_id);
        }
 
        Integer unit_id = entity.getUnit_id();
        if (unit_id != null) {
            stmt.bindLong(3, unit_id);
        }
 
        String buyprice = entity.getBuyprice();
        if (buyprice != null) {
            // buyprice is bound as a string, so a value such as "12.50" is stored as that exact
            // text.
            stmt.bindString(4, buyprice);
        }
 
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            // modifydate has ordinal 4 and binds at parameter 5, between text columns. Each index
            // here must match the Properties ordinals, or values land in the wrong columns.
            stmt.bindLong(5, modifydate);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(6, quantity);
        }
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(7, discount);
        }
 
        String discountprice = entity.getDiscountprice();
        if (discountprice != null) {
            stmt.bindString(8, discountprice);
        }
 
        String taxrate = entity.getTaxrate();
        if (taxrate != null) {
            stmt.bindString(9, taxrate);
        }
 
        String taxprice = entity.getTaxprice();
        if (taxprice != null) {
            stmt.bindString(10, taxprice);
        }
 
        Integer next_c_id = entity.getNext_c_id();
        if (next_c_id != null) {
            // next_c_id is an Integer, widened to long by bindLong and narrowed back by getInt
            // when it is read.
            stmt.bindLong(11, next_c_id);
        }
 
        Integer tracetype = entity.getTracetype();
        if (tracetype != null) {
            stmt.bindLong(12, tracetype);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(13, comment);
        }
 
        Integer y_id = entity.getY_id();
        if (y_id != null) {
            // y_id has ordinal 13 and binds at parameter 14, between comment and Flag.
            stmt.bindLong(14, y_id);
        }
 
        Integer Flag = entity.getFlag();
        if (Flag != null) {
            stmt.bindLong(15, Flag);
        }
 
        String buydisrate = entity.getBuydisrate();
        if (buydisrate != null) {
            stmt.bindString(16, buydisrate);
        }
 
        String buydisprice = entity.getBuydisprice();
        if (buydisprice != null) {
            stmt.bindString(17, buydisprice);
        }
 
        String buytaxrate = entity.getBuytaxrate();
        if (buytaxrate != null) {
            stmt.bindString(18, buytaxrate);
        }
 
        String buytaxprice = entity.getBuytaxprice();
        if (buytaxprice != null) {
            stmt.bindString(19, buytaxprice);
        }
 
        String BYZD1 = entity.getBYZD1();
        if (BYZD1 != null) {
            // BYZD1 to BYZD5 take the last five parameters, 20 to 24, matching ordinals 19 to 23.
            stmt.bindString(20, BYZD1);
        }
 
        String BYZD2 = entity.getBYZD2();
        if (BYZD2 != null) {
            stmt.bindString(21, BYZD2);
        }
 
        String BYZD3 = entity.getBYZD3();
        if (BYZD3 != null) {
            stmt.bindString(22, BYZD3);
        }
 
        String BYZD4 = entity.getBYZD4();
        if (BYZD4 != null) {
            stmt.bindString(23, BYZD4);
        }
 
        String BYZD5 = entity.getBYZD5();
        if (BYZD5 != null) {
            stmt.bindString(24, BYZD5);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no primary key there is nothing to read, so null is returned whatever the cursor
        // holds.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Buypricehis readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset to offset + 23, mapping SQL NULL to Java null.
        // The constructor arguments must stay in ordinal order, since many adjacent ones share a
        // type, such as taxrate and taxprice, and a swap would still compile.
        Buypricehis entity = new Buypricehis( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // c_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // p_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // unit_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // buyprice
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // modifydate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // quantity
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // discount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // discountprice
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // taxrate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // taxprice
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // next_c_id
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // tracetype
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // comment
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // y_id
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // Flag
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // buydisrate
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // buydisprice
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // buytaxrate
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // buytaxprice
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // BYZD1
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // BYZD2
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // BYZD3
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // BYZD4
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // BYZD5
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Buypricehis entity, int offset) {
        // Resets every field on an existing object, so a NULL column replaces a value the object
        // held before with null.
        entity.setC_id(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setP_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUnit_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        // buyprice comes back as the same text that was bound, for example "12.50", without any
        // numeric parsing.
        entity.setBuyprice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setModifydate(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setQuantity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDiscount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDiscountprice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTaxrate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTaxprice(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNext_c_id(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTracetype(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setComment(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setY_id(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setFlag(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setBuydisrate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBuydisprice(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBuytaxrate(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBuytaxprice(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBYZD1(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBYZD2(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setBYZD3(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setBYZD4(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // BYZD5 is read from offset + 23, the last column of this entity's block.
        entity.setBYZD5(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Buypricehis entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Buypricehis entity) {
        // Always null, whether or not entity is null, so no entity has a key to be told apart or
        // looked up by.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
