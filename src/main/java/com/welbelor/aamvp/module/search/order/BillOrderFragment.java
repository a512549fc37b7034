/*
 * Shows an order search screen with two modes, a bill list and a per-product order count, which
 * share one RecyclerView by swapping adapters. Query state lives in the view model's request. The
 * date radio buttons and the filter screen change the request, and the sort tabs change the sort
 * code. onRefresh then asks the view model to search with the current mode and sort, and LiveData
 * observers fill the adapters, the empty-state flag and the three totals. onCreateView must run
 * before onActivityCreated, which creates the view model and observers and starts the first
 * search. The header's more button picks the mode, and its search button opens the filter.
 */
package com.welbelor.aamvp.module.search.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.bill.BillDetailRequestBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.search.order.BillOrderItem;
import com.welbelor.aamvp.bean.search.order.BillOrderRequest;
import com.welbelor.aamvp.common.base.BaseFragment;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.view.listdialog.ListDialog;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.aamvp.module.search.order.filter.BillOrderFilterActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillOrderFragmentBinding;

import java.io.Serializable;
import java.util.ArrayList;

public class BillOrderFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        LoadMoreCallback, ItemCallback<BillOrderItem>, HeaderContract.Presenter, RadioGroup.OnCheckedChangeListener {

    /**
     * Created in onActivityCreated and scoped to this fragment, so its request outlives a
     * recreated view.
     */
    private BillOrderViewModel viewModel;

    private BillOrderFragmentBinding mBinding;
    private BillOrderAdapter adapter;
    /**
     * Adapter for product-count mode, built with no item callback. Only one of the two adapters is
     * attached to dataLV at a time.
     */
    private BillOrderProductAdapter adapterProduct;

    private TextView total1;
    private TextView total2;
    private TextView total3;

    private TextView totalQuantity1;
    private TextView totalQuantity2;
    private TextView totalQuantity3;

    private RadioGroup dateRG;

    protected HeaderFragment headerFragment;

    /**
     * Matched in onActivityResult and passed to BillOrderFilterActivity.open.
     */
    private final int REQUEST_CODE = 313;

    /**
     * Entries for the mode dialog. Each QryBean id is a string resource that changeAdapter
     * compares against, so dialog position 0 is bill search and 1 is product count.
     */
    private ArrayList<QryBean> pageList;

    /**
     * Sent to every search and load-more call. Only changeAdapter sets it, and it stays in step
     * with the attached adapter.
     */
    private int type = 0;// 0：订货查询     1：订货商品数

    public BillOrderFragment() {
    }

    public static BillOrderFragment newInstance() {
        BillOrderFragment fragment = new BillOrderFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = BillOrderFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);

        // selectTip holds the current sort code, where 0 means no sort tab is active. updateSort
        // and onRefresh read it back from the binding.
        mBinding.setSelectTip(0);

        initRefreshLayout(mBinding.swipeRefresh, this);

        // This fragment is the item callback and the load-more callback. dataLV starts on the bill
        // adapter, matching type 0.
        adapter = new BillOrderAdapter(this);
        adapter.setLoadMore(this);
        adapterProduct = new BillOrderProductAdapter();
        adapterProduct.setLoadMore(this);

        mBinding.dataLV.setAdapter(adapter);
        CheckBillUtils.addLineInRecyclerView(mBinding.dataLV);

        // The totals row's labels are set here. Its three value views are filled by the getTotal
        // observer in the order total, undone, done.
        View totalLL = mBinding.totalLL;
        total1 = totalLL.findViewById(R.id.total1TV);
        total2 = totalLL.findViewById(R.id.total2TV);
        total3 = totalLL.findViewById(R.id.total3TV);

        total1.setText("订货总量");
        total2.setText("未完成量");
        total3.setText("已完成量");

        totalQuantity3 = totalLL.findViewById(R.id.buyMoneyTV);
        totalQuantity2= totalLL.findViewById(R.id.buyProductQuantityTV);
        totalQuantity1 = totalLL.findViewById(R.id.buyDealsTV);

        dateRG = mBinding.timeLL.findViewById(R.id.dateRG);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The null check means a view recreated on the same instance doesn't add the two entries
        // again.
        if (pageList == null) {
            pageList = new ArrayList<>();
            pageList.add(new QryBean(R.string.order_search, StringUtils.getResString(R.string.order_search)));
            pageList.add(new QryBean(R.string.order_product_count, StringUtils.getResString(R.string.order_product_count)));
        }

