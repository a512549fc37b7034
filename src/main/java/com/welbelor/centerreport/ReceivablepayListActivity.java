/*
 * A fragment that turns a three-table report JSON result into one sectioned ListView of receivable
 * and payable entries inside a pull-to-refresh layout. newInstance or init stores the request
 * code, result text and date range before any view exists. onCreateView then inflates the layout,
 * and Init wires the listeners, adds any extra header or footer layouts and renders the stored
 * result through refreshTableCompleted. Later results come in through setResuh or
 * setListViewResuh, which store them and render again into the saved root view. The refresh
 * listener posts SearchtoFresh to the host activity's query, and tapping a ranking entry opens
 * ClientDetailReport with that entry's id, its name and the date range.
 */
package com.welbelor.centerreport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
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

public class ReceivablepayListActivity extends BaseFragment {


    protected PullableLinearLayout PullToRefresh_content;//布局区域
    protected PullToRefreshLayout PullToRefresh_refresh_view;
    PullToRefreshLayout RefreshLayout;
    ReceivablepayListApter apter;
    LinearLayout report_customhead;
    LinearLayout report_custombottom;

    /**
     * 请求到的事数据
     */
    List<Map<String, String>> receivablepayablelist = null;
    List<Map<String, String>> receivablelist = null;
    List<Map<String, String>> payablelist = null;
    /**
     * Flat row list rebuilt by each refreshTableCompleted call; its positions match the adapter
     * rows, which is why the click handler indexes it directly.
     */
    List<ListEntity> receivablemylist;
    ListView listview;
    Context context;
    /**
     * Root view saved by onCreateView; setResuh and setListViewResuh render into it, so they
     * depend on onCreateView having run first.
     */
    View v;
    int dataSetcount;
    /**
     * Layout resource ids for the optional header and footer; 0 means none. They must be set
     * through onCreattext before onCreateView, because addchildview reads them only once, during
     * Init.
     */
    int resheadlayout = 0;

    /**
     * Only stores the values. Nothing is drawn until onCreateView calls Init, which renders the
     * stored result.
     */
    public void init(int requestCode, String result, String beginDate, String endDate) {

        this.beginDate = beginDate;
        this.endDate = endDate;
        this.result = result;
        this.requestCode = requestCode;

    }

    public static final ReceivablepayListActivity newInstance(int requestCode, String result, String beginDate, String endDate) {
        ReceivablepayListActivity fragment = new ReceivablepayListActivity();
        fragment.init(requestCode, result, beginDate, endDate);
        return fragment;
    }

    /**
     * Renders a new result but keeps the date range from init or setResuh, and that range is what
     * the click handler forwards.
     */
    public void setListViewResuh(int requestCode, String result) {
        this.result = result;
        this.requestCode = requestCode;
        refreshTableCompleted(requestCode, result, v);
    }

    int resbottomlayout = 0;
    /**
     * 必须复写 Fragment 的onCreateView方法
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 初始化fragment的视图，inflater.inflate的第一个参数为对应的视图
        v = inflater.inflate(R.layout.receivablepaylist, container, false);
        listview = (ListView) v.findViewById(R.id.listView);
        // Stored before Init because addchildview casts it to Activity and RefreshListener casts
        // it to the host type.
        context = getActivity();
        Init(v);
        return v;
    }

    public void onCreattext(Bundle savedInstanceState, int resheadlayout, int resbottomlayout) {

        this.resheadlayout = resheadlayout;
        this.resbottomlayout = resbottomlayout;
    }

    /**
     * 必须复写 Fragment 的onCreate方法
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * refreshTableCompleted checks only SearchtoFresh (-1), PulltoFresh (1) and PulltoLoad (2).
     * For any other code the result is parsed, but the adapter and the refresh-layout state are
     * left as they were.
     */
    protected final int PulltoFresh = 1;
    protected final int PulltoLoad = 2;
    protected final int HeadertoLoad = 3;
    protected final int SearchtoFresh = -1;
    protected final int PullToRefresh_SearchtoFresh = -1;

