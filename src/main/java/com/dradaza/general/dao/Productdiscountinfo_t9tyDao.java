/*
 * Maps the PRODUCTDISCOUNTINFO_T9TY SQLite table to Productdiscountinfo_t9ty objects through
 * greenDAO's AbstractDao, with PD_ID as the Long key, plus P_ID and six discount text columns.
 * createTable and dropTable manage the schema, bindValues writes an entity's eight fields into a
 * prepared statement, and the two readEntity methods read them back from a cursor row. Every
 * method relies on the same column order (pd_id, p_id, discount1 to discount6), which matches the
 * Properties ordinals 0 to 7. Inserted rows get their generated PD_ID copied into the entity by
 * updateKeyAfterInsert.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Productdiscountinfo_t9ty;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table PRODUCTDISCOUNTINFO_T9TY.
*/
public class Productdiscountinfo_t9tyDao extends AbstractDao<Productdiscountinfo_t9ty, Long> {

    public static final String TABLENAME = "PRODUCTDISCOUNTINFO_T9TY";

    /**
     * The properties of entity Productdiscountinfo_t9ty.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
    	/**
    	 * Ordinals 0 to 7 are the column positions in createTable and the cursor offsets in
    	 * readEntity; Pd_id alone is flagged as primary key.
    	 */
    	public final static Property Pd_id = new Property(0, Long.class, "pd_id", true, "PD_ID");
    	public final static Property P_id = new Property(1, Integer.class, "p_id", false, "P_ID");
    	/**
    	 * The six discount values are held as String and stored as TEXT, so no numeric conversion
    	 * happens in this class.
    	 */
    	public final static Property Discount1 = new Property(2, String.class, "discount1", false, "DISCOUNT1");
    	public final static Property Discount2 = new Property(3, String.class, "discount2", false, "DISCOUNT2");
    	public final static Property Discount3 = new Property(4, String.class, "discount3", false, "DISCOUNT3");
    	public final static Property Discount4 = new Property(5, String.class, "discount4", false, "DISCOUNT4");
    	public final static Property Discount5 = new Property(6, String.class, "discount5", false, "DISCOUNT5");
    	public final static Property Discount6 = new Property(7, String.class, "discount6", false, "DISCOUNT6");
    };


    public Productdiscountinfo_t9tyDao(DaoConfig config) {
        super(config);
    }
    
    public Productdiscountinfo_t9tyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix guards both the table and the index statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PD_ID is INTEGER PRIMARY KEY, which makes it the SQLite row id, so a NULL PD_ID on
        // insert receives a fresh value.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCTDISCOUNTINFO_T9TY\" (" +
                "\"PD_ID\" INTEGER PRIMARY KEY ," + // 0: pd_id
                "\"P_ID\" INTEGER," + // 1: p_id
                "\"DISCOUNT1\" TEXT," + // 2: discount1
                "\"DISCOUNT2\" TEXT," + // 3: discount2
                "\"DISCOUNT3\" TEXT," + // 4: discount3
                "\"DISCOUNT4\" TEXT," + // 5: discount4
                "\"DISCOUNT5\" TEXT," + // 6: discount5
                "\"DISCOUNT6\" TEXT);"); // 7: discount6
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PRODUCTDISCOUNTINFO_T9TY_PD_ID" +
                " ON PRODUCTDISCOUNTINFO_T9TY" +
                " (\"PD_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCTDISCOUNTINFO_T9TY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Productdiscountinfo_t9ty entity) {
    	// Bindings survive between uses of a statement, so they are cleared first; a null field
    	// then ends up as NULL instead of the value bound for the previous entity.
    	stmt.clearBindings();
 
    	Long pd_id = entity.getPd_id();
    	// Leaving pd_id unbound when null lets SQLite generate the key.
    	if (pd_id != null) {
    		stmt.bindLong(1, pd_id);
    	}
 
    	Integer p_id = entity.getP_id();
    	// p_id is an Integer widened to long for bindLong.
    	if (p_id != null) {
    		stmt.bindLong(2, p_id);
    	}
 
    	String discount1 = entity.getDiscount1();
    	if (discount1 != null) {
    		// The parameter index is the column position plus one, so discount1 at column 2 binds
    		// to parameter 3 and discount6 at column 7 binds to parameter 8.
    		stmt.bindString(3, discount1);
    	}
 
    	String discount2 = entity.getDiscount2();
    	if (discount2 != null) {
    		stmt.bindString(4, discount2);
    	}
 
    	String discount3 = entity.getDiscount3();
    	if (discount3 != null) {
    		stmt.bindString(5, discount3);
    	}
 
    	String discount4 = entity.getDiscount4();
    	if (discount4 != null) {
    		stmt.bindString(6, discount4);
    	}
 
    	String discount5 = entity.getDiscount5();
    	if (discount5 != null) {
    		stmt.bindString(7, discount5);
    	}
 
    	String discount6 = entity.getDiscount6();
    	if (discount6 != null) {
    		stmt.bindString(8, discount6);
    	}
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, returning null for a NULL value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Productdiscountinfo_t9ty readEntity(Cursor cursor, int offset) {
        // Reads offset plus 0 through 7; with offset 0, P_ID comes from column 1 and DISCOUNT6
        // from column 7, and any NULL column gives a null field.
        Productdiscountinfo_t9ty entity = new Productdiscountinfo_t9ty(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pd_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // p_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // discount1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // discount2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // discount3
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // discount4
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // discount5
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // discount6
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Productdiscountinfo_t9ty entity, int offset) {
        // Refills an existing entity in place with the same offsets, replacing every field, nulls
        // included.
        entity.setPd_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setP_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDiscount1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDiscount2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDiscount3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDiscount4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDiscount5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDiscount6(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Productdiscountinfo_t9ty entity, long rowId) {
        // Copies the row id from the insert into pd_id and returns it as the key; for row id 40,
        // the entity's pd_id becomes 40.
        entity.setPd_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Productdiscountinfo_t9ty entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getPd_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
