/*
 * Supplies a paged, searchable season pick list. start() sets the header title, binds a
 * ListItemAdapter to a new adapterData list and issues a blank search. search() requests the
 * current page from the repository and loadMore() the next one, each passing this presenter as the
 * callback that receives the result.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QrySeasonPresenter extends QryBeanPresenter {

    public QrySeasonPresenter(QryBasicContract.View contentView, HeaderContract.View headerView, QryBasicRepository mRepository){
        super(contentView, headerView, mRepository);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_season);
        adapterData = new ArrayList<>();
        ListItemAdapter mAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(mAdapter);
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchSeason(headerView.getContext(), searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        // No request is sent while the view shows loading, and currentPage is not advanced here.
        if (!contentView.isShowLoading())
            repository.searchSeason(headerView.getContext(), searchText, currentPage + 1, this);
    }
}
