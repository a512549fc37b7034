/*
 * Renders one plan's product list and turns user input into presenter calls. onCreateView wires
 * the done/undone radio group, two count labels, the swipe-refresh layout, the load-more list and
 * a SearchView. Search text, pull-to-refresh and the filter toggle each become a presenter call.
 * The presenter owns the row list: bindData wraps it in an ItemAdapter, and later changes to that
 * same list are shown through notifyDataSetChanged.
 */
package com.welbelor.aamvp.module.stocktaking.second;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class StocktakingSecondFragment extends LoadMoreListPresenterFragment<StocktakingSecondContract.Presenter>
        implements StocktakingSecondContract.View, RadioGroup.OnCheckedChangeListener,
        SearchView.SearchInterface {

    private RadioGroup dateRG;
    private TextView stocktakingQuantity;
    private TextView stocktakingUndone;
    private SearchView searchView;

    public static StocktakingSecondFragment newInstance() {
        return new StocktakingSecondFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stocktaking_second_fragment, container, false);
        dateRG = view.findViewById(R.id.dateRG);
        dateRG.setOnCheckedChangeListener(this);
        stocktakingQuantity = view.findViewById(R.id.stocktakingQuantity);
        stocktakingUndone = view.findViewById(R.id.stocktakingUndone);
        // emptyTV, swipeLayout and contentLV are inherited fields, filled here. initRefreshLayout
        // runs only after swipeLayout is set.
        emptyTV = view.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        initRefreshLayout();
        contentLV = (LoadMoreListView) view.findViewById(R.id.dataLV);
        contentLV.setOnItemClickListener(this);
        contentLV.setScrollChangedListener(this);
        searchView = new SearchView(getActivity(), view,
                this);
        searchView.setHint(getString(R.string.search_text_stocktaking_detail_hint));
        return view;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refreshing repeats the current query instead of clearing it, so the list keeps the
        // search box text and the presenter's current filter.
        presenter.search(searchView.getText());
    }

    @Override
    public void bindData(ArrayList<StocktakingProductBean> data) {
        // data is the presenter's own list, so the adapter and the presenter share one instance.
        setAdapter(new com.welbelor.aamvp.module.stocktaking.products.ItemAdapter(getContext(), data));
    }

    @Override
    public void setSearchText(String mText) {
        // Keeps the box in step when a search starts elsewhere, such as from a scan.
        searchView.setText(mText);
    }

    @Override
    public void search(String mText) {
        presenter.search(mText);
    }

    @Override
    public void showNumbers(int quantity, int quantity_undone) {
        stocktakingQuantity.setText(NumberUtils.getQuantityString(quantity));
        stocktakingUndone.setText(NumberUtils.getQuantityString(quantity_undone));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id is ignored. Each of the two buttons switches the presenter's filter
        // and reruns the current search.
        switch (checkedId) {
            case R.id.doneRB:
                presenter.clickDone();
                break;

            case R.id.undoneRB:
                presenter.clickUndone();
                break;
        }
    }
}
