/*
 * Backs a paged picker of bill tags scoped to one bill type. start() sets the header title, binds
 * a ListItemAdapter over a fresh adapterData list and runs a blank search. search() calls
 * searchJcBillTag for currentPage and loadMore() for the page after it, each with the stored bill
 * type, the search text and this presenter as the result callback.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryJcBillTagPresenter extends QryBeanPresenter {
    /**
     * Set once in the constructor and forwarded with every searchJcBillTag call.
     */
    private int billType;

    public QryJcBillTagPresenter(int mBillType,
                                 QryBasicContract.View contentView,
                                 HeaderContract.View headerView,
                                 QryBasicRepository repository) {
        super(contentView, headerView, repository);
        billType = mBillType;
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.jc_bill_tag_select);
        adapterData = new ArrayList<>();
        ListItemAdapter mAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(mAdapter);
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchJcBillTag(headerView.getContext(), billType, searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Skipped while the loading state is shown, so a page already in flight is not requested
        // again; for currentPage 2 it asks for page 3.
        if (!contentView.isShowLoading())
            repository.searchJcBillTag(headerView.getContext(), billType, searchText, currentPage + 1, this);
    }
}
