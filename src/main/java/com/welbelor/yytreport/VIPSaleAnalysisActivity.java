/*
 * Shows a report of per-company VIP sales for a date range and an optional company filter, fetched
 * page by page from the server. The filter lives in a right-side sliding menu: two date fields are
 * filled from a calendar dialog, and a company id comes back through onActivityResult. The search
 * button closes the menu and posts flag -1. getData and refreshTableCompleted are overrides driven
 * by the same Flag values: -1 and 1 reset paging and replace the list, and 2 requests the next
 * page and appends to it. The shared state is the two date texts, y_id, PageIndex, dateType and
 * the single list the adapter shows. Tapping a row opens the detail screen with that row's id and
 * the current date texts.
 */
package com.welbelor.yytreport;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.common.datasubtrans.ServerTransData;
import com.common.server.ServerManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.CommonBillHeaderProperty;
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

public class VIPSaleAnalysisActivity extends PulltofreshActivity<VIPSaleAnalysisBean> implements View.OnClickListener {
    int dateType = 0;//0表示beginDate 1表示endDate

    // 单据开始/结束时间值
    DateTime nowdate = DateTime.now(TimeZone.getDefault());

    TextView beginDate;
    TextView endDate;
    TextView allVipRate;
    TextView incVIPAllCount;

    View rightView;
    LinearLayout companySelect;

    SlidingMenu sm;
    Button pssearchbutton;

    ListView lv;
    PullToRefreshLayout RefreshLayout;
    PullableLinearLayout linearlayout;
    private PullToRefreshLayout ptrl;

    /**
     * Holds the most recently opened calendar dialog so the shared listener can dismiss it once a
     * day is picked.
     */
    CaldroidFragment dialogCaldroidFragment;
    /**
     * Last page number requested. Flags -1 and 1 reset it to 0, and flag 2 pre-increments it, so
     * the first load-more sends page 1, the next sends 2, and a new search starts again from 0.
     */
    int PageIndex = 0;

    /**
     * Company filter. It stays 0 until a selection is read under request code 106, and it is
     * always sent as "y_id=<value>" in chvparams.
     */
    int y_id = 0;
    VIPSaleAnalysisAdapter adapter;

    /**
     * The one list instance handed to the adapter. Refreshes clear and refill it instead of
     * replacing it, so the adapter's reference stays valid.
     */
    List<VIPSaleAnalysisBean> list = new ArrayList<VIPSaleAnalysisBean>();

    @Override
    public void IniView() {
        setContentView(R.layout.vip_analysis_layout);
    }

