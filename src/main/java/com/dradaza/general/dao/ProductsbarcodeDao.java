/*
 * Maps the PRODUCTSBARCODE SQLite table to Productsbarcode objects through greenDAO's AbstractDao,
 * but with Void as the key type, so no column acts as the entity's key. createTable builds the
 * table with four indexes, bindValues writes the eight fields into a prepared statement in column
 * order, and the two readEntity methods read them back from a cursor. readKey, getKey and
 * updateKeyAfterInsert all return null, so rows carry no key that this class can report, and the
 * row id SQLite assigns on insert is not stored in the entity.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Productsbarcode;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table PRODUCTSBARCODE.
*/
public class ProductsbarcodeDao extends AbstractDao<Productsbarcode, Void> {

    public static final String TABLENAME = "PRODUCTSBARCODE";

    /**
     * The properties of entity Productsbarcode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
    	/**
    	 * Every property passes false as the primary key flag, matching the Void key type;
    	 * ordinals 0 to 7 are the column positions and cursor offsets.
    	 */
    	public final static Property Barcodeid = new Property(0, Long.class, "barcodeid", false, "BARCODEID");
    	public final static Property P_id = new Property(1, Integer.class, "p_id", false, "P_ID");
    	public final static Property Colorid = new Property(2, String.class, "colorid", false, "COLORID");
    	public final static Property Sizeid = new Property(3, String.class, "sizeid", false, "SIZEID");
    	public final static Property Unitid = new Property(4, String.class, "unitid", false, "UNITID");
    	public final static Property Barcodetype = new Property(5, String.class, "barcodetype", false, "BARCODETYPE");
    	public final static Property Barcode = new Property(6, String.class, "barcode", false, "BARCODE");
    	/**
    	 * The column is INTEGER, while the field is an Integer that is bound with bindLong and
    	 * read back with getInt.
    	 */
    	public final static Property Modifydate = new Property(7, Integer.class, "modifydate", false, "MODIFYDATE");
    };


    public ProductsbarcodeDao(DaoConfig config) {
        super(config);
    }
    
    public ProductsbarcodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BARCODEID is a plain INTEGER column without PRIMARY KEY, so a NULL barcodeid stays NULL
        // in the table instead of receiving a generated value, and duplicate values are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCTSBARCODE\" (" +
                "\"BARCODEID\" INTEGER," + // 0: barcodeid
                "\"P_ID\" INTEGER," + // 1: p_id
                "\"COLORID\" TEXT," + // 2: colorid
                "\"SIZEID\" TEXT," + // 3: sizeid
                "\"UNITID\" TEXT," + // 4: unitid
                "\"BARCODETYPE\" TEXT," + // 5: barcodetype
                "\"BARCODE\" TEXT," + // 6: barcode
                "\"MODIFYDATE\" INTEGER);"); // 7: modifydate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PRODUCTSBARCODE_BARCODEID" +
                " ON PRODUCTSBARCODE" +
                " (\"BARCODEID\");");
        // Separate indexes on COLORID, SIZEID and UNITID, alongside the BARCODEID one, serve
        // lookups by each column alone; each statement carries the same IF NOT EXISTS prefix as
        // the table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_PRODUCTSBARCODE_COLORID" +
                " ON PRODUCTSBARCODE" +
                " (\"COLORID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PRODUCTSBARCODE_SIZEID" +
                " ON PRODUCTSBARCODE" +
                " (\"SIZEID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PRODUCTSBARCODE_UNITID" +
                " ON PRODUCTSBARCODE" +
                " (\"UNITID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, a missing table is ignored instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCTSBARCODE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Productsbarcode entity) {
    	// Clearing first matters because bound values persist across reuse of the statement; any
    	// null field below is left as NULL rather than holding a previous row's value.
    	stmt.clearBindings();
 
    	Long barcodeid = entity.getBarcodeid();
    	if (barcodeid != null) {
    		// barcodeid is bound like any other column, since it is not a generated key here.
    		stmt.bindLong(1, barcodeid);
    	}
 
    	Integer p_id = entity.getP_id();
    	if (p_id != null) {
    		stmt.bindLong(2, p_id);
    	}
 
    	String colorid = entity.getColorid();
    	if (colorid != null) {
    		stmt.bindString(3, colorid);
    	}
 
    	String sizeid = entity.getSizeid();
    	if (sizeid != null) {
    		stmt.bindString(4, sizeid);
    	}
 
    	String unitid = entity.getUnitid();
    	if (unitid != null) {
    		stmt.bindString(5, unitid);
    	}
 
    	String barcodetype = entity.getBarcodetype();
    	if (barcodetype != null) {
    		stmt.bindString(6, barcodetype);
    	}
 
    	String barcode = entity.getBarcode();
    	if (barcode != null) {
    		// The barcode text goes to parameter 7, one more than its column position 6.
    		stmt.bindString(7, barcode);
    	}
 
    	Integer modifydate = entity.getModifydate();
    	if (modifydate != null) {
    		stmt.bindLong(8, modifydate);
    	}
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so no key is read, whatever the cursor holds.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Productsbarcode readEntity(Cursor cursor, int offset) {
        // Reads offset plus 0 through 7; with offset 2, BARCODEID comes from column 2 and
        // MODIFYDATE from column 9, and NULL columns become null fields.
        Productsbarcode entity = new Productsbarcode(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // barcodeid
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // p_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // colorid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sizeid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // unitid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // barcodetype
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // barcode
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // modifydate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Productsbarcode entity, int offset) {
        // Overwrites all eight fields of an existing entity using the same offsets as the
        // constructor form.
        entity.setBarcodeid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setP_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setColorid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSizeid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnitid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBarcodetype(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBarcode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setModifydate(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Productsbarcode entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Productsbarcode entity) {
        // Always null, so a Productsbarcode has no key by which this class can identify it.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
