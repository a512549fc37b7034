/*
 * Loads bill summaries page by page through BillRepository and publishes them as one list via
 * LiveData. find restarts at page 0 and replaces the list. findMore asks for the page after the
 * last one the server reported and appends those rows after the rows already shown. The request
 * bean is shared with the fragment, which changes it in place or replaces it before each query.
 */
package com.welbelor.aamvp.module.bill.search;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.bill.search.BillSearchListResponse;
import com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryBean;
import com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryRequest;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.BillRepository;

import java.util.ArrayList;
import java.util.List;

public class BillSearchListViewModel extends AndroidViewModel {
    /**
     * The page number the server last reported, not the page that was asked for.
     */
    private int pageIndex = 0;
    /**
     * Gates findMore; it is recomputed from each successful response that has rows.
     */
    public boolean isHasMore;
    private BillSearchListSummaryRequest requestBean = new BillSearchListSummaryRequest();
    private final MediatorLiveData<List<BillSearchListSummaryBean>> mObservable = new MediatorLiveData<>();
    private final BillRepository repository = BillRepository.getInstance();

    public BillSearchListViewModel(Application application) {
        super(application);
        // The first value is null, so an observer sees an emission before any load.
        mObservable.setValue(null);
    }

    LiveData<List<BillSearchListSummaryBean>> getLiveData() {
        return mObservable;
    }

    void updateLiveData(List<BillSearchListSummaryBean> list) {
        mObservable.setValue(list);
    }

    private void getResult(final Context context, final int page) {
        // page is the page to request, and the callback compares it with 0 to choose between
        // replacing and appending.
        repository.queryBills(context, page, requestBean, new BaseCallBack<BillSearchListResponse>() {
            @Override
            public void onSuccess(BillSearchListResponse mEntity) {
                if (mEntity != null) {
                    ArrayList<BillSearchListSummaryBean> rows = mEntity.getRows();
                    if (rows != null) {
                        // A count of 0 ends paging and leaves pageIndex as it was.
                        int iRet = StringUtils.getIntFromString(mEntity.getRetCount());
                        if (iRet == 0) {
                            isHasMore = false;
                        } else {
                            int iPage = StringUtils.getIntFromString(mEntity.getPage());
                            // More rows exist when the total is greater than the rows up to this
                            // page. For example, with pageSize 20, page 0, retCount 20 and
                            // rowCount 45, 45 > 20, so more rows exist. With page 2 and retCount
                            // 5, 45 > 45 is false, so paging stops.
                            isHasMore = StringUtils.getIntFromString(mEntity.getRowCount())
                                    > (StringUtils.getIntFromString(mEntity.getPageSize()) * iPage + iRet);
                            pageIndex = iPage;
                        }

                        // Later pages put the shown rows in front of the new ones. When no list
                        // has been published yet, the page is dropped.
                        if (page == 0) {
                            updateLiveData(rows);
                        } else {
                            List<BillSearchListSummaryBean> value = mObservable.getValue();
                            if (value != null) {
                                rows.addAll(0, value);
                                updateLiveData(rows);
                            }
                        }
                    } else {
                        publishEmptyResult(page);
                    }
                } else {
                    publishEmptyResult(page);
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                // Shows the server or HTTP message as a toast.
                ToastUtils.showToast(context, httpRsp);
                // A failure on the first page publishes an empty list; while loading more it
                // republishes the rows already shown.
                publishEmptyResult(page);
            }
        });
    }

    /**
     * Page 0 publishes a new empty list. Later pages republish the current value, which stops the
     * spinner without losing rows.
     */
    private void publishEmptyResult(int page) {
        updateLiveData(page == 0 ? new ArrayList<BillSearchListSummaryBean>() : mObservable.getValue());
    }

    void find(Context context) {
        pageIndex = 0;
        getResult(context, pageIndex);
    }

    /**
     * When no more pages remain, nothing is requested and nothing is published.
     */
    void findMore(Context context) {
        if (isHasMore) {
            getResult(context, pageIndex + 1);
        }
    }

    void stopLoad() {
        repository.cancelAll();
    }

    public void setBillType(int billType) {
        requestBean.billType = billType;
    }

    public BillSearchListSummaryRequest getRequestBean() {
        return requestBean;
    }

    /**
     * Replaces the shared bean, so billType must already be in the new request. The dialog's clear
     * branch keeps it.
     */
    public void setRequestBean(BillSearchListSummaryRequest requestBean) {
        this.requestBean = requestBean;
    }
}
