/*
 * Provides an abstract activity base for server-backed list reports with pull-to-refresh and
 * optional custom header and footer areas. A subclass calls the three-argument onCreate with two
 * layout ids, supplies the request data, the entity class and a handler for results, and attaches
 * its own adapter. ReportHolder binds the views and routes pull gestures to RefreshListener, which
 * posts the shared query with a request code. The query's doPost fetches a list through
 * ServerManager, and its callback hands the list to refreshTableCompleted, then ends the matching
 * refresh or load animation on the layout the listener stored. The first window focus triggers an
 * automatic refresh.
 */
package com.welbelor.commonreportcontent;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.common.datasubtrans.ServerTransData;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import java.util.List;

public abstract class ReportBody<T> extends BaseActivity{
    int resheadlayout=0;
    int resbottomlayout=0;
    protected Query<List<T>> query;
    PullToRefreshLayout RefreshLayout;
    /**
     * Request codes passed to query.post and echoed back to callback: 1 ends a pull-down refresh,
     * 2 ends a pull-up load, and 3 has no animation to end.
     */
    protected final int PulltoFresh=1;
    protected final int PulltoLoad=2;
    protected final int HeadertoLoad=3;
    int dataSetcount;
    /**
     * Flags set by subclasses; the scroll listener applies them only when the list rests at its
     * end or start, so pull-up starts disabled and pull-down enabled.
     */
    boolean iscanup=false;
    boolean iscandown=true;
    ReportHolder hold;
    boolean isFirstIn=true;
    /**
     * Stores the header and footer layout ids before super.onCreate, so they are already set for
     * any view setup that runs inside it; an id of 0 means that area stays empty.
     */
    public void onCreate(Bundle savedInstanceState, int layoutresID1, int layoutresID2) {
        this.resheadlayout=layoutresID1;
        this.resbottomlayout=layoutresID2;
        super.onCreate(savedInstanceState);
    }
    @Override
    public void IniView() {
        setContentView(R.layout.reportcontent);
        hold= new ReportHolder();
        addchildview();
    }


    @Override
    protected void onDestroy() {
        // The query exists only after Init has run, hence the null check.
        if(query!=null)
            query.clear();
        super.onDestroy();
    }

    private void addchildview()
    {
        // Each custom layout is inflated without a parent and appended to its container only when
        // a positive id was given.
        if(resheadlayout>0)
        {
           hold.report_customhead.addView(getLayoutInflater().inflate(resheadlayout,null));
        }
        if(resbottomlayout>0)
        {
            hold.report_custombottom.addView(getLayoutInflater().inflate(resbottomlayout,null));

        }

    }
    /*add childview include the head*/
    public LinearLayout getHeadLinearLayout()
    {
        return hold.report_customhead;
    }
    public LinearLayout getBottomLinearLayout()
    {
        return hold.report_custombottom;
    }

    public void setAdapter(BaseAdapter NoteListViewAdapter)
    {
        hold.listview.setAdapter(NoteListViewAdapter);
    }

    /*override the ini fuction for open report activity*/
    @Override
    public void Init() {
        iniquery();
    }

            public void setHeaderListIcoHide()
            {
		            // The layout may lack the list icon, so the lookup is checked before hiding
		            // it.
		            if(findViewById(R.id.listico)!=null)
		            findViewById(R.id.listico).setVisibility(View.GONE);
            }


