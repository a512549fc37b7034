/*
 * Maps Employees objects to the sixteen-column EMPLOYEES table with greenDAO's AbstractDao.
 * createTable and dropTable handle the schema; bindValues writes an entity's fields into statement
 * parameters, and readKey and both readEntity methods turn a cursor row back into an entity. The
 * ordinals in Properties tie all of these together: a field with ordinal n lives in column n of
 * the CREATE TABLE list, is bound at parameter n+1 and read from cursor column offset+n. After an
 * insert, updateKeyAfterInsert stores the new row id in the entity, which getKey then returns.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Employees;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table EMPLOYEES.
*/
public class EmployeesDao extends AbstractDao<Employees, Long> {

    /**
     * Has to agree with the table name spelled out in createTable and dropTable, since those build
     * their SQL from literals.
     */
    public static final String TABLENAME = "EMPLOYEES";

    /**
     * Properties of entity Employees.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the only primary-key property (fourth argument true); any new field needs the next
         * free ordinal and a column at that same position in createTable, or reads and binds shift
         * onto the wrong columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Classid = new Property(1, String.class, "classid", false, "CLASSID");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Pinyin = new Property(4, String.class, "pinyin", false, "PINYIN");
        public final static Property Modifydate = new Property(5, Integer.class, "modifydate", false, "MODIFYDATE");
        /**
         * Parent_id is a String stored as TEXT, while D_id and S_id are Integers stored as
         * INTEGER; the Java type chosen here decides which bind and cursor getter the methods
         * below use.
         */
        public final static Property Parent_id = new Property(6, String.class, "parent_id", false, "PARENT_ID");
        public final static Property Child_number = new Property(7, Integer.class, "child_number", false, "CHILD_NUMBER");
        public final static Property Child_count = new Property(8, Integer.class, "child_count", false, "CHILD_COUNT");
        public final static Property Child = new Property(9, Integer.class, "child", false, "CHILD");
        public final static Property D_id = new Property(10, Integer.class, "d_id", false, "D_ID");
        public final static Property S_id = new Property(11, Integer.class, "s_id", false, "S_ID");
        public final static Property Deleted = new Property(12, Integer.class, "deleted", false, "DELETED");
        public final static Property Phone = new Property(13, String.class, "phone", false, "PHONE");
        public final static Property Indate = new Property(14, String.class, "indate", false, "INDATE");
        public final static Property D_name = new Property(15, String.class, "d_name", false, "D_NAME");
    };


    public EmployeesDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session variant; the plain constructor above takes only the config.
     */
    public EmployeesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is applied to the table and its index, so with ifNotExists true repeated
        // calls succeed, and with false execSQL throws as soon as either already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This list fixes the column order; reordering it without renumbering Properties,
        // bindValues and readEntity would put values into the wrong columns.
        db.execSQL("CREATE TABLE " + constraint + "\"EMPLOYEES\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CLASSID\" TEXT," + // 1: classid
                "\"CODE\" TEXT," + // 2: code
                "\"NAME\" TEXT," + // 3: name
                "\"PINYIN\" TEXT," + // 4: pinyin
                "\"MODIFYDATE\" INTEGER," + // 5: modifydate
                "\"PARENT_ID\" TEXT," + // 6: parent_id
                "\"CHILD_NUMBER\" INTEGER," + // 7: child_number
                "\"CHILD_COUNT\" INTEGER," + // 8: child_count
                "\"CHILD\" INTEGER," + // 9: child
                "\"D_ID\" INTEGER," + // 10: d_id
                "\"S_ID\" INTEGER," + // 11: s_id
                "\"DELETED\" INTEGER," + // 12: deleted
                "\"PHONE\" TEXT," + // 13: phone
                "\"INDATE\" TEXT," + // 14: indate
                "\"D_NAME\" TEXT);"); // 15: d_name
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_EMPLOYEES_ID" +
                " ON EMPLOYEES" +
                " (\"ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Passing ifExists true makes the call harmless when the table is absent; the index
        // IDX_EMPLOYEES_ID goes away with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMPLOYEES\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Employees entity) {
        // Resetting all sixteen parameters to NULL first means each field skipped below because it
        // is null ends up NULL in the row, not a leftover value from an earlier entity bound to
        // this statement.
        stmt.clearBindings();
 
        // A null id is left unbound so SQLite assigns a fresh row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String classid = entity.getClassid();
        if (classid != null) {
            stmt.bindString(2, classid);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(5, pinyin);
        }
 
        // modifydate is the sixth column, so it binds at parameter 6 even though it is the first
        // Integer field after the strings.
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(6, modifydate);
        }
 
        String parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindString(7, parent_id);
        }
 
        Integer child_number = entity.getChild_number();
        if (child_number != null) {
            stmt.bindLong(8, child_number);
        }
 
        Integer child_count = entity.getChild_count();
        if (child_count != null) {
            stmt.bindLong(9, child_count);
        }
 
        Integer child = entity.getChild();
        if (child != null) {
            stmt.bindLong(10, child);
        }
 
        // Every Integer field is widened to long for bindLong; d_id with ordinal 10 binds at 11.
        Integer d_id = entity.getD_id();
        if (d_id != null) {
            stmt.bindLong(11, d_id);
        }
 
        Integer s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindLong(12, s_id);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(13, deleted);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(14, phone);
        }
 
        String indate = entity.getIndate();
        if (indate != null) {
            stmt.bindString(15, indate);
        }
 
        // The last field, ordinal 15, binds at parameter 16, matching the sixteen placeholders the
        // statement has for this table.
        String d_name = entity.getD_name();
        if (d_name != null) {
            stmt.bindString(16, d_name);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key always sits in the first entity column; a NULL there is returned as null, not
        // converted to a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Employees readEntity(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row, so several entities can be
        // read from one joined row; with offset 16, phone (ordinal 13) comes from column 29. Each
        // isNull check keeps SQL NULL as a Java null.
        Employees entity = new Employees( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pinyin
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // modifydate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // parent_id
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // child_number
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // child_count
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // child
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // d_id
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // s_id
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // deleted
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // phone
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // indate
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // d_name
        );
        // The returned entity is newly built from the row; nothing is cached here.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Employees entity, int offset) {
        // Fills an existing instance using the same ordinals as the constructor form, overwriting
        // all sixteen fields, including setting them to null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPinyin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setModifydate(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setParent_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChild_number(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setChild_count(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setChild(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setD_id(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setS_id(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setDeleted(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setPhone(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIndate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setD_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Employees entity, long rowId) {
        // ID is INTEGER PRIMARY KEY, so the row id SQLite reports equals the stored ID; an insert
        // that got row 42 leaves the entity with id 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Employees entity) {
        // Returns null for a null entity instead of throwing; an entity not yet inserted with no
        // id also gives null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True lets AbstractDao perform updates on this type, not just inserts and reads.
        return true;
    }
    
}
