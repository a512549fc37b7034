/*
 * Shows the stocktaking products as a pull-to-refresh list with load-more paging, built on the
 * shared list fragment. onCreateView fills that base class's empty text, refresh layout and list
 * fields from the layout. Pulling to refresh asks the presenter to search from the first page.
 */
package com.welbelor.aamvp.module.stocktaking.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * Product list of a stocktaking plan; a tap picks the product.
 */
public class StocktakingProductsFragment extends LoadMoreListPresenterFragment<StocktakingProductsContract.Presenter>
        implements StocktakingProductsContract.View {

    public static StocktakingProductsFragment newInstance() {
        return new StocktakingProductsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_fragment, container, false);
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        // The refresh layout must be found before initRefreshLayout sets it up.
        initRefreshLayout();
        contentLV = (LoadMoreListView) view.findViewById(R.id.dataLV);
        // The base fragment itself receives item clicks and scroll changes for this list.
        contentLV.setOnItemClickListener(this);
        contentLV.setScrollChangedListener(this);
        return view;
    }

    @Override
    public void bindData(ArrayList<StocktakingProductBean> data) {
        // Each call builds a new adapter over the given list rather than updating the current one.
        setAdapter(new ItemAdapter(getContext(), data));
    }

    @Override
    public void onRefresh() {
        // The base class's refresh handling runs before the new search starts.
        super.onRefresh();
        presenter.search();
    }
}
