/*
 * Maps Storages objects to rows of the STORAGES SQLite table for greenDAO's AbstractDao, which
 * calls these overrides when it inserts, updates, loads and keys entities. createTable and
 * dropTable build or remove the schema. bindValues copies fields into a prepared statement, and
 * the two readEntity methods copy a cursor row back into an object. All of them depend on one
 * fixed column order, the ordinals in Properties, so statement index n+1 and cursor column
 * offset+n always refer to the same field. Changing a column therefore means changing Properties,
 * the CREATE TABLE text, bindValues and both readEntity methods together.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Storages;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table STORAGES.
*/
public class StoragesDao extends AbstractDao<Storages, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "STORAGES";

    /**
     * Properties of entity Storages.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key; ordinals 1 to 8 follow the column
         * order of createTable and give each column's position relative to the cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Classid = new Property(1, String.class, "classid", false, "CLASSID");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Pinyin = new Property(4, String.class, "pinyin", false, "PINYIN");
        public final static Property Child_number = new Property(5, Integer.class, "child_number", false, "CHILD_NUMBER");
        public final static Property Deleted = new Property(6, Integer.class, "deleted", false, "DELETED");
        public final static Property Y_id = new Property(7, Integer.class, "y_id", false, "Y_ID");
        public final static Property Modifydate = new Property(8, Integer.class, "modifydate", false, "MODIFYDATE");
    };


    public StoragesDao(DaoConfig config) {
        super(config);
    }
    
    public StoragesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the prefix makes both the table and the index statement do
        // nothing on an existing schema; with false, either statement throws if its object already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is declared INTEGER PRIMARY KEY, so SQLite uses it as the rowid and assigns a value
        // when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"STORAGES\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CLASSID\" TEXT," + // 1: classid
                "\"CODE\" TEXT," + // 2: code
                "\"NAME\" TEXT," + // 3: name
                "\"PINYIN\" TEXT," + // 4: pinyin
                "\"CHILD_NUMBER\" INTEGER," + // 5: child_number
                "\"DELETED\" INTEGER," + // 6: deleted
                "\"Y_ID\" INTEGER," + // 7: y_id
                "\"MODIFYDATE\" INTEGER);"); // 8: modifydate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_STORAGES_ID" +
                " ON STORAGES" +
                " (\"ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STORAGES\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Storages entity) {
        // The statement is reused across entities, and a null field skips its bind; without
        // clearing first, that column would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // Leaving index 1 unbound on insert lets SQLite choose the id, which updateKeyAfterInsert
        // then writes back into the entity.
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
 
        // Integer fields are widened to long for bindLong; index 6 is ordinal 5 plus one, so
        // child_number lands in CHILD_NUMBER.
        Integer child_number = entity.getChild_number();
        if (child_number != null) {
            stmt.bindLong(6, child_number);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(7, deleted);
        }
 
        Integer y_id = entity.getY_id();
        if (y_id != null) {
            stmt.bindLong(8, y_id);
        }
 
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(9, modifydate);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's first column sits in the cursor, 0 for a plain load; a NULL
        // ID gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Storages readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset+ordinal, so with offset 9 the name comes from cursor
        // column 12; the isNull checks keep SQL NULL as Java null instead of the 0 that getInt or
        // getLong would return.
        Storages entity = new Storages( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pinyin
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // child_number
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // deleted
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // y_id
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // modifydate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Storages entity, int offset) {
        // Overwrites every field of an existing object, in the same order as the constructor call
        // above, so a field becomes null when its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPinyin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChild_number(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDeleted(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setY_id(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setModifydate(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Storages entity, long rowId) {
        // rowId is the value SQLite returned for the insert; since ID is the rowid, storing it
        // makes the object's id match its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Storages entity) {
        // A null entity gives a null key instead of an exception, and so does an entity whose id
        // has not been set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class it may write keys and reloaded values back into
        // existing Storages objects.
        return true;
    }
    
}
