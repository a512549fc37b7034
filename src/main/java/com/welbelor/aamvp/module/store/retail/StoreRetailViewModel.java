/*
 * Holds the request bean for the retail screen and runs its query through the shared
 * StoreRepository. search publishes the returned rows to one LiveData and sums five of their
 * figures into a new OrderRetail published on the other. A failure publishes an empty list so the
 * screen stops loading. Both LiveData hold null until the first search.
 */
package com.welbelor.aamvp.module.store.retail;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.store.StoreRequestBean;
import com.welbelor.aamvp.bean.store.StoreRetailResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.StoreRepository;
import com.welbelor.property.OrderRetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the store-retail query and publishes both the rows and a computed totals row.
 */
public class StoreRetailViewModel extends AndroidViewModel {

    private final MediatorLiveData<OrderRetail> mObservableTotal = new MediatorLiveData<>();
    private final MediatorLiveData<List<OrderRetail>> mObservable = new MediatorLiveData<>();
    /**
     * Public because the filter dialog reads it, and the fragment replaces it once the dialog
     * returns a new bean.
     */
    public StoreRequestBean requestBean = new StoreRequestBean();
    private final StoreRepository repository = StoreRepository.getInstance();

    public StoreRetailViewModel(Application application) {
        super(application);
        // Set to null explicitly, so observers first see a null list and no totals.
        mObservableTotal.setValue(null);
        mObservable.setValue(null);
    }

    LiveData<OrderRetail> getLiveDataTotal() {
        return mObservableTotal;
    }

    LiveData<List<OrderRetail>> getLiveData() {
        return mObservable;
    }

    void search(final Context context) {
        // The totals row is blanked first, so figures of an earlier search do not stay visible.
        mObservableTotal.setValue(new OrderRetail());
        repository.queryStoreRetail(context, requestBean, new BaseCallBack<StoreRetailResponseBean>() {
            @Override
            public void onSuccess(StoreRetailResponseBean response) {
                // A null response is treated the same as a response with no rows.
                ArrayList<OrderRetail> list = response == null ? null : response.getRows();
                mObservable.setValue(list);
                // With no rows, the totals stay at the blank OrderRetail set at the start of
                // search.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Index order: quantity, total, back quantity, back total, unpaid. Example: two
                // rows with SaleTotal "10.5" and "4" give sums[1] = 14.5, which is written back
                // through getDoubleString. Fields of total other than these five keep the values
                // of a new OrderRetail.
                double[] sums = new double[5];
                for (OrderRetail bean : list) {
                    sums[0] += StringUtils.getDoubleFromString(bean.getSaleQuantity());
                    sums[1] += StringUtils.getDoubleFromString(bean.getSaleTotal());
                    sums[2] += StringUtils.getDoubleFromString(bean.getSaleBackQuantity());
                    sums[3] += StringUtils.getDoubleFromString(bean.getSaleBackTotal());
                    sums[4] += StringUtils.getDoubleFromString(bean.getBQSKdje());
                }
                OrderRetail total = new OrderRetail();
                total.setSaleQuantity(StringUtils.getDoubleString(sums[0]));
                total.setSaleTotal(StringUtils.getDoubleString(sums[1]));
                total.setSaleBackQuantity(StringUtils.getDoubleString(sums[2]));
                total.setSaleBackTotal(StringUtils.getDoubleString(sums[3]));
                total.setBQSKdje(StringUtils.getDoubleString(sums[4]));
                mObservableTotal.setValue(total);
            }

            @Override
            public void onFailure(String httpRsp) {
                // The toast uses the context captured when search was called.
                ToastUtils.showToast(context, httpRsp);
                // An empty list, not null, is published so the observer still runs and ends the
                // refresh; the totals stay blank.
                mObservable.setValue(new ArrayList<>());
            }
        });
    }

    void stopLoad() {
        // Cancels every request of the shared repository, not only this screen's.
        repository.cancelAll();
    }
}
