/*
 * Shared presenter logic for sales report screens. It turns date buttons, sort headers, the sort
 * dialog and the filter screen's result into changes to the request bean a subclass supplies, and
 * then restarts the search. The constructor registers with the view and builds the adapter list,
 * and start() binds that list and builds the extra sort options. Every new query goes through
 * search(), which resets the page, list and totals before calling the subclass's doSearch().
 * Subclasses own the request bean, the filter mapping, the sort option list and paging.
 */
package com.welbelor.aamvp.module.report.sale;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.bean.report.ReportRequestBean;
import com.welbelor.aamvp.common.base.presenter.BaseClassPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.listener.ActivityResultListener;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.view.listdialog.SortListDialog;
import com.welbelor.aamvp.data.ReportRepository;
import com.welbelor.aamvp.module.report.search.FilterActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * T is the adapter's list type and is shared with the view through SaleBaseContract.View<T>.
 */
public abstract class SaleBasePresenter<T extends ArrayList> extends BaseClassPresenter implements SaleBaseContract.Presenter, ActivityResultListener {

    /**
     * Options for the fourth header's dialog; each QryBean.code holds that option's direction as
     * "1", "0", "-1", or "" when it is not selected.
     */
    protected ArrayList<QryBean> sortList;
    protected T adapterData;

    protected final HeaderContract.View headerView;
    protected final SaleBaseContract.View<T> contentView;
    protected final ReportRepository repository;

    /**
     * search() sets this back to 0 before each new query.
     */
    protected int currentPage = 0;

    public SaleBasePresenter(SaleBaseContract.View<T> contentView, HeaderContract.View headerView) {
        this.contentView = contentView;
        this.headerView = headerView;
        repository = ReportRepository.getInstance();

        // setPresenter runs before initAdapterDataList. That abstract hook runs before the
        // subclass constructor body, so it cannot rely on fields the subclass constructor sets.
        contentView.setPresenter(this);
        initAdapterDataList();
    }

    @Override
    public void start() {
        // Binds the same list instance that search() later clears, so clear() plus
        // notifyDataSetChanged() empties the visible list.
        contentView.bindData(adapterData);
        initOtherSort();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 25 matches the request code used in clickRightBut; the result code is not checked, only
        // that a bean came back.
        if (requestCode == 25 && data != null) {
            FilterSearchBean filterSearchBean = (FilterSearchBean) data.getSerializableExtra("QRY_FILTER_INTENT_BEAN");
            if (filterSearchBean != null) {
                // Order matters: clear the date buttons, let the subclass copy the filter into the
                // request, mark a button if the new dates match one, then search.
                contentView.showNothingDate();
                filterSearchResult(filterSearchBean);
                updateDateTitleSelect(filterSearchBean.begindate, filterSearchBean.enddate);
                search();
            }
        }
    }

    /**
     * Re-derives which date button matches a date range; an empty begindate leaves the buttons as
     * they are. enddate must be non-null whenever begindate is set. Matching is by
     * case-insensitive string comparison against TimeUtils output, so both must use the same
     * format. A range whose end is today and whose start equals getPreviousSevenToday of that end
     * checks the seven-day button. Yesterday needs both bounds equal to getPreviousToday(today);
     * any other range clears the group.
     */
    protected void updateDateTitleSelect(String begindate, String enddate) {
        if (!TextUtils.isEmpty(begindate)) {
            String today = TimeUtils.getToday();
            if (enddate.equalsIgnoreCase(today)) {
                if (begindate.equalsIgnoreCase(enddate)) {
                    contentView.selectDate(R.id.todayRB);
                } else if (TimeUtils.getPreviousSevenToday(enddate).equalsIgnoreCase(begindate)) {
                    contentView.selectDate(R.id.sevenDaysRB);
                } else if (TimeUtils.getPreviousThirtyToday(enddate).equalsIgnoreCase(begindate)) {
                    contentView.selectDate(R.id.thirtyDaysRB);
                } else {
                    contentView.showNothingDate();
                }
            } else {
                if (begindate.equalsIgnoreCase(TimeUtils.getPreviousToday(today))) {
                    if (begindate.equalsIgnoreCase(enddate)) {
                        contentView.selectDate(R.id.yesterdayRB);
                    } else {
                        contentView.showNothingDate();
                    }
                } else {
                    contentView.showNothingDate();
                }
            }
        }
    }

    @Override
    public void clickRightBut() {
        // Sends the current filter under the same extra key that onActivityResult reads back.
        Intent intent = new Intent(headerView.getContext(), FilterActivity.class);
        intent.putExtra("QRY_FILTER_INTENT_BEAN", getFilterSearchBean());
        headerView.getActivity().startActivityForResult(intent, 25);
    }

    @Override
    public void clickToday() {
        ReportRequestBean requestBean = getRequestBean();
        // The dates are written into the bean that getRequestBean returns, and search() then
        // queries with them.
        requestBean.begindate = TimeUtils.getToday();
        requestBean.enddate = TimeUtils.getToday();
        search();
    }

