/*
 * Shows a sales or purchase summary report, grouped by product, customer or employee, that is
 * loaded from the server into a list with totals. A right sliding menu lets the user pick a date
 * range and, for sales on a T6 database, a company. Init runs inidatabind, then iniquery, then
 * IniSetSlidingRightMenu, then settitlelist(0), which posts the first report query. The fields
 * begindate, enddate, Isclient, Issale and selectCompanyId are shared state. They are read again
 * by getServerTransData on every post, so changing any of them takes effect only when the query is
 * posted next. The company list is loaded by a second query, and its popup is built lazily the
 * first time the menu opens.
 */
package com.welbelor.centerreport;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.common.ui.popswindow.DataPopupItem;
import com.common.ui.popswindow.DataPopupWindow;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.JosnFactory;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.paramsenum.ReportType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.Report_SaleOrderBy;
import com.welbelor.propertyparams.QueryPhone_SaleBuyList;
import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import hirondelle.date4j.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Takes its layout from IniView and its startup sequence from Init, and handles clicks on the
 * title bar list selector through onClick.
 */
public class BuyCommodityBarActivity1 extends BaseActivity implements View.OnClickListener {
    protected PullableLinearLayout PullToRefresh_content;
    protected PullToRefreshLayout PullToRefresh_refresh_view;
    ListView listview;
    Holder hold;
    Query<List<Report_SaleOrderBy>> query;
    Query<String> companyQuery;
    List<Report_SaleOrderBy> dataset;
    BuyCommodityApter1 adapter;
    /**
     * Captured once when the activity is constructed; both default dates derive from it, so on the
     * 17th of a month the range runs from the 1st to the 17th of that month.
     */
    DateTime nowdate = DateTime.now(TimeZone.getDefault());
    String begindate, enddate;
    /**
     * Issale is 1 for the sold-commodity report and 0 for the purchase report; Isclient is the
     * grouping position picked in the title popup.
     */
    int Issale = 1, Isclient = 0;

    List<DataPopupItem> data;
    DataPopupWindow datapop;

    PullToRefreshLayout RefreshLayout;
    SlidingMenu sm;

    TextView title;
    TextView buysoldtitle;
    TextView BeginDate;
    TextView EndDate;
    TextView billCompany;
    Button buysearchbutton;

    DataPopupWindow companyDataPop;

    CaldroidFragment dialogCaldroidFragment;
    View RightMenu;
    final int getCompany = 1;
    List<DataPopupItem> companyDatas = new ArrayList<>();
    /**
     * Read at construction, so SystemCache must already hold a current user; it is replaced only
     * by picking a company in the right menu.
     */
    String selectCompanyId = SystemCache.getCurrentUser().getCompanyID();

    List<String> companyID = new ArrayList<>();
    List<String> companyName = new ArrayList<>();

    /**
     * Enables pull-to-refresh only while the list rests at its top, using the first visible index
     * recorded in onScroll.
     */
    private class onscrollListener implements AbsListView.OnScrollListener {
        int visibleLastIndex;
        int fristindex = 0;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
            fristindex = firstVisibleItem;
        }

