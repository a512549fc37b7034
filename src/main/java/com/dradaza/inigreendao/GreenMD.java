/*
 * Holds a single master database session opened from the fixed "offline_master" file. The session
 * is exposed through public static fields, so callers can read mDS directly, but only after
 * getInstance or reFreash has run.
 */
package com.dradaza.inigreendao;

import android.content.Context;

import com.dradaza.master.dao.DaoMaster;
import com.dradaza.master.dao.DaoSession;

public class GreenMD {

    private static GreenMD gmd = null;    //归属Application,只创建一次

    public static GreenMD getInstance(Context context) {
        if (gmd==null){
            gmd = new GreenMD(context);
        }
        return gmd;
    }


    public static DaoMaster masterDaoMaster;
    public static DaoSession mDS;

    /**
     * 帐套master
     */
    private GreenMD(Context context) {
        DaoMaster.DevOpenHelper masterhelper = new DaoMaster.DevOpenHelper(context, "offline_master", null);
        masterDaoMaster = new DaoMaster(masterhelper.getWritableDatabase());
        mDS = masterDaoMaster.newSession();
    }

    /**
     * Reopens the database and replaces both static fields without touching gmd, so getInstance
     * keeps returning the same wrapper object.
     */
    public static void reFreash(Context context){
        DaoMaster.DevOpenHelper masterhelper = new DaoMaster.DevOpenHelper(context, "offline_master", null);
        masterDaoMaster = new DaoMaster(masterhelper.getWritableDatabase());
        mDS = masterDaoMaster.newSession();
    }

    /**
     * After this call mDS and masterDaoMaster stay null until getInstance or reFreash runs again.
     */
    public void dismiss(){
        gmd = null;
        masterDaoMaster = null;
        mDS = null;

    }
}
