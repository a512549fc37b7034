/*
 * Shows a client's detail report as a list. The search criteria (date range and client) sit in a
 * right-hand sliding menu and are seeded from Intent extras. The menu's search button posts a
 * query; getData builds the request through getServerTransData and hands the rows to
 * refreshTableCompleted. That method either replaces the list or appends a page, and runs each
 * batch through setList to fill in a running balance. A shared type field records which date the
 * calendar dialog is editing.
 */
package com.welbelor.centerreport;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.ClientDetail;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.propertyparams.BillClientDetail;
import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import hirondelle.date4j.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Rows are ClientDetail objects. onClick handles the menu's search button and both date-picker
 * rows.
 */
public class ClientDetailReport extends PulltofreshActivity<ClientDetail> implements
        View.OnClickListener {

    ListView lv;

    /**
     * Last page number requested. A reload (-1 or 1) resets it to 0, and each append request (2)
     * increments it first, so the first appended page is 1.
     */
    int PageIndex = 0;
    /**
     * Hold the date range as text. The request reads these views directly, so the dates shown are
     * the dates queried.
     */
    TextView BeginDate, EndDate;
    PullToRefreshLayout RefreshLayout;
    PullableLinearLayout linearlayout;
    View RightMenu;
    SlidingMenu sm;
    /**
     * Which date the open calendar dialog edits: 0 for BeginDate, 1 for EndDate. It is separate
     * from the type parameters of refreshTableCompleted and getServerTransData, which shadow it.
     */
    int type = 0;

    /**
     * Rows bound to the adapter. A reload replaces them and an append extends them, so an append
     * needs an earlier reload to have set this list.
     */
    List<ClientDetail> list = null;
    ClientDetailApter clientDetailApter = null;
    Button btn;
    CaldroidFragment dialogCaldroidFragment;
    /**
     * Client class id sent with the query. It comes from the cid extra or from a client returned
     * under request 101; otherwise it stays null.
     */
    String cid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ListView setListView() {
        // Looks the results list up by id in the content view that IniView sets.
        lv = (ListView) findViewById(R.id.lvclientdetail);
        return lv;
    }

    private PullToRefreshLayout ptrl;

    /**
     * Shows the rows returned by a query.
     *
     * @param result request result set
     * @param type   the request type: -1 or 1 reloads the list, 2 appends the next page.
     */
    @Override
    public void refreshTableCompleted(int type, List<ClientDetail> result) {
        // Reload: the result becomes the list, passes through setList, and a fresh adapter is
        // bound to it.
        if (type == -1 || type == 1) {
            list = result;
            ClientDetailApter apter = new ClientDetailApter(this, setList(list));
            clientDetailApter = apter;
            getlistview().setAdapter(clientDetailApter);
        } else if (type == 2) {
            // setList changes the new rows in place before they are appended. The running balance
            // is worked out only within this page, starting from that page's first row.
            setList(result);
            list.addAll(result);
            // If no reload has bound an adapter yet, one is created over the list here; otherwise
            // the existing adapter is told its list grew.
            if (clientDetailApter == null) {
                ClientDetailApter apter = new ClientDetailApter(this, list);
                clientDetailApter = apter;
                getlistview().setAdapter(clientDetailApter);
            } else {
                clientDetailApter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fetching property data from the network.
     */
    @Override
    public List<ClientDetail> getData(int type, Object... params) {
        // Builds the request for this pull type and runs it as an array query, mapping each
        // returned row to ClientDetail.
        ServerManager manager = ServerManager.getIntance(this);
        return manager.setServerTransData(getServerTransData(type))
                .queryArray(ServerName.GetData, ClientDetail.class);
    }

    /**
     * The request parameters are encapsulated to the server.
     *
     * @param type pull-to-refresh type
     */
    private ServerTransData<BillClientDetail> getServerTransData(int type) {
        // only a paging request sends a page number other than 0
        int page = 0;
        // Example: after a reload PageIndex is 0, so three appends in a row send pages 1, 2 and 3.
        // Any other type leaves PageIndex alone and sends page 0.
        switch (type) {
            case -1:
            case 1:
                PageIndex = 0;
                break;
            case 2:
                PageIndex++;
                page = PageIndex;
                break;
            default:
                break;
        }
        BillClientDetail detail = new BillClientDetail();
        // Dates are sent exactly as the menu shows them, whether they came from the defaults, the
        // Intent extras or the date picker.
        detail.setBeginDate(this.BeginDate.getText().toString());
        detail.setEndDate(this.EndDate.getText().toString());
        detail.setSzCClass_ID(cid);
        detail.setOperatorID(SystemCache.getCurrentUser().getUserID());
        // The company id travels inside a free-form params string rather than in its own field.
        detail.setParams("y_id=" + SystemCache.getCurrentUser().getCompanyID());

        ServerTransData<BillClientDetail> transData = ServerTransData.getIntance(this,
                EntityDataType.WebAPPTS_X_RepClientWlmx, detail, page);
        // Requests pages of 50 rows.
        transData.setPagesize(50);
        return transData;
    }

    @Override
    public void IniView() {
        setContentView(R.layout.clientdetailreport);
    }

    public void inibillheader() {
        // Pulling is switched off in both directions on the content layout, while the refresh
        // listener is still attached to the outer layout.
        ptrl = (PullToRefreshLayout) findViewById(R.id.PullToRefresh_refresh_view);
        ptrl.setOnRefreshListener(new RefreshListener());
        linearlayout = (PullableLinearLayout) findViewById(R.id.PullToRefresh_content);
        linearlayout.setCanPullDown(false);
        linearlayout.setCanPullUp(false);

        // An extra overrides the current value only when it is non-empty. A missing or empty extra
        // leaves what IniSetSlidingRightMenu set, and cid stays null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("cid"))) {
            cid = getIntent().getStringExtra("cid");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("cname"))) {
            // RightMenu and the date views must already exist here, which is why Init builds the
            // menu before calling this method.
            TextView clientname = (TextView) RightMenu.findViewById(R.id.clientname);
            clientname.setText(getIntent().getStringExtra("cname"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("beginDate"))) {
            BeginDate.setText(getIntent().getStringExtra("beginDate"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("endDate"))) {
            EndDate.setText(getIntent().getStringExtra("endDate"));
        }
    }

    @Override
    public void Init() {
        super.Init();
        // Runs first because inibillheader writes into the views this creates.
        IniSetSlidingRightMenu();
        inibillheader();
        setHeaderRight(com.welbelor.teenysoftapp.R.drawable.menu_right_search_selector,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Opens the search menu and hides the header button; the menu's close
                            // listener shows it again.
                            if (sm != null) {
                                sm.showSecondaryMenu();
                                hideHeaderRightbtn();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void IniSetSlidingRightMenu() {
        RightMenu = getLayoutInflater().inflate(R.layout.clientdetailright, null);
        sm = GetSlidingMenu();
        sm.setMode(SlidingMenu.RIGHT);
        // With touch mode NONE, swiping over the content does not open the menu; the header button
        // and onClick's toggle do.
        sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        SetSlidingRightMenu(RightMenu);
        sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);
        sm.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
            @Override
            public void onOpened() {
                hideHeaderRightbtn();
            }
        });
        sm.setOnCloseListener(new SlidingMenu.OnCloseListener() {
                    @Override
                    public void onClose() {
                        showHeaderRightbtn();
                    }
                }
        );
        RightMenu.findViewById(R.id.back).setVisibility(View.GONE);
        RightMenu.findViewById(com.welbelor.teenysoftapp.R.id.title).setVisibility(View.GONE);
        BeginDate = (TextView) RightMenu.findViewById(R.id.beginDate);
        EndDate = (TextView) RightMenu.findViewById(R.id.endDate);
        DateTime dt = DateTime.now(TimeZone.getDefault());

        // Defaults to the month so far: BeginDate becomes the first of the current month and
        // EndDate becomes today, both in the default time zone.
        BeginDate.setText(dt.format("YYYY-MM") + "-01");
        EndDate.setText(dt.format("YYYY-MM-DD"));

        RightMenu.findViewById(com.welbelor.teenysoftapp.R.id.client_select).setOnClickListener(
                new BillViewClickListener());
        RightMenu.findViewById(R.id.bill_datestartselect).setOnClickListener(this);
        RightMenu.findViewById(R.id.bill_dateendselect).setOnClickListener(this);
        btn = (Button) RightMenu.findViewById(R.id.clientdetailbtn);
        btn.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 is the client-pick result. If data is null, or the extra is missing, the code throws
        // before cid is assigned; the exception is only logged and cid stays as it was.
        if (requestCode == 101) // Customer
        {
            try {
                CommonBillHeaderProperty c = (CommonBillHeaderProperty) data
                        .getSerializableExtra("Selected");
                cid = c.getClassid();
                if (RightMenu != null) {
                    TextView Customer = (TextView) RightMenu.findViewById(R.id.clientname);
                    Customer.setText(c.getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.clientdetailbtn:
                // Reloads (-1) from page 0 with the current criteria, then closes the menu.
                getQuery().post(-1);
                sm.toggle();
                break;
            case R.id.bill_datestartselect:
                try {
                    dialogCaldroidFragment = new CaldroidFragment();
                    final String dialogTag = "CALDROID_DIALOG_FRAGMENT";

                    // Setup dialogCaldroidFragment
                    Bundle args = new Bundle();
                    Calendar cal = Calendar.getInstance();
                    // Calendar.MONTH counts from zero, so +1 gives a month from 1 to 12. The
                    // dialog always opens on the current month, not on the month of the
                    // highlighted date.
                    args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
                    args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
                    args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
                    args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
                    args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);

                    dialogCaldroidFragment.setArguments(args);

                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    // Highlights the current BeginDate. If its text is not yyyy-MM-dd, the parse
                    // throws, the dialog is never shown and type keeps its old value.
                    Date d2 = formatter.parse(BeginDate.getText().toString());

                    dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(ClientDetailReport.this, R.color.bill_title_color)),
                            d2);
                    dialogCaldroidFragment.show(getSupportFragmentManager(), dialogTag);
                    dialogCaldroidFragment.setCaldroidListener(listener);
                    // Set only after the dialog is shown, so onSelectDate writes the picked date
                    // into BeginDate.
                    type = 0;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bill_dateendselect:
                try {
                    dialogCaldroidFragment = new CaldroidFragment();
                    final String dialogTag = "CALDROID_DIALOG_FRAGMENT";

                    // Setup dialogCaldroidFragment
                    Bundle args = new Bundle();
                    Calendar cal = Calendar.getInstance();
                    args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
                    args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
                    args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
                    args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
                    args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
                    dialogCaldroidFragment.setArguments(args);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    // Highlights the current EndDate; a text that is not yyyy-MM-dd aborts the
                    // dialog the same way as for the begin date.
                    Date d2 = formatter.parse(EndDate.getText().toString());
                    dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(ClientDetailReport.this, R.color.bill_title_color)),
                            d2);
                    dialogCaldroidFragment.show(getSupportFragmentManager(), dialogTag);
                    dialogCaldroidFragment.setCaldroidListener(listener);
                    // Sets EndDate as the target for onSelectDate.
                    type = 1;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Shared by both date dialogs. It writes the picked date, as yyyy-MM-dd, into the view that
     * type names, then closes the dialog.
     */
    final CaldroidListener listener = new CaldroidListener() {

        @Override
        public void onSelectDate(Date date, View view) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            formatter.format(date);
            if (BeginDate != null && type == 0) {
                BeginDate.setText(formatter.format(date));
            }
            if (EndDate != null && type == 1) {
                EndDate.setText(formatter.format(date));
            }
            if (dialogCaldroidFragment != null) {
                dialogCaldroidFragment.dismiss();
            }
        }

        @Override
        public void onCaldroidViewCreated() {
        }

        @Override
        public void onLongClickDate(Date date, View view) {
        }

        @Override
        public void onChangeMonth(int month, int year) {

        }
    };

    /**
     * Fills in a running balance unless the database version is t9fz or t9ty; for those versions
     * the rows come back untouched. Row 0 keeps its own ArtotalBalance as the opening value, and
     * each later row gets the previous balance + ArtotalAdd − AptotalAdd. Example: an opening
     * balance of 100 followed by a row with ArtotalAdd 30 and AptotalAdd 10 shows 120. Rows are
     * changed in place and the same list is returned; a null or empty list comes back as it was
     * passed.
     */
    public List<ClientDetail> setList(List<ClientDetail> list) {
        if (!(SystemCache.getCurrentUser().getDBVer().equals("t9fz")
                || SystemCache.getCurrentUser().getDBVer().equals("t9ty"))) {
            Double balance = 0.0;
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        balance = StaticCommon.StringtoDob(list.get(i).getArtotalBalance());
                    } else {
                        balance = balance + StaticCommon.StringtoDob(list.get(i).getArtotalAdd())
                                - StaticCommon.StringtoDob(list.get(i).getAptotalAdd());
                        list.get(i).setArtotalBalance(StaticCommon.toBigNumber(balance));
                    }
                }
            }
        }
        return list;
    }
}
