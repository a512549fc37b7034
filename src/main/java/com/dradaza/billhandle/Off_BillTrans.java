/*
 * Packages locally saved bills for upload and records the outcome. ini() creates a new database
 * named by a random UUID and registers a package row in the main store; billOperation() copies
 * each bill into that database in server format and hands the database name to the subclass's
 * postData(). result() then either marks the bills, package and account as synced or calls
 * onError(), and calls AfterUpLoad() in both cases. Calls must come in the order ini(),
 * billOperation(), result(), since they share Packageid, PackageName, uDS and newpackage.
 */
package com.dradaza.billhandle;

import android.content.Context;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.dradaza.inigreendao.GreenMD;
import com.dradaza.master.bean.WebAPP_account;
import com.dradaza.master.bean.WebAPP_billdetail;
import com.dradaza.master.bean.WebAPP_package;
import com.dradaza.upload.DaoMaster;
import com.dradaza.upload.DaoSession;
import com.dradaza.upload.Uploadbilldetail;
import com.welbelor.paramsenum.EntityDataType;

import java.util.List;
import java.util.UUID;

/**
 * 单据上传处理
 */
public abstract class Off_BillTrans extends Off_BillBasic<Boolean> {
    /**
     * Row id of the package in the main store; 0 means ini() failed, and billOperation() then
     * returns false without touching any bill.
     */
    protected long Packageid = 0;
    protected int packId = 1;
    /**
     * Bills to upload, given to the two-argument constructor; the no-argument constructor leaves
     * it null.
     */
    protected List<WebAPP_billdetail> datalist;
    private WebAPP_package newpackage;
    /**
     * Also written as each upload row's package GUID and passed to postData(), AfterUpLoad() and
     * onError().
     */
    protected String PackageName;//本地单据数据库名
    /**
     * Session on the per-package database opened in ini(); each copied bill is inserted through
     * it.
     */
    DaoSession uDS;//本地单据数据库session
    protected boolean isDataCompleted;
    /**
     * Not assigned in this class; whatever it holds when result() runs is stored as the upload
     * date on each bill, the package and the account.
     */
    protected String uploadbillTime;

    public String getPackageName() {
        return PackageName;
    }

    public Off_BillTrans(Context _context, List<WebAPP_billdetail> billdetail_trans){
        this.context = _context;
        this.datalist = billdetail_trans;
    }

    /**
     * Leaves context and datalist null; with a null datalist, billOperation() posts nothing and
     * returns true whenever Packageid is positive.
     */
    public Off_BillTrans(){}

    @Override
    public void ini() {
        try {
            // A random name gives every upload its own database file.
            PackageName = UUID.randomUUID() + "";//创建本地单据数据库时，随机UUID作为数据库名
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, PackageName, null);
            // Dropping before creating makes the new database start with empty tables.
            DaoMaster.dropAllTables(helper.getWritableDatabase(), false);
            DaoMaster.createAllTables(helper.getWritableDatabase(), false);//创建单据数据库
            DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
            uDS = daoMaster.newSession();//单据数据库的session

            newpackage = new WebAPP_package();
            newpackage.setAccountdb(SystemCache.getCurrentUser().getAccDB());//账套名称
            newpackage.setProducttype(SystemCache.getCurrentUser().getDBVer());//版本号
            newpackage.setPackagename(PackageName);//单据数据库名称
            // The id returned by insert becomes Packageid and is later stamped on every upload row
            // and bill.
            Packageid = GreenMD.mDS.getWebAPP_packageDao().insert(newpackage);
        } catch (Exception e) {
            // Any failure above lands here, and a Packageid of 0 makes billOperation() return
            // false.
            Packageid = 0;
        }
    }

    @Override
    public Boolean billOperation() {
        // Starts false after a failed ini(); a null list with a valid package still gives true
        // without anything being posted.
        Boolean isSucess = Packageid > 0;
        //保存单据
        if (Packageid > 0 && datalist != null) {
            try {
                for (int i = 0; i < datalist.size(); i++) {
                    WebAPP_billdetail b = datalist.get(i);
                    Uploadbilldetail ud = new Uploadbilldetail();
                    // The id goes through text: a null id becomes "null" and an id above
                    // Integer.MAX_VALUE, e.g. 3000000000, cannot be parsed; either throws, and the
                    // catch turns it into false.
                    ud.setOfflinebillid(Integer.valueOf(b.getId() + ""));
                    // Each bill's stored JSON is reformatted by ServerTransData as a BillAdd
                    // before it is stored.
                    String dataformat = ServerTransData.getIntance(context, EntityDataType.BillAdd, b.getBilljson(), 0).getSendData();
                    ud.setBilljson(dataformat);
                    // Packageid is narrowed from long to int for the upload row.
                    ud.setPackageid((int) Packageid);
                    ud.setBillguid(b.getBillguid());
                    ud.setPackguid(PackageName);
                    uDS.getUploadbilldetailDao().insert(ud);
                }
                // All bills are written before postData() is called once, and its answer becomes
                // the method's result.
                isSucess = postData(PackageName);
            } catch (Exception e) {
                // Rows inserted before the failure stay in the package database.
                isSucess = false;
            }
        }
        return isSucess;
    }

    @Override
    public void result(int flag, Boolean relt) {
        // relt is unboxed here, so it must not be null.
        if (relt) {
            //单据上传成功后，更新
            updateDetailAfterUpLoad();

            // When result() follows a true billOperation(), Packageid was positive, so newpackage
            // was created and inserted in ini().
            newpackage.setSyndate(uploadbillTime);
            GreenMD.mDS.getWebAPP_packageDao().update(newpackage);
        } else {
            onError(getPackageName());
        }
        // Runs after both success and failure.
        AfterUpLoad(getPackageName());
    }

    private void updateDetailAfterUpLoad() {
        if (datalist != null && datalist.size() > 0) {
            // Each bill gets the package id as text, the uploaded flag 1, the upload time and an
            // emptied BYZD5, and is written back one by one.
            for (WebAPP_billdetail p : datalist) {
                p.setPackageid(Packageid + "");// 包ID号
                p.setIsupload(1);// 已经上传
                p.setUploaddate(uploadbillTime);// 上传时间
                p.setBYZD5("");// 清空备用字段5
                GreenMD.mDS.getWebAPP_billdetailDao().update(p);
            }
        }
		/*更新账套的同步时间*/
        List<WebAPP_account> account = GreenMD.mDS.getWebAPP_accountDao().queryRaw("where ACCOUNTDB = ?", SystemCache.getCurrentUser().getAccDB());
        if (account != null && account.size() > 0) {
            WebAPP_account acc = account.get(0);
            acc.setSyndate(uploadbillTime);
            GreenMD.mDS.getWebAPP_accountDao().update(acc);
        }
    }

    /**
     * Sends the named package database; its Boolean answer decides which branch result() takes.
     */
    public abstract Boolean postData(String packageName);

    public abstract void AfterUpLoad(String pack_name);

    /**
     * Called only when result() gets false, before AfterUpLoad().
     */
    public abstract void onError(String packagename);

}
