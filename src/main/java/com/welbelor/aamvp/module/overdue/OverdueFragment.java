/*
 * Shows the overdue list screen and forwards user input to the presenter. onCreateView inflates
 * the layout and wires the number, quantity and money column headers as click targets. It also
 * fills the inherited emptyTV, swipeLayout and contentLV fields used by the base list fragment.
 * Text entered in the SearchView and a pull-to-refresh both end in presenter.search, and the
 * presenter calls back through the show methods to set totals and sort icons. The presenter has to
 * be set before any click or refresh, since every handler dereferences it without a check.
 */
package com.welbelor.aamvp.module.overdue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.overdue.OverdueItemBean;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class OverdueFragment extends LoadMoreListPresenterFragment<OverdueContract.Presenter> implements OverdueContract.View, View.OnClickListener, SearchView.SearchInterface {
    private TextView clientQuantityTV;
    private TextView dealQuantityTV;
    private TextView dealMoneyTV;

    private LinearLayout numberLL;
    private ImageView numberIV;

    private LinearLayout quantityLL;
    private ImageView quantityIV;

    private LinearLayout moneyLL;
    private ImageView moneyIV;
    private SearchView searchView;

    public static OverdueFragment newInstance() {
        OverdueFragment itemFragment = new OverdueFragment();
        return itemFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.alarm_fragment, container, false);

        // The SearchView is built over the root view and reports entered text back through
        // search(String) on this fragment.
        searchView = new SearchView(getActivity(), rootView, this);

        moneyLL = (LinearLayout) rootView.findViewById(R.id.moneyLL);
        moneyLL.setOnClickListener(this);
        moneyIV = (ImageView) rootView.findViewById(R.id.moneyIV);

        quantityLL = (LinearLayout) rootView.findViewById(R.id.quantityLL);
        quantityLL.setOnClickListener(this);
        quantityIV = (ImageView) rootView.findViewById(R.id.quantityIV);

        numberLL = (LinearLayout) rootView.findViewById(R.id.numberLL);
        numberLL.setOnClickListener(this);
        numberIV = (ImageView) rootView.findViewById(R.id.numberIV);

        dealMoneyTV = (TextView) rootView.findViewById(R.id.dealMoneyTV);
        dealQuantityTV = (TextView) rootView.findViewById(R.id.dealQuantityTV);
        clientQuantityTV = (TextView) rootView.findViewById(R.id.clientQuantityTV);
        emptyTV = (TextView) rootView.findViewById(R.id.emptyTV);

        swipeLayout = (MultiSwipeRefreshLayout) rootView.findViewById(R.id.swiperefresh);
        initRefreshLayout();

        contentLV = (LoadMoreListView) rootView.findViewById(R.id.dataLV);
        contentLV.setOnItemClickListener(this);
        contentLV.setScrollChangedListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Each column header maps to one presenter click method; the presenter then reports the
        // new order back through the matching show*Order call.
        switch (v.getId()) {
            case R.id.numberLL:
                presenter.clickNumber();
                break;
            case R.id.quantityLL:
                presenter.clickQuantity(); // 从大到小、从小到大、默认   显示向上向下箭头
                break;
            case R.id.moneyLL:
                presenter.clickMoney();
                break;
        }
    }

    /**
     * ItemAdapter keeps this same list reference, so rows the presenter later adds to it appear
     * once notifyDataSetChanged is called.
     */
    public void bindData(ArrayList<OverdueItemBean> beanList) {
        ItemAdapter adapter = new ItemAdapter(getContext(), beanList);
        setAdapter(adapter);
    }

    @Override
    public void showClient(String total) {
        clientQuantityTV.setText(total);
    }

    @Override
    public void showDealQuantity(String total) {
        dealQuantityTV.setText(total);
    }

    @Override
    public void showDealMoney(String total) {
        dealMoneyTV.setText(total);
    }


    /**
     * Maps an order value onto the column's arrow icon: 0 sets order_up, 1 sets order_down, and -1
     * or any other value clears the image. The presenter sets 1 on the first click of a column, so
     * the first click shows the down arrow, the second the up arrow and the third none.
     */
    private void sort(ImageView imageView, int order) {
        switch (order) {
            case 0:
                imageView.setImageResource(R.drawable.order_up);
                break;
            case 1:
                imageView.setImageResource(R.drawable.order_down);
                break;
            case -1:
            default:
                imageView.setImageBitmap(null);
                break;
        }
    }

    @Override
    public void showNumberOrder(int order) {
        sort(numberIV, order);
    }

    @Override
    public void showQuantityOrder(int order) {
        sort(quantityIV, order);
    }

    @Override
    public void showMoneyOrder(int order) {
        sort(moneyIV, order);
    }

    /** 搜索 */
    @Override
    public void search(String text) {
        presenter.search(text);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reruns the search with the text currently in the box, so a pull refresh keeps the active
        // filter and restarts from page 0.
        presenter.search(searchView.getText());
    }

}
