/*
 * Maps Vwuserright_bs objects to the VWUSERRIGHT_BS table through greenDAO's AbstractDao, with
 * Void as the key type because no column is a primary key. Its four columns, two INTEGER and two
 * TEXT, keep one order across Properties, createTable, bindValues and both readEntity methods:
 * ordinal n binds at index n+1 and reads from column offset+n. Every key method returns null, so
 * rows are found only through column conditions.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Vwuserright_bs;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table VWUSERRIGHT_BS.
*/
public class Vwuserright_bsDao extends AbstractDao<Vwuserright_bs, Void> {

    public static final String TABLENAME = "VWUSERRIGHT_BS";

    /**
     * Properties of entity Vwuserright_bs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * All four Properties have the primary-key flag false. USERID is an ordinary nullable
         * Integer column.
         */
        public final static Property Userid = new Property(0, Integer.class, "userid", false, "USERID");
        public final static Property Datatype = new Property(1, String.class, "datatype", false, "DATATYPE");
        public final static Property Data_id = new Property(2, Integer.class, "data_id", false, "DATA_ID");
        public final static Property Isrole = new Property(3, String.class, "isrole", false, "ISROLE");
    };


    public Vwuserright_bsDao(DaoConfig config) {
        super(config);
    }
    
    public Vwuserright_bsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no PRIMARY KEY, UNIQUE rule or index, so the same four values can be stored in
        // several rows.
        db.execSQL("CREATE TABLE " + constraint + "\"VWUSERRIGHT_BS\" (" + //
                "\"USERID\" INTEGER," + // 0: userid
                "\"DATATYPE\" TEXT," + // 1: datatype
                "\"DATA_ID\" INTEGER," + // 2: data_id
                "\"ISROLE\" TEXT);"); // 3: isrole
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VWUSERRIGHT_BS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Vwuserright_bs entity) {
        // Bindings persist on an SQLiteStatement between executions. Clearing them first turns a
        // skipped null field into SQL NULL instead of an old value.
        stmt.clearBindings();
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(1, userid);
        }
 
        String datatype = entity.getDatatype();
        if (datatype != null) {
            stmt.bindString(2, datatype);
        }
 
        Integer data_id = entity.getData_id();
        if (data_id != null) {
            stmt.bindLong(3, data_id);
        }
 
        String isrole = entity.getIsrole();
        if (isrole != null) {
            // Index 4 is the last parameter, matching the four columns. ISROLE is TEXT, so it is
            // stored exactly as the string given.
            stmt.bindString(4, isrole);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so null is returned for any row and offset.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Vwuserright_bs readEntity(Cursor cursor, int offset) {
        // The argument order must match the Vwuserright_bs constructor. The isNull checks keep an
        // SQL NULL as a Java null rather than the 0 from getInt.
        Vwuserright_bs entity = new Vwuserright_bs( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // userid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // datatype
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // data_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // isrole
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Vwuserright_bs entity, int offset) {
        entity.setUserid(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setDatatype(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        // Sets all four fields of an existing object, clearing any whose column is NULL.
        entity.setIsrole(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Vwuserright_bs entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Vwuserright_bs entity) {
        // Always null, even for a null entity.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
