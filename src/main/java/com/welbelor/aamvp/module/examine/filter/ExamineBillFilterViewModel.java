/*
 * Holds the filter request being edited and republishes it through LiveData after each change.
 * Callers mutate the object from getRequestBean in place and then call updateFilter, which sets
 * the same reference again so observers rebind.
 */
package com.welbelor.aamvp.module.examine.filter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.examine.ExamineBillRequest;

public class ExamineBillFilterViewModel extends AndroidViewModel {

    private final MediatorLiveData<ExamineBillRequest> mObservable = new MediatorLiveData<>();

    public ExamineBillRequest requestBean;

    public ExamineBillFilterViewModel(@NonNull Application application) {
        super(application);

        // Starting at null lets the fragment tell a first creation apart from a view model that
        // survived recreation.
        mObservable.setValue(null);
    }

    LiveData<ExamineBillRequest> getLiveData() {
        return mObservable;
    }

    void updateFilter(ExamineBillRequest requestBean) {
        this.requestBean = requestBean;
        this.updateFilter();
    }

    void updateFilter() {
        mObservable.setValue(requestBean);
    }

    public ExamineBillRequest getRequestBean() {
        return requestBean;
    }

    /**
     * Needs updateFilter(request) to have run first, or requestBean is still null.
     */
    void updateBillNumber(String string) {
        requestBean.billNumber = string;
        this.updateFilter();
    }
}
