/*
 * Maps PDPlan objects to the twenty-column PDPLAN table through greenDAO's AbstractDao, keyed by
 * PlanID rather than an id field. createTable and dropTable manage the schema; bindValues copies
 * an entity into statement parameters, and readKey and both readEntity methods rebuild it from a
 * cursor row. Every field's place comes from its ordinal in Properties: column n in the CREATE
 * TABLE list, parameter n+1 when binding, cursor column offset+n when reading.
 * updateKeyAfterInsert stores the row id SQLite assigns in PlanID, and getKey reads it back.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.PDPlan;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table PDPLAN.
*/
public class PDPlanDao extends AbstractDao<PDPlan, Long> {

    /**
     * Must agree with the literal PDPLAN written into createTable and dropTable, which do not use
     * this constant.
     */
    public static final String TABLENAME = "PDPLAN";

    /**
     * Properties of entity PDPlan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * PlanID is the primary key (fourth argument true) and maps to column PLANID; because its
         * property name begins with a capital letter, its accessors are getPlanID and setPlanID.
         */
        public final static Property PlanID = new Property(0, Long.class, "PlanID", true, "PLANID");
        public final static Property Y_id = new Property(1, Integer.class, "y_id", false, "Y_ID");
        public final static Property S_id = new Property(2, Integer.class, "s_id", false, "S_ID");
        public final static Property PlanName = new Property(3, String.class, "planName", false, "PLANNAME");
        /**
         * Date-like fields such as planDate, auditDate, beginDate and endDate are Strings stored
         * as TEXT, so they are saved and read back exactly as the entity holds them, with no
         * conversion here.
         */
        public final static Property PlanDate = new Property(4, String.class, "planDate", false, "PLANDATE");
        public final static Property PlanType = new Property(5, Integer.class, "planType", false, "PLANTYPE");
        public final static Property E_id = new Property(6, Integer.class, "e_id", false, "E_ID");
        public final static Property InputMan = new Property(7, Integer.class, "inputMan", false, "INPUTMAN");
        public final static Property PlanFlag = new Property(8, Integer.class, "planFlag", false, "PLANFLAG");
        /**
         * The Java type on each Property decides the getter and binder: Integer fields use getInt
         * and bindLong, String fields use getString and bindString.
         */
        public final static Property Status = new Property(9, Integer.class, "status", false, "STATUS");
        public final static Property AuditMan = new Property(10, Integer.class, "auditMan", false, "AUDITMAN");
        public final static Property AuditDate = new Property(11, String.class, "auditDate", false, "AUDITDATE");
        public final static Property BeginDate = new Property(12, String.class, "beginDate", false, "BEGINDATE");
        public final static Property EndDate = new Property(13, String.class, "endDate", false, "ENDDATE");
        public final static Property P_id = new Property(14, Integer.class, "p_id", false, "P_ID");
        public final static Property EName = new Property(15, String.class, "eName", false, "ENAME");
        public final static Property AName = new Property(16, String.class, "aName", false, "ANAME");
        public final static Property InputName = new Property(17, String.class, "inputName", false, "INPUTNAME");
        public final static Property SName = new Property(18, String.class, "sName", false, "SNAME");
        public final static Property YName = new Property(19, String.class, "yName", false, "YNAME");
    };


    public PDPlanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session variant; the plain constructor above needs only the config.
     */
    public PDPlanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The prefix goes on both the table and its index, so with ifNotExists true repeated calls
        // leave an existing schema alone, and with false execSQL throws if either exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PLANID as INTEGER PRIMARY KEY makes it the SQLite row id; the order of the twenty
        // columns that follow defines the ordinals every other method uses.
        db.execSQL("CREATE TABLE " + constraint + "\"PDPLAN\" (" + //
                "\"PLANID\" INTEGER PRIMARY KEY ," + // 0: PlanID
                "\"Y_ID\" INTEGER," + // 1: y_id
                "\"S_ID\" INTEGER," + // 2: s_id
                "\"PLANNAME\" TEXT," + // 3: planName
                "\"PLANDATE\" TEXT," + // 4: planDate
                "\"PLANTYPE\" INTEGER," + // 5: planType
                "\"E_ID\" INTEGER," + // 6: e_id
                "\"INPUTMAN\" INTEGER," + // 7: inputMan
                "\"PLANFLAG\" INTEGER," + // 8: planFlag
                "\"STATUS\" INTEGER," + // 9: status
                "\"AUDITMAN\" INTEGER," + // 10: auditMan
                "\"AUDITDATE\" TEXT," + // 11: auditDate
                "\"BEGINDATE\" TEXT," + // 12: beginDate
                "\"ENDDATE\" TEXT," + // 13: endDate
                "\"P_ID\" INTEGER," + // 14: p_id
                "\"ENAME\" TEXT," + // 15: eName
                "\"ANAME\" TEXT," + // 16: aName
                "\"INPUTNAME\" TEXT," + // 17: inputName
                "\"SNAME\" TEXT," + // 18: sName
                "\"YNAME\" TEXT);"); // 19: yName
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PDPLAN_PLANID" +
                " ON PDPLAN" +
                " (\"PLANID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true a missing table is ignored; IDX_PDPLAN_PLANID is removed along with
        // the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PDPLAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PDPlan entity) {
        // Resetting all twenty parameters to NULL first means any field skipped below because it
        // is null is stored as NULL, not a value still bound from an earlier entity.
        stmt.clearBindings();
 
        // A null PlanID stays unbound, so SQLite assigns the next row id on insert and
        // updateKeyAfterInsert copies it into the entity.
        Long PlanID = entity.getPlanID();
        if (PlanID != null) {
            stmt.bindLong(1, PlanID);
        }
 
        Integer y_id = entity.getY_id();
        if (y_id != null) {
            stmt.bindLong(2, y_id);
        }
 
        Integer s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindLong(3, s_id);
        }
 
        String planName = entity.getPlanName();
        if (planName != null) {
            stmt.bindString(4, planName);
        }
 
        String planDate = entity.getPlanDate();
        if (planDate != null) {
            stmt.bindString(5, planDate);
        }
 
        // Integer fields widen to long for bindLong; planType with ordinal 5 binds at parameter 6.
        Integer planType = entity.getPlanType();
        if (planType != null) {
            stmt.bindLong(6, planType);
        }
 
        Integer e_id = entity.getE_id();
        if (e_id != null) {
            stmt.bindLong(7, e_id);
        }
 
        Integer inputMan = entity.getInputMan();
        if (inputMan != null) {
            stmt.bindLong(8, inputMan);
        }
 
        Integer planFlag = entity.getPlanFlag();
        if (planFlag != null) {
            stmt.bindLong(9, planFlag);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(10, status);
        }
 
        Integer auditMan = entity.getAuditMan();
        if (auditMan != null) {
            stmt.bindLong(11, auditMan);
        }
 
        String auditDate = entity.getAuditDate();
        if (auditDate != null) {
            stmt.bindString(12, auditDate);
        }
 
        String beginDate = entity.getBeginDate();
        if (beginDate != null) {
            stmt.bindString(13, beginDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(14, endDate);
        }
 
        // p_id is the only Integer after the three date strings, at ordinal 14 and parameter 15;
        // keeping its position matters because readEntity reads it with getInt from column
        // offset+14.
        Integer p_id = entity.getP_id();
        if (p_id != null) {
            stmt.bindLong(15, p_id);
        }
 
        String eName = entity.getEName();
        if (eName != null) {
            stmt.bindString(16, eName);
        }
 
        String aName = entity.getAName();
        if (aName != null) {
            stmt.bindString(17, aName);
        }
 
        String inputName = entity.getInputName();
        if (inputName != null) {
            stmt.bindString(18, inputName);
        }
 
        String sName = entity.getSName();
        if (sName != null) {
            stmt.bindString(19, sName);
        }
 
        // yName, ordinal 19, binds at parameter 20, the last of the twenty placeholders.
        String yName = entity.getYName();
        if (yName != null) {
            stmt.bindString(20, yName);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first entity column, PLANID; a NULL there comes back as null
        // rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PDPlan readEntity(Cursor cursor, int offset) {
        // offset lets one cursor row hold several entities side by side; with offset 10, status
        // (ordinal 9) is read from column 19 and yName from column 29. Every column is tested with
        // isNull so SQL NULL becomes a Java null instead of 0.
        PDPlan entity = new PDPlan( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // PlanID
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // y_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // s_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // planName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // planDate
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // planType
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // e_id
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // inputMan
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // planFlag
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // status
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // auditMan
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // auditDate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // beginDate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // endDate
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // p_id
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // eName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // aName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // inputName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // yName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PDPlan entity, int offset) {
        // Refills an existing instance with the same twenty positions as the constructor form,
        // overwriting every field and setting it to null for NULL columns.
        entity.setPlanID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setY_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setS_id(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPlanName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPlanDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPlanType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setE_id(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setInputMan(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setPlanFlag(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setAuditMan(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setAuditDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBeginDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEndDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setP_id(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setEName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInputName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setYName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PDPlan entity, long rowId) {
        // For an INTEGER PRIMARY KEY the row id equals PLANID, so inserting a plan whose PlanID
        // was null and getting row 15 leaves PlanID at 15.
        entity.setPlanID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PDPlan entity) {
        // A null entity returns null; a plan not yet inserted without a PlanID also returns null.
        if(entity != null) {
            return entity.getPlanID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True tells AbstractDao that plans can be updated after they are inserted.
        return true;
    }
    
}
