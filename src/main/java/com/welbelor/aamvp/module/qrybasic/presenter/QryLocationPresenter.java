/*
 * Drives a paged location picker scoped by an s_id given at construction. start() titles the
 * header, binds a ListItemAdapter to a new adapterData list and runs a blank search. search() and
 * loadMore() call searchLocation with the search text, s_id and either currentPage or the next
 * page, passing this presenter to receive the result.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryLocationPresenter extends QryBeanPresenter {
    /**
     * Passed unchanged as the third argument of every searchLocation call; final, so one presenter
     * stays on one s_id.
     */
    private final String s_id;

    public QryLocationPresenter(String s_id, QryBasicContract.View contentView,
                                HeaderContract.View headerView,
                                QryBasicRepository repository) {
        super(contentView, headerView, repository);
        this.s_id = s_id;
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_location);
        adapterData = new ArrayList<>();
        ListItemAdapter mAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(mAdapter);
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchLocation(headerView.getContext(), searchText, s_id, currentPage, this);
    }

    @Override
    public void loadMore() {
        // No request while loading is shown; otherwise it asks for currentPage + 1 with the same
        // text and s_id.
        if (!contentView.isShowLoading())
            repository.searchLocation(headerView.getContext(), searchText, s_id,currentPage + 1, this);
    }
}
