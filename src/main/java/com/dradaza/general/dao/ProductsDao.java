/*
 * Maps Products objects to and from rows of the PRODUCTS SQLite table for greenDAO's AbstractDao,
 * which calls the overridden hooks below when it writes entities and reads query results. A single
 * fixed order of 75 columns, from ID at 0 to BYZD10 at 74, runs through every member: the
 * Properties ordinals, the column list in createTable, the 1-based parameter indexes in bindValues
 * and the cursor offsets in both readEntity methods. A column added, removed or moved must
 * therefore be changed in all four places together. Writes go from the entity through bindValues
 * into a compiled statement, and reads go from a cursor row through readEntity, with readKey used
 * when only the ID is needed. After an insert, updateKeyAfterInsert writes the new row ID back
 * into the entity so that getKey returns it from then on.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Products;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table PRODUCTS.
*/
public class ProductsDao extends AbstractDao<Products, Long> {

    /**
     * The SQL in createTable, dropTable and the index statement spells the table name out as
     * literals instead of using this constant, so renaming the table means editing each of those
     * strings as well as this value.
     */
    public static final String TABLENAME = "PRODUCTS";

    /**
     * Properties of entity Products.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, an entity property name, a primary-key flag
         * and a column name. The ordinal is also the column's position in createTable and the
         * cursor index read at offset plus ordinal, and bindValues binds the property at ordinal
         * plus 1. ID is the only entry flagged as the primary key, which matches its INTEGER
         * PRIMARY KEY column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        /**
         * class_id and parent_id are declared as String and stored as TEXT, so comparisons and
         * ORDER BY on them in queries follow text rules rather than numeric ones: "10" sorts
         * before "9".
         */
        public final static Property Class_id = new Property(1, String.class, "class_id", false, "CLASS_ID");
        public final static Property Parent_id = new Property(2, String.class, "parent_id", false, "PARENT_ID");
        /**
         * Integer-typed properties map to INTEGER columns. They are written with bindLong and read
         * back with getInt, so they are expected to hold values within the int range; a larger
         * number written by other SQL would not come back unchanged.
         */
        public final static Property Child_number = new Property(3, Integer.class, "child_number", false, "CHILD_NUMBER");
        public final static Property Child_count = new Property(4, Integer.class, "child_count", false, "CHILD_COUNT");
        public final static Property Child = new Property(5, Integer.class, "child", false, "CHILD");
        public final static Property Serial_number = new Property(6, String.class, "serial_number", false, "SERIAL_NUMBER");
        /**
         * name is a plain nullable String. Nothing in this DAO requires it to be present or
         * unique, and the only index on the table covers ID.
         */
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
        public final static Property Deleted = new Property(8, Integer.class, "deleted", false, "DELETED");
        public final static Property Isbuy = new Property(9, Integer.class, "isbuy", false, "ISBUY");
        public final static Property Alias = new Property(10, String.class, "alias", false, "ALIAS");
        public final static Property Standard = new Property(11, String.class, "standard", false, "STANDARD");
        public final static Property Modal = new Property(12, String.class, "modal", false, "MODAL");
        public final static Property Permitcode = new Property(13, String.class, "permitcode", false, "PERMITCODE");
        public final static Property Trademark = new Property(14, String.class, "trademark", false, "TRADEMARK");
        public final static Property Barcode = new Property(15, String.class, "barcode", false, "BARCODE");
        public final static Property Comment = new Property(16, String.class, "comment", false, "COMMENT");
        public final static Property Pinyin = new Property(17, String.class, "pinyin", false, "PINYIN");
        /**
         * modifydate is an Integer column. The DAO stores and returns the raw number and applies
         * no date conversion in either direction.
         */
        public final static Property Modifydate = new Property(18, Integer.class, "modifydate", false, "MODIFYDATE");
        public final static Property Makearea = new Property(19, String.class, "makearea", false, "MAKEAREA");
        /**
         * A field named Property sits next to the Property type. Java keeps type names and field
         * names apart, so the declarations that follow still resolve Property to the type wherever
         * it appears in a type position.
         */
        public final static Property Property = new Property(20, Integer.class, "property", false, "PROPERTY");
        public final static Property Unit1_id = new Property(21, Integer.class, "unit1_id", false, "UNIT1_ID");
        public final static Property Unit2_id = new Property(22, Integer.class, "unit2_id", false, "UNIT2_ID");
        public final static Property Unit3_id = new Property(23, Integer.class, "unit3_id", false, "UNIT3_ID");
        public final static Property Unit4_id = new Property(24, Integer.class, "unit4_id", false, "UNIT4_ID");
        /**
         * Float properties map to REAL columns. bindValues widens them to double and readEntity
         * narrows them back with getFloat, so each stored value carries float precision: 0.1f is
         * written as 0.10000000149011612 and read back as 0.1f.
         */
        public final static Property Rate2 = new Property(25, Float.class, "rate2", false, "RATE2");
        public final static Property Rate3 = new Property(26, Float.class, "rate3", false, "RATE3");
        public final static Property Rate4 = new Property(27, Float.class, "rate4", false, "RATE4");
        /**
         * The price fields are Strings stored as TEXT. This DAO does no numeric parsing or
         * rounding on them, and whatever text the entity holds is written and read back verbatim.
         */
        public final static Property Price = new Property(28, String.class, "price", false, "PRICE");
        public final static Property Price1 = new Property(29, String.class, "price1", false, "PRICE1");
        public final static Property Price2 = new Property(30, String.class, "price2", false, "PRICE2");
        public final static Property Price3 = new Property(31, String.class, "price3", false, "PRICE3");
        public final static Property Validmonth = new Property(32, Integer.class, "validmonth", false, "VALIDMONTH");
        public final static Property Validday = new Property(33, Integer.class, "validday", false, "VALIDDAY");
        public final static Property Firstcheck = new Property(34, Integer.class, "firstcheck", false, "FIRSTCHECK");
        public final static Property Validcheck = new Property(35, Integer.class, "validcheck", false, "VALIDCHECK");
        public final static Property Otcflag = new Property(36, String.class, "otcflag", false, "OTCFLAG");
        public final static Property Gspflag = new Property(37, String.class, "gspflag", false, "GSPFLAG");
        public final static Property Medtype = new Property(38, String.class, "medtype", false, "MEDTYPE");
        public final static Property Costmethod = new Property(39, Integer.class, "costmethod", false, "COSTMETHOD");
        public final static Property Engname = new Property(40, String.class, "engname", false, "ENGNAME");
        public final static Property Chemname = new Property(41, String.class, "chemname", false, "CHEMNAME");
        public final static Property Latinname = new Property(42, String.class, "latinname", false, "LATINNAME");
        public final static Property Maintaintype = new Property(43, Integer.class, "maintaintype", false, "MAINTAINTYPE");
        public final static Property Maintainday = new Property(44, Integer.class, "maintainday", false, "MAINTAINDAY");
        public final static Property Deduct = new Property(45, String.class, "deduct", false, "DEDUCT");
        public final static Property Otctype = new Property(46, Integer.class, "otctype", false, "OTCTYPE");
        /**
         * Unlike the lower-case names around it, the GMP property keeps its upper-case spelling,
         * and its entity accessors are getGMP and setGMP.
         */
        public final static Property GMP = new Property(47, Integer.class, "GMP", false, "GMP");
        public final static Property Gross = new Property(48, String.class, "gross", false, "GROSS");
        public final static Property R_id = new Property(49, Integer.class, "r_id", false, "R_ID");
        public final static Property Packstd = new Property(50, String.class, "packstd", false, "PACKSTD");
        public final static Property Storagecon = new Property(51, String.class, "storagecon", false, "STORAGECON");
        public final static Property Taxrate = new Property(52, String.class, "taxrate", false, "TAXRATE");
        public final static Property Snmanage = new Property(53, Integer.class, "snmanage", false, "SNMANAGE");
        public final static Property Mainprovider = new Property(54, Integer.class, "mainprovider", false, "MAINPROVIDER");
        public final static Property Truckage1 = new Property(55, String.class, "truckage1", false, "TRUCKAGE1");
        public final static Property Truckage2 = new Property(56, String.class, "truckage2", false, "TRUCKAGE2");
        public final static Property Sizegroupid = new Property(57, Integer.class, "sizegroupid", false, "SIZEGROUPID");
        public final static Property Colorgroupid = new Property(58, Integer.class, "colorgroupid", false, "COLORGROUPID");
        /**
         * stopuse is stored as a plain Integer. No query or filter here uses it, so rows are read
         * and written the same way whatever its value.
         */
        public final static Property Stopuse = new Property(59, Integer.class, "stopuse", false, "STOPUSE");
        public final static Property Pricemode = new Property(60, Integer.class, "pricemode", false, "PRICEMODE");
        public final static Property Batchnomanage = new Property(61, Integer.class, "batchnomanage", false, "BATCHNOMANAGE");
        public final static Property Isusebatch = new Property(62, Integer.class, "isusebatch", false, "ISUSEBATCH");
        public final static Property Isposretailprice = new Property(63, Integer.class, "isposretailprice", false, "ISPOSRETAILPRICE");
        public final static Property Thflag = new Property(64, Integer.class, "thflag", false, "THFLAG");
        /**
         * BYZD1 to BYZD10 are ten String columns at ordinals 65 to 74. They are bound at parameter
         * indexes 66 to 75.
         */
        public final static Property BYZD1 = new Property(65, String.class, "BYZD1", false, "BYZD1");
        public final static Property BYZD2 = new Property(66, String.class, "BYZD2", false, "BYZD2");
        public final static Property BYZD3 = new Property(67, String.class, "BYZD3", false, "BYZD3");
        public final static Property BYZD4 = new Property(68, String.class, "BYZD4", false, "BYZD4");
        public final static Property BYZD5 = new Property(69, String.class, "BYZD5", false, "BYZD5");
        public final static Property BYZD6 = new Property(70, String.class, "BYZD6", false, "BYZD6");
        public final static Property BYZD7 = new Property(71, String.class, "BYZD7", false, "BYZD7");
        public final static Property BYZD8 = new Property(72, String.class, "BYZD8", false, "BYZD8");
        public final static Property BYZD9 = new Property(73, String.class, "BYZD9", false, "BYZD9");
        /**
         * BYZD10 has the highest ordinal, 74, so one row spans 75 columns. A new property would
         * take ordinal 75, position 75 in createTable, bind index 76 in bindValues and cursor
         * index offset plus 75 in both readEntity methods.
         */
        public final static Property BYZD10 = new Property(74, String.class, "BYZD10", false, "BYZD10");
    };


    /**
     * Passes only the configuration to AbstractDao. This class has no instance fields, so every
     * other member works from what the base class holds plus its arguments.
     */
    public ProductsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Works like the other constructor but also hands the owning DaoSession to the base class.
     * Nothing in this class reads the session directly.
     */
    public ProductsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix serves both the table and the index statement. Passing true makes the
        // whole method rerunnable against an existing schema. Passing false makes the first
        // execSQL throw if PRODUCTS already exists, and the index statement is then never reached.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each column's SQL type follows its property's Java type: Long and Integer become
        // INTEGER, Float becomes REAL and String becomes TEXT. ID is declared INTEGER PRIMARY KEY,
        // which in SQLite makes it the rowid, so inserting a NULL ID lets SQLite choose the next
        // value. Column names are double-quoted throughout, which keeps names such as COMMENT
        // usable as plain identifiers.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCTS\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CLASS_ID\" TEXT," + // 1: class_id
                "\"PARENT_ID\" TEXT," + // 2: parent_id
                "\"CHILD_NUMBER\" INTEGER," + // 3: child_number
                "\"CHILD_COUNT\" INTEGER," + // 4: child_count
                "\"CHILD\" INTEGER," + // 5: child
                "\"SERIAL_NUMBER\" TEXT," + // 6: serial_number
                "\"NAME\" TEXT," + // 7: name
                "\"DELETED\" INTEGER," + // 8: deleted
                "\"ISBUY\" INTEGER," + // 9: isbuy
                "\"ALIAS\" TEXT," + // 10: alias
                "\"STANDARD\" TEXT," + // 11: standard
                "\"MODAL\" TEXT," + // 12: modal
                "\"PERMITCODE\" TEXT," + // 13: permitcode
                "\"TRADEMARK\" TEXT," + // 14: trademark
                "\"BARCODE\" TEXT," + // 15: barcode
                "\"COMMENT\" TEXT," + // 16: comment
                "\"PINYIN\" TEXT," + // 17: pinyin
                "\"MODIFYDATE\" INTEGER," + // 18: modifydate
                "\"MAKEAREA\" TEXT," + // 19: makearea
                "\"PROPERTY\" INTEGER," + // 20: property
                "\"UNIT1_ID\" INTEGER," + // 21: unit1_id
                "\"UNIT2_ID\" INTEGER," + // 22: unit2_id
                "\"UNIT3_ID\" INTEGER," + // 23: unit3_id
                "\"UNIT4_ID\" INTEGER," + // 24: unit4_id
                "\"RATE2\" REAL," + // 25: rate2
                "\"RATE3\" REAL," + // 26: rate3
                "\"RATE4\" REAL," + // 27: rate4
                "\"PRICE\" TEXT," + // 28: price
                "\"PRICE1\" TEXT," + // 29: price1
                "\"PRICE2\" TEXT," + // 30: price2
                "\"PRICE3\" TEXT," + // 31: price3
                "\"VALIDMONTH\" INTEGER," + // 32: validmonth
                "\"VALIDDAY\" INTEGER," + // 33: validday
                "\"FIRSTCHECK\" INTEGER," + // 34: firstcheck
                "\"VALIDCHECK\" INTEGER," + // 35: validcheck
                "\"OTCFLAG\" TEXT," + // 36: otcflag
                "\"GSPFLAG\" TEXT," + // 37: gspflag
                "\"MEDTYPE\" TEXT," + // 38: medtype
                "\"COSTMETHOD\" INTEGER," + // 39: costmethod
                "\"ENGNAME\" TEXT," + // 40: engname
                "\"CHEMNAME\" TEXT," + // 41: chemname
                "\"LATINNAME\" TEXT," + // 42: latinname
                "\"MAINTAINTYPE\" INTEGER," + // 43: maintaintype
                "\"MAINTAINDAY\" INTEGER," + // 44: maintainday
                "\"DEDUCT\" TEXT," + // 45: deduct
                "\"OTCTYPE\" INTEGER," + // 46: otctype
                "\"GMP\" INTEGER," + // 47: GMP
                "\"GROSS\" TEXT," + // 48: gross
                "\"R_ID\" INTEGER," + // 49: r_id
                "\"PACKSTD\" TEXT," + // 50: packstd
                "\"STORAGECON\" TEXT," + // 51: storagecon
                "\"TAXRATE\" TEXT," + // 52: taxrate
                "\"SNMANAGE\" INTEGER," + // 53: snmanage
                "\"MAINPROVIDER\" INTEGER," + // 54: mainprovider
                "\"TRUCKAGE1\" TEXT," + // 55: truckage1
                "\"TRUCKAGE2\" TEXT," + // 56: truckage2
                "\"SIZEGROUPID\" INTEGER," + // 57: sizegroupid
                "\"COLORGROUPID\" INTEGER," + // 58: colorgroupid
                "\"STOPUSE\" INTEGER," + // 59: stopuse
                "\"PRICEMODE\" INTEGER," + // 60: pricemode
                "\"BATCHNOMANAGE\" INTEGER," + // 61: batchnomanage
                "\"ISUSEBATCH\" INTEGER," + // 62: isusebatch
                "\"ISPOSRETAILPRICE\" INTEGER," + // 63: isposretailprice
                "\"THFLAG\" INTEGER," + // 64: thflag
                "\"BYZD1\" TEXT," + // 65: BYZD1
                "\"BYZD2\" TEXT," + // 66: BYZD2
                "\"BYZD3\" TEXT," + // 67: BYZD3
                "\"BYZD4\" TEXT," + // 68: BYZD4
                "\"BYZD5\" TEXT," + // 69: BYZD5
                "\"BYZD6\" TEXT," + // 70: BYZD6
                "\"BYZD7\" TEXT," + // 71: BYZD7
                "\"BYZD8\" TEXT," + // 72: BYZD8
                "\"BYZD9\" TEXT," + // 73: BYZD9
                "\"BYZD10\" TEXT);"); // 74: BYZD10
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PRODUCTS_ID" +
                " ON PRODUCTS" +
                " (\"ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // In SQLite, dropping the table also removes IDX_PRODUCTS_ID. With ifExists false the
        // statement throws when PRODUCTS is missing; with true it does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCTS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Products entity) {
        // Bindings on a compiled statement persist until they are cleared, and every field below
        // is bound only when it is non-null. Clearing first leaves each skipped parameter as NULL
        // instead of the value a previous entity bound on the same statement.
        stmt.clearBindings();
 
        // Statement parameters are 1-based, so each field binds at its Properties ordinal plus 1:
        // id has ordinal 0 and goes to index 1.
        Long id = entity.getId();
        // A null id stays unbound and is therefore NULL. On an insert, SQLite then assigns the
        // next rowid to the INTEGER PRIMARY KEY column, and updateKeyAfterInsert copies that
        // number back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String class_id = entity.getClass_id();
        if (class_id != null) {
            // Only null is skipped, so an empty class_id is still bound and stored as an empty
            // TEXT value, which SQL treats differently from NULL in IS NULL tests.
            stmt.bindString(2, class_id);
        }
 
        String parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindString(3, parent_id);
        }
 
        Integer child_number = entity.getChild_number();
        if (child_number != null) {
            // The Integer unboxes and widens to long for bindLong, so every int value, including
            // negative ones, is stored exactly.
            stmt.bindLong(4, child_number);
        }
 
        Integer child_count = entity.getChild_count();
        if (child_count != null) {
            stmt.bindLong(5, child_count);
        }
 
        Integer child = entity.getChild();
        if (child != null) {
            stmt.bindLong(6, child);
        }
 
        String serial_number = entity.getSerial_number();
        if (serial_number != null) {
            stmt.bindString(7, serial_number);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            // deleted is stored exactly as given. This DAO does not limit it to 0 or 1 and does
            // not filter rows by it.
            stmt.bindLong(9, deleted);
        }
 
        Integer isbuy = entity.getIsbuy();
        if (isbuy != null) {
            stmt.bindLong(10, isbuy);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(11, alias);
        }
 
        String standard = entity.getStandard();
        if (standard != null) {
            stmt.bindString(12, standard);
        }
 
        String modal = entity.getModal();
        if (modal != null) {
            stmt.bindString(13, modal);
        }
 
        String permitcode = entity.getPermitcode();
        if (permitcode != null) {
            stmt.bindString(14, permitcode);
        }
 
        String trademark = entity.getTrademark();
        if (trademark != null) {
            stmt.bindString(15, trademark);
        }
 
        String barcode = entity.getBarcode();
        if (barcode != null) {
            stmt.bindString(16, barcode);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(17, comment);
        }
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(18, pinyin);
        }
 
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            // modifydate binds as a plain integer with no date conversion, which mirrors the
            // getInt read in readEntity.
            stmt.bindLong(19, modifydate);
        }
 
        String makearea = entity.getMakearea();
        if (makearea != null) {
            stmt.bindString(20, makearea);
        }
 
        Integer property = entity.getProperty();
        if (property != null) {
            stmt.bindLong(21, property);
        }
 
        Integer unit1_id = entity.getUnit1_id();
        if (unit1_id != null) {
            stmt.bindLong(22, unit1_id);
        }
 
        Integer unit2_id = entity.getUnit2_id();
        if (unit2_id != null) {
            stmt.bindLong(23, unit2_id);
        }
 
        Integer unit3_id = entity.getUnit3_id();
        if (unit3_id != null) {
            stmt.bindLong(24, unit3_id);
        }
 
        Integer unit4_id = entity.getUnit4_id();
        if (unit4_id != null) {
            stmt.bindLong(25, unit4_id);
        }
 
        Float rate2 = entity.getRate2();
        if (rate2 != null) {
            // The Float widens exactly to double for bindDouble, so no precision is lost on the
            // write: 1.5f is stored as 1.5, and 0.1f is stored as the double nearest to that float
            // rather than to 0.1.
            stmt.bindDouble(26, rate2);
        }
 
        Float rate3 = entity.getRate3();
        if (rate3 != null) {
            stmt.bindDouble(27, rate3);
        }
 
        Float rate4 = entity.getRate4();
        if (rate4 != null) {
            stmt.bindDouble(28, rate4);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            // Prices bind as text, so a value such as "12.50" keeps its trailing zero in the
            // database and comes back as the same string.
            stmt.bindString(29, price);
        }
 
        String price1 = entity.getPrice1();
        if (price1 != null) {
            stmt.bindString(30, price1);
        }
 
        String price2 = entity.getPrice2();
        if (price2 != null) {
            stmt.bindString(31, price2);
        }
 
        String price3 = entity.getPrice3();
        if (price3 != null) {
            stmt.bindString(32, price3);
        }
 
        Integer validmonth = entity.getValidmonth();
        if (validmonth != null) {
            stmt.bindLong(33, validmonth);
        }
 
        Integer validday = entity.getValidday();
        if (validday != null) {
            stmt.bindLong(34, validday);
        }
 
        Integer firstcheck = entity.getFirstcheck();
        if (firstcheck != null) {
            stmt.bindLong(35, firstcheck);
        }
 
        Integer validcheck = entity.getValidcheck();
        if (validcheck != null) {
            stmt.bindLong(36, validcheck);
        }
 
        String otcflag = entity.getOtcflag();
        if (otcflag != null) {
            stmt.bindString(37, otcflag);
        }
 
        String gspflag = entity.getGspflag();
        if (gspflag != null) {
            stmt.bindString(38, gspflag);
        }
 
        String medtype = entity.getMedtype();
        if (medtype != null) {
            stmt.bindString(39, medtype);
        }
 
        Integer costmethod = entity.getCostmethod();
        if (costmethod != null) {
            stmt.bindLong(40, costmethod);
        }
 
        String engname = entity.getEngname();
        if (engname != null) {
            stmt.bindString(41, engname);
        }
 
        String chemname = entity.getChemname();
        if (chemname != null) {
            stmt.bindString(42, chemname);
        }
 
        String latinname = entity.getLatinname();
        if (latinname != null) {
            stmt.bindString(43, latinname);
        }
 
        Integer maintaintype = entity.getMaintaintype();
        if (maintaintype != null) {
            stmt.bindLong(44, maintaintype);
        }
 
        Integer maintainday = entity.getMaintainday();
        if (maintainday != null) {
            stmt.bindLong(45, maintainday);
        }
 
        String deduct = entity.getDeduct();
        if (deduct != null) {
            stmt.bindString(46, deduct);
        }
 
        Integer otctype = entity.getOtctype();
        if (otctype != null) {
            stmt.bindLong(47, otctype);
        }
 
        Integer GMP = entity.getGMP();
        if (GMP != null) {
            // The local variable GMP mirrors the property name. It binds at index 48, one past its
            // ordinal of 47.
            stmt.bindLong(48, GMP);
        }
 
        String gross = entity.getGross();
        if (gross != null) {
            stmt.bindString(49, gross);
        }
 
        Integer r_id = entity.getR_id();
        if (r_id != null) {
            stmt.bindLong(50, r_id);
        }
 
        String packstd = entity.getPackstd();
        if (packstd != null) {
            stmt.bindString(51, packstd);
        }
 
        String storagecon = entity.getStoragecon();
        if (storagecon != null) {
            stmt.bindString(52, storagecon);
        }
 
        String taxrate = entity.getTaxrate();
        if (taxrate != null) {
            // taxrate is also text, so any arithmetic on it happens outside this class after the
            // entity is read.
            stmt.bindString(53, taxrate);
        }
 
        Integer snmanage = entity.getSnmanage();
        if (snmanage != null) {
            stmt.bindLong(54, snmanage);
        }
 
        Integer mainprovider = entity.getMainprovider();
        if (mainprovider != null) {
            stmt.bindLong(55, mainprovider);
        }
 
        String truckage1 = entity.getTruckage1();
        if (truckage1 != null) {
            stmt.bindString(56, truckage1);
        }
 
        String truckage2 = entity.getTruckage2();
        if (truckage2 != null) {
            stmt.bindString(57, truckage2);
        }
 
        Integer sizegroupid = entity.getSizegroupid();
        if (sizegroupid != null) {
            stmt.bindLong(58, sizegroupid);
        }
 
        Integer colorgroupid = entity.getColorgroupid();
        if (colorgroupid != null) {
            stmt.bindLong(59, colorgroupid);
        }
 
        Integer stopuse = entity.getStopuse();
        if (stopuse != null) {
            stmt.bindLong(60, stopuse);
        }
 
        Integer pricemode = entity.getPricemode();
        if (pricemode != null) {
            stmt.bindLong(61, pricemode);
        }
 
        Integer batchnomanage = entity.getBatchnomanage();
        if (batchnomanage != null) {
            stmt.bindLong(62, batchnomanage);
        }
 
        Integer isusebatch = entity.getIsusebatch();
        if (isusebatch != null) {
            stmt.bindLong(63, isusebatch);
        }
 
        Integer isposretailprice = entity.getIsposretailprice();
        if (isposretailprice != null) {
            stmt.bindLong(64, isposretailprice);
        }
 
        Integer thflag = entity.getThflag();
        if (thflag != null) {
            // thflag at index 65 is the last Integer column. Every parameter after it is a BYZD
            // string.
            stmt.bindLong(65, thflag);
        }
 
        String BYZD1 = entity.getBYZD1();
        if (BYZD1 != null) {
            // The BYZD fields bind at indexes 66 to 75, each one past its ordinal from 65 to 74.
            stmt.bindString(66, BYZD1);
        }
 
        String BYZD2 = entity.getBYZD2();
        if (BYZD2 != null) {
            stmt.bindString(67, BYZD2);
        }
 
        String BYZD3 = entity.getBYZD3();
        if (BYZD3 != null) {
            stmt.bindString(68, BYZD3);
        }
 
        String BYZD4 = entity.getBYZD4();
        if (BYZD4 != null) {
            stmt.bindString(69, BYZD4);
        }
 
        String BYZD5 = entity.getBYZD5();
        if (BYZD5 != null) {
            stmt.bindString(70, BYZD5);
        }
 
        String BYZD6 = entity.getBYZD6();
        if (BYZD6 != null) {
            stmt.bindString(71, BYZD6);
        }
 
        String BYZD7 = entity.getBYZD7();
        if (BYZD7 != null) {
            stmt.bindString(72, BYZD7);
        }
 
        String BYZD8 = entity.getBYZD8();
        if (BYZD8 != null) {
            stmt.bindString(73, BYZD8);
        }
 
        String BYZD9 = entity.getBYZD9();
        if (BYZD9 != null) {
            stmt.bindString(74, BYZD9);
        }
 
        String BYZD10 = entity.getBYZD10();
        if (BYZD10 != null) {
            // Index 75 is the last parameter, so the statement this method binds into needs
            // exactly 75 placeholders in Properties order; an index past the statement's
            // placeholder count fails when it is bound.
            stmt.bindString(75, BYZD10);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the ID at the row's starting offset. A NULL ID yields null rather than the
        // number getLong would return for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Products readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity by passing all 75 columns positionally, each one read at offset
        // plus its ordinal: with offset 5, id comes from cursor column 5 and name from column 12.
        // The argument order must line up with the Products constructor's parameters, because
        // swapping two arguments of the same type would still compile and store values in the
        // wrong fields.
        Products entity = new Products( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // class_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parent_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // child_number
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // child_count
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // child
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // serial_number
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // deleted
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // isbuy
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // alias
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // standard
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // modal
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // permitcode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // trademark
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // barcode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // comment
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // pinyin
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // modifydate
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // makearea
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // property
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // unit1_id
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // unit2_id
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // unit3_id
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // unit4_id
            cursor.isNull(offset + 25) ? null : cursor.getFloat(offset + 25), // rate2
            cursor.isNull(offset + 26) ? null : cursor.getFloat(offset + 26), // rate3
            cursor.isNull(offset + 27) ? null : cursor.getFloat(offset + 27), // rate4
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // price
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // price1
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // price2
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // price3
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // validmonth
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // validday
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // firstcheck
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // validcheck
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // otcflag
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // gspflag
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // medtype
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // costmethod
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // engname
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // chemname
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // latinname
            cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43), // maintaintype
            cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44), // maintainday
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // deduct
            cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46), // otctype
            cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47), // GMP
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // gross
            cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49), // r_id
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // packstd
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // storagecon
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // taxrate
            cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53), // snmanage
            cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54), // mainprovider
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // truckage1
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // truckage2
            cursor.isNull(offset + 57) ? null : cursor.getInt(offset + 57), // sizegroupid
            cursor.isNull(offset + 58) ? null : cursor.getInt(offset + 58), // colorgroupid
            cursor.isNull(offset + 59) ? null : cursor.getInt(offset + 59), // stopuse
            cursor.isNull(offset + 60) ? null : cursor.getInt(offset + 60), // pricemode
            cursor.isNull(offset + 61) ? null : cursor.getInt(offset + 61), // batchnomanage
            cursor.isNull(offset + 62) ? null : cursor.getInt(offset + 62), // isusebatch
            cursor.isNull(offset + 63) ? null : cursor.getInt(offset + 63), // isposretailprice
            cursor.isNull(offset + 64) ? null : cursor.getInt(offset + 64), // thflag
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // BYZD1
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // BYZD2
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // BYZD3
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // BYZD4
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // BYZD5
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // BYZD6
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // BYZD7
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // BYZD8
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // BYZD9
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74) // BYZD10
        );
        // Every field is set at construction, so NULL columns show up as null fields rather than
        // as 0 or empty strings.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Products entity, int offset) {
        // Refreshes an existing instance in place, using the same offset scheme as the constructor
        // path. Every setter runs, so a column that is now NULL clears the field even if it held a
        // value before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClass_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParent_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChild_number(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setChild_count(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setChild(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSerial_number(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeleted(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsbuy(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setAlias(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStandard(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setModal(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPermitcode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTrademark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBarcode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setComment(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPinyin(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // modifydate is read with getInt, matching the bindLong of an Integer on the write side.
        entity.setModifydate(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setMakearea(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setProperty(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setUnit1_id(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setUnit2_id(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setUnit3_id(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setUnit4_id(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        // getFloat narrows the stored REAL back to float, so a value written by other SQL with
        // more precision than a float has, such as 0.1, comes back as 0.1f.
        entity.setRate2(cursor.isNull(offset + 25) ? null : cursor.getFloat(offset + 25));
        entity.setRate3(cursor.isNull(offset + 26) ? null : cursor.getFloat(offset + 26));
        entity.setRate4(cursor.isNull(offset + 27) ? null : cursor.getFloat(offset + 27));
        // Text columns are read with getString whether or not the stored text looks numeric, so
        // the price fields keep their exact formatting.
        entity.setPrice(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPrice1(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setPrice2(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPrice3(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setValidmonth(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setValidday(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setFirstcheck(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setValidcheck(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setOtcflag(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setGspflag(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setMedtype(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setCostmethod(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setEngname(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setChemname(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setLatinname(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setMaintaintype(cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43));
        entity.setMaintainday(cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44));
        entity.setDeduct(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setOtctype(cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46));
        // setGMP reads ordinal 47, matching bind index 48 in bindValues.
        entity.setGMP(cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47));
        entity.setGross(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setR_id(cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49));
        entity.setPackstd(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setStoragecon(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setTaxrate(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        // snmanage at ordinal 53 pairs with bind index 54. A field moved out of step here would
        // read another column's value without any error being raised.
        entity.setSnmanage(cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53));
        entity.setMainprovider(cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54));
        entity.setTruckage1(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setTruckage2(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setSizegroupid(cursor.isNull(offset + 57) ? null : cursor.getInt(offset + 57));
        entity.setColorgroupid(cursor.isNull(offset + 58) ? null : cursor.getInt(offset + 58));
        entity.setStopuse(cursor.isNull(offset + 59) ? null : cursor.getInt(offset + 59));
        entity.setPricemode(cursor.isNull(offset + 60) ? null : cursor.getInt(offset + 60));
        entity.setBatchnomanage(cursor.isNull(offset + 61) ? null : cursor.getInt(offset + 61));
        entity.setIsusebatch(cursor.isNull(offset + 62) ? null : cursor.getInt(offset + 62));
        entity.setIsposretailprice(cursor.isNull(offset + 63) ? null : cursor.getInt(offset + 63));
        entity.setThflag(cursor.isNull(offset + 64) ? null : cursor.getInt(offset + 64));
        // The BYZD fields occupy the last ten cursor positions, offset plus 65 through offset plus
        // 74.
        entity.setBYZD1(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setBYZD2(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setBYZD3(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setBYZD4(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setBYZD5(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setBYZD6(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setBYZD7(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setBYZD8(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setBYZD9(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        // offset plus 74 is the last column read, so the cursor needs at least offset plus 75
        // columns for this method to complete.
        entity.setBYZD10(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Products entity, long rowId) {
        // Because ID is declared INTEGER PRIMARY KEY, SQLite's rowid for the new row equals its ID
        // value, so writing it back keeps the entity in step with the stored row. An insert with a
        // null ID that lands as row 42 leaves getId() returning 42.
        entity.setId(rowId);
        // The same number is returned boxed as Long, the key type this DAO declares.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Products entity) {
        // A null entity yields a null key instead of throwing. A non-null entity with no ID, such
        // as one not yet inserted, also yields null, so the result alone cannot tell these two
        // cases apart.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that Products rows may be updated through this DAO.
        // An update binds every column through bindValues, so a null field in the entity writes
        // NULL over the stored value.
        return true;
    }
    
}
