/*
 * Runs the paged sign query for the screen. find starts again at page 0; findMore asks for the
 * page after the last one returned, but only while isHasMore says rows remain. Each repository
 * reply is merged into the MediatorLiveData list the fragment observes: it replaces the list for
 * page 0 and is appended for later pages. requestBean is the filter and is read at each request,
 * so a new filter takes effect at the next find.
 */
package com.welbelor.aamvp.module.sign;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.sign.SignBean;
import com.welbelor.aamvp.bean.sign.SignRequestBean;
import com.welbelor.aamvp.bean.sign.SignResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.SignRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the query, the paging state and the accumulated records of the sign query screen.
 */
public class SignViewModel extends AndroidViewModel {

    /**
     * Set from each reply and false until the first one, so findMore does nothing before then.
     */
    private boolean isHasMore;
    /**
     * The page number the server last reported. The next load asks for pageIndex + 1.
     */
    private int pageIndex = 0;
    private final SignRepository repository = SignRepository.getInstance();
    private final MediatorLiveData<List<SignBean>> mObservable = new MediatorLiveData<>();
    SignRequestBean requestBean = new SignRequestBean();

    public SignViewModel(@NonNull Application application) {
        super(application);
        // Null at first, so the first reply replaces the list rather than appending to it.
        mObservable.setValue(null);
    }

    LiveData<List<SignBean>> getLiveData() {
        return mObservable;
    }

    /**
     * The page argument is captured by both callbacks: 0 replaces the list, and any other value
     * appends to it.
     */
    private void getResult(Context context, int page) {
        repository.query(context, page, requestBean, new BaseCallBack<SignResponseBean>() {
            @Override
            public void onSuccess(SignResponseBean response) {
                // A missing reply or rows list becomes an empty list, so the merge below always
                // has a list.
                List<SignBean> list = response == null ? null : response.getRows();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // More pages remain while the total exceeds the pages read so far.
                int retCount = StringUtils.getIntFromString(response == null ? null : response.getRetCount());
                // An empty page ends paging without touching pageIndex.
                if (retCount == 0) {
                    isHasMore = false;
                } else {
                    pageIndex = StringUtils.getIntFromString(response.getPage());
                    // Worked example with rowCount 45 and pageSize 20. Page 0 with 20 rows gives
                    // 45 > 0 + 20, so there is more. Page 1 with 20 rows gives 45 > 40, so there
                    // is more. Page 2 with 5 rows gives 45 > 45, which is false, so paging stops.
                    isHasMore = StringUtils.getIntFromString(response.getRowCount())
                            > pageIndex * StringUtils.getIntFromString(response.getPageSize()) + retCount;
                }
                List<SignBean> oldList = mObservable.getValue();
                if (page != 0 && oldList != null) {
                    // Older rows go first, followed by the new page.
                    list.addAll(0, oldList);
                }
                mObservable.setValue(list);
            }

            @Override
            public void onFailure(String httpRsp) {
                ToastUtils.showToast(context, httpRsp);
                List<SignBean> oldList = mObservable.getValue();
                // A failed later page keeps what was already loaded; a failed first page shows an
                // empty list.
                mObservable.setValue(page != 0 && oldList != null ? oldList : new ArrayList<SignBean>());
            }
        });
    }

    void find(Context context) {
        pageIndex = 0;
        getResult(context, 0);
    }

    void findMore(Context context) {
        // Without more rows the call is dropped, so reaching the end again sends no request.
        if (isHasMore) {
            getResult(context, pageIndex + 1);
        }
    }
}
