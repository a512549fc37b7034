/*
 * Runs the order search for one screen: each search copies the type and sort choice into the
 * shared BillOrderRequest, asks BillOrderRepository for one page and publishes bill rows, product
 * rows and the totals row through three LiveData. searchBills restarts at page 0, while
 * searchBillsLoadMore asks for the next page only when the last response showed more rows; index
 * and isHaveMore carry that state between calls. The request is read from local storage at
 * construction and written back on setRequest, under a key built from the database version,
 * account database, user ID and server URL.
 */
package com.welbelor.aamvp.module.search.order;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.bean.search.order.BillOrderItem;
import com.welbelor.aamvp.bean.search.order.BillOrderProductItem;
import com.welbelor.aamvp.bean.search.order.BillOrderRequest;
import com.welbelor.aamvp.bean.search.order.BillOrderResponse;
import com.welbelor.aamvp.bean.search.order.BillOrderTotalBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.BillOrderRepository;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.property.LoginUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Order search data: bill rows (type 0) and product rows (type 1) are paged into separate lists,
 * with one totals row. The filter is kept per user and server when "remember" is set.
 */
public class BillOrderViewModel extends AndroidViewModel {

    /**
     * Prefix of the storage key; the rest of the key keeps saved filters apart per login and
     * server.
     */
    private static final String LOCAL_DATA_TAG = "BillOrderViewModel";

    private final BillOrderRepository repository;
    /**
     * All three start at null, which observers see before any search; a failed first page turns
     * the list into an empty one, not null.
     */
    private final MediatorLiveData<List<BillOrderItem>> mObservable;
    private final MediatorLiveData<List<BillOrderProductItem>> mObservableProduct;
    private final MediatorLiveData<BillOrderTotalBean> mObservableTotal;
    private BillOrderRequest request;
    /**
     * Zero-based page index; page 0 replaces the list, higher pages are appended to it.
     */
    private int index = 0;
    /**
     * False until a response shows more rows, so a load-more before the first successful search
     * does nothing.
     */
    private boolean isHaveMore = false;
    private final LocalDataRepository instanceLocal;
    private final String SAVE_DATA_KEY;

    public BillOrderViewModel(Application application) {
        super(application);
        repository = BillOrderRepository.getInstance();
        mObservable = new MediatorLiveData<>();
        mObservable.setValue(null);
        mObservableProduct = new MediatorLiveData<>();
        mObservableProduct.setValue(null);
        mObservableTotal = new MediatorLiveData<>();
        mObservableTotal.setValue(null);

        instanceLocal = LocalDataRepository.getInstance(WelbeLorApplication.getInstance());
        LoginUser loginUser = SystemCache.getCurrentUser();
        // The tag and the four login and server values are joined with no separator.
        SAVE_DATA_KEY = LOCAL_DATA_TAG + loginUser.getDBVer() + loginUser.getAccDBName() + loginUser.getUserID() + SystemCache.getInstance(WelbeLorApplication.getInstance()).getHttpurl();
        // Called last, after the key is built, because it reads storage with that key.
        getFilter();
    }

    LiveData<List<BillOrderItem>> getBills() {
        return mObservable;
    }

    LiveData<List<BillOrderProductItem>> getBillProducts() {
        return mObservableProduct;
    }

    LiveData<BillOrderTotalBean> getTotal() {
        return mObservableTotal;
    }

    void searchBills(Context context, int type, int sort, SwipeRefreshLayout refreshLayout) {
        // A new search always restarts at page 0, so its rows replace the shown list instead of
        // being appended.
        index = 0;
        search(context, type, sort, refreshLayout);
    }

    void searchBillsLoadMore(Context context, int type, int sort, SwipeRefreshLayout refreshLayout) {
        if (isHaveMore) {
            // index is advanced before the call; if the call fails, search steps it back so a
            // later load-more asks for the same page again.
            index = index + 1;
            search(context, type, sort, refreshLayout);
        }
    }

