/*
 * Holds process-wide session state in static fields: the logged-in user, the server base URL and a
 * network status flag. The instance, from a lazy singleton, keeps only the application context.
 * The current user is kept in memory and also written to the userscache file in the caches
 * directory. getCurrentUser reloads that file when the in-memory user is missing or has an empty
 * AccDB, and falls back to a new empty LoginUser, so it never returns null. The base URL is built
 * from the selected SqlLiteRemberIP row on first use or on request, and logout clears the user and
 * deletes the cache files.
 */
package com.common.localcache;

import android.content.Context;
import android.text.TextUtils;

import com.common.localcache.filecache.BaseSystemCacheFile;
import com.common.localcache.sqllite.BaseSystemCacheSqllite;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.common.FileConstantConfig;
import com.welbelor.login.SqlLiteRemberIP;
import com.welbelor.property.LoginUser;
import com.welbelor.property.RemberIPProperty;

import java.io.File;

public class SystemCache {
    private Context context;
    private static SystemCache localcache;
    private static LoginUser user;
    private static String httpurl;
    //http请求 状态
    public static boolean NetStatus;
    private final static String CacheFileName = "userscache";
    /**
     * The first caller's context is the one kept; contexts passed on later calls are ignored.
     */
    public static SystemCache getInstance(Context context) {
        if (localcache == null)
            localcache = new SystemCache(context);
        return localcache;
    }
    public SystemCache(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 退出 清空 用户信息 日志缓存
     *
     */
    public static void loginOut() {
        DBVersionUtils.logout();
        user = null;
        // The user is cleared before the file is deleted, so the next getCurrentUser finds no file
        // and returns a new empty LoginUser.
        dellogcache();

    }

    /**
     * get 当前 登录用户
     *
     * @return
     */
    public static LoginUser getCurrentUser() {
        if (user == null || TextUtils.isEmpty(user.getAccDB())) {
            user = new FileUtil<LoginUser>().readObjectFromSdCard(FileConstantConfig.DIRECTORY_CACHES.getAbsolutePath() + "/" + CacheFileName);
        }
        if (user == null) {
            user = new LoginUser();
        }
        return user;
    }

    /**
     * 设置当前 登录用户
     *
     */
    public static void setCurrentUser(LoginUser currenloginuser) {
        // Memory and file are both updated, so a later reload from disk returns this same user.
        user = currenloginuser;
        cacheUser(currenloginuser);
    }

    public void setHttpurl(String url) {
        httpurl = url;
    }

    /**
     * isreload forces a fresh read of the selected server; if none is selected, the previous
     * httpurl is kept, which may still be null.
     */
    public String getHttpurl(boolean isreload) {
        if (httpurl == null || isreload)
            getSqlLiteRemberIP();
        return httpurl;
    }

    public String getHttpurl() {
        if (httpurl == null)
            getSqlLiteRemberIP();
        return httpurl;
    }

    public SqlLiteRemberIP sqlLiteRemberIP;

    /**
     * Each call replaces the sqlLiteRemberIP field with a new helper, and httpurl changes only
     * when a selected row exists.
     */
    public RemberIPProperty getSqlLiteRemberIP() {
        sqlLiteRemberIP = new SqlLiteRemberIP(context);
        RemberIPProperty remberIPProperty = sqlLiteRemberIP.getSelectedIp();
        if (remberIPProperty != null) {
            httpurl = "http://" + remberIPProperty.getIp() + ":" + remberIPProperty.getPort() + "/svc/";
        }
        return remberIPProperty;
    }

    public RemberIPProperty getCurrentIPProperty() {
        sqlLiteRemberIP = new SqlLiteRemberIP(context);
        RemberIPProperty selected = sqlLiteRemberIP.getSelectedIp();
        // 演示登录不存储服务器, 只设了 httpurl(演示服务器:端口)
        if (selected == null && !TextUtils.isEmpty(httpurl)) {
            // The split is at the last colon, so "host:9000" yields ip "host" and port "9000".
            int colon = httpurl.lastIndexOf(':');
            selected = new RemberIPProperty("", httpurl.substring(0, colon), httpurl.substring(colon + 1), true, "");
        }
        return selected;
    }


    /**
     * 根据 参数名称 获取 本地缓存信息
     *
     * @return
     */
    public static BaseSystemCacheSqllite getCacheConfig(Context context) {
        return BaseSystemCacheSqllite.getInstance(context.getApplicationContext());
    }

    /**
     * 获取 文件缓存
     *
     * @param key
     * @return
     */
    public static BaseSystemCacheFile getCacheFile(String key) {

        return BaseSystemCacheFile.getInstance(key);
    }

    /**
     * 删除 日志 缓存文件(cacheCurrentFun,userscache)
     */
    private static void dellogcache() {
        // This is the same file that cacheUser writes through CacheFileName; missing files are
        // skipped.
        File f = new File(FileConstantConfig.DIRECTORY_CACHES.getAbsolutePath() + "/userscache");
        if (f.exists() && f.isFile())
            f.delete();
        File f1 = new File(FileConstantConfig.DIRECTORY_CACHES.getAbsolutePath() + "/cacheCurrentFun");
        if (f1.exists() && f1.isFile())
            f1.delete();
    }


    /**
     * 缓存用户数据
     *
     * @param user
     */
    public static void cacheUser(LoginUser user) {
        FileUtil fileUtil = new FileUtil<LoginUser>();
        fileUtil.writObjectIntoSDcard(FileConstantConfig.DIRECTORY_CACHES.getAbsolutePath(), CacheFileName, user);
    }

}
