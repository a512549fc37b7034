/*
 * Drives a searchable pick list of payment methods for one bill type. start() sets the header
 * title, binds a ListItemAdapter over a fresh adapterData list and runs a blank search. search()
 * and loadMore() both ask the repository for accounts, passing the stored bill type, the search
 * text and this presenter as the callback for the result.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryAccountPresenter extends QryBeanPresenter {
    /**
     * Bill type given at construction and sent unchanged with each account query.
     */
    private int billType;

    public QryAccountPresenter(int mBillType,
                               QryBasicContract.View contentView,
                               HeaderContract.View headerView,
                               QryBasicRepository repository) {
        super(contentView, headerView, repository);
        billType = mBillType;
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.method_of_payment);
        adapterData = new ArrayList<>();
        ListItemAdapter mAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(mAdapter);
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchAccount(headerView.getContext(), billType, searchText, this);
    }

    @Override
    public void loadMore() {
        // Skips the request while the view shows loading, so a pending query is not sent twice; no
        // page number is passed, so this call has the same arguments as the one search() makes.
        if (!contentView.isShowLoading())
            repository.searchAccount(headerView.getContext(), billType, searchText, this);
    }
}
