/*
 * Drives the custom query picker list. It asks CustomReportRepository for paged rows of one type
 * and search text and appends each page to a QryBean list bound to a ListItemAdapter. It hands the
 * chosen row back to the calling activity as a result. Each new search cancels pending requests
 * and starts again at page 0, while loadMore asks for the page after the last one the server
 * reported. start must run before search, loadMore or onSuccess, since it creates the list they
 * use.
 */
package com.welbelor.aamvp.module.custom.data;

import android.app.Activity;
import android.content.Intent;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.qry.QryResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.CustomReportRepository;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class CustomQueryPresenter extends HeaderPresenter implements CustomQueryContract.Presenter, BaseCallBack<QryResponseBean.tableQuery> {

    protected final CustomQueryContract.View contentView;
    protected final HeaderContract.View headerView;
    protected final CustomReportRepository repository;

    /**
     * Page number from the last successful response; loadMore requests this plus one.
     */
    protected int currentPage;
    protected String searchText = "";

    protected ArrayList<QryBean> adapterData;
    private String type, name;

    protected CustomQueryPresenter(String type, String name, CustomQueryContract.View contentView, HeaderContract.View headerView, CustomReportRepository repository) {
        super();
        this.type = type;
        this.name = name;
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;

        this.contentView.setPresenter(this);
        this.headerView.setPresenter(this);
    }

    @Override
    public void start() {
        headerView.showTitle(name);
        headerView.showRightTextStringBut(R.string.all_items);
        // The adapter gets this same list instance, so later addAll and clear calls show up after
        // notifyDataSetChanged.
        adapterData = new ArrayList<>();

        ListItemAdapter adapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(adapter);

        //加载首页数据
        this.search("");
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();

        Activity activity = headerView.getActivity();
        if (null != activity && !activity.isFinishing()) {
            Intent intent = new Intent();
            QryBean bean = new QryBean();
            // The all-items button answers with an empty QryBean under the same key and result
            // code 0x0c as a row pick.
            intent.putExtra("QRY_BASIC_CALL_BACK", bean);
            activity.setResult(0x0c, intent);
            activity.finish();
        }
    }

    //返回行数据
    @Override
    public void onSuccess(QryResponseBean.tableQuery mEntity) {
        if (null != mEntity) {
            currentPage = StringUtils.getIntFromString(mEntity.getPage());
            if (null != mEntity.getRows()) {
                adapterData.addAll(mEntity.getRows());
            }

            int rowCount = StringUtils.getIntFromString(mEntity.getRowCount());
            // Example: rowCount 45 with 20 rows held turns loading back on; at 45 rows, or when
            // the count equals Integer.MAX_VALUE, loading more is marked finished.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }

            contentView.notifyDataSetChanged();
        }
        // Runs even when the response is null, so each response clears the loading state and the
        // empty view matches the list.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);

        contentView.loadError();
        contentView.hideLoading();
    }

    @Override
    public boolean clickBackBut() {
        //停止网络请求
        repository.cancelAll();
        return false;
    }

    @Override
    public void search(String searchText) {
        //停止未完成的请求
        repository.cancelAll();
        contentView.showLoading();
        contentView.notShowFooter();
        // The list is cleared before the request, so a failed search leaves an empty list, not old
        // rows.
        adapterData.clear();
        contentView.notifyDataSetChanged();

        this.searchText = searchText;
        currentPage = 0;
        repository.searchCustomData(headerView.getContext(), type, this.searchText, this.currentPage, this);
    }

    @Override
    public void loadMore() {
        // A next-page request is skipped while a fresh search is still loading, since currentPage
        // was just reset and its first page has not arrived.
        if (contentView.isShowLoading()) {
            return;
        }
        repository.searchCustomData(headerView.getContext(), type, this.searchText, this.currentPage + 1, this);
    }

    @Override
    public void onItemClick(int position) {
        Activity activity = headerView.getActivity();
        if (null != activity && !activity.isFinishing()) {
            // An out-of-range position sets no result but still closes the screen.
            if (adapterData.size() > position){
                QryBean bean = adapterData.get(position);
                Intent intent = new Intent();
                intent.putExtra("QRY_BASIC_CALL_BACK", bean);
                activity.setResult(0x0c, intent);
            }
            activity.finish();
        }
    }
}
