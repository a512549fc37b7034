/*
 * Runs a paged product picker whose first search can be preset. setSearchData() stores text before
 * start(); start() binds a ListItemAdapter over a new adapterData list, then searches blank text
 * when searchText is null, or shows and searches a non-empty preset. search() and loadMore() call
 * searchProducts with the text and either currentPage or the next page.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import android.text.TextUtils;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryProductPresenter extends QryBeanPresenter {

    public QryProductPresenter(QryBasicContract.View contentView, HeaderContract.View headerView, QryBasicRepository mRepository) {
        super(contentView, headerView, mRepository);
    }

    // 预设搜索文本，start() 时据此决定是否自动搜索
    public void setSearchData(String searchData) {
        this.searchText = searchData;
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_product);
        adapterData = new ArrayList<>();
        ListItemAdapter mAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(mAdapter);
        // An empty-string preset matches neither branch, so no request is sent and the list stays
        // empty until a search runs.
        if (searchText == null) {
            search("");
        } else if (!TextUtils.isEmpty(searchText)) {
            // Puts the preset into the search box so the shown text matches the query being run.
            contentView.setSearchText(searchText);
            search(searchText);
        }
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchProducts(headerView.getContext(), searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Skipped while loading is shown; otherwise fetches currentPage + 1 for the same text.
        if (!contentView.isShowLoading())
            repository.searchProducts(headerView.getContext(), searchText, currentPage + 1, this);
    }
}
