/*
 * Sets up the whole local SQLite schema through greenDAO: it can create or drop every entity
 * table, registers each DAO class with the master, and opens DaoSession objects that share the
 * resulting DAO configurations. The OpenHelper subclasses tie this to Android's SQLiteOpenHelper,
 * which calls onCreate for a new database file and onUpgrade when the stored version is lower than
 * SCHEMA_VERSION. A new entity needs a matching line in createAllTables, dropAllTables and the
 * constructor, or its table or its DAO config will be missing.
 */
package com.dradaza.general.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dradaza.inigreendao.CustomContextWrapper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/ 
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to SQLiteOpenHelper; raising it makes an existing
     * database run onUpgrade on its next open, which in DevOpenHelper wipes all data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // Each call creates one DAO's table; with ifNotExists false, the first table that already
        // exists makes execSQL throw and the calls after it never run.
        AccountDao.createTable(db, ifNotExists);
        AreaDao.createTable(db, ifNotExists);
        BuypricehisDao.createTable(db, ifNotExists);
        BarcodeDao.createTable(db, ifNotExists);
        ClientsDao.createTable(db, ifNotExists);
        ColorgroupDao.createTable(db, ifNotExists);
        ColorgroupsDao.createTable(db, ifNotExists);
        ColorDao.createTable(db, ifNotExists);
        CompanyDao.createTable(db, ifNotExists);
        CompanypriceDao.createTable(db, ifNotExists);
        DepartmentDao.createTable(db, ifNotExists);
        EmployeesDao.createTable(db, ifNotExists);
        GlobalsysconfigDao.createTable(db, ifNotExists);
        LocationDao.createTable(db, ifNotExists);
        PriceDao.createTable(db, ifNotExists);
        ProductsDao.createTable(db, ifNotExists);
        ProductsbarcodeDao.createTable(db, ifNotExists);
        Productdiscountinfo_t9tyDao.createTable(db, ifNotExists);
        PospriceDao.createTable(db, ifNotExists);
        SalepricehisDao.createTable(db, ifNotExists);
        SizeDao.createTable(db, ifNotExists);
        SizegroupDao.createTable(db, ifNotExists);
        SizegroupsDao.createTable(db, ifNotExists);
        StoragesDao.createTable(db, ifNotExists);
        StorehouseDao.createTable(db, ifNotExists);
        StorehouseswDao.createTable(db, ifNotExists);
        Storeinouttypeprice_t9fzDao.createTable(db, ifNotExists);
        SysusersDao.createTable(db, ifNotExists);
        ServerrightDao.createTable(db, ifNotExists);
        UsergroupDao.createTable(db, ifNotExists);
        UnitDao.createTable(db, ifNotExists);
        PDPlanDao.createTable(db, ifNotExists);
        PDPlanDetailDao.createTable(db, ifNotExists);
        Userauthorize_csDao.createTable(db, ifNotExists);
        Vwuserright_bsDao.createTable(db, ifNotExists);
        TablesynbasicdateDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true a missing table is ignored; with false, one missing table throws and
        // leaves the tables listed after it in place.
        AccountDao.dropTable(db, ifExists);
        AreaDao.dropTable(db, ifExists);
        BuypricehisDao.dropTable(db, ifExists);
        BarcodeDao.dropTable(db, ifExists);
        ClientsDao.dropTable(db, ifExists);
        ColorgroupDao.dropTable(db, ifExists);
        ColorgroupsDao.dropTable(db, ifExists);
        ColorDao.dropTable(db, ifExists);
        CompanyDao.dropTable(db, ifExists);
        CompanypriceDao.dropTable(db, ifExists);
        DepartmentDao.dropTable(db, ifExists);
        EmployeesDao.dropTable(db, ifExists);
        GlobalsysconfigDao.dropTable(db, ifExists);
        LocationDao.dropTable(db, ifExists);
        PriceDao.dropTable(db, ifExists);
        ProductsDao.dropTable(db, ifExists);
        ProductsbarcodeDao.dropTable(db, ifExists);
        Productdiscountinfo_t9tyDao.dropTable(db, ifExists);
        PospriceDao.dropTable(db, ifExists);
        SalepricehisDao.dropTable(db, ifExists);
        SizeDao.dropTable(db, ifExists);
        SizegroupDao.dropTable(db, ifExists);
        SizegroupsDao.dropTable(db, ifExists);
        StoragesDao.dropTable(db, ifExists);
        StorehouseDao.dropTable(db, ifExists);
        StorehouseswDao.dropTable(db, ifExists);
        Storeinouttypeprice_t9fzDao.dropTable(db, ifExists);
        SysusersDao.dropTable(db, ifExists);
        ServerrightDao.dropTable(db, ifExists);
        UsergroupDao.dropTable(db, ifExists);
        UnitDao.dropTable(db, ifExists);
        PDPlanDao.dropTable(db, ifExists);
        PDPlanDetailDao.dropTable(db, ifExists);
        Userauthorize_csDao.dropTable(db, ifExists);
        Vwuserright_bsDao.dropTable(db, ifExists);
        TablesynbasicdateDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Stores the database and schema version before any DAO is registered, since each
        // registration's config is built on that database.
        super(db, SCHEMA_VERSION);
        // Each registration builds a DaoConfig for the class and puts it into daoConfigMap, which
        // every session created below receives; a DAO left out here is absent from that map.
        registerDaoClass(AccountDao.class);
        registerDaoClass(AreaDao.class);
        registerDaoClass(BuypricehisDao.class);
        registerDaoClass(BarcodeDao.class);
        registerDaoClass(ClientsDao.class);
        registerDaoClass(ColorgroupDao.class);
        registerDaoClass(ColorgroupsDao.class);
        registerDaoClass(ColorDao.class);
        registerDaoClass(CompanyDao.class);
        registerDaoClass(CompanypriceDao.class);
        registerDaoClass(DepartmentDao.class);
        registerDaoClass(EmployeesDao.class);
        registerDaoClass(GlobalsysconfigDao.class);
        registerDaoClass(LocationDao.class);
        registerDaoClass(PriceDao.class);
        registerDaoClass(ProductsDao.class);
        registerDaoClass(ProductsbarcodeDao.class);
        registerDaoClass(Productdiscountinfo_t9tyDao.class);
        registerDaoClass(PospriceDao.class);
        registerDaoClass(SalepricehisDao.class);
        registerDaoClass(SizeDao.class);
        registerDaoClass(SizegroupDao.class);
        registerDaoClass(SizegroupsDao.class);
        registerDaoClass(StoragesDao.class);
        registerDaoClass(StorehouseDao.class);
        registerDaoClass(StorehouseswDao.class);
        registerDaoClass(Storeinouttypeprice_t9fzDao.class);
        registerDaoClass(SysusersDao.class);
        registerDaoClass(ServerrightDao.class);
        registerDaoClass(UsergroupDao.class);
        registerDaoClass(UnitDao.class);
        registerDaoClass(PDPlanDao.class);
        registerDaoClass(PDPlanDetailDao.class);
        registerDaoClass(Userauthorize_csDao.class);
        registerDaoClass(Vwuserright_bsDao.class);
        registerDaoClass(TablesynbasicdateDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches entities by key inside the returned session, so loading the same
        // key twice gives the same object; every session shares this master's database and
        // configs.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the scope, e.g. IdentityScopeType.None to skip entity caching.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link DaoMaster#createAllTables(SQLiteDatabase, boolean)} in {@link #onCreate(SQLiteDatabase)}.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        /**
         * The context reaching SQLiteOpenHelper is the one returned by
         * CustomContextWrapper.getInstance, not the caller's own, and the version is always
         * SCHEMA_VERSION; the class stays abstract because onUpgrade is left to subclasses.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(CustomContextWrapper.getInstance(context), name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs for a new database, or after DevOpenHelper has dropped every table, so no table
            // exists yet and plain CREATE TABLE is used; SQLiteOpenHelper runs onCreate inside a
            // transaction, so a failure leaves no partial schema.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Only onUpgrade differs from OpenHelper.
         */
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops every listed table with IF EXISTS, so tables missing from the old file are
            // ignored; all stored rows are lost, whatever the old version number.
            dropAllTables(db, true);
            // Recreates the empty schema right after the drop, so the database has all its tables
            // again once the upgrade finishes.
            onCreate(db);
        }
    }

}
