/*
 * Backs the recheck result screen. It holds the product list returned by the server and runs three
 * repository calls, each keyed by the recheck id and bill tag from RecheckConstant. It also fills
 * the result binding with the first locally stored bill. Each network call shows a loading dialog
 * first; getProductsResult and recheckFinish hide it in their own callbacks, while recheckProducts
 * passes the caller's callback straight through with no hide call of its own. A successful finish
 * deletes the stored bills and sets the recheck id to -1.
 */
package com.welbelor.aamvp.module.recheck.result;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.recheck.RecheckProductBean;
import com.welbelor.aamvp.bean.recheck.RecheckProductResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.RecheckRepository;
import com.welbelor.aamvp.data.db.model.RecheckBill;
import com.welbelor.aamvp.module.recheck.common.RecheckConstant;
import com.welbelor.aamvp.module.recheck.data.RecheckBillData;
import com.welbelor.property.LoginUser;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.RecheckResultFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class ResultViewModel extends AndroidViewModel {
    private final RecheckRepository repository;
    private final RecheckBillData billData;
    private final MediatorLiveData<List<RecheckProductBean>> mObservableProducts;
    /**
     * Sender and packer both start as the logged-in user. recheckFinish sends these ids, and
     * because the fields are public a caller can change them first.
     */
    public int sender_id;
    public String sender_name;
    public int packer_id;
    public String packer_name;

    public ResultViewModel(Application application) {
        super(application);
        LoginUser loginUser = SystemCache.getCurrentUser();
        // The user's EID string is turned into an int by StringUtils.getIntFromString, and the
        // same value goes to both sender and packer.
        packer_id = sender_id = StringUtils.getIntFromString(loginUser.getEID());
        packer_name = sender_name = loginUser.getENAME();
        repository = RecheckRepository.getInstance();
        billData = RecheckBillData.getInstance();
        mObservableProducts = new MediatorLiveData<>();
        // Observers receive null until updateProducts supplies a list.
        mObservableProducts.setValue(null);
    }

    LiveData<List<RecheckProductBean>> getProductLiveData() {
        return mObservableProducts;
    }

    /**
     * LiveData.setValue must run on the main thread, so every caller, including the
     * getProductsResult callback, has to call this from there.
     */
    void updateProducts(List<RecheckProductBean> list) {
        mObservableProducts.setValue(list);
    }

    void recheckProducts(Context context, BaseCallBack<String> callBack) {
        DialogUtils.showLoading(context,R.string.submitting);
        repository.clearRecheck(context, RecheckConstant.getRecheckId(), RecheckConstant.getBillTag(),callBack);
    }

    void recheckFinish(Context context, BaseCallBack<String> callBack) {
        DialogUtils.showLoading(context,R.string.submitting);
        repository.finishRecheck(context, sender_id, packer_id, RecheckConstant.getRecheckId(),
                RecheckConstant.getBillTag(), new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String mEntity) {
                        // Local bills are deleted and the id is reset before the caller is told of
                        // success, so the caller's onSuccess already sees the cleared session.
                        billData.deleteAllBills();
                        RecheckConstant.setRecheckId(-1);
                        DialogUtils.hideLoading();
                        callBack.onSuccess(mEntity);
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        DialogUtils.hideLoading();
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    void getProductsResult(Context context) {
        DialogUtils.showLoading(context,R.string.searching);
        repository.getDifferentProducts(context, RecheckConstant.getRecheckId(),
                RecheckConstant.getBillTag(), new BaseCallBack<RecheckProductResponseBean>() {
                    @Override
                    public void onSuccess(RecheckProductResponseBean mEntity) {
                        // A null response or null rows leaves the previous list in place, but the
                        // loading dialog is hidden either way.
                        if (mEntity != null) {
                            ArrayList<RecheckProductBean> rows = mEntity.getRows();
                            if (rows != null) {
                                updateProducts(rows);
                            }
                        }
                        DialogUtils.hideLoading();
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        ToastUtils.showToast(context, httpRsp);
                        DialogUtils.hideLoading();
                    }
                });
    }

    void updateResultCommon(RecheckResultFragmentBinding mBinding) {
        // Bills are read on the thread pool, and the binding is touched only inside runMainThread;
        // a null or empty list leaves the binding unchanged.
        ThreadUtils.runThreadPool(() -> {
            List<? extends RecheckBill> list = billData.getBillData();
            if (list != null && list.size() > 0) {
                ThreadUtils.runMainThread(() -> {
                    mBinding.setBill(list.get(0));
                    mBinding.executePendingBindings();
                });
            }
        });
    }
}
