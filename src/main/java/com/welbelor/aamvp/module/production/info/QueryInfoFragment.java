/*
 * Shows the paged lookup list with a search box and pull-to-refresh, and forwards each user query
 * to its presenter. It only builds views and passes on events; loading, paging and result handling
 * stay in the presenter.
 */
package com.welbelor.aamvp.module.production.info;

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

public class QueryInfoFragment extends LoadMoreListPresenterFragment<QueryInfoContract.Presenter> implements QueryInfoContract.View, SearchView.SearchInterface {
    private SearchView searchView;

    public static QueryInfoFragment newInstance() {
        return new QueryInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigns inherited fields rather than locals, and initRefreshLayout is called only after
        // swipeLayout has been set.
        View view = inflater.inflate(R.layout.qry_basic_fragment, container, false);
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        initRefreshLayout();
        contentLV = (LoadMoreListView) view.findViewById(R.id.dataLV);
        // This fragment is passed as the SearchInterface, and its search(String) below forwards
        // the text to the presenter.
        searchView = new SearchView(getActivity(), view, this);

        contentLV.setOnItemClickListener(this);
        contentLV.setScrollChangedListener(this);
        return view;
    }

    @Override
    public void bindData(BaseAdapter adapter) {
        this.setAdapter(adapter);
    }

    @Override
    public void search(String text) {
        presenter.search(text);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh starts again from the first page with the text currently in the search box,
        // not with an empty query.
        this.presenter.search(searchView.getText());
    }
}
