/*
 * Base fragment for a presenter-backed list shown inside a pull-to-refresh layout. The protected
 * view fields are not set in this class, and every helper here checks its view or the presenter
 * for null first, so calls made before the views exist do nothing. Pulling down reaches onRefresh
 * through the listener registered in initRefreshLayout. Row clicks reach the presenter by position
 * once this fragment is set as the list's OnItemClickListener.
 */
package com.welbelor.aamvp.common.base.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.base.contract.ListBasePresenter;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

public class ListPresenterFragment<P extends ListView, T extends ListBasePresenter>
        extends PresenterFragment<T>
        implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    protected MultiSwipeRefreshLayout swipeLayout;
    protected P contentLV;

    protected TextView emptyTV;

    /**
     * This is stored only when contentLV exists, so notifyDataSetChanged always refreshes the
     * adapter that the list actually shows.
     */
    private BaseAdapter itemAdapter;

    protected boolean isShow;

    public void initRefreshLayout() {

        // Without a layout there is nothing to style, so the refresh listener is not registered
        // either.
        if (swipeLayout == null) return;

        // 设置下拉进度的主题颜色
        swipeLayout.setColorSchemeResources(R.color.actionbar_bg);
        swipeLayout.setDistanceToTriggerSync(50);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        // 设置下拉进度的背景颜色
        swipeLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        swipeLayout.setSize(MultiSwipeRefreshLayout.DEFAULT);
        swipeLayout.setSwipeableChildren(R.id.emptyTV, R.id.dataLV, R.id.contentLV);
        // 设置下拉刷新监听器
        swipeLayout.setOnRefreshListener(this);
    }

    /**
     * isHide is unboxed, so it must not be null. True uses GONE, so the empty text takes no layout
     * space.
     */
    public void hideEmptyView(Boolean isHide) {

        if (emptyTV != null) {
            emptyTV.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }
    }

    public void showLoading() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(true);
        }
    }

    public void hideLoading() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    public boolean isShowLoading() {
        return swipeLayout == null ? false : swipeLayout.isRefreshing();
    }



    /**
     * When contentLV is still null the adapter is dropped, and notifyDataSetChanged does nothing
     * until setAdapter succeeds.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (contentLV != null) {
            itemAdapter = adapter;
            contentLV.setAdapter(adapter);
        }
    }


    public void notifyDataSetChanged() {
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public void onRefresh() {

    }

    /**
     * Only the position is passed on, and clicks are dropped while no presenter is set.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (presenter != null) {
            presenter.onItemClick(position);
        }
    }

}