    public void setCanPullUpLoad(boolean can)
    {
        iscanup=can;
    }
    public void setCanPullDownLoad(boolean can)
    {
        iscandown=can;
    }
    /*get serverTransData*/
    public abstract ServerTransData<?> getServerTransData();
    /*the server query  series of the post for the data*/
    private void iniquery()  {
        // Both callbacks share requestCode: doPost runs the fetch, and callback receives its list
        // under the same code.
        query=new Query<>(ReportBody.this, new IQuery<List<T>>() {
            @Override
            public List<T> doPost(int requestCode,Object... pushData) {
                return ServerManager.getIntance(ReportBody.this)
                        .setServerTransData(getServerTransData())
                        .queryArray(ServerName.GetData, getTclass());
            }
            @Override
            public void callback(int requestCode,List<T> result) {

                try {
                    // A null result throws here and falls to the catch, so the pull animation ends
                    // with status 1 instead of 0; an empty list is still passed on after a toast.
                    if (result.size() == 0) {
                        ToastUtils.showToast(R.string.get_data_completed);
                    }
                    dataSetcount=result.size();
                    /*add the data bind to the main*/
                    refreshTableCompleted(requestCode,result);

                    /*set the refresh view can and cant be pull*/
                    switch (requestCode)
                    {
                        // Each finish call uses RefreshLayout, which RefreshListener stores when
                        // the gesture starts; pull-up is switched off again until the scroll
                        // listener sees the list end.
                        case PulltoFresh:
                            RefreshLayout.refreshFinish(0);
                            hold.PullToRefresh_content.setCanPullUp(false);
                            break;
                        case PulltoLoad:
                            RefreshLayout.loadmoreFinish(0);
                            hold.PullToRefresh_content.setCanPullUp(false);
                            break;
                        case HeadertoLoad:
                            break;
                            default:

                    }

                } catch (Exception e) {
                    // Same handling as the success path but with status 1; also reached when
                    // refreshTableCompleted throws.
                    switch (requestCode)
                    {
                        case PulltoFresh:
                            RefreshLayout.refreshFinish(1);
                            hold.PullToRefresh_content.setCanPullUp(false);
                            break;
                        case PulltoLoad:
                            RefreshLayout.loadmoreFinish(1);
                            hold.PullToRefresh_content.setCanPullUp(false);
                            break;
                            default:

                    }

                }
            }
        });
    }
    /*completed the refresh opera for the table*/
    public  abstract void refreshTableCompleted(int requestCode,List<T> result);
    /*the entity class the server result is parsed into*/
    public  abstract Class<T> getTclass();


    public class ReportHolder{
        LinearLayout report_customhead;
        LinearLayout report_custombottom;
        PullToRefreshLayout PullToRefresh_refresh_view;
        PullableLinearLayout PullToRefresh_content;
        android.widget.ListView listview;
        /**
         * Binds the views of reportcontent and starts with both pull directions disabled; the
         * scroll listener enables them later.
         */
        public ReportHolder()
        {
            report_customhead=(LinearLayout) findViewById(R.id.report_customhead);
            report_custombottom=(LinearLayout)findViewById(R.id.report_custombottom);
            PullToRefresh_refresh_view=(PullToRefreshLayout)findViewById(R.id.PullToRefresh_refresh_view);
            PullToRefresh_content=(PullableLinearLayout)findViewById(R.id.PullToRefresh_content);
            PullToRefresh_refresh_view.setOnRefreshListener(new RefreshListener());
            PullToRefresh_content.setCanPullUp(false);
            PullToRefresh_content.setCanPullDown(false);
            listview=(ListView) findViewById(R.id.listview);
            /*allow pulling up or down only when the list is scrolled to its end or start*/
            listview.setOnScrollListener(new AbsListView.OnScrollListener() {
                int  visibleLastIndex = 0;
                int fristindex=0;
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // Example: with 15 items the last index is 14; after onScroll reports first 10
                    // and 5 visible, visibleLastIndex is 14, so an idle list lets pull-up follow
                    // iscanup.
                    int itemsLastIndex = listview.getCount() - 1;
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && visibleLastIndex == itemsLastIndex) {
                        PullToRefresh_content.setCanPullUp(true);
                        PullToRefresh_content.setCanPullUp(iscanup);

                    }
                    else
                    {
                        PullToRefresh_content.setCanPullUp(false);
                    }
                    // Pull-down follows iscandown only when the idle list shows item 0 with its
                    // top edge at the list top; any offset or a later first item disables it.
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && fristindex==0&&listview.getChildAt(0).getTop() == 0) {
                        //如果第一个子控件的位移是0
                        PullToRefresh_content.setCanPullDown(true);
                        PullToRefresh_content.setCanPullDown(iscandown);


                    }
                    else
                    {
                        PullToRefresh_content.setCanPullDown(false);

                    }
                }

                public void onScroll(AbsListView view,int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
                    fristindex=firstVisibleItem;
                }
            });
        }

        public  class RefreshListener implements PullToRefreshLayout.OnRefreshListener {
            int pageindex=0;
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout){
                // A refresh resets pageindex to 0 while load-more leaves it unchanged; the layout
                // passed in is kept so the callback can finish its animation.
                pageindex=0;
                query.post(PulltoFresh);
                RefreshLayout=pullToRefreshLayout;
            }
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout){
                query.post(PulltoLoad);
                RefreshLayout=pullToRefreshLayout;
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // isFirstIn limits the automatic refresh to the first focus change; later focus changes
        // leave the list as it is.
        if(isFirstIn) {
            hold.PullToRefresh_refresh_view.autoRefresh();
            isFirstIn=false;
        }
    }
}
