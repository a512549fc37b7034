/*
 * Shows the take/pay detail screen: a pull-to-refresh, load-more list of detail rows with a
 * summary header of amounts, a name and a serial number. The fragment only binds widgets and
 * forwards events, and the presenter does all data work. A refresh calls presenter.search. The
 * presenter hands over its backing list once through bindData. showTotal fills the header either
 * from a single total bean or with dashes.
 */
package com.welbelor.aamvp.module.takepayDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.bean.takepay.detail.TakePayDetailItemBean;
import com.welbelor.aamvp.bean.takepay.detail.TakePayDetailTotalBean;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * 往来明细
 */
public class TakePayDetailFragment extends LoadMoreListPresenterFragment<TakePayDetailContract.Presenter>
        implements TakePayDetailContract.View {

    private TextView takeNowTV;
    private TextView payNowTV;
    private TextView takeBeforeTV;
    private TextView payBeforeTV;
    private TextView takeTV;
    private TextView payTV;
    private TextView paidTV;
    private TextView tokenTV;
    private TextView nameTV;
    private TextView serialNumberTV;

    public static TakePayDetailFragment newInstance() {
        return new TakePayDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // emptyTV, swipeLayout and contentLV are fields of the load-more base class, so they must
        // be assigned here before it uses them; initRefreshLayout runs only after swipeLayout is
        // set.
        View root = inflater.inflate(R.layout.take_pay_detail_fragment, container, false);

        emptyTV = root.findViewById(R.id.emptyTV);
        swipeLayout = root.findViewById(R.id.swiperefresh);
        initRefreshLayout();

        contentLV = root.findViewById(R.id.dataLV);

        takeNowTV = root.findViewById(R.id.takeNowTV);
        payNowTV = root.findViewById(R.id.payNowTV);
        takeBeforeTV = root.findViewById(R.id.takeBeforeTV);
        payBeforeTV = root.findViewById(R.id.payBeforeTV);
        takeTV = root.findViewById(R.id.takeTV);
        payTV = root.findViewById(R.id.payTV);
        paidTV = root.findViewById(R.id.paidTV);
        tokenTV = root.findViewById(R.id.tokenTV);
        serialNumberTV = root.findViewById(R.id.baseLineLL);
        nameTV = root.findViewById(R.id.nameTV);

        // The fragment itself receives the list's item clicks and scroll changes.
        contentLV.setOnItemClickListener(this);
        contentLV.setScrollChangedListener(this);

        return root;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh restarts the query from page 0 through the presenter, which clears the
        // list and the totals before requesting.
        super.onRefresh();
        presenter.search();
    }

    @Override
    public void bindData(ArrayList<TakePayDetailItemBean> data) {
        // The presenter passes its own list once, at start, and later changes it in place and
        // calls notifyDataSetChanged instead of calling bindData again.
        setAdapter(new ItemAdapter(getContext(), data));
    }

    @Override
    public void showTotal(TakePayDetailTotalBean quantity) {

        // A null total comes both from a response with no total rows and from the presenter's
        // reset before each new search. Either way the eight amount fields show "-".
        if (quantity == null) {
            payTV.setText("-");
            takeTV.setText("-");
            paidTV.setText("-");
            tokenTV.setText("-");
            payBeforeTV.setText("-");
            takeBeforeTV.setText("-");
            payNowTV.setText("-");
            takeNowTV.setText("-");
        } else {
            payTV.setText(quantity.getPay());
            takeTV.setText(quantity.getTake());
            paidTV.setText(quantity.getPaid());
            tokenTV.setText(quantity.getToken());
            nameTV.setText(quantity.getCname());
            serialNumberTV.setText(quantity.getSerial_number());

            // The before and current values come from separate getters; for example, the current
            // payable total is taken from getCuraptotal.
            payBeforeTV.setText(quantity.getBeforePay());
            takeBeforeTV.setText(quantity.getBeforeTake());
            payNowTV.setText(quantity.getCuraptotal());
            takeNowTV.setText(quantity.getCurartotal());
        }
    }

}
