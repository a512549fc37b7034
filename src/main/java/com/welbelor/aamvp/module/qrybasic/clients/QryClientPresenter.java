/*
 * Presents the client picker. start loads the client-select column labels from ConfigRepository
 * behind a loading dialog, then builds the list adapter over the shared adapterData and runs an
 * empty search. Searches and page loads go to the repository with the bill type given at
 * construction, and the repository reports back to this presenter, whose result handling is in the
 * base class.
 */
package com.welbelor.aamvp.module.qrybasic.clients;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.data.ConfigRepository;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryClientPresenter extends QryBeanPresenter {
    private int billType;

    public QryClientPresenter(int billType, QryBasicContract.View contentView, HeaderContract.View headerView, QryBasicRepository repository) {
        super(contentView, headerView, repository);
        this.billType = billType;
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_client);
        // A fresh list is made on each start; the adapter built in the callback wraps this same
        // list, so the rows later added to adapterData are what it shows.
        adapterData = new ArrayList();
        DialogUtils.showLoading(headerView.getContext(), "加载配置中……");
        // The config callback may come back off the main thread; the adapter is built and bound,
        // the first search made and the dialog hidden on the main thread.
        ConfigRepository.getInstance().getClientSelect(headerView.getContext(), list -> ThreadUtils.runMainThread(() -> {
            ListItemAdapter adapter = new ListItemAdapter(list, headerView.getContext(), adapterData);
            contentView.bindData(adapter);
            search("");
            DialogUtils.hideLoading();
        }));
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchClientList(headerView.getContext(), billType, searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Skips the request while a load is showing, so repeated scrolling does not ask for the
        // same next page twice; currentPage itself is not advanced here.
        if (!contentView.isShowLoading()) {
            repository.searchClientList(headerView.getContext(), billType, searchText, currentPage + 1, this);
        }
    }
}
