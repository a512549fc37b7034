/*
 * Backs a paged department picker filtered by the bill type given at construction. start() titles
 * the header, attaches a ListItemAdapter to a fresh adapterData list and triggers an empty-text
 * search. search() calls searchDeportment for currentPage and loadMore() for currentPage + 1, each
 * passing this presenter to receive the result.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryDeportmentPresenter extends QryBeanPresenter {
    /**
     * Sent as-is with every searchDeportment call.
     */
    private int billType;

    public QryDeportmentPresenter(int mBillType,
                                  QryBasicContract.View contentView,
                                  HeaderContract.View headerView,
                                  QryBasicRepository repository) {

        super(contentView, headerView, repository);
        billType = mBillType;
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.department_select);
        adapterData = new ArrayList<>();
        ListItemAdapter mAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(mAdapter);
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchDeportment(headerView.getContext(), billType, searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Does nothing while the view reports loading, so repeated scroll events during a request
        // send no second request.
        if (!contentView.isShowLoading())
            repository.searchDeportment(headerView.getContext(), billType, searchText, currentPage + 1, this);
    }
}
