/*
 * Shows the take/pay list with pull-to-refresh, load-more and totals for pay and take. The
 * fragment fills the base class's list, empty-text and refresh fields, forwards refreshes and
 * header clicks to the presenter, and renders what the presenter sends back. It shows rows through
 * a new ItemAdapter, totals as formatted money or dashes, and sort arrows on the pay and take
 * headers.
 */
package com.welbelor.aamvp.module.takepay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.takepay.TakePayItemBean;
import com.welbelor.aamvp.bean.takepay.TakePayTotalBean;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class TakePayFragment extends LoadMoreListPresenterFragment<TakePayContract.Presenter> implements TakePayContract.View, View.OnClickListener {


    private TextView payTV;
    private ImageView payIV;
    private TextView takeTV;
    private ImageView takeIV;

    public TakePayFragment() {
    }

    public static TakePayFragment newInstance() {
        return new TakePayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.take_pay_fragment, container, false);
        // emptyTV, swipeLayout and contentLV are base-class fields and must be set before the base
        // uses them. initRefreshLayout comes after swipeLayout is assigned.
        emptyTV = root.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) root.findViewById(R.id.swiperefresh);
        initRefreshLayout();

        contentLV = (LoadMoreListView) root.findViewById(R.id.dataLV);

        LinearLayout payLL = root.findViewById(R.id.payLL);
        payIV = root.findViewById(R.id.payIV);
        LinearLayout takeLL = root.findViewById(R.id.takeLL);
        takeIV = root.findViewById(R.id.takeIV);
        payTV = root.findViewById(R.id.payTV);
        takeTV = root.findViewById(R.id.takeTV);
        // The base class supplies the item-click and scroll handlers that drive load-more.
        contentLV.setOnItemClickListener(this);
        contentLV.setScrollChangedListener(this);

        // Only the pay and take headers are clickable. This matches showPaidOrder and
        // showTokenOrder doing nothing.
        payLL.setOnClickListener(this);
        takeLL.setOnClickListener(this);

        return root;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // After the base refresh handling, the presenter runs a new search with its current
        // filter.
        presenter.search();
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.payLL) {
            presenter.clickPay();
        } else if (id == R.id.takeLL) {
            presenter.clickTake();
        }
    }

    @Override
    public void bindData(ArrayList<TakePayItemBean> data) {
        // Every call replaces the adapter with one built over the given list.
        setAdapter(new ItemAdapter(getContext(), data));
    }

    @Override
    public void showTotal(TakePayTotalBean quantity) {
        // A null total shows "-" in both totals instead of the old values.
        if (quantity == null) {
            payTV.setText("-");
            takeTV.setText("-");
            return;
        }
        payTV.setText(NumberUtils.formatMoneyString(quantity.getPay()));
        takeTV.setText(NumberUtils.formatMoneyString(quantity.getTake()));
    }

    @Override
    public void showTakeOrder(int type) {
        sort(takeIV, type);
    }

    @Override
    public void showPayOrder(int type) {
        sort(payIV, type);
    }

    @Override
    public void showPaidOrder(int type) {

    }

    @Override
    public void showTokenOrder(int type) {

    }

    /**
     * Maps a sort status to the arrow: 0 shows the up arrow and 1 the down arrow. Any other value,
     * for example 2, hides the view and clears its image.
     */
    private void sort(ImageView iv, int type) {
        switch (type) {
            case 0:
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.order_up);
                break;
            case 1:
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.order_down);
                break;
            default:
                iv.setVisibility(View.GONE);
                iv.setImageBitmap(null);
                break;
        }
    }


}
