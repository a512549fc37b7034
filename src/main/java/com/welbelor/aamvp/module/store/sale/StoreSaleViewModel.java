/*
 * Holds the current filters and publishes two LiveData values: the rows of a store sale query and
 * a totals row. Each search first clears the totals, then asks the shared StoreRepository for
 * rows. On success it publishes the rows and, when there are any, sums six numeric text fields
 * across them into a new OrderStore. On failure or a null response it shows nothing new but
 * re-sends the current list, so observers still run and can end their loading state.
 */
package com.welbelor.aamvp.module.store.sale;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.store.StoreRequestBean;
import com.welbelor.aamvp.bean.store.StoreSaleResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.StoreRepository;
import com.welbelor.property.OrderStore;

import java.util.ArrayList;
import java.util.List;

public class StoreSaleViewModel extends AndroidViewModel {

    /**
     * Holds the totals row. It is a blank OrderStore while a search runs, and it stays blank when
     * a search returns no rows.
     */
    private final MediatorLiveData<OrderStore> mObservableTotal;
    private final MediatorLiveData<List<OrderStore>> mObservable;
    /**
     * Public so the fragment can swap in filters from its dialog; each search reads it at call
     * time.
     */
    public StoreRequestBean requestBean = new StoreRequestBean();
    private final StoreRepository repository = StoreRepository.getInstance();

    public StoreSaleViewModel(Application application) {
        super(application);
        mObservableTotal = new MediatorLiveData<>();
        // Both values start as null. The fragment's list observer turns a null list into an empty
        // one.
        mObservableTotal.setValue(null);
        mObservable = new MediatorLiveData<>();
        mObservable.setValue(null);
    }

    LiveData<OrderStore> getLiveDataTotal() {
        return mObservableTotal;
    }

    LiveData<List<OrderStore>> getLiveData() {
        return mObservable;
    }

    void search(final Context context) {
        // The totals are cleared before the query, so figures from an older search never sit
        // beside new rows.
        mObservableTotal.setValue(new OrderStore());
        repository.queryStoreSale(context, requestBean, new BaseCallBack<StoreSaleResponseBean>() {

            @Override
            public void onSuccess(StoreSaleResponseBean response) {
                if (response == null) {
                    // Re-sending the current value, even when it is null, triggers observers again
                    // without changing the rows.
                    mObservable.setValue(mObservable.getValue());
                    return;
                }

                ArrayList<OrderStore> list = response.getRows();
                // The rows are published even when null or empty, and before the totals are worked
                // out.
                mObservable.setValue(list);

                if (list == null || list.size() <= 0) {
                    return;
                }

                // 计算合计
                double saleQuantityTotal = 0;
                // Each field is parsed from text and summed separately. For example, if the rows'
                // sale quantities parse to 2 and 3.5, saleQuantityTotal ends at 5.5.
                double saleTotalTotal = 0;
                double saleBackQuantityTotal = 0;
                double saleBackTotalTotal = 0;
                double bqskdjeTotal = 0;
                double sumMLTotal = 0;

                for (OrderStore bean : list) {
                    saleQuantityTotal += StringUtils.getDoubleFromString(bean.getSaleQuantity());
                    saleTotalTotal += StringUtils.getDoubleFromString(bean.getSaleTotal());
                    saleBackQuantityTotal += StringUtils.getDoubleFromString(bean.getSaleBackQuantity());
                    saleBackTotalTotal += StringUtils.getDoubleFromString(bean.getSaleBackTotal());
                    bqskdjeTotal += StringUtils.getDoubleFromString(bean.getBQSKdje());
                    sumMLTotal += StringUtils.getDoubleFromString(bean.getSumML());
                }
                // Only the six summed fields are set on the totals row; its other fields are left
                // as a new OrderStore has them.
                OrderStore total = new OrderStore();
                total.setSaleQuantity(StringUtils.getDoubleString(saleQuantityTotal));
                total.setSaleTotal(StringUtils.getDoubleString(saleTotalTotal));
                total.setSaleBackQuantity(StringUtils.getDoubleString(saleBackQuantityTotal));
                total.setSaleBackTotal(StringUtils.getDoubleString(saleBackTotalTotal));
                total.setBQSKdje(StringUtils.getDoubleString(bqskdjeTotal));
                total.setSumML(StringUtils.getDoubleString(sumMLTotal));
                mObservableTotal.setValue(total);
            }

            @Override
            public void onFailure(String httpRsp) {
                // The failure text is shown with the context given to search, and then the current
                // list is re-sent as for a null response.
                ToastUtils.showToast(context, httpRsp);
                mObservable.setValue(mObservable.getValue());
            }
        });
    }

    void stopLoad() {
        // Cancels every request on the shared repository, not only this view model's search.
        repository.cancelAll();
    }
}
