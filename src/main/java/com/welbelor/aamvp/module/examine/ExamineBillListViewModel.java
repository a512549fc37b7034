/*
 * Holds the current filter and sort in requestBean and pages results from ExamineRepository into
 * one LiveData list. find resets to page 0 and replaces the list, while findMore requests the next
 * page and appends it to the rows already shown. Each response updates isHasMore and pageIndex
 * from the server's page, total and page-size fields. A failure shows a toast and still publishes
 * a list, so the observer runs and stops the spinner.
 */
package com.welbelor.aamvp.module.examine;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.examine.ExamineBillBean;
import com.welbelor.aamvp.bean.examine.ExamineBillRequest;
import com.welbelor.aamvp.bean.examine.ExamineResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.ExamineRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：审核单列表ViewModel
 */

public class ExamineBillListViewModel extends AndroidViewModel {
    /*======================== 翻页 ========================*/
    private int pageIndex = 0;
    /**
     * Read by the fragment and by findMore. It starts false, so no extra page can be requested
     * until a first response sets it.
     */
    public boolean isHasMore;

    /*======================== 请求参数 ========================*/
    public ExamineBillRequest requestBean;

    /*======================== 请求接口 ========================*/
    private final ExamineRepository repository;

    /*======================== 返回数据 ========================*/
    private final MediatorLiveData<List<ExamineBillBean>> mObservable;

    public ExamineBillListViewModel(Application application) {
        super(application);

        requestBean = new ExamineBillRequest();
        repository = ExamineRepository.getInstance();
        mObservable = new MediatorLiveData<>();
        // The initial null tells the observer that nothing has been loaded yet, which differs from
        // an empty result.
        mObservable.setValue(null);
    }

    LiveData<List<ExamineBillBean>> getLiveData() {
        return mObservable;
    }

    void updateLiveData(List<ExamineBillBean> list) {
        mObservable.setValue(list);
    }

    /**
     * 返回最终结果
     *
     * @param index 当前页
     */
    private void getResult(final Context context, int index) {
        // index 0 replaces the published list; any higher index appends to it.
        repository.queryExamineBills(context, index, requestBean, new BaseCallBack<ExamineResponse>() {
            @Override
            public void onSuccess(ExamineResponse mEntity) {
                if (mEntity != null) {
                    ArrayList<ExamineBillBean> rows;
                    if ((rows = mEntity.getRows()) != null) {
                        int retCount = StringUtils.getIntFromString(mEntity.getRetCount());//当前返回的数据条数
                        // A page with no rows ends paging, whatever the total says.
                        if (retCount == 0) {
                            isHasMore = false;
                        } else {
                            int page = StringUtils.getIntFromString(mEntity.getPage());

                            int totalCount = StringUtils.getIntFromString(mEntity.getRowCount());//总数
                            int pageSize = StringUtils.getIntFromString(mEntity.getPageSize());//页长

                            // With totalCount 45 and pageSize 20, and the server reporting page 0
                            // for the first request: page 0 with 20 rows gives 45 > 20, page 1
                            // with 20 rows gives 45 > 40, and page 2 with 5 rows gives 45 > 45,
                            // which is false, so paging stops.
                            isHasMore = totalCount > pageSize * page + retCount;

                            // The next findMore asks for the server-reported page plus one, not
                            // the requested index plus one.
                            pageIndex = page;
                        }

                        if (index == 0) {
                            updateLiveData(rows);
                        } else {//翻页需要添加到列表中
                            List<ExamineBillBean> curBeans = mObservable.getValue();
                            if (curBeans != null) {
                                // The earlier rows are inserted in front of the new page inside
                                // the response's own list, so a new list object is published and
                                // the adapter can diff it against the one it holds. If nothing has
                                // been published yet, the page is dropped and nothing is
                                // published.
                                rows.addAll(0, curBeans);
                                updateLiveData(rows);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                ToastUtils.showToast(context, httpRsp);
                // Publishing on failure stops the spinner; a later page keeps the rows already loaded.
                List<ExamineBillBean> curBeans = index == 0 ? null : mObservable.getValue();
                updateLiveData(curBeans != null ? curBeans : new ArrayList<ExamineBillBean>());
            }
        });
    }

    /**
     * 查询单据
     */
    void find(Context context) {
        // isHasMore keeps its old value until the page-0 response sets it.
        pageIndex = 0;

        getResult(context, 0);
    }

    /**
     * 查询更多单据
     */
    void findMore(Context context) {
        // Repeats the fragment's check, so a direct call after the last page sends no request.
        if (isHasMore) {
            getResult(context, pageIndex + 1);
        }
    }

    /**
     * 停止加载
     */
    void stopLoad() {
        // cancelAll is called on the shared repository, not only on this view model's current
        // request.
        repository.cancelAll();
    }
}
