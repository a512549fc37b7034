/*
 * Lists raw materials for selection using the shared lookup base. start() shows the title, binds a
 * ListItemAdapter to a new row list, and loads the first page with an empty search. Each search
 * restarts at page 0 through queryRawMaterial, and load-more requests currentPage + 1 unless a
 * load is still running.
 */
package com.welbelor.aamvp.module.production.info.classifier;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.ProductionRepository;
import com.welbelor.aamvp.module.production.info.QueryInfoContract;
import com.welbelor.aamvp.module.production.info.QueryInfoPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class RawMaterialPresenter extends QueryInfoPresenter<QryBean> {

    public RawMaterialPresenter(QueryInfoContract.View contentView, HeaderContract.View headerView, ProductionRepository repository) {
        super(contentView, headerView, repository);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.raw_material);
        adapterData = new ArrayList<>();
        ListItemAdapter tAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(tAdapter);
        // Runs after adapterData is created, because the base search clears that list.
        search("");
    }

    @Override
    public void search(String searchText) {
        super.search(searchText);
        // Passes the text and page that super.search has just stored, so the query starts from
        // page 0.
        repository.queryRawMaterial(headerView.getContext(), 0, this.searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        if (!this.contentView.isShowLoading()) {
            repository.queryRawMaterial(headerView.getContext(), 0, this.searchText, currentPage + 1, this);
        }
    }
}
