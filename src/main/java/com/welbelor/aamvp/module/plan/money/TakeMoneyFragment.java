/*
 * Lists a month's collection plans page by page, filtered by the fields of one request object:
 * month, an age-count switch and, optionally, a client. Every filter change writes that object,
 * redraws the filter row and refreshes from page 0. Scrolling to the end asks for the next page
 * while the last reply said more rows remain. Row buttons call onCallback to save a plan's comment
 * on the server or to open its detail. The client picked on another screen arrives through
 * onActivityResult.
 */
package com.welbelor.aamvp.module.plan.money;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.plan.TakeMoneyBean;
import com.welbelor.aamvp.bean.plan.TakeMoneyRequestBean;
import com.welbelor.aamvp.bean.plan.TakeMoneyResponseBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.TakeMoneyRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.TakeMoneyFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款计划: the money collection plans of a month, optionally of one client or only those with a
 * remaining-days limit; a plan's comment is saved on the server and its detail can be opened.
 */
public class TakeMoneyFragment extends ViewModelFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreCallback, ItemCallback<TakeMoneyBean> {
    private TakeMoneyFragmentBinding mBinding;
    /**
     * Built in onCreateView with this fragment as its item callback.
     */
    private TakeMoneyAdapter adapter;
    private final TakeMoneyRepository repository = TakeMoneyRepository.getInstance();
    /**
     * Holds the filters sent with every query; it lives as long as the fragment, so choices
     * survive view rebuilds and the detail screen gets the same month.
     */
    private final TakeMoneyRequestBean requestBean = new TakeMoneyRequestBean();
    private int page;
    private boolean isHaveMore;

    public static TakeMoneyFragment newInstance() {
        return new TakeMoneyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateHeader(R.string.take_money_title);
        mBinding = TakeMoneyFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        CheckBillUtils.initSwipeRefresh(mBinding.swipeRefresh, this);
        CheckBillUtils.addLineInRecyclerView(mBinding.dataLV);
        adapter = new TakeMoneyAdapter(this);
        adapter.setLoadMore(this);
        mBinding.dataLV.setAdapter(adapter);
        showFilter();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onRefresh();
    }

    private void showFilter() {
        // The binding shows whatever the request holds, so this must follow every change to the
        // filters.
        mBinding.setDate(requestBean.date_search);
        mBinding.setCountAge(requestBean.count_age);
        mBinding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.datePickTV) {
            // The plans are kept per month, so only the year and month of the picked day count.
            TimeUtils.showDateDialog(getContext(), (view, year, month, day) -> {
                requestBean.date_search = TimeUtils.getFormatDate(year, month, day).substring(0, 7);
                showFilter();
                onRefresh();
            });
        } else if (id == R.id.countAgeLL) {
            // Toggles between 1 and 0; any value other than 1 becomes 1.
            requestBean.count_age = requestBean.count_age == 1 ? 0 : 1;
            showFilter();
            onRefresh();
        } else if (id == R.id.client_select) {
            // The pick result comes back to the activity, which forwards it to onActivityResult
            // below.
            QryBasicActivity.open(getActivity(), "clients", 0, Constant.CLIENT_CALL_BACK);
        } else if (id == R.id.searchTV) {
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
        if (isHaveMore) {
            // Nothing is asked for before the first reply, since isHaveMore starts false.
            page++;
            load();
        }
    }

    private void load() {
        mBinding.swipeRefresh.setRefreshing(true);
        repository.queryTakeMoney(getContext(), page, requestBean, new BaseCallBack<TakeMoneyResponseBean>() {
            @Override
            public void onSuccess(TakeMoneyResponseBean response) {
                mBinding.swipeRefresh.setRefreshing(false);
                List<TakeMoneyBean> rows = response == null || response.getRows() == null
                        ? new ArrayList<>() : response.getRows();
                List<TakeMoneyBean> shown = adapter.getList();
                if (page > 0 && shown != null) {
                    // Example: rowCount "45" with 40 rows shown and a page returning 5 gives 45
                    // rows, so isHaveMore becomes false and paging stops.
                    rows.addAll(0, shown);
                }
                isHaveMore = response != null && StringUtils.getIntFromString(response.getRowCount()) > rows.size();
                adapter.setList(rows);
                mBinding.setIsNoData(rows.isEmpty());
                mBinding.executePendingBindings();
            }

            @Override
            public void onFailure(String httpRsp) {
                mBinding.swipeRefresh.setRefreshing(false);
                ToastUtils.showToast(getContext(), httpRsp);
            }
        });
    }

    @Override
    public void onCallback(int tag, TakeMoneyBean bean) {
        if (tag == R.id.updateTV) {
            Context context = getContext();
            // The loading dialog is shown before the request and hidden in both callbacks; either
            // way a toast shows the server's message.
            DialogUtils.showLoading(context, R.string.submitting);
            // Only this plan's id and its current comment are sent, and the list is not reloaded
            // afterwards.
            repository.submitTakeMoney(context, bean.id, bean.comment, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String message) {
                    DialogUtils.hideLoading();
                    ToastUtils.showToast(context, message);
                }

                @Override
                public void onFailure(String httpRsp) {
                    DialogUtils.hideLoading();
                    ToastUtils.showToast(context, httpRsp);
                }
            });
        } else if (tag == R.id.detailTV) {
            // The detail screen gets the plan and client ids plus the month currently in the
            // filter.
            TakeMoneyDetailActivity.open(getContext(), bean.id, bean.clientId, requestBean.date_search);
        }
    }

    /**
     * The client picked on QryBasicActivity (code 26), forwarded by the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as a cancelled pick usually returns, yields no object and so changes
        // nothing.
        Object object = data == null ? null : data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        if (requestCode == Constant.CLIENT_CALL_BACK && object instanceof QryBean) {
            // Only the id goes into the filter; the name is shown in the client field and the list
            // is reloaded from page 0.
            requestBean.c_id = ((QryBean) object).id;
            mBinding.billClientname.setText(((QryBean) object).name);
            onRefresh();
        }
    }
}