    /**
     * The list view and its listeners are set up before refreshTableCompleted runs, because that
     * call attaches the adapter to listview.
     */
    public void Init(View v) {
        PullToRefresh_refresh_view = (PullToRefreshLayout) v.findViewById(R.id.PullToRefresh_refresh_view);
        PullToRefresh_content = (PullableLinearLayout) v.findViewById(R.id.PullToRefresh_content);
        PullToRefresh_refresh_view.setOnRefreshListener(new RefreshListener());
        // Both pull directions start disabled, and the scroll listener turns them off again on
        // every scroll state change.
        PullToRefresh_content.setCanPullDown(false);//设置是否可以下拉刷新或上拉加载标志
        PullToRefresh_content.setCanPullUp(false);

        listview = (ListView) v.findViewById(R.id.listview);
        listview.setOnScrollListener(new onscrollListener());//设置滚动机制
        addchildview(v);
        refreshTableCompleted(requestCode, result, v);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Section headers are built with type 0 and so never open a detail screen. Ranking
                // rows set type and next type to 1 or 2, so they qualify whenever their class id
                // is not empty.
                if (receivablemylist.get(position).getType() != 0 && !"".equals(receivablemylist.get(position).getClass_id()) && receivablemylist.get(position).getNextType() != 0) {

                    String Cid = receivablemylist.get(position).getClass_id();
                    String Cname = receivablemylist.get(position).getName();
                    Intent intent = new Intent(getActivity(), ClientDetailReport.class);
                    intent.putExtra("cid", Cid);
                    intent.putExtra("cname", Cname);
                    intent.putExtra("beginDate", beginDate);
                    intent.putExtra("endDate", endDate);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * The extra layouts are inflated with a null parent and then added to the fixed header or
     * footer container. The context is cast to Activity to reach its inflater, so the fragment
     * must be attached to an Activity.
     */
    private void addchildview(View v) {
        report_customhead = (LinearLayout) v.findViewById(R.id.report_customhead);
        report_custombottom = (LinearLayout) v.findViewById(R.id.report_custombottom);
        if (resheadlayout > 0) {
            View add = ((Activity) context).getLayoutInflater().inflate(resheadlayout, null);
            report_customhead.addView(add);
        }
        if (resbottomlayout > 0) {
            View add = ((Activity) context).getLayoutInflater().inflate(resbottomlayout, null);
            report_custombottom.addView(add);
        }
    }

    public LinearLayout getHeadLinearLayout() {
        return report_customhead;
    }

    public LinearLayout getBottomLinearLayout() {
        return report_custombottom;
    }

    /***************************************************************
     * 将请求到的json数据转换成对象并显示
     *
     * @param result
     */
    void refreshTableCompleted(int requestCode, String result, View v) {

        // An empty result only shows a toast; parsing still goes ahead and a parse failure below
        // leaves an empty list.
        if (result == null || result.length() == 0)
            ToastUtils.showToast(getString(R.string.get_data_completed));

        try {
            // Table 0 feeds the day section, table 1 the payable ranking and table 2 the
            // receivable ranking, even though the receivable section is listed first.
            JosnFactory josnfactory = new JosnFactory(result, true);


            receivablepayablelist = josnfactory.GetJsonIndexForTableListMap(0);
            payablelist = josnfactory.GetJsonIndexForTableListMap(1);
            receivablelist = josnfactory.GetJsonIndexForTableListMap(2);

            // The list is rebuilt from scratch in the order: day header, day rows, receivable
            // header, receivable rows, payable header, payable rows. An empty table contributes
            // one placeholder row with total "0.00". For example, tables with 2, 0 and 3 rows
            // (day, payable, receivable) give 1+2+1+3+1+1 = 9 rows.
            receivablemylist = new ArrayList<ListEntity>();
            ListEntity todayHeader = new ListEntity(0, "当日应收应付", "");
            receivablemylist.add(todayHeader);

            if (receivablepayablelist != null && receivablepayablelist.size() > 0) {

                for (int i = 0; i < receivablepayablelist.size(); i++) {
                    ListEntity l = new ListEntity();
                    l.setName(receivablepayablelist.get(i).get("name"));
                    l.setTotal(receivablepayablelist.get(i).get("total"));
                    l.setClass_id(receivablepayablelist.get(i).get("class_id"));
                    receivablemylist.add(l);
                }

            } else {
                ListEntity l = new ListEntity();
                l.setName("暂无数据");
                l.setTotal("0.00");
                receivablemylist.add(l);
            }

            ListEntity receivableRankHeader = new ListEntity(0, "应收排行", "");
            receivablemylist.add(receivableRankHeader);
            if (receivablelist != null && receivablelist.size() > 0) {

                for (int i = 0; i < receivablelist.size(); i++) {
                    ListEntity l = new ListEntity();
                    // Type and next type 1 mark receivable-ranking rows, which is what lets the
                    // click handler open their detail screen.
                    l.setType(1);
                    l.setName(receivablelist.get(i).get("name"));
                    l.setTotal(receivablelist.get(i).get("total"));
                    l.setClass_id(receivablelist.get(i).get("class_id"));
                    l.setNextType(1);
                    receivablemylist.add(l);
                }
            } else {

                ListEntity l = new ListEntity();
                l.setType(1);
                l.setName("暂无数据");
                l.setTotal("0.00");
                l.setNextType(1);
                receivablemylist.add(l);
            }
            ListEntity payableRankHeader = new ListEntity(0, "应付排行", "");
            receivablemylist.add(payableRankHeader);

            if (payablelist != null && payablelist.size() > 0) {

                for (int i = 0; i < payablelist.size(); i++) {
                    ListEntity l = new ListEntity();
                    l.setType(2);
                    l.setName(payablelist.get(i).get("name"));
                    l.setTotal(payablelist.get(i).get("total"));
                    l.setClass_id(payablelist.get(i).get("class_id"));
                    l.setNextType(2);
                    receivablemylist.add(l);
                }
            } else {

                ListEntity l = new ListEntity();
                l.setType(2);
                l.setName("暂无数据");
                l.setTotal("0.00");
                l.setNextType(2);
                receivablemylist.add(l);
            }

        } catch (Exception e) {
            // Any exception during parsing, including a bad or empty result, leaves an empty list
            // instead of a partial one.
            receivablemylist = new ArrayList<ListEntity>();
        }
        // Only refresh codes build a new adapter around the freshly built list; for PulltoLoad the
        // list is rebuilt but no adapter is created here.
        if (requestCode == SearchtoFresh || requestCode == PulltoFresh) {

            // The application context is used for the adapter, not the activity.
            apter = new ReceivablepayListApter(context.getApplicationContext(), receivablemylist);
            listview.setAdapter(apter);
        }
        try {
            // onRefresh may already have stored the layout that fired the refresh; otherwise the
            // layout is looked up once from the root view and then reused.
            if (RefreshLayout == null) {
                RefreshLayout = (PullToRefreshLayout) v.findViewById(R.id.PullToRefresh_refresh_view);
            }
            if (requestCode == SearchtoFresh || requestCode == PulltoFresh) {
                // On the normal path the finish calls receive 0; the catch below sends 1 when
                // finishing throws.
                RefreshLayout.refreshFinish(0);
                PullToRefresh_content.setCanPullUp(false);
            } else if (requestCode == PulltoLoad) {
                RefreshLayout.loadmoreFinish(0);
                PullToRefresh_content.setCanPullUp(false);
            }
        } catch (Exception e) {
            if (requestCode == PulltoFresh) {
                RefreshLayout.refreshFinish(1);
                PullToRefresh_content.setCanPullUp(false);
            } else if (requestCode == PulltoLoad) {
                RefreshLayout.loadmoreFinish(1);
                PullToRefresh_content.setCanPullUp(false);
            }
        }

    }

    String beginDate;
    String endDate;
    String result;
    int requestCode;


    /**
     * Unlike setListViewResuh, this also replaces the date range that later item clicks pass to
     * ClientDetailReport.
     */
    public void setResuh(int requestCode, String result, String beginDate, String endDate) {

        this.requestCode = requestCode;
        this.result = result;
        this.beginDate = beginDate;
        this.endDate = endDate;
        refreshTableCompleted(requestCode, result, v);
    }


    boolean iscanup = false;
    boolean iscandown = true;


    /**
     * 刷新数据=====================================================================
     */
    public class RefreshListener implements PullToRefreshLayout.OnRefreshListener {
        int pageindex = 0;

        /**
         * Posts a SearchtoFresh request to the host's query handler. It keeps the layout that
         * fired, so refreshTableCompleted finishes that same layout once the result comes back.
         */
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // 下拉刷新操作
            pageindex = 0;
            ((ReceivablepayableMainFragment) context).query.post(SearchtoFresh);//请求数据
            RefreshLayout = pullToRefreshLayout;

        }


        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {


        }
    }

    /**
     * Re-disables pulling on every scroll state change, so scrolling can never re-enable
     * pull-to-refresh or load-more.
     */
    private class onscrollListener implements android.widget.AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            PullToRefresh_content.setCanPullUp(false);//设置是否可以下拉刷新或上拉加载标志
            PullToRefresh_content.setCanPullDown(false);
        }

        @Override
        public void onScroll(AbsListView absListView, int first, int count, int total) {
        }
    }


}
