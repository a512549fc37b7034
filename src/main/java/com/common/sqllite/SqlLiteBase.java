/*
 * Creates and upgrades the local SQLite database and runs raw SQL against it. onCreate and
 * onUpgrade both run the same create-if-not-exists statements for the accounts table, the config
 * table and every entry in tables. A version bump therefore adds any missing table, while existing
 * tables keep their columns and rows. Write helpers return true or false instead of throwing, and
 * queries return a Cursor or null; every call gets its database through getdb.
 */
package com.common.sqllite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqlLiteBase extends SQLiteOpenHelper {

    /**
     * Raising this value makes Android call onUpgrade the next time an older database file is
     * opened.
     */
    public final static int Version = 6;
    public static final String inisql = " create table if not exists accounts (id integer primary key autoincrement, Name [varchar](50) NOT NULL,ip [varchar](50) NOT NULL, [port] int NOT NULL)  ";
    public final String config = " create table if not exists config (id integer primary key autoincrement, Name [varchar](50) NOT NULL,value [varchar](50) NOT NULL, [comment] [varchar](50) NOT NULL, dbname [varchar](50)) ";
    // 各功能的本地表
    private static final String[] tables = {
            " create table if not exists localconfig (id integer primary key autoincrement, userid varchar(50), config varchar(50), value text, dbname varchar(50)) ",
            " create table if not exists remenberip (id integer primary key autoincrement, servername varchar(50), ip varchar(50), port varchar(10), isselected varchar(10), card varchar(100)) ",
            " create table if not exists AdBoard (id integer primary key autoincrement, adid integer, defimg text, startdate varchar(20), enddate varchar(20), title text, body text, tsserver integer, loaddate varchar(20)) ",
            " create table if not exists CenterFunChildOften (id integer primary key autoincrement, icon varchar(100), iconbg varchar(100), text varchar(50), type varchar(50), billtype varchar(10), byzd varchar(50), dbname varchar(50)) ",
            " create table if not exists SyncDataConfig (id integer primary key autoincrement, appTableName varchar(50), tableName varchar(50), serverTableName varchar(50), isChecked varchar(10), productType varchar(20), accountName varchar(50), flag integer) ",
            " create table if not exists employeebind_new (id integer primary key autoincrement, billtype integer, e_id integer, e_name varchar(50), s_id integer, s_name varchar(50), sin_id integer, sin_name varchar(50), c_id integer, c_name varchar(50), c_type integer, d_id integer, d_name varchar(50), comment text, dbname varchar(50), price varchar(20), pricename varchar(50)) "};
    public static final String DataBaseName = "WelbeLor";
    public static final String basetable = "accounts";
    /**
     * Maps 1 to the readable database and 2 to the writable one. Any other status yields null,
     * which throws inside the callers' try blocks and ends up as a false or null result.
     */
    private static SQLiteDatabase getdb(int status, SqlLiteBase base) {
        switch (status) {
            case 1: {
                return base.getReadableDatabase();
            }
            case 2: {
                return base.getWritableDatabase();
            }
            default:
                return null;
        }
    }

    public SqlLiteBase(Context context) {
        // Passing the application context keeps the helper from holding on to the Activity that
        // created it.
        super(context.getApplicationContext(), DataBaseName, null, Version);
    }

    /**
     * Runs a statement with no bound arguments. Any exception is printed and reported as false, so
     * callers cannot tell what caused the failure.
     */
    public boolean InsertData(String sql) {
        SQLiteDatabase sqLiteDatabase=null;
        try {
            sqLiteDatabase=    getdb(1, this);
            sqLiteDatabase.execSQL(sql);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Binds objects to the ? placeholders in order; if the counts differ, the call throws and
     * returns false.
     */
    public boolean InsertData(String sql, Object[] objects) {
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = getdb(1, this);
            sqLiteDatabase.execSQL(sql, objects);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Deletes share the insert path, since both only need execSQL with a boolean outcome.
     */
    public boolean delete(String sql) {
        return InsertData(sql);
    }

    public boolean delete(String sql, String[] args) {
        return InsertData(sql, args);
    }

    /**
     * 查询，出错时返回 null
     */
    public Cursor query(String sql) {
        return query(sql, null);
    }

    /**
     * args fills the ? placeholders and may be null. The caller owns the returned Cursor and must
     * close it; null means the query threw.
     */
    public Cursor query(String sql, String[] args) {
        try {
            return getdb(1, this).rawQuery(sql, args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void onCreate(SQLiteDatabase db) {
        System.out.println("SQLiteDatabase-----------open");
        db.execSQL(inisql);
        db.execSQL(config);
        for (String table : tables) {
            db.execSQL(table);
        }
    }

    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * old and newVersion are ignored: every upgrade reruns the full create list, so an upgrade
     * from 1 to 6 behaves the same as one from 5 to 6.
     */
    public void onUpgrade(SQLiteDatabase db, int old, int newVersion) {
        db.execSQL(inisql);
        db.execSQL(config);
        for (String table : tables) {
            db.execSQL(table);
        }
    }

}