        /**
         * Any scrolling or flinging state, or a first row shifted up even slightly, turns
         * pull-down off again.
         */
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // pull-down is only allowed when idle at the very top of the list
            if (scrollState == SCROLL_STATE_IDLE && fristindex == 0
                    && listview.getChildAt(0).getTop() == 0) {
                PullToRefresh_content.setCanPullDown(true);
            } else {
                PullToRefresh_content.setCanPullDown(false);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Popups and the calendar dialog are dismissed before super.onDestroy so no window stays
     * attached to the finishing activity; dismissAllowingStateLoss avoids the error a normal
     * dismiss raises after state has been saved.
     */
    @Override
    protected void onDestroy() {
        if (dialogCaldroidFragment != null)
            dialogCaldroidFragment.dismissAllowingStateLoss();
        if (companyDataPop != null) {
            companyDataPop.dismiss();
        }
        if (datapop != null)
            datapop.dismiss();
        if (companyQuery != null)
            companyQuery.clear();
        if (query != null)
            query.clear();
        if (adapter != null)
            adapter.clear();
        super.onDestroy();
    }

    /**
     * Init's findViewById calls depend on this layout having been set first.
     */
    @Override
    public void IniView() {
        setContentView(R.layout.buycommoditybar1);
    }

    /**
     * The order is required: settitlelist reads data and title, which inidatabind sets up, and it
     * posts query, which iniquery creates.
     */
    @Override
    public void Init() {
        inidatabind();
        iniquery();
        IniSetSlidingRightMenu();
        settitlelist(0);
    }

    /**
     * 初始化数据绑定
     */
    void inidatabind() {
        // Any rec whose name differs from the sold-commodity entry falls into purchase mode.
        Issale = rec.GetName().equals(EnumCenter.soleCommodity.GetName()) ? 1 : 0;
        // Formats as year-month plus "-01" for the first day, and enddate as today's full date,
        // matching the yyyy-MM-dd form the calendar later writes.
        begindate = nowdate.format("YYYY-MM") + "-01";
        enddate = nowdate.format("YYYY-MM-DD");
        data = new ArrayList<>();
        ReportType[] reportTypes = ReportType.values();
        // Keeps only report types whose type matches the sale or the buy product report, in enum
        // order; that order gives the popup positions that settitlelist maps to headings and to
        // Isclient.
        for (ReportType buy : reportTypes) {
            if (Issale == 1) {
                if (buy.getType().equals(ReportType.SaleOrder_Product.getType())) {
                    DataPopupItem item = new DataPopupItem();
                    item.setTitle(buy.getText());
                    item.setValue(buy);
                    data.add(item);
                }
            } else {
                if (buy.getType().equals(ReportType.BuyOrder_Product.getType())) {
                    DataPopupItem item = new DataPopupItem();
                    item.setTitle(buy.getText());
                    item.setValue(buy);
                    data.add(item);
                }
            }
        }
        // The header search button opens the right sliding menu and hides itself; the menu's close
        // listener shows it again.
        setHeaderRight(R.drawable.menu_right_search_selector, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (sm != null) {
                        sm.showSecondaryMenu();
                        hideHeaderRightbtn();
                    }
                } catch (Exception e) {
                }
            }
        });

        title = (TextView) findViewById(androidx.media.R.id.title);
        findViewById(R.id.title_list).setOnClickListener(this);
        buysoldtitle = findViewById(R.id.buysoldtitle);
        /******** 初始化Holder ***/
        PullToRefresh_refresh_view = findViewById(R.id.PullToRefresh_refresh_view);
        PullToRefresh_content = findViewById(R.id.PullToRefresh_content);
        PullToRefresh_refresh_view.setOnRefreshListener(new RefreshListener());
        PullToRefresh_content.setCanPullDown(false);
        PullToRefresh_content.setCanPullUp(false);
        listview = findViewById(R.id.listview);
        listview.setOnScrollListener(new onscrollListener());
        hold = new Holder();
        hold.allcosttotal = findViewById(R.id.allcosttotal);
        hold.allgain = findViewById(R.id.allgain);
        hold.allquantity = findViewById(R.id.allquantity);
        hold.alltotal = findViewById(R.id.alltotal);
        // Purchase mode has no gross profit, so both the column header and its total are hidden.
        if (Issale == 0) {
            findViewById(R.id.maoli).setVisibility(View.GONE);
            hold.allgain.setVisibility(View.GONE);
        }
        // Cost price and cost total are hidden together when DBVersionUtils.isShowCost reports
        // that cost may not be shown.
        if (!DBVersionUtils.isShowCost()) {
            findViewById(R.id.buycommprice).setVisibility(View.GONE);
            hold.allcosttotal.setVisibility(View.GONE);
        }
    }

    /******* 初始化查询线程 *******/
    private void iniquery() {
        // Each post ends in doPost, which builds a fresh request from the current filters, and
        // then in callback with the returned list.
        query = new Query<List<Report_SaleOrderBy>>(this, new IQuery<List<Report_SaleOrderBy>>() {

            @Override
            public List<Report_SaleOrderBy> doPost(int requestCode, Object... obj) {
                return ServerManager.getIntance(BuyCommodityBarActivity1.this)
                        .setServerTransData(getServerTransData())
                        .queryArray(ServerName.GetData, Report_SaleOrderBy.class);
            }

            @Override
            public void callback(int requestCode, List<Report_SaleOrderBy> result) {
                // The first result list becomes dataset and is also handed to the adapter; later
                // results are copied into that same list object, so notifyDataSetChanged is
                // enough.
                if (dataset == null)
                    dataset = result;
                else {
                    dataset.clear();
                    dataset.addAll(result);
                }
                if (adapter == null) {
                    adapter = new BuyCommodityApter1(BuyCommodityBarActivity1.this, result, Issale);
                    listview.setAdapter(adapter);
                } else
                    adapter.notifyDataSetChanged();
                // The totals are read from the adapter only after its data has been updated, so
                // they match the rows shown.
                hold.allcosttotal.setText(adapter.getallcosttotal());
                hold.allgain.setText(adapter.getallgain());
                hold.allquantity.setText(adapter.getallquantity());
                hold.alltotal.setText(adapter.getalltotal());
                // RefreshLayout is set only by a pull gesture, so the initial load and searches
                // from the menu skip this step; after a pull, the spinner is finished and
                // pull-down is turned off until the scroll listener turns it on again.
                if (RefreshLayout != null) {
                    RefreshLayout.refreshFinish(0);
                    PullToRefresh_content.setCanPullDown(false);
                }
            }
        });
    }

    /********* 重新设置数据发送内容 ****/
    private ServerTransData<QueryPhone_SaleBuyList> getServerTransData() {
        // Builds a new request object on each call, so the latest dates, grouping, mode and
        // company are always sent; a company id of "5" gives the params string "y_id=5".
        QueryPhone_SaleBuyList obj = new QueryPhone_SaleBuyList();
        obj.setBegindate(begindate);
        obj.setEnddate(enddate);
        obj.setIsclient(Isclient);
        obj.setIsSale(Issale);
        obj.setParams("y_id=" + selectCompanyId);

        ServerTransData<QueryPhone_SaleBuyList> datatrans = ServerTransData.getIntance(this, EntityDataType.WebApp_QueryPhone_SaleBuyList, obj, 0);
        datatrans.setPagesize(0);
        return datatrans;
    }


    /************** 下拉刷新监听 **************/
    public class RefreshListener implements PullToRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            query.post();
            RefreshLayout = pullToRefreshLayout;

        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            query.post();
            RefreshLayout = pullToRefreshLayout;

        }

    }

    /**
     * The report-type popup is created once from data on the first tap and then reused; choosing
     * an item re-runs the report with that grouping.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_list) {
            if (datapop == null) {
                datapop = new DataPopupWindow(this, this.data, getWindow().getDecorView());
                datapop.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        settitlelist(position);
                        datapop.dismiss();
                    }
                });

            }
            datapop.showAsDropDown(v);
        }
    }

    /**
     * Position 0, 1 and 2 set the column heading for product, customer and employee names; any
     * other position keeps the previous heading but still becomes Isclient and triggers a query.
     */
    void settitlelist(int position) {
        title.setText(data.get(position).getTitle());

        if (position == 0)
            buysoldtitle.setText("商品名称");
        else if (position == 1)
            buysoldtitle.setText("客户名称");
        else if (position == 2)
            buysoldtitle.setText("职员名称");
        Isclient = position;
        query.post();
    }

    /**
     * Builds the right-hand filter menu, wires its controls, and starts the company load when it
     * applies.
     */
    void IniSetSlidingRightMenu() {
        // Must run before the T6 branch below, which posts companyQuery.
        queryCompanyInfo();
        RightMenu = getLayoutInflater().inflate(R.layout.buycommodityright, null);
        sm = GetSlidingMenu();
        sm.setMode(SlidingMenu.RIGHT);
        SetSlidingRightMenu(RightMenu);
        sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);
        // The company popup is built on the first opening from companyDatas, the same list object
        // that the company callback clears and refills.
        sm.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
            @Override
            public void onOpened() {
                hideHeaderRightbtn();
                if (companyDataPop == null) {
                    companyDataPop = new DataPopupWindow(BuyCommodityBarActivity1.this, companyDatas, RightMenu);
                    companyDataPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            DataPopupItem mDataPopupItem = companyDatas.get(position);
                            // Picking a company only stores its id and label; the report is
                            // re-queried when the search button is pressed.
                            selectCompanyId = (String) mDataPopupItem.getValue();
                            billCompany.setText(mDataPopupItem.getTitle());
                            companyDataPop.dismiss();
                        }
                    });
                }
            }
        });
        sm.setOnCloseListener(new SlidingMenu.OnCloseListener() {

            @Override
            public void onClose() {
                showHeaderRightbtn();
            }
        });
        RightMenu.findViewById(R.id.back).setVisibility(View.GONE);
        RightMenu.findViewById(androidx.media.R.id.title).setVisibility(View.GONE);
        BeginDate = RightMenu.findViewById(R.id.buyBeginDate);
        EndDate = RightMenu.findViewById(R.id.buyEndDate);
        billCompany = (TextView) findViewById(R.id.buyCompany);
        // The labels start with the same defaults as begindate and enddate, so a search made
        // without touching the calendar keeps the initial range.
        BeginDate.setText(nowdate.format("YYYY-MM") + "-01");
        EndDate.setText(nowdate.format("YYYY-MM-DD"));
        // All four controls share one listener class, which branches on the view id.
        RightMenu.findViewById(R.id.bill_datestartselect).setOnClickListener(new BillPoPViewClickListener());
        RightMenu.findViewById(R.id.bill_dateendselect).setOnClickListener(new BillPoPViewClickListener());
        RightMenu.findViewById(R.id.buysearchbutton).setOnClickListener(new BillPoPViewClickListener());
        RightMenu.findViewById(R.id.bill_companyselect).setOnClickListener(new BillPoPViewClickListener());
        // The database version is compared case-insensitively with T6. On other versions, or in
        // purchase mode, no companies are loaded and selectCompanyId stays the user's own company.
        if (SystemCache.getCurrentUser().getDBVer().toLowerCase().equals(ProductType.T6.getName().toLowerCase())) {
            //销项业务
            if (Issale == 1) {
                RightMenu.findViewById(R.id.bill_companyselect).setVisibility(View.VISIBLE);
                companyQuery.post(getCompany);
            }
        }

    }

    /**
     * @description 获取网点
     */
    private void queryCompanyInfo() {
        // The request body is a JSON object holding the user's AccDB. The callback reads the
        // company names and the company ids as two parallel lists from the response and pairs them
        // by index.
        companyQuery = new Query<String>(this, new IQuery<String>() {
            @Override
            public String doPost(int requestCode, Object... obj) {
                switch (requestCode) {
                    case getCompany:
                        return ServerManager.getIntance(BuyCommodityBarActivity1.this)
                                .doQuery(ServerName.GetComlist,
                                        "{\"AccDB\":\"" + SystemCache.getCurrentUser().getAccDB() + "\"}");
                    default:
                        return "";
                }
            }

            @Override
            public void callback(int requestCode, String object) {
                switch (requestCode) {
                    case getCompany:
                        if (!TextUtils.isEmpty(object)) {
                            companyName = JosnFactory.GetJosnData(object, ServerParams.LoginCompany.getParamName());
                            companyID = JosnFactory.GetJosnData(object, ServerParams.Loginyid.getParamName());
                            companyDatas.clear();
                            // Iterates over the ids, so the names list must be at least as long;
                            // an empty response shows an error toast and leaves companyDatas
                            // unchanged.
                            for (int i = 0; i < companyID.size(); i++) {
                                DataPopupItem mDataPopupItem = new DataPopupItem();
                                mDataPopupItem.setTitle(companyName.get(i));
                                mDataPopupItem.setValue(companyID.get(i));
                                companyDatas.add(mDataPopupItem);
                            }
                        } else {
                            ToastUtils.showToast(getString(R.string.get_company_error));
                        }
                        break;
                }

            }
        });
    }

    /**
     * 时间选择
     */
    int type = 0;
    /**
     * A picked date is written only to the label as yyyy-MM-dd; begindate and enddate take it when
     * search is pressed.
     */
    final CaldroidListener listener = new CaldroidListener() {
        @Override
        public void onCaldroidViewCreated() {

        }

        @Override
        public void onSelectDate(Date date, View view) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            sdf.format(date);
            if (BeginDate != null && type == 0) {
                BeginDate.setText(sdf.format(date));
            }
            if (EndDate != null && type == 1) {
                EndDate.setText(sdf.format(date));
            }
            if (dialogCaldroidFragment != null)
                dialogCaldroidFragment.dismiss();

        }

        @Override
        public void onChangeMonth(int month, int year) {
        }

        @Override
        public void onLongClickDate(Date date, View view) {

        }
    };

    /************** HOLD ********************/
    private class Holder {
        TextView allquantity, alltotal, allcosttotal, allgain;
    }

    public class BillPoPViewClickListener implements View.OnClickListener {

        public BillPoPViewClickListener() {

        }

        @Override
        public void onClick(View v) {
            // The action view and the search button share the same handling.
            switch (v.getId()) {
                case R.id.action:
                case R.id.buysearchbutton: {
                    // Copies both labels into the query fields, closes the menu, and re-runs the
                    // report with the current grouping.
                    begindate = BeginDate.getText().toString();
                    enddate = EndDate.getText().toString();
                    sm.toggle();
                    settitlelist(Isclient);
                    break;
                }
                case R.id.bill_companyselect: {
                    // companyDataPop is created in onOpened, which has already run once a control
                    // inside the open menu can be tapped.
                    companyDataPop.showAsDropDown(v);
                    break;
                }

                // Opens the calendar at the month of the current begin label and highlights that
                // day. Calendar.MONTH is zero-based while Caldroid expects 1 to 12, so a March
                // label gives 2, which is sent as 3.
                case R.id.bill_datestartselect: {
                    try {
                        type = 0;
                        dialogCaldroidFragment = new CaldroidFragment();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        // If the label cannot be parsed, the ParseException is caught and no
                        // dialog is shown.
                        Date dates = sdf.parse(BeginDate.getText().toString());
                        dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(BuyCommodityBarActivity1.this, R.color.bill_title_color)), dates);
                        Bundle bundle = new Bundle();
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(dates);
                        bundle.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
                        bundle.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
                        bundle.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
                        bundle.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
                        bundle.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
                        dialogCaldroidFragment.setArguments(bundle);
                        //获得FragmentManager
                        dialogCaldroidFragment.show(getSupportFragmentManager(), "CALDROID_DIALOG_FRAGMENT");
                        dialogCaldroidFragment.setCaldroidListener(listener);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                }

                // Same as the begin-date case but for the end label; type 1 sends the picked date
                // to EndDate.
                case R.id.bill_dateendselect:
                    try {
                        type = 1;
                        dialogCaldroidFragment = new CaldroidFragment();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date enddate = sdf.parse(EndDate.getText().toString());
                        dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(BuyCommodityBarActivity1.this, R.color.bill_title_color)), enddate);
                        Bundle bundle = new Bundle();
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(enddate);
                        bundle.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
                        bundle.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
                        bundle.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
                        bundle.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
                        bundle.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
                        dialogCaldroidFragment.setArguments(bundle);
                        //获得FragmentManager
                        dialogCaldroidFragment.show(getSupportFragmentManager(), "CALDROID_DIALOG_FRAGMENT");
                        dialogCaldroidFragment.setCaldroidListener(listener);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
