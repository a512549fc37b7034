/*
 * Maps WebAPP_billdetail objects to the 40-column WEB_APP_BILLDETAIL table through greenDAO's
 * AbstractDao, keyed by the Long id stored in column _id. One column order, fixed by the
 * Properties ordinals 0 to 39, is shared by createTable, bindValues and both readEntity methods:
 * ordinal n is bound at statement index n+1 and read from cursor column offset+n. Inserts go
 * through bindValues, and updateKeyAfterInsert then stores the new row id in the object. Reads go
 * through readEntity, which either builds a fresh object or refills an existing one. DaoMaster
 * creates, drops and registers this DAO together with the two others in its schema.
 */
package com.dradaza.master.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.master.bean.WebAPP_billdetail;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table WEB_APP_BILLDETAIL.
*/
public class WebAPP_billdetailDao extends AbstractDao<WebAPP_billdetail, Long> {

    /**
     * The table name is WEB_APP_BILLDETAIL, not the class name. createTable and dropTable repeat
     * it in quotes, so a rename must change all three.
     */
    public static final String TABLENAME = "WEB_APP_BILLDETAIL";

    /**
     * Properties of entity WebAPP_billdetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Unlike the other tables here, the key property maps to a column named _id. Raw SQL must
         * use _id, while QueryBuilder code can go through this Property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Billdate is TEXT, so ORDER BY and range conditions compare it as text. Only a
         * fixed-width format sorts in time order.
         */
        public final static Property Billdate = new Property(1, String.class, "billdate", false, "BILLDATE");
        public final static Property Billnumber = new Property(2, String.class, "billnumber", false, "BILLNUMBER");
        /**
         * Integer fields such as Billtype are bound with bindLong and read with getInt, so their
         * values are expected to stay within the int range.
         */
        public final static Property Billtype = new Property(3, Integer.class, "billtype", false, "BILLTYPE");
        public final static Property A_id = new Property(4, Integer.class, "a_id", false, "A_ID");
        public final static Property A_name = new Property(5, String.class, "a_name", false, "A_NAME");
        /**
         * Multia_id, Multia_name and Multia_total are three independent TEXT columns. Nothing in
         * this DAO checks that their contents agree.
         */
        public final static Property Multia_id = new Property(6, String.class, "multia_id", false, "MULTIA_ID");
        public final static Property Multia_name = new Property(7, String.class, "multia_name", false, "MULTIA_NAME");
        public final static Property Multia_total = new Property(8, String.class, "multia_total", false, "MULTIA_TOTAL");
        public final static Property C_id = new Property(9, Integer.class, "c_id", false, "C_ID");
        public final static Property C_name = new Property(10, String.class, "c_name", false, "C_NAME");
        /**
         * Id columns such as E_ID, D_ID, SOUT_ID and SIN_ID are plain INTEGER values with no
         * foreign key declared, so no row in another table has to exist for them.
         */
        public final static Property E_id = new Property(11, Integer.class, "e_id", false, "E_ID");
        public final static Property E_name = new Property(12, String.class, "e_name", false, "E_NAME");
        public final static Property D_id = new Property(13, Integer.class, "d_id", false, "D_ID");
        public final static Property D_name = new Property(14, String.class, "d_name", false, "D_NAME");
        public final static Property Sout_id = new Property(15, Integer.class, "sout_id", false, "SOUT_ID");
        public final static Property Sout_name = new Property(16, String.class, "sout_name", false, "SOUT_NAME");
        public final static Property Sin_id = new Property(17, Integer.class, "sin_id", false, "SIN_ID");
        public final static Property Sin_name = new Property(18, String.class, "sin_name", false, "SIN_NAME");
        /**
         * Auditman and Inputman are Integer columns, not names. Both are nullable, like every
         * non-key column.
         */
        public final static Property Auditman = new Property(19, Integer.class, "auditman", false, "AUDITMAN");
        public final static Property Inputman = new Property(20, Integer.class, "inputman", false, "INPUTMAN");
        public final static Property Y_id = new Property(21, Integer.class, "y_id", false, "Y_ID");
        /**
         * Quantity and the three money fields after it are Strings stored as TEXT, so SQL
         * comparisons and ORDER BY treat them as text. For example, '10' sorts before '9'. Cast
         * them in SQL before comparing them as numbers.
         */
        public final static Property Quantity = new Property(22, String.class, "quantity", false, "QUANTITY");
        public final static Property Ysmoney = new Property(23, String.class, "ysmoney", false, "YSMONEY");
        public final static Property Ssmoney = new Property(24, String.class, "ssmoney", false, "SSMONEY");
        public final static Property Disprice = new Property(25, String.class, "disprice", false, "DISPRICE");
        public final static Property Comment = new Property(26, String.class, "comment", false, "COMMENT");
        public final static Property Accountdb = new Property(27, String.class, "accountdb", false, "ACCOUNTDB");
        /**
         * The property name is Producttype with a capital P, unlike its neighbours. The entity
         * accessors are getProducttype and setProducttype, and the column is PRODUCTTYPE.
         */
        public final static Property Producttype = new Property(28, String.class, "Producttype", false, "PRODUCTTYPE");
        /**
         * Billjson is an ordinary TEXT column. This DAO stores whatever string the entity holds
         * without parsing it.
         */
        public final static Property Billjson = new Property(29, String.class, "billjson", false, "BILLJSON");
        /**
         * Isupload, Uploaddate, Packageid, Billguid and Uploadcount are written only from the
         * entity's own fields. No code here sets or changes them on insert.
         */
        public final static Property Isupload = new Property(30, Integer.class, "isupload", false, "ISUPLOAD");
        public final static Property Uploaddate = new Property(31, String.class, "uploaddate", false, "UPLOADDATE");
        public final static Property Packageid = new Property(32, String.class, "packageid", false, "PACKAGEID");
        public final static Property Billguid = new Property(33, String.class, "billguid", false, "BILLGUID");
        public final static Property Uploadcount = new Property(34, Integer.class, "uploadcount", false, "UPLOADCOUNT");
        /**
         * BYZD1 to BYZD5 take ordinals 35 to 39, so they bind at indexes 36 to 40 and read from
         * columns offset+35 to offset+39.
         */
        public final static Property BYZD1 = new Property(35, String.class, "BYZD1", false, "BYZD1");
        public final static Property BYZD2 = new Property(36, String.class, "BYZD2", false, "BYZD2");
        public final static Property BYZD3 = new Property(37, String.class, "BYZD3", false, "BYZD3");
        public final static Property BYZD4 = new Property(38, String.class, "BYZD4", false, "BYZD4");
        public final static Property BYZD5 = new Property(39, String.class, "BYZD5", false, "BYZD5");
    };


    public WebAPP_billdetailDao(DaoConfig config) {
        super(config);
    }
    
    public WebAPP_billdetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists, even if
        // its columns differ from these 40. No index beyond the key is created.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse an _id, even one freed by a delete, and it
        // records the highest used value in the sqlite_sequence table. The column order here must
        // stay aligned with the Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"WEB_APP_BILLDETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BILLDATE\" TEXT," + // 1: billdate
                "\"BILLNUMBER\" TEXT," + // 2: billnumber
                "\"BILLTYPE\" INTEGER," + // 3: billtype
                "\"A_ID\" INTEGER," + // 4: a_id
                "\"A_NAME\" TEXT," + // 5: a_name
                "\"MULTIA_ID\" TEXT," + // 6: multia_id
                "\"MULTIA_NAME\" TEXT," + // 7: multia_name
                "\"MULTIA_TOTAL\" TEXT," + // 8: multia_total
                "\"C_ID\" INTEGER," + // 9: c_id
                "\"C_NAME\" TEXT," + // 10: c_name
                "\"E_ID\" INTEGER," + // 11: e_id
                "\"E_NAME\" TEXT," + // 12: e_name
                "\"D_ID\" INTEGER," + // 13: d_id
                "\"D_NAME\" TEXT," + // 14: d_name
                "\"SOUT_ID\" INTEGER," + // 15: sout_id
                "\"SOUT_NAME\" TEXT," + // 16: sout_name
                "\"SIN_ID\" INTEGER," + // 17: sin_id
                "\"SIN_NAME\" TEXT," + // 18: sin_name
                "\"AUDITMAN\" INTEGER," + // 19: auditman
                "\"INPUTMAN\" INTEGER," + // 20: inputman
                "\"Y_ID\" INTEGER," + // 21: y_id
                "\"QUANTITY\" TEXT," + // 22: quantity
                "\"YSMONEY\" TEXT," + // 23: ysmoney
                "\"SSMONEY\" TEXT," + // 24: ssmoney
                "\"DISPRICE\" TEXT," + // 25: disprice
                "\"COMMENT\" TEXT," + // 26: comment
                "\"ACCOUNTDB\" TEXT," + // 27: accountdb
                "\"PRODUCTTYPE\" TEXT," + // 28: Producttype
                "\"BILLJSON\" TEXT," + // 29: billjson
                "\"ISUPLOAD\" INTEGER," + // 30: isupload
                "\"UPLOADDATE\" TEXT," + // 31: uploaddate
                "\"PACKAGEID\" TEXT," + // 32: packageid
                "\"BILLGUID\" TEXT," + // 33: billguid
                "\"UPLOADCOUNT\" INTEGER," + // 34: uploadcount
                "\"BYZD1\" TEXT," + // 35: BYZD1
                "\"BYZD2\" TEXT," + // 36: BYZD2
                "\"BYZD3\" TEXT," + // 37: BYZD3
                "\"BYZD4\" TEXT," + // 38: BYZD4
                "\"BYZD5\" TEXT);"); // 39: BYZD5
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With IF EXISTS, dropping an absent table does nothing; without it, the statement throws.
        // A successful drop removes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEB_APP_BILLDETAIL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, WebAPP_billdetail entity) {
        // Bindings stay on an SQLiteStatement between executions. Clearing them first means every
        // field skipped below for being null is written as SQL NULL, not a value from the previous
        // entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite assigns _id. With AUTOINCREMENT it is
        // one above the largest ever used: for example, 6 after ids 1 to 5 were inserted, even if
        // 5 was deleted since.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String billdate = entity.getBilldate();
        if (billdate != null) {
            stmt.bindString(2, billdate);
        }
 
        String billnumber = entity.getBillnumber();
        if (billnumber != null) {
            stmt.bindString(3, billnumber);
        }
 
        Integer billtype = entity.getBilltype();
        if (billtype != null) {
            // Billtype is ordinal 3, so it binds at index 4. Each field below follows the same
            // ordinal-plus-one rule.
            stmt.bindLong(4, billtype);
        }
 
        Integer a_id = entity.getA_id();
        if (a_id != null) {
            stmt.bindLong(5, a_id);
        }
 
        String a_name = entity.getA_name();
        if (a_name != null) {
            stmt.bindString(6, a_name);
        }
 
        String multia_id = entity.getMultia_id();
        if (multia_id != null) {
            stmt.bindString(7, multia_id);
        }
 
        String multia_name = entity.getMultia_name();
        if (multia_name != null) {
            stmt.bindString(8, multia_name);
        }
 
        String multia_total = entity.getMultia_total();
        if (multia_total != null) {
            stmt.bindString(9, multia_total);
        }
 
        Integer c_id = entity.getC_id();
        if (c_id != null) {
            stmt.bindLong(10, c_id);
        }
 
        String c_name = entity.getC_name();
        if (c_name != null) {
            stmt.bindString(11, c_name);
        }
 
        Integer e_id = entity.getE_id();
        if (e_id != null) {
            stmt.bindLong(12, e_id);
        }
 
        String e_name = entity.getE_name();
        if (e_name != null) {
            stmt.bindString(13, e_name);
        }
 
        Integer d_id = entity.getD_id();
        if (d_id != null) {
            stmt.bindLong(14, d_id);
        }
 
        String d_name = entity.getD_name();
        if (d_name != null) {
            stmt.bindString(15, d_name);
        }
 
        Integer sout_id = entity.getSout_id();
        if (sout_id != null) {
            stmt.bindLong(16, sout_id);
        }
 
        String sout_name = entity.getSout_name();
        if (sout_name != null) {
            stmt.bindString(17, sout_name);
        }
 
        Integer sin_id = entity.getSin_id();
        if (sin_id != null) {
            stmt.bindLong(18, sin_id);
        }
 
        String sin_name = entity.getSin_name();
        if (sin_name != null) {
            stmt.bindString(19, sin_name);
        }
 
        Integer auditman = entity.getAuditman();
        if (auditman != null) {
            stmt.bindLong(20, auditman);
        }
 
        Integer inputman = entity.getInputman();
        if (inputman != null) {
            stmt.bindLong(21, inputman);
        }
 
        Integer y_id = entity.getY_id();
        if (y_id != null) {
            stmt.bindLong(22, y_id);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            // Quantity and the amount strings are bound as text, which keeps the exact characters
            // given: 12.50 stays 12.50 rather than becoming 12.5.
            stmt.bindString(23, quantity);
        }
 
        String ysmoney = entity.getYsmoney();
        if (ysmoney != null) {
            stmt.bindString(24, ysmoney);
        }
 
        String ssmoney = entity.getSsmoney();
        if (ssmoney != null) {
            stmt.bindString(25, ssmoney);
        }
 
        String disprice = entity.getDisprice();
        if (disprice != null) {
            stmt.bindString(26, disprice);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(27, comment);
        }
 
        String accountdb = entity.getAccountdb();
        if (accountdb != null) {
            stmt.bindString(28, accountdb);
        }
 
        String Producttype = entity.getProducttype();
        if (Producttype != null) {
            // The local variable keeps the capitalised name Producttype. It binds at index 29,
            // which is ordinal 28 plus one.
            stmt.bindString(29, Producttype);
        }
 
        String billjson = entity.getBilljson();
        if (billjson != null) {
            // Billjson at index 30 is bound like any other string; its content is not inspected
            // here.
            stmt.bindString(30, billjson);
        }
 
        Integer isupload = entity.getIsupload();
        if (isupload != null) {
            stmt.bindLong(31, isupload);
        }
 
        String uploaddate = entity.getUploaddate();
        if (uploaddate != null) {
            // Uploaddate is stored as text like Billdate, with the same text ordering.
            stmt.bindString(32, uploaddate);
        }
 
        String packageid = entity.getPackageid();
        if (packageid != null) {
            stmt.bindString(33, packageid);
        }
 
        String billguid = entity.getBillguid();
        if (billguid != null) {
            // Billguid binds at index 34 as text. The table declares no UNIQUE rule on it, so
            // duplicate values are accepted.
            stmt.bindString(34, billguid);
        }
 
        Integer uploadcount = entity.getUploadcount();
        if (uploadcount != null) {
            // Uploadcount binds at index 35. A null count leaves the column NULL, not 0.
            stmt.bindLong(35, uploadcount);
        }
 
        String BYZD1 = entity.getBYZD1();
        if (BYZD1 != null) {
            stmt.bindString(36, BYZD1);
        }
 
        String BYZD2 = entity.getBYZD2();
        if (BYZD2 != null) {
            stmt.bindString(37, BYZD2);
        }
 
        String BYZD3 = entity.getBYZD3();
        if (BYZD3 != null) {
            stmt.bindString(38, BYZD3);
        }
 
        String BYZD4 = entity.getBYZD4();
        if (BYZD4 != null) {
            stmt.bindString(39, BYZD4);
        }
 
        String BYZD5 = entity.getBYZD5();
        if (BYZD5 != null) {
            // Index 40 is the last parameter and equals the column count. Adding a column means a
            // new Property, a CREATE TABLE entry, a bind here and a read in both readEntity
            // methods, all at the same position.
            stmt.bindString(40, BYZD5);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, and offset shifts that block. For
        // example, offset 40 reads _id from column 40 when this row's columns follow forty others.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WebAPP_billdetail readEntity(Cursor cursor, int offset) {
        // The forty arguments, in column order, must line up with the parameter order of the
        // WebAPP_billdetail constructor. Each isNull check keeps an SQL NULL as a Java null
        // instead of the 0 that getInt or getLong would return.
        WebAPP_billdetail entity = new WebAPP_billdetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // billdate
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // billnumber
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // billtype
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // a_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // a_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // multia_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // multia_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // multia_total
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // c_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // c_name
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // e_id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // e_name
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // d_id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // d_name
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // sout_id
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // sout_name
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // sin_id
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sin_name
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // auditman
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // inputman
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // y_id
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // quantity
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // ysmoney
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // ssmoney
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // disprice
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // comment
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // accountdb
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // Producttype
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // billjson
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // isupload
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // uploaddate
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // packageid
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // billguid
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // uploadcount
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // BYZD1
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // BYZD2
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // BYZD3
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // BYZD4
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39) // BYZD5
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WebAPP_billdetail entity, int offset) {
        // Refills an existing object from the row. All 40 fields are set, so a NULL column clears
        // whatever the object held.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBilldate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBillnumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Billtype is read from offset+3 with getInt, the reverse of the bindLong at index 4.
        entity.setBilltype(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setA_id(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setA_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMultia_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMultia_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMultia_total(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setC_id(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setC_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setE_id(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setE_name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setD_id(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setD_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSout_id(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setSout_name(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSin_id(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setSin_name(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAuditman(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setInputman(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setY_id(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setQuantity(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setYsmoney(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSsmoney(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDisprice(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setComment(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAccountdb(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // Reads column offset+28 into setProducttype, matching the ordinal of the Producttype
        // property.
        entity.setProducttype(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setBilljson(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setIsupload(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setUploaddate(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPackageid(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setBillguid(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // Uploadcount comes back through getInt, with NULL kept as null rather than 0.
        entity.setUploadcount(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setBYZD1(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setBYZD2(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setBYZD3(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setBYZD4(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // The last field read is offset+39, so the cursor must supply all 40 columns from offset
        // onward.
        entity.setBYZD5(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(WebAPP_billdetail entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, which SQLite makes the row id itself, so rowId is the exact
        // key. Storing it means getKey returns the new key for this object.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WebAPP_billdetail entity) {
        // A null entity gives a null key instead of a NullPointerException. An object not yet
        // inserted also gives null, through getId.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports that rows of this table may be updated through this DAO.
        return true;
    }
    
}
