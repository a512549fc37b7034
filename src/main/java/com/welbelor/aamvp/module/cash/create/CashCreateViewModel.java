/*
 * Keeps the cash bill for CashCreateFragment in a MediatorLiveData that the fragment observes, and
 * reaches the server through the CashRepository singleton. initDetail publishes a loaded bill
 * before handing it to its callback, so the live data holds that bill by the time the callback
 * runs. saveDetail reports the outcome through toasts and closes the loading dialog. Failures
 * never reach the callbacks.
 */
package com.welbelor.aamvp.module.cash.create;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.cash.CashBillBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.CashRepository;

/**
 * Holds the bill being created or edited by CashCreateFragment, and loads and saves it through
 * CashRepository.
 */
public class CashCreateViewModel extends AndroidViewModel {

    private final CashRepository repository;
    /**
     * Only setValue is used on it, so every update must come on the main thread.
     */
    private final MediatorLiveData<CashBillBean> mObservable;

    public CashCreateViewModel(@NonNull Application application) {
        super(application);

        repository = CashRepository.getInstance();
        mObservable = new MediatorLiveData<>();
        // Starts as null; the fragment's observer binds an empty bill of its type in its place.
        mObservable.setValue(null);
    }

    /**
     * Returned as plain LiveData, so observers cannot set a value through this reference.
     */
    LiveData<CashBillBean> getLiveData() {
        return mObservable;
    }

    void updateLiveData(CashBillBean bean) {
        mObservable.setValue(bean);
    }

    /**
     * Loads an existing bill; the loaded bill is published and then handed to the callback.
     */
    void initDetail(Context context, int billId, int billType, ClassCallback<CashBillBean> callback) {
        repository.loadBillDetail(context, billId, billType, new BaseCallBack<CashBillBean>() {
            @Override
            public void onSuccess(CashBillBean bean) {
                updateLiveData(bean);
                callback.callback(bean);
            }

            @Override
            public void onFailure(String httpRsp) {
                // A failed load only shows the server's text. The live data keeps its old value
                // and the callback never runs.
                ToastUtils.showToast(context, httpRsp);
            }
        });
    }

    /**
     * Saves the bill; the loading dialog the fragment opened is closed on both paths, and the
     * callback runs only after a successful save, with the server's message.
     */
    void saveDetail(Context context, CashBillBean bean, ClassCallback<String> callback) {
        repository.saveBillDetail(context, bean, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String message) {
                DialogUtils.hideLoading();
                ToastUtils.showToast(context, message);
                callback.callback(message);
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                ToastUtils.showToast(context, httpRsp);
            }
        });
    }
}
