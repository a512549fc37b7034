/*
 * Loads the batch list page by page through StorageProductBatchRepository and publishes the
 * accumulated rows in one MediatorLiveData. find restarts at page 0 and replaces the list, while
 * findMore asks for the page after the last one the server reported and appends it to the rows
 * already held. Each response also sets isHasMore from the server's counts, and the fragment
 * checks that flag before asking for more. initRequestData has to run before the first find, so
 * the request carries p_id and s_id.
 */
package com.welbelor.aamvp.module.storageproductinfo.batch;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean;
import com.welbelor.aamvp.bean.storage.batch.StorageProductBatchRequest;
import com.welbelor.aamvp.bean.storage.batch.StorageProductBatchResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.StorageProductBatchRepository;

import java.util.ArrayList;
import java.util.List;

public class StorageProductBatchViewModel extends AndroidViewModel {
    private int pageIndex = 0;
    boolean isHasMore;
    private final StorageProductBatchRequest requestBean;

    private final StorageProductBatchRepository repository;
    private final MediatorLiveData<List<StorageProductBatchBean>> mObservable;

    public StorageProductBatchViewModel(@NonNull Application application) {
        super(application);

        requestBean = new StorageProductBatchRequest();

        repository = StorageProductBatchRepository.getInstance();
        mObservable = new MediatorLiveData<>();
        // The value starts as null, and the fragment's observer leaves the adapter untouched while
        // it is null.
        mObservable.setValue(null);
    }

    LiveData<List<StorageProductBatchBean>> getLiveData() {
        return mObservable;
    }

    /**
     * A null bean leaves the request ids unset.
     */
    public void initRequestData(StorageProductBatchBean productBean) {
        if (null != productBean) {
            requestBean.p_id = productBean.p_id;
            requestBean.s_id = productBean.s_id;
        }
    }

    private void getResult(final Context context, final int pageNo) {
        repository.queryProductBatchList(context, pageNo, requestBean, new BaseCallBack<StorageProductBatchResponse>() {
            @Override
            public void onSuccess(StorageProductBatchResponse mEntity) {
                if (mEntity != null) {
                    ArrayList<StorageProductBatchBean> rows = mEntity.getRows();
                    if (rows != null) {
                        int retCount = StringUtils.getIntFromString(mEntity.getRetCount());
                        // A response with retCount 0 ends paging and leaves pageIndex as it was.
                        if (retCount == 0) {
                            isHasMore = false;
                        } else {
                            int current = StringUtils.getIntFromString(mEntity.getPage());
                            int rowCount = StringUtils.getIntFromString(mEntity.getRowCount());
                            // More pages remain while the total exceeds the rows seen so far. For
                            // example, with pageSize 20 and rowCount 45: page 0 with 20 rows gives
                            // 45 > 20, page 1 gives 45 > 40, and page 2 with 5 rows gives 45 > 45,
                            // which is false, so paging stops.
                            isHasMore = rowCount > StringUtils.getIntFromString(mEntity.getPageSize()) * current + retCount;
                            // pageIndex follows the page the server reports, so findMore asks for
                            // the one after it.
                            pageIndex = current;
                        }

                        // Page 0 replaces the held list, and any other page is merged into it.
                        if (pageNo == 0) {
                            mObservable.setValue(rows);
                        } else {
                            List<StorageProductBatchBean> lists = mObservable.getValue();
                            if (lists != null) {
                                // The held rows go in front of the new page's rows, and the
                                // combined list is posted as a different list object, so the
                                // adapter's diff sees the added rows as inserts. If nothing is
                                // held, the page is dropped.
                                rows.addAll(0, lists);
                                mObservable.setValue(rows);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                ToastUtils.showToast(context, httpRsp);
                // A failure on the first page posts an empty list, which ends the refresh and shows the
                // empty state; a failure on a later page posts the held rows again.
                List<StorageProductBatchBean> held = mObservable.getValue();
                mObservable.setValue(pageNo == 0 || held == null ? new ArrayList<>() : held);
            }
        });
    }

    /**
     * Resetting to page 0 means a refresh replaces the held rows once its result arrives.
     */
    void find(final Context context) {
        pageIndex = 0;

        getResult(context, pageIndex);
    }

    /**
     * isHasMore is checked again here, even though the fragment already checks it before turning
     * on the spinner.
     */
    void findMore(Context context) {
        if (isHasMore) {
            getResult(context, pageIndex + 1);
        }
    }

    /**
     * Cancels pending requests through the repository. The fragment calls this before starting a
     * new search.
     */
    void stopLoad() {
        repository.cancelAll();
    }
}
