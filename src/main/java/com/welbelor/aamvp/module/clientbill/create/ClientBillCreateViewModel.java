/*
 * Keeps the bill being edited in two LiveData streams, the header bill and its line list, which
 * the fragment observes. A new bill is created locally and numbered through DBVersionUtils. An
 * existing one comes from ClientBillRepository, and a bill cached in ClientBillLocalRepository is
 * restored after the unit picker. Changes to the lines go through updateBill, which recomputes the
 * header total before publishing the body. saveBill stamps the header's id and number onto each
 * line before handing the bill to the repository.
 */
package com.welbelor.aamvp.module.clientbill.create;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.client.bill.ClientBillBean;
import com.welbelor.aamvp.bean.client.bill.ClientBillHandleBean;
import com.welbelor.aamvp.bean.client.bill.ClientBillProductBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.ClientBillLocalRepository;
import com.welbelor.aamvp.data.ClientBillRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the client bill header and its lines as separate LiveData; the header is always set
 * before the lines.
 */
public class ClientBillCreateViewModel extends AndroidViewModel {

    private final MediatorLiveData<ClientBillBean> mObservableHeader;
    private final MediatorLiveData<List<ClientBillProductBean>> mObservableBody;

    private final ClientBillRepository repository = ClientBillRepository.getInstance();
    private final ClientBillLocalRepository billRepository;

    public ClientBillCreateViewModel(Application application) {
        super(application);
        billRepository = ClientBillLocalRepository.getInstance(application);
        mObservableHeader = new MediatorLiveData<>();
        // Both start as null, which the fragment's observers replace with an empty bill and an
        // empty list.
        mObservableHeader.setValue(null);
        mObservableBody = new MediatorLiveData<>();
        mObservableBody.setValue(null);
    }

    LiveData<ClientBillBean> getHeaderLiveData() {
        return mObservableHeader;
    }

    LiveData<List<ClientBillProductBean>> getBodyLiveData() {
        return mObservableBody;
    }

    void initBill(Context context, int billId, int billType) {
        if (billId == 0) {
            updateBillDate(billType, null);
        } else {
            repository.loadBillDetail(context, billId, billType, new BaseCallBack<ClientBillBean>() {
                @Override
                public void onSuccess(ClientBillBean bill) {
                    // The header is set even when the loaded bill is null; the body then keeps its
                    // previous value.
                    mObservableHeader.setValue(bill);
                    if (bill != null) {
                        mObservableBody.setValue(bill.products);
                    }
                }

                @Override
                public void onFailure(String httpRsp) {
                    ToastUtils.showToast(context, httpRsp);
                }
            });
        }
    }

    /** 根据单据日期等信息更新单号 */
    void updateBillDate(int billType, ClientBillBean bill) {
        if (bill == null) {
            // With no bill given, a fresh one is published as both header and body before its
            // number is requested.
            bill = new ClientBillBean(billType);
            mObservableHeader.setValue(bill);
            mObservableBody.setValue(bill.products);
        }
        DBVersionUtils.getBillNumber(billType, bill.billDate, bill.departmentId, bill.handlerId, billNumber -> {
            // The number is written onto the current header value rather than onto the bill passed
            // in, so it lands on whatever bill is showing when getBillNumber calls back.
            ClientBillBean value = mObservableHeader.getValue();
            if (value == null) {
                value = new ClientBillBean(billType);
            }
            value.billNumber = billNumber;
            mObservableHeader.setValue(value);
        });
    }

    /** 更新单据行和合计 */
    void updateBill(ClientBillBean bill) {
        if (bill != null) {
            updateBillTotal(bill);
            mObservableBody.setValue(bill.products);
        }
    }

    void updateBillTotal(ClientBillBean bill) {
        if (bill != null) {
            double totalMoney = 0;
            if (ListUtils.isNotEmptyList(bill.products)) {
                for (ClientBillProductBean product : bill.products) {
                    // Lines are added one at a time with StringUtils.getAddDouble, starting from
                    // 0, so an empty or null list gives a total of 0.
                    totalMoney = StringUtils.getAddDouble(totalMoney, product.money);
                }
            }
            bill.totalMoney = totalMoney;
            // Republishing the same bill object makes the header observer rebind the new total.
            mObservableHeader.setValue(bill);
        }
    }

    void cacheBill(ClientBillBean bill) {
        billRepository.cacheData(bill);
    }

    /**
     * Restores the bill cached before the unit picker opened, with the units it picked.
     */
    void loadBill(int billType) {
        ClientBillBean bill = billRepository.loadData();
        if (bill == null) {
            bill = new ClientBillBean(billType);
        }
        updateBill(bill);
    }

    void saveBill(Context context, boolean isPost, ClientBillBean bill, List<ClientBillProductBean> products,
                  BaseCallBack<String> callback) {
        // Neither onSuccess nor onFailure is called on this path; only a toast is shown.
        if (bill == null || ListUtils.isEmptyList(products)) {
            ToastUtils.showToast("单据信息错误！");
            return;
        }
        ClientBillHandleBean handleBean = new ClientBillHandleBean();
        handleBean.billId = bill.billId;
        handleBean.billNumber = bill.billNumber;
        handleBean.billType = bill.billType;
        // The save action code is 3 for submit and 2 for draft.
        handleBean.handleBillType = isPost ? 3 : 2;
        bill.handleBean = handleBean;
        // The list is copied, though its beans stay shared with the caller.
        bill.products = new ArrayList<>(products);
        for (ClientBillProductBean product : bill.products) {
            // Each line is stamped with the header's id and number so the saved lines match the
            // header.
            product.billId = bill.billId;
            product.billNumber = bill.billNumber;
        }
        updateBillTotal(bill);
        repository.saveBillDetail(context, bill, callback);
    }
}
