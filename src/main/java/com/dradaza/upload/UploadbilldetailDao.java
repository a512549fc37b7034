/*
 * Maps Uploadbilldetail objects to and from the UPLOADBILLDETAIL SQLite table for greenDAO.
 * Several places must line up: the Properties ordinals 0 to 4, the column order in CREATE TABLE,
 * the 1-based bind positions in bindValues, and the cursor offsets in both readEntity methods.
 * Adding or moving a column means changing all of them together. The table has no primary key, so
 * the key type is Void and every key method returns null.
 */
package com.dradaza.upload;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table UPLOADBILLDETAIL.
*/
public class UploadbilldetailDao extends AbstractDao<Uploadbilldetail, Void> {

    public static final String TABLENAME = "UPLOADBILLDETAIL";

    /**
     * Properties of entity Uploadbilldetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Offlinebillid = new Property(0, Integer.class, "offlinebillid", false, "OFFLINEBILLID");
        public final static Property Billjson = new Property(1, String.class, "billjson", false, "BILLJSON");
        public final static Property Packageid = new Property(2, Integer.class, "packageid", false, "PACKAGEID");
        public final static Property Billguid = new Property(3, String.class, "billguid", false, "BILLGUID");
        public final static Property Packguid = new Property(4, String.class, "packguid", false, "PACKGUID");
    }

    public UploadbilldetailDao(DaoConfig config) {
        super(config);
    }
    
    public UploadbilldetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so it can run
        // against a database that already has the table without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable and none is a key or unique, so the table accepts duplicate
        // rows.
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOADBILLDETAIL\" (" + //
                "\"OFFLINEBILLID\" INTEGER," + // 0: offlinebillid
                "\"BILLJSON\" TEXT," + // 1: billjson
                "\"PACKAGEID\" INTEGER," + // 2: packageid
                "\"BILLGUID\" TEXT," + // 3: billguid
                "\"PACKGUID\" TEXT);"); // 4: packguid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOADBILLDETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Uploadbilldetail entity) {
        // Clearing first matters because the statement may be reused. A null field is skipped
        // rather than bound, so only this reset leaves that parameter NULL instead of holding the
        // previous entity's value.
        stmt.clearBindings();
 
        // SQLite bind positions start at 1, so property 0 (offlinebillid) binds at 1, and so on up
        // to packguid at 5.
        Integer offlinebillid = entity.getOfflinebillid();
        if (offlinebillid != null) {
            stmt.bindLong(1, offlinebillid);
        }
 
        String billjson = entity.getBilljson();
        if (billjson != null) {
            stmt.bindString(2, billjson);
        }
 
        Integer packageid = entity.getPackageid();
        if (packageid != null) {
            stmt.bindLong(3, packageid);
        }
 
        String billguid = entity.getBillguid();
        if (billguid != null) {
            stmt.bindString(4, billguid);
        }
 
        String packguid = entity.getPackguid();
        if (packguid != null) {
            stmt.bindString(5, packguid);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so this returns null for every row.
        return null;
    }    

    @Override
    public Uploadbilldetail readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 0 the five
        // values come from positions 0 through 4. The isNull checks turn SQL NULL into Java null
        // instead of the cursor's default for a null column.
        Uploadbilldetail entity = new Uploadbilldetail( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // offlinebillid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // billjson
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // packageid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // billguid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // packguid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Uploadbilldetail entity, int offset) {
        // Overwrites every field of an existing entity from the same five positions, and sets a
        // field back to null when its column is NULL.
        entity.setOfflinebillid(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setBilljson(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPackageid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setBillguid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPackguid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected Void updateKeyAfterInsert(Uploadbilldetail entity, long rowId) {
        // The entity holds no field for the SQLite row id, so nothing is written back after an
        // insert.
        return null;
    }
    
    @Override
    public Void getKey(Uploadbilldetail entity) {
        return null;
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
