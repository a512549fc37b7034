/*
 * Shows custom query results as a pull-to-refresh, load-more list with a search box. Text from the
 * search box and a pull-down refresh both go to the presenter, which fills the bound adapter.
 */
package com.welbelor.aamvp.module.custom.data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.teenysoftapp.R;

public class CustomQueryFragment extends LoadMoreListPresenterFragment<CustomQueryContract.Presenter> implements CustomQueryContract.View, SearchView.SearchInterface {
    private SearchView searchView;

    public static CustomQueryFragment newInstance(){
        return new CustomQueryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qry_basic_fragment, container, false);

        //数据为空时的视图
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);

        //下拉刷新
        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        initRefreshLayout();

        contentLV = (LoadMoreListView) view.findViewById(R.id.dataLV);

        // SearchView reports entered text back through search(String) on this fragment.
        searchView = new SearchView(getActivity(), view, this);

        // Item clicks and scroll changes are both handled by this fragment.
        contentLV.setOnItemClickListener(this);
        contentLV.setScrollChangedListener(this);

        return view;
    }

    @Override
    public void bindData(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public void search(String text) {
        presenter.search(text);
    }

    /**
     * Pull-down refresh starts again from the first page with the text now in the search box, not
     * with an empty query.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        //刷新数据
        presenter.search(searchView.getText());
    }
}
