/*
 * Drives the online client list: start titles the header, shows a category button, binds an
 * OnlineItemAdapter over its own row list and loads the first page with empty text. Each search
 * cancels pending requests, clears the rows and asks the repository for page 0 with the current
 * text and client class; onSuccess appends each returned page and decides whether more can be
 * loaded. The category button opens a class picker whose result sets the class filter and reruns
 * the search. Row taps are told apart by tag: address to a map, locate to ClientNearActivity, row
 * to ClientDetailActivity.
 */
package com.welbelor.aamvp.module.clientdata;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.bean.client.ClientsResponseBean;
import com.welbelor.aamvp.bean.qry.QryClassBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.clientdatadetail.ClientDetailActivity;
import com.welbelor.aamvp.module.clientneardetail.ClientNearActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class ClientDataOnlinePresenter extends HeaderPresenter
        implements ClientDataContract.Presenter, BaseCallBack<ClientsResponseBean>, ItemClickListener {

    /**
     * Tags a row reports to onItemClick(position, tag); the values 1, 2 and 3 equal the tags of
     * ClientDataPresenter.
     */
    public static final int TAG_ADDRESS_CLICK = 1;
    public static final int TAG_LOCATE_CLICK = 2;
    public static final int TAG_ITEM_CLICK = 3;

    protected final HeaderContract.View headerView;
    protected final ClientDataContract.View contentView;
    protected final QryBasicRepository repository;
    /**
     * Remembered so loadMore and a newly picked class reuse the last query text.
     */
    protected String searchText = "";
    /**
     * Page number last reported by the server; loadMore asks for the one after it.
     */
    protected int currentPage;
    /**
     * Created in start and handed to the adapter, which draws from this same list, so it is
     * changed in place and followed by notifyDataSetChanged; search and onSuccess need start to
     * have run first.
     */
    protected ArrayList<ClientBean> adapterData;

    /**
     * Null until a class is picked, empty after a pick with no name; sent with every searchClients
     * call.
     */
    private String clientClassID;

    public ClientDataOnlinePresenter(ClientDataContract.View contentView,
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
            // The page is taken from the response rather than counted locally, so the next
            // loadMore follows the server's numbering.
            currentPage = StringUtils.getIntFromString(mEntity.getPage());
            ArrayList<ClientBean> mList = mEntity.getRows();
            if (mList != null) {
                adapterData.addAll(mList);
            }
            int rowCount = StringUtils.getIntFromString(mEntity.getRowCount());
            // With rowCount 45 and 20 rows held, another page may load; at 45 rows held
            // finishLoadMore stops it, and a rowCount of Integer.MAX_VALUE also stops it.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Runs even when the response is null, so the empty view and spinner always match the rows
        // currently held.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        contentView.loadError();
        contentView.hideLoading();
    }

    @Override public boolean clickBackBut() {
        // Stops pending searches so none reports into this screen after the user leaves.
        repository.cancelAll();
        return false;
    }

    @Override public void start() {
        headerView.showTitle(R.string.client_data_title);
        headerView.showRightTextStringBut("分类");

        adapterData = new ArrayList<>();
        OnlineItemAdapter adapter = new OnlineItemAdapter(headerView.getContext(), adapterData, this);
        contentView.bindData(adapter);

        // The first load is an ordinary search with empty text and page 0.
        search("");
    }

    @Override public void clickRightBut() {
        super.clickRightBut();
        Intent intent = new Intent(headerView.getContext(), QryBasicActivity.class);
        intent.putExtra("QRY_BASIC_DATA_TYPE", "clients_class");
        // Request code 17 is the one onActivityResult checks; the result reaches that method
        // through ClientDataActivity.
        headerView.getActivity().startActivityForResult(intent, 17);
    }

    @Override public void search(String searchString) {
        contentView.notShowFooter();
        // Pending requests are cancelled before the rows are cleared, so pages of the old query
        // are not meant to be appended to the new one.
        repository.cancelAll();
        adapterData.clear();
        contentView.notifyDataSetChanged();

        searchText = searchString;
        currentPage = 0;
        contentView.showLoading();
        repository.searchClients(headerView.getContext(), searchText, clientClassID, currentPage, this);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result carrying data under code 17 is applied, whatever its resultCode.
        if (requestCode == 17 && data != null) {
            QryClassBean qryClassBean = (QryClassBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
            String className = qryClassBean.getName();
            // A picked class with a name shows that name on the button and filters by its id; a
            // nameless one restores the default label and clears the filter.
            if (!TextUtils.isEmpty(className)) {
                headerView.showRightTextStringBut(className);
                clientClassID = qryClassBean.getClassid();
            } else {
                headerView.showRightTextStringBut("分类");
                clientClassID = "";
            }
            // Reruns the current text under the new class, starting again from page 0.
            search(searchText);
        }
    }

    @Override public void loadMore() {
        // While a fresh search shows its spinner, no next page is requested, so a page of the
        // previous list cannot follow the new first page.
        if (contentView.isShowLoading()) {
            return;
        }
        repository.searchClients(headerView.getContext(), searchText, clientClassID, currentPage + 1, this);
    }

    /**
     * Left empty; this presenter acts only on the tagged clicks below.
     */
    @Override public void onItemClick(int position) {

    }

    @Override public void onItemClick(int position, int tag) {
        // The row index comes from ItemHolder; a stale one, once a new search has cleared the
        // list, is ignored.
        if (adapterData.size() <= position) {
            return;
        }
        ClientBean bean = adapterData.get(position);
        // Unknown tags fall through and do nothing.
        switch (tag) {
            case TAG_ADDRESS_CLICK:
                MapUtils.startNativeBaidu(headerView.getContext(), bean.contactAddress);
                break;
            case TAG_LOCATE_CLICK:
                Intent intent = new Intent(headerView.getContext(), ClientNearActivity.class);
                intent.putExtra("CLIENT_NEAR", bean);
                headerView.getContext().startActivity(intent);
                break;
            case TAG_ITEM_CLICK:
                Context context = headerView.getContext();
                Intent clientIntent = new Intent(context, ClientDetailActivity.class);
                // The detail screen gets the client id parsed from the c_id string as an int under
                // CLIENT_ID_TAG.
                clientIntent.putExtra("CLIENT_ID_TAG", StringUtils.getIntFromString(bean.c_id));
                context.startActivity(clientIntent);
                break;
        }
    }
}
