/*
 * Maps Serverright entities to the four-column SQLite table SERVERRIGHT for greenDAO's
 * AbstractDao. bindValues writes an entity into a prepared statement, and the readEntity pair
 * reads one back from a cursor. Both use the same column order that the Properties ordinals and
 * createTable define. The table has no primary key, so the key type is Void and key lookups return
 * null.
 */
package com.dradaza.general.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dradaza.general.bean.Serverright;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table SERVERRIGHT.
*/
public class ServerrightDao extends AbstractDao<Serverright, Void> {

    /**
     * Same name that createTable and dropTable quote.
     */
    public static final String TABLENAME = "SERVERRIGHT";

    /**
     * Properties of entity Serverright.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * No property is marked as key (fourth argument false), so rows have no identity beyond
         * their column values.
         */
        public final static Property Userid = new Property(0, Integer.class, "userid", false, "USERID");
        /**
         * Menunode and permission are kept as TEXT and read back unchanged as Strings.
         */
        public final static Property Menunode = new Property(1, String.class, "menunode", false, "MENUNODE");
        public final static Property Permission = new Property(2, String.class, "permission", false, "PERMISSION");
        public final static Property Modifydate = new Property(3, Integer.class, "modifydate", false, "MODIFYDATE");
    };


    public ServerrightDao(DaoConfig config) {
        super(config);
    }
    
    public ServerrightDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Passing ifNotExists true makes the SQL CREATE TABLE IF NOT EXISTS "SERVERRIGHT" (...),
        // so repeating the call on an existing schema does nothing instead of throwing.
        db.execSQL("CREATE TABLE " + constraint + "\"SERVERRIGHT\" (" + //
                "\"USERID\" INTEGER," + // 0: userid
                "\"MENUNODE\" TEXT," + // 1: menunode
                "\"PERMISSION\" TEXT," + // 2: permission
                "\"MODIFYDATE\" INTEGER);"); // 3: modifydate
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists false on a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVERRIGHT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Serverright entity) {
        // Null fields are skipped below, so clearing first makes them bind as NULL rather than
        // keep values left by an earlier entity on a reused statement.
        stmt.clearBindings();
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            // The bind index is the ordinal plus one, because statement parameters start at 1:
            // userid is ordinal 0, index 1; modifydate is ordinal 3, index 4.
            stmt.bindLong(1, userid);
        }
 
        String menunode = entity.getMenunode();
        if (menunode != null) {
            stmt.bindString(2, menunode);
        }
 
        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(3, permission);
        }
 
        Integer modifydate = entity.getModifydate();
        if (modifydate != null) {
            stmt.bindLong(4, modifydate);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so nothing is read from the cursor.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Serverright readEntity(Cursor cursor, int offset) {
        // isNull is checked before getInt because a primitive int cannot carry a SQL NULL; offset
        // shifts every read when this entity's columns follow others in the row.
        Serverright entity = new Serverright( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // userid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // menunode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // permission
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // modifydate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Serverright entity, int offset) {
        // Same order and null handling as the constructor-based reader, applied through setters on
        // an existing object.
        entity.setUserid(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setMenunode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPermission(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModifydate(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Serverright entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Serverright entity) {
        // Always null, since the entity holds no key.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
