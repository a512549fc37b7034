/*
 * Shared presenter logic for the purchase report screens: it owns the result list, the paging
 * counter and the extra sort list, and turns date buttons, sort taps and filter results into a new
 * search. Subclasses supply the request bean, the list type and the repository call. Every search
 * goes through search(), which resets the page and the list before calling doSearch(). The header
 * view supplies the Context and Activity for dialogs and intents, and filter results return
 * through onActivityResult with request code 25, the code clickRightBut launches with.
 */
package com.welbelor.aamvp.module.report.buy;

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

public abstract class BuyBasePresenter<T extends ArrayList> extends BaseClassPresenter implements BuyBaseContract.Presenter, ActivityResultListener {

    /**
     * Page last loaded; search() resets it to 0 and subclasses set it from each response.
     */
    protected int currentPage = 0;
    /**
     * List shown by the content view; it is handed to bindData in start() and afterwards only
     * cleared and refilled in place, so the view keeps the same reference.
     */
    protected T adapterData;
    protected final BuyBaseContract.View<T> contentView;
    protected final ReportRepository repository;
    protected final HeaderContract.View headerView;
    /**
     * Entries of the extra sort dialog, built lazily by initOtherSort(); each entry's code holds
     * its current sort mark, and the dialog leaves a mark on only one entry at a time.
     */
    protected ArrayList<QryBean> sortList;

    public BuyBasePresenter(BuyBaseContract.View<T> mContentView, HeaderContract.View headerView) {
        this.contentView = mContentView;
        this.headerView = headerView;
        this.repository = ReportRepository.getInstance();
        contentView.setPresenter(this);
        // Runs before the subclass constructor body, so implementations can only create the list
        // and must not depend on subclass fields.
        initAdapterDataList();
    }

    public abstract void initAdapterDataList();

    @Override
    public void start() {
        contentView.bindData(adapterData);
        initSortBar();
        initOtherSort();
    }

    public abstract void initSortBar();

