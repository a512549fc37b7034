/*
 * Stores per-user key/value settings in the localconfig table and scopes every row by userid and
 * by the current user's AccDB as dbname. getInstance returns one shared instance. On each later
 * call it compares the stored userid with the current user's id, and on a change it switches
 * userid and empties the in-memory userconfigcache map. Writes replace a row by deleting the
 * matching userid/config/dbname row and then inserting. Reads either query the table directly
 * through getValue or use the map, which only getUserValue or getUserConfigCache(true) fills.
 */
package com.common.localcache.sqllite;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.common.sqllite.SqlLiteBase;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户本地缓存
 */
public class BaseSystemCacheSqllite implements SystemCacheSqllite {
    SqlLiteBase sqlliste;
    String userid = "0";
    private static BaseSystemCacheSqllite baselite;
    /**
     * Maps config to value for the current userid; it starts empty and is cleared whenever the
     * user changes.
     */
    public Map<String, String> userconfigcache;
    //缓存 数据
    private final String insertsql = " insert into localconfig(userid,config,value,dbname) values(?,?,?,?) ";
    private final String deletesql = " delete from localconfig where (userid=?) and config=? and dbname=?";
    private final String deleteallsql = " delete from localconfig where (userid=?) and dbname=?";
    private final String querysql = " select * from localconfig where (userid=?) and dbname=?";
    private final String queryvaluesql = " select * from localconfig where (userid=?) and config=? and dbname=?";

    /**
     * Lazy singleton: userid is refreshed from the current user on each call, and the config
     * cache is cleared when the user changes.
     */
    public static BaseSystemCacheSqllite getInstance(Context context) {
        if (baselite == null) {
            baselite = new BaseSystemCacheSqllite(context);
        } else {
            String current = SystemCache.getCurrentUser() != null ? SystemCache.getCurrentUser().getUserID() : "0";
            // TextUtils.equals treats two nulls as equal, so a null id does not clear the map on
            // every call.
            if (!TextUtils.equals(current, baselite.userid)) {
                baselite.userid = current;
                // Only the map is cleared; the previous user's rows stay in the table and simply
                // stop matching userid.
                baselite.userconfigcache.clear();
            }
        }
        return baselite;
    }

    public BaseSystemCacheSqllite(Context context) {
        sqlliste = new SqlLiteBase(context.getApplicationContext());

        if (SystemCache.getCurrentUser() != null) {
            userid = SystemCache.getCurrentUser().getUserID();
        } else {
            userid = "0";
        }
        userconfigcache = new HashMap<>();
    }

    @Override
    public boolean save(SystemConfigParam currnetparam, String value) {
        //删除相同的缓存数据
        sqlliste.delete(deletesql, new String[]{userid, currnetparam.getConfig(), SystemCache.getCurrentUser().getAccDB()});
        return sqlliste.InsertData(insertsql, new String[]{userid, currnetparam.getConfig(), value, SystemCache.getCurrentUser().getAccDB()});
    }

    /**
     * Same as the enum version, but takes a free-form key, so it can store keys that
     * SystemConfigParam does not list.
     */
    public boolean save(String key, String value) {
        //删除相同的缓存数据
        sqlliste.delete(deletesql, new String[]{userid, key, SystemCache.getCurrentUser().getAccDB()});
        return sqlliste.InsertData(insertsql, new String[]{userid, key, value, SystemCache.getCurrentUser().getAccDB()});
    }


    @Override
    public String getValue(SystemConfigParam currnetparam) {
        String mkvalue = "";
        Cursor cur = null;
        try {

            cur = sqlliste.query(queryvaluesql, new String[]{userid, currnetparam.getConfig(), SystemCache.getCurrentUser().getAccDB()});
            // A null cursor returns null, while no matching row or any exception returns the empty
            // string.
            if (cur == null) {
                return null;
            }
            if (cur.moveToNext()) {
                // Only the first row is read; save's delete-then-insert normally leaves just one.
                mkvalue = cur.getString(cur.getColumnIndex("value"));
            }
        } catch (Exception e) {
        } finally {
            if (cur != null)
                cur.close();
        }
        return mkvalue;
    }

    @Override
    public void getUserValue() {
        Cursor cur = null;
        try {
            cur = sqlliste.query(querysql, new String[]{userid, SystemCache.getCurrentUser().getAccDB()});
            if (cur != null) {
                while (cur.moveToNext()) {
                    // put overwrites, so a repeated config keeps its later row, and keys already
                    // in the map that have no row are not removed here.
                    userconfigcache.put(cur.getString(cur.getColumnIndex("config")), cur.getString(cur.getColumnIndex("value")));
                }
            }
        } catch (Exception e) {
        } finally {
            if (cur != null)
                cur.close();
        }
    }

    /**
     * 移除 本地缓存信息
     *
     * @param key
     */
    @Override
    public boolean remove(SystemConfigParam key) {
        return sqlliste.delete(deletesql, new String[]{userid, key.getConfig(), SystemCache.getCurrentUser().getAccDB()});
    }

    /**
     * user移除 全部缓存信息
     */
    @Override
    public boolean removeAll() {
        // This removes only this userid's settings within the current AccDB.
        return sqlliste.delete(deleteallsql, new String[]{userid, SystemCache.getCurrentUser().getAccDB()});
    }

    /**
     * 获取缓存值
     *
     * @param isreload
     * @return
     */
    public Map<String, String> getUserConfigCache(boolean isreload) {
        if (isreload) {
            // Clearing before the reload drops keys that were deleted from the table since the
            // last load.
            userconfigcache.clear();
            getUserValue();
        }

        // This is the field itself, not a copy, so a caller's edits are seen by every later reader
        // of this instance.
        return userconfigcache;
    }

    public Map<String, String> getUserConfigCache() {
        return getUserConfigCache(false);
    }
}
