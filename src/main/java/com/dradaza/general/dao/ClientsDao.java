/*
 * Maps the CLIENTS SQLite table to Clients objects for greenDAO's AbstractDao, which owns the SQL
 * statements and calls back into this class. createTable and dropTable run raw DDL. bindValues
 * copies an entity's 25 fields into an insert or update statement, and readKey and the two
 * readEntity forms copy a cursor row back. One column order is shared by the Properties ordinals,
 * the CREATE TABLE column list, the bind positions (ordinal plus one) and the cursor offsets
 * (offset plus ordinal), so adding or moving a column means changing all four together. The key is
 * the Long ID, which updateKeyAfterInsert fills in once SQLite has assigned it.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Clients;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table CLIENTS.
*/
public class ClientsDao extends AbstractDao<Clients, Long> {

    /**
     * Must equal the quoted table name in the createTable, dropTable and index SQL below, which
     * repeat it as literals rather than reading this constant.
     */
    public static final String TABLENAME = "CLIENTS";

    /**
     * Properties of entity Clients.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key. ID is declared INTEGER PRIMARY
         * KEY, so it is the row's rowid, and a null value on insert lets SQLite choose one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        /**
         * Each Property holds its ordinal, Java type, field name, key flag and column name.
         * QueryBuilder conditions such as Properties.Name.eq(x) become SQL on the column name, so
         * the last argument must match the CREATE TABLE text exactly.
         */
        public final static Property Classid = new Property(1, String.class, "classid", false, "CLASSID");
        public final static Property Parent_id = new Property(2, String.class, "parent_id", false, "PARENT_ID");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Alias = new Property(5, String.class, "alias", false, "ALIAS");
        /**
         * Integer properties live in INTEGER columns, are bound with bindLong and are read back
         * with getInt. A value written from an Integer therefore always fits the 32-bit read.
         */
        public final static Property Child_number = new Property(6, Integer.class, "child_number", false, "CHILD_NUMBER");
        public final static Property Child_count = new Property(7, Integer.class, "child_count", false, "CHILD_COUNT");
        public final static Property Child = new Property(8, Integer.class, "child", false, "CHILD");
        public final static Property Pinyin = new Property(9, String.class, "pinyin", false, "PINYIN");
        public final static Property Csflag = new Property(10, Integer.class, "csflag", false, "CSFLAG");
        public final static Property Stopuse = new Property(11, Integer.class, "stopuse", false, "STOPUSE");
        /**
         * The field shares its name with the Property type. Java keeps them apart because the
         * declared type and new Property(...) are read as types, not as this field.
         */
        public final static Property Property = new Property(12, Integer.class, "property", false, "PROPERTY");
        /**
         * The column and field keep the spelling ADRESS/adress, and queries and the entity
         * accessors getAdress/setAdress use that same spelling.
         */
        public final static Property Adress = new Property(13, String.class, "adress", false, "ADRESS");
        public final static Property Area_id = new Property(14, Integer.class, "area_id", false, "AREA_ID");
        public final static Property Deleted = new Property(15, Integer.class, "deleted", false, "DELETED");
        /**
         * INCRATE and BUYDISCOUNT are TEXT and are carried as String, so stored text comes back
         * unchanged. Sorting on them is by text, so "10" sorts before "9".
         */
        public final static Property Incrate = new Property(16, String.class, "incrate", false, "INCRATE");
        public final static Property Pricemode = new Property(17, Integer.class, "pricemode", false, "PRICEMODE");
        public final static Property Repricemode = new Property(18, Integer.class, "repricemode", false, "REPRICEMODE");
        public final static Property Buypricemode = new Property(19, Integer.class, "buypricemode", false, "BUYPRICEMODE");
        public final static Property Buydiscount = new Property(20, String.class, "buydiscount", false, "BUYDISCOUNT");
        public final static Property Discountmode = new Property(21, Integer.class, "discountmode", false, "DISCOUNTMODE");
        /**
         * MODIFYDATE is a plain Integer column, not a date type; it holds whatever number the
         * caller stores.
         */
        public final static Property Modifydate = new Property(22, Integer.class, "modifydate", false, "MODIFYDATE");
        public final static Property Phone_number = new Property(23, String.class, "phone_number", false, "PHONE_NUMBER");
        /**
         * The last ordinal is 24, so the table has 25 columns and bindValues uses positions 1 to
         * 25.
         */
        public final static Property Contact_personal = new Property(24, String.class, "contact_personal", false, "CONTACT_PERSONAL");
    };


    /**
     * Used without a session; the config supplies the table's column metadata and statements to
     * AbstractDao.
     */
    public ClientsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also hands the DaoSession to AbstractDao.
     */
    public ClientsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, both the table and its index get IF NOT EXISTS, so a repeat call
        // does nothing. With false, an existing table makes the first execSQL throw SQLException,
        // and the index statement is never reached.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list follows the Properties ordinal order. No column has NOT NULL or a
        // default, so every column, including ID on insert, may be given NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CLIENTS\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CLASSID\" TEXT," + // 1: classid
                "\"PARENT_ID\" TEXT," + // 2: parent_id
                "\"CODE\" TEXT," + // 3: code
                "\"NAME\" TEXT," + // 4: name
                "\"ALIAS\" TEXT," + // 5: alias
                "\"CHILD_NUMBER\" INTEGER," + // 6: child_number
                "\"CHILD_COUNT\" INTEGER," + // 7: child_count
                "\"CHILD\" INTEGER," + // 8: child
                "\"PINYIN\" TEXT," + // 9: pinyin
                "\"CSFLAG\" INTEGER," + // 10: csflag
                "\"STOPUSE\" INTEGER," + // 11: stopuse
                "\"PROPERTY\" INTEGER," + // 12: property
                "\"ADRESS\" TEXT," + // 13: adress
                "\"AREA_ID\" INTEGER," + // 14: area_id
                "\"DELETED\" INTEGER," + // 15: deleted
                "\"INCRATE\" TEXT," + // 16: incrate
                "\"PRICEMODE\" INTEGER," + // 17: pricemode
                "\"REPRICEMODE\" INTEGER," + // 18: repricemode
                "\"BUYPRICEMODE\" INTEGER," + // 19: buypricemode
                "\"BUYDISCOUNT\" TEXT," + // 20: buydiscount
                "\"DISCOUNTMODE\" INTEGER," + // 21: discountmode
                "\"MODIFYDATE\" INTEGER," + // 22: modifydate
                "\"PHONE_NUMBER\" TEXT," + // 23: phone_number
                "\"CONTACT_PERSONAL\" TEXT);"); // 24: contact_personal
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CLIENTS_ID" +
                " ON CLIENTS" +
                " (\"ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw SQLException. Dropping the
        // table also removes IDX_CLIENTS_ID, because SQLite drops a table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLIENTS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Clients entity) {
        // AbstractDao reuses one compiled statement for many entities, and a null field below is
        // skipped rather than bound. Clearing first is what turns a skipped field into NULL
        // instead of the previous entity's value: inserting a client named "A" and then one with a
        // null name stores NULL, not "A", for the second.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so an insert gives the row a fresh rowid that
        // comes back through updateKeyAfterInsert; a set id is written as given. For an update,
        // AbstractDao binds the key again after position 25 for its WHERE clause.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(2, classid);
        }
 
        String parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindString(3, parent_id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(6, alias);
        }
 
        // bindLong widens the int, so child_number 3 is bound as 3L; SQLite stores an INTEGER
        // either way.
        Integer child_number = entity.getChild_number();
        if (child_number != null) {
            stmt.bindLong(7, child_number);
        }
 
        Integer child_count = entity.getChild_count();
        if (child_count != null) {
            stmt.bindLong(8, child_count);
        }
 
        Integer child = entity.getChild();
        if (child != null) {
            stmt.bindLong(9, child);
        }
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(10, pinyin);
        }
 
        Integer csflag = entity.getCsflag();
        if (csflag != null) {
            stmt.bindLong(11, csflag);
        }
 
        Integer stopuse = entity.getStopuse();
        if (stopuse != null) {
            stmt.bindLong(12, stopuse);
        }
 
        Integer property = entity.getProperty();
        if (property != null) {
            stmt.bindLong(13, property);
        }
 
        String adress = entity.getAdress();
        if (adress != null) {
            stmt.bindString(14, adress);
        }
 
        Integer area_id = entity.getArea_id();
        if (area_id != null) {
            stmt.bindLong(15, area_id);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(16, deleted);
        }
 
        String incrate = entity.getIncrate();
        if (incrate != null) {
            stmt.bindString(17, incrate);
        }
 
        Integer pricemode = entity.getPricemode();
        if (pricemode != null) {
            stmt.bindLong(18, pricemode);
        }
 
        Integer repricemode = entity.getRepricemode();
        if (repricemode != null) {
            stmt.bindLong(19, repricemode);
        }
 
        Integer buypricemode = entity.getBuypricemode();
        if (buypricemode != null) {
            stmt.bindLong(20, buypricemode);
        }
 
        String buydiscount = entity.getBuydiscount();
        if (buydiscount != null) {
            stmt.bindString(21, buydiscount);
        }
 
        Integer discountmode = entity.getDiscountmode();
        if (discountmode != null) {
            stmt.bindLong(22, discountmode);
        }
 
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(23, modifydate);
        }
 
        String phone_number = entity.getPhone_number();
        if (phone_number != null) {
            stmt.bindString(24, phone_number);
        }
 
        String contact_personal = entity.getContact_personal();
        if (contact_personal != null) {
            // Position 25 is the last column. A new column would be bound at 26 here and read at
            // offset + 25 in both readEntity forms.
            stmt.bindString(25, contact_personal);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: 0 for a plain query, and
        // larger when other columns come first. The key is always the first of this entity's
        // columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Clients readEntity(Cursor cursor, int offset) {
        // Arguments are positional, so the Clients constructor must take its 25 parameters in
        // column order. A NULL column gives a null field rather than whatever getString or getInt
        // would return for NULL.
        Clients entity = new Clients( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parent_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // alias
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // child_number
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // child_count
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // child
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pinyin
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // csflag
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // stopuse
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // property
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // adress
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // area_id
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // deleted
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // incrate
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // pricemode
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // repricemode
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // buypricemode
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // buydiscount
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // discountmode
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // modifydate
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // phone_number
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // contact_personal
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Clients entity, int offset) {
        // Refreshes an existing instance in place. Every field is overwritten, including being set
        // to null when its column is NULL, so no old value survives a reload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParent_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAlias(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChild_number(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setChild_count(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setChild(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setPinyin(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCsflag(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setStopuse(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setProperty(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setAdress(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setArea_id(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setDeleted(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setIncrate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPricemode(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setRepricemode(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setBuypricemode(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setBuydiscount(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDiscountmode(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setModifydate(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setPhone_number(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setContact_personal(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Clients entity, long rowId) {
        // rowId is the rowid SQLite reports for the inserted row, and for an INTEGER PRIMARY KEY
        // column that is the ID itself. For example, inserting with a null id into a table whose
        // largest ID is 7 normally yields 8, which is written back here so later updates and
        // deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Clients entity) {
        // A null entity gives a null key rather than an exception, and so does an entity with no
        // id that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // A constant true, the same for every Clients instance.
        return true;
    }
    
}
