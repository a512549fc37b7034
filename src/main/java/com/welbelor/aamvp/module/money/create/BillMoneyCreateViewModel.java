/*
 * Holds the working money bill for the create screen as two LiveData streams, a header bill and
 * its product lines, and turns user actions into updates on them. A new bill is created empty and
 * gets its number asynchronously from DBVersionUtils; an existing bill is loaded through
 * BillMoneyRepository. Totals are recomputed from the lines' moneySet before the header is
 * republished. The header can be cached to and reloaded from BillMoneyLocalRepository around the
 * line editors. Saving expands the comma-separated account fields into account beans, stamps the
 * bill id and number on every part, and hands the bill to the repository.
 */
package com.welbelor.aamvp.module.money.create;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.money.create.BillMoneyAccountBean;
import com.welbelor.aamvp.bean.money.create.BillMoneyBean;
import com.welbelor.aamvp.bean.money.create.BillMoneyHandleBean;
import com.welbelor.aamvp.bean.money.create.BillMoneyProductBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.BillMoneyLocalRepository;
import com.welbelor.aamvp.data.BillMoneyRepository;

import java.util.ArrayList;
import java.util.List;

public class BillMoneyCreateViewModel extends AndroidViewModel {

    /**
     * Both start as null; the fragment's observers replace a null header with an empty bill and a
     * null body with an empty list.
     */
    private final MediatorLiveData<BillMoneyBean> mObservableHeader;
    private final MediatorLiveData<List<BillMoneyProductBean>> mObservableBody;

    private final BillMoneyRepository repository = BillMoneyRepository.getInstance();
    private final BillMoneyLocalRepository billRepository;

    public BillMoneyCreateViewModel(Application application) {
        super(application);
        billRepository = BillMoneyLocalRepository.getInstance(application);
        mObservableHeader = new MediatorLiveData<>();
        mObservableHeader.setValue(null);
        mObservableBody = new MediatorLiveData<>();
        mObservableBody.setValue(null);
    }

    LiveData<BillMoneyBean> getHeaderLiveData() {
        return mObservableHeader;
    }

    LiveData<List<BillMoneyProductBean>> getBodyLiveData() {
        return mObservableBody;
    }

    /**
     * A zero billId builds a fresh bill and requests its number; otherwise the detail is loaded
     * remotely, and the body is published only when the loaded bill is not null.
     */
    public void initBill(Context context, int billId, int billType) {
        if (billId == 0) {
            updateBillDate(billType, null);
        } else {
            repository.loadBillDetail(context, billId, billType, new BaseCallBack<BillMoneyBean>() {
                @Override
                public void onSuccess(BillMoneyBean mEntity) {
                    mObservableHeader.setValue(mEntity);
                    if (mEntity != null) {
                        mObservableBody.setValue(mEntity.products);
                    }
                }

                @Override
                public void onFailure(String httpRsp) {
                    ToastUtils.showToast(context, httpRsp);
                }
            });
        }
    }

    /**
     * Cancels every pending request held by the shared repository instance.
     */
    public void stopLoad() {
        repository.cancelAll();
    }

    /** 根据单据日期等信息更新单号 */
    public void updateBillDate(int billType, BillMoneyBean bill) {
        // With a null bill, a fresh one is published as header and body first; with an existing
        // bill, nothing is published until the number arrives.
        if (bill == null) {
            bill = new BillMoneyBean(billType);
            mObservableHeader.setValue(bill);
            mObservableBody.setValue(bill.products);
        }
        DBVersionUtils.getBillNumber(billType, bill.billDate, bill.departmentId, bill.handlerId, billNumber -> {
            // The number is written onto whatever bill the header holds when the callback runs,
            // which may have changed since the request was made.
            BillMoneyBean value = mObservableHeader.getValue();
            if (value == null) {
                value = new BillMoneyBean(billType);
            }
            value.billNumber = billNumber;
            mObservableHeader.setValue(value);
        });
    }

    /** 更新商品数据 */
    public void updateBill(BillMoneyBean bill) {
        // Recomputes the totals (republishing the header), then republishes the lines; a null bill
        // is ignored.
        if (bill != null) {
            updateBillTotal(bill);
            mObservableBody.setValue(bill.products);
        }
    }

    /** 更新单据合计数数据 */
    public void updateBillTotal(BillMoneyBean bill) {
        // Sums moneySet over all lines; for example, lines of 10.5 and 4.5 give a totalMoney of
        // 15.0. No lines gives 0.
        if (bill != null) {
            double totalMoney = 0;
            ArrayList<BillMoneyProductBean> products = bill.products;
            if (ListUtils.isNotEmptyList(products)) {
                for (BillMoneyProductBean product : products) {
                    totalMoney = StringUtils.getAddDouble(totalMoney, product.moneySet);
                }
            }
            bill.totalMoney = totalMoney;
            mObservableHeader.setValue(bill);
        }
    }

    public void cacheBill(BillMoneyBean bill) {
        billRepository.cacheData(bill);
    }

    public void loadBill(int billType) {
        // Falls back to an empty bill of the given type when nothing was cached.
        BillMoneyBean bill = billRepository.loadData();
        if (bill == null) {
            bill = new BillMoneyBean(billType);
        }
        updateBill(bill);
    }

    public void saveBill(Context context, boolean isPost, BillMoneyBean bill,
                         List<BillMoneyProductBean> products, BaseCallBack<String> callback) {
        // Rejects a null bill or an empty line list with a toast and never calls the callback.
        if (bill == null || ListUtils.isEmptyList(products)) {
            ToastUtils.showToast("单据信息错误！");
            return;
        }
        int billId = bill.billId;
        String billNumber = bill.billNumber;
        {
            String accountIds = bill.accountIds;
            String accountMoneys = bill.accountMoneys;
            // accountIds and accountMoneys are parallel comma-separated lists; for example, "3,7"
            // with "100,50" yields account 3 with 100 and account 7 with 50.
            if (TextUtils.isEmpty(accountIds) || TextUtils.isEmpty(accountMoneys)) {
                bill.accountBeans = new ArrayList<>();
            } else {
                ArrayList<BillMoneyAccountBean> accountBeans = new ArrayList<>();
                String[] ids = accountIds.split(",");
                String[] moneys = accountMoneys.split(",");
                // If the two lists have different lengths, no account beans are built and an empty
                // list is sent.
                if (ids.length == moneys.length) {
                    for (int i = 0; i < ids.length; i++) {
                        BillMoneyAccountBean accountBean = new BillMoneyAccountBean();
                        accountBean.accountId = StringUtils.getIntFromString(ids[i]);
                        accountBean.money = NumberUtils.getMoneyString(moneys[i]);
                        accountBean.billId = billId;
                        accountBean.billNumber = billNumber;
                        accountBeans.add(accountBean);
                    }
                }
                bill.accountBeans = accountBeans;
            }
        }
        {
            BillMoneyHandleBean handleBean = new BillMoneyHandleBean();
            handleBean.billId = billId;
            handleBean.billNumber = billNumber;
            handleBean.billType = bill.billType;
            // The handle type is 3 when posting and 2 when saving a draft.
            handleBean.handleBillType = isPost ? 3 : 2;
            bill.handleBean = handleBean;
        }
        // The lines are copied into a new list, but the line objects themselves are shared, so the
        // id and number stamped below also change the caller's lines.
        bill.products = new ArrayList<>(products);
        {
            for (BillMoneyProductBean product : bill.products) {
                product.billId = billId;
                product.billNumber = billNumber;
            }
        }
        repository.saveBillDetail(context, bill, callback);
    }
}
