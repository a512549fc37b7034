/*
 * Lists the plans of one month page by page, with pull-to-refresh. The month, page and more-rows
 * flag are shared by every path. Picking a date or pressing search refreshes from the start.
 * Reaching the list's end loads the next page, but only when the last reply said more rows remain.
 * Each query's reply either replaces the list on page 0 or is appended after the rows already
 * shown.
 */
package com.welbelor.aamvp.module.plan.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.plan.TakeBillBean;
import com.welbelor.aamvp.bean.plan.TakeBillResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.TakeBillRepository;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.TakeBillFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 接单计划: the order plans of a month and how far each has got.
 */
public class TakeBillFragment extends ViewModelFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreCallback {
    private TakeBillFragmentBinding mBinding;
    private final TakeBillAdapter adapter = new TakeBillAdapter();
    private final TakeBillRepository repository = TakeBillRepository.getInstance();
    /**
     * Starts at the current year and month; both the query and the date label use it.
     */
    private String dateSearch = TimeUtils.getYearMonth();
    private int page;
    /**
     * Set only by a successful reply and false until the first one arrives, so load-more does
     * nothing before the first page is in.
     */
    private boolean isHaveMore;

    public static TakeBillFragment newInstance() {
        return new TakeBillFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateHeader(R.string.take_bill_title);
        mBinding = TakeBillFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        mBinding.setDate(dateSearch);
        CheckBillUtils.initSwipeRefresh(mBinding.swipeRefresh, this);
        CheckBillUtils.addLineInRecyclerView(mBinding.dataLV);
        adapter.setLoadMore(this);
        mBinding.dataLV.setAdapter(adapter);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here, after onCreateView has built the binding that load and its
        // callbacks use.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.datePickTV) {
            // The plans are kept per month, so only the year and month of the picked day count.
            TimeUtils.showDateDialog(getContext(), (view, year, month, day) -> {
                // substring(0, 7) throws if the formatted date is shorter than seven characters.
                dateSearch = TimeUtils.getFormatDate(year, month, day).substring(0, 7);
                mBinding.setDate(dateSearch);
                // The binding is applied now, so the new month is on screen before the refresh
                // starts.
                mBinding.executePendingBindings();
                onRefresh();
            });
        } else if (v.getId() == R.id.searchTV) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        page = 0;
        load();
    }

    @Override
    public void loadMore(int startIndex) {
        // page is raised before the query; a failed query lowers it again, so the next scroll asks
        // for the same page.
        if (isHaveMore) {
            page++;
            load();
        }
    }

    private void load() {
        mBinding.swipeRefresh.setRefreshing(true);
        repository.queryTakeMoney(getContext(), page, dateSearch, new BaseCallBack<TakeBillResponseBean>() {
            @Override
            public void onSuccess(TakeBillResponseBean response) {
                mBinding.swipeRefresh.setRefreshing(false);
                List<TakeBillBean> rows = response == null || response.getRows() == null
                        ? new ArrayList<>() : response.getRows();
                List<TakeBillBean> shown = adapter.getList();
                // Rows already shown are put in front of the new ones. Example: rowCount "25" with
                // 20 shown and page 1 returning 5 gives 25 rows, and 25 > 25 is false, which ends
                // load-more. On page 0 only the reply's rows are kept.
                if (page > 0 && shown != null) {
                    rows.addAll(0, shown);
                }
                // A null reply always ends paging; the row count is compared with every row held,
                // not only the new page's.
                isHaveMore = response != null && StringUtils.getIntFromString(response.getRowCount()) > rows.size();
                adapter.setList(rows);
                mBinding.setIsNoData(rows.isEmpty());
                mBinding.executePendingBindings();
            }

            @Override
            public void onFailure(String httpRsp) {
                mBinding.swipeRefresh.setRefreshing(false);
                // Page 0 stays 0, since a refresh has no earlier page to fall back to.
                if (page > 0) {
                    page--;
                }
                ToastUtils.showToast(getContext(), httpRsp);
            }
        });
    }
}
