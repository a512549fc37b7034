/*
 * Shows a searchable, paged list of warehouses for a given bill type. Each query through the
 * repository has this presenter as its callback. start binds an empty list and runs a blank
 * search, and loadMore asks for the following page.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryStoragePresenter extends QryBeanPresenter {
    /**
     * Set once in the constructor and sent with every warehouse query, for the first page and for
     * later pages alike.
     */
    private int billType;

    public QryStoragePresenter(int billType, QryBasicContract.View contentView, HeaderContract.View headerView, QryBasicRepository repository) {
        super(contentView, headerView, repository);
        this.billType = billType;
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_warehouse);
        adapterData = new ArrayList<>();
        ListItemAdapter itemAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(itemAdapter);
        // A blank search fills the list with the first page of warehouses as soon as it appears.
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchStorage(headerView.getContext(), searchText, billType, currentPage, this);
    }

    @Override
    public void loadMore() {
        if (!contentView.isShowLoading()) {
            // Skipped while the view shows loading; asks for currentPage+1 without changing
            // currentPage.
            repository.searchStorage(headerView.getContext(), searchText, billType, currentPage+1, this);
        }
    }
}
