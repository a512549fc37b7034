/*
 * Backs a paged maker picker for one bill type. start() sets the header title, binds a
 * ListItemAdapter over a fresh adapterData list and runs a blank search. search() queries
 * searchMaker for currentPage and loadMore() for the following page, each passing the stored bill
 * type, the search text and this presenter as the callback.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryMakerPresenter extends QryBeanPresenter {
    /**
     * Fixed at construction and sent with each searchMaker call.
     */
    private int billType;

    public QryMakerPresenter(int mBillType, QryBasicContract.View contentView, HeaderContract.View headerView, QryBasicRepository repository) {
        super(contentView, headerView, repository);
        billType = mBillType;
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_maker);
        adapterData = new ArrayList<>();
        ListItemAdapter mAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(mAdapter);
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchMaker(headerView.getContext(), billType, searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Guarded by the loading state so overlapping page requests are not sent; for currentPage
        // 1 it requests page 2.
        if (!contentView.isShowLoading())
            repository.searchMaker(headerView.getContext(), billType, searchText, currentPage + 1, this);
    }
}
