/*
 * Holds the cash bill list and the request filters for CashFragment, and pages through
 * CashRepository.queryBills. find starts again at page 0 and replaces the list. findMore asks for
 * the page after the last one returned and joins its rows onto the end. Each response also decides
 * isHasMore from the server's counts. All results are posted with setValue, which LiveData
 * requires on the main thread.
 */
package com.welbelor.aamvp.module.cash;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.cash.CashBillBean;
import com.welbelor.aamvp.bean.cash.CashBillListRequestBean;
import com.welbelor.aamvp.bean.cash.CashBillListResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.CashRepository;

import java.util.ArrayList;
import java.util.List;

public class CashViewModel extends AndroidViewModel {

    /**
     * The page number last reported by the server; findMore asks for the next one.
     */
    private int pageIndex = 0;
    public final CashBillListRequestBean requestBean = new CashBillListRequestBean();
    private final CashRepository repository;
    private final MediatorLiveData<List<CashBillBean>> mObservable;
    /**
     * Written by each response with retCount above zero; it gates both findMore and
     * CashFragment.loadMore.
     */
    public boolean isHasMore;

    public CashViewModel(@NonNull Application application) {
        super(application);

        repository = CashRepository.getInstance();
        mObservable = new MediatorLiveData<>();
        // The initial null tells the fragment's observer that nothing has loaded yet.
        mObservable.setValue(null);
    }

    LiveData<List<CashBillBean>> getLiveData() {
        return mObservable;
    }

    void updateLiveData(List<CashBillBean> beans) {
        this.mObservable.setValue(beans);
    }

    private void getResult(final Context context, final int page) {
        repository.queryBills(context, page, requestBean, new BaseCallBack<CashBillListResponse>() {
            @Override
            public void onSuccess(CashBillListResponse response) {
                // A null response or null rows returns without posting any value.
                if (response == null) {
                    return;
                }

                final List<CashBillBean> beans = response.getRows();
                if (beans == null) {
                    return;
                }

                final int retCount = StringUtils.getIntFromString(response.getRetCount());
                if (retCount == 0) {
                    isHasMore = false;
                } else {
                    int pageNumber = StringUtils.getIntFromString(response.getPage());
                    // For example, with rowCount 45 and pageSize 20: page 1 with 20 rows gives 45
                    // > 20 + 20, so more remain; page 2 with 5 rows gives 45 > 5 + 40, which is
                    // false, so paging stops.
                    isHasMore = StringUtils.getIntFromString(response.getRowCount()) > retCount + pageNumber * StringUtils.getIntFromString(response.getPageSize());
                    pageIndex = pageNumber;
                }

                if (page == 0) {
                    updateLiveData(beans);
                } else {
                    List<CashBillBean> list = mObservable.getValue();
                    if (list != null) {
                        // Existing rows are put in front of the new page inside the response list.
                        // This posts a different list object, so the adapter's diff sees the
                        // appended rows. If no list is held yet, nothing is posted.
                        beans.addAll(0, list);
                        updateLiveData(beans);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(context, msg);
                // On failure of a further page the rows already held are posted again; otherwise
                // an empty list is posted.
                List<CashBillBean> list = mObservable.getValue();
                updateLiveData(page != 0 && list != null ? list : new ArrayList<CashBillBean>());
            }
        });
    }

    void find(final Context context) {
        // Resets paging, so the next result replaces the list instead of joining onto it.
        pageIndex = 0;
        getResult(context, 0);
    }

    void findMore(final Context context) {
        if (isHasMore) {
            getResult(context, pageIndex + 1);
        }
    }

    void stopLoad() {
        // Cancels every request on the shared repository singleton, not only this model's.
        repository.cancelAll();
    }

    public void deleteBill(final Context context, int billId, int billingType) {
        repository.deleteBill(context, billId, billingType, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                ToastUtils.showToast(context, response);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(context, msg);
            }
        });
    }

    public void setBillType(int billType) {
        this.requestBean.billType = billType;
    }
}
