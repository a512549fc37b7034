/*
 * Base fragment for a list that supports pull-down refresh and pull-up paging over a
 * subclass-supplied ListView. iniPullToRefreshView binds the pull layout, attaches listeners and
 * triggers the first load. The scroll listener allows pulling only when the list sits at its top
 * or bottom edge. Each gesture posts a Query whose result goes to PostSuccess, and the layout's
 * refresh or load-more state is then closed with success or failure. pageindex is reset on refresh
 * and moved up on load-more, so subclasses can read it in getData.
 */
package com.welbelor.mainfragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.common.query.IQuery;
import com.common.query.Query;
import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

public abstract class PullToRefreshFragment<T> extends Fragment {
    public boolean isFirstIn = true;
    /**
     * Indicator values passed through Query: 0 is pull-down refresh and 1 is pull-up load; -1 is
     * handled by neither switch in the callback, so with that value only PostSuccess runs.
     */
    public static final int PullToRefresh_PulltoFresh = 0;
    public static final int PullToRefresh_PulltoLoad = 1;
    public static final int PullToRefresh_SearchtoFresh = -1;
    public final int oparete_code = 1111;
    protected PullToRefreshLayout PullToRefresh_refresh_view;
    protected PullableLinearLayout PullToRefresh_content;
    protected Query<T> query;
    /**
     * Page counter for subclasses: set to 0 on refresh and raised by one on each load-more, e.g.
     * two load-more gestures after a refresh give 2.
     */
    protected int pageindex = 0;
    T result;
    int dataSetcount = 0;

    /**
     * Must be called with a view holding both pull ids, and only after setListView can return a
     * list, because the scroll listener is attached to it here.
     */
    protected void iniPullToRefreshView(View v) {
        PullToRefresh_refresh_view = (PullToRefreshLayout) v.findViewById(R.id.PullToRefresh_refresh_view);
        PullToRefresh_content = (PullableLinearLayout) v.findViewById(R.id.PullToRefresh_content);
        PullToRefresh_refresh_view.setOnRefreshListener(new RefreshListener());
        // Pulling starts disabled both ways; the scroll listener turns each direction on only once
        // the list rests at that edge.
        PullToRefresh_content.setCanPullDown(false);
        PullToRefresh_content.setCanPullUp(false);
        dataListView = setListView();
        dataListView.setOnScrollListener(new onscrollListener());
        iniquery();
    }


    /**
     * Set only by RefreshListener, so it stays null for the first load and the callback then
     * finishes no pull state.
     */
    PullToRefreshLayout RefreshLayout;

    private void iniquery() {
        query = new Query<T>(getActivity(), new IQuery<T>() {

            @Override
            public T doPost(int indicator, Object... params) {
                return getData(indicator);
            }

            @Override
            public void callback(int indicator, T result) {
                // Any exception, including one thrown by the subclass's PostSuccess, ends the
                // pending pull with FAIL instead of SUCCEED.
                try {
                    if (RefreshLayout != null)
                        switch (indicator) {
                            case PullToRefresh_PulltoFresh:
                                RefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                                // Pull-up is disabled after every finish, so another load needs a
                                // fresh scroll that stops at the bottom.
                                PullToRefresh_content.setCanPullUp(false);
                                break;
                            case PullToRefresh_PulltoLoad:
                                RefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                PullToRefresh_content.setCanPullUp(false);
                                break;
                        }
                    PostSuccess(indicator, result);
                } catch (Exception ex) {
                    if (RefreshLayout != null)
                        switch (indicator) {
                            case PullToRefresh_PulltoFresh:
                                RefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                                PullToRefresh_content.setCanPullUp(false);
                                break;
                            case PullToRefresh_PulltoLoad:
                                RefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                                PullToRefresh_content.setCanPullUp(false);
                                break;
                        }
                }
            }
        });
        // Loads the first page as soon as the view is bound, with no user gesture.
        query.post(PullToRefresh_PulltoFresh);
    }

    public ListView getlistview() {

        return dataListView;

    }

    private ListView dataListView;

    public abstract ListView setListView();

    public abstract T getData(int indicator);

    public abstract void PostSuccess(int indicator, T result);

    public void beforeRefresh() {

    }

    private class onscrollListener implements AbsListView.OnScrollListener {
        int fristindex = 0;
        int visibleLastIndex;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Pull-up is allowed only when scrolling stops with the last item visible, e.g. 20
            // items and visible items 15 to 19 give 19 == 19.
            int itemsLastIndex = getlistview().getCount() - 1; // 数据集最后一项的索引
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                    && visibleLastIndex == itemsLastIndex) {
                PullToRefresh_content.setCanPullUp(true);
            } else {
                PullToRefresh_content.setCanPullUp(false);
            }
            //判断下拉
            if (scrollState == SCROLL_STATE_IDLE && fristindex == 0
                    && (dataListView.getChildCount() == 0 || dataListView.getChildAt(0).getTop() == 0)) {
                PullToRefresh_content.setCanPullDown(true);
            } else {
                PullToRefresh_content.setCanPullDown(false);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // Last visible index is first plus count minus one, e.g. first 10 and 5 visible give
            // 14.
            visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
            fristindex = firstVisibleItem;
        }
    }

    public class RefreshListener implements PullToRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {

            // 下拉刷新操作
            pageindex = 0;
            // The hook runs after pageindex is reset and before the request is posted, so
            // subclasses can clear old rows first.
            beforeRefresh();
            query.post(PullToRefresh_PulltoFresh);

            // The layout is kept so the query callback can finish this gesture's refresh or
            // load-more state.
            RefreshLayout = pullToRefreshLayout;
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            pageindex++;
            // 加载操作
            query.post(PullToRefresh_PulltoLoad);

            RefreshLayout = pullToRefreshLayout;
        }

    }
}
