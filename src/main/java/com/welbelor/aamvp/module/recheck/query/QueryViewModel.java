/*
 * Holds the recheck query criteria and the paged result list, and survives fragment recreation.
 * find loads page 0 and replaces the list; findMore loads the page after the last one the server
 * reported and appends it, but only while isHasMore is true. Results and failures are delivered by
 * posting a list through the LiveData that the fragment observes.
 */
package com.welbelor.aamvp.module.recheck.query;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.recheck.RecheckQueryBean;
import com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean;
import com.welbelor.aamvp.bean.recheck.RecheckQueryResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.RecheckRepository;

import java.util.ArrayList;
import java.util.List;

public class QueryViewModel extends AndroidViewModel {
    private int pageIndex = 0;
    public boolean isHasMore;
    /**
     * The fragment edits this bean directly and binds it to the layout, so new criteria are copied
     * into it rather than replacing it.
     */
    public final RecheckQueryRequestBean requestBean = new RecheckQueryRequestBean();
    private final RecheckRepository repository = RecheckRepository.getInstance();
    /**
     * Holds the full list shown so far; a later page is merged into a new list instead of being
     * added to the posted one.
     */
    private final MediatorLiveData<List<RecheckQueryBean>> mObservableProducts = new MediatorLiveData<>();

    public QueryViewModel(Application application) {
        super(application);
        mObservableProducts.setValue(null);//null表示尚未加载
    }


    LiveData<List<RecheckQueryBean>> getProductLiveData() {
        return mObservableProducts;
    }

    void updateProducts(List<RecheckQueryBean> list) {
        mObservableProducts.setValue(list);
    }

    /***
     * @param page 加载更多页数，0为刷新
     */
    private void getProductsResult(Context context, int page) {
        repository.queryRecheckProduct(context, page, requestBean, new BaseCallBack<RecheckQueryResponseBean>() {
            @Override
            public void onSuccess(RecheckQueryResponseBean mEntity) {
                // When the response or its rows are null, nothing is posted.
                if (mEntity != null) {
                    ArrayList<RecheckQueryBean> list = mEntity.getRows();
                    if (list != null) {
                        int realRetCount = StringUtils.getIntFromString(mEntity.getRetCount());
                        // A returned count of zero ends paging and leaves pageIndex unchanged.
                        if (realRetCount == 0) {
                            QueryViewModel.this.isHasMore = false;
                        } else {
                            int queryPageIndex = StringUtils.getIntFromString(mEntity.getPage());
                            // More rows remain when the total row count exceeds pageSize × page +
                            // returned count: with 45 rows, pageSize 20, page 1 and 20 returned,
                            // 45 > 40 gives true; on page 2 with 5 returned, 45 > 45 gives false.
                            QueryViewModel.this.isHasMore = StringUtils.getIntFromString(mEntity.getRowCount()) > StringUtils.getIntFromString(mEntity.getPageSize()) * queryPageIndex + realRetCount;
                            QueryViewModel.this.pageIndex = queryPageIndex;
                        }

                        if (page == 0) {
                            updateProducts(list);
                        } else {
                            List<RecheckQueryBean> oldData = mObservableProducts.getValue();
                            if (oldData != null) {
                                // Earlier rows go in front of the new page, which keeps server
                                // order; if nothing has been shown yet, the page is dropped.
                                list.addAll(0, oldData);
                                updateProducts(list);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                ToastUtils.showToast(context, httpRsp);

                // The rows already shown for a later page, else an empty list, not null, so the
                // screen leaves its loading state and the spinner stops.
                List<RecheckQueryBean> oldData = mObservableProducts.getValue();
                updateProducts(page != 0 && oldData != null ? oldData : new ArrayList<RecheckQueryBean>());//刷新界面控件显示状态
            }
        });
    }

    void find(Context context) {
        // After the reset, a findMore asks for page 1 until a response stores the server's page
        // number.
        pageIndex = 0;
        getProductsResult(context, pageIndex);
    }


    void findMore(Context context) {
        if (isHasMore) {
            getProductsResult(context, pageIndex + 1);
        }
    }

    void stopLoad() {
        repository.cancelAll();
    }
}
