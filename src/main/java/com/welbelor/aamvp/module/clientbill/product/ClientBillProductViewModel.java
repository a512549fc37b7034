/*
 * Holds the client selection for a bill and the paged query results behind the client list. The
 * constructor seeds a client-id map from the products on the locally cached bill. Each page
 * fetched through the repository is merged against that map, so selected clients show as selected
 * with their stored money and comment. Later pages are appended to the rows already posted. The
 * fragment adds and removes map entries as rows are tapped, and finishSelected writes the map back
 * as the cached bill's products.
 */
package com.welbelor.aamvp.module.clientbill.product;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.client.bill.ClientBillBean;
import com.welbelor.aamvp.bean.client.bill.ClientBillProductBean;
import com.welbelor.aamvp.bean.client.bill.ClientBillResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.ClientBillLocalRepository;
import com.welbelor.aamvp.data.ClientBillRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClientBillProductViewModel extends AndroidViewModel {
    /**
     * Last page number reported by a non-empty reply; find resets it to 0 and findMore asks for
     * the next one.
     */
    private int pageIndex = 0;
    private boolean isHasMore;
    private String classId;
    private String searchText;

    private final ClientBillRepository repository;
    private final ClientBillLocalRepository billRepository;
    private int billType;
    private final MediatorLiveData<List<ClientBillProductBean>> mObservable;
    /**
     * Selected clients keyed by client id, in insertion order, which is the order in which
     * finishSelected saves them.
     */
    private final Map<Integer, ClientBillProductBean> productMap;

    public ClientBillProductViewModel(Application application) {
        super(application);
        repository = ClientBillRepository.getInstance();
        billRepository = ClientBillLocalRepository.getInstance(application);
        mObservable = new MediatorLiveData<>();
        mObservable.setValue(null);
        productMap = new LinkedHashMap<>();
        ClientBillBean billBean = billRepository.loadData();
        if (billBean != null) {
            ArrayList<ClientBillProductBean> mProductList = billBean.products;
            if (ListUtils.isNotEmptyList(mProductList)) {
                for (ClientBillProductBean item : mProductList) {
                     // When a client id repeats, the later bean is kept.
                     productMap.put(item.clientId, item);
                }
            }
        }
    }

    LiveData<List<ClientBillProductBean>> getLiveData() {
        return mObservable;
    }

    public void updateSearchKey(String text) {
        this.searchText = text;
    }

    public void updateClassId(String classId) {
        this.classId = classId;
    }

    public void stopLoad() {
        repository.cancelAll();
    }

    /**
     * Inside the callback, pageIndex is this method's parameter, the page that was asked for,
     * while the field is reached through the outer instance.
     */
    private void getResult(final Context context, int pageIndex) {
        final BaseCallBack<ClientBillResponse.tableItem> callBack = new BaseCallBack<ClientBillResponse.tableItem>() {
            @Override
            public void onSuccess(ClientBillResponse.tableItem mEntity) {
                if (mEntity == null) return;
                ArrayList<ClientBillProductBean> listData = mEntity.getRows();
                if (listData == null) return;
                int retCount = StringUtils.getIntFromString(mEntity.getRetCount());
                // An empty reply ends paging without moving the page field.
                if (retCount == 0) {
                    isHasMore = false;
                } else {
                    int page = StringUtils.getIntFromString(mEntity.getPage());
                    int rowCount = StringUtils.getIntFromString(mEntity.getRowCount());
                    int pageSize = StringUtils.getIntFromString(mEntity.getPageSize());
                    // Pages are zero-based. With rowCount 50 and pageSize 20, page 0 returning 20
                    // gives 50 > 20 and page 1 gives 50 > 40, both true. Page 2 returning 10 gives
                    // 50 > 50, which is false, so paging stops.
                    isHasMore = rowCount > pageSize * page + retCount;
                    ClientBillProductViewModel.this.pageIndex = page;
                }
                if (productMap.size() > 0) {
                    for (ClientBillProductBean item : listData) {
                        if (productMap.containsKey(item.clientId)) {
                            ClientBillProductBean selectedItem = productMap.get(item.clientId);
                            item.isSelected = true;
                            // The fresh debt goes into the stored bean, while the user's money and
                            // comment are carried onto the new row, so both sides agree.
                            selectedItem.debt = item.debt;
                            item.money = selectedItem.money;
                            item.comment = selectedItem.comment;
                        }
                    }
                }
                // Page 0 replaces the list; later pages are placed after the rows already shown.
                if (ListUtils.isNotEmptyList(listData) && pageIndex != 0) {
                    List<ClientBillProductBean> oldList = mObservable.getValue();
                    if (ListUtils.isNotEmptyList(oldList)) {
                        listData.addAll(0, oldList);
                    }
                }
                mObservable.setValue(listData);
            }

            @Override
            public void onFailure(String httpRsp) {
                ToastUtils.showToast(context, httpRsp);
                // A later page re-posts the rows already shown; otherwise an empty list, not null,
                // so the observer stops the refresh and shows the no-data view.
                List<ClientBillProductBean> oldList = mObservable.getValue();
                if (pageIndex != 0 && oldList != null) {
                    mObservable.setValue(oldList);
                } else {
                    mObservable.setValue(new ArrayList<>());
                }
            }
        };
        repository.queryClients(context, pageIndex, billType, classId, searchText, callBack);
    }

    void find(Context context) {
        pageIndex = 0;
        getResult(context, pageIndex);
    }

    void findMore(Context context) {
        // Unless a previous reply set isHasMore, scrolling to the end sends nothing.
        if (isHasMore) getResult(context, pageIndex + 1);
    }

    public void loadBill(int billType) {
        this.billType = billType;
        ClientBillBean billBean = billRepository.loadData();
        if (billBean != null) {
            // Posts the cached products directly, so the list shows the current selection before
            // any query runs.
            mObservable.setValue(billBean.products);
        }
    }

    public void putSelected(ClientBillProductBean item) {
        // A client id of 0 is never stored, so such a row can look selected without being saved.
        if (item.clientId != 0) {
            productMap.put(item.clientId, item);
        }
    }

    public void removeSelected(ClientBillProductBean item) {
        productMap.remove(item.clientId);
    }
    public void deleteAllSelected() {
        productMap.clear();
        List<ClientBillProductBean> list = mObservable.getValue();
        if (ListUtils.isNotEmptyList(list)) {
            for (ClientBillProductBean item : list) {
                item.isSelected = false;
            }
        }
        // Reposts the same list so the observer redraws the rows that are now unselected.
        mObservable.setValue(list);
    }

    public void finishSelected() {
        ClientBillBean billBean = billRepository.loadData();
        // With no cached bill nothing is saved, and the selection goes away with this ViewModel
        // when the screen closes.
        if (billBean != null) {
            ArrayList<ClientBillProductBean> mProductList = new ArrayList<>(productMap.values());
            billBean.products = mProductList;
            billRepository.cacheData(billBean);
        }
    }
}
