/*
 * Loads the employee info list page by page. start() creates the row list and adapter and runs an
 * empty search. search() cancels pending requests, clears rows and requests page 0, and loadMore()
 * requests the page after the last one received. onSuccess and onFailure feed results back to the
 * view. adapterData is the same list the adapter shows, so rows appended here appear after
 * notifyDataSetChanged. start must run before search or loadMore, because adapterData is null
 * until then.
 */
package com.welbelor.aamvp.module.employeedata;

import com.welbelor.aamvp.bean.employee.EmployeeQryBean;
import com.welbelor.aamvp.bean.employee.EmployeeQryResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class EmployeeDataPresenter extends HeaderPresenter implements EmployeeDataContract.Presenter,
        BaseCallBack<EmployeeQryResponseBean> {
    protected final EmployeeDataContract.View contentView;
    protected final HeaderContract.View headerView;
    protected final QryBasicRepository repository;
    public static final int TAG_ADDRESS_CLICK = 1;
    public static final int TAG_LOCATE_CLICK = 2;
    protected ArrayList<EmployeeQryBean> adapterData;
    /**
     * Kept so that loadMore repeats the last query for the following page.
     */
    protected String searchText = "";
    /**
     * Page number reported by the last successful response; loadMore asks for currentPage + 1.
     */
    protected int currentPage;

    public EmployeeDataPresenter(EmployeeDataContract.View contentView, HeaderContract.View headerView,
                                 QryBasicRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        contentView.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override
    public void onSuccess(EmployeeQryResponseBean mEntity) {
        if (mEntity != null) {
            // The page is taken from the response rather than counted locally, so the next load
            // follows what the server returned.
            currentPage = StringUtils.getIntFromString(mEntity.getPage());
            ArrayList<EmployeeQryBean> rows = mEntity.getRows();
            if (rows != null) {
                adapterData.addAll(rows);
            }
            int rowCount = StringUtils.getIntFromString(mEntity.getRowCount());
            // With rowCount 45 and 20 rows held, 45 > 20 keeps load-more enabled; once all 45 are
            // held, paging finishes. A count of Integer.MAX_VALUE also ends paging.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Runs even for a null response, so the empty label always matches the current list.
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
        // Cancels pending requests so that no page arrives after the user leaves the screen.
        repository.cancelAll();
        return false;
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.employee_info);
        adapterData = new ArrayList<>();
        ItemAdapter adapter = new ItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(adapter);
        search("");
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void search(String strQry) {
        contentView.notShowFooter();
        // Cancelling before clearing keeps a late page from the previous query from being appended
        // to the new results.
        repository.cancelAll();
        adapterData.clear();
        contentView.notifyDataSetChanged();
        searchText = strQry;
        // Resets paging so the new query starts at page 0.
        currentPage = 0;
        contentView.showLoading();
        repository.searchEmployee(headerView.getContext(), searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        // While the search's loading indicator shows, the first page has not arrived yet, so a
        // load-more request is skipped.
        if (contentView.isShowLoading()) {
            return;
        }
        repository.searchEmployee(headerView.getContext(), searchText, currentPage + 1, this);
    }
}
