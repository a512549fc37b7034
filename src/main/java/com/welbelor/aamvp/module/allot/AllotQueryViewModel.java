/*
 * Holds the transfer bill query request and its result list for the fragment. find starts over at
 * page 0 and replaces the list, while findMore asks for the next page only while the last reply
 * showed more rows, and appends it. setRequestBean copies a new filter into the same request
 * object and stores it as JSON under a key built from the user, database and server. It clears
 * that key when remember is off, and the constructor reads the key back.
 */
package com.welbelor.aamvp.module.allot;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.allot.AllotBillBean;
import com.welbelor.aamvp.bean.allot.AllotQueryRequestBean;
import com.welbelor.aamvp.bean.allot.AllotQueryResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.property.LoginUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Transfer bill query: the request, paged results, and the filter kept per user and server while
 * "remember" is set.
 */
public class AllotQueryViewModel extends AndroidViewModel {
    private static final String LOCAL_DATA_TAG = "AllotQueryViewModel";
    private final AllotQueryRepository repository = AllotQueryRepository.getInstance();
    private final MediatorLiveData<List<AllotBillBean>> mObservable = new MediatorLiveData<>();
    private final LocalDataRepository instanceLocal;
    private final String SAVE_DATA_KEY;
    AllotQueryRequestBean requestBean;
    private int pageIndex;
    private boolean isHasMore;

    public AllotQueryViewModel(Application application) {
        super(application);
        mObservable.setValue(null);
        instanceLocal = LocalDataRepository.getInstance(WelbeLorApplication.getInstance());
        LoginUser loginUser = SystemCache.getCurrentUser();
        // The key joins tag, DBVer, AccDBName, UserID and server URL with no separator, so a
        // change in any one of them gives a separate saved filter.
        SAVE_DATA_KEY = LOCAL_DATA_TAG + loginUser.getDBVer() + loginUser.getAccDBName() + loginUser.getUserID() + SystemCache.getInstance(WelbeLorApplication.getInstance()).getHttpurl();
        String data = instanceLocal.getString(SAVE_DATA_KEY);
        if (!TextUtils.isEmpty(data)) {
            requestBean = GsonUtils.jsonToObject(data, AllotQueryRequestBean.class);
        }
        // Covers both no saved text and text that parses to null, so requestBean is never null
        // after construction.
        if (requestBean == null) {
            requestBean = new AllotQueryRequestBean();
        }
    }

    LiveData<List<AllotBillBean>> getLiveData() {
        return mObservable;
    }

    void setRequestBean(AllotQueryRequestBean bean) {
        // Copies into the existing object instead of swapping it, so the reference the fragment
        // bound keeps pointing at the live request. The save runs on the thread pool, and an empty
        // string makes the next constructor start with a new request.
        requestBean.copyToThis(bean);
        ThreadUtils.runThreadPool(() -> instanceLocal.setString(SAVE_DATA_KEY,
                requestBean.remember ? GsonUtils.objectToJson(requestBean) : ""));
    }

    private void getResult(Context context, int page) {
        repository.queryAllotBills(context, page, requestBean, new BaseCallBack<AllotQueryResponseBean>() {
            @Override
            public void onSuccess(AllotQueryResponseBean response) {
                List<AllotBillBean> list = response == null || response.getRows() == null ? new ArrayList<>() : response.getRows();
                int retCount = StringUtils.getIntFromString(response == null ? null : response.getRetCount());
                if (retCount == 0) {
                    isHasMore = false;
                } else {
                    pageIndex = StringUtils.getIntFromString(response.getPage());
                    // More rows remain when the total exceeds the rows shown up to this page.
                    // Example with rowCount 45 and pageSize 20: page 0 with 20 rows gives 45 > 20,
                    // so there are more; page 2 with 5 rows gives 45 > 45, which is false, so
                    // findMore stops.
                    isHasMore = StringUtils.getIntFromString(response.getRowCount())
                            > pageIndex * StringUtils.getIntFromString(response.getPageSize()) + retCount;
                }
                List<AllotBillBean> oldList = mObservable.getValue();
                if (page != 0 && oldList != null) {
                    // A later page goes after the rows already shown; page 0 replaces them.
                    list.addAll(0, oldList);
                }
                mObservable.setValue(list);
            }

            @Override
            public void onFailure(String httpRsp) {
                ToastUtils.showToast(context, httpRsp);
                List<AllotBillBean> oldList = mObservable.getValue();
                // On failure a later page keeps the rows already shown, while page 0 shows an
                // empty list; isHasMore keeps its last value.
                mObservable.setValue(page != 0 && oldList != null ? oldList : new ArrayList<AllotBillBean>());
            }
        });
    }

    void find(Context context) {
        pageIndex = 0;
        getResult(context, 0);
    }

    void findMore(Context context) {
        if (isHasMore) {
            getResult(context, pageIndex + 1);
        }
    }

    /**
     * A tap on the sorted column turns the order round; another column sorts ascending.
     */
    void sortBy(int sortTag) {
        if (requestBean.sortTag == sortTag) {
            requestBean.sort = requestBean.sort == 0 ? 1 : 0;
        } else {
            requestBean.sortTag = sortTag;
            requestBean.sort = 0;
        }
    }
}
