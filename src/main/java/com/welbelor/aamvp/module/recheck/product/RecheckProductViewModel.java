/*
 * Holds the product currently being rechecked and makes its network calls through
 * RecheckRepository. updateProduct keeps a field copy and pushes the same bean into the LiveData
 * that the fragment observes. searchRecheckProduct queries by scan text on a pool thread.
 * Depending on how many rows come back, it shows a toast, publishes the single product, or opens
 * FindProductActivity so the user can pick one. submitRecheckProduct sends the new total quantity
 * and reports the outcome through the caller's callback.
 */
package com.welbelor.aamvp.module.recheck.product;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.recheck.RecheckProductBean;
import com.welbelor.aamvp.bean.recheck.RecheckProductRequestBean;
import com.welbelor.aamvp.bean.recheck.RecheckProductResponseBean;
import com.welbelor.aamvp.bean.recheck.SubmitRecheckProductRequestBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.RecheckRepository;
import com.welbelor.aamvp.module.recheck.common.RecheckConstant;
import com.welbelor.aamvp.module.recheck.find.FindProductActivity;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class RecheckProductViewModel extends AndroidViewModel {

    private final RecheckRepository repository;

    private final MediatorLiveData<RecheckProductBean> mObservableProducts;

    /**
     * Mirrors the LiveData value and is only set through updateProduct.
     */
    private RecheckProductBean product;

    public RecheckProductViewModel(@NonNull Application application) {
        super(application);

        this.repository =RecheckRepository.getInstance();
        this.mObservableProducts=new MediatorLiveData<>();
        // Starts as null, so the first observation gives the fragment an empty bean.
        this.mObservableProducts.setValue(null);
    }

    LiveData<RecheckProductBean> getProductLiveData(){
        return mObservableProducts;
    }

    void updateProduct(RecheckProductBean product){
        this.product =product;
        mObservableProducts.setValue(product);
    }

    public RecheckProductBean getProduct() {
        return product;
    }

    void searchRecheckProduct(Activity activity, int recheck_id, String text){
        // The loading dialog is shown on the calling thread; the request is built and sent from
        // the thread pool.
        DialogUtils.showLoading(activity, R.string.searching);
        ThreadUtils.runThreadPool(() -> {
            RecheckProductRequestBean bean=new RecheckProductRequestBean();
            bean.recheck_id=recheck_id;
            bean.scan_text=text;
            repository.searchRecheckProducts(activity, bean, 0, new BaseCallBack<RecheckProductResponseBean>() {

                @Override
                public void onSuccess(RecheckProductResponseBean mEntity) {
                    if(mEntity!=null){
                        ArrayList<RecheckProductBean> list=mEntity.getRows();
                        // No rows shows a toast; exactly one row is published; more than one opens
                        // the finder.
                        if(list==null||list.size()==0){
                            ToastUtils.showToast(WelbeLorApplication.getInstance(), R.string.no_data);
                        }else if(list.size()==1){
                            RecheckProductBean bean=list.get(0);
                            // Dates equal to the default date become empty strings; other dates
                            // are reformatted by StringUtils.getDate before the bean is published.
                            if(StringUtils.isDefaultDate(bean.makedate)){
                                bean.makedate="";
                            }else{
                                bean.makedate= StringUtils.getDate(bean.makedate);
                            }
                            if(StringUtils.isDefaultDate(bean.validdate)){
                                bean.validdate="";
                            }else{
                                bean.validdate= StringUtils.getDate(bean.validdate);
                            }
                            updateProduct(bean);
                        }else{
                            // The finder gets the same scan text, and the user's pick returns to
                            // the activity under the scan-code request code.
                            goFindProductActivity(activity, text);
                        }
                    }
                    // Hidden on the main thread after every success outcome, including a null
                    // entity.
                    ThreadUtils.runMainThread(DialogUtils::hideLoading);
                }

                @Override
                public void onFailure(String httpRsp) {
                    ThreadUtils.runMainThread(DialogUtils::hideLoading);
                    ToastUtils.showToast(WelbeLorApplication.getInstance(), httpRsp);
                }
            });
        });
    }

    void submitRecheckProduct(Context context, RecheckProductBean productBean, BaseCallBack<String> callBack) {
        DialogUtils.showLoading(context, R.string.submitting);
        SubmitRecheckProductRequestBean bean=new SubmitRecheckProductRequestBean();
        // The recheck id is read from RecheckConstant, not from the bean.
        bean.recheck_id= RecheckConstant.getRecheckId();
        bean.product_id=productBean.product_id;
        bean.color_id=productBean.color_id;
        bean.size_id=productBean.size_id;
        // The server gets the new total, not the increment: 5 already counted plus 3 added sends
        // 8.
        bean.quantity=productBean.quantity_add+productBean.getQuantity();
        bean.unit_id=productBean.unit_id;
        bean.old_smb_id=productBean.old_smb_id;
        repository.submitRecheckProduct(context, bean, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String mEntity) {
                // The loading dialog is hidden before the result is passed on, in both outcomes.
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

    void goFindProductActivity(Activity activity, String text){
        Intent intent=new Intent(activity, FindProductActivity.class);
        intent.putExtra("SCAN_CODE", text);
        // Started from the activity, so the selection comes back in the activity's
        // onActivityResult.
        activity.startActivityForResult(intent, RecheckConstant.SCAN_CODE_REQUEST_CODE);
    }
}
