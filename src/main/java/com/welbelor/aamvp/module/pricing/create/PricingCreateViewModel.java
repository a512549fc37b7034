/*
 * Holds the pricing bill being edited as two LiveData streams, the header bean and its product
 * lines, which the fragment observes. initBill either builds a blank bill and requests a bill
 * number, or loads an existing bill through PricingRepository. updateBillDate, updateBill and
 * loadBill republish the streams after changes. cacheBill and loadBill pass the bill through
 * PricingLocalBillRepository while the product screen is open. saveBill stamps the account, handle
 * and product records with the bill's id and number and sends the bill through the repository.
 */
package com.welbelor.aamvp.module.pricing.create;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.pricing.create.PricingAccountBean;
import com.welbelor.aamvp.bean.pricing.create.PricingBillBean;
import com.welbelor.aamvp.bean.pricing.create.PricingHandleBean;
import com.welbelor.aamvp.bean.pricing.create.PricingProductBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.PricingLocalBillRepository;
import com.welbelor.aamvp.data.PricingRepository;

import java.util.ArrayList;
import java.util.List;

public class PricingCreateViewModel extends AndroidViewModel {

    private final PricingRepository repository;
    private final PricingLocalBillRepository billRepository;

    /**
     * No sources are added to these; they serve as settable LiveData.
     */
    private final MediatorLiveData<PricingBillBean> mObservableHeader;
    private final MediatorLiveData<List<PricingProductBean>> mObservableBody;

    public PricingCreateViewModel(Application application) {
        super(application);
        repository = PricingRepository.getInstance();
        billRepository = PricingLocalBillRepository.getInstance(application);
        mObservableHeader = new MediatorLiveData<>();
        // Seeded with null, so observers first receive null and substitute a blank bill.
        mObservableHeader.setValue(null);
        mObservableBody = new MediatorLiveData<>();
        mObservableBody.setValue(null);
    }

    LiveData<PricingBillBean> getHeaderLiveData() {
        return mObservableHeader;
    }

    LiveData<List<PricingProductBean>> getBodyLiveData() {
        return mObservableBody;
    }

    public void initBill(Context context, int billId, int billType) {
        // Id 0 means a new bill: a blank bean is published and a number is requested for it.
        if (billId == 0) {
            updateBillDate(billType, null);
        } else {
            repository.loadBillDetail(context, billId, billType, new BaseCallBack<PricingBillBean>() {
                @Override
                public void onSuccess(PricingBillBean mEntity) {
                    // A null entity clears the header, and the fragment then shows a blank bill;
                    // the body is left unchanged.
                    mObservableHeader.setValue(mEntity);
                    if (mEntity != null)
                        mObservableBody.setValue(mEntity.products);
                }

                @Override
                public void onFailure(String httpRsp) {
                    ToastUtils.showToast(context, httpRsp);
                }
            });
        }
    }

    /**
     * Cancels the repository's pending requests.
     */
    public void stopLoad() {
        repository.cancelAll();
    }

    public void updateBillDate(int billtype, PricingBillBean bill) {
        // With no bill given, a new one is published on both streams before the number is
        // requested.
        if (bill == null) {
            bill = new PricingBillBean(billtype);
            mObservableHeader.setValue(bill);
            mObservableBody.setValue(bill.products);
        }
        DBVersionUtils.getBillNumber(billtype, bill.billDate, bill.departmentId, bill.handlerId, messages -> {
            // The reply is written onto whatever header is current when it arrives, not
            // necessarily the bill passed in. If the header is null, a new blank bean receives the
            // number.
            PricingBillBean value = mObservableHeader.getValue();
            if (value == null) {
                value = new PricingBillBean(billtype);
            }
            value.billNumber = messages;
            mObservableHeader.setValue(value);
        });
    }

    public void updateBill(PricingBillBean bill) {
        if (bill != null) {
            // Sums each line's totalMoneyDiff. For example, 2.5 and -1 give 1.5, and an empty or
            // null list gives 0. A null bill is ignored.
            double total = 0;
            ArrayList<PricingProductBean> data = bill.products;
            if (ListUtils.isNotEmptyList(data)) {
                for (PricingProductBean bean : data) {
                    total = StringUtils.getAddDouble(total, bean.totalMoneyDiff);
                }
            }
            bill.totalMoneyDiff = total;
            mObservableHeader.setValue(bill);
            mObservableBody.setValue(bill.products);
        }
    }

    public void cacheBill(PricingBillBean bill) {
        billRepository.cacheData(bill);
    }

    public void loadBill(int billType) {
        PricingBillBean bill = billRepository.loadData();
        // If nothing is cached, a blank bill of the given type is used.
        if (bill == null) bill = new PricingBillBean(billType);
        updateBill(bill);
    }

    public void saveBill(Context context, boolean isPost, PricingBillBean bill, List<PricingProductBean> list, BaseCallBack<String> callBack) {
        // The bill must exist and have lines. Otherwise a toast is shown and the method returns
        // without calling callBack, so neither of the fragment's callbacks runs.
        if (bill == null || ListUtils.isEmptyList(list)) {
            ToastUtils.showToast("单据信息错误！");
            return;
        }
        int billid = bill.billId;
        String billnumber = bill.billNumber;
        ///split accounts
        String accountIds = bill.accountIds;
        String accountMoneys = bill.accountMoneys;
        // For example, ids "3,7" with moneys "10,5.5" give two records, pairing 3 with 10 and 7
        // with 5.5. If the counts differ, the account list is left empty with no error.
        if (TextUtils.isEmpty(accountIds) || TextUtils.isEmpty(accountMoneys)) {
            bill.accountBeans = new ArrayList<>();
        } else {
            ArrayList<PricingAccountBean> accountBeans = new ArrayList<>();
            String[] aids = accountIds.split(",");
            String[] amoneys = accountMoneys.split(",");
            if (aids.length == amoneys.length) {
                for (int i = 0; i < aids.length; i++) {
                    PricingAccountBean accountBean = new PricingAccountBean();
                    accountBean.accountId = StringUtils.getIntFromString(aids[i]);
                    accountBean.money = NumberUtils.getMoneyString(amoneys[i]);
                    accountBean.billId = billid;
                    accountBean.billNumber = billnumber;
                    accountBeans.add(accountBean);
                }
            }
            bill.accountBeans = accountBeans;
        }
        ///create handle bill
        PricingHandleBean handleBean = new PricingHandleBean();
        handleBean.billId = billid;
        handleBean.billNumber = billnumber;
        handleBean.billType = bill.billType;
        // 3 when posting for audit, 2 for a draft.
        handleBean.handleBillType = isPost ? 3 : 2;
        bill.handleBean = handleBean;
        ///create product list
        bill.products = new ArrayList<>(list);
        for (PricingProductBean p : bill.products) {
            p.billId = billid;
            p.billNumber = billnumber;
        }
        repository.saveBillDetail(context, bill, callBack);
    }
}
