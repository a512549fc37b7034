/*
 * Shows a paged list of unsold products, filtered by a time window and a chosen shop. The three
 * radio buttons set mode, and the search button in the right sliding menu posts a reload. getData
 * and refreshTableCompleted receive the same refreshMode. getData builds the query from y_id, mode
 * and a page index. refreshTableCompleted either replaces the shared list (modes -1 and 1) or
 * appends to it (mode 2). The shop id arrives through onActivityResult and is used only by the
 * next query posted.
 */
package com.welbelor.yytreport;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.common.datasubtrans.ServerTransData;
import com.common.server.ServerManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class UnSaleProducts extends PulltofreshActivity<UnSaleProductsBean> implements CompoundButton.OnCheckedChangeListener{
    /**
     * Last page index requested. Reload modes reset it to 0 and append mode pre-increments it, so
     * the first append after a reload asks for page 1.
     */
    int PageIndex = 0;
    /**
     * Shop id sent as y_id in the query; it stays 0 until onActivityResult stores a selection.
     */
    int y_id;
    /**
     * Backing list shared by reference with the adapter, so rows added here are the rows the
     * adapter shows.
     */
    private List<UnSaleProductsBean> list = new ArrayList<UnSaleProductsBean>();
    private UnSaleProductsAdapter adapter;
    ListView lv;
    /**
     * Time window code sent as mode: 0, 1 or 2, set by the thirtyDay, ninetyDay and OHAEDAy
     * buttons.
     */
    int mode;
    PullableLinearLayout linearlayout;
    private PullToRefreshLayout ptrl;
    PullToRefreshLayout RefreshLayout;
    View RightMenu;
    SlidingMenu sm;
    LinearLayout companySelect;
    Button pssearchbutton;

    RadioGroup rgTime;
    RadioButton thirtyDay;
    RadioButton ninetyDay;
    RadioButton OHAEDAy;

    TextView shopText;


    @Override
    public ListView setListView() {
        lv = (ListView) findViewById(R.id.lvstorgeprotected);
        return lv;
    }

    @Override
    public void refreshTableCompleted(int refreshMode, List<UnSaleProductsBean> result) {
        // -1 and 1 reload the list, 2 appends the next page
        switch (refreshMode){
            case -1:
            case 1:
                // Clearing and refilling the same list object keeps the reference the adapter
                // holds; a fresh adapter is then bound to the list view.
                list.clear();
                list.addAll(result);
                adapter = new UnSaleProductsAdapter(this,list);
                getlistview().setAdapter(adapter);
                break;
            case 2:
                list.addAll(result);
                // An append can arrive before any reload has created the adapter, in which case it
                // is created here instead of updated.
                if (adapter == null) {
                    adapter = new UnSaleProductsAdapter(this, list);
                    getlistview().setAdapter(adapter);
                } else {
                    // setDataSet only swaps the reference and does not redraw, so
                    // notifyDataSetChanged must follow.
                    adapter.setDataSet(list);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public List<UnSaleProductsBean> getData(int refreshMode, Object... params) {
        // Sends the parameters built for this refreshMode and maps the returned rows to
        // UnSaleProductsBean objects.
        return ServerManager.getIntance(this).setServerTransData(getServerTransData(refreshMode)).queryArray(ServerName.GetData, UnSaleProductsBean.class);
    }

    private ServerTransData<QueryParams> getServerTransData(int refreshMode) {
        // Page index sent with the request: 0 for reloads and for any other mode, the incremented
        // field for mode 2. Example: after a reload, two appends send pages 1 and 2.
        int pageIndex = 0;
        switch (refreshMode){
            case 1:
                PageIndex = 0;
                break;
            case 2:
                pageIndex = ++PageIndex;
                break;
            case -1:
                PageIndex = 0;
                break;
        }
        QueryParams queryParams = new QueryParams();
        // Example: y_id 5 and mode 1 give the parameter string y_id=5;mode=1.
        queryParams.setChvparams("y_id="+y_id+";mode="+mode);
        return ServerTransData.getIntance(this, EntityDataType.yyt_UnSaleProducts,queryParams, pageIndex);
    }

    /**
     * Holds the single semicolon-separated parameter string and renders it as a quoted fragment in
     * toString.
     */
    private class QueryParams{
        private String chvparams;

        public String getChvparams() {
            return chvparams;
        }

        public void setChvparams(String chvparams) {
            this.chvparams = chvparams;
        }

        @Override
        public String toString() {
            String json = "'BillIdx':[{'chvparams':'" +
                    getChvparams()
                    + "'}]";
            // A null chvparams concatenates as the text null, and this replace turns it into an
            // empty quoted value. With y_id=5;mode=1 the result is
            // 'BillIdx':[{'chvparams':'y_id=5;mode=1'}].
            return json.replace(":'null'", ":''");
        }
    }
    @Override
    public void IniView() {
        setContentView(R.layout.unsale_product_layout);
    }

    @Override
    public void Init() {
        // Base setup runs before iniDateSelect, whose default check can already post a query.
        super.Init();
        iniDateSelect();
        IniSetSlidingRightMenu();
        iniViewText();
        setHeaderRight(R.drawable.menu_right_search_selector, new View.OnClickListener() {
            @Override
            public void onClick(View mView) {
                try {
                    // Opening the right menu hides this header button; the close listener set in
                    // IniSetSlidingRightMenu shows it again.
                    if (sm != null) {
                        sm.showSecondaryMenu();
                        hideHeaderRightbtn();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    private void iniDateSelect() {
        rgTime = (RadioGroup) findViewById(R.id.rg_time);
        thirtyDay = (RadioButton) findViewById(R.id.thirtyDay);
        ninetyDay = (RadioButton) findViewById(R.id.ninetyDay);
        OHAEDAy = (RadioButton) findViewById(R.id.OHAEDAy);
        thirtyDay.setOnCheckedChangeListener(this);
        ninetyDay.setOnCheckedChangeListener(this);
        OHAEDAy.setOnCheckedChangeListener(this);
        // If the button was not already checked, this fires onCheckedChanged, which sets mode 0
        // and posts the first reload.
        thirtyDay.setChecked(true);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.thirtyDay:
                // Checking one radio button unchecks another, which also calls this listener;
                // returning on the uncheck keeps it to one query per switch.
                if (!isChecked) return;
                mode = 0;
                // Mode -1 resets paging to page 0 and replaces the list.
                getQuery().post(-1);
                break;
            case R.id.ninetyDay:
                if (!isChecked) return;
                mode = 1;
                getQuery().post(-1);
                break;
            case R.id.OHAEDAy:
                if (!isChecked) return;
                mode = 2;
                getQuery().post(-1);
                break;
        }
    }

    private void iniViewText(){
        ptrl = ((PullToRefreshLayout) findViewById(R.id.PullToRefresh_refresh_view));
        ptrl.setOnRefreshListener(new PulltofreshActivity.RefreshListener());
        linearlayout = ((PullableLinearLayout) findViewById(R.id.PullToRefresh_content));
        // Both pull gestures are turned off, so refreshes come from the time buttons and the
        // search button.
        linearlayout.setCanPullDown(false);
        linearlayout.setCanPullUp(false);
    }
    private void IniSetSlidingRightMenu() {
        RightMenu = getLayoutInflater().inflate(
                R.layout.ytt_report_qry_right, null);
        sm = GetSlidingMenu();
        // The menu slides in from the right and carries the search form inflated from
        // ytt_report_qry_right.
        sm.setMode(SlidingMenu.RIGHT);
        sm.setTouchModeAbove(2);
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
        });
        // Only the shop selector and the search button stay visible; the date, product name, back
        // and title views are hidden.
        RightMenu.findViewById(R.id.bill_datestartselect).setVisibility(
                View.GONE);
        RightMenu.findViewById(R.id.bill_dateendselect).setVisibility(
                View.GONE);
        RightMenu.findViewById(R.id.bill_productsname).setVisibility(
                View.GONE);
        RightMenu.findViewById(R.id.back).setVisibility(View.GONE);
        RightMenu.findViewById(R.id.title).setVisibility(View.GONE);
        companySelect = (LinearLayout) RightMenu
                .findViewById(R.id.company_select);
        companySelect.setOnClickListener(new BillViewClickListener());
        pssearchbutton = (Button) RightMenu.findViewById(R.id.pssearchbutton);
        pssearchbutton.setOnClickListener(new BillPoPViewClickListener());
    }

    public class BillPoPViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View mView) {
            switch (mView.getId()) {
                case R.id.pssearchbutton:
                    // Toggling closes the open menu, and the reload then uses whatever y_id and
                    // mode are current.
                    sm.toggle();
                    getQuery().post(-1);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 106 carries the chosen shop in the Selected extra.
        if (requestCode == 106) {
            try {
                CommonBillHeaderProperty mHeaderProperty = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
                // Storing the id does not refresh the list; the list changes only after the search
                // button posts a new query.
                y_id = mHeaderProperty.getId();
                if (RightMenu != null) {
                    ((TextView) RightMenu.findViewById(R.id.bill_shopname)).setText(mHeaderProperty.getName());
                }
            } catch (Exception e) {
                // A null intent or a missing extra throws inside the try, leaving y_id and the
                // shop label unchanged.
                e.printStackTrace();
            }
        }
    }
}
