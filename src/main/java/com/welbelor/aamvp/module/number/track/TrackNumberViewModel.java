/*
 * Holds the paged serial-number tracking results in a LiveData that the fragment observes.
 * searchBills resets the page to zero, while searchBillsLoadMore moves to the next page only when
 * isHaveMore is set. Both go through search, which queries the repository. On success it takes the
 * page number and the more-rows flag from the response, then either replaces the list or appends
 * to it. index and isHaveMore are the state shared between calls.
 */
package com.welbelor.aamvp.module.number.track;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.number.TrackNumberBean;
import com.welbelor.aamvp.bean.number.TrackNumberRequest;
import com.welbelor.aamvp.bean.number.TrackNumberResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.TrackNumberRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 序列号追踪的逻辑Model，界面与模块交互层
 *
 */
public class TrackNumberViewModel extends AndroidViewModel {

    private final TrackNumberRepository repository;
    private final MediatorLiveData<List<TrackNumberBean>> mObservable;
    private int index = 0;
    private boolean isHaveMore = false;

    public TrackNumberViewModel(Application application) {
        super(application);
        repository = TrackNumberRepository.getInstance();
        mObservable = new MediatorLiveData<>();
        // Starting at null lets the fragment show its empty state until the first answer arrives.
        mObservable.setValue(null);
    }

    LiveData<List<TrackNumberBean>> getQuantity() {
        return mObservable;
    }


    /**
     * @param data LiveDate值变更
     */
    public void updateLiveData(List<TrackNumberBean> data) {
        mObservable.setValue(data);
    }

    /**
     * 搜索单据的方法
     */
    void searchBills(Context act, TrackNumberRequest requestBean) {
        index = 0;
        search(act, requestBean);
    }

    /**
     * 搜索单据更多的方法
     */
    void searchBillsLoadMore(Context act, TrackNumberRequest requestBean) {
        if (isHaveMore) {
            index++;
            search(act, requestBean);
        }
    }

    private void search(Context act, TrackNumberRequest requestBean) {
        repository.querySerialNumberBill(act, index, requestBean, new BaseCallBack<TrackNumberResponse>() {
            @Override
            public void onSuccess(TrackNumberResponse mEntity) {
                if (mEntity != null) {
                    // The page number reported in the response replaces the local counter, so the
                    // next load continues from that page.
                    index = StringUtils.getIntFromString(mEntity.getPage());
                    ArrayList<TrackNumberBean> rows = mEntity.getRows();
                    if (rows != null) {
                        int count = StringUtils.getIntFromString(mEntity.getRetCount());
                        if (count == 0) {
                            isHaveMore = false;
                        } else {
                            // More rows exist when the total row count is larger than the rows
                            // covered so far. For example, with 45 rows in total, page size 20,
                            // page 1 and 20 rows returned, 45 > 20*1+20 = 40 is true. On page 2
                            // with 5 rows returned, 45 > 45 is false.
                            isHaveMore = StringUtils.getIntFromString(mEntity.getRowCount())
                                    > StringUtils.getIntFromString(mEntity.getPageSize()) * index + count;
                        }

                        if (index == 0) {
                            updateLiveData(rows);
                        } else {
                            List<TrackNumberBean> value = mObservable.getValue();
                            if (value != null) {
                                // Earlier rows are inserted ahead of the new page, so the posted
                                // list keeps its order page by page.
                                rows.addAll(0, value);
                                updateLiveData(rows);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                ToastUtils.showToast(act, httpRsp);
                // On failure of the first page an empty list is posted so the spinner stops and the
                // empty state shows; for a later page the loaded rows are posted again.
                if (index > 0) {
                    index--;
                    updateLiveData(mObservable.getValue());
                } else {
                    updateLiveData(new ArrayList<>());
                }
            }
        });
    }
}
