/*
 * Drives the product-information screen for one stock item. It shows the item, loads the screen
 * configuration, and then requests two things from the repository: how the item is spread across
 * warehouses and how it has sold to clients. start must run first, because its configuration
 * callback sets isGoneSaleableQuantity before searchStore and searchSale(0) fire. onSuccess
 * dispatches on the response type. Warehouse data becomes a ScrollView of row views with ids 100 +
 * index, which isShowColorSize later looks up; sales data fills adapterSaleClient. Row clicks open
 * the batch screen, and the date pickers rerun the sales search over dateBegin and dateEnd.
 */
package com.welbelor.aamvp.module.storageproductinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean;
import com.welbelor.aamvp.bean.storage.distribution.BothBean;
import com.welbelor.aamvp.bean.storage.distribution.ColorSizeBean;
import com.welbelor.aamvp.bean.storage.distribution.ItemBean;
import com.welbelor.aamvp.bean.storage.distribution.OneBean;
import com.welbelor.aamvp.bean.storage.distribution.StorageDistributionBean;
import com.welbelor.aamvp.bean.storage.distribution.StorageDistributionResponseBean;
import com.welbelor.aamvp.bean.storage.distribution.StorageQuantity;
import com.welbelor.aamvp.bean.storage.product.SaleClientBean;
import com.welbelor.aamvp.bean.storage.product.SaleResponseBean;
import com.welbelor.aamvp.bean.storage.product.SaleTotalBean;
import com.welbelor.aamvp.bean.storage.status.StorageStatusItemBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.view.listdialog.ListDialog;
import com.welbelor.aamvp.data.ConfigRepository;
import com.welbelor.aamvp.data.StorageRepository;
import com.welbelor.aamvp.module.storageaccount.StorageAccountActivity;
import com.welbelor.aamvp.module.storageproductinfo.adapter.BothAdapter;
import com.welbelor.aamvp.module.storageproductinfo.adapter.OneAdapter;
import com.welbelor.aamvp.module.storageproductinfo.adapter.SaleClientAdapter;
import com.welbelor.aamvp.module.storageproductinfo.adapter.StorageDistributionAdapter;
import com.welbelor.aamvp.module.storageproductinfo.batch.StorageProductBatchActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as presenter for both the content and header views, as the repository callback that
 * receives every search result, and as the click listener attached to each warehouse row view.
 */
public class StorageProductInfoPresenter extends HeaderPresenter implements StorageProductInfoContract.Presenter, BaseCallBack, View.OnClickListener {

    private final StorageStatusItemBean productBean;
    private final StorageProductInfoContract.View contentView;
    private final HeaderContract.View headerView;
    private final StorageRepository repository;
    /**
     * Passed unchanged to every sales search and 0 until setSearchTag is called.
     */
    private int searchTag = 0;

    /**
     * Fixed at construction: true only when the cached user's DB version is "t6" or "t9fz"
     * (ignoring case). When false, every warehouse response falls back to the plain warehouse
     * list.
     */
    private final boolean isShowColorSize;  //是否显示颜色尺码仓库分布
    /**
     * Count of row views built by the last showStorageDistribution. isShowColorSize walks ids 100
     * to 100 + storageSize - 1, so this must match the views currently shown.
     */
    private int storageSize = 0;  //仓库数量
    /**
     * Set to true only in start's configuration callback and never reset. It is read when row
     * views are built and is forwarded to the batch screen.
     */
    private boolean isGoneSaleableQuantity;  //最优可开是否不显示

    public StorageProductInfoPresenter(StorageStatusItemBean bean, StorageProductInfoContract.View contentView, HeaderContract.View headerView, StorageRepository repository) {
        this.productBean = bean;
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;

        this.contentView.setPresenter(this);
        this.headerView.setPresenter(this);

        // Both ends of the custom range default to today, so a custom search run before any date
        // is picked covers just today.
        dateBegin = TimeUtils.getToday();
        dateEnd = dateBegin;

        // The cached current user is dereferenced directly, so a logged-in user must already be
        // cached when the presenter is built.
        String dbVer = SystemCache.getCurrentUser().getDBVer();
        isShowColorSize = "t6".equalsIgnoreCase(dbVer) || "t9fz".equalsIgnoreCase(dbVer);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.storage_product_information);

