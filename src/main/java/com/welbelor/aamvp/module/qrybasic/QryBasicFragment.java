/*
 * Shows the picker list with a search box, pull-to-refresh, load-more paging and an optional
 * bottom bar of buttons. User input flows to the presenter: search box entries and refreshes call
 * search. Activity results started from this fragment are passed to whatever listener the
 * presenter registered.
 */
package com.welbelor.aamvp.module.qrybasic;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.listener.ActivityResultListener;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.teenysoftapp.R;

/**
 * 列表可滚动，可加载
 */
public class QryBasicFragment extends LoadMoreListPresenterFragment<QryBasicContract.Presenter> implements QryBasicContract.View, SearchView.SearchInterface {
    private SearchView searchView;
    private Button sureBut;
    private Button resetBut;
    private LinearLayout bottomLL;

    public static QryBasicFragment newInstance() {
        return new QryBasicFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills the list fields inherited from the base fragment. swipeLayout must be set before
        // initRefreshLayout runs.
        View v = inflater.inflate(R.layout.qry_basic_fragment, container, false);
        emptyTV = (TextView) v.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) v.findViewById(R.id.swiperefresh);
        initRefreshLayout();
        contentLV = (LoadMoreListView) v.findViewById(R.id.dataLV);
        bottomLL = (LinearLayout) v.findViewById(R.id.bottomLL);
        resetBut = (Button) v.findViewById(R.id.resetBut);
        sureBut = (Button) v.findViewById(R.id.sureBut);

        // Passes this fragment as the SearchInterface, so a submitted search arrives in
        // search(String) below.
        searchView = new SearchView(getActivity(), v, this);
        contentLV.setOnItemClickListener(this);
        contentLV.setScrollChangedListener(this);
        return v;
    }


    @Override
    public void bindData(BaseAdapter adapter) {
        setAdapter(adapter);

    }

    @Override
    public void search(String key) {
        presenter.search(key);
    }

    /**
     * Reruns the search with the box's current text, which restarts loading from page 0.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.search(searchView.getText());

    }

    @Override
    public void setHideSearch() {
        searchView.setHideSearch();
    }

    @Override
    public void setSearchHideText(String hint) {
        searchView.setHint(hint);
    }

    @Override
    public void setSearchText(String text) {
        searchView.setText(text);
    }

    /**
     * Only one listener is kept; setting a new one replaces the old.
     */
    private ActivityResultListener classListener;

    @Override
    public void setResultListener(ActivityResultListener listener) {
        classListener = listener;
    }

    /**
     * Forwards results after the base handling, so a presenter can react to screens it opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (classListener != null) {
            classListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Exposes the fragment's own startActivityForResult through the view interface, so results
     * come back to this fragment's onActivityResult.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * The bar is hidden until this is called. Reset and confirm share one listener, which must
     * tell them apart by view.
     */
    @Override
    public void showBottomButton(View.OnClickListener listener) {
        bottomLL.setVisibility(View.VISIBLE);
        resetBut.setOnClickListener(listener);
        sureBut.setOnClickListener(listener);
    }
}
