/*
 * Downloads a list of tables from the server page by page and stores each page in the local
 * greenDAO database, reporting progress, errors and completion to an onResult listener. The
 * constructor extends the table list with dependent tables, sets up the database and builds a
 * Query whose doPost loop does all the work once beginSyncData posts it. For each table the loop
 * reads the highest stored modify version, requests pages of PAGE_SIZE rows from that version on,
 * and hands every page to insertDatabase, which chooses per table whether to wipe, replace by key
 * or delete matching rows first. The loop shares mCurrentPos, info and pageIndex with these
 * helpers, so request building and storing act on the current table and page. Status travels
 * through a Handler as message codes 1 (progress), 2 (error) and 3 (completed).
 */
package com.welbelor.syncdata;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.dradaza.general.bean.Account;
import com.dradaza.general.bean.Area;
import com.dradaza.general.bean.Buypricehis;
import com.dradaza.general.bean.Clients;
import com.dradaza.general.bean.Color;
import com.dradaza.general.bean.Colorgroup;
import com.dradaza.general.bean.Colorgroups;
import com.dradaza.general.bean.Company;
import com.dradaza.general.bean.Companyprice;
import com.dradaza.general.bean.Department;
import com.dradaza.general.bean.Employees;
import com.dradaza.general.bean.Globalsysconfig;
import com.dradaza.general.bean.Location;
import com.dradaza.general.bean.PDPlan;
import com.dradaza.general.bean.PDPlanDetail;
import com.dradaza.general.bean.Posprice;
import com.dradaza.general.bean.Price;
import com.dradaza.general.bean.Productdiscountinfo_t9ty;
import com.dradaza.general.bean.Products;
import com.dradaza.general.bean.Productsbarcode;
import com.dradaza.general.bean.Salepricehis;
import com.dradaza.general.bean.Serverright;
import com.dradaza.general.bean.Size;
import com.dradaza.general.bean.Sizegroup;
import com.dradaza.general.bean.Sizegroups;
import com.dradaza.general.bean.Storages;
import com.dradaza.general.bean.Storehouse;
import com.dradaza.general.bean.Storehousesw;
import com.dradaza.general.bean.Sysusers;
import com.dradaza.general.bean.Tablesynbasicdate;
import com.dradaza.general.bean.Unit;
import com.dradaza.general.bean.Userauthorize_cs;
import com.dradaza.general.bean.Usergroup;
import com.dradaza.general.bean.Vwuserright_bs;
import com.dradaza.general.dao.AccountDao;
import com.dradaza.general.dao.AreaDao;
import com.dradaza.general.dao.BuypricehisDao;
import com.dradaza.general.dao.ClientsDao;
import com.dradaza.general.dao.ColorDao;
import com.dradaza.general.dao.ColorgroupDao;
import com.dradaza.general.dao.ColorgroupsDao;
import com.dradaza.general.dao.CompanyDao;
import com.dradaza.general.dao.CompanypriceDao;
import com.dradaza.general.dao.DepartmentDao;
import com.dradaza.general.dao.EmployeesDao;
import com.dradaza.general.dao.LocationDao;
import com.dradaza.general.dao.PospriceDao;
import com.dradaza.general.dao.PriceDao;
import com.dradaza.general.dao.ProductsDao;
import com.dradaza.general.dao.ProductsbarcodeDao;
import com.dradaza.general.dao.SalepricehisDao;
import com.dradaza.general.dao.ServerrightDao;
import com.dradaza.general.dao.SizeDao;
import com.dradaza.general.dao.SizegroupDao;
import com.dradaza.general.dao.SizegroupsDao;
import com.dradaza.general.dao.StoragesDao;
import com.dradaza.general.dao.StorehouseDao;
import com.dradaza.general.dao.StorehouseswDao;
import com.dradaza.general.dao.UnitDao;
import com.dradaza.general.dao.Userauthorize_csDao;
import com.dradaza.general.dao.UsergroupDao;
import com.dradaza.inigreendao.GreenGD;
import com.dradaza.search.other.UserLogin_GetUserGuid;
import com.welbelor.commonPDbill.PDPlanActivity;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.SearchForBasicProperty;

import de.greenrobot.dao.query.WhereCondition;

import java.util.List;

