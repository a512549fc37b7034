/*
 * Shows client rows as a pull-to-refresh, load-more list under a search box and hands every search
 * and refresh to its presenter, which a presenter's constructor attaches through setPresenter. The
 * presenter supplies the adapter later through bindData, so the list is empty until the
 * presenter's start runs.
 */
package com.welbelor.aamvp.module.clientdata;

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

public class ClientDataFragment extends LoadMoreListPresenterFragment<ClientDataContract.Presenter>
        implements ClientDataContract.View, SearchView.SearchInterface {
    private SearchView searchView;

    public static ClientDataFragment newInstance() {
        return new ClientDataFragment();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        // emptyTV, swipeLayout and contentLV are not declared here; they belong to the base
        // fragment and are filled from this layout.
        View fragmentView = inflater.inflate(R.layout.qry_basic_fragment, container, false);
        emptyTV = (TextView) fragmentView.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) fragmentView.findViewById(
                R.id.swiperefresh);
        // Called only after swipeLayout has been assigned from the layout.
        initRefreshLayout();

        contentLV = (LoadMoreListView) fragmentView.findViewById(R.id.dataLV);

        // This fragment is passed in as the SearchInterface, so text submitted in the box arrives
        // in search() below.
        searchView = new SearchView(getActivity(), fragmentView, this);

        contentLV.setOnItemClickListener(this);
        contentLV.setScrollChangedListener(this);
        return fragmentView;
    }

    @Override public void bindData(BaseAdapter adapter) {
        setAdapter(adapter);
    }

    @Override public void search(String searchString) {
        presenter.search(searchString);
    }

    /**
     * Refresh reruns the search with the text still in the box, so a pull-to-refresh keeps the
     * current filter while the presenter clears the list and reloads from page 0.
     */
    @Override public void onRefresh() {
        super.onRefresh();
        presenter.search(searchView.getText());
    }
}
