package com.welbelor.aamvp.module.search.bill;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.search.bill.BillSearchItem;
import com.welbelor.aamvp.bean.search.bill.BillSearchRequest;
import com.welbelor.aamvp.bean.search.bill.BillSearchResponse;
import com.welbelor.aamvp.bean.search.bill.BillSearchTotal;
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

public class BillSearchViewModel extends AndroidViewModel {

    private static final String LOCAL_DATA_TAG = "BillSearchViewModel";

    private final BillOrderRepository repository;
    private final MediatorLiveData<List<BillSearchItem>> mObservable;
    private final MediatorLiveData<BillSearchTotal> mObservableTotal;
    private BillSearchRequest request;
    /**
     * Page of the last load. searchBills resets it to 0, and each successful response replaces it
     * with the page that response reports.
     */
    private int index = 0;
    /**
     * Starts false, so load-more does nothing until a response has shown that rows remain.
     */
    private boolean isHaveMore = false;
    private final LocalDataRepository instanceLocal;
    private final String SAVE_DATA_KEY;

    public BillSearchViewModel(Application application) {
        super(application);
        repository = BillOrderRepository.getInstance();
        mObservableTotal = new MediatorLiveData<>();
        mObservableTotal.setValue(null);

        mObservable = new MediatorLiveData<>();
        mObservable.setValue(null);

        instanceLocal = LocalDataRepository.getInstance(WelbeLorApplication.getInstance());
        LoginUser loginUser = SystemCache.getCurrentUser();
        // getCurrentUser() must not return null here, since its methods are called directly. The
        // key joins the tag with the database version, account database name, user id and server
        // URL, so each combination keeps its own saved filter.
        SAVE_DATA_KEY = LOCAL_DATA_TAG + loginUser.getDBVer() + loginUser.getAccDBName() + loginUser.getUserID() + SystemCache.getInstance(WelbeLorApplication.getInstance()).getHttpurl();
        // Loading the filter in the constructor means request is never null once the view model
        // exists, and search relies on that.
        getFilter();
    }

    LiveData<List<BillSearchItem>> getBills() {
        return mObservable;
    }

    private void updateLiveData(List<BillSearchItem> billItems) {
        mObservable.setValue(billItems);
    }

    LiveData<BillSearchTotal> getTotal() {
        return mObservableTotal;
    }

    private void updateTotalLiveData(BillSearchTotal total) {
        mObservableTotal.setValue(total);
    }

    void searchBills(Context context, int sort, SwipeRefreshLayout refreshLayout) {
        index = 0;
        search(context, sort, refreshLayout);
    }

    void searchBillsLoadMore(Context context, int sort, SwipeRefreshLayout refreshLayout) {
        // Without more pages the call does nothing, so the index only advances when a next page is
        // known to exist.
        if (isHaveMore) {
            index = index + 1;
            search(context, sort, refreshLayout);
        }
    }

