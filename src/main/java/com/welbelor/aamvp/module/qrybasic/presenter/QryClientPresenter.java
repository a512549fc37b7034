/*
 * Drives a client-picker list. start sets the header title, binds an adapter over a new empty list
 * and searches with empty text. search lets the base class handle the text first, then asks the
 * repository for clients at currentPage. loadMore requests currentPage + 1. Both pass this
 * presenter as the callback.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryClientPresenter extends QryBeanPresenter {

    public QryClientPresenter(QryBasicContract.View contentView, HeaderContract.View headerView, QryBasicRepository qRepository) {
        super(contentView, headerView,qRepository );
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_client);
        adapterData = new ArrayList<>();
        ListItemAdapter adapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(adapter);

        search("");
    }

    @Override
    public void search(String searchText) {
        super.search(searchText);
        repository.searchClientList(headerView.getContext(), this.searchText,currentPage,this);
    }

    @Override
    public void loadMore() {
        // Skipped while the content view is showing loading, so repeated calls do not send
        // overlapping requests for the same page.
        if (!contentView.isShowLoading()){
            repository.searchClientList(headerView.getContext(), this.searchText,currentPage+1,this);
        }
    }
}
