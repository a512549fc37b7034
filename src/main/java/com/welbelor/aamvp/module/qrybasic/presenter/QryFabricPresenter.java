/*
 * Supplies a paged, searchable fabric pick list. start() titles the header, binds a
 * ListItemAdapter to a new adapterData list, then issues a blank search. search() asks the
 * repository for the current page and loadMore() for the next one, both with this presenter as the
 * callback for the result.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryFabricPresenter extends QryBeanPresenter {

    public QryFabricPresenter(QryBasicContract.View contentView, HeaderContract.View headerView, QryBasicRepository mRepository){
        super(contentView, headerView, mRepository);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_fabric);
        adapterData = new ArrayList<>();
        ListItemAdapter mAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(mAdapter);
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchFabric(headerView.getContext(), searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Sends nothing while the view shows loading; otherwise requests currentPage + 1 without
        // advancing currentPage.
        if (!contentView.isShowLoading())
            repository.searchFabric(headerView.getContext(), searchText, currentPage + 1, this);
    }
}
