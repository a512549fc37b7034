/*
 * Room database implementation for the app's local data. It declares five tables: BillLocal,
 * RecheckBill, RecheckFilter, CustomField and YingMeiPrint. On open it validates an existing file
 * against that schema, tracks table changes for observers, and creates each DAO lazily, once.
 * createOpenHelper wires schema creation, the destructive drop, callback dispatch and validation
 * into a RoomOpenHelper, whose identity hash is kept in room_master_table. clearAllTables empties
 * all five tables in one transaction.
 */
package com.welbelor.aamvp.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welbelor.aamvp.data.db.dao.BillDao;
import com.welbelor.aamvp.data.db.dao.BillDao_Impl;
import com.welbelor.aamvp.data.db.dao.RecheckBillDao;
import com.welbelor.aamvp.data.db.dao.RecheckBillDao_Impl;
import com.welbelor.aamvp.data.db.dao.RecheckFilterDao;
import com.welbelor.aamvp.data.db.dao.RecheckFilterDao_Impl;
import com.welbelor.aamvp.data.db.dao.CustomFieldDao;
import com.welbelor.aamvp.data.db.dao.CustomFieldDao_Impl;
import com.welbelor.aamvp.data.db.dao.YingMeiPrintDao;
import com.welbelor.aamvp.data.db.dao.YingMeiPrintDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The DAO fields are volatile so the double-checked getters below hand a fully built DAO to
  // other threads. Null means the DAO has not been created yet.
  private volatile BillDao _billDao;

  private volatile RecheckBillDao _recheckBillDao;

  private volatile RecheckFilterDao _recheckFilterDao;

  private volatile CustomFieldDao _customFieldDao;

  private volatile YingMeiPrintDao _yingMeiPrintDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2 goes to the delegate, and RoomOpenHelper compares it with the file's
    // version to choose between create, migrate and validate. The two strings passed after the
    // delegate are the identity hash and the legacy hash that Room accepts for this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // In BillLocal, id autoincrements, every numeric column is NOT NULL, and the text columns
        // may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BillLocal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bill_id` INTEGER NOT NULL, `bill_type` INTEGER NOT NULL, `bill_number` TEXT, `bill_date` TEXT, `submit_time` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `total_money` REAL NOT NULL, `client_id` INTEGER NOT NULL, `client` TEXT, `detail` TEXT, `field1` TEXT, `field2` TEXT, `field3` TEXT)");
        // The unique index rejects a second row with the same bill_number. Several rows with a
        // null bill_number are still allowed, because SQLite treats nulls as distinct in a unique
        // index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BillLocal_bill_number` ON `BillLocal` (`bill_number`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecheckBill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recheck_id` INTEGER NOT NULL, `billId` INTEGER NOT NULL, `billType` INTEGER NOT NULL, `billTypeName` TEXT, `billNumber` TEXT, `client_id` INTEGER NOT NULL, `client` TEXT, `storage_id` INTEGER NOT NULL, `storage` TEXT, `company_id` INTEGER NOT NULL, `company` TEXT)");
        // In RecheckFilter the primary key id comes after the filter columns and has no NOT NULL,
        // so an insert may omit it and SQLite assigns a value. The save column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecheckFilter` (`bill_tag` INTEGER NOT NULL, `scan_text` TEXT, `search_text` TEXT, `billnumber` TEXT, `billtype` INTEGER NOT NULL, `c_id` INTEGER NOT NULL, `s_id` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `billstates` INTEGER NOT NULL, `startbilldate` TEXT, `endbilldate` TEXT, `note` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `address` TEXT, `user_id` TEXT, `dbVer` TEXT, `dbName` TEXT, `save` INTEGER NOT NULL, `billtypeName` TEXT, `cName` TEXT, `sName` TEXT, `companyName` TEXT, `billstatesName` TEXT)");
        // CustomField rows are scoped by address, dbVer and dbName. YingMeiPrint uses the same
        // columns and adds user_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomField` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `address` TEXT, `dbVer` TEXT, `dbName` TEXT, `MenuCode` TEXT, `FieldName` TEXT, `Visibled` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `YingMeiPrint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `address` TEXT, `user_id` TEXT, `dbVer` TEXT, `dbName` TEXT, `billType` INTEGER NOT NULL, `printType` TEXT, `copy` INTEGER NOT NULL, `printers` TEXT)");
        // room_master_table holds a single row, id 42, containing the schema identity hash. Room
        // reads it on open to confirm the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the identity hash passed to the RoomOpenHelper
        // constructor; otherwise the file is treated as belonging to a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69df649e72c7cd700ef128dfbb679030')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every entity table but not room_master_table. When Room falls back to a
        // destructive migration it runs createAllTables after this, and the INSERT OR REPLACE
        // there rewrites the hash row.
        _db.execSQL("DROP TABLE IF EXISTS `BillLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `RecheckBill`");
        _db.execSQL("DROP TABLE IF EXISTS `RecheckFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomField`");
        _db.execSQL("DROP TABLE IF EXISTS `YingMeiPrint`");
        // Registered callbacks hear about the destructive migration only after all five drops, so
        // they see a schema without the entity tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Only notifies the callbacks. The tables already exist, because createAllTables ran
        // before this.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialized and the callbacks
        // run, since both work on this open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration. No full-text tables are
        // declared here, so there are no such triggers to keep in step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Validation rebuilds the expected TableInfo for each table and compares it with what
        // TableInfo.read finds in the file. The first mismatch returns a failure naming the table,
        // its entity class and both descriptions, and the remaining tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsBillLocal = new HashMap<String, TableInfo.Column>(14);
        // A Column's arguments are its name, SQL type, not-null flag, primary-key position (1 for
        // id, 0 for every other column) and default value, which is none here.
        _columnsBillLocal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillLocal.put("bill_id", new TableInfo.Column("bill_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillLocal.put("bill_type", new TableInfo.Column("bill_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillLocal.put("bill_number", new TableInfo.Column("bill_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillLocal.put("bill_date", new TableInfo.Column("bill_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillLocal.put("submit_time", new TableInfo.Column("submit_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillLocal.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillLocal.put("total_money", new TableInfo.Column("total_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillLocal.put("client_id", new TableInfo.Column("client_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillLocal.put("client", new TableInfo.Column("client", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillLocal.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillLocal.put("field1", new TableInfo.Column("field1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillLocal.put("field2", new TableInfo.Column("field2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillLocal.put("field3", new TableInfo.Column("field3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillLocal = new HashSet<TableInfo.Index>(1);
        // The unique bill_number index is part of the expected schema, so a file that lacks it
        // fails validation.
        _indicesBillLocal.add(new TableInfo.Index("index_BillLocal_bill_number", true, Arrays.asList("bill_number")));
        final TableInfo _infoBillLocal = new TableInfo("BillLocal", _columnsBillLocal, _foreignKeysBillLocal, _indicesBillLocal);
        final TableInfo _existingBillLocal = TableInfo.read(_db, "BillLocal");
        // The comparison covers columns, foreign keys and indices. Any difference fails
        // validation, for example quantity stored as TEXT instead of INTEGER.
        if (! _infoBillLocal.equals(_existingBillLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "BillLocal(com.welbelor.aamvp.data.db.entity.BillEntity).\n"
                  + " Expected:\n" + _infoBillLocal + "\n"
                  + " Found:\n" + _existingBillLocal);
        }
        final HashMap<String, TableInfo.Column> _columnsRecheckBill = new HashMap<String, TableInfo.Column>(12);
        _columnsRecheckBill.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckBill.put("recheck_id", new TableInfo.Column("recheck_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckBill.put("billId", new TableInfo.Column("billId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckBill.put("billType", new TableInfo.Column("billType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckBill.put("billTypeName", new TableInfo.Column("billTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckBill.put("billNumber", new TableInfo.Column("billNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckBill.put("client_id", new TableInfo.Column("client_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckBill.put("client", new TableInfo.Column("client", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckBill.put("storage_id", new TableInfo.Column("storage_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckBill.put("storage", new TableInfo.Column("storage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckBill.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckBill.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecheckBill = new HashSet<TableInfo.ForeignKey>(0);
        // RecheckBill expects no index and no foreign key, so any extra index in the file also
        // counts as a mismatch.
        final HashSet<TableInfo.Index> _indicesRecheckBill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecheckBill = new TableInfo("RecheckBill", _columnsRecheckBill, _foreignKeysRecheckBill, _indicesRecheckBill);
        final TableInfo _existingRecheckBill = TableInfo.read(_db, "RecheckBill");
        if (! _infoRecheckBill.equals(_existingRecheckBill)) {
          return new RoomOpenHelper.ValidationResult(false, "RecheckBill(com.welbelor.aamvp.data.db.entity.RecheckBillEntity).\n"
                  + " Expected:\n" + _infoRecheckBill + "\n"
                  + " Found:\n" + _existingRecheckBill);
        }
        final HashMap<String, TableInfo.Column> _columnsRecheckFilter = new HashMap<String, TableInfo.Column>(23);
        _columnsRecheckFilter.put("bill_tag", new TableInfo.Column("bill_tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("scan_text", new TableInfo.Column("scan_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("search_text", new TableInfo.Column("search_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("billnumber", new TableInfo.Column("billnumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("billtype", new TableInfo.Column("billtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("c_id", new TableInfo.Column("c_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("s_id", new TableInfo.Column("s_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("billstates", new TableInfo.Column("billstates", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("startbilldate", new TableInfo.Column("startbilldate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("endbilldate", new TableInfo.Column("endbilldate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here id has not-null false but primary-key position 1, which matches the plain INTEGER
        // PRIMARY KEY AUTOINCREMENT in the CREATE statement.
        _columnsRecheckFilter.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("dbVer", new TableInfo.Column("dbVer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("dbName", new TableInfo.Column("dbName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("save", new TableInfo.Column("save", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("billtypeName", new TableInfo.Column("billtypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("cName", new TableInfo.Column("cName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("sName", new TableInfo.Column("sName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecheckFilter.put("billstatesName", new TableInfo.Column("billstatesName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecheckFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecheckFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecheckFilter = new TableInfo("RecheckFilter", _columnsRecheckFilter, _foreignKeysRecheckFilter, _indicesRecheckFilter);
        final TableInfo _existingRecheckFilter = TableInfo.read(_db, "RecheckFilter");
        if (! _infoRecheckFilter.equals(_existingRecheckFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "RecheckFilter(com.welbelor.aamvp.data.db.entity.RecheckFilterEntity).\n"
                  + " Expected:\n" + _infoRecheckFilter + "\n"
                  + " Found:\n" + _existingRecheckFilter);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomField = new HashMap<String, TableInfo.Column>(7);
        // CustomField's id is likewise nullable, matching its CREATE statement.
        _columnsCustomField.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("dbVer", new TableInfo.Column("dbVer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("dbName", new TableInfo.Column("dbName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("MenuCode", new TableInfo.Column("MenuCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomField.put("FieldName", new TableInfo.Column("FieldName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Visibled is the only NOT NULL column in CustomField.
        _columnsCustomField.put("Visibled", new TableInfo.Column("Visibled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomField = new TableInfo("CustomField", _columnsCustomField, _foreignKeysCustomField, _indicesCustomField);
        final TableInfo _existingCustomField = TableInfo.read(_db, "CustomField");
        if (! _infoCustomField.equals(_existingCustomField)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomField(com.welbelor.aamvp.data.db.entity.CustomFieldEntity).\n"
                  + " Expected:\n" + _infoCustomField + "\n"
                  + " Found:\n" + _existingCustomField);
        }
        final HashMap<String, TableInfo.Column> _columnsYingMeiPrint = new HashMap<String, TableInfo.Column>(9);
        _columnsYingMeiPrint.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYingMeiPrint.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYingMeiPrint.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYingMeiPrint.put("dbVer", new TableInfo.Column("dbVer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYingMeiPrint.put("dbName", new TableInfo.Column("dbName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // billType and copy are the only NOT NULL columns in YingMeiPrint.
        _columnsYingMeiPrint.put("billType", new TableInfo.Column("billType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYingMeiPrint.put("printType", new TableInfo.Column("printType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYingMeiPrint.put("copy", new TableInfo.Column("copy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYingMeiPrint.put("printers", new TableInfo.Column("printers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYingMeiPrint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYingMeiPrint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYingMeiPrint = new TableInfo("YingMeiPrint", _columnsYingMeiPrint, _foreignKeysYingMeiPrint, _indicesYingMeiPrint);
        final TableInfo _existingYingMeiPrint = TableInfo.read(_db, "YingMeiPrint");
        if (! _infoYingMeiPrint.equals(_existingYingMeiPrint)) {
          return new RoomOpenHelper.ValidationResult(false, "YingMeiPrint(com.welbelor.aamvp.data.db.entity.YingMeiPrintEntity).\n"
                  + " Expected:\n" + _infoYingMeiPrint + "\n"
                  + " Found:\n" + _existingYingMeiPrint);
        }
        // Reaching this point means all five tables matched, so opening the database proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "69df649e72c7cd700ef128dfbb679030", "673398bed71d4618b3e40a40dc993117");
    // The helper uses the configured file name and this callback. The factory in the Room
    // configuration decides which SQLite implementation actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker watches only the five tables listed
    // by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements. A table missing from this list would leave its
    // observers without change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BillLocal","RecheckBill","RecheckFilter","CustomField","YingMeiPrint");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the database allows main-thread queries, because
    // the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction: either every table is emptied or, if an exception
      // occurs, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BillLocal`");
      _db.execSQL("DELETE FROM `RecheckBill`");
      _db.execSQL("DELETE FROM `RecheckFilter`");
      _db.execSQL("DELETE FROM `CustomField`");
      _db.execSQL("DELETE FROM `YingMeiPrint`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even after a failed delete. A full WAL checkpoint writes
      // logged pages back to the main file, and VACUUM then shrinks the file. VACUUM cannot run
      // inside a transaction, which is why it is skipped while one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BillDao billDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock ensures only one BillDao_Impl is ever built.
    if (_billDao != null) {
      return _billDao;
    } else {
      synchronized(this) {
        if(_billDao == null) {
          _billDao = new BillDao_Impl(this);
        }
        return _billDao;
      }
    }
  }

  @Override
  public RecheckBillDao recheckBillDao() {
    // Same lazy single-instance pattern as billDao, locking on this database object.
    if (_recheckBillDao != null) {
      return _recheckBillDao;
    } else {
      synchronized(this) {
        if(_recheckBillDao == null) {
          _recheckBillDao = new RecheckBillDao_Impl(this);
        }
        return _recheckBillDao;
      }
    }
  }

  @Override
  public RecheckFilterDao recheckFilterDao() {
    // Same lazy single-instance pattern, so every caller shares one RecheckFilterDao_Impl.
    if (_recheckFilterDao != null) {
      return _recheckFilterDao;
    } else {
      synchronized(this) {
        if(_recheckFilterDao == null) {
          _recheckFilterDao = new RecheckFilterDao_Impl(this);
        }
        return _recheckFilterDao;
      }
    }
  }

  @Override
  public CustomFieldDao customFieldDao() {
    // Same lazy single-instance pattern, so every caller shares one CustomFieldDao_Impl.
    if (_customFieldDao != null) {
      return _customFieldDao;
    } else {
      synchronized(this) {
        if(_customFieldDao == null) {
          _customFieldDao = new CustomFieldDao_Impl(this);
        }
        return _customFieldDao;
      }
    }
  }

  @Override
  public YingMeiPrintDao yingMeiPrintDao() {
    // Same lazy single-instance pattern, so every caller shares one YingMeiPrintDao_Impl.
    if (_yingMeiPrintDao != null) {
      return _yingMeiPrintDao;
    } else {
      synchronized(this) {
        if(_yingMeiPrintDao == null) {
          _yingMeiPrintDao = new YingMeiPrintDao_Impl(this);
        }
        return _yingMeiPrintDao;
      }
    }
  }
}
