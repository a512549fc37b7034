/*
 * Shows a two-section ranking list built from one JSON result string. Table 0 of the result fills
 * the first section and table 1 the second. Each section starts with a title row and then has one
 * name-and-amount row per table row, or a single placeholder row with total 0.00 when the table is
 * null or empty. The owner creates the fragment with newInstance, may call onCreattext before the
 * view exists to add extra header and footer layouts, and later pushes new data through setResuh
 * or setListViewResuh. Each of these paths ends in refreshTableCompleted, which rebuilds the rows,
 * replaces the adapter on refresh codes and closes the pull layout's spinner.
 */
package com.welbelor.centerreport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseFragment;
import com.welbelor.common.JosnFactory;
import com.welbelor.property.ListEntity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MiningsalesListFragment extends BaseFragment {
    /**
     * Rows returned by the factory for index 0 and index 1; both are replaced on every
     * refreshTableCompleted call.
     */
    List<Map<String, String>> Miningsaleslist = null;
    List<Map<String, String>> Purchaselist = null;
    ListView listview;

    /**
     * Flat row list given to the adapter, in this order: first title, first-table rows, second
     * title, second-table rows.
     */
    List<ListEntity> Miningsalesmylist;
    /**
     * The last pushed result string and request code; both are written in onSaveInstanceState so
     * that a recreated fragment can build the list again.
     */
    String result;
    int requestCode;
    int dataSetcount;
    protected PullableLinearLayout PullToRefresh_content;
    protected PullToRefreshLayout PullToRefresh_refresh_view;
    PullToRefreshLayout RefreshLayout;
    View v;
    Context context;
    ReceivablepayListApter apter;
    /**
     * Layout resource ids for optional extra header and footer views; the value 0 means that no
     * view is added.
     */
    int resheadlayout = 0;
    int resbottomlayout = 0;
    LinearLayout report_custombottom;
    LinearLayout report_customhead;
    /**
     * Only stores the arguments; the rows are built later, when onCreateView runs Init.
     */
    public void init(int requestCode,String result)
    {
        this.result = result;
        this.requestCode = requestCode;

    }
    /**
     * Arguments are kept in fields rather than in a Bundle, so a fragment recreated by the system
     * gets them back only from the state saved in onSaveInstanceState.
     */
    public static final MiningsalesListFragment newInstance(int requestCode,String result)
    {
        MiningsalesListFragment f = new MiningsalesListFragment();


        f.init(requestCode, result);
        return f;
    }

    /**
     * onCreateView must already have run, because refreshTableCompleted uses the inflated view and
     * its list view.
     */
    public void setListViewResuh(int requestCode, String result) {
        this.result = result;
        this.requestCode = requestCode;
        refreshTableCompleted(requestCode, result, v);
    }

    /**
     * Request codes shared with the owner's query: -1 and 1 replace the adapter and finish a
     * refresh, 2 finishes a load-more, and 3 only rebuilds the row list.
     */
    protected final int PulltoFresh = 1;
    protected final int PulltoLoad = 2;
    protected final int HeadertoLoad = 3;
    protected final int SearchtoFresh = -1;
    protected final int PullToRefresh_SearchtoFresh = -1;
    boolean iscanup=false,iscandown=true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        v = inflater.inflate(R.layout.receivablepaylist, container, false);
        listview = (ListView) v.findViewById(R.id.listView);
        // context must be set before Init, because addchildview casts it to Activity and the
        // adapter is built from it.
        context = getActivity();
        Init(v);

        return v;
    }
    /**
     * Must be called before onCreateView, because addchildview reads these ids only once, while
     * the view is being built.
     */
    public void onCreattext(Bundle savedInstanceState,int resheadlayout,int resbottomlayout)
    {
        this.resheadlayout = resheadlayout;
        this.resbottomlayout = resbottomlayout;

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is used only when init has not supplied a result, as happens when the system
        // recreates the fragment through its no-arg constructor.
        if (savedInstanceState != null && result == null) {
            result = savedInstanceState.getString("result");
            requestCode = savedInstanceState.getInt("requestCode", requestCode);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("result", result);
        outState.putInt("requestCode", requestCode);
    }

    /**
     * Order matters: the pull layouts must be found before refreshTableCompleted runs, since it
     * switches off pull-up on them. result must also be non-null here, because its length is read
     * without a null check.
     */
    public void Init(View v)
    {
        PullToRefresh_refresh_view = (PullToRefreshLayout) v.findViewById(R.id.PullToRefresh_refresh_view);
        PullToRefresh_content = (PullableLinearLayout) v
                .findViewById(R.id.PullToRefresh_content);
        PullToRefresh_refresh_view.setOnRefreshListener(new RefreshListener());
        PullToRefresh_content.setCanPullDown(false);
        PullToRefresh_content.setCanPullUp(false);
        // The adapter is attached to the list view found here, which replaces the one assigned in
        // onCreateView.
        listview = (ListView) v.findViewById(R.id.listview);
        listview.setOnScrollListener(new onscrollListener());
        addchildview(v);
        refreshTableCompleted(requestCode, result, v);
    }
    private void addchildview(View v)
    {
        report_customhead = (LinearLayout)v.findViewById(R.id.report_customhead);
        report_custombottom = (LinearLayout)v.findViewById(R.id.report_custombottom);
        // The default value 0 skips inflation; a view is inflated with no parent and added as the
        // container's last child.
        if(resheadlayout>0)
        {
            report_customhead.addView(((Activity) context).getLayoutInflater().inflate(resheadlayout, null));
            
        }
        if(resbottomlayout>0)
        {
            report_custombottom.addView(((Activity) context).getLayoutInflater().inflate(resbottomlayout, null));
        }

    }
    public LinearLayout getHeadLinearLayout()
    {
        return report_customhead;
    }
    public LinearLayout getBottomLinearLayout()
    {
        return report_custombottom;
    }


    public class RefreshListener implements PullToRefreshLayout.OnRefreshListener {
        int pageindex = 0;

        // 当执行刷新时调用的方法
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // Resets the page, asks the owner's query to reload with code -1, and stores the
            // layout so refreshTableCompleted can close its spinner.
            pageindex = 0;
            ((ReceivablepayableMainFragment) context).query.post(SearchtoFresh);
            RefreshLayout = pullToRefreshLayout;
        }

        // 加载更多时调用的方法
        @Override
        public void onLoadMore(
                final PullToRefreshLayout pullToRefreshLayout) {
        }
    }
    /**
     * Example: table 0 with two rows and table 1 empty give five rows: the first title, two data
     * rows, the second title and one placeholder row with total 0.00.
     */
    void refreshTableCompleted(int requestCode, String result,View v) {

        // An empty result only shows a toast; the rows are still built from whatever the factory
        // returns for it.
        if(result.length()==0){
            ToastUtils.showToast(getString(R.string.get_data_completed));
        }
        JosnFactory factory = new JosnFactory(result,true);
        Miningsaleslist = factory
                .GetJsonIndexForTableListMap(0);

        Purchaselist = factory
                .GetJsonIndexForTableListMap(1);
        Miningsalesmylist = new ArrayList<ListEntity>();
        // Title rows use the three-argument constructor, while data rows are filled through
        // setters.
        ListEntity entity1 = new ListEntity(0,"销售排行","");
        Miningsalesmylist.add(entity1);
        if (Miningsaleslist != null
                && Miningsaleslist.size() > 0) {
            for (int x = 0; x < Miningsaleslist.size(); x++) {
                ListEntity entity = new ListEntity();
                entity.setName(Miningsaleslist.get(x).get(
                        "单位名称"));
                entity.setTotal(Miningsaleslist.get(x).get(
                        "金额"));
                Miningsalesmylist.add(entity);
            }
        }else {
            ListEntity entity = new ListEntity();
            entity.setName("暂无数据");
            entity.setTotal("0.00");
            Miningsalesmylist.add(entity);
        }
        ListEntity entity2 = new ListEntity(0,"采购排行","");
        Miningsalesmylist.add(entity2);
        if (Purchaselist != null
                && Purchaselist.size() > 0) {
            for (int x = 0; x < Purchaselist.size(); x++) {
                ListEntity entity = new ListEntity();
                entity.setName(Purchaselist.get(x).get(
                        "单位名称"));
                entity.setTotal(Purchaselist.get(x).get(
                        "金额"));
                Miningsalesmylist.add(entity);
            }
        }else {
            ListEntity entity = new ListEntity();
            entity.setName("暂无数据");
            entity.setTotal("0.00");
            Miningsalesmylist.add(entity);
        }

        // Only the refresh codes create a new adapter; for other codes the existing adapter is
        // left as it is.
        if (requestCode == SearchtoFresh
                || requestCode == PulltoFresh) {
            apter = new ReceivablepayListApter(
                    context.getApplicationContext(), Miningsalesmylist);
            listview.setAdapter(apter);
        }

        try{
        // Falls back to the layout inside the view when no pull refresh has stored one.
        if(RefreshLayout==null)
            RefreshLayout = (PullToRefreshLayout) v.findViewById(R.id.PullToRefresh_refresh_view);
        if (requestCode == SearchtoFresh
                || requestCode == PulltoFresh) {

            // 0 reports success to the layout. The catch branch reports 1 instead, but only for
            // codes 1 and 2, so an exception on code -1 leaves the spinner as it was.
            RefreshLayout.refreshFinish(0);
            PullToRefresh_content.setCanPullUp(false);
        } else if (requestCode == PulltoLoad) {
            RefreshLayout.loadmoreFinish(0);
            PullToRefresh_content.setCanPullUp(false);
        }
        }
        catch (Exception ex){
            if (requestCode == PulltoFresh) {
                RefreshLayout.refreshFinish(1);
                PullToRefresh_content.setCanPullUp(false);
            } else if (requestCode == PulltoLoad) {
                RefreshLayout.loadmoreFinish(1);
                PullToRefresh_content.setCanPullUp(false);
            }
        }


    }
    private class onscrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Both pull directions are switched off again on every scroll state change.
            PullToRefresh_content.setCanPullUp(false);
            PullToRefresh_content.setCanPullDown(false);
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

    }
    /**
     * Does the same as setListViewResuh: it stores both values and rebuilds from the inflated
     * view.
     */
    public void setResuh(int requestCode, String result)
    {
        this.requestCode = requestCode;
        this.result = result;
        refreshTableCompleted(requestCode, result, v);
    }

}
