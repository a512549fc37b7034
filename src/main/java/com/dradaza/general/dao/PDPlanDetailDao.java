/*
 * Maps PDPlanDetail objects to rows of the PDPLAN_DETAIL SQLite table and back, for the greenDAO
 * AbstractDao base class. The static createTable and dropTable build and remove the 28-column
 * table. bindValues copies an entity's fields into a prepared statement by 1-based parameter
 * index. Both readEntity methods pull the fields out of a cursor by 0-based column index plus a
 * caller-supplied offset. Properties, the CREATE TABLE column list, the bind indices and the
 * cursor indices all share one ordering, so a column added or moved must be changed in all four
 * places together. The key type is Void because the table has no primary key, so every key method
 * returns null.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.PDPlanDetail;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table PDPLAN_DETAIL.
*/
public class PDPlanDetailDao extends AbstractDao<PDPlanDetail, Void> {

    /**
     * Table name as the base class and raw SQL see it; it must match the quoted name used in both
     * createTable and dropTable.
     */
    public static final String TABLENAME = "PDPLAN_DETAIL";

    /**
     * Properties of entity PDPlanDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property carries an ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor column relative to the offset and one less than the bind
         * index, e.g. PlanId is column offset+0 and bind parameter 1. The false flag on every
         * entry matches a table with no primary key.
         */
        public final static Property PlanId = new Property(0, Long.class, "planId", false, "PLANID");
        public final static Property Location_id = new Property(1, Integer.class, "location_id", false, "LOCATION_ID");
        public final static Property S_id = new Property(2, Integer.class, "s_id", false, "S_ID");
        public final static Property P_id = new Property(3, Integer.class, "p_id", false, "P_ID");
        public final static Property SizeID = new Property(4, Integer.class, "SizeID", false, "SIZEID");
        public final static Property ColorID = new Property(5, Integer.class, "ColorID", false, "COLORID");
        public final static Property Supplier_id = new Property(6, Integer.class, "supplier_id", false, "SUPPLIER_ID");
        /**
         * Quantity, Costprice and Costtotal are Float in Java but REAL in SQLite, so they are
         * widened to double on write and narrowed back with getFloat on read.
         */
        public final static Property Quantity = new Property(7, Float.class, "quantity", false, "QUANTITY");
        public final static Property Costprice = new Property(8, Float.class, "costprice", false, "COSTPRICE");
        public final static Property Costtotal = new Property(9, Float.class, "costtotal", false, "COSTTOTAL");
        /**
         * Batchno and the date-like columns after it are plain TEXT; this class neither parses nor
         * checks their format, so whatever string the entity holds is stored unchanged.
         */
        public final static Property Batchno = new Property(10, String.class, "batchno", false, "BATCHNO");
        public final static Property Makedate = new Property(11, String.class, "makedate", false, "MAKEDATE");
        public final static Property Instoretime = new Property(12, String.class, "instoretime", false, "INSTORETIME");
        public final static Property Validdate = new Property(13, String.class, "validdate", false, "VALIDDATE");
        public final static Property Commissionflag = new Property(14, Integer.class, "commissionflag", false, "COMMISSIONFLAG");
        public final static Property Stopsaleflag = new Property(15, Integer.class, "stopsaleflag", false, "STOPSALEFLAG");
        public final static Property Inorder = new Property(16, Integer.class, "inorder", false, "INORDER");
        public final static Property Yhdate = new Property(17, String.class, "yhdate", false, "YHDATE");
        public final static Property Y_id = new Property(18, Integer.class, "y_id", false, "Y_ID");
        public final static Property Groupid = new Property(19, Integer.class, "groupid", false, "GROUPID");
        public final static Property Oldcommissionflag = new Property(20, Integer.class, "oldcommissionflag", false, "OLDCOMMISSIONFLAG");
        /**
         * BatchnoA to BatchnoE are five separate TEXT columns at ordinals 21 to 25, which
         * bindValues binds at parameters 22 to 26.
         */
        public final static Property BatchnoA = new Property(21, String.class, "batchnoA", false, "BATCHNOA");
        public final static Property BatchnoB = new Property(22, String.class, "batchnoB", false, "BATCHNOB");
        public final static Property BatchnoC = new Property(23, String.class, "batchnoC", false, "BATCHNOC");
        public final static Property BatchnoD = new Property(24, String.class, "batchnoD", false, "BATCHNOD");
        public final static Property BatchnoE = new Property(25, String.class, "batchnoE", false, "BATCHNOE");
        public final static Property Modyint = new Property(26, Integer.class, "modyint", false, "MODYINT");
        /**
         * Modifydate is ordinal 27, the last column, so a row read at offset o spans columns o
         * through o+27.
         */
        public final static Property Modifydate = new Property(27, String.class, "modifydate", false, "MODIFYDATE");
    };


    public PDPlanDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base class along with the config; the single-argument constructor
     * above leaves it out.
     */
    public PDPlanDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, a repeat call against an existing table does nothing instead of
        // throwing an SQLiteException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable, matching the null checks in bindValues and readEntity, and
        // there is no PRIMARY KEY or UNIQUE constraint, so inserting the same entity twice stores
        // two identical rows.
        db.execSQL("CREATE TABLE " + constraint + "\"PDPLAN_DETAIL\" (" + //
                "\"PLANID\" INTEGER," + // 0: planId
                "\"LOCATION_ID\" INTEGER," + // 1: location_id
                "\"S_ID\" INTEGER," + // 2: s_id
                "\"P_ID\" INTEGER," + // 3: p_id
                "\"SIZEID\" INTEGER," + // 4: SizeID
                "\"COLORID\" INTEGER," + // 5: ColorID
                "\"SUPPLIER_ID\" INTEGER," + // 6: supplier_id
                "\"QUANTITY\" REAL," + // 7: quantity
                "\"COSTPRICE\" REAL," + // 8: costprice
                "\"COSTTOTAL\" REAL," + // 9: costtotal
                "\"BATCHNO\" TEXT," + // 10: batchno
                "\"MAKEDATE\" TEXT," + // 11: makedate
                "\"INSTORETIME\" TEXT," + // 12: instoretime
                "\"VALIDDATE\" TEXT," + // 13: validdate
                "\"COMMISSIONFLAG\" INTEGER," + // 14: commissionflag
                "\"STOPSALEFLAG\" INTEGER," + // 15: stopsaleflag
                "\"INORDER\" INTEGER," + // 16: inorder
                "\"YHDATE\" TEXT," + // 17: yhdate
                "\"Y_ID\" INTEGER," + // 18: y_id
                "\"GROUPID\" INTEGER," + // 19: groupid
                "\"OLDCOMMISSIONFLAG\" INTEGER," + // 20: oldcommissionflag
                "\"BATCHNOA\" TEXT," + // 21: batchnoA
                "\"BATCHNOB\" TEXT," + // 22: batchnoB
                "\"BATCHNOC\" TEXT," + // 23: batchnoC
                "\"BATCHNOD\" TEXT," + // 24: batchnoD
                "\"BATCHNOE\" TEXT," + // 25: batchnoE
                "\"MODYINT\" INTEGER," + // 26: modyint
                "\"MODIFYDATE\" TEXT);"); // 27: modifydate
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent throws; true turns a repeat call
        // into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PDPLAN_DETAIL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PDPlanDetail entity) {
        // Resets every parameter to NULL first because the base class may reuse one statement for
        // many entities; without this, a null field would keep the value bound for the previous
        // entity instead of storing NULL.
        stmt.clearBindings();
 
        // Each field is bound only when non-null, so a null getter result leaves that parameter
        // NULL from clearBindings; the parameter index is always the Properties ordinal plus one.
        Long planId = entity.getPlanId();
        if (planId != null) {
            stmt.bindLong(1, planId);
        }
 
        // Integer values are unboxed and widened to long for bindLong, so no range is lost in that
        // direction.
        Integer location_id = entity.getLocation_id();
        if (location_id != null) {
            stmt.bindLong(2, location_id);
        }
 
        Integer s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindLong(3, s_id);
        }
 
        Integer p_id = entity.getP_id();
        if (p_id != null) {
            stmt.bindLong(4, p_id);
        }
 
        Integer SizeID = entity.getSizeID();
        if (SizeID != null) {
            stmt.bindLong(5, SizeID);
        }
 
        Integer ColorID = entity.getColorID();
        if (ColorID != null) {
            stmt.bindLong(6, ColorID);
        }
 
        Integer supplier_id = entity.getSupplier_id();
        if (supplier_id != null) {
            stmt.bindLong(7, supplier_id);
        }
 
        // Float is widened to double for bindDouble, so 0.1f is stored as 0.10000000149011612 and
        // comes back as 0.1f through getFloat in readEntity.
        Float quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindDouble(8, quantity);
        }
 
        Float costprice = entity.getCostprice();
        if (costprice != null) {
            stmt.bindDouble(9, costprice);
        }
 
        Float costtotal = entity.getCosttotal();
        if (costtotal != null) {
            stmt.bindDouble(10, costtotal);
        }
 
        // Strings go through bindString unchanged; an empty string is stored as an empty TEXT
        // value, not as NULL.
        String batchno = entity.getBatchno();
        if (batchno != null) {
            stmt.bindString(11, batchno);
        }
 
        String makedate = entity.getMakedate();
        if (makedate != null) {
            stmt.bindString(12, makedate);
        }
 
        String instoretime = entity.getInstoretime();
        if (instoretime != null) {
            stmt.bindString(13, instoretime);
        }
 
        String validdate = entity.getValiddate();
        if (validdate != null) {
            stmt.bindString(14, validdate);
        }
 
        Integer commissionflag = entity.getCommissionflag();
        if (commissionflag != null) {
            stmt.bindLong(15, commissionflag);
        }
 
        Integer stopsaleflag = entity.getStopsaleflag();
        if (stopsaleflag != null) {
            stmt.bindLong(16, stopsaleflag);
        }
 
        Integer inorder = entity.getInorder();
        if (inorder != null) {
            stmt.bindLong(17, inorder);
        }
 
        String yhdate = entity.getYhdate();
        if (yhdate != null) {
            stmt.bindString(18, yhdate);
        }
 
        Integer y_id = entity.getY_id();
        if (y_id != null) {
            stmt.bindLong(19, y_id);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(20, groupid);
        }
 
        Integer oldcommissionflag = entity.getOldcommissionflag();
        if (oldcommissionflag != null) {
            stmt.bindLong(21, oldcommissionflag);
        }
 
        String batchnoA = entity.getBatchnoA();
        if (batchnoA != null) {
            stmt.bindString(22, batchnoA);
        }
 
        String batchnoB = entity.getBatchnoB();
        if (batchnoB != null) {
            stmt.bindString(23, batchnoB);
        }
 
        String batchnoC = entity.getBatchnoC();
        if (batchnoC != null) {
            stmt.bindString(24, batchnoC);
        }
 
        String batchnoD = entity.getBatchnoD();
        if (batchnoD != null) {
            stmt.bindString(25, batchnoD);
        }
 
        String batchnoE = entity.getBatchnoE();
        if (batchnoE != null) {
            stmt.bindString(26, batchnoE);
        }
 
        Integer modyint = entity.getModyint();
        if (modyint != null) {
            stmt.bindLong(27, modyint);
        }
 
        String modifydate = entity.getModifydate();
        if (modifydate != null) {
            // modifydate is the 28th and last parameter; the statement the base class prepares
            // must list the columns in this same order for each value to land in its own column.
            stmt.bindString(28, modifydate);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Returns null because the key type is Void and the table has no key column, so there is
        // never a key to read from the cursor.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public PDPlanDetail readEntity(Cursor cursor, int offset) {
        // Reads column offset+i into constructor argument i in Properties order. isNull is tested
        // first because getInt or getFloat would turn a SQL NULL into 0, so a NULL QUANTITY stays
        // a null Float rather than 0.0f. With offset 5, planId comes from column 5 and modifydate
        // from column 32.
        PDPlanDetail entity = new PDPlanDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // planId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // location_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // s_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // p_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // SizeID
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // ColorID
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // supplier_id
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7), // quantity
            cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8), // costprice
            cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9), // costtotal
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // batchno
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // makedate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // instoretime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // validdate
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // commissionflag
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // stopsaleflag
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // inorder
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // yhdate
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // y_id
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // groupid
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // oldcommissionflag
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // batchnoA
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // batchnoB
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // batchnoC
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // batchnoD
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // batchnoE
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // modyint
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // modifydate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PDPlanDetail entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructing
        // readEntity; the two methods must stay in step when a column changes.
        entity.setPlanId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocation_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setS_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setP_id(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSizeID(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setColorID(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSupplier_id(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        // Same null rule as on construction: a NULL QUANTITY sets quantity to null, never to 0.0f.
        entity.setQuantity(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
        entity.setCostprice(cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
        entity.setCosttotal(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
        entity.setBatchno(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMakedate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setInstoretime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setValiddate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCommissionflag(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setStopsaleflag(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setInorder(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setYhdate(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setY_id(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setGroupid(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setOldcommissionflag(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setBatchnoA(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setBatchnoB(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setBatchnoC(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setBatchnoD(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setBatchnoE(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setModyint(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setModifydate(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(PDPlanDetail entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(PDPlanDetail entity) {
        // Always null, since no field of the entity serves as a key.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true marks entities as mutable, so the base class may write into an existing
        // object; for this Void-keyed table, updateKeyAfterInsert still sets nothing.
        return true;
    }
    
}
