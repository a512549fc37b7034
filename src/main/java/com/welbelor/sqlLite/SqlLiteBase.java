package com.welbelor.sqlLite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqlLiteBase extends SQLiteOpenHelper {

    public final static int Version = 6;
    public static final String inisql = " create table if not exists accounts (id integer primary key autoincrement, Name [varchar](50) NOT NULL,ip [varchar](50) NOT NULL, [port] int NOT NULL)  ";
    public final String config = " create table if not exists config (id integer primary key autoincrement, Name [varchar](50) NOT NULL,value [varchar](50) NOT NULL, [comment] [varchar](50) NOT NULL) ";
    public static final String DataBaseName = "WelbeLor";
    public static final String basetable = "accounts";
    private static SQLiteDatabase getdb(int status, SqlLiteBase base) {
        switch (status) {
            case 1: {
                SQLiteDatabase readableDatabase = base.getReadableDatabase();
                return readableDatabase;
            }
            case 2: {
                SQLiteDatabase writableDatabase = base.getWritableDatabase();
                return  writableDatabase;
            }
            default:
                return null;
        }
    }

    public SqlLiteBase(Context context) {
        super(context.getApplicationContext(), DataBaseName, null, Version);
    }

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


    public void onCreate(SQLiteDatabase db) {
        System.out.println("SQLiteDatabase-----------open");
        db.execSQL(inisql);
        db.execSQL(config);
    }

    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    public void onUpgrade(SQLiteDatabase db, int old, int newdd) {
        db.execSQL(inisql);
        db.execSQL(config);
    }

}
