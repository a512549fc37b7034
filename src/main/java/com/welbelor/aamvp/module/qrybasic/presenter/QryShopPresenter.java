/*
 * Shows a searchable, paged list of shops to pick from. start creates an empty list and adapter,
 * binds them, and runs a blank search. search and loadMore query the repository and pass this
 * presenter as the result callback.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryShopPresenter extends QryBeanPresenter {

    public QryShopPresenter(QryBasicContract.View contentView, HeaderContract.View headerView, QryBasicRepository repository) {
        super(contentView, headerView, repository);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_shop);
        adapterData = new ArrayList<>();
        ListItemAdapter itemAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(itemAdapter);
        // An empty search text loads the first page of all shops as soon as the list is shown.
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchShop(headerView.getContext(), searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        if (!contentView.isShowLoading()) {
            // Asks for currentPage+1 without changing currentPage, and only while the view reports
            // no loading in progress, so scrolling does not start overlapping page requests.
            repository.searchShop(headerView.getContext(), searchText, currentPage+1, this);
        }
    }


}
