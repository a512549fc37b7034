/*
 * Room database singleton for the app, exposing the DAOs and a LiveData flag that tells observers
 * the database exists. getInstance builds the database from the application context and posts true
 * at once if the file is already on disk; on a fresh install the onCreate callback posts it
 * instead. Upgrades from schema 1 to 2 run through MIGRATION_1_2.
 */
package com.welbelor.aamvp.data.db;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welbelor.aamvp.data.db.dao.BillDao;
import com.welbelor.aamvp.data.db.dao.CustomFieldDao;
import com.welbelor.aamvp.data.db.dao.RecheckBillDao;
import com.welbelor.aamvp.data.db.dao.RecheckFilterDao;
import com.welbelor.aamvp.data.db.dao.YingMeiPrintDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Used both by Room to name the file and by updateDatabaseCreated to check whether that file
     * exists.
     */
    public static final String DATABASE_NAME = "welbelor-e-step-db";
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();
    private static AppDatabase sInstance;


    public static AppDatabase getInstance(final Context context) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    // The application context is used so that the singleton never keeps an
                    // Activity alive.
                    sInstance = buildDatabase(context.getApplicationContext());
                    sInstance.updateDatabaseCreated(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    private static AppDatabase buildDatabase(final Context appContext) {
        return Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)

                .addCallback(new Callback() {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        // The callback is created in a static method and has no outer instance, so
                        // it reaches the database through getInstance.
                        getInstance(appContext).setDatabaseCreated();
                    }
                }).addMigrations(MIGRATION_1_2).
                         build();
    }

    // 在此数据库版本处理
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Foreign key checks are switched off while the table is rebuilt and switched back on
            // at the end.
            database.execSQL("PRAGMA foreign_keys = false;");

            // Drop and recreate: any rows BillLocal held in version 1 are discarded on upgrade.
            database.execSQL("DROP TABLE IF EXISTS 'BillLocal';");
            database.execSQL("CREATE TABLE 'BillLocal' (  'id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,  'bill_id' INTEGER NOT NULL,  'bill_type' INTEGER NOT NULL,  'bill_number' TEXT,  'bill_date' TEXT,  'submit_time' INTEGER NOT NULL,  'quantity' INTEGER NOT NULL,  'total_money' REAL NOT NULL,  'client_id' INTEGER NOT NULL,  'client' TEXT,  'detail' TEXT,  'field1' TEXT,  'field2' TEXT,  'field3' TEXT);");
            database.execSQL("UPDATE 'sqlite_sequence' SET seq = 1 WHERE name = 'BillLocal';");
            // Two bills with the same non-null bill_number conflict on insert, while SQLite allows
            // several rows whose bill_number is NULL.
            database.execSQL("CREATE UNIQUE INDEX 'index_BillLocal_bill_number'ON 'BillLocal' (  'bill_number' ASC);");

            database.execSQL("PRAGMA foreign_keys = true;");
        }
    };

    private void updateDatabaseCreated(Context context) {
        // Checks the file directly instead of opening the database, so an existing install is
        // flagged without waiting for onCreate.
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated();
        }
    }

    private void setDatabaseCreated(){
        // postValue can be called from any thread, and observers receive the value on the main
        // thread.
        mIsDatabaseCreated.postValue(true);
    }

    public LiveData<Boolean> getDatabaseCreated() {
        return mIsDatabaseCreated;
    }

    public abstract BillDao billDao();
    public abstract RecheckBillDao recheckBillDao();
    public abstract RecheckFilterDao recheckFilterDao();
    public abstract CustomFieldDao customFieldDao();
    public abstract YingMeiPrintDao yingMeiPrintDao();

}
