/*
 * Drives the client selection list: start titles the header, binds a ListItemAdapter over its own
 * row list and loads page 0 with empty text. search cancels pending requests, clears the rows and
 * restarts from page 0; onSuccess appends each page and sets the load-more state from the server's
 * row count. Tapping a row opens ClientNearActivity with that client.
 */
package com.welbelor.aamvp.module.clientdata;

import android.app.Activity;
import android.content.Intent;

import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.bean.client.ClientsResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.clientneardetail.ClientNearActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class ClientListPresenter extends HeaderPresenter
        implements ClientDataContract.Presenter, BaseCallBack<ClientsResponseBean> {

    protected final HeaderContract.View headerView;
    protected final ClientDataContract.View contentView;
    protected final QryBasicRepository repository;
    protected String searchText = "";
    protected int currentPage;
    /**
     * Created in start and shared with ListItemAdapter, so every change is made in place and
     * followed by notifyDataSetChanged.
     */
    protected ArrayList<ClientBean> adapterData;

    public ClientListPresenter(ClientDataContract.View contentView,
                               HeaderContract.View headerView,
                               QryBasicRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;

        contentView.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override public void onSuccess(ClientsResponseBean mEntity) {
        if (mEntity != null) {
            // The next loadMore asks for the page after the one the server reports here.
            currentPage = StringUtils.getIntFromString(mEntity.getPage());
            ArrayList<ClientBean> mList = mEntity.getRows();
            if (mList != null) {
                adapterData.addAll(mList);
            }
            int rowCount = StringUtils.getIntFromString(mEntity.getRowCount());
            // With rowCount 12 and 10 rows held, another page may load; once 12 are held, or when
            // rowCount is Integer.MAX_VALUE, loading more ends.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Also runs for a null response, so the empty view matches the rows held.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        contentView.loadError();
        contentView.hideLoading();
    }

    @Override public boolean clickBackBut() {
        // Stops pending searches when the user backs out.
        repository.cancelAll();
        return false;
    }

    @Override public void start() {
        headerView.showTitle(R.string.client_select);

        adapterData = new ArrayList<>();
        ListItemAdapter adapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(adapter);

        search("");
    }

    @Override public void search(String searchString) {
        contentView.notShowFooter();
        // Pending requests are cancelled before clearing, so responses for the old text are not
        // meant to land in the new list.
        repository.cancelAll();
        adapterData.clear();
        contentView.notifyDataSetChanged();

        searchText = searchString;
        currentPage = 0;
        contentView.showLoading();
        repository.searchClients(headerView.getContext(), searchText, currentPage, this);
    }

    @Override public void loadMore() {
        // A fresh search that is still loading blocks page requests until its first page arrives.
        if (contentView.isShowLoading()) {
            return;
        }
        repository.searchClients(headerView.getContext(), searchText, currentPage + 1, this);
    }

    /**
     * Left empty because this presenter starts no activity for a result.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override public void onItemClick(int position) {
        Activity activity = headerView.getActivity();
        // Ignores taps once the activity is gone or finishing, and positions past the current
        // rows, which a new search may have cleared.
        if (activity == null || activity.isFinishing() || adapterData.size() <= position) {
            return;
        }
        ClientBean bean = adapterData.get(position);
        Intent intent = new Intent(headerView.getContext(), ClientNearActivity.class);
        // The whole ClientBean travels to ClientNearActivity under CLIENT_NEAR.
        intent.putExtra("CLIENT_NEAR", bean);
        headerView.getActivity().startActivity(intent);
    }

}