        viewModel = new ViewModelProvider(this).get(BillOrderViewModel.class);
        // Observers are tied to the view lifecycle. Each list result stops the spinner, replaces
        // that adapter's list and sets the empty-state flag for a null or empty list.
        viewModel.getBills().observe(getViewLifecycleOwner(), (list)->{
            mBinding.swipeRefresh.setRefreshing(false);
            adapter.setList(list);
            mBinding.setIsNoData(list == null || list.size() == 0);
            mBinding.executePendingBindings();
        });
        viewModel.getBillProducts().observe(getViewLifecycleOwner(), (list)->{
            mBinding.swipeRefresh.setRefreshing(false);
            adapterProduct.setList(list);
            mBinding.setIsNoData(list == null || list.size() == 0);
            mBinding.executePendingBindings();
        });
        // A null total shows 0 in all three value views.
        viewModel.getTotal().observe(getViewLifecycleOwner(), (total)->{
            if (total != null) {
                totalQuantity1.setText(NumberUtils.getQuantityString(total.order_total));
                totalQuantity2.setText(NumberUtils.getQuantityString(total.undone_total));
                totalQuantity3.setText(NumberUtils.getQuantityString(total.done_total));
            } else {
                totalQuantity1.setText("0");
                totalQuantity2.setText("0");
                totalQuantity3.setText("0");
            }
        });

