/*
 * Supplies a paged, searchable brand pick list. start() titles the header, binds a ListItemAdapter
 * to a new adapterData list, then issues a blank search. search() requests the current page from
 * the repository and loadMore() the next one, each passing this presenter as the callback that
 * receives the result.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryBrandPresenter extends QryBeanPresenter {

    public QryBrandPresenter(QryBasicContract.View contentView, HeaderContract.View headerView, QryBasicRepository mRepository){
        super(contentView, headerView, mRepository);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_brand);
        adapterData = new ArrayList<>();
        ListItemAdapter mAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(mAdapter);
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchBrand(headerView.getContext(), searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        // No request is sent while the view shows loading, and currentPage itself is not advanced
        // here.
        if (!contentView.isShowLoading())
            repository.searchBrand(headerView.getContext(), searchText, currentPage + 1, this);
    }

}
