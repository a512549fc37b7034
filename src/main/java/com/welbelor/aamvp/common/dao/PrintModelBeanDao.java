/*
 * Maps PrintModelBean entities to the PRINT_MODEL_BEAN table for greenDAO, thirteen columns in a
 * fixed order. Properties names each column, createTable and dropTable manage the table, the two
 * bindValues methods copy an entity into a statement, and the readEntity methods build or refill
 * an entity from a cursor row. Every method relies on the same order: property ordinal equals
 * cursor offset, and bind index is ordinal plus one.
 */
package com.welbelor.aamvp.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbelor.aamvp.bean.print.PrintModelBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PRINT_MODEL_BEAN".
*/
public class PrintModelBeanDao extends AbstractDao<PrintModelBean, Long> {

    public static final String TABLENAME = "PRINT_MODEL_BEAN";

    /**
     * Properties of entity PrintModelBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only nullable numeric field; as _id INTEGER PRIMARY KEY it takes a row id from
         * SQLite when inserted unbound.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Permission = new Property(1, String.class, "permission", false, "PERMISSION");
        /**
         * billType, isDefault, time and printerPort are primitives and so map to NOT NULL columns;
         * every other non-key column is nullable TEXT.
         */
        public final static Property BillType = new Property(2, int.class, "billType", false, "BILL_TYPE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property FileName = new Property(4, String.class, "fileName", false, "FILE_NAME");
        public final static Property IsDefault = new Property(5, boolean.class, "isDefault", false, "IS_DEFAULT");
        public final static Property Time = new Property(6, long.class, "time", false, "TIME");
        public final static Property PrinterIP = new Property(7, String.class, "printerIP", false, "PRINTER_IP");
        /**
         * printerPort is an int stored as INTEGER, while serverPort is a String stored as TEXT;
         * converting between them is left to callers.
         */
        public final static Property PrinterPort = new Property(8, int.class, "printerPort", false, "PRINTER_PORT");
        public final static Property ServerIP = new Property(9, String.class, "serverIP", false, "SERVER_IP");
        public final static Property ServerPort = new Property(10, String.class, "serverPort", false, "SERVER_PORT");
        public final static Property UserID = new Property(11, String.class, "userID", false, "USER_ID");
        /**
         * DbVersion has ordinal 12, so it binds at index 13 and reads from offset + 12.
         */
        public final static Property DbVersion = new Property(12, String.class, "dbVersion", false, "DB_VERSION");
    }


    public PrintModelBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PrintModelBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists makes creation a no-op on an existing table; DaoMaster's onCreate passes
        // false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRINT_MODEL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PERMISSION\" TEXT," + // 1: permission
                "\"BILL_TYPE\" INTEGER NOT NULL ," + // 2: billType
                "\"NAME\" TEXT," + // 3: name
                "\"FILE_NAME\" TEXT," + // 4: fileName
                "\"IS_DEFAULT\" INTEGER NOT NULL ," + // 5: isDefault
                "\"TIME\" INTEGER NOT NULL ," + // 6: time
                "\"PRINTER_IP\" TEXT," + // 7: printerIP
                "\"PRINTER_PORT\" INTEGER NOT NULL ," + // 8: printerPort
                "\"SERVER_IP\" TEXT," + // 9: serverIP
                "\"SERVER_PORT\" TEXT," + // 10: serverPort
                "\"USER_ID\" TEXT," + // 11: userID
                "\"DB_VERSION\" TEXT);"); // 12: dbVersion
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRINT_MODEL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrintModelBean entity) {
        // Clearing first is required because statements are reused: nullable fields that are null
        // are skipped, leaving NULL, instead of keeping the previous entity's bound value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound so the insert gets a fresh row id.
            stmt.bindLong(1, id);
        }
 
        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(2, permission);
        }
        stmt.bindLong(3, entity.getBillType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }
        // isDefault is stored as 1 or 0.
        stmt.bindLong(6, entity.getIsDefault() ? 1L: 0L);
        stmt.bindLong(7, entity.getTime());
 
        String printerIP = entity.getPrinterIP();
        if (printerIP != null) {
            stmt.bindString(8, printerIP);
        }
        // printerPort is always bound, so an unset port is stored as 0, not NULL.
        stmt.bindLong(9, entity.getPrinterPort());
 
        String serverIP = entity.getServerIP();
        if (serverIP != null) {
            stmt.bindString(10, serverIP);
        }
 
        String serverPort = entity.getServerPort();
        if (serverPort != null) {
            stmt.bindString(11, serverPort);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(12, userID);
        }
 
        String dbVersion = entity.getDbVersion();
        if (dbVersion != null) {
            stmt.bindString(13, dbVersion);
        }
    }

    /**
     * Mirrors the DatabaseStatement version for the platform statement type; any column change
     * must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PrintModelBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(2, permission);
        }
        stmt.bindLong(3, entity.getBillType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }
        stmt.bindLong(6, entity.getIsDefault() ? 1L: 0L);
        stmt.bindLong(7, entity.getTime());
 
        String printerIP = entity.getPrinterIP();
        if (printerIP != null) {
            stmt.bindString(8, printerIP);
        }
        stmt.bindLong(9, entity.getPrinterPort());
 
        String serverIP = entity.getServerIP();
        if (serverIP != null) {
            stmt.bindString(10, serverIP);
        }
 
        String serverPort = entity.getServerPort();
        if (serverPort != null) {
            stmt.bindString(11, serverPort);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(12, userID);
        }
 
        String dbVersion = entity.getDbVersion();
        if (dbVersion != null) {
            stmt.bindString(13, dbVersion);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PrintModelBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so the PrintModelBean constructor must take them in
        // exactly this order; several adjacent Strings would swap silently if it did not.
        PrintModelBean entity = new PrintModelBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // permission
            cursor.getInt(offset + 2), // billType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fileName
            cursor.getShort(offset + 5) != 0, // isDefault
            cursor.getLong(offset + 6), // time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // printerIP
            cursor.getInt(offset + 8), // printerPort
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // serverIP
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // serverPort
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // userID
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // dbVersion
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PrintModelBean entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same offsets as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPermission(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBillType(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any nonzero value in IS_DEFAULT reads back as true.
        entity.setIsDefault(cursor.getShort(offset + 5) != 0);
        entity.setTime(cursor.getLong(offset + 6));
        entity.setPrinterIP(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPrinterPort(cursor.getInt(offset + 8));
        entity.setServerIP(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setServerPort(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUserID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDbVersion(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PrintModelBean entity, long rowId) {
        // Stores the row id SQLite assigned, so the entity has a key for later updates and
        // deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PrintModelBean entity) {
        // Returns null for a null entity or for an entity whose id is not yet set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PrintModelBean entity) {
        // Requires a non-null entity; true only once an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True since the entity has setters, which the in-place readEntity and
        // updateKeyAfterInsert rely on.
        return true;
    }
    
}
