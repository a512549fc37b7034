/*
 * Loads a paged product list for a money bill screen and keeps the user's selection across pages
 * and visits. Selected products live in productMap, keyed by originalBillNumber and first filled
 * from the locally cached BillMoneyBean. Each page fetched through find or findMore is marked
 * against that map by restoreBill before it is published on the LiveData. Selection calls change
 * only the map until finishSelected writes its values back into the cache. find has to run first,
 * because findMore does nothing until a response has set isHasMore.
 */
package com.welbelor.aamvp.module.money.bill;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.base.SelectEnum;
import com.welbelor.aamvp.bean.money.create.BillMoneyBean;
import com.welbelor.aamvp.bean.money.create.BillMoneyProductBean;
import com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest;
import com.welbelor.aamvp.bean.money.create.BillMoneyProductResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.BillMoneyLocalRepository;
import com.welbelor.aamvp.data.BillMoneyRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillMoneyDocViewModel extends AndroidViewModel {
    private final BillMoneyRepository repository = BillMoneyRepository.getInstance();
    private final BillMoneyLocalRepository billRepository;
    /**
     * Holds the rows shown so far; later pages are merged into this value, so it is the whole list
     * loaded up to now.
     */
    private final MediatorLiveData<List<BillMoneyProductBean>> mObservable;
    private BillMoneyProductRequest requestBean;
    /**
     * Set from the page number the server reports rather than the requested one; findMore asks for
     * the page after it.
     */
    private int pageIndex = 0;//标识当前页码
    private boolean isHasMore;//判断是否还有更多订单
    /**
     * A LinkedHashMap keeps insertion order, which becomes the order of the products saved by
     * finishSelected; putting an existing key replaces the value but keeps its position.
     */
    private final Map<String, BillMoneyProductBean> productMap;//用户存已选中的货品列表

    public BillMoneyDocViewModel(Application application) {
        super(application);
        billRepository = BillMoneyLocalRepository.getInstance(application);
        requestBean = new BillMoneyProductRequest();
        requestBean.type = 3;
        mObservable = new MediatorLiveData<>();
        mObservable.setValue(null);
        productMap = new LinkedHashMap<>();
        // Fills the selection from the cache; when two cached products share an
        // originalBillNumber, only the last one is kept.
        BillMoneyBean cache = billRepository.loadData();
        if (cache != null) {
            ArrayList<BillMoneyProductBean> products = cache.products;
            if (ListUtils.isNotEmptyList(products)) {
                for (BillMoneyProductBean product : products) {
                    productMap.put(product.originalBillNumber, product);
                }
            }
        }
    }

    LiveData<List<BillMoneyProductBean>> getLiveData() {
        return mObservable;
    }

    public void stopLoad() {
        repository.cancelAll();
    }

    private void getResult(Context context, final int newPage) {
        // Page size sent with every request.
        final int rp = 20;

        repository.queryProducts(context, newPage, rp, requestBean, new BaseCallBack<BillMoneyProductResponse>() {
            @Override
            public void onSuccess(BillMoneyProductResponse mEntity) {
                // A null response or null rows publishes nothing, so observers keep the previous
                // value.
                if (mEntity != null) {
                    ArrayList<BillMoneyProductBean> rows = mEntity.getRows();
                    if (rows != null) {
                        int retCount = StringUtils.getIntFromString(mEntity.getRetCount());
                        // An empty page ends paging and leaves pageIndex unchanged.
                        if (retCount == 0) {
                            isHasMore = false;
                        } else {
                            int currentPage = StringUtils.getIntFromString(mEntity.getPage());//获取当前页
                            // For example, with rowCount 45 and pageSize 20: page 0 with 20 rows
                            // gives 45 > 20, so more; page 1 gives 45 > 40, so more; page 2 with 5
                            // rows gives 45 > 45, so paging stops.
                            isHasMore = StringUtils.getIntFromString(mEntity.getRowCount())/*总数*/ >
                                    currentPage * StringUtils.getIntFromString(mEntity.getPageSize()) + retCount/*当前页总数*/;
                            pageIndex = currentPage;
                        }
                        if (ListUtils.isNotEmptyList(rows)) {
                            // For any page after the first, the rows already shown are put in
                            // front of the new ones, so the published list grows page by page;
                            // page 0 replaces it.
                            if (newPage != 0) {
                                List<BillMoneyProductBean> value = mObservable.getValue();
                                if (ListUtils.isNotEmptyList(value)) {
                                    rows.addAll(0, value);
                                }
                            }
                        }
                        // Marking runs before setValue, so observers already see the selection
                        // flags on first render.
                        restoreBill(rows);
                        mObservable.setValue(rows);
                    }
                }

            }

            @Override
            public void onFailure(String httpRsp) {
                ToastUtils.showToast(context, httpRsp);
                // Later pages keep the rows already shown; otherwise an empty list rather than
                // null, so observers can end the loading state.
                List<BillMoneyProductBean> value = mObservable.getValue();
                mObservable.setValue(newPage != 0 && value != null ? value : new ArrayList<BillMoneyProductBean>());
            }
        });
    }


    void find(Context context) {
        // Resetting here makes a new search start from page 0 even if an earlier one had paged
        // further.
        pageIndex = 0;
        getResult(context, 0);
    }

    void findMore(Context context) {
        if (isHasMore) {
            getResult(context, pageIndex + 1);
        }
    }

    public BillMoneyProductRequest getRequestBean() {
        return requestBean;
    }

    public void setRequestBean(BillMoneyProductRequest requestBean) {
        this.requestBean = requestBean;
    }

    /**
     * Shows the cached products in place of the fetched list; nothing happens when there is no
     * cache.
     */
    public void loadBill() {
        BillMoneyBean cache = this.billRepository.loadData();
        if (cache != null) {
            mObservable.setValue(cache.products);
        }
    }

    /**
     * 恢复之前已添加的product
     */
    public void restoreBill(ArrayList<BillMoneyProductBean> beans) {
        if (ListUtils.isNotEmptyList(beans)) {
            for (BillMoneyProductBean item : beans) {
                String key = item.originalBillNumber;
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                // A fetched row whose key was selected takes over the map entry, so later edits on
                // the displayed object are what finishSelected saves. Rows with an empty key keep
                // whatever isSelected they had.
                BillMoneyProductBean productBean = productMap.get(key);
                if (productBean != null) {
                    item.isSelected = true;
                    productMap.put(key, item);
                } else {
                    item.isSelected = false;
                }
            }
        }
    }


    /**
     * Rows without an originalBillNumber cannot be tracked and are ignored.
     */
    public void putSelected(BillMoneyProductBean row) {
        if (!TextUtils.isEmpty(row.originalBillNumber)) {
            this.productMap.put(row.originalBillNumber, row);
        }
    }

    public void removeSelected(BillMoneyProductBean row) {
        this.productMap.remove(row.originalBillNumber);
    }

    public void deleteAllSelected() {
        this.productMap.clear();
        List<BillMoneyProductBean> value = this.mObservable.getValue();
        if (ListUtils.isNotEmptyList(value)) {
            for (BillMoneyProductBean item : value) {
                item.isSelected = false;
                item.selectStatus = SelectEnum.unselect;
            }
        }
        // The same list instance is set again to notify observers of the cleared flags; with no
        // list loaded, this posts the existing null or empty value.
        this.mObservable.setValue(value);
    }

    public void finishSelected() {
        // The selection is saved only into an existing cache; if loadData returns null, nothing is
        // written.
        BillMoneyBean cache = this.billRepository.loadData();
        if (cache != null) {
            cache.products = new ArrayList<>(this.productMap.values());
            this.billRepository.cacheData(cache);
        }
    }
}