        // Syncs the date radio group with the request's dates before the first search.
        BillOrderRequest request = viewModel.getRequest();
        updateDateTitleSelect(request.beginDate, request.endDate);

        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Searches again on every resume. The list observers turn the spinner off when results
        // arrive.
        mBinding.swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        // Each tab owns an up and down code pair: quantity 1 and 2, money 3 and 4, date 5 and 6.
        // The codes stay the same in product mode, where the tabs are only relabelled.
        switch (v.getId()) {
            case R.id.dateTab:
                updateSort(5, 6);
                break;
            case R.id.moneyTab:
                updateSort(3, 4);
                break;
            case R.id.quantityTab:
                updateSort(1, 2);
                break;
            default:
                break;
        }
    }

    /**
     * Cycles one tab through up, down and off: for quantity (1, 2), 0 becomes 1, 1 becomes 2 and 2
     * becomes 0. While another tab is active, the new tab jumps straight to its up code, so a
     * selectTip of 2 becomes 5 when the date tab is tapped.
     */
    private void updateSort(int up, int down) {
        int selectTip = mBinding.getSelectTip();
        if (selectTip == up) {
            mBinding.setSelectTip(down);
        } else if (selectTip == down) {
            mBinding.setSelectTip(0);
        } else {
            mBinding.setSelectTip(up);
        }

        // Applies the new code to the tab views at once, before the search that follows.
        mBinding.executePendingBindings();

        mBinding.swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a filter result carrying a BillOrderRequest replaces the view model's request; any
        // other result is ignored.
        if (REQUEST_CODE == requestCode && data != null) {
            Serializable serializable = data.getSerializableExtra("QRY_BASIC_CALL_BACK");
            if (serializable instanceof BillOrderRequest) {
                viewModel.setRequest((BillOrderRequest) serializable);
                onRefresh();
            }
        }
    }

    @Override
    public void onCallback(int tag, BillOrderItem mEntity) {
        // The activity may be gone or finishing when a click arrives, and then no detail screen
        // starts.
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        BillDetailRequestBean bean = new BillDetailRequestBean();

        bean.billID = mEntity.bill_id;
        bean.billNumber = mEntity.bill_number;
        bean.billType = mEntity.bill_type;
        // Status 5, labelled draft by BillOrderHelper.getBillStatusName, opens details with
        // property 2. Every other status uses 0.
        bean.billProperty = mEntity.bill_status == 5 ? 2 : 0;

        Intent intent = new Intent(activity, BillDetailActivity.class);
        intent.putExtra("BILL_BEAN", bean);
        activity.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Jumps back to the top when either adapter holds rows, so a new result isn't shown from
        // the old scroll position.
        if (adapter.getItemCount() > 0 || adapterProduct.getItemCount() > 0) {
            mBinding.dataLV.scrollToPosition(0);
        }
        // The current mode and sort code go with each search, along with the swipe layout.
        viewModel.searchBills(getContext(), type, mBinding.getSelectTip(), mBinding.swipeRefresh);
    }

    @Override
    public void loadMore(int page) {
        // Uses the same mode and sort code as onRefresh, so later pages continue the current
        // query.
        viewModel.searchBillsLoadMore(getContext(), type, mBinding.getSelectTip(), mBinding.swipeRefresh);
    }

    @Override
    public void start() {

    }

    /**
     * Must be called before any header button is clicked, since clickRightBut reads
     * headerFragment. It registers this fragment as the presenter and shows the search and more
     * buttons.
     */
    public void setHeaderFragment(HeaderFragment headerFragment) {
        this.headerFragment = headerFragment;
        this.headerFragment.setPresenter(this);
        this.headerFragment.showTitle(R.string.order_search);
        this.headerFragment.showRight2But(R.drawable.search);
        this.headerFragment.showRightBut(R.drawable.more_icon);
    }

    @Override
    public boolean clickBackBut() {
        return false;
    }

    @Override
    public void clickRightBut() {
        // Lists pageList in a dialog. Picking an entry retitles the header with that entry's id
        // and switches mode through changeAdapter.
        FragmentActivity activity = headerFragment.getActivity();

        ListDialog.Builder builder = new ListDialog.Builder(activity);
        builder.setOnItemClickListener((parent, headerView, position, id)->{
            QryBean bean = pageList.get(position);
            headerFragment.showTitle(bean.id);

            changeAdapter(bean.id);
        });
        builder.createDialog(R.string.function_select, pageList).show();
    }

    /**
     * Swaps the RecyclerView adapter, sets type and relabels the three sort tabs, keeping the
     * current sort code, then searches again. An id matching neither mode still triggers a refresh
     * with nothing changed.
     */
    private void changeAdapter(int id) {
        if (id == R.string.order_search) {
            mBinding.dataLV.setAdapter(adapter);
            type = 0;
            mBinding.order1.setText(R.string.quantity);
            mBinding.order2.setText(R.string.money);
            mBinding.order3.setText(R.string.date);
        } else if (id == R.string.order_product_count) {
            mBinding.dataLV.setAdapter(adapterProduct);
            type = 1;

            mBinding.order1.setText("订货量");
            mBinding.order2.setText("库存量");
            mBinding.order3.setText("未完量");
        }

        onRefresh();
    }

    @Override
    public void clickRight2But() {
        // Hands the current request to the filter screen. The edited request returns through
        // onActivityResult under REQUEST_CODE.
        BillOrderFilterActivity.open(getActivity(), viewModel.getRequest(), REQUEST_CODE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each quick-date choice rewrites beginDate and endDate on the view model's request in
        // place, then refreshes.
        if (checkedId == R.id.todayRB) {// 今日
            clickToday();
        } else if (checkedId == R.id.yesterdayRB) {// 昨日
            clickYesterday();
        } else if (checkedId == R.id.sevenDaysRB) {// 近7日
            clickSevenDays();
        } else if (checkedId == R.id.thirtyDaysRB){// 近30日
            clickThirtyDays();
        }
    }

    public void clickToday() {
        BillOrderRequest request = viewModel.getRequest();

        request.beginDate = TimeUtils.getToday();
        request.endDate = TimeUtils.getToday();

        onRefresh();
    }

    public void clickYesterday() {
        BillOrderRequest request = viewModel.getRequest();
        // Both dates become the day before today, giving a one-day range.
        request.beginDate = request.endDate = TimeUtils.getPreviousToday(TimeUtils.getToday());

        onRefresh();
    }

    public void clickSevenDays() {
        BillOrderRequest request = viewModel.getRequest();

        String today = TimeUtils.getToday();
        request.beginDate = TimeUtils.getPreviousSevenToday(today);
        request.endDate = today;

        onRefresh();
    }

    public void clickThirtyDays() {
        BillOrderRequest request = viewModel.getRequest();

        String today = TimeUtils.getToday();
        request.beginDate = TimeUtils.getPreviousThirtyToday(today);
        request.endDate = today;

        onRefresh();
    }

    /**
     * Picks the button whose range matches the dates. When end is today, a begin equal to end
     * means today, getPreviousSevenToday(end) means seven days and getPreviousThirtyToday(end)
     * means thirty days. When begin and end are both yesterday, yesterday is picked. Any other
     * range clears the group. An empty beginDate leaves the group as it is.
     */
    protected void updateDateTitleSelect(String beginDate, String endDate) {
        if (!TextUtils.isEmpty(beginDate)) {
            String today = TimeUtils.getToday();
            if (endDate.equalsIgnoreCase(today)) {
                if (beginDate.equalsIgnoreCase(endDate)) {
                    selectDate(R.id.todayRB);
                } else if (TimeUtils.getPreviousSevenToday(endDate).equalsIgnoreCase(beginDate)) {
                    selectDate(R.id.sevenDaysRB);
                } else if (TimeUtils.getPreviousThirtyToday(endDate).equalsIgnoreCase(beginDate)) {
                    selectDate(R.id.thirtyDaysRB);
                } else {
                    showNothingDate();
                }
            } else if (beginDate.equalsIgnoreCase(TimeUtils.getPreviousToday(today))) {
                if (beginDate.equalsIgnoreCase(endDate)) {
                    selectDate(R.id.yesterdayRB);
                } else {
                    showNothingDate();
                }
            } else {
                showNothingDate();
            }
        }
    }

    public void showNothingDate() {
        // The listener is removed around clearCheck so this change never reaches onCheckedChanged.
        // Afterwards this fragment is set as the listener again.
        dateRG.setOnCheckedChangeListener(null);
        dateRG.clearCheck();
        dateRG.setOnCheckedChangeListener(this);
    }

    public void selectDate(int resId) {
        // Same detach and reattach as showNothingDate, so mirroring the request on the buttons
        // doesn't rewrite its dates or start another search.
        dateRG.setOnCheckedChangeListener(null);
        dateRG.check(resId);
        dateRG.setOnCheckedChangeListener(this);
    }
}
