/*
 * Keeps one shared database session for the account DB name currently in use, opened from an
 * SQLite file named "offline_general_" plus that name. initDB replaces the instance whenever the
 * requested name differs from the static DBType. getInstance builds the instance lazily. reFresh
 * forces a rebuild by clearing DBType first.
 */
package com.dradaza.inigreendao;

import android.content.Context;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.dradaza.general.dao.DaoMaster;
import com.dradaza.general.dao.DaoSession;
import com.welbelor.common.WelbeLorApplication;

public class GreenGD {

    public static String DBType = "";  //当前打开的帐套DB
    public static GreenGD initDB(Context context,String DBtype){
        // A new instance is opened whenever the name changes; for example, with DBType "A", a call
        // with "B" reopens the database.
        if(ggd == null || !DBType.equals(DBtype)){
            ggd = new GreenGD(context,DBtype);
        }
        return ggd;
    }

    public static GreenGD getInstance() {
        if (ggd==null){
            // An empty DBType means no DB has been opened yet, so the current user's account DB
            // name is used instead.
            if(TextUtils.isEmpty(DBType))
            initDB(WelbeLorApplication.getInstance(), SystemCache.getCurrentUser().getAccDB());
            else initDB(WelbeLorApplication.getInstance(),DBType);
        }
        return ggd;
    }


    private static GreenGD ggd      = null;
    private DaoMaster generalDaoMaster;
    private DaoSession gDS ;
    public GreenGD(Context context,String DBType) {
        // DBType is set before the database opens so that later initDB calls compare against the
        // new name.
        GreenGD.DBType = DBType;
        // general
        DaoMaster.DevOpenHelper generalhelper = new DaoMaster.DevOpenHelper(context, "offline_general_"+DBType, null);
        generalDaoMaster = new DaoMaster(generalhelper.getWritableDatabase());
        gDS = generalDaoMaster.newSession();
    }
    public static void reFresh(Context context,String DBtype){
        // Clearing DBType makes any non-empty name differ from it, so initDB reopens the database
        // even when the same name is passed again.
        DBType = "";
        initDB(context,DBtype);
    }

    public void dismiss(){
        // DBType is left as it was, so the next getInstance call reopens the same DB name.
        ggd = null;
        generalDaoMaster = null;
        gDS = null;

    }
    public DaoSession getgDS() {
        return gDS;
    }

    public void setgDS(DaoSession gDS) {
        this.gDS = gDS;
    }

    public DaoMaster getGeneralDaoMaster() {
        return generalDaoMaster;
    }

    public void setGeneralDaoMaster(DaoMaster generalDaoMaster) {
        this.generalDaoMaster = generalDaoMaster;
    }

    public static DaoSession getGDS() {
        return getInstance().getgDS();
    }
}
