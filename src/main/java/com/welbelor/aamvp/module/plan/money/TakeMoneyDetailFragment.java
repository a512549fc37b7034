/*
 * Shows the money bills of one plan page by page. The plan, client and month come from the
 * arguments set in newInstance and are read again on every load. Pull-to-refresh starts over at
 * page 0. The adapter's load-more hook asks for the next page only when the last reply reported
 * more rows. Each successful reply replaces the rows on page 0, or is appended after the rows
 * already shown.
 */
package com.welbelor.aamvp.module.plan.money;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.plan.TakeMoneyDetailBean;
import com.welbelor.aamvp.bean.plan.TakeMoneyDetailResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.TakeMoneyRepository;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款明细: the money bills of one collection plan, paged.
 */
public class TakeMoneyDetailFragment extends ViewModelFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String PLAN_ID = "PLAN_ID";
    private static final String CLIENT_ID = "CLIENT_ID";
    private static final String DATE_SEARCH = "DATE_SEARCH";
    private final TakeMoneyRepository repository = TakeMoneyRepository.getInstance();
    /**
     * Created with the fragment, so the same adapter and its rows outlast a rebuilt view.
     */
    private final TakeMoneyDetailAdapter adapter = new TakeMoneyDetailAdapter();
    private SwipeRefreshLayout swipeRefresh;
    private int page;
    private boolean isHaveMore;

    public static TakeMoneyDetailFragment newInstance(String planId, String clientId, String dateSearch) {
        TakeMoneyDetailFragment fragment = new TakeMoneyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PLAN_ID, planId);
        bundle.putString(CLIENT_ID, clientId);
        bundle.putString(DATE_SEARCH, dateSearch);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateHeader(R.string.take_money_detail_title);
        View root = inflater.inflate(R.layout.take_money_detail_list, container, false);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(this);
        RecyclerView dataLV = root.findViewById(R.id.dataLV);
        // startIndex is not used; the page counter alone decides which page is asked for.
        adapter.setLoadMore(startIndex -> {
            if (isHaveMore) {
                page++;
                load();
            }
        });
        dataLV.setAdapter(adapter);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs after the view exists, because load touches swipeRefresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 0;
        load();
    }

    private void load() {
        // getArguments() is dereferenced, so the fragment must be made through newInstance.
        Bundle args = getArguments();
        swipeRefresh.setRefreshing(true);
        repository.queryTakeMoneyDetail(getContext(), page, args.getString(PLAN_ID), args.getString(CLIENT_ID),
                args.getString(DATE_SEARCH), new BaseCallBack<TakeMoneyDetailResponseBean>() {
                    @Override
                    public void onSuccess(TakeMoneyDetailResponseBean response) {
                        swipeRefresh.setRefreshing(false);
                        List<TakeMoneyDetailBean> rows = response == null || response.getRows() == null
                                ? new ArrayList<>() : response.getRows();
                        List<TakeMoneyDetailBean> shown = adapter.getList();
                        if (page > 0 && shown != null) {
                            // Example: rowCount "30" with 20 shown and 10 returned gives 30 rows,
                            // so isHaveMore turns false. On page 0 the rows shown before are not
                            // kept.
                            rows.addAll(0, shown);
                        }
                        // A null reply always leaves isHaveMore false, which stops further paging
                        // until a refresh.
                        isHaveMore = response != null && StringUtils.getIntFromString(response.getRowCount()) > rows.size();
                        adapter.setList(rows);
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        swipeRefresh.setRefreshing(false);
                        ToastUtils.showToast(getContext(), httpRsp);
                    }
                });
    }
}
