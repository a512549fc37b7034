/*
 * Loads the selectable employee list page by page and opens an employee's route screen when a row
 * is tapped. start() creates the row list and adapter and runs an empty search. search() cancels
 * pending requests, clears rows and requests page 0, and loadMore() requests the page after the
 * last one received. adapterData is shared with the adapter, so rows added in onSuccess appear
 * after notifyDataSetChanged. start must precede search, loadMore and onItemClick, because
 * adapterData is null until then.
 */
package com.welbelor.aamvp.module.employeedata;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.qry.QryResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.employeeroute.EmployeeRouteActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class EmployeeListPresenter extends HeaderPresenter implements EmployeeDataContract.Presenter,
        BaseCallBack<QryResponseBean.tableQuery> {
    protected final EmployeeDataContract.View contentView;
    protected final HeaderContract.View headerView;
    protected final QryBasicRepository repository;
    protected ArrayList<QryBean> adapterData;
    /**
     * Kept so that loadMore repeats the last query for the following page.
     */
    protected String searchText = "";
    /**
     * Page number reported by the last successful response; loadMore asks for currentPage + 1.
     */
    protected int currentPage;

    public EmployeeListPresenter(EmployeeDataContract.View contentView, HeaderContract.View headerView,
                                 QryBasicRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        contentView.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override
    public void onSuccess(QryResponseBean.tableQuery mEntity) {
        if (mEntity != null) {
            // The page comes from the response rather than a local counter, so paging follows the
            // server.
            currentPage = StringUtils.getIntFromString(mEntity.getPage());
            ArrayList<QryBean> rows = mEntity.getRows();
            if (rows != null) {
                adapterData.addAll(rows);
            }
            int rowCount = StringUtils.getIntFromString(mEntity.getRowCount());
            // With rowCount 30 and 10 rows held, 30 > 10 keeps load-more enabled; at 30 rows
            // paging finishes. A count of Integer.MAX_VALUE also ends paging.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Runs even when the response is null, so the empty label reflects the list as it stands.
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
        // Cancels pending requests so that no page arrives after the screen is left.
        repository.cancelAll();
        return false;
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_employee);
        adapterData = new ArrayList<>();
        ListItemAdapter adapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(adapter);
        search("");
    }

    @Override
    public void onItemClick(int position) {
        // No navigation is attempted once the hosting activity is gone or finishing.
        Activity activity = headerView.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Positions past the end of the list, such as a footer row, are ignored.
        if (adapterData.size() > position) {
            String userGUID = adapterData.get(position).getUserGUID();
            // A row with no user GUID cannot identify a route, so a toast is shown instead.
            if (TextUtils.isEmpty(userGUID)) {
                contentView.showToast(R.string.no_employee_route_data);
            } else {
                Intent intent = new Intent(activity, EmployeeRouteActivity.class);
                // The extra joins the current user's company GUID and the row's user GUID with a
                // hyphen, for example "C1" and "U7" give "C1-U7".
                intent.putExtra("EMPLOYEE_ENTITY_NAME", SystemCache.getCurrentUser()
                        .getCompanyGUID() + "-" + userGUID);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void search(String strQry) {
        contentView.notShowFooter();
        // Cancelling before clearing keeps a late page of the previous query out of the new
        // results.
        repository.cancelAll();
        adapterData.clear();
        contentView.notifyDataSetChanged();
        searchText = strQry;
        // Resets paging so the new query starts at page 0.
        currentPage = 0;
        contentView.showLoading();
        repository.searchEmployeeList(headerView.getContext(), searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        // While the search's loading indicator shows, the first page has not arrived, so the
        // load-more request is skipped.
        if (contentView.isShowLoading()) {
            return;
        }
        repository.searchEmployeeList(headerView.getContext(), searchText, currentPage + 1, this);
    }
}