public class SyncData {
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs SyncData, and the listener is called on that thread. Any exception thrown by the
     * listener is swallowed here.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case 1:
                        // The ratio is computed when the message is handled, not when it is sent,
                        // so it reflects the fields at delivery time. For example, with 8 tables
                        // and mCurrentPos at 2 it reports 0.25 and the current table's name.
                        if (mOnResult != null)
                            mOnResult.result((float) mCurrentPos / infos.size(), info.getTableName());
                        break;
                    case 2:
                        if (mOnResult != null)
                            mOnResult.error(msg.obj + "");
                        break;

                    case 3:
                        // Sent only when the loop ends normally; a failure sends code 2 instead.
                        if (mOnResult != null)
                            mOnResult.onCompleted();
                        break;
                    default:
                        break;
                }
            } catch (Exception ignored) {

            }

        }
    };
    private static final String BEAN_PACKAGE = "com.dradaza.general.bean.";
    /**
     * Listener for the Handler messages; each callback is skipped while it is null.
     */
    private onResult mOnResult;
    /**
     * Index into infos of the table being synced. It also drives the progress ratio and reaches
     * infos.size() once the last table is done.
     */
    private int mCurrentPos = 0;
    /**
     * Page length sent to the server. A page with fewer rows than this marks the end of a table.
     */
    private final static int PAGE_SIZE = 500;
    /**
     * The caller's own list; the constructor appends dependent tables to it directly.
     */
    private List<SyncDataInfo> infos;
    private Context context;
    /**
     * Current table entry. getServerTransData, getJsonClass and insertDatabase all read it, so it
     * must be advanced only between tables.
     */
    private SyncDataInfo info;
    private Query<List<?>> query;
    private String modifyDataPrarm;
    /**
     * Loop flag for doPost. Once false it is never reset, so a second beginSyncData skips the loop
     * and only sends the completion message.
     */
    private boolean isRunning = true;
    /**
     * Zero-based page of the current table. insertDatabase uses page 0 to decide whether to wipe a
     * table first.
     */
    private int pageIndex = 0;//下载请求下标
    /**
     * Set true when the loop stops, whether it finished every table or failed.
     */
    private boolean isCompleted = false;
    private boolean mIsShowLoading;

    /**
     * Reports true after a finished run and also after a run that stopped on an error.
     */
    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    /**
     * Receives the Handler messages: onCompleted for code 3, result for each progress step with a
     * fraction from 0 to 1, and error with the exception text.
     */
    public interface onResult {
        void onCompleted();

        void result(float index, String tableName);

        void error(String msg);

    }

    public onResult getmOnResult() {
        return mOnResult;
    }

    public void setmOnResult(onResult mOnResult) {
        this.mOnResult = mOnResult;
    }

    public SyncData(Context context, List<SyncDataInfo> infos, String userName, boolean isShowLoading) {
        // Must be assigned before iniquery, because the Query is built there with this flag.
        // context is set before iniquery for the same reason.
        this.mIsShowLoading = isShowLoading;
        this.infos = infos;
        this.context = context;
        iniquery();

        // The bound is read before the loop, so entries appended below are not scanned again and
        // cannot add more entries of their own.
        int len = infos.size();
        for (int i = 0; i < len; i++) {
            // The match ignores case, so "Color" or "COLOR" both add the two colour group tables
            // after the list's current end.
            if (infos.get(i).getTable().toLowerCase().equals("color")) {
                infos.add(new SyncDataInfo(Colorgroup.class.getSimpleName(), "颜色组", "ColorGroup", true));
                infos.add(new SyncDataInfo(Colorgroups.class.getSimpleName(), "颜色组", "ColorGroups", true));
            }
            if (infos.get(i).getTable().toLowerCase().equals("size")) {
                infos.add(new SyncDataInfo(Sizegroup.class.getSimpleName(), "尺码组", "SizeGroup", true));
                infos.add(new SyncDataInfo(Sizegroups.class.getSimpleName(), "尺码组", "SizeGroups", true));
            }
            if (infos.get(i).getTable().toLowerCase().equals("storehouse")) {
                // The stock table is added only for the "jc" and "t9ty" database versions.
                if (SystemCache.getCurrentUser().getDBVer().equals("jc") || SystemCache.getCurrentUser().getDBVer().equals("t9ty"))
                    infos.add(new SyncDataInfo(Storehousesw.class.getSimpleName(), "库存信息", "Storehousesw", true));
            }
            if (infos.get(i).getTable().toLowerCase().equals("productsbarcode")) {
                // Added only for the "jc" version. insertDatabase has no branch for the name
                // "Barcode", so rows fetched for it are not stored there.
                if (SystemCache.getCurrentUser().getDBVer().equals("jc"))
                    infos.add(new SyncDataInfo("Barcode", "条码", "Barcode", true));
            }
        }
        // Must run before beginSyncData, since every read and write in this class goes through
        // GreenGD.getGDS().
        GreenGD.initDB(context, userName);
        // With an empty list, info stays null.
        if (infos.size() > 0)
            info = infos.get(mCurrentPos);
        // For an offline user a login request is posted; its callback stores the returned GUID on
        // the cached current user.
        if (SystemCache.getCurrentUser().isOffline()) {
            UserLogin_GetUserGuid userlogin = new UserLogin_GetUserGuid(context)
            {
                @Override
                public void loginCallBack(String userguid) {
                    SystemCache.getCurrentUser().setUserGUID(userguid);
                }
            };
            userlogin.post();
        }
    }

    /**
     * 初始化query查询
     */
    private void iniquery() {
        // The loop below runs inside doPost. It syncs every table in order and pages through each
        // one until the server returns a short page.
        query = new Query<List<?>>(context, new IQuery<List<?>>() {
            @Override
            public List<?> doPost(int requestCode, Object... pamars) {
                List<?> list = null;
                try {
                    // Read only on page 0 and kept for the table's later pages, so every page of
                    // one table is requested from the same starting version even though the
                    // inserts raise the stored maximum.
                    int modfydate = 0;
                    while (isRunning) {
                        // One progress message is sent per page request, before the download.
                        handler.sendEmptyMessage(1);
                        //先查询上次下载的位置
                        if (pageIndex == 0)
                            modfydate = getModifyDataPrarm(info);
                        // May return null; null and an empty list both end the current table.
                        list = getData(modfydate);
                        // Runs before pageIndex changes, because insertDatabase reads pageIndex to
                        // decide whether to wipe the table.
                        insertDatabase(list);
                        // For example, 1200 rows come as pages 0 and 1 with 500 rows each and page
                        // 2 with 200, which ends the table. With exactly 1000 rows a third, empty
                        // page is still requested.
                        if (list != null && list.size() >= PAGE_SIZE) {//如果大于则继续查询后面的数据
                            pageIndex++;//查询分页  第1页 第2页
                            continue;
                        }
                        // Resets the page and version so the next table starts at page 0 and reads
                        // its own stored version.
                        pageIndex = 0;
                        modfydate = 0;
                        mCurrentPos++;
                        if (mCurrentPos < infos.size()) {
                            info = infos.get(mCurrentPos);
                        } else {
                            // Sent with mCurrentPos equal to infos.size(), so the listener
                            // receives 1.0.
                            handler.sendEmptyMessage(1);
                            isCompleted = true;
                            isRunning = false;
                        }
                    }
                    handler.sendEmptyMessage(3);
                } catch (Exception ex) {
                    // A failure stops the whole run. Tables after the failing one are not fetched,
                    // and isCompleted still becomes true.
                    isCompleted = true;
                    isRunning = false;
                    Message m = new Message();
                    m.obj = ex.getMessage();
                    m.what = 2;
                    handler.sendMessage(m);
                }
                // Returns only the last page fetched; callback does nothing with it.
                return list;
            }

            @Override
            public void callback(int requestCode, List<?> result) {

            }
        }, mIsShowLoading);
    }


    /**
     * 获取指定数据
     * modfydate 最后成功下载的版本号,未下载过时传0
     */
    private List<?> getData(int modfydate) {
        // The shared ServerManager holds the request data, so setServerTransData must come right
        // before queryArray.
        ServerManager manager = ServerManager.getIntance(context);
        manager.setServerTransData(getServerTransData(modfydate));
        // The rows are parsed into the bean class named after the table.
        Class<?> clazz = getJsonClass(info);
        List<?> list = manager.queryArray(ServerName.GetData, clazz);
        return list;
    }

    /**
     * 获取提交的数据
     * modfydate 最后成功下载的版本号,未下载过时传0
     */
    private ServerTransData<SearchForBasicProperty> getServerTransData(int modfydate) {
        SearchForBasicProperty searchForBasicProperty = new SearchForBasicProperty();
        // The server picks the table by name and receives the fixed load type "B", bill type 0 and
        // flag 1.
        searchForBasicProperty.setDataTypeString(info.getTable());
        searchForBasicProperty.setLoadType("B");
        searchForBasicProperty.setBillType(0);
        searchForBasicProperty.setFlag(1);
        // Integer.valueOf throws NumberFormatException on a non-numeric company ID. That exception
        // reaches the catch in doPost and is reported as an error.
        searchForBasicProperty.setY_id(Integer.valueOf(SystemCache.getCurrentUser().getCompanyID()));
        // Version 0 requests the table from the start; a higher value is the largest stored modify
        // date for this table.
        searchForBasicProperty.setModifyDate(modfydate);
        ServerTransData<SearchForBasicProperty> trans = ServerTransData.getIntance(context, EntityDataType.BasicInfoDownload, searchForBasicProperty,
                0);
        trans.setPagesize(PAGE_SIZE);
        // Reads the shared pageIndex, so the loop must change it only between requests.
        trans.setPageindex(pageIndex);
        return trans;
    }

    /**
     * 开始同步数据
     */
    public void beginSyncData() {
        // pageIndex is 0 on the first call and is passed as the request code.
        if (query != null)
            query.post(pageIndex);
    }

    /**
     * 根据数据库表明称获取对应json返回类名
     */
    @SuppressLint("DefaultLocale")
    private Class<?> getJsonClass(SyncDataInfo info) {
        String appTableName = info.getTable();
        Class c = null;
        try {
            // For example, table "Color" loads com.dradaza.general.bean.Color. A name with no bean
            // class leaves c as null.
            c = Class.forName(BEAN_PACKAGE + appTableName);
        } catch (ClassNotFoundException e) {
            // no bean for this table: null is returned
        }
        return c;
    }

    /**
     * 插入数据到数据库中
     */
    @SuppressWarnings("unchecked")
    private void insertDatabase(List<?> t) {
        // An empty or null page returns before any wipe, so a table whose download yields no rows
        // keeps its existing local rows.
        String name = info.getTable();
        //1.判断添加还是替换
        if (t == null || t.size() == 0)
            return;
        if (name.equals(PDPlan.class.getSimpleName())) {
            // Plans and plan details are cleared on the first page of each run and refilled with
            // every page.
            if (pageIndex == 0)
                GreenGD.getGDS().getPDPlanDao().deleteAll();
            GreenGD.getGDS().getPDPlanDao().insertOrReplaceInTx((List<PDPlan>) t);
        } else if (name.equals(PDPlanDetail.class.getSimpleName())) {
            if (pageIndex == 0) {
                GreenGD.getGDS().getPDPlanDetailDao().deleteAll();
            }
            GreenGD.getGDS().getPDPlanDetailDao().insertOrReplaceInTx((List<PDPlanDetail>) t);
        } else if (name.equals(Products.class.getSimpleName())) {
            // Tables without a special rule are merged by insertOrReplaceInTx, so a row whose key
            // already exists is overwritten and other local rows stay.
            GreenGD.getGDS().getProductsDao().insertOrReplaceInTx((List<Products>) t);
        } else if (name.equals(Account.class.getSimpleName())) {
            // For the JC database version only, on page 0, the table is cleared when the first row
            // carries version 0, meaning the server sent the table from the start. Later pages and
            // non-zero versions are merged by key.
            if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.JC.getName().toLowerCase()) && pageIndex == 0) {
                if (((Account) t.get(0)).getModifydate() == 0) {
                    GreenGD.getGDS().getAccountDao().deleteAll();
                }
            }
            GreenGD.getGDS().getAccountDao().insertOrReplaceInTx((List<Account>) t);
        } else if (name.equals(Area.class.getSimpleName())) {
            GreenGD.getGDS().getAreaDao().insertOrReplaceInTx((List<Area>) t);
        } else if (name.equals(Clients.class.getSimpleName())) {
            GreenGD.getGDS().getClientsDao().insertOrReplaceInTx((List<Clients>) t);
        } else if (name.equals(Color.class.getSimpleName())) {
            GreenGD.getGDS().getColorDao().insertOrReplaceInTx((List<Color>) t);
        } else if (name.equals(Colorgroup.class.getSimpleName())) {
            GreenGD.getGDS().getColorgroupDao().insertOrReplaceInTx((List<Colorgroup>) t);
        } else if (name.equals(Colorgroups.class.getSimpleName())) {
            GreenGD.getGDS().getColorgroupsDao().insertOrReplaceInTx((List<Colorgroups>) t);
        } else if (name.equals(Company.class.getSimpleName())) {
            // Same rule as for accounts: a JC first page whose first row has version 0 clears the
            // table first.
            if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.JC.getName().toLowerCase()) && pageIndex == 0) {
                if (((Company) t.get(0)).getModifydate() == 0) {
                    GreenGD.getGDS().getCompanyDao().deleteAll();
                }
            }
            GreenGD.getGDS().getCompanyDao().insertOrReplaceInTx((List<Company>) t);
        } else if (name.equals(Department.class.getSimpleName())) {
            GreenGD.getGDS().getDepartmentDao().insertOrReplaceInTx((List<Department>) t);
        } else if (name.equals(Employees.class.getSimpleName())) {
            GreenGD.getGDS().getEmployeesDao().insertOrReplaceInTx((List<Employees>) t);
        } else if (name.equals(Globalsysconfig.class.getSimpleName())) {
            // Cleared on every call, not only on page 0, and filled with plain inserts.
            // getModifyDataPrarm returns 0 for this table, so it is downloaded from the start each
            // run.
            GreenGD.getGDS().getGlobalsysconfigDao().deleteAll();
            GreenGD.getGDS().getGlobalsysconfigDao().insertInTx((List<Globalsysconfig>) t);
        } else if (name.equals(Location.class.getSimpleName())) {
            GreenGD.getGDS().getLocationDao().insertOrReplaceInTx((List<Location>) t);
        } else if (name.equals(Productdiscountinfo_t9ty.class.getSimpleName())) {
            // Wiped only on page 0. Its version is always 0.
            if (pageIndex == 0)
                GreenGD.getGDS().getProductdiscountinfo_t9tyDao().deleteAll();
            GreenGD.getGDS().getProductdiscountinfo_t9tyDao().insertOrReplaceInTx((List<Productdiscountinfo_t9ty>) t);
        } else if (name.equals(Productsbarcode.class.getSimpleName())) {
            // Wiped only on page 0 of a full download (version 0). The table has no key, so an
            // incremental row replaces the row of its barcodeid.
            if (pageIndex == 0 && getModifyDataPrarm(info) == 0)
                GreenGD.getGDS().getProductsbarcodeDao().deleteAll();
            // Before the batch insert, each incoming row deletes any local row with the same
            // barcodeid.
            for (Productsbarcode bean : (List<Productsbarcode>) t)
                GreenGD.getGDS().getProductsbarcodeDao().queryBuilder().where(ProductsbarcodeDao.Properties.Barcodeid.eq(bean.getBarcodeid())).buildDelete().executeDeleteWithoutDetachingEntities();
            GreenGD.getGDS().getProductsbarcodeDao().insertOrReplaceInTx((List<Productsbarcode>) t);
        } else if (name.equals(Serverright.class.getSimpleName())) {
            // Same as the barcodes: a changed right replaces the row of its user and menu node.
            if (pageIndex == 0 && getModifyDataPrarm(info) == 0)
                GreenGD.getGDS().getServerrightDao().deleteAll();
            // Each incoming right first deletes local rows that match both its user id and its
            // menu node.
            for (Serverright bean : (List<Serverright>) t)
                GreenGD.getGDS().getServerrightDao().queryBuilder().where(ServerrightDao.Properties.Userid.eq(bean.getUserid()), ServerrightDao.Properties.Menunode.eq(bean.getMenunode())).buildDelete().executeDeleteWithoutDetachingEntities();
            GreenGD.getGDS().getServerrightDao().insertOrReplaceInTx((List<Serverright>) t);
        } else if (name.equals(Size.class.getSimpleName())) {
            GreenGD.getGDS().getSizeDao().insertOrReplaceInTx((List<Size>) t);
        } else if (name.equals(Sizegroup.class.getSimpleName())) {
            GreenGD.getGDS().getSizegroupDao().insertOrReplaceInTx((List<Sizegroup>) t);
        } else if (name.equals(Sizegroups.class.getSimpleName())) {
            GreenGD.getGDS().getSizegroupsDao().insertOrReplaceInTx((List<Sizegroups>) t);
        } else if (name.equals(Storages.class.getSimpleName())) {
            GreenGD.getGDS().getStoragesDao().insertOrReplaceInTx((List<Storages>) t);
        } else if (name.equals(Storehouse.class.getSimpleName())) {
            GreenGD.getGDS().getStorehouseDao().insertOrReplaceInTx((List<Storehouse>) t);
        } else if (name.equals(Storehousesw.class.getSimpleName())) {
            GreenGD.getGDS().getStorehouseswDao().insertOrReplaceInTx((List<Storehousesw>) t);
        } else if (name.equals(Sysusers.class.getSimpleName())) {
            // Users are cleared on the first page and filled with plain insertInTx rather than
            // insert-or-replace; their version is always 0, so the full list is fetched each run.
            if (pageIndex == 0)
                GreenGD.getGDS().getSysusersDao().deleteAll();
            GreenGD.getGDS().getSysusersDao().insertInTx((List<Sysusers>) t);
        } else if (name.equals(Unit.class.getSimpleName())) {
            // Same JC rule as accounts: a first page whose first row has version 0 clears units
            // first.
            if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.JC.getName().toLowerCase()) && pageIndex == 0) {
                if (((Unit) t.get(0)).getModifydate() == 0) {
                    GreenGD.getGDS().getUnitDao().deleteAll();
                }
            }
            GreenGD.getGDS().getUnitDao().insertOrReplaceInTx((List<Unit>) t);
        } else if (name.equals(Userauthorize_cs.class.getSimpleName())) {
            // Cleared only on a full download, when no version is stored yet. On page 0 this check
            // runs before the insert, so it still sees the table's earlier state; each row then
            // removes local rows with the same ut_id.
            if (pageIndex == 0 && getModifyDataPrarm(info) == 0)
                GreenGD.getGDS().getUserauthorize_csDao().deleteAll();
            for (Userauthorize_cs bean : (List<Userauthorize_cs>) t)
                GreenGD.getGDS().getUserauthorize_csDao().queryBuilder().where(Userauthorize_csDao.Properties.Ut_id.eq(bean.getUt_id())).buildDelete().executeDeleteWithoutDetachingEntities();
            GreenGD.getGDS().getUserauthorize_csDao().insertOrReplaceInTx((List<Userauthorize_cs>) t);
        } else if (name.equals(Usergroup.class.getSimpleName())) {
            // Same full-download wipe, but without a per-row delete; rows are merged by key.
            if (pageIndex == 0 && getModifyDataPrarm(info) == 0)
                GreenGD.getGDS().getUsergroupDao().deleteAll();
            GreenGD.getGDS().getUsergroupDao().insertOrReplaceInTx((List<Usergroup>) t);
        } else if (name.equals(Vwuserright_bs.class.getSimpleName())) {
            // Cleared on every first page; its version is always 0, so it is refetched in full
            // each run.
            if (pageIndex == 0)
                GreenGD.getGDS().getVwuserright_bsDao().deleteAll();
            GreenGD.getGDS().getVwuserright_bsDao().insertOrReplaceInTx((List<Vwuserright_bs>) t);
        } else if (name.equals(Posprice.class.getSimpleName())) {
            GreenGD.getGDS().getPospriceDao().insertOrReplaceInTx((List<Posprice>) t);
        } else if (name.equals(Price.class.getSimpleName())) {
            // Same JC rule as accounts: a first page whose first row has version 0 clears prices
            // first.
            if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.JC.getName().toLowerCase()) && pageIndex == 0) {
                if (((Price) t.get(0)).getModifydate() == 0) {
                    GreenGD.getGDS().getPriceDao().deleteAll();
                }
            }
            GreenGD.getGDS().getPriceDao().insertOrReplaceInTx((List<Price>) t);
        } else if (name.equals(Companyprice.class.getSimpleName())) {
            GreenGD.getGDS().getCompanypriceDao().insertOrReplaceInTx((List<Companyprice>) t);
        } else if (name.equals(Salepricehis.class.getSimpleName()))
        {
            // Price history rows are handled one by one. Each deletes local rows with the same
            // c_id, p_id and unit_id through a SQL text condition, then is inserted on its own
            // rather than in one transaction.
            List<Salepricehis> list = (List<Salepricehis>) t;
            for (Salepricehis bean : list) {
                try {
                    // A failed delete is ignored and the insert still runs; a failed insert
                    // propagates to doPost and stops the run.
                    GreenGD.getGDS().getSalepricehisDao().queryBuilder().where(new WhereCondition.StringCondition("c_id = " + bean.getC_id() + " and p_id = " + bean.getP_id() + " and unit_id = " + bean.getUnit_id())).buildDelete().executeDeleteWithoutDetachingEntities();
                } catch (Exception e) {
                }
                GreenGD.getGDS().getSalepricehisDao().insert(bean);
            }
        } else if (name.equals(Buypricehis.class.getSimpleName()))
        {
            // Same per-row delete and insert as the sale price history, on the purchase price
            // history table.
            List<Buypricehis> list = (List<Buypricehis>) t;
            for (Buypricehis bean : list) {
                try {
                    GreenGD.getGDS().getBuypricehisDao().queryBuilder().where(new WhereCondition.StringCondition("c_id = " + bean.getC_id() + " and p_id = " + bean.getP_id() + " and unit_id = " + bean.getUnit_id())).buildDelete().executeDeleteWithoutDetachingEntities();
                } catch (Exception e) {
                }
                GreenGD.getGDS().getBuypricehisDao().insert(bean);
            }
        }
    }

    /**
     * 获取最后修改版本号
     */
    public int getModifyDataPrarm(SyncDataInfo info) {
        // Finds the stored version by sorting the table's rows on Modifydate in descending order
        // and taking one row. An empty table, a name with no branch, or a table listed as always 0
        // gives 0, which makes the next request start from the beginning.
        Integer result = 0;
        String name = info.getTable();
        if (name.equals(Products.class.getSimpleName())) {
            List<Products> list = GreenGD.getGDS().getProductsDao().queryBuilder().orderDesc(ProductsDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Account.class.getSimpleName())) {
            List<Account> list = GreenGD.getGDS().getAccountDao().queryBuilder().orderDesc(AccountDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Area.class.getSimpleName())) {
            List<Area> list = GreenGD.getGDS().getAreaDao().queryBuilder().orderDesc(AreaDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Buypricehis.class.getSimpleName())) {
            List<Buypricehis> list = GreenGD.getGDS().getBuypricehisDao().queryBuilder().orderDesc(BuypricehisDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Clients.class.getSimpleName())) {
            List<Clients> list = GreenGD.getGDS().getClientsDao().queryBuilder().orderDesc(ClientsDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Color.class.getSimpleName())) {
            List<Color> list = GreenGD.getGDS().getColorDao().queryBuilder().orderDesc(ColorDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Colorgroup.class.getSimpleName())) {
            List<Colorgroup> list = GreenGD.getGDS().getColorgroupDao().queryBuilder().orderDesc(ColorgroupDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Colorgroups.class.getSimpleName())) {
            List<Colorgroups> list = GreenGD.getGDS().getColorgroupsDao().queryBuilder().orderDesc(ColorgroupsDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Company.class.getSimpleName())) {
            List<Company> list = GreenGD.getGDS().getCompanyDao().queryBuilder().orderDesc(CompanyDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Companyprice.class.getSimpleName())) {
            List<Companyprice> list = GreenGD.getGDS().getCompanypriceDao().queryBuilder().orderDesc(CompanypriceDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Department.class.getSimpleName())) {
            List<Department> list = GreenGD.getGDS().getDepartmentDao().queryBuilder().orderDesc(DepartmentDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Employees.class.getSimpleName())) {
            List<Employees> list = GreenGD.getGDS().getEmployeesDao().queryBuilder().orderDesc(EmployeesDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Globalsysconfig.class.getSimpleName())) {
            // Forced to 0 so this table is always downloaded from the start; insertDatabase clears
            // it on each call.
            result = 0;
        } else if (name.equals(Location.class.getSimpleName())) {
            List<Location> list = GreenGD.getGDS().getLocationDao().queryBuilder().orderDesc(LocationDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Posprice.class.getSimpleName())) {
            List<Posprice> list = GreenGD.getGDS().getPospriceDao().queryBuilder().orderDesc(PospriceDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Price.class.getSimpleName())) {
            List<Price> list = GreenGD.getGDS().getPriceDao().queryBuilder().orderDesc(PriceDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Productdiscountinfo_t9ty.class.getSimpleName())) {
            // Forced to 0, matching the page-0 wipe in insertDatabase.
            result = 0;
        } else if (name.equals(Productsbarcode.class.getSimpleName())) {
            // The barcode version also drives the full-download wipe in insertDatabase: when it is
            // 0 on page 0, the table is cleared first.
            List<Productsbarcode> list = GreenGD.getGDS().getProductsbarcodeDao().queryBuilder().orderDesc(ProductsbarcodeDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Salepricehis.class.getSimpleName())) {
            List<Salepricehis> list = GreenGD.getGDS().getSalepricehisDao().queryBuilder().orderDesc(SalepricehisDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Serverright.class.getSimpleName())) {
            // A stored version of 0 here also lets insertDatabase clear the rights table on page
            // 0.
            List<Serverright> list = GreenGD.getGDS().getServerrightDao().queryBuilder().orderDesc(ServerrightDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Size.class.getSimpleName())) {
            List<Size> list = GreenGD.getGDS().getSizeDao().queryBuilder().orderDesc(SizeDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Sizegroup.class.getSimpleName())) {
            List<Sizegroup> list = GreenGD.getGDS().getSizegroupDao().queryBuilder().orderDesc(SizegroupDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Sizegroups.class.getSimpleName())) {
            List<Sizegroups> list = GreenGD.getGDS().getSizegroupsDao().queryBuilder().orderDesc(SizegroupsDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Storages.class.getSimpleName())) {
            List<Storages> list = GreenGD.getGDS().getStoragesDao().queryBuilder().orderDesc(StoragesDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Storehouse.class.getSimpleName())) {
            List<Storehouse> list = GreenGD.getGDS().getStorehouseDao().queryBuilder().orderDesc(StorehouseDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Storehousesw.class.getSimpleName())) {
            List<Storehousesw> list = GreenGD.getGDS().getStorehouseswDao().queryBuilder().orderDesc(StorehouseswDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Sysusers.class.getSimpleName())) {
            // Always 0, so users are fetched in full each run, matching the page-0 wipe.
            result = 0;
        } else if (name.equals(Tablesynbasicdate.class.getSimpleName())) {
            // Always 0; insertDatabase has no branch for this table, so its rows are not stored.
            result = 0;
        } else if (name.equals(Unit.class.getSimpleName())) {
            List<Unit> list = GreenGD.getGDS().getUnitDao().queryBuilder().orderDesc(UnitDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Userauthorize_cs.class.getSimpleName())) {
            // This version, when 0, also triggers the full-download wipe for the authorisation
            // table.
            List<Userauthorize_cs> list = GreenGD.getGDS().getUserauthorize_csDao().queryBuilder().orderDesc(Userauthorize_csDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Usergroup.class.getSimpleName())) {
            List<Usergroup> list = GreenGD.getGDS().getUsergroupDao().queryBuilder().orderDesc(UsergroupDao.Properties.Modifydate).limit(1).list();
            if (list.size() > 0 && list != null)
                result = list.get(0).getModifydate();
        } else if (name.equals(Vwuserright_bs.class.getSimpleName())) {
            // Always 0, matching the page-0 wipe in insertDatabase.
            result = 0;
        } else if (name.equals(PDPlanActivity.class.getSimpleName())) {
            // Compares against the simple name of PDPlanActivity. A table named PDPlan matches no
            // branch and also gets 0.
            result = 0;
        } else if (name.equals(PDPlanDetail.class.getSimpleName())) {
            // Always 0, so plan details are refetched in full, matching their page-0 wipe.
            result = 0;
        }
        return result;
    }
}
