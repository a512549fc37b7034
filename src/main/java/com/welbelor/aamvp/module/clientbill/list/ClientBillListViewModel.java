/*
 * Holds the client bill query for the list fragment: one request object, the current page index, a
 * has-more flag and the live list of rows. find restarts at page zero and replaces the list, while
 * findMore asks for the page after the last one returned and merges it after the rows already
 * shown. The repository callback updates the paging state from the server's counts before posting.
 * Deleting a bill reloads the first page on success.
 */
package com.welbelor.aamvp.module.clientbill.list;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.client.bill.ClientBillListResponse;
import com.welbelor.aamvp.bean.client.bill.ClientBillSummaryBean;
import com.welbelor.aamvp.bean.client.bill.ClientBillSummaryRequest;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.ClientBillRepository;

import java.util.ArrayList;
import java.util.List;

public class ClientBillListViewModel extends AndroidViewModel {


    /**
     * Page number last reported by the server; findMore requests one past it.
     */
    private int pageIndex = 0;
    private final ClientBillSummaryRequest requestBean;
    /**
     * Whether rows remain beyond those loaded; findMore does nothing while it is false.
     */
    public boolean isHasMore;
    private final ClientBillRepository repository;

    private final MediatorLiveData<List<ClientBillSummaryBean>> mObservable = new MediatorLiveData<>();

    public ClientBillListViewModel(@NonNull Application application) {
        super(application);
        requestBean = new ClientBillSummaryRequest();
        repository = ClientBillRepository.getInstance();
        // Setting null gives the LiveData a value, so an observer attached later receives it at
        // once and the fragment shows its empty state.
        mObservable.setValue(null);
    }

    LiveData<List<ClientBillSummaryBean>> getLiveData() {
        return mObservable;
    }

    void updateLiveData(List<ClientBillSummaryBean> list) {
        mObservable.setValue(list);
    }

    private void getResult(Context context, int currentPage) {
        repository.queryBills(context, currentPage, requestBean, new BaseCallBack<ClientBillListResponse>() {
            @Override
            public void onSuccess(ClientBillListResponse mEntity) {
                if (mEntity != null) {
                    List<ClientBillSummaryBean> list = mEntity.getRows();
                    if (list != null) {
                        int retCount = StringUtils.getIntFromString(mEntity.getRetCount());
                        // A reply with no returned rows ends paging without changing pageIndex.
                        if (retCount == 0) {
                            isHasMore = false;
                        } else {
                            int page = StringUtils.getIntFromString(mEntity.getPage());
                            int pageSize = StringUtils.getIntFromString(mEntity.getPageSize());
                            int total = StringUtils.getIntFromString(mEntity.getRowCount());
                            // For example page 0, pageSize 20, retCount 20 and total 45 gives 45 >
                            // 20 + 0, so more remain; at page 2 with retCount 5 the check is 45 >
                            // 5 + 40, which is false.
                            isHasMore = total > retCount + pageSize * page;
                            pageIndex = page;
                        }
                        // The first page replaces the list; a later page is merged with the rows
                        // already shown, and nothing is posted when there is no current list.
                        if (currentPage == 0) {
                            updateLiveData(list);
                        } else {
                            List<ClientBillSummaryBean> currentList = mObservable.getValue();
                            if (currentList != null) {
                                // Inserting the old rows at index 0 keeps them ahead of the new
                                // page in the merged list.
                                list.addAll(0, currentList);
                                updateLiveData(list);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showToast(context, error);
                // On failure of the first page an empty list is posted; a failed load-more posts
                // the rows already shown again.
                updateLiveData(currentPage == 0 ? new ArrayList<ClientBillSummaryBean>() : mObservable.getValue());
            }
        });
    }


    /**
     * 查找单据
     */
    void find(Context context) {
        // Resetting pageIndex keeps a findMore made before the reply arrives from continuing the
        // previous search's paging.
        pageIndex = 0;
        getResult(context, 0);
    }

    /**
     * 加载更多
     */
    void findMore(Context context) {
        if (isHasMore) {
            getResult(context, pageIndex + 1);
        }
    }

    /**
     * 停止加载
     */
    void stopLoad() {
        repository.cancelAll();
    }

    public void deleteBill(Context context, int billId, int billType) {
        repository.deleteBill(context, billId, billType, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                ToastUtils.showToast(context, mEntity);
                // A successful delete reloads from the first page so the removed bill leaves the
                // list.
                find(context);
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showToast(context, error);
            }
        });
    }

    public void setBillType(int billType) {
        requestBean.billType = billType;
    }

    public void setBillNumber(String num) {
        requestBean.billNumber = num;
    }

    public ClientBillSummaryRequest getRequestBean() {
        return requestBean;
    }
}