    public abstract void initOtherSort();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the FilterActivity launch in clickRightBut are handled; a cancelled or
        // empty result leaves the current query unchanged.
        if(requestCode == 25 && data != null){
            FilterSearchBean filterSearchBean = (FilterSearchBean) data.getSerializableExtra("QRY_FILTER_INTENT_BEAN");
            if (filterSearchBean != null) {
                // Clears the date-button selection first; updateDateTitleSelect then re-selects a
                // button only if the new range matches one.
                contentView.showNothingDate();
                filterSearchResult(filterSearchBean);
                updateDateTitleSelect(filterSearchBean.begindate, filterSearchBean.enddate);
                search();
            }
        }
    }

    public abstract void filterSearchResult(FilterSearchBean mFilterSearchBean);

    public abstract FilterSearchBean getFilterSearchBean();

    /**
     * Maps a date range back to a preset button. Example: with enddate today and begindate equal
     * to getPreviousSevenToday(today), the seven-days button is selected; with both dates on the
     * day before today, yesterday is selected; any other range clears the selection. An empty
     * begindate leaves the selection as it is.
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
            } else if (begindate.equalsIgnoreCase(TimeUtils.getPreviousToday(today))) {
                if(begindate.equalsIgnoreCase(enddate)){
                    contentView.selectDate(R.id.yesterdayRB);
                }else{
                    contentView.showNothingDate();
                }
            }else{
                contentView.showNothingDate();
            }
        }
    }

    @Override
    public void clickRightBut() {
        Intent intent = new Intent(headerView.getContext(), FilterActivity.class);
        intent.putExtra("QRY_FILTER_INTENT_BEAN", getFilterSearchBean());
        headerView.getActivity().startActivityForResult(intent, 25);
    }

    @Override
    public void clickToday() {
        ReportRequestBean requestBean = getRequestBean();
        requestBean.begindate = TimeUtils.getToday();
        requestBean.enddate = TimeUtils.getToday();
        search();
    }


    @Override
    public void clickYesterday() {
        ReportRequestBean requestBean = getRequestBean();
        // begindate is set to today only to compute yesterday, then overwritten so both ends are
        // yesterday.
        requestBean.begindate = TimeUtils.getToday();
        requestBean.enddate = TimeUtils.getPreviousToday(requestBean.begindate);
        requestBean.begindate = requestBean.enddate;
        search();
    }

    @Override
    public void clickSevenDays() {
        ReportRequestBean requestBean = getRequestBean();
        String today = TimeUtils.getToday();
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

    public abstract void sort1();

    public abstract void sort2();


    public abstract void sort3();


    @Override
    public void sort4() {

        if (sortList == null || sortList.size() == 0) {
            initOtherSort();
        }

        SortListDialog.Builder mBuilder = new SortListDialog.Builder(headerView.getActivity());
        mBuilder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QryBean qryBean = sortList.get(position);
                // cycle the picked item's sort mark: none -> 1 -> 0 -> -1
                if (qryBean.id != -1) {
                    if (TextUtils.isEmpty(qryBean.code) || qryBean.code.equals(String.valueOf(-1))) {
                        qryBean.code = String.valueOf(1);
                    } else if (qryBean.code.equals(String.valueOf(1))) {
                        qryBean.code = String.valueOf(0);
                    } else if (qryBean.code.equals(String.valueOf(0))) {
                        qryBean.code = String.valueOf(-1);
                    }
                }
                for (QryBean bean : sortList) {
                    if (bean != qryBean) {
                        bean.code = "";
                    }
                }
                // Passes 0 as the bar position so updateSortBean keeps the dialog marks; the
                // picked entry's id becomes the request's sort key.
                updateSortBean(0, qryBean.id);

            }
        });

        mBuilder.createDialog(R.string.sort_select_title, sortList).show();
    }

    /**
     * Cycles the request's sort for one key: the same key goes from 1 to 0 to -1, with sortTag
     * reset to -1 at the last step, while a new key starts at 1. Example: with sortTag 9 and sort
     * 1, a second tap on key 9 gives sort 0, a third gives sort -1 and sortTag -1, and a fourth
     * starts again at sort 1. itag is the sort-bar position; the dialog passes 0.
     */
    protected void updateSortBean(int itag, int mOrderTag) {
        ReportRequestBean requestBean = getRequestBean();
        if (requestBean.sortTag == mOrderTag) {
            if (requestBean.sort == -1) {
                requestBean.sort = 1;
            } else if (requestBean.sort == 1) {
                requestBean.sort = 0;
            } else if (requestBean.sort == 0) {
                requestBean.sort = -1;
                requestBean.sortTag = -1;
            }
        } else {
            requestBean.sortTag = mOrderTag;
            requestBean.sort = 1;
        }
        contentView.orderBy(itag, requestBean.sort);
        // A sort chosen from the bar clears all dialog marks, since the request now sorts by a bar
        // column.
        if (itag != 0 && sortList != null) {
            for (QryBean bean : sortList) {
                bean.code = "";
            }
        }
        search();

    }

    @Override
    public void search() {
        // Every new search starts from page 0 with an empty list and no total or footer; the view
        // is notified right after clearing so it shows no stale rows while doSearch runs.
        contentView.showLoading();
        currentPage = 0;
        adapterData.clear();
        contentView.notifyDataSetChanged();
        contentView.showTotal(null);
        contentView.notShowFooter();
        doSearch();
    }

    public abstract void doSearch();

    public abstract ReportRequestBean getRequestBean();

    @Override
    public abstract void loadMore();

    @Override
    public void onItemClick(int position) {
    }

    /**
     * Shared error path: shows the message, marks the load as failed and stops the spinner.
     */
    public void onFailure(String rsp) {
        contentView.showToast(rsp);
        contentView.loadError();
        contentView.hideLoading();
    }

}
