/*
 * Base for the picker presenters: holds the repository, the current search text, the page counter
 * and the rows already loaded. search only resets this state and shows loading, with no request
 * made here. onSuccess appends each returned page and decides whether load-more continues. Tapping
 * a row returns that row to the caller as the activity result and closes the screen.
 */
package com.welbelor.aamvp.module.qrybasic;

import android.app.Activity;
import android.content.Intent;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.QryBasicRepository;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查询基础资料基类
 */
public abstract class QryBasicPresenter<T> extends HeaderPresenter
        implements QryBasicContract.Presenter, BaseCallBack {

    protected final QryBasicContract.View contentView;
    protected final HeaderContract.View headerView;
    protected final QryBasicRepository repository;

    protected String searchText = ""; //搜索文本
    protected int currentPage;//加载页数
    /**
     * Never created here. A subclass must assign it before search, onSuccess or onItemClick run,
     * or they throw NullPointerException.
     */
    protected ArrayList<T> adapterData;


    protected QryBasicPresenter(QryBasicContract.View mContentView, HeaderContract.View mHeaderView, QryBasicRepository qryBasicRepository) {
        this.contentView = mContentView;
        this.headerView = mHeaderView;
        this.repository = qryBasicRepository;

        // Registers this presenter with both views, so constructing it is enough to connect the
        // screen.
        contentView.setPresenter(this);
        headerView.setPresenter(this);
    }

    /**
     * The page number is taken from the response. Paging ends once loaded rows reach the row
     * count, or when the count parses to Integer.MAX_VALUE. For example, a count of 45 with 40
     * rows loaded keeps load-more on, and 45 of 45 stops it. A result that is not a DataSetBean
     * adds nothing, but loading is still hidden.
     */
    @Override
    public void onSuccess(Object result) {
        if (result != null && result instanceof DataSetBean) {
            DataSetBean dataBean = (DataSetBean) result;
            currentPage = StringUtils.getIntFromString(dataBean.getPage());
            if (dataBean.getRows() != null) {
                adapterData.addAll(dataBean.getRows());
            }
            int total = StringUtils.getIntFromString(dataBean.getRowCount());
            if (total <= adapterData.size() || total == Integer.MAX_VALUE) {
                contentView.finishLoadMore();
            } else {
                contentView.resetLoadMore();
            }
            contentView.notifyDataSetChanged();

        }
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        contentView.loadError();
        contentView.hideLoading();
    }

    /**
     * Cancels the repository's outstanding requests when leaving via the back button.
     */
    @Override
    public boolean clickBackBut() {
        repository.cancelAll();
        return false;
    }

    /**
     * Clears the old rows and sets the page back to 0 before the new text takes effect.
     */
    @Override
    public void search(String search) {
        contentView.showLoading();
        contentView.notShowFooter();
        adapterData.clear();
        contentView.notifyDataSetChanged();
        searchText = search;
        currentPage = 0;
    }

    /**
     * Finishes even for an out-of-range position, and then the caller gets no result. T must be
     * Serializable, otherwise the cast throws ClassCastException.
     */
    @Override
    public void onItemClick(int position) {
        Activity mActivity = headerView.getActivity();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (adapterData.size() > position) {
            T value = adapterData.get(position);
            Intent intent = new Intent();
            intent.putExtra("QRY_BASIC_CALL_BACK", (Serializable) value);
            mActivity.setResult(QryBasicContract.QRY_BASIC_CALL_BACK, intent);
        }
        mActivity.finish();
    }
}