    @Override
    public void clickYesterday() {
        ReportRequestBean requestBean = getRequestBean();
        requestBean.begindate = TimeUtils.getToday();
        // Yesterday is derived from today into enddate, then copied to begindate, so both bounds
        // are the same day.
        requestBean.enddate = TimeUtils.getPreviousToday(requestBean.begindate);
        requestBean.begindate = requestBean.enddate;
        search();
    }

    @Override
    public void clickSevenDays() {
        ReportRequestBean requestBean = getRequestBean();
        String today = TimeUtils.getToday();
        // Uses the same TimeUtils helper that updateDateTitleSelect checks against, so a filter
        // with this range checks this button again.
        requestBean.begindate = TimeUtils.getPreviousSevenToday(today);
        requestBean.enddate = today;
        search();
    }

    @Override
    public void clickThirtyDays() {
        ReportRequestBean requestBean = getRequestBean();
        String today = TimeUtils.getToday();
        requestBean.begindate = TimeUtils.getPreviousThirtyToday(today);
        requestBean.enddate = today;
        search();
    }

    @Override
    public void sort1() {
        // The first argument is the UI header index and the second the request's sortTag: header 1
        // sorts by tag 0, header 2 by tag 1, header 3 by tag 2.
        updateSortBean(1, 0);
    }

    @Override
    public void sort2() {
        updateSortBean(2, 1);
    }

    @Override
    public void sort3() {
        updateSortBean(3, 2);
    }

    @Override
    public void sort4() {
        // Builds the options lazily if start() has not filled them yet.
        if(sortList == null || sortList.size() == 0) {
            initOtherSort();
        }
        Activity activity = headerView.getActivity();
        SortListDialog.Builder builder = new SortListDialog.Builder(activity);
        builder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QryBean bean = sortList.get(position);
                // Each tap on an option other than id -1 cycles its code: empty or "-1" becomes
                // "1", then "0", then "-1". Every other option is reset to "", and the request is
                // updated with UI index 0, so the arrow appears on the fourth header.
                if(bean.id != -1) {
                    if (TextUtils.isEmpty(bean.code) || bean.code.equals(String.valueOf(-1))) {
                        bean.code = String.valueOf(1);
                    } else if (bean.code.equals(String.valueOf(1))) {
                        bean.code = String.valueOf(0);
                    } else if (bean.code.equals(String.valueOf(0))) {
                        bean.code = String.valueOf(-1);
                    }
                }

                for(QryBean b : sortList) {
                    if(b != bean) {
                        b.code = "";
                    }
                }
                updateSortBean(0, bean.id);
            }
        });
        builder.createDialog(R.string.sort_select_title, sortList).show();
    }

    /**
     * Repeated taps on the same tag cycle sort 1 → 0 → -1, and at -1 sortTag is also cleared to
     * -1; a different tag starts at 1. For example, tapping header 2 three times from fresh gives
     * tag 1 and sort 1, then sort 0, then sort -1 with tag -1, and orderBy(2, -1) hides every
     * arrow.
     */
    protected void updateSortBean(int tagUI, int tag) {
        ReportRequestBean requestBean = getRequestBean();
        if (requestBean.sortTag == tag) {
            if (requestBean.sort == -1) {
                requestBean.sort = 1;
            } else if (requestBean.sort == 1) {
                requestBean.sort = 0;
            } else if(requestBean.sort == 0) {
                requestBean.sort = -1;
                requestBean.sortTag = -1;
            }
        } else {
            requestBean.sortTag = tag;
            requestBean.sort = 1;
        }
        contentView.orderBy(tagUI, requestBean.sort);
        // A fixed header was used, so the dialog's options are unmarked.
        if(tagUI != 0) {
            if (sortList != null) {
                for (QryBean b : sortList) {
                    b.code = "";
                }
            }
        }
        search();
    }

    @Override
    public void search() {
        // Resets the page, list and totals and hides the footer before the subclass query, so
        // results never append to stale data.
        contentView.showLoading();
        currentPage = 0;
        adapterData.clear();
        contentView.notifyDataSetChanged();
        contentView.showTotal(null);
        contentView.notShowFooter();
        doSearch();
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * Shows the message, switches the view to its error state and stops the loading indicator.
     */
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        contentView.loadError();
        contentView.hideLoading();
    }

    /**
     * Hooks for subclasses. doSearch is called by search() after the reset. filterSearchResult
     * receives the filter screen's bean, and getFilterSearchBean supplies the one sent to it.
     * initAdapterDataList must assign adapterData, which start() and search() use without a null
     * check. initOtherSort fills sortList.
     */
    public abstract void doSearch();
    public abstract void filterSearchResult(FilterSearchBean filterBean);
    public abstract FilterSearchBean getFilterSearchBean();
    public abstract void initAdapterDataList();
    public abstract void initOtherSort();

    /**
     * All date and sort changes are written into the bean returned here, so the bean doSearch
     * queries with must be the same one.
     */
    public abstract ReportRequestBean getRequestBean();

    @Override
    public abstract void loadMore();
}
