/*
 * Base activity that hosts a ListView inside a pull-to-refresh container and reports finished
 * loads to a subclass. Pulling is switched on only when the scroll listener sees the list at an
 * edge: pull down when the first visible child's top is at 0, and pull up when scrolling stops on
 * the last item. RefreshListener then posts the shared query with a request code saying which
 * gesture it was. The query callback ends the matching animation, finishing with 0 on the normal
 * path and 1 when postSuccess throws, and turns that pull direction off again.
 */
package com.welbelor.data.load;

import android.widget.AbsListView;
import android.widget.ListView;

import com.common.query.IQuery;
import com.common.query.Query;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import java.util.List;

public abstract class PullDownAndBottomClickToLoadActivity<T> extends BaseActivity{

    /**
     * Layout of the gesture in progress, stored by RefreshListener so the callback can end its
     * animation; it is null before any pull.
     */
    PullToRefreshLayout RefreshLayout;
    protected Query<List<T>> query;
    /**
     * Request codes given to query.post; the callback ends the refresh for 0 and the load for 1,
     * and for any other code, such as -1, only postSuccess runs.
     */
    public final static int PullToRefresh_SearchtoFresh = -1;
    public final static int PullToRefresh_PulltoFresh = 0;
    public final static int PullToRefresh_PulltoLoad = 1;
    public boolean isFirstIn = true;

    public final int oparete_code = 1111;
    /**
     * Reset to 0 by a pull-down refresh; nothing here increments it, so any paging forward is left
     * to subclasses.
     */
    public int pageindex = 0;

    protected PullableLinearLayout PullToRefresh_content;
    protected PullToRefreshLayout PullToRefresh_refresh_view;
    int dataSetcount = 0;

    @Override
    public void IniView() {
        setContentView(R.layout.load_data_list);
    }


    @Override
    public void Init(){
        // Both run before any gesture can fire, so the query exists by the time RefreshListener
        // posts to it.
        iniPullToRefreshView();
        query();
    }

    protected void iniPullToRefreshView() {
        PullToRefresh_refresh_view = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        PullToRefresh_content=(PullableLinearLayout) findViewById(com.zalrimex.cardstack.R.id.content);
        PullToRefresh_refresh_view.setOnRefreshListener(new RefreshListener());
        // Both directions start off; the scroll listener opens them only at the list edges.
        PullToRefresh_content.setCanPullDown(false);
        PullToRefresh_content.setCanPullUp(false);
        // A subclass may override getlistview to supply a different list, and the scroll listener
        // reads that one too.
        dataListView = getlistview();
        dataListView.setOnScrollListener(new onscrollListener());
    }

    public ListView getlistview() {
        return (ListView) findViewById(R.id.content_view);
    }

    /**
     * Overriding either check to return false keeps the scroll listener from ever enabling that
     * pull direction.
     */
    public boolean isCanPullDown(){
        return true;
    }
    public boolean isCanPullUp(){
        return true;
    }
    private ListView dataListView;

    private class onscrollListener implements AbsListView.OnScrollListener{
        int visibleLastIndex ;
        int fristindex=0;
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            int itemsLastIndex = getlistview().getCount() - 1;    //数据集最后一项的索引
            if(isCanPullUp()) {
                // Pull-up is allowed only when scrolling stops with the last item visible, e.g.
                // with 50 items and a last visible index of 49.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && visibleLastIndex == itemsLastIndex) {
                    //如果是自动加载,可以在这里放置异步加载数据的代码
                    PullToRefresh_content.setCanPullUp(true);
                } else {
                    PullToRefresh_content.setCanPullUp(false);
                }
            }
            if(isCanPullDown()){
                // Pull-down is allowed only when the first visible child's top edge is exactly at
                // 0.
                if(dataListView.getChildAt(0).getTop() == 0) {
                    PullToRefresh_content.setCanPullDown(true);
                }else{
                    PullToRefresh_content.setCanPullDown(false);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            visibleLastIndex = firstVisibleItem + visibleItemCount - 1;   //last index of visible data
            fristindex=firstVisibleItem;
        }
    }

    public class RefreshListener implements PullToRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // A pull-down restarts paging at 0 before the query is posted.
            pageindex = 0;
            query.post(PullToRefresh_PulltoFresh);
            RefreshLayout = pullToRefreshLayout;
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            // pageindex is left unchanged on a pull-up.
            query.post(PullToRefresh_PulltoLoad);
            RefreshLayout = pullToRefreshLayout;
        }

    }

    private void query(){
        query = new Query<List<T>>(this, new IQuery<List<T>>() {
            @Override
            public List<T> doPost(int requestCode, Object... obj) {
                return null;
            }
            @Override
            public void callback(int requestCode, List<T> result) {
                try {
                    if (RefreshLayout != null) {
                        switch(requestCode){
                            case PullToRefresh_PulltoFresh:
                                RefreshLayout.refreshFinish(0);
                                // The direction just used is switched off again until the scroll
                                // listener re-enables it at the list edge.
                                PullToRefresh_content.setCanPullDown(false);
                                break;
                            case PullToRefresh_PulltoLoad:
                                RefreshLayout.loadmoreFinish(0);
                                PullToRefresh_content.setCanPullUp(false);
                                break;
                        }
                    }
                    postSuccess(requestCode,result);
                } catch (Exception exp) {
                    if (RefreshLayout != null) {
                        switch(requestCode){
                            case PullToRefresh_PulltoFresh:
                                RefreshLayout.refreshFinish(1);
                                PullToRefresh_content.setCanPullDown(false);
                                break;
                            case PullToRefresh_PulltoLoad:
                                RefreshLayout.loadmoreFinish(1);
                                PullToRefresh_content.setCanPullUp(false);
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Receives the request code of the gesture and the query result; throwing here marks the
     * refresh or load as failed.
     */
    public abstract void postSuccess(int requestCode, List<T> result);
}
