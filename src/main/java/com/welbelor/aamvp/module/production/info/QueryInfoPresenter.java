/*
 * Base for the lookup presenters. It keeps the loaded rows, the page number and the current query,
 * turns repository callbacks into list updates, and returns the picked row to the calling
 * activity. A subclass must create adapterData in start() before calling search, and must run its
 * repository query after super.search. Each successful response overwrites currentPage with the
 * page the server reports, so a later loadMore asks for the page after it.
 */
package com.welbelor.aamvp.module.production.info;

import android.app.Activity;
import android.content.Intent;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.ProductionRepository;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class QueryInfoPresenter<T> extends HeaderPresenter implements QueryInfoContract.Presenter, BaseCallBack {
    protected final QueryInfoContract.View contentView;
    protected final HeaderContract.View headerView;
    protected final ProductionRepository repository;
    /**
     * Stays null until a subclass's start() creates it; search, onSuccess and onItemClick all
     * dereference it.
     */
    protected ArrayList<T> adapterData;
    protected int currentPage;
    protected String searchText = "";

    protected QueryInfoPresenter(QueryInfoContract.View contentView, HeaderContract.View headerView, ProductionRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;

        contentView.setPresenter(this);
        headerView.setPresenter(this);

        headerView.showRightTextStringBut(R.string.all_items);
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        Activity activity = headerView.getActivity();
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent();
            // Sends back an empty QryBean under the same extra key and result code 12 that
            // onItemClick uses for a chosen row.
            intent.putExtra("QRY_BASIC_CALL_BACK", new QryBean());
            activity.setResult(12, intent);
            activity.finish();
        }
    }

    @Override
    public void onSuccess(Object mEntity) {
        if (mEntity != null && mEntity instanceof DataSetBean) {
            //类型：DataSetBean
            DataSetBean entity = (DataSetBean) mEntity;
            //page
            currentPage = StringUtils.getIntFromString(entity.getPage());
            //list
            if (entity.getRows() != null) {
                adapterData.addAll(entity.getRows());
            }
            int rowCount = StringUtils.getIntFromString(entity.getRowCount());
            // Paging continues while the server reports more rows than are held. With rowCount 45
            // and 20 rows loaded, load-more is reset; once 45 rows are held, or rowCount is
            // Integer.MAX_VALUE, loading is finished.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Runs for every response, including one that is not a DataSetBean, so the empty view and
        // the loading indicator are always updated.
        contentView.hideEmptyView(adapterData.size() > 0);
        this.contentView.hideLoading();
    }


    @Override
    public void onFailure(String result) {
        //显示错误信息
        this.contentView.showToast(result);
        this.contentView.loadError();
        this.contentView.hideLoading();
    }

    @Override
    public abstract void start();

    @Override
    public abstract void loadMore();

    @Override
    public boolean clickBackBut() {
        this.repository.cancelAll();
        return false;
    }

    @Override
    public void search(String searchText) {
        //搜索
        this.contentView.showLoading();
        this.contentView.notShowFooter();
        // Clearing the rows and resetting the page to 0 before the subclass queries makes the
        // first response start a fresh list.
        this.adapterData.clear();
        this.contentView.notifyDataSetChanged();

        this.searchText = searchText;
        this.currentPage = 0;
    }

    @Override
    public void onItemClick(int index) {
        Activity activity = headerView.getActivity();
        if (activity != null && !activity.isFinishing()) {
            // An index past the loaded rows closes the activity without setting a result.
            if (adapterData.size() > index) {
                T obj = adapterData.get(index);
                Intent intent = new Intent();
                intent.putExtra("QRY_BASIC_CALL_BACK", (Serializable) obj);
                activity.setResult(12, intent);
            }
            activity.finish();
        }
    }
}
