/*
 * Presents a searchable, paged employee list for selection. start() sets the header title, binds a
 * ListItemAdapter over a new adapterData list and runs a blank search. search() and loadMore()
 * call searchEmployeeList with the current text and either currentPage or the page after it, using
 * this presenter as the callback.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryEmployeePresenter extends QryBeanPresenter {

    public QryEmployeePresenter(QryBasicContract.View contentView, HeaderContract.View headerView, QryBasicRepository mRepository) {
        super(contentView, headerView, mRepository);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_employee);
        adapterData = new ArrayList<>();
        ListItemAdapter mAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(mAdapter);
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchEmployeeList(headerView.getContext(), searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Blocked while loading is shown; for currentPage 1 it requests page 2 and leaves
        // currentPage unchanged.
        if (!contentView.isShowLoading())
            repository.searchEmployeeList(headerView.getContext(), searchText, currentPage + 1, this);
    }
}