    private void search(Context context, int type, int sort, SwipeRefreshLayout refreshLayout) {
        // type is written into the shared request, so a later saveFilter stores the last type
        // searched as well.
        request.type = type;
        // 1/2 数量, 3/4 金额, 5/6 日期: 奇数升序, 偶数降序; 0 不排序
        if (sort >= 1 && sort <= 6) {
            // Worked mapping: sort 1 gives sortTag 1, sort 0; sort 2 gives sortTag 1, sort 1; sort
            // 5 gives sortTag 3, sort 0; sort 6 gives sortTag 3, sort 1. Any value outside 1 to 6
            // sets both to 0.
            request.sortTag = (sort + 1) / 2;
            request.sort = (sort + 1) % 2;
        } else {
            request.sortTag = 0;
            request.sort = 0;
        }

        repository.loadBillOrderList(context, request, index, new BaseCallBack<BillOrderResponse>() {
            @Override
            public void onSuccess(BillOrderResponse response) {
                // The refresh indicator is stopped first, so it also stops when the response or
                // its table is missing.
                refreshLayout.setRefreshing(false);
                if (null == response) {
                    return;
                }
                // type 0 reads the bill table and any other type the product table; the rows
                // published below come from the same table.
                DataSetBean<?> table = type == 0 ? response.tableItem : response.tableProductItem;
                if (null == table || null == table.getRows()) {
                    return;
                }

                // The server's page number replaces the local index, so append and the next
                // load-more follow the page the server actually returned.
                index = StringUtils.getIntFromString(table.getPage());

                // Only the first totals row is used; with no totals row the totals are cleared.
                if (null != response.tableTotal && null != response.tableTotal.getRows()
                        && response.tableTotal.getRows().size() > 0) {
                    mObservableTotal.setValue(response.tableTotal.getRows().get(0));
                } else {
                    mObservableTotal.setValue(null);
                }

                // 每页数量*当前页+本页数量 小于总数时还有更多
                int retCount = StringUtils.getIntFromString(table.getRetCount());
                // Example with rowCount 45 and pageSize 20: page 0 with 20 rows gives 45 > 20,
                // more; page 1 with 20 gives 45 > 40, more; page 2 with 5 gives 45 > 45, false, no
                // more. A page with no rows always ends paging.
                if (retCount == 0) {
                    isHaveMore = false;
                } else {
                    int count = StringUtils.getIntFromString(table.getRowCount());
                    int size = StringUtils.getIntFromString(table.getPageSize());
                    isHaveMore = count > (size * index + retCount);
                }

                if (type == 0) {
                    mObservable.setValue(append(mObservable.getValue(), response.tableItem.getRows()));
                } else {
                    mObservableProduct.setValue(append(mObservableProduct.getValue(), response.tableProductItem.getRows()));
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                ToastUtils.showToast(context, httpRsp);
                // A failed load-more keeps the rows already shown and undoes the page step.
                if (index > 0) {
                    index = index - 1;
                    refreshLayout.setRefreshing(false);
                    return;
                }
                // A failed first page clears the list of this type to an empty list, along with
                // the totals, and leaves the other type's list untouched.
                if (type == 0) {
                    mObservable.setValue(new ArrayList<>());
                } else {
                    mObservableProduct.setValue(new ArrayList<>());
                }
                mObservableTotal.setValue(null);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Page 0 replaces the list; a later page goes after the rows already shown.
     */
    private <T> List<T> append(List<T> allRows, ArrayList<T> rows) {
        // Old rows are inserted at the front of the page's own list, which is changed in place and
        // returned. Example: 20 rows shown and a 20-row page 1 give a 40-row list with the old
        // rows first. On page 0, or with nothing shown yet, the page's rows alone are published.
        if (index != 0 && null != allRows) {
            rows.addAll(0, allRows);
        }
        return rows;
    }

    public BillOrderRequest getRequest() {
        return request;
    }

    public void setRequest(BillOrderRequest request) {
        // Replacing the request also saves it, or clears the saved copy, according to its remember
        // flag.
        this.request = request;
        saveFilter();
    }

    private void getFilter() {
        String data = instanceLocal.getString(SAVE_DATA_KEY);
        // An empty stored string means nothing was saved; a string that parses to null also falls
        // back to a fresh request, so request is never null after construction.
        if (!TextUtils.isEmpty(data)) {
            request = GsonUtils.jsonToObject(data, BillOrderRequest.class);
        }
        if (null == request) {
            request = new BillOrderRequest();
        }
    }

    void saveFilter() {
        // The write runs on the thread pool and reads the request field only when it runs, so a
        // setRequest in between decides what is written.
        ThreadUtils.runThreadPool(() -> {
            if (request.remember) {
                instanceLocal.setString(SAVE_DATA_KEY, GsonUtils.objectToJson(request));
            } else {
                // An empty string is how a saved filter is dropped, and getFilter treats it as
                // absent.
                instanceLocal.setString(SAVE_DATA_KEY, "");
            }
        });
    }
}
