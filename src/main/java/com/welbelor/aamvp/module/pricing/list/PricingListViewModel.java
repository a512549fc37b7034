/*
 * Holds the pricing list, its paging state and the query bean for one fragment. find resets the
 * page to 0 and replaces the list. findMore asks for the next page only while isHasMore is set,
 * and prepends the rows already shown to the new page. The fragment mutates the request bean
 * directly, through setBillType, setBillNumber and the date pickers, before each call.
 */
package com.welbelor.aamvp.module.pricing.list;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.pricing.PricingBillSummaryBean;
import com.welbelor.aamvp.bean.pricing.PricingBillSummaryRequest;
import com.welbelor.aamvp.bean.pricing.PricingListResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.PricingRepository;

import java.util.ArrayList;
import java.util.List;

public class PricingListViewModel extends AndroidViewModel {

    /**
     * 是否还有更多
     */
    public boolean isHasMore;
    /**
     * 当前页
     */
    private int pageIndex = 0;

    private final PricingRepository repository;
    private final MediatorLiveData<List<PricingBillSummaryBean>> mObservable;
    private final PricingBillSummaryRequest requestBean = new PricingBillSummaryRequest();

    public PricingListViewModel(@NonNull Application application) {
        super(application);
        repository = PricingRepository.getInstance();
        mObservable = new MediatorLiveData<>();
        // Starts at null, so a page fetched before any first result has no old list to merge with
        // and is dropped.
        mObservable.setValue(null);
    }

    LiveData<List<PricingBillSummaryBean>> getLiveData() {
        return mObservable;
    }

    void updateLiveData(List<PricingBillSummaryBean> list) {
        mObservable.setValue(list);
    }

    /**
     * A page of 0 means a fresh load. Any other page is merged after the rows already held.
     */
    private void getResult(Context context, int page) {
        repository.queryBills(context, page, requestBean,
                new BaseCallBack<PricingListResponse>() {
                    @Override
                    public void onSuccess(PricingListResponse mEntity) {
                        if (null != mEntity) {
                            List<PricingBillSummaryBean> list = mEntity.getRows();
                            if (null != list) {
                                // A retCount of 0 ends paging and leaves pageIndex unchanged.
                                int retCount = StringUtils.getIntFromString(mEntity.getRetCount());
                                if (0 == retCount) {
                                    PricingListViewModel.this.isHasMore = false;
                                } else {
                                    int nextPage = StringUtils.getIntFromString(mEntity.getPage());
                                    int rowCount = StringUtils.getIntFromString(mEntity.getRowCount());
                                    int pageSize = StringUtils.getIntFromString(mEntity.getPageSize());
                                    // Paging continues while rows remain past this page. For
                                    // example, with page 0, pageSize 20, retCount 20 and rowCount
                                    // 45, 45 > 0*20 + 20, so isHasMore is true and the next
                                    // findMore asks for page 1. With rowCount 20, 20 > 20 is
                                    // false.
                                    PricingListViewModel.this.isHasMore = rowCount > nextPage * pageSize + retCount;
                                    PricingListViewModel.this.pageIndex = nextPage;
                                }

                                if (page == 0) {
                                    updateLiveData(list);
                                } else {
                                    List<PricingBillSummaryBean> oldList = mObservable.getValue();
                                    if (null != oldList) {
                                        // The old rows are inserted at the front of the list
                                        // returned by getRows, so the combined list keeps the
                                        // server order. If no old list exists, this page is not
                                        // published.
                                        list.addAll(0, oldList);
                                        updateLiveData(list);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        ToastUtils.showToast(context, httpRsp);
                        // A failure of the first page replaces the list with an empty one; a
                        // later page keeps the rows already loaded.
                        updateLiveData(page == 0 ? new ArrayList<>() : mObservable.getValue());
                    }
                }
        );
    }

    void find(Context context) {
        // The page is reset before the request, so a findMore issued meanwhile builds on page 0.
        pageIndex = 0;
        getResult(context, 0);
    }

    void findMore(Context context) {
        // Without more rows this returns silently and does nothing.
        if (isHasMore) {
            getResult(context, pageIndex + 1);
        }
    }

    void stopLoad() {
        repository.cancelAll();
    }

    public void deleteBill(Context context, int billId, int billType) {
        repository.deleteBill(context, billId, billType, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                ToastUtils.showToast(context, mEntity);
                // After a delete the list is reloaded from page 0 with the current request bean.
                find(context);
            }

            @Override
            public void onFailure(String httpRsp) {
                ToastUtils.showToast(context, httpRsp);
            }
        });
    }

    public void setBillType(int billType) {
        requestBean.billType = billType;
    }

    public void setBillNumber(String billNumber) {
        requestBean.billNumber = billNumber;
    }

    /**
     * Returns the live instance rather than a copy, so the fragment's edits go straight into the
     * next query.
     */
    public PricingBillSummaryRequest getRequestBean() {
        return requestBean;
    }
}
