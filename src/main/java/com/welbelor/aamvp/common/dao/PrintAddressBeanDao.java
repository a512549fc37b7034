/*
 * Maps PrintAddressBean objects to the PRINT_ADDRESS_BEAN SQLite table for greenDAO. The
 * Properties ordinals, the column order in createTable, the 1-based bind slots and the cursor
 * offsets all follow the order id, name, ip, port, params, isDefault. Adding or moving a column
 * therefore means changing all four together. AbstractDao calls bindValues to fill statements,
 * readEntity and readKey to turn cursor rows into objects, and updateKeyAfterInsert to copy the
 * generated row id back.
 */
package com.welbelor.aamvp.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbelor.aamvp.bean.print.PrintAddressBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PRINT_ADDRESS_BEAN".
*/
public class PrintAddressBeanDao extends AbstractDao<PrintAddressBean, Long> {

    public static final String TABLENAME = "PRINT_ADDRESS_BEAN";

    /**
     * Properties of entity PrintAddressBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Only id is a key, and it is stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Ip = new Property(2, String.class, "ip", false, "IP");
        public final static Property Port = new Property(3, int.class, "port", false, "PORT");
        public final static Property Params = new Property(4, String.class, "params", false, "PARAMS");
        public final static Property IsDefault = new Property(5, boolean.class, "isDefault", false, "IS_DEFAULT");
    }


    public PrintAddressBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PrintAddressBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a second call leaves an existing table in place instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY, SQLite assigns the row id when none is bound. port
        // and isDefault are NOT NULL, matching their primitive getters, which cannot yield null.
        db.execSQL("CREATE TABLE " + constraint + "\"PRINT_ADDRESS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"IP\" TEXT," + // 2: ip
                "\"PORT\" INTEGER NOT NULL ," + // 3: port
                "\"PARAMS\" TEXT," + // 4: params
                "\"IS_DEFAULT\" INTEGER NOT NULL );"); // 5: isDefault
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRINT_ADDRESS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrintAddressBean entity) {
        // Statements are reused, and SQLite keeps earlier bindings, so clearing first makes every
        // null field skipped below bind as NULL. Without it, saving a bean with a null name right
        // after one named A would store A again.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays NULL, so SQLite generates the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(3, ip);
        }
        stmt.bindLong(4, entity.getPort());
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(5, params);
        }
        // Stored as 1 or 0, because SQLite has no boolean type.
        stmt.bindLong(6, entity.getIsDefault() ? 1L: 0L);
    }

    /**
     * Binds exactly like the DatabaseStatement overload but on the raw Android statement, so both
     * overloads must change in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PrintAddressBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(3, ip);
        }
        stmt.bindLong(4, entity.getPort());
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(5, params);
        }
        stmt.bindLong(6, entity.getIsDefault() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row, and a NULL _id gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PrintAddressBean readEntity(Cursor cursor, int offset) {
        // Each read mirrors bindValues: nullable columns map NULL back to null, and isDefault is
        // true for any nonzero value.
        PrintAddressBean entity = new PrintAddressBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ip
            cursor.getInt(offset + 3), // port
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // params
            cursor.getShort(offset + 5) != 0 // isDefault
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PrintAddressBean entity, int offset) {
        // Refills an existing object in place from the same columns and offsets as the constructor
        // form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIp(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPort(cursor.getInt(offset + 3));
        entity.setParams(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsDefault(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PrintAddressBean entity, long rowId) {
        // For example, a bean inserted with a null id that SQLite gives row id 7 reports getId()
        // as 7 afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PrintAddressBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PrintAddressBean entity) {
        // True once an id is present, whether the caller set it or updateKeyAfterInsert did.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities as modifiable, which matches the setters used by the in-place readEntity
        // and by updateKeyAfterInsert.
        return true;
    }
}
