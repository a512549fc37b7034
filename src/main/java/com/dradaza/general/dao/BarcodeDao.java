/*
 * Maps Barcode objects to the BARCODE table of an SQLite database through greenDAO, with no
 * primary key: the key type is Void and every key method returns null. createTable and dropTable
 * run static DDL, bindValues copies an entity's six fields into a prepared statement, and the two
 * readEntity methods copy a cursor row back. Column order is shared by Properties, the DDL, the
 * bind indexes and the cursor offsets, so a column change must be made in all four places.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Barcode;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class BarcodeDao extends AbstractDao<Barcode, Void> {

    /**
     * Unquoted form of the table name used in the DDL below.
     */
    public static final String TABLENAME = "BARCODE";

    /** Properties of entity Barcode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal is the column's position: it equals the bind index minus one and the offset
         * added in readEntity. No property here is flagged as primary key.
         */
        public final static Property Barcodeidt6 = new Property(0, Long.class, "barcodeidt6", false, "BARCODEIDT6");
        public final static Property P_id = new Property(1, Integer.class, "p_id", false, "P_ID");
        public final static Property Barcode = new Property(2, String.class, "barcode", false, "BARCODE");
        public final static Property Unitid = new Property(3, Integer.class, "unitid", false, "UNITID");
        public final static Property Barcodetype = new Property(4, Integer.class, "barcodetype", false, "BARCODETYPE");
        public final static Property Modifydate = new Property(5, Integer.class, "modifydate", false, "MODIFYDATE");
    };


    public BarcodeDao(DaoConfig config) {
        super(config);
    }
    
    public BarcodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, running this against an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY, so SQLite keys rows only by its hidden rowid and
        // identical rows can be stored more than once.
        db.execSQL("CREATE TABLE " + constraint + "\"BARCODE\" (" + //
                "\"BARCODEIDT6\" INTEGER," + // 0: barcodeidt6
                "\"P_ID\" INTEGER," + // 1: p_id
                "\"BARCODE\" TEXT," + // 2: barcode
                "\"UNITID\" INTEGER," + // 3: unitid
                "\"BARCODETYPE\" INTEGER," + // 4: barcodetype
                "\"MODIFYDATE\" INTEGER);"); // 5: modifydate
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BARCODE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Barcode entity) {
        // Resets every parameter to NULL first, so a field skipped below because it is null is
        // written as NULL instead of keeping a value bound for the previous entity on a reused
        // statement.
        stmt.clearBindings();
 
        Long barcodeidt6 = entity.getBarcodeidt6();
        if (barcodeidt6 != null) {
            // SQLite bind indexes start at 1, so Properties ordinal 0 goes to index 1.
            stmt.bindLong(1, barcodeidt6);
        }
 
        Integer p_id = entity.getP_id();
        if (p_id != null) {
            // The Integer is widened to long; an SQLite INTEGER column holds it unchanged.
            stmt.bindLong(2, p_id);
        }
 
        String barcode = entity.getBarcode();
        if (barcode != null) {
            stmt.bindString(3, barcode);
        }
 
        Integer unitid = entity.getUnitid();
        if (unitid != null) {
            stmt.bindLong(4, unitid);
        }
 
        Integer barcodetype = entity.getBarcodetype();
        if (barcodetype != null) {
            stmt.bindLong(5, barcodetype);
        }
 
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(6, modifydate);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so greenDAO gets null for every row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Barcode readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain select; each
        // column is tested with isNull first because the primitive getters would turn NULL into 0,
        // while the wrapper fields keep null.
        Barcode entity = new Barcode( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // barcodeidt6
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // p_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // barcode
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // unitid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // barcodetype
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // modifydate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Barcode entity, int offset) {
        // Same column mapping as the method above, but fills an existing instance, overwriting all
        // six fields.
        entity.setBarcodeidt6(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setP_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setBarcode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnitid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setBarcodetype(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setModifydate(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Barcode entity, long rowId) {
        // The rowId SQLite assigned to the new row is discarded, since the entity has no field to
        // hold it.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Barcode entity) {
        // Always null, so greenDAO has no key to identify a Barcode instance by.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true, telling greenDAO that instances may be updated in place.
        return true;
    }
    
}