        //设置显示单据详情
        contentView.showProductInfo(productBean);

        //清空客户销售分布
        adapterSaleClient = new ArrayList<>();

        //获取配置信息
        DialogUtils.showLoading(headerView.getContext(), "加载配置中……");
        // The callback is moved onto the main thread. The UI update and the saleable flag happen
        // before both searches start, so the first warehouse render already honours the hidden
        // column.
        ConfigRepository.getInstance().getStorageProductInfo(headerView.getContext(), list -> ThreadUtils.runMainThread(() -> {
            //更新界面
            contentView.updateConfigUI(list);

            //设置是否隐藏最优可开
            if (list.contains("可开")) {
                isGoneSaleableQuantity = true;
            }
            //获取服务器数据
            searchStore();
            // Position 0 matches the first spinner entry, so the initial sales view covers the
            // last day.
            searchSale(0);
            //init spinner
            contentView.initSpinner();
        }));
    }

    @Override
    public boolean clickBackBut() {
        // Cancels pending repository requests so that late results do not try to update a screen
        // being closed.
        repository.cancelAll();
        return false;
    }

    //以下是服务器数据回调
    @Override
    public void onSuccess(Object mEntity) {
        // A null result is ignored, and any loading indicator stays as it was.
        if (mEntity == null) {
            return;
        }
        if (mEntity instanceof StorageDistributionResponseBean) {  //仓库分布
            final StorageDistributionResponseBean bean = (StorageDistributionResponseBean) mEntity;
            // With no warehouse table, only the storage loading indicator is cleared. This is
            // posted to the UI thread, and only while the activity is still alive.
            if (bean.warehouse == null) {
                Activity activity = headerView.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            contentView.isShowStorageLoading(false);
                        }
                    });
                }
                return;
            }
            final ArrayList<StorageDistributionBean> rows = bean.warehouse.getRows();

            //  仓库数量不为0 且开启颜色尺码 颜色 尺码 数量三个字段均不能为空 否则仅显示仓库
            if (rows.size() <= 0 || !isShowColorSize || bean.color == null || bean.size == null || bean.quantity == null) {
                justShowStorage(rows);
                return;
            }

            final ArrayList<ColorSizeBean> colorRows = bean.color.getRows();
            final ArrayList<ColorSizeBean> sizeRows = bean.size.getRows();
            final ArrayList<StorageQuantity> quantityRows = bean.quantity.getRows();
            //把保存每个仓库 颜色 尺码 数量的集合转为map存放 以仓库ID_颜色ID_尺码ID 为key
            Map<String, Integer> quantityMap = new LinkedHashMap<>();
            for (StorageQuantity quantity : quantityRows) {
                String key = quantity.getStorage_id() + "_" + quantity.getColor_id() + "_" + quantity.getSize_id();
                quantityMap.put(key, quantity.getQuantity());
            }

            //如果颜色 尺码都为空
            int color = colorRows.size();
            int size = sizeRows.size();
            // Colour and size tables both exist but are empty, so there is nothing to break down.
            if (color <= 0 && size <= 0) {
                justShowStorage(rows);
                return;
            }
            //尺码颜色组合数
            if (color <= 0) {//颜色数量为0 显示1个尺码
                // The limit check counts sizes alone here. When it trips, showTooMuch has already
                // rendered the plain list, so this branch just stops.
                if (showTooMuch(rows, size, "尺码类型超过300")) return;

                List<OneBean> list = new ArrayList<>();
                for (StorageDistributionBean storageDistributionBean : rows) {
                    OneBean oneBean = new OneBean();
                    oneBean.itemName = "尺码";
                    oneBean.setName(storageDistributionBean.getName());
                    oneBean.setQuantity(storageDistributionBean.getQuantity());
                    oneBean.setQuantitySaleable(storageDistributionBean.getQuantitySaleable());
                    oneBean.setStorage_id(storageDistributionBean.getStorage_id());

                    ArrayList<ItemBean> itemBeans = oneBean.itemBeans;
                    for (ColorSizeBean sizeBean : sizeRows) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.name = sizeBean.getName();
                        String str = storageDistributionBean.getStorage_id() + "_0_" + sizeBean.getId();
                        if (quantityMap.containsKey(str)) {
                            itemBean.quantity = quantityMap.get(str);
                        } else {
                            itemBean.quantity = 0;
                        }
                        itemBeans.add(itemBean);
                    }
                    list.add(oneBean);
                }
                OneAdapter oneAdapter = new OneAdapter(headerView.getContext(), list);
                showStorageDistribution(oneAdapter, true);
            } else if (size <= 0) {//尺码数量为0  显示1个颜色
                if (showTooMuch(rows, color, "颜色类型超过300")) return;

                List<OneBean> list = new ArrayList<>();
                for (StorageDistributionBean storageDistributionBean : rows) {
                    OneBean oneBean = new OneBean();
                    oneBean.itemName = "颜色";
                    oneBean.setName(storageDistributionBean.getName());
                    oneBean.setQuantity(storageDistributionBean.getQuantity());
                    oneBean.setQuantitySaleable(storageDistributionBean.getQuantitySaleable());
                    oneBean.setStorage_id(storageDistributionBean.getStorage_id());

                    ArrayList<ItemBean> itemBeans = oneBean.itemBeans;
                    for (ColorSizeBean colorBean : colorRows) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.name = colorBean.getName();
                        String str = storageDistributionBean.getStorage_id() + "_" + colorBean.getId() + "_0";
                        if (quantityMap.containsKey(str)) {
                            itemBean.quantity = quantityMap.get(str);
                        } else {
                            itemBean.quantity = 0;
                        }
                        itemBeans.add(itemBean);
                    }
                    list.add(oneBean);
                }
                OneAdapter oneAdapter = new OneAdapter(headerView.getContext(), list);
                showStorageDistribution(oneAdapter, true);
            } else {//两个都有 组合数量
                // The limit applies to the product of colours and sizes. For example, 20 colours ×
                // 16 sizes = 320, which is over 300, so only the warehouse list and a toast are
                // shown.
                if (showTooMuch(rows, color * size, "颜色尺码类型组合超过300")) return;

                List<BothBean> list = new ArrayList<>();
                for (StorageDistributionBean storageDistributionBean : rows) {
                    BothBean bothBean = new BothBean();
                    bothBean.setName(storageDistributionBean.getName());
                    bothBean.setQuantity(storageDistributionBean.getQuantity());
                    bothBean.setQuantitySaleable(storageDistributionBean.getQuantitySaleable());
                    bothBean.setStorage_id(storageDistributionBean.getStorage_id());

                    ArrayList<OneBean> itemBeans = bothBean.itemBeans;
                    for (ColorSizeBean colorBean : colorRows) {
                        OneBean oneBean = new OneBean();
                        ArrayList<ItemBean> sizeItemBeans = oneBean.itemBeans;
                        // Per-colour total across that colour's sizes. For example, size
                        // quantities 2, missing and 5 give cells 2, 0 and 5, and quantityColor
                        // "7".
                        int sum = 0;
                        for (ColorSizeBean sizeBean : sizeRows) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.name = sizeBean.getName();
                            String str = storageDistributionBean.getStorage_id() + "_" + colorBean.getId() + "_" + sizeBean.getId();
                            if (quantityMap.containsKey(str)) {
                                int i = quantityMap.get(str);
                                itemBean.quantity = i;
                                sum += i;
                            } else {
                                itemBean.quantity = 0;
                            }
                            sizeItemBeans.add(itemBean);
                        }
                        // The colour name becomes the nested row's label, so each colour shows its
                        // size cells alongside its total.
                        oneBean.itemName = colorBean.getName();
                        oneBean.quantityColor = String.valueOf(sum);
                        itemBeans.add(oneBean);
                    }
                    list.add(bothBean);
                }
                BothAdapter bothAdapter = new BothAdapter(headerView.getContext(), list);
                // Passing true lets the colour/size checkbox appear, but only if isShowColorSize
                // also holds.
                showStorageDistribution(bothAdapter, true);
            }

        } else if (mEntity instanceof SaleResponseBean) { //客户销售分布
            SaleResponseBean bean = (SaleResponseBean) mEntity;
            // When the item rows are null, the list is not cleared and keeps the previous search's
            // entries. The totals step below still runs.
            ArrayList<SaleClientBean> rows = bean.tableItem.getRows();
            if (rows != null) {
                adapterSaleClient.clear();
                Context context = headerView.getContext();
                // Without a context the method returns before the totals are shown and before the
                // sales loading indicator is turned off.
                if (context == null) {
                    return;
                }
                // The header row is inserted at index 0 after the data rows are added, so it
                // renders first. With no rows, a single "no data" row with blank columns is shown
                // instead.
                if (rows.size() > 0) {
                    adapterSaleClient.addAll(rows);
                    //头部添加标题
                    SaleClientBean headTitleBean = new SaleClientBean();
                    headTitleBean.setName(context.getString(R.string.client_data_title));
                    headTitleBean.setQuantity(context.getString(R.string.quantity));
                    headTitleBean.setSaletotal(context.getString(R.string.money));
                    headTitleBean.setPrice(context.getString(R.string.price_average));
                    adapterSaleClient.add(0, headTitleBean);
                } else {
                    SaleClientBean noDataBean = new SaleClientBean();
                    noDataBean.setName(context.getString(R.string.no_data));
                    noDataBean.setQuantity("");
                    noDataBean.setSaletotal("");
                    noDataBean.setPrice("");
                    adapterSaleClient.add(noDataBean);
                }
            }
            ArrayList<SaleTotalBean> totalRows = bean.tableTotal.getRows();
            // A new adapter over the shared list is shown only when exactly one total row comes
            // back. In every other case the previous display stays, but loading is still turned
            // off.
            if (totalRows != null && totalRows.size() == 1) {
                SaleTotalBean totalBean = totalRows.get(0);
                SaleClientAdapter adapter = new SaleClientAdapter(headerView.getContext(), adapterSaleClient);
                contentView.showSaleDistribution(adapter, totalBean.getSaletotal(), totalBean.getQuantity());
            }
            // Called directly rather than posted through runOnUiThread as the storage updates are.
            contentView.isShowSaleLoading(false);
        }
    }

    /*类型数量超过300时仅显示仓库分布并提示 */
    private boolean showTooMuch(ArrayList<StorageDistributionBean> rows, int colorSize, final String toastString) {
        // Strictly greater than 300, so exactly 300 combinations still builds the full breakdown.
        // A true result means the plain list has already been rendered, and the caller must
        // return.
        if (colorSize > 300) {
            justShowStorage(rows);
            Activity activity = headerView.getActivity();
            if (activity != null && !activity.isFinishing()) {
                // The toast is posted only while the activity is alive; the plain list is rendered
                // either way.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        contentView.showToast(toastString);
                    }
                });
            }
            return true;
        } else {
            return false;
        }
    }

    //仅仅显示仓库分布
    private void justShowStorage(ArrayList<StorageDistributionBean> rows) {
        // Null rows give an empty list. Empty rows give one placeholder row named "no data" with a
        // blank quantity.
        ArrayList<StorageDistributionBean> list = new ArrayList<>();
        if (rows != null) {
            if (rows.size() > 0) {
                list.addAll(rows);
            } else {
                StorageDistributionBean bean = new StorageDistributionBean();
                bean.setName(headerView.getContext().getString(R.string.no_data));
                bean.setQuantity("");
                list.add(bean);
            }
        }
        StorageDistributionAdapter adapter = new StorageDistributionAdapter(headerView.getContext(), list);
        // Passes false, so the colour/size checkbox never appears for the plain list.
        showStorageDistribution(adapter, false);
    }


    //显示仓库分布
    private void showStorageDistribution(BaseAdapter adapter, final boolean isHaveColorSize) {
        // Without a context nothing is rendered and the storage loading indicator is left on.
        Context context = headerView.getContext();
        if (context == null) {
            return;
        }
        // Recorded before any views are built, so isShowColorSize later scans exactly this many
        // ids.
        storageSize = adapter.getCount();
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        //循环获取视图 添加id
        for (int i = 0; i < storageSize; i++) {
            // Every row is inflated up front from the adapter rather than recycled by a list view.
            // Each view gets id 100 + i so it can be found again, and its data item as a tag so
            // onClick can read it.
            View view = adapter.getView(i, null, null);
            view.setId(100 + i);
            view.setOnClickListener(this);
            view.setTag(adapter.getItem(i));
            // When configuration hides the saleable quantity, the column is removed from each row.
            // Rows whose layout lacks that view are skipped.
            if (isGoneSaleableQuantity) {
                View quantitySaleableTV = view.findViewById(R.id.quantitySaleableTV);
                if (quantitySaleableTV != null) {
                    quantitySaleableTV.setVisibility(View.GONE);
                }
            }
            ll.addView(view);
        }
        final ScrollView sv = new ScrollView(context);
        sv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        sv.addView(ll);
        Activity activity = headerView.getActivity();
        // Attaching the views, clearing loading and showing the checkbox are posted to the UI
        // thread, and are skipped once the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    contentView.showStoreDetail(sv);
                    contentView.isShowStorageLoading(false);
                    if (isShowColorSize && isHaveColorSize) {
                        contentView.showCheckBox();
                    }
                }
            });
        }
    }

    @Override
    public void onFailure(String httpRsp) {
        // The response text is shown as a toast; the loading indicators are not touched here.
        contentView.showToast(httpRsp);
    }

    @Override
    public void searchStore() {
        // The indicator is turned off in onSuccess once a warehouse result, or a result without a
        // warehouse table, arrives.
        contentView.isShowStorageLoading(true);
        repository.searchStorageDistribution(headerView.getContext(), productBean.getId(), this);
    }

    @Override
    public void searchSale(int position) {
        contentView.isShowSaleLoading(true);
        contentView.isShowOtherDateSelect(false);
        // Spinner positions map to day ranges: 0 → 1, 1 → 7, 2 → 30. Any other value only shows
        // loading and hides the date selectors without searching.
        switch (position) {
            //最近一天
            case 0:
                goSearchSale(1);
                break;
            //最近七天
            case 1:
                goSearchSale(7);
                break;
            //最近一个月
            case 2:
                goSearchSale(30);
                break;
            //按时间搜索
            case 3:
                // The custom range shows the date selectors and searches with -1 over the current
                // dateBegin and dateEnd.
                contentView.isShowOtherDateSelect(true);
                goSearchSale(-1);
                break;
        }
    }

    /**
     * 销售搜索  包括时间搜索
     */
    private void goSearchSale(int time_range) {
        // The dates and searchTag are sent on every search, whatever the range.
        repository.searchSale(headerView.getContext(), searchTag, time_range, dateBegin, dateEnd, productBean.getId(), this);
    }

    @Override
    public void startDetailInfoActivity() {
        // The product id is sent as a string. The store name and id come straight from the bean's
        // public fields.
        Intent intent = new Intent(headerView.getContext(), StorageAccountActivity.class);
        intent.putExtra("STORAGE_PRODUCT_ID", String.valueOf(productBean.getId()));
        intent.putExtra("STORAGE_PRODUCT_NAME", productBean.getName());
        intent.putExtra("STORAGE_PRODUCT_STORE", productBean.storeHouse);
        intent.putExtra("STORAGE_PRODUCT_STORE_ID", productBean.storeHouseID);
        headerView.getActivity().startActivity(intent);
    }

    /**
     * 显示全部价格
     */
    @Override
    public void showAllPrice() {
        ArrayList<QryBean> list = new ArrayList<>();
        // For these versions, only prices whose keys appear in the user's comma-separated limit
        // list are added, in the order of the code. For example, "retailprice,price1" yields two
        // entries. The recent purchase price also needs isShowCost. An empty limit string leaves
        // the dialog list empty.
        if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ() || DBVersionUtils.isJC()) {
            String limitPrice = SystemCache.getCurrentUser().getLimit_Price();
            if (!TextUtils.isEmpty(limitPrice)) {
                List<String> limitList = Arrays.asList(limitPrice.split(","));
                if (DBVersionUtils.isShowCost() && limitList.contains("recprice")) {
                    addPriceBean(list, "最近进价", productBean.getRecprice());
                }
                if (limitList.contains("defaultprice")) {
                    addPriceBean(list, "默认价", productBean.getDefaultprice());
                }
                if (limitList.contains("retailprice")) {
                    addPriceBean(list, "零售价", productBean.getRetailprice());
                }
                if (limitList.contains("vipprice")) {
                    addPriceBean(list, "会员价", productBean.getVipprice());
                }
                if (limitList.contains("specialprice")) {
                    addPriceBean(list, "特价", productBean.getSpecialprice());
                }
                if (limitList.contains("lowprice")) {
                    addPriceBean(list, "最低售价", productBean.getLowprice());
                }
                if (limitList.contains("retaillowprice")) {
                    addPriceBean(list, "最低零售价", productBean.getRetaillowprice());
                }
                if (limitList.contains("price1")) {
                    addPriceBean(list, "售价1", productBean.getPrice1());
                }
                if (limitList.contains("price2")) {
                    addPriceBean(list, "售价2", productBean.getPrice2());
                }
                if (limitList.contains("price3")) {
                    addPriceBean(list, "售价3", productBean.getPrice3());
                }
                if (limitList.contains("price4")) {
                    addPriceBean(list, "售价4", productBean.getPrice4());
                }
                if (limitList.contains("price5")) {
                    addPriceBean(list, "售价5", productBean.getPrice5());
                }
                if (limitList.contains("price6")) {
                    addPriceBean(list, "售价6", productBean.getPrice6());
                }
            }
        } else if (DBVersionUtils.isT6() || DBVersionUtils.isT3()) {
            String limitPrice = SystemCache.getCurrentUser().getLimit_Price();
            if (!TextUtils.isEmpty(limitPrice)) {
                List<String> limitList = Arrays.asList(limitPrice.split(","));
                if (limitList.contains("retailprice")) {
                    addPriceBean(list, "零售价", productBean.getRetailprice());
                }
                if (DBVersionUtils.isShowCost() && limitList.contains("recprice")) {
                    addPriceBean(list, "最近进价", productBean.getRecprice());
                }
                if (limitList.contains("price4")) {
                    addPriceBean(list, "会员价", productBean.getPrice4());
                }
                if (limitList.contains("specialprice")) {
                    addPriceBean(list, "特价", productBean.getSpecialprice());
                }
                if (limitList.contains("lowprice")) {
                    addPriceBean(list, "最低售价", productBean.getLowprice());
                }
                if (limitList.contains("price1")) {
                    addPriceBean(list, "售价1", productBean.getPrice1());
                }
                if (limitList.contains("price2")) {
                    addPriceBean(list, "售价2", productBean.getPrice2());
                }
                if (limitList.contains("price3")) {
                    addPriceBean(list, "售价3", productBean.getPrice3());
                }
                if (limitList.contains("gpprice")) {
                    addPriceBean(list, "售价4", productBean.getGpprice());
                }
                if (limitList.contains("glprice")) {
                    addPriceBean(list, "售价5", productBean.getGlprice());
                }
            }
        } else {
            // Any other version shows every price without the limit list; only the cost price is
            // gated, by isShowCost.
            addPriceBean(list, "零售价", productBean.getRetailprice());
            if (DBVersionUtils.isShowCost()) {
                addPriceBean(list, "最近进价", productBean.getRecprice());
            }
            addPriceBean(list, "会员价", productBean.getPrice4());
            addPriceBean(list, "特价", productBean.getSpecialprice());
            addPriceBean(list, "最低售价", productBean.getLowprice());
            addPriceBean(list, "售价1", productBean.getPrice1());
            addPriceBean(list, "售价2", productBean.getPrice2());
            addPriceBean(list, "售价3", productBean.getPrice3());
            addPriceBean(list, "售价4", productBean.getGpprice());
            addPriceBean(list, "售价5", productBean.getGlprice());
        }

        Activity activity = headerView.getActivity();
        // The dialog is only built while the activity is alive. The items have no click listener,
        // so the list is for viewing only.
        if (activity != null && !activity.isFinishing()) {
            ListDialog.Builder builder = new ListDialog.Builder(activity);
            builder.setOnItemClickListener(null);
            ListDialog dialog = builder.createDialog(R.string.all_price, list);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    /**
     * 是否显示颜色 尺码
     * 颜色尺码布局是gone
     */
    @Override
    public void isShowColorSize(boolean isShow) {
        // Looks up each row by the id set in showStorageDistribution and toggles its colour/size
        // block. Rows without that block, such as plain warehouse rows, are skipped.
        for (int i = 0; i < storageSize; i++) {
            //找到对应仓库id
            View view = contentView.findViewById(100 + i);
            if (view != null) {
                //找到颜色尺码对应的线性布局
                View colorSizeItemLL = view.findViewById(R.id.ColorSizeItemLL);
                if (colorSizeItemLL != null) {
                    colorSizeItemLL.setVisibility(isShow ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Date strings produced by TimeUtils. They are shared by both pickers and sent with every
     * sales search.
     */
    private String dateBegin;
    private String dateEnd;

    /**
     * 设置开始日期
     */
    @Override
    public void clickBegin() {
        // The stored strings are converted to milliseconds to seed the picker. Its callback
        // overwrites both dates, updates the view, and reruns the custom-range search with -1.
        long beginTime = TimeUtils.getMsFromTime(dateBegin);
        long endTime = TimeUtils.getMsFromTime(dateEnd);
        DatePickerDialogBoth.showDialog(headerView.getContext(), beginTime, endTime, (beginTimeMillis, endTimeMillis) -> {
            dateBegin = TimeUtils.getMonthDayFromMs(beginTimeMillis);
            dateEnd = TimeUtils.getMonthDayFromMs(endTimeMillis);
            contentView.updateDate(dateBegin, dateEnd);
            contentView.isShowSaleLoading(true);
            goSearchSale(-1);
        });
    }

    /**
     * 设置结束日期
     */
    @Override
    public void clickEnd() {
        long beginTime = TimeUtils.getMsFromTime(dateBegin);
        long endTime = TimeUtils.getMsFromTime(dateEnd);
        // Same flow as clickBegin, but opens the picker through showDialogEnd.
        DatePickerDialogBoth.showDialogEnd(headerView.getContext(), beginTime, endTime, (beginTimeMillis, endTimeMillis) -> {
            dateBegin = TimeUtils.getMonthDayFromMs(beginTimeMillis);
            dateEnd = TimeUtils.getMonthDayFromMs(endTimeMillis);
            contentView.updateDate(dateBegin, dateEnd);
            contentView.isShowSaleLoading(true);
            goSearchSale(-1);
        });
    }

    /**
     * The label goes in name and the price string in code, as given, including null.
     */
    private void addPriceBean(ArrayList<QryBean> list, String name, String price) {
        QryBean bean = new QryBean();
        bean.name = name;
        bean.code = price;
        list.add(bean);
    }

    /**
     * 跳转至批次页面
     */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Only rows tagged with a StorageDistributionBean open the batch screen. The batch bean
        // carries product and warehouse ids as strings plus the row's quantity.
        if (tag instanceof StorageDistributionBean) {
            StorageDistributionBean bean = (StorageDistributionBean) tag;
            StorageProductBatchBean resultBean = new StorageProductBatchBean();
            resultBean.p_id = String.valueOf(productBean.getId());
            resultBean.p_name = productBean.getName();
            resultBean.s_id = String.valueOf(bean.getStorage_id());
            resultBean.s_name = bean.getName();
            resultBean.quantity = bean.getQuantity();
            // Passing the flag on keeps the batch screen's saleable column consistent with this
            // screen.
            resultBean.isGoneSaleableQuantity = this.isGoneSaleableQuantity;
            StorageProductBatchActivity.open(headerView.getContext(), resultBean);
        }
    }

    /**
     * One list reused across sales searches. Each response wraps it in a new SaleClientAdapter.
     */
    private ArrayList<SaleClientBean> adapterSaleClient;

    @Override
    public void setSearchTag(int searchTag) {
        // Only stored here. It takes effect at the next sales search.
        this.searchTag = searchTag;
    }

}
