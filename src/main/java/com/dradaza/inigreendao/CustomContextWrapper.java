/*
 * Wraps a Context so that database paths resolve to, and databases open from, the directory in
 * FileConstantConfig.OFFLINE_UPLOAD_PATH rather than the app's own database directory.
 */
package com.dradaza.inigreendao;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.welbelor.common.FileConstantConfig;

import java.io.File;

/**
 * 离线数据库放在扩展存储卡的 FileConstantConfig.OFFLINE_UPLOAD_PATH 目录下,
 * 打包上传和下载的数据库文件都在这个目录.
 */
public class CustomContextWrapper extends ContextWrapper {

    public CustomContextWrapper(Context base) {
        super(base);
    }

    /**
     * Creates a new wrapper on every call; nothing is cached.
     */
    public static CustomContextWrapper getInstance(Context context) {
        return new CustomContextWrapper(context);
    }

    @Override
    public File getDatabasePath(String name) {
        File dir = new File(FileConstantConfig.OFFLINE_UPLOAD_PATH);
        // Creates the directory and any missing parents before the path is handed out.
        if (!dir.exists())
            dir.mkdirs();
        return new File(dir, name);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // Opens by the redirected file, so the mode argument has no effect.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), factory, errorHandler);
    }
}
