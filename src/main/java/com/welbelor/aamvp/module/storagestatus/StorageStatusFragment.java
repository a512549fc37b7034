/*
 * Shows the stock-status screen: a pull-to-refresh, load-more list of items, three summary totals
 * and four column headers that can be tapped to sort. The fragment does no querying itself; taps
 * and refreshes go to the StorageStatusContract.Presenter, which runs the search and calls back
 * through the show and bind methods here. Each header has an arrow icon that is set from the
 * integer sort code the presenter passes back.
 */
package com.welbelor.aamvp.module.storagestatus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.storage.status.StorageStatusItemBean;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * 库存状况
 */
public class StorageStatusFragment extends LoadMoreListPresenterFragment<StorageStatusContract.Presenter> implements StorageStatusContract.View, View.OnClickListener {

    /**
     * Each LinearLayout is a tappable sort header, and the ImageView next to it shows that
     * column's current order arrow.
     */
    private LinearLayout moneyLL;
    private ImageView moneyIV;
    private LinearLayout quantityLL;
    private ImageView quantityIV;
    private LinearLayout numberLL;
    private ImageView numberIV;
    private LinearLayout nameLL;
    private ImageView nameIV;
    /**
     * Summary totals. The presenter supplies them already formatted as strings, so they are set
     * here without parsing.
     */
    private TextView takeNumberTV;
    private TextView storageMoneyTV;
    private TextView storageQuantityTV;

    public static StorageStatusFragment newInstance() {
        return new StorageStatusFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // emptyTV, swipeLayout and contentLV are inherited fields that the base list fragment
        // relies on, so they must be assigned from this layout before use.
        View view = inflater.inflate(R.layout.storage_status_fragment, container, false);
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);

        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        initRefreshLayout();

        contentLV = (LoadMoreListView) view.findViewById(R.id.dataLV);

        moneyLL = (LinearLayout) view.findViewById(R.id.moneyLL);
        moneyLL.setOnClickListener(this);
        moneyIV = (ImageView) view.findViewById(R.id.moneyIV);

        quantityLL = (LinearLayout) view.findViewById(R.id.quantityLL);
        quantityLL.setOnClickListener(this);
        quantityIV = (ImageView) view.findViewById(R.id.quantityIV);

        numberLL = (LinearLayout) view.findViewById(R.id.numberLL);
        numberLL.setOnClickListener(this);
        numberIV = (ImageView) view.findViewById(R.id.numberIV);

        nameLL = (LinearLayout) view.findViewById(R.id.nameLL);
        nameLL.setOnClickListener(this);
        nameIV = (ImageView) view.findViewById(R.id.nameIV);

        takeNumberTV = (TextView) view.findViewById(R.id.takeNumberTV);
        storageMoneyTV = (TextView) view.findViewById(R.id.storageMoneyTV);
        storageQuantityTV = (TextView) view.findViewById(R.id.storageQuantityTV);

        // The fragment is passed as both listeners, so row taps and scroll changes are handled by
        // the list base class, which this class extends.
        contentLV.setOnItemClickListener(this);
        contentLV.setScrollChangedListener(this);

        return view;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh runs the base refresh first, then a fresh search, which the presenter
        // starts again from page 0.
        super.onRefresh();
        presenter.search();
    }

    @Override
    public void onClick(View v) {
        // Header taps only notify the presenter. The presenter works out the new order, runs the
        // query again and then calls the matching showXxxOrder method to set the arrow.
        switch (v.getId()) {
            case R.id.searchIV:
                presenter.search();
                break;
            case R.id.moneyLL:
                presenter.clickMoney();
                break;
            case R.id.quantityLL:
                presenter.clickQuantity();
                break;
            case R.id.numberLL:
                presenter.clickNumber();
                break;
            case R.id.nameLL:
                presenter.clickName();
                break;
        }
    }

    @Override
    public void bindData(ArrayList<StorageStatusItemBean> data) {
        // Called once by the presenter with its list, which it then changes in place and follows
        // with notifyDataSetChanged.
        setAdapter(new ItemAdapter(getContext(), data));
    }

    @Override
    public void showQuantity(String quantity) {
        storageQuantityTV.setText(quantity);
    }

    @Override
    public void showMoney(String amount) {
        storageMoneyTV.setText(amount);
    }

    @Override
    public void showTake(String take) {
        takeNumberTV.setText(take);
    }

    @Override
    public void showNameOrder(int sort) {
        sort(nameIV, sort);
    }

    @Override
    public void showNumberOrder(int sort) {
        sort(numberIV, sort);
    }

    @Override
    public void showQuantityOrder(int sort) {
        sort(quantityIV, sort);
    }

    @Override
    public void showMoneyOrder(int sort) {
        sort(moneyIV, sort);
    }

    /**
     * Maps a sort code to the arrow: 0 shows order_up, 1 shows order_down, and any other value,
     * such as the -1 the presenter uses to reset, clears the image.
     */
    private void sort(ImageView iv, int sort) {
        switch (sort) {
            default:
                iv.setImageBitmap(null);
                break;
            case 0:
                iv.setImageResource(R.drawable.order_up);
                break;
            case 1:
                iv.setImageResource(R.drawable.order_down);
                break;
        }
    }
}
