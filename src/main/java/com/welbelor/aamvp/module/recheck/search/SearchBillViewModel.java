/*
 * Backs the bill search screen: it loads a saved search filter for a given type, fills the
 * filter's search or scan text, queries the repository, marks results already held in the shared
 * bill data as selected, and publishes the list through LiveData. getRequestFilter has to finish
 * before searchBillFromScan or searchBillFromKey do anything, because both return early while
 * filterEntity is null. The repository, filter store and bill data are singletons fetched once in
 * the constructor, so changes made through addBill, deleteBill, saveFilter and delFilter reach
 * every other user of those instances.
 */
package com.welbelor.aamvp.module.recheck.search;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.recheck.RecheckBillResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.listener.ResultListener;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.RecheckRepository;
import com.welbelor.aamvp.data.db.entity.RecheckBillEntity;
import com.welbelor.aamvp.data.db.entity.RecheckFilterEntity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.recheck.data.BillSearchFilter;
import com.welbelor.aamvp.module.recheck.data.RecheckBillData;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class SearchBillViewModel extends AndroidViewModel {

    private final RecheckRepository repository;
    private final BillSearchFilter searchFilter;
    private final RecheckBillData billData;
    /**
     * Filter used for searches; null until the result of getRequestFilter arrives or
     * setFilterEntity is called, and changed in place by the two search entry points.
     */
    private RecheckFilterEntity filterEntity;

    private final MediatorLiveData<List<RecheckBillEntity>> mObservableProducts;

    public SearchBillViewModel(Application application) {
        super(application);

        repository = RecheckRepository.getInstance();
        searchFilter = BillSearchFilter.getInstance();
        billData = RecheckBillData.getInstance();
        mObservableProducts = new MediatorLiveData<>();
        // Starts with a null list, so observers receive null until the first search result is
        // published.
        mObservableProducts.setValue(null);
    }

    LiveData<List<RecheckBillEntity>> getBills() {
        return mObservableProducts;
    }

    /**
     * Sets the same list again so observers redraw after entity fields, such as selected, were
     * changed in place without a new list.
     */
    void notifyDataSetChanged() {
        mObservableProducts.setValue(mObservableProducts.getValue());
    }

    /**
     * Runs on a worker thread: clears every selected flag, then sets it on each result whose bill
     * number equals, ignoring case, a number already in billData. For example, held "AB12" with
     * results "ab12" and "CD34" leaves only the first selected. Held bills with an empty number
     * are skipped, and each held bill stops at its first match.
     */
    private void updateBills(final List<RecheckBillEntity> bills) {
        ThreadUtils.runThreadPool(() -> {
            for (RecheckBillEntity b : bills) {
                b.selected = false;
            }
            List<RecheckBillEntity> tmpBills = billData.getBillData();
            for (RecheckBillEntity tb : tmpBills) {
                String bn = tb.getBillNumber();
                if (TextUtils.isEmpty(bn)) {
                    continue;
                }
                for (RecheckBillEntity b : bills) {
                    if (bn.equalsIgnoreCase(b.getBillNumber())) {
                        b.selected = true;
                        break;
                    }
                }
            }
            // LiveData.setValue must be called on the main thread, so the marked list is posted
            // back there.
            ThreadUtils.runMainThread(() -> mObservableProducts.setValue(bills));
        });
    }

    void addBill(Context context, RecheckBillEntity bill, final ResultListener callback) {
        // Wraps the single bill in a list to reuse the list-based helper, which reports the
        // outcome through callback.
        ArrayList<RecheckBillEntity> tmpBills = new ArrayList<>();
        tmpBills.add(bill);
        CheckBillUtils.addRecheckBills(context, billData, tmpBills, callback);
    }

    void deleteBill(final String billNUmber) {
        billData.deleteBill(billNUmber);
    }

    // 获取请求过滤参数
    void getRequestFilter(final int type) {
        // Loads in the background and stores the result on the main thread, so filterEntity
        // stays null until this finishes; searches made before then are ignored.
        ThreadUtils.runThreadPool(() -> {
            RecheckFilterEntity loaded = searchFilter.getFilter(type);
            ThreadUtils.runMainThread(() -> filterEntity = loaded);
        });
    }

    void searchBillFromScan(Context context, String scanId) {
        if (filterEntity == null) {
            return;
        }
        // Clearing the search text keeps only the scanned id as the criterion on the shared
        // filter; searchBillFromKey does the reverse.
        filterEntity.search_text = "";
        filterEntity.scan_text = scanId;
        searchBill(context);
    }

    void searchBillFromKey(Context context, String searchKey) {
        if (filterEntity == null) {
            return;
        }
        filterEntity.search_text = searchKey;
        filterEntity.scan_text = "";
        searchBill(context);
    }

    void searchBill(final Context context) {
        // The loading dialog is hidden in both callbacks. On success with null rows, the displayed
        // list stays as it was.
        DialogUtils.showLoading(context, R.string.searching);
        repository.searchRecheckBills(context, filterEntity, 0, new BaseCallBack<RecheckBillResponseBean>() {
            @Override
            public void onSuccess(RecheckBillResponseBean bean) {
                List<RecheckBillEntity> bills = bean.getRows();
                if (bills != null) {
                    updateBills(bills);
                }
                DialogUtils.hideLoading();
            }

            @Override
            public void onFailure(String result) {
                // The failure message from the repository is shown to the user as is.
                ToastUtils.showToast(context, result);
                DialogUtils.hideLoading();
            }
        });
    }

    /**
     * Stores the argument, which shadows the field, so the filterEntity held here is not changed.
     */
    void saveFilter(RecheckFilterEntity filterEntity) {
        searchFilter.addFilter(filterEntity);
    }

    void delFilter(int type) {
        searchFilter.deleteFilter(type);
    }

    RecheckFilterEntity getFilterEntity() {
        return filterEntity;
    }

    void setFilterEntity(RecheckFilterEntity filterEntity) {
        this.filterEntity = filterEntity;
    }
}
