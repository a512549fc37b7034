/*
 * Backs a paged picker of med types filtered by one bill type. start() titles the header, binds a
 * ListItemAdapter to a new adapterData list and triggers an empty-text search. search() calls
 * searchMedtype for currentPage and loadMore() for currentPage + 1, each with this presenter as
 * the callback for the result.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryMedTypePresenter extends QryBeanPresenter {
    /**
     * Fixed at construction and sent with each searchMedtype call.
     */
    private int billType;

    public QryMedTypePresenter(int mBillType, QryBasicContract.View contentView, HeaderContract.View headerView, QryBasicRepository repository) {
        super(contentView, headerView, repository);
        billType = mBillType;
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_medtype);
        adapterData = new ArrayList<>();
        ListItemAdapter mAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(mAdapter);
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchMedtype(headerView.getContext(), billType, searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Does nothing while loading is shown; otherwise asks for the next page without changing
        // currentPage itself.
        if (!contentView.isShowLoading())
            repository.searchMedtype(headerView.getContext(), billType, searchText, currentPage + 1, this);
    }
}
