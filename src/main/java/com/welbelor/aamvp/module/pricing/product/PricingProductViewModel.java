/*
 * Backs a screen for picking original bill detail rows to reprice. It pages products from
 * PricingRepository into a MediatorLiveData list, loads a bill's detail rows on demand, and groups
 * rows under generated bill header rows. productMap is keyed by originalBillRowGuid and seeded
 * from the locally cached bill; it is the shared record of chosen rows. restoreBill reapplies it
 * to each freshly loaded list, so adjustments and check states survive reloads. finishSelected
 * writes the chosen rows back to the local bill cache, first fetching details for fully selected
 * bills that were never expanded.
 */
package com.welbelor.aamvp.module.pricing.product;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.base.SelectEnum;
import com.welbelor.aamvp.bean.pricing.create.PricingBillBean;
import com.welbelor.aamvp.bean.pricing.create.PricingProductBean;
import com.welbelor.aamvp.bean.pricing.create.PricingProductRequest;
import com.welbelor.aamvp.bean.pricing.create.PricingProductResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.PricingLocalBillRepository;
import com.welbelor.aamvp.data.PricingRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PricingProductViewModel extends AndroidViewModel {
    private final PricingRepository repository;
    private final PricingLocalBillRepository billRepository;

    /**
     * Chosen rows keyed by originalBillRowGuid, kept in insertion order so checkSameBill can
     * compare against the first chosen row. Both detail rows and bill-level rows with productId 0
     * can be stored here.
     */
    private final Map<String, PricingProductBean> productMap;

    /**
     * The list shown on screen. Several methods mutate the list it holds in place and then set it
     * again so observers are notified.
     */
    private final MediatorLiveData<List<PricingProductBean>> mObservable;

    /**
     * Search criteria for paged queries; its billType is also passed to updateTotal when restored
     * adjustments are recomputed.
     */
    private final PricingProductRequest requestBean;

    /**
     * Last page number reported by the server; findMore requests pageIndex + 1.
     */
    private int pageIndex = 0;
    private boolean isHasMore;

    /**
     * Seeds productMap from the cached local bill so rows chosen in an earlier session show as
     * checked once restoreBill runs on the first page.
     */
    public PricingProductViewModel(Application application) {
        super(application);
        repository = PricingRepository.getInstance();
        billRepository = PricingLocalBillRepository.getInstance(application);
        requestBean = new PricingProductRequest();
        mObservable = new MediatorLiveData<>();
        mObservable.setValue(null);
        productMap = new LinkedHashMap<>();

        PricingBillBean billBean = billRepository.loadData();
        if (billBean != null) {
            final ArrayList<PricingProductBean> products = billBean.products;
            if (ListUtils.isNotEmptyList(products)) {
                for (PricingProductBean productBean : products) {
                    // If two cached products share a guid, the later one replaces the earlier.
                    productMap.put(productBean.originalBillRowGuid, productBean);
                }
            }
        }
    }

    LiveData<List<PricingProductBean>> getLiveData() {
        return mObservable;
    }

    public void stopLoad() {
        repository.cancelAll();
    }


    /**
     * Queries one page of 20 rows; pageId 0 replaces the list, and any other page is appended to
     * the current list before restore and merge.
     */
    private void getResult(final Context context, final int pageId) {
        this.repository.queryProducts(context, pageId, 20, requestBean, new BaseCallBack<PricingProductResponse>() {
            @Override
            public void onSuccess(PricingProductResponse resultBean) {
                if (resultBean == null) {
                    return;
                }
                final ArrayList<PricingProductBean> rows = resultBean.getRows();
                if (rows == null){
                    return;
                }
                // A zero count ends paging without touching pageIndex.
                final int retCount = StringUtils.getIntFromString(resultBean.getRetCount());

                if (retCount == 0) {
                    isHasMore = false;
                } else {
                    int page = StringUtils.getIntFromString(resultBean.getPage());
                    int rowCount = StringUtils.getIntFromString(resultBean.getRowCount());
                    int pageSize = StringUtils.getIntFromString(resultBean.getPageSize());
                    // Example: page 0, pageSize 20, retCount 20, rowCount 45 gives 45 > 20, so
                    // more pages remain; on page 2 it gives 45 > 60, which is false.
                    isHasMore = rowCount > (page * pageSize + retCount);
                    pageIndex = page;
                }
                // The old list already holds headers from an earlier merge; mergeBill drops those
                // that already have children and rebuilds them, so none are duplicated.
                if (ListUtils.isNotEmptyList(rows) && pageId != 0) {
                    final List<PricingProductBean> dataList = mObservable.getValue();
                    if (ListUtils.isNotEmptyList(dataList)) {
                        rows.addAll(0, dataList);
                    }
                }


                // restoreBill must run first because mergeBill counts isSelected, which
                // restoreBill sets from productMap, to decide each header's selectStatus.
                restoreBill(rows);
                final ArrayList<PricingProductBean> productBeans = mergeBill(rows);

                mObservable.setValue(productBeans);
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showToast(context, errorMsg);
                // A failed first page shows an empty list; a failed later page re-emits the
                // current list unchanged.
                mObservable.setValue(pageId == 0 ? new ArrayList<>() : mObservable.getValue());
            }
        });
    }

    /**
     * Convenience form without a callback, so the result is spliced into the displayed list.
     */
    public void findByBillNumber(final Context context, int billType, final String billNumber) {
        findByBillNumber(context, billType, billNumber, null);
    }

    /**
     * 1.点击展开时
     * 2.勾选原始明细时
     * @param billNumber 点击展开时为单个,如12，勾选原始明细时为多个，如"12,13,14"
     */
    public void findByBillNumber(final Context context, int billType
            , final String billNumber, final SaveCallback<ArrayList<PricingProductBean>> callback) {
        DialogUtils.showLoading(context);
        final PricingProductRequest req = new PricingProductRequest();
        req.billType = billType;
        req.searchKey = billNumber;
        req.type = 2;

        // Fetches up to 1000 detail rows in one page, enough to list every detail row of the
        // requested bills at once.
        this.repository.queryProducts(context, 0, 1000, req, new BaseCallBack<PricingProductResponse>() {
            @Override
            public void onSuccess(PricingProductResponse resultBean) {
                DialogUtils.hideLoading();
                if (resultBean == null){
                    return;
                }

                final ArrayList<PricingProductBean> rows = resultBean.getRows();
                if (ListUtils.isNotEmptyList(rows)) {

                    for (PricingProductBean productBean : rows) {
                        productBean.isHide = false;
                    }
                    // With a callback, the rows go only to the callback and the displayed list is
                    // left untouched; finishSelected relies on this.
                    if (callback != null) {
                        callback.save(rows);
                        return;
                    }

                    final List<PricingProductBean> dataList = mObservable.getValue();
                    if (ListUtils.isNotEmptyList(dataList)) {
                        int index = 0;
                        boolean isFoundSelected = false;
                        // index ends one past the matching header, so details are inserted
                        // directly under it. If no header matches, index equals the list size and
                        // the rows are appended at the end.
                        for (PricingProductBean rootBean : dataList) {
                            index++;
                            if (billNumber.equals(String.valueOf(rootBean.originalBillId))) {
                                rootBean.quantity = rows.size();
                                rootBean.isHide = false;
                                rootBean.isHadProducts = true;
                                if (rootBean.selectStatus == SelectEnum.selected) {
                                    isFoundSelected = true;
                                }
                                break;
                            }
                        }

                        /*
                         * 1.选中单头状态为"完全选中"时，全部子项设置为默认选中, quantityAdjust加操作时需要使用
                         * 2.根据productMap修复子项实际状态“部分选中”或"未选中"
                         */
                        if (isFoundSelected) {
                            for (PricingProductBean bean : rows) {
                                bean.isSelected = true;
                                if (!productMap.containsKey(bean.originalBillRowGuid)) {
                                    productMap.put(bean.originalBillRowGuid, bean);
                                }
                            }
                        }

                        // The displayed list is mutated in place, then rows is refilled with the
                        // full list so restoreBill sees every row.
                        dataList.addAll(index, rows);
                        rows.clear();
                        rows.addAll(dataList);
                    }
                    restoreBill(rows);
                    mObservable.setValue(rows);
                } else {
                    ToastUtils.showToast("获取单据详情为空");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                DialogUtils.hideLoading();
                ToastUtils.showToast(context, errorMsg);
                // Re-emitting the same value notifies observers so the screen can stop any loading
                // state.
                mObservable.setValue(mObservable.getValue());
            }
        });
    }

    /**
     * Groups rows by originalBillId in first-seen order. Each group with detail rows is emitted as
     * a new header row followed by its children, and the header's selectStatus is derived from how
     * many children are checked.
     */
    private ArrayList<PricingProductBean> mergeBill(ArrayList<PricingProductBean> rows) {
        if (ListUtils.isEmptyList(rows)) {
            return rows;
        }

        final Map<Integer, ArrayList<PricingProductBean>> map = new LinkedHashMap<>();
        for (PricingProductBean latestBean : rows) {
            final int originalBillId = latestBean.originalBillId;
            // Skipped rows have no product and already have children. If every row is skipped, map
            // stays empty and the input list is returned unchanged.
            if (latestBean.productId == 0 && latestBean.isHadProducts) {
                // 如果原始数据没有 且 已经有子项 则抛弃，防止重复
                continue;
            }
            if (map.containsKey(originalBillId)) {
                final ArrayList<PricingProductBean> beans = map.get(originalBillId);
                if (beans != null) {
                    beans.add(latestBean);
                }
            } else {
                final ArrayList<PricingProductBean> beans = new ArrayList<>();
                beans.add(latestBean);
                map.put(originalBillId, beans);
            }
        }

        if (map.size() > 0) {
            rows = new ArrayList<>();

            final Set<Integer> integers = map.keySet();
            for (Integer key : integers) {
                final ArrayList<PricingProductBean> beans = map.get(key);
                if (ListUtils.isNotEmptyList(beans)) {
                    final PricingProductBean item = beans.get(0);
                    // 该单据下无数量为空的子项目时无原始明细，不增加单头，此时productId是空
                    if (beans.size() == 1 && item.productId == 0) {
                        item.isHadProducts = false;
                        rows.addAll(beans);
                        continue;
                    }

                    int count = 0;
                    for (PricingProductBean bean : beans) {
                        if (bean.isSelected) {
                            count += 1;
                        }
                    }

                    final PricingProductBean rootBean = new PricingProductBean(key, beans.size());
                    rootBean.isHadProducts = true;
                    rootBean.originalBillNumber = item.originalBillNumber;
                    rootBean.originalHandlerId = item.originalHandlerId;
                    rootBean.originalHandlerName = item.originalHandlerName;
                    rootBean.originalBillDate = item.originalBillDate;
                    rootBean.originalMoney = item.originalMoney;
                    rootBean.originalQuantity = item.originalQuantity;
                    rootBean.originalComment = item.originalComment;
                    // Example: a header quantity of 3 with 2 checked children gives selecting, 3
                    // gives selected and 0 gives unselect.
                    if (count == rootBean.quantity) {
                        rootBean.selectStatus = SelectEnum.selected;
                    } else if (count == 0) {
                        rootBean.selectStatus = SelectEnum.unselect;
                    } else if (count < rootBean.quantity) {
                        rootBean.selectStatus = SelectEnum.selecting;
                    }
                    rows.add(rootBean);
                    rows.addAll(beans);
                }
            }
        }
        return rows;
    }

    /**
     * Starts a new search from page 0; the page-0 result replaces the whole list.
     */
    void find(final Context context) {
        pageIndex = 0;
        getResult(context, 0);
    }

    /**
     * Does nothing once the last response reported no further rows.
     */
    void findMore(final Context context) {
        if (isHasMore) {
            getResult(context, pageIndex + 1);
        }
    }

    public PricingProductRequest getRequestBean() {
        return requestBean;
    }

    /**
     * 查询上次保存的数据，刷新界面
     */
    public void loadBill() {
        final PricingBillBean pricingBillBean = billRepository.loadData();
        if (pricingBillBean != null) {
            if (pricingBillBean.products != null) {
                for (PricingProductBean productBean : pricingBillBean.products) {
                    // Every product stored in the cached bill was chosen, so all are marked
                    // checked before merging.
                    productBean.isSelected = true;
                }
            }
            final ArrayList<PricingProductBean> latestBeans = mergeBill(pricingBillBean.products);
            mObservable.setValue(latestBeans);
        }
    }

    /**
     * 列表调整数据和价格，待选择的原始明细 勾选状态 恢复
     * map里面 SelectDataStatus 和“部分选中” 到此结束
     */
    public void restoreBill(ArrayList<PricingProductBean> rows) {
        if (ListUtils.isNotEmptyList(rows)) {
            final ArrayList<PricingProductBean> chosenList = new ArrayList<>();
            for (PricingProductBean latestBean : rows) {
                final String identifier = latestBean.originalBillRowGuid;
                // Rows with no product are bill-level rows; they are checked if present in
                // productMap and collected so their status can be recomputed below.
                if (latestBean.productId == 0) {
                    final PricingProductBean oldBean = productMap.get(identifier);
                    if (oldBean != null) {
                        latestBean.selectStatus = SelectEnum.selected;
                    }
                    chosenList.add(latestBean);
                } else {
                    final PricingProductBean oldBean = productMap.get(identifier);
                    if (oldBean != null) {
                        latestBean.quantityAdjust = oldBean.quantityAdjust;
                        latestBean.priceAdjust = oldBean.priceAdjust;
                        latestBean.updateTotal(requestBean.billType);
                        latestBean.isSelected = true;
                        // The map entry is replaced by the freshly loaded instance, so later edits
                        // on screen change the object that finishSelected saves.
                        productMap.put(identifier, latestBean);
                    } else {
                        // 恢复未选中状态
                        latestBean.isSelected = false;
                    }
                }
            }

            if (chosenList.size() > 0) {
                // 单子的比对，
                for (PricingProductBean rootBean : chosenList) {
                    // Bills with zero quantity keep whatever status was set above.
                    if (rootBean == null || rootBean.quantity == 0) {
                        continue;
                    }
                    int countSelected = 0;
                    // Only rows with a real guid (not empty and not "0") are counted as checked
                    // children of this bill.
                    for (PricingProductBean bean : rows) {
                        if (bean.originalBillNumber.equals(rootBean.originalBillNumber)
                                && !TextUtils.isEmpty(bean.originalBillRowGuid)
                                && !"0".equalsIgnoreCase(bean.originalBillRowGuid)
                                && bean.isSelected) {
                            countSelected += 1;
                        }
                    }
                    // If no child of this bill is loaded and checked, the count falls back to
                    // chosen detail rows in productMap, so a collapsed bill still shows partial or
                    // full selection.
                    if (countSelected == 0) {
                        for (PricingProductBean bean : productMap.values()) {
                            if (bean.originalBillNumber.equals(rootBean.originalBillNumber)
                                    && bean.productId != 0 && bean.isSelected) {
                                countSelected += 1;
                            }
                        }
                    }
                    if (countSelected == 0) {
                        rootBean.selectStatus = SelectEnum.unselect;

                    } else if (countSelected == rootBean.quantity) {
                        rootBean.selectStatus = SelectEnum.selected;

                    } else if (countSelected < rootBean.quantity) {
                        rootBean.selectStatus = SelectEnum.selecting;
                    }
                }
            }
        }
    }

    /**
     * Rows with an empty guid are never recorded, since they could not be matched on reload.
     */
    public void putSelected(PricingProductBean pricingProductBean) {
        if (!TextUtils.isEmpty(pricingProductBean.originalBillRowGuid)) {
            productMap.put(pricingProductBean.originalBillRowGuid, pricingProductBean);
        }
    }

    public void removeSelected(PricingProductBean pricingProductBean) {
        productMap.remove(pricingProductBean.originalBillRowGuid);
    }

    /**
     * Clears every choice and resets the checkbox and header status of each displayed row, then
     * re-emits the same list.
     */
    public void deleteAllSelected() {
        productMap.clear();

        List<PricingProductBean> values = mObservable.getValue();
        if (ListUtils.isNotEmptyList(values)) {
            for (PricingProductBean bean : values) {
                bean.isSelected = false;
                bean.selectStatus = SelectEnum.unselect;
            }
        }
        mObservable.setValue(values);
    }

    /**
     * 1.获取已经保存的单据
     * 2.合并选中状态，清除无子项且未被勾选的原由明细
     */
    public void finishSelected(Context context, int billType, final SaveCallback<String> callback) {
        // If no bill is cached, nothing is saved and the callback is not invoked.
        final PricingBillBean model = billRepository.loadData();
        if(model != null) {
            final ArrayList<PricingProductBean> handle = new ArrayList<>();
            final ArrayList<PricingProductBean> originalList = new ArrayList<>();

            final ArrayList<PricingProductBean> chosenList = new ArrayList<>(productMap.values());
            if (ListUtils.isNotEmptyList(chosenList)) {
                for (PricingProductBean chosen : chosenList) {
                    // Rows with no product are set aside and not saved. Those fully selected
                    // without loaded children are queued so their detail rows can be fetched.
                    if (chosen.productId == 0) {
                        originalList.add(chosen);
                        if (!chosen.isHadProducts && chosen.selectStatus == SelectEnum.selected) {
                            handle.add(chosen);
                        }
                    }
                }
            }

            if (originalList.size() > 0) {
                chosenList.removeAll(originalList);
            }

            // Saves the chosen detail rows at once, before any detail fetch, and saves again after
            // it if one runs.
            model.products = chosenList;
            billRepository.cacheData(model);

            if (handle.size() > 0) {
                final StringBuilder sb = new StringBuilder();
                for (PricingProductBean productBean : handle) {
                    sb.append(productBean.originalBillId).append(",");
                }
                // Drops the trailing comma, e.g. ids 12 and 13 give "12,13", the multi-bill form
                // findByBillNumber accepts.
                sb.deleteCharAt(sb.length() - 1);

                // The callback path runs only when the fetch returns rows. On failure or an empty
                // result only a toast is shown, and the save callback is not invoked.
                findByBillNumber(context, billType, sb.toString(), latest -> {
                    if (model.products == null) {
                        model.products = new ArrayList<>();
                    }
                    if (ListUtils.isNotEmptyList(latest)) {
                        for (PricingProductBean bean : latest) {
                            // Rows already in productMap were saved above, so only new ones are
                            // appended.
                            if (!productMap.containsKey(bean.originalBillRowGuid)) {
                                model.products.add(bean);
                            }
                        }
                    }
                    billRepository.cacheData(model);
                    callback.save("");
                });
            } else {
                callback.save("");
            }
        }
    }

    /**
     * 选择的原始明细是否于挂单里的单据一致
     * 如不一致，先清除提醒用户重新清除选择在操作
     */
    public boolean checkSameBill(PricingProductBean bean) {
        // Compares against the first chosen row only. On a different originalBillId every choice
        // is cleared and false is returned; an empty map always gives true.
        if (productMap.size() > 0) {
            final Iterator<PricingProductBean> iterator = productMap.values().iterator();
            if (iterator.hasNext()) {
                final PricingProductBean item = iterator.next();
                if (bean.originalBillId == item.originalBillId) {
                    return true;
                } else {
                    productMap.clear();
                    return false;
                }
            }
        }
        return true;
    }
}
