/*
 * Backs a paged company picker tied to one bill type. start() sets the title, binds a
 * ListItemAdapter over a new adapterData list and runs a blank search. search() queries the
 * repository for the current page and loadMore() for the next, both with the stored bill type and
 * search text and with this presenter as the result callback.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryCompanyPresenter extends QryBeanPresenter {
    /**
     * Fixed at construction and forwarded with each company query.
     */
    private int billType;

    public QryCompanyPresenter(int mBillType,
                               QryBasicContract.View contentView,
                               HeaderContract.View headerView,
                               QryBasicRepository repository) {
        super(contentView, headerView, repository);
        billType = mBillType;
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_company);
        adapterData = new ArrayList<>();
        ListItemAdapter mAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(mAdapter);
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchCompany(headerView.getContext(), billType, searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Skipped while loading is shown, preventing overlapping page requests; for currentPage 1
        // it asks for page 2.
        if (!contentView.isShowLoading())
            repository.searchCompany(headerView.getContext(), billType, searchText, currentPage + 1, this);
    }
}
