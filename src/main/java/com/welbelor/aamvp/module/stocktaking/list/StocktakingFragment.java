/*
 * Screen fragment for the stocktaking plan list. onCreateView inflates the layout, fills the list,
 * refresh and empty-view fields used by the base class, and wires the three column headers and the
 * search box. After that, clicks, pull-to-refresh and search input are all forwarded to the
 * presenter. The presenter drives the display back through bindData, the three sort-icon methods
 * and setSearchText.
 */
package com.welbelor.aamvp.module.stocktaking.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.stocktaking.StocktakingBean;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * 盘点列表Fragment
 **/
public class StocktakingFragment extends LoadMoreListPresenterFragment<StocktakingContract.Presenter>
        implements StocktakingContract.View, SearchView.SearchInterface, View.OnClickListener {

    private SearchView searchView;
    private LinearLayout nameLL;
    private LinearLayout statusLL;
    private LinearLayout storageLL;
    private ImageView nameIV;
    private ImageView storageIV;
    private ImageView statusIV;

    public StocktakingFragment() {
    }

    public static StocktakingFragment newInstance() {
        return new StocktakingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.stocktaking_fragment, container, false);

        statusLL = (LinearLayout) root.findViewById(R.id.statusLL);
        storageLL = (LinearLayout) root.findViewById(R.id.storageLL);
        nameLL = (LinearLayout) root.findViewById(R.id.nameLL);
        statusIV = (ImageView) root.findViewById(R.id.statusIV);
        storageIV = (ImageView) root.findViewById(R.id.storageIV);
        nameIV = (ImageView) root.findViewById(R.id.nameIV);

        // All three headers share this fragment as their listener; onClick tells them apart by
        // view id.
        statusLL.setOnClickListener(this);
        storageLL.setOnClickListener(this);
        nameLL.setOnClickListener(this);

        emptyTV = (TextView) root.findViewById(R.id.emptyTV);

        swipeLayout = (MultiSwipeRefreshLayout) root.findViewById(R.id.swiperefresh);
        initRefreshLayout();

        contentLV = (LoadMoreListView) root.findViewById(R.id.dataLV);
        contentLV.setOnItemClickListener(this);
        contentLV.setScrollChangedListener(this);

        // Passing this as the SearchInterface makes search(String) below the callback for text
        // entered in the box.
        searchView = new SearchView(getActivity(),root,this);
        searchView.setHint(getString(R.string.search_text_stocktaking_hint));
        return root;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh repeats the current query from page 0 through the presenter, keeping
        // the text shown in the search box.
        super.onRefresh();
        presenter.search(searchView.getText());
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.nameLL:
                presenter.clickName();
                break;
            case R.id.statusLL:
                presenter.clickStatus();
                break;
            case R.id.storageLL:
                presenter.clickStorage();
                break;
        }
    }

    @Override
    public void bindData(ArrayList<StocktakingBean> data) {
        // The adapter wraps the presenter's own list object, so rows the presenter later adds show
        // up when it calls notifyDataSetChanged, without calling bindData again.
        setAdapter(new ItemAdapter(getContext(), data));
    }

    private void sort(ImageView iv, int orient) {
        switch (orient) {
            case 0:
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.order_up);
                break;
            case 1:
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.order_down);
                break;
            // Covers -1 and any other value: the icon is hidden and its image cleared.
            default:
                iv.setVisibility(View.GONE);
                iv.setImageBitmap(null);
                break;
        }
    }

    @Override
    public void showNameOrder(int type) {
        sort(nameIV, type);
    }

    @Override
    public void showStorageOrder(int type) {
        sort(storageIV, type);
    }

    @Override
    public void showStatusOrder(int type) {
        sort(statusIV, type);
    }

    @Override
    public void setSearchText(String text) {
        searchView.setText(text);
    }

    @Override
    public void search(String text) {
        presenter.search(text);
    }
}
