/*
 * Runs a paged search over the products of the current recheck. requestBean holds the recheck id,
 * the scan text and the keyword, and every new search resets page to 0 before loading. load asks
 * the repository for one page. For later pages the shown rows are put in front of the new ones,
 * and isHaveMore compares the server's row count with the rows now shown. The first search uses
 * the code passed in; later ones come from the search bar or from scans forwarded by the activity.
 */
package com.welbelor.aamvp.module.recheck.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.recheck.RecheckProductBean;
import com.welbelor.aamvp.bean.recheck.RecheckProductRequestBean;
import com.welbelor.aamvp.bean.recheck.RecheckProductResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.aamvp.data.RecheckRepository;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.recheck.common.RecheckConstant;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.RecheckBillSelectFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the products of the current recheck; the picked product goes back to the product
 * screen with result code 556 under "PRODUCT_SELECTED".
 */
public class FindProductFragment extends ViewModelFragment implements SearchView.SearchInterface,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreCallback {
    private static final String SCAN_CODE = "SCAN_CODE";
    private RecheckBillSelectFragmentBinding mBinding;
    private FindProductAdapter adapter;
    private SearchView searchView;
    private final RecheckRepository repository = RecheckRepository.getInstance();
    private final RecheckProductRequestBean requestBean = new RecheckProductRequestBean();
    /**
     * Zero-based page index; isHaveMore stays false until a response says more rows exist.
     */
    private int page;
    private boolean isHaveMore;

    public static FindProductFragment newInstance(String scanCode) {
        FindProductFragment fragment = new FindProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SCAN_CODE, scanCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateHeader(R.string.select_product);
        mBinding = RecheckBillSelectFragmentBinding.inflate(inflater, container, false);
        searchView = new SearchView(getActivity(), mBinding.searchBar, this);
        searchView.setHint(getString(R.string.enter_key_word));
        adapter = new FindProductAdapter(this::select);
        adapter.setLoadMore(this);
        mBinding.billList.setAdapter(adapter);
        CheckBillUtils.addLineInRecyclerView(mBinding.billList);
        CheckBillUtils.initSwipeRefresh(mBinding.swipeRefresh, this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The recheck id is read once here and reused for every page and search.
        requestBean.recheck_id = RecheckConstant.getRecheckId();
        // The code scanned on the product screen is searched as a scan, typed text as a keyword.
        requestBean.scan_text = getArguments() == null ? "" : getArguments().getString(SCAN_CODE, "");
        onRefresh();
    }

    @Override
    public void search(String text) {
        // A keyword search clears the scan text, and a scan clears the keyword, so the request
        // never carries both.
        requestBean.scan_text = "";
        requestBean.key_word = text;
        onRefresh();
    }

    public void onScanResult(String text) {
        // Empties the search bar so the old keyword no longer shows while the scanned code is
        // searched.
        searchView.setText("");
        requestBean.scan_text = text;
        requestBean.key_word = "";
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 0;
        load();
    }

    @Override
    public void loadMore(int startIndex) {
        // Ignores startIndex and only moves on a page when the last response said more rows exist.
        if (isHaveMore) {
            page++;
            load();
        }
    }

    private void load() {
        mBinding.swipeRefresh.setRefreshing(true);
        repository.searchRecheckProducts(getContext(), requestBean, page, new BaseCallBack<RecheckProductResponseBean>() {
            @Override
            public void onSuccess(RecheckProductResponseBean bean) {
                mBinding.swipeRefresh.setRefreshing(false);
                ArrayList<RecheckProductBean> rows = bean == null ? null : bean.getRows();
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                List<RecheckProductBean> shown = adapter.getList();
                // Page 0 replaces the list; later pages keep the shown rows first. For example, 20
                // shown plus 20 new gives 40.
                if (page > 0 && shown != null) {
                    rows.addAll(0, shown);
                }
                // For example, a row count of "45" with 40 rows shown leaves more to load. A null
                // response sets this to false.
                isHaveMore = bean != null && StringUtils.getIntFromString(bean.getRowCount()) > rows.size();
                adapter.setList(rows);
                mBinding.setIsLoading(rows.size() == 0);
                mBinding.executePendingBindings();
            }

            @Override
            public void onFailure(String httpRsp) {
                mBinding.swipeRefresh.setRefreshing(false);
                // On failure the list and the paging state are left as they were.
                ToastUtils.showToast(getContext(), httpRsp);
            }
        });
    }

    private void select(RecheckProductBean bean) {
        getActivity(activity -> {
            Intent intent = new Intent();
            // putExtra takes the bean only as a Serializable or Parcelable, so RecheckProductBean
            // must be one of these.
            intent.putExtra(RecheckConstant.PRODUCT_SELECTED, bean);
            activity.setResult(RecheckConstant.PRODUCT_SELECTED_RESULT_CODE, intent);
            activity.finish();
        });
    }
}