    private void search(Context context, int sort, SwipeRefreshLayout refreshLayout) {
        // 数量排序
        switch (sort) {
            // Odd codes ask for sort 0 and even codes for sort 1, under sortTag 1, 2 or 3 for the
            // quantity, money or date pair. For example, code 4 becomes sortTag 2, sort 1. Code 0
            // and any unknown code set both to 0.
            case 1:
                request.sortTag = 1;
                request.sort = 0;
                break;
            case 2:
                request.sortTag = 1;
                request.sort = 1;
                break;

            // 金额排序
            case 3:
                request.sortTag = 2;
                request.sort = 0;
                break;
            case 4:
                request.sortTag = 2;
                request.sort = 1;
                break;

            // 日期排序
            case 5:
                request.sortTag = 3;
                request.sort = 0;
                break;
            case 6:
                request.sortTag = 3;
                request.sort = 1;
                break;
            case 0:
            default:
                request.sortTag = 0;
                request.sort = 0;
                break;
        }

        // index is sent as the page number. The callback may change it after search has already
        // returned.
        repository.loadBillList(context, request, index, new BaseCallBack<BillSearchResponse>() {
            @Override
            public void onSuccess(BillSearchResponse billSearchResponse) {
                // The spinner is stopped first, so it also stops when the early returns below drop
                // the response and leave rows and totals as they were.
                refreshLayout.setRefreshing(false);
                if (null == billSearchResponse || null == billSearchResponse.tableItem) {
                    return;
                }

                // 分页处理
                BillSearchResponse.TableItem tableItem = billSearchResponse.tableItem;
                // 获取当前页
                index = StringUtils.getIntFromString(tableItem.getPage());

                // By here index holds the page the server reported. A null rows list returns
                // before the totals and the has-more flag are updated.
                ArrayList<BillSearchItem> rows = tableItem.getRows();
                if (null == rows) {
                    return;
                }

                // 总数据处理
                if (null != billSearchResponse.tableTotal) {
                    ArrayList<BillSearchTotal> totalRows = billSearchResponse.tableTotal.getRows();
                    if (null != totalRows && totalRows.size() > 0) {
                        updateTotalLiveData(totalRows.get(0));
                    } else {
                        updateTotalLiveData(null);
                    }
                } else {
                    updateTotalLiveData(null);
                }

                // 通过retCount是否大于0判断当前订单是否存在
                int retCount = StringUtils.getIntFromString(tableItem.getRetCount());
                // For example, with rowCount 45 and pageSize 20, page 1 returning 20 rows gives 45
                // > 20*1+20 = 40, so more rows exist. Page 2 returning 5 rows gives 45 > 45, which
                // is false. A response with 0 rows always ends paging.
                if (retCount == 0) {
                    // 不存在，没有更多
                    isHaveMore = false;
                } else {
                    // 存在，通过总数和当前页与显示的数据数量是否一致，如果一致就说明没有更多不一致就有更多
                    // 获取当前页，获取每页显示数量，获取总数量，每页显示数量*当前页+显示的数量==总数量
                    int count = StringUtils.getIntFromString(tableItem.getRowCount());
                    int size = StringUtils.getIntFromString(tableItem.getPageSize());
                    // 判断加载更多
                    isHaveMore = count > (size * index + retCount);
                }

                // Page 0 replaces the list. A later page puts the earlier rows in front of the new
                // ones and publishes the combined list; if no list is held yet, nothing is
                // published.
                if (index == 0) {
                    updateLiveData(rows);
                } else {
                    List<BillSearchItem> allRows = mObservable.getValue();
                    if (null != allRows) {
                        rows.addAll(0, allRows);
                        updateLiveData(rows);
                    }
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                ToastUtils.showToast(context, httpRsp);
                // A failed later page keeps the rows loaded and steps the index back; a failed
                // first page clears the list and puts an empty total in place of the old one.
                if (index > 0) {
                    index = index - 1;
                    refreshLayout.setRefreshing(false);
                    return;
                }
                updateLiveData(new ArrayList<>());
                updateTotalLiveData(new BillSearchTotal());
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Returns the live request object held here. The fragment reads bill_status_tag from it and
     * passes it to the filter screen.
     */
    public BillSearchRequest getRequest() {
        return request;
    }

    public void setRequest(BillSearchRequest request) {
        this.request = request;
        saveFilter();
    }

    private void getFilter() {
        // An empty stored string, which is written when remember is off, or a null result from
        // GsonUtils leaves request null, and a default request is used instead.
        String data = instanceLocal.getString(SAVE_DATA_KEY);
        if (!TextUtils.isEmpty(data)) {
            request = GsonUtils.jsonToObject(data, BillSearchRequest.class);
        }
        if (null == request) {
            request = new BillSearchRequest();
        }
    }

    void saveFilter() {
        // The write happens on a pool thread, and the lambda reads the request field when it runs,
        // not when saveFilter is called.
        ThreadUtils.runThreadPool(() -> {
            // With remember off the stored string is emptied, so the next view model starts from a
            // default request.
            if (request.remember) {
                // 保存基本查询参数
                instanceLocal.setString(SAVE_DATA_KEY, GsonUtils.objectToJson(request));
            } else {
                instanceLocal.setString(SAVE_DATA_KEY, "");
            }
        });
    }
}