    @Override
    public void Init() {
        // The base setup runs first. iniSlidingRightMenu then creates beginDate and endDate, which
        // the row click handler below reads.
        super.Init();
        allVipRate = (TextView) findViewById(R.id.allVIPRate);
        incVIPAllCount = (TextView) findViewById(R.id.incVIPAllCount);
        iniSlidingRightMenu();
        iniViewText();
        // The header button opens the right menu and hides itself. The menu's close listener shows
        // the button again.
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
        getlistview().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's data set, which is this.list after any
                // refresh.
                VIPSaleAnalysisBean bean = adapter.getDataSet().get(position);
                Intent intent = new Intent(VIPSaleAnalysisActivity.this, VipSaleAnalysisDetailActivity.class);
                intent.putExtra("y_id", bean.getY_id());
                // The date texts are passed as they are shown, in the "yyyy-MM-dd" form the picker
                // writes.
                intent.putExtra("beginDate", beginDate.getText().toString());
                intent.putExtra("endDate", endDate.getText().toString());
                startActivity(intent);
            }
        });
    }

    private void iniViewText() {
        ptrl = ((PullToRefreshLayout) findViewById(R.id.PullToRefresh_refresh_view));
        ptrl.setOnRefreshListener(new RefreshListener());
        linearlayout = ((PullableLinearLayout) findViewById(R.id.PullToRefresh_content));
        // Both pull gestures are switched off on the content, so pulling the list does not start a
        // reload.
        linearlayout.setCanPullDown(false);
        linearlayout.setCanPullUp(false);
    }

    private void iniSlidingRightMenu() {
        // The menu layout is inflated with no parent. It is attached to the sliding menu by
        // SetSlidingRightMenu.
        rightView = getLayoutInflater().inflate(R.layout.ytt_report_qry_right,
                null);
        sm = GetSlidingMenu();
        sm.setMode(SlidingMenu.RIGHT);
        // With TOUCHMODE_NONE, swiping over the content does not open the menu, so it opens only
        // through the header button.
        sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        SetSlidingRightMenu(rightView);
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
        });

        // These views belong to the shared query layout but are not used by this report, so they
        // are hidden.
        rightView.findViewById(R.id.bill_productsname).setVisibility(View.GONE);
        rightView.findViewById(R.id.back).setVisibility(View.GONE);
        rightView.findViewById(androidx.media.R.id.title).setVisibility(View.GONE);

        companySelect = (LinearLayout) rightView.findViewById(R.id.company_select);
        // The company picker is started by the base class listener. Its result is read in
        // onActivityResult under request code 106.
        companySelect.setOnClickListener(new BaseActivity.BillViewClickListener());

        pssearchbutton = (Button) rightView.findViewById(R.id.pssearchbutton);
        pssearchbutton.setOnClickListener(new BillPoPViewClickListener());

        rightView.findViewById(R.id.bill_datestartselect).setOnClickListener(this);
        rightView.findViewById(R.id.bill_dateendselect).setOnClickListener(this);

        beginDate = (TextView) rightView.findViewById(R.id.bill_datestart);
        endDate = (TextView) rightView.findViewById(R.id.bill_dateend);

        // The default range runs from day 01 of the current month to today. "YYYY-MM" yields only
        // the year and month, and "-01" is appended to it.
        beginDate.setText(nowdate.format("YYYY-MM") + "-01");
        endDate.setText(nowdate.format("YYYY-MM-DD"));
    }

    /**
     * Reacts only to the search button. It toggles the open menu closed and posts flag -1, which
     * resets paging and replaces the list.
     */
    public class BillPoPViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pssearchbutton:
                    sm.toggle();
                    getQuery().post(-1);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 106, the "Selected" extra supplies the company id as the filter and the
        // company name for the menu label. A null intent or extra throws inside the try, so the
        // exception is printed and y_id keeps its previous value.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 106:
                try {
                    CommonBillHeaderProperty c = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
                    y_id = c.getId();
                    if (rightView != null) {
                        ((TextView) rightView.findViewById(R.id.bill_shopname)).setText(c.getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Both branches build the same month-view calendar on the current month and highlight the
        // date now in the field. They differ only in which field is parsed and in the dateType
        // they set. If the text does not parse as yyyy-MM-dd, the dialog is never shown.
        switch (v.getId()) {
            case R.id.bill_datestartselect:
                try {
                    dialogCaldroidFragment = new CaldroidFragment();
                    Bundle args = new Bundle();// 获取现在的时间
                    Calendar cal = Calendar.getInstance();
                    args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);// 月份从0开始，所以在原本基础+1
                    args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
                    args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
                    args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR,
                            true);
                    args.putInt(CaldroidFragment.THEME_RESOURCE,
                            R.style.CaldroidCustomTheme);
                    dialogCaldroidFragment.setArguments(args);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    // The field must hold a "yyyy-MM-dd" string. A ParseException jumps to the
                    // catch before show is called.
                    Date shownDate = format.parse(beginDate.getText().toString());
                    dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(VIPSaleAnalysisActivity.this, R.color.bill_title_color)), shownDate);
                    dialogCaldroidFragment.show(getSupportFragmentManager(),
                            "CALDROID_DIALOG_FRAGMENT");
                    dialogCaldroidFragment.setCaldroidListener(listener);
                    // dateType is set after show, but a date tap is handled on the same UI thread
                    // only after this method returns, so the listener sees the new value.
                    dateType = 0;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bill_dateendselect:
                try {
                    dialogCaldroidFragment = new CaldroidFragment();
                    Bundle args = new Bundle();
                    Calendar cal = Calendar.getInstance();
                    args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
                    args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
                    args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
                    args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
                    args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
                    dialogCaldroidFragment.setArguments(args);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date shownDate = format.parse(endDate.getText().toString());
                    dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(VIPSaleAnalysisActivity.this, R.color.bill_title_color)), shownDate);
                    dialogCaldroidFragment.show(getSupportFragmentManager(),
                            "CALDROID_DIALOG_FRAGMENT");
                    dialogCaldroidFragment.setCaldroidListener(listener);
                    dateType = 1;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public ListView setListView() {
        // Supplies the report's ListView, found by the id lvstorgeprotected.
        lv = (ListView) findViewById(R.id.lvstorgeprotected);
        return lv;
    }

    /**
     * onSelectDate writes the picked day into the field chosen by dateType (0 for begin, 1 for
     * end) and then closes the dialog. The other callbacks do nothing.
     */
    final CaldroidListener listener = new CaldroidListener() {

        @Override
        public void onSelectDate(Date date, View view) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.format(date);
            if (beginDate != null && dateType == 0) {
                beginDate.setText(format.format(date));
            }
            if (endDate != null && dateType == 1) {
                endDate.setText(format.format(date));
            }
            if (dialogCaldroidFragment != null) {
                dialogCaldroidFragment.dismiss();
            }
        }

        @Override
        public void onLongClickDate(Date date, View view) {

        }

        @Override
        public void onCaldroidViewCreated() {

        }

        @Override
        public void onChangeMonth(int month, int year) {

        }
    };

    @Override
    public void refreshTableCompleted(int Flag, List<VIPSaleAnalysisBean> list) {
        switch (Flag) {
            case -1:
            case 1:
                this.list.clear();
                this.list.addAll(list);
                setVipShowText(this.list);
                adapter = new VIPSaleAnalysisAdapter(this.list, this);
                getlistview().setAdapter(adapter);
                break;
            case 2:
                this.list.addAll(list);
                setVipShowText(this.list);
                if (adapter == null) {
                    adapter = new VIPSaleAnalysisAdapter(this.list, this);
                    getlistview().setAdapter(adapter);
                } else {
                    adapter.setDataSet(this.list);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void setVipShowText(List<VIPSaleAnalysisBean> list) {
        float allMoney = 0;
        float vipMoney = 0;
        int vipCount = 0;
        for (VIPSaleAnalysisBean v : list) {
            allMoney += v.getYsMoney();
            vipMoney += v.getVIPysMoney();
            vipCount += v.getNewCardCount();
        }
        allVipRate.setText("合计会员占比:" + StaticCommon.todouble(vipMoney / allMoney) * 100 + "%");
        incVIPAllCount.setText("合计新增会员数:" + vipCount);
        // An empty list resets the share text to its bare label, while the count text still shows
        // 0.
        if (list.size() <= 0 || list == null) {
            allVipRate.setText("合计会员占比:");
        }
    }

    @Override
    public List<VIPSaleAnalysisBean> getData(int Flag, Object... args) {
        return ServerManager.getIntance(this)
                .setServerTransData(getServerTransData(Flag))
                .queryArray(ServerName.GetData, VIPSaleAnalysisBean.class);
    }

    /**
     * Builds the request for one page. Flags -1 and 1 send page 0 and reset the counter. Flag 2
     * sends the incremented counter. The dates are taken from the two text fields as displayed.
     */
    private ServerTransData<VIPSaleAnalysisActivity.QueryParam> getServerTransData(int Flag) {
        // page sent to the server; only a load-more request advances it
        int pageIndex = 0;
        switch (Flag) {
            case -1:
                PageIndex = 0;
                break;
            case 1:
                PageIndex = 0;
                break;
            case 2:
                pageIndex = ++PageIndex;
                break;
        }
        VIPSaleAnalysisActivity.QueryParam param = new VIPSaleAnalysisActivity.QueryParam();
        param.setBegin(beginDate.getText().toString());
        param.setEnd(endDate.getText().toString());
        // When no company is chosen, this still sends "y_id=0".
        param.setChvparams("y_id="+y_id);
        return ServerTransData.getIntance(this, EntityDataType.yyt_VIPSaleAnalysis, param, pageIndex);
    }

    /**
     * Carries the date range and chvparams. Each field defaults to an empty string.
     */
    public class QueryParam {
        private String Begin = "";
        private String End = "";
        private String chvparams = "";

        public String getBegin() {
            return Begin;
        }

        public void setBegin(String Begin) {
            this.Begin = Begin;
        }

        public String getEnd() {
            return End;
        }

        public void setEnd(String End) {
            this.End = End;
        }

        public String getChvparams() {
            return chvparams;
        }

        public void setChvparams(String chvparams) {
            this.chvparams = chvparams;
        }

        @Override
        public String toString() {
            // Builds a single-quoted 'BillIdx' fragment holding one object with Begin, End and
            // chvparams.
            String value = "'BillIdx':[{'Begin':'"
                    + getBegin() + "','End':'"
                    + getEnd() + "'," +
                    "'chvparams':'"+getChvparams()+"'}]";

            // A field set to null prints as 'null'. This replacement turns it into an empty value,
            // so an End of null gives 'End':''.
            return value.replace(":'null'", ":''");

        }
    }
}
