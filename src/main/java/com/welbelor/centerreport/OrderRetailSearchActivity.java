/*
 * Lists retail sales per shop for a date range and shows column totals under the list. A right
 * sliding menu holds the filters: begin and end dates picked in a calendar dialog, a client chosen
 * in OrderShopList and a storage chosen through EnumCenter; the ids of both selections come back
 * in onActivityResult. The search button posts request code -1 to the base class query. getData
 * fetches the rows for a code using the filters built by getServerTransData, and
 * refreshTableCompleted receives those rows together with the code. Codes -1 and 1 replace the
 * list and restart paging at 0, code 2 appends the next page, and the totals are summed again over
 * the whole list each time.
 */
package com.welbelor.centerreport;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.OrderRetail;
import com.welbelor.propertyparams.BillOrderStore;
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

public class OrderRetailSearchActivity extends PulltofreshActivity<OrderRetail> implements
        View.OnClickListener {

    /**
     * Captured when the activity object is constructed; it supplies the default date range.
     */
    DateTime nowdate = DateTime.now(TimeZone.getDefault());
    TextView BeginDate;
    TextView EndDate;
    String DbVer;
    ListView lv;
    OrderRetailSearchApter orderRetailSearchApter;
    SlidingMenu sm;
    View RightMenu;
    PullableLinearLayout linearlayout;
    PullToRefreshLayout RefreshLayout;
    /**
     * Load-more page counter; getServerTransData resets it for codes 1 and -1 and increments it
     * for code 2.
     */
    int PageIndex = 0;
    /**
     * Rows currently shown. After a refresh this is the very list passed to refreshTableCompleted,
     * and later pages are appended to it.
     */
    List<OrderRetail> list = new ArrayList<>();
    private PullToRefreshLayout ptrl;
    private TextView lsQuantityTV;
    private TextView lsMoneyTV;
    private TextView lsReturnQuantityTV;
    private TextView lsReturnMoneyTV;
    private TextView TotalMoneyTV;
    private TextView cashTotalTV;
    private TextView bankTotalTV;
    private TextView cardTV;
    private TextView discountTV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public ListView setListView() {
        lv = (ListView) findViewById(R.id.listview);
        return lv;
    }

    @Override
    public void refreshTableCompleted(int requestCode, List<OrderRetail> result) {
        // Totals start at 0 on each call and are summed over list, not only the new page, so after
        // a load-more they cover every row shown. Example: sale totals "10" and "5.5" give lsMoney
        // 15.5, shown as "15.5"; a sum of exactly 15 shows as "15.0" because
        // String.valueOf(double) is used.
        double lsQuantity = 0,lsMoney = 0,lsReturnQuantity = 0,lsReturnMoney = 0,
        TotalMoney = 0,cashTotal = 0,bankTotal = 0,card = 0,discount = 0;
        // Codes other than -1, 1 and 2 leave the list and adapter unchanged and only recompute the
        // totals.
        if (requestCode == -1
                || requestCode == 1) {
            list = result;

            orderRetailSearchApter = new OrderRetailSearchApter(
                    result, this);
            getlistview().setAdapter(orderRetailSearchApter);
        } else if (requestCode == 2) {
            list.addAll(result);
            // Handles a load-more that arrives before any adapter exists.
            if (orderRetailSearchApter == null) {
                orderRetailSearchApter = new OrderRetailSearchApter(
                        list, this);
                getlistview().setAdapter(orderRetailSearchApter);
            } else{
                orderRetailSearchApter.notifyDataSetChanged();
            }
        }

        //Bottom
        for(OrderRetail retail:list){
            lsQuantity += StringUtils.getDoubleFromString(retail.getSaleQuantity());
            lsMoney += StringUtils.getDoubleFromString(retail.getSaleTotal());
            lsReturnQuantity += StringUtils.getDoubleFromString(retail.getSaleBackQuantity());
            lsReturnMoney += StringUtils.getDoubleFromString(retail.getSaleBackTotal());
            TotalMoney += StringUtils.getDoubleFromString(retail.getBQSKdje());
            cashTotal += StringUtils.getDoubleFromString(retail.getCash());
            bankTotal += StringUtils.getDoubleFromString(retail.getFh6());
            card += StringUtils.getDoubleFromString(retail.getFh65());
            discount += StringUtils.getDoubleFromString(retail.getFh77());
        }
        lsQuantityTV.setText(String.valueOf(lsQuantity));
        lsMoneyTV.setText(String.valueOf(lsMoney));
        lsReturnQuantityTV.setText(String.valueOf(lsReturnQuantity));
        lsReturnMoneyTV.setText(String.valueOf(lsReturnMoney));
        TotalMoneyTV.setText(String.valueOf(TotalMoney));
        cashTotalTV.setText(String.valueOf(cashTotal));
        bankTotalTV.setText(String.valueOf(bankTotal));
        cardTV.setText(String.valueOf(card));
        discountTV.setText(String.valueOf(discount));
    }

    @Override
    public List<OrderRetail> getData(int requestCode, Object... args) {
        // Runs the GetData server call with the filters for this request code and parses the reply
        // into OrderRetail rows; args are not used. Because getServerTransData changes PageIndex,
        // each call with code 2 moves on to the next page.
        List<OrderRetail> list = ServerManager.getIntance(this)
                .setServerTransData(getServerTransData(requestCode))
                .queryArray(ServerName.GetData, OrderRetail.class);

        return list;
    }

    @Override
    public void IniView() {
        // Only sets the layout; the views are looked up later in Init.
        setContentView(R.layout.orderetailsearch);
    }

    @Override
    public void Init() {
        // super.Init runs first. DbVer must be set here, before IniSetSlidingRightMenu, which
        // checks it again.
        super.Init();
        DbVer = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        // These two database versions change the header title and the heading of the name column.
        if (DbVer.equals("t9fz") || DbVer.equals("t9ty")) {
            setHeaderTitleText("公司零售状况");
            TextView cname = (TextView) findViewById(R.id.cname);
            cname.setText("公司名称");
        }
        lsQuantityTV = (TextView) findViewById(R.id.lsQuantityTV);
        lsMoneyTV = (TextView) findViewById(R.id.lsMoneyTV);
        lsReturnQuantityTV = (TextView) findViewById(R.id.lsReturnQuantityTV);
        lsReturnMoneyTV = (TextView) findViewById(R.id.lsReturnMoneyTV);
        TotalMoneyTV = (TextView) findViewById(R.id.TotalMoneyTV);
        cashTotalTV = (TextView) findViewById(R.id.cashTotalTV);
        bankTotalTV = (TextView) findViewById(R.id.bankTotalTV);
        cardTV = (TextView) findViewById(R.id.cardTV);
        discountTV = (TextView) findViewById(R.id.discountTV);
        // Pull gestures are switched off in both directions, so reloads start from the search
        // button or from the first load below.
        ptrl = ((PullToRefreshLayout) findViewById(R.id.PullToRefresh_refresh_view));
        ptrl.setOnRefreshListener(new RefreshListener());
        linearlayout = (PullableLinearLayout) findViewById(R.id.PullToRefresh_content);
        linearlayout.setCanPullDown(false);
        linearlayout.setCanPullUp(false);
        IniSetSlidingRightMenu();

        // The header button opens the filter menu and hides itself; the menu's close listener
        // shows it again.
        setHeaderRight(R.drawable.menu_right_search_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (sm != null) {
                        sm.showSecondaryMenu();
                        hideHeaderRightbtn();
                    }
                } catch (Exception x) {
                }
            }
        });
        // First load with code -1, using the default date range and ids of 0.
        getQuery().post(-1);
    }

    /**
     * Needs DbVer, which Init sets before calling this method.
     */
    void IniSetSlidingRightMenu() {
        RightMenu = getLayoutInflater().inflate(
                R.layout.orderrightmenu, null);
        sm = GetSlidingMenu();
        sm.setMode(SlidingMenu.RIGHT);
        sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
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
        RightMenu.findViewById(R.id.back).setVisibility(View.GONE);
        RightMenu.findViewById(androidx.media.R.id.title).setVisibility(View.GONE);
        RightMenu.findViewById(R.id.bill_datestartselect).setOnClickListener(this);
        RightMenu.findViewById(R.id.bill_dateendselect).setOnClickListener(this);
        RightMenu.findViewById(R.id.bill_clientselect).setOnClickListener(this);
        RightMenu.findViewById(R.id.bill_strogename).setOnClickListener(this);
        RightMenu.findViewById(R.id.ordersearchbutton).setOnClickListener(this);
        BeginDate = ((TextView) RightMenu.findViewById(R.id.BeginDate));
        EndDate = ((TextView) RightMenu.findViewById(R.id.EndDate));
        // Default range runs from the first day of the current month to today. The date4j pattern
        // YYYY-MM-DD gives the same text as the yyyy-MM-dd pattern later used to parse these
        // fields.
        BeginDate.setText(nowdate.format("YYYY-MM") + "-01");
        EndDate.setText(nowdate.format("YYYY-MM-DD"));
        if (DbVer.equals("t9fz") || DbVer.equals("t9ty")) {
            TextView cname = (TextView) findViewById(R.id.clientselect);
            cname.setText("公司");

        }

    }

    /**
     * Tells the calendar listener which field to write: 0 for the begin date, 1 for the end date.
     */
    int type = 0;

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.bill_datestartselect:
                try {

                    dialogCaldroidFragment = new CaldroidFragment();
                    Bundle bundle = new Bundle();
                    Calendar cal = Calendar.getInstance();
                    // Calendar months are 0-based while Caldroid expects 1 to 12, hence the +1.
                    // The dialog opens on the current month, not on the month of the date in the
                    // field.
                    bundle.putInt(CaldroidFragment.MONTH,
                            cal.get(Calendar.MONTH) + 1);
                    bundle.putInt(CaldroidFragment.YEAR,
                            cal.get(Calendar.YEAR));
                    bundle.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
                    bundle.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR,
                            true);
                    bundle.putInt(CaldroidFragment.THEME_RESOURCE,
                            R.style.CaldroidCustomTheme);

                    dialogCaldroidFragment.setArguments(bundle);

                    SimpleDateFormat format = new SimpleDateFormat(
                            "yyyy-MM-dd");
                    // If the field text does not parse, the ParseException skips the remaining
                    // steps, so no dialog opens and type keeps its previous value.
                    Date date = format.parse(BeginDate.getText().toString());

                    dialogCaldroidFragment.setBackgroundDrawableForDate(
                            new ColorDrawable(ContextCompat.getColor(OrderRetailSearchActivity.this, R.color.bill_title_color)), date);

                    // Show the dialog
                    dialogCaldroidFragment.show(getSupportFragmentManager(),
                            "CALDROID_DIALOG_FRAGMENT");
                    // The listener is attached after show; a date can only be picked later, so
                    // type is already set when onSelectDate reads it.
                    dialogCaldroidFragment.setCaldroidListener(listener);
                    type = 0;

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bill_dateendselect:
                try {

                    dialogCaldroidFragment = new CaldroidFragment();
                    Bundle bundle = new Bundle();
                    Calendar cal = Calendar.getInstance();
                    bundle.putInt(CaldroidFragment.MONTH,
                            cal.get(Calendar.MONTH) + 1);
                    bundle.putInt(CaldroidFragment.YEAR,
                            cal.get(Calendar.YEAR));
                    bundle.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
                    bundle.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR,
                            true);
                    bundle.putInt(CaldroidFragment.THEME_RESOURCE,
                            R.style.CaldroidCustomTheme);

                    dialogCaldroidFragment.setArguments(bundle);

                    SimpleDateFormat format = new SimpleDateFormat(
                            "yyyy-MM-dd");
                    Date date = format
                            .parse(EndDate.getText().toString());

                    dialogCaldroidFragment.setBackgroundDrawableForDate(
                            new ColorDrawable(ContextCompat.getColor(OrderRetailSearchActivity.this, R.color.bill_title_color)), date);

                    // Show the dialog
                    dialogCaldroidFragment.show(getSupportFragmentManager(),
                            "CALDROID_DIALOG_FRAGMENT");
                    dialogCaldroidFragment.setCaldroidListener(listener);
                    // Marks the end date as the field that the next calendar selection fills.
                    type = 1;

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bill_clientselect:

                intent = new Intent(OrderRetailSearchActivity.this,
                        OrderShopList.class);

                // 101 is matched in onActivityResult to read the chosen client.
                this.startActivityForResult(intent, 101);

                break;
            case R.id.bill_strogename:

                Class cls = EnumCenter.storages.GetEnumCenterClass();
                intent = new Intent(OrderRetailSearchActivity.this, cls);
                intent.putExtra("flag", 104);
                intent.putExtra("attributes", EnumCenter.storages);
                // The currently selected client id is sent along with the storage request.
                intent.putExtra("posId", "" + nPosId);
                intent.putExtra("EnumCenter", rec);
                this.startActivityForResult(intent, WelbeLorProperty.BILLSELECTSTORAGEBACK_TYPE);
                break;
            case R.id.ordersearchbutton:
                // Reloads from page 0 with the current filters, then closes the menu.
                getQuery().post(-1);
                sm.toggle();
                break;

        }

    }

    /**
     * Filter ids sent to the server; both stay 0 until a selection is made.
     */
    int nPosId, nStorageId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                try {
                    CommonBillHeaderProperty client;
                    // When the picker is cancelled or returns no Selected extra, the resulting
                    // exception is swallowed and the previous id and label remain.
                    client = (CommonBillHeaderProperty) data
                            .getSerializableExtra("Selected");
                    nPosId = client.getId();
                    if (RightMenu != null)
                        ((TextView) RightMenu.findViewById(R.id.clientname))
                                .setText(client.getName());
                } catch (Exception er) {
                }
                break;
            case WelbeLorProperty.BILLSELECTSTORAGEBACK_TYPE:
                try {
                    CommonBillHeaderProperty mStorageInfo;
                    mStorageInfo = (CommonBillHeaderProperty) data
                            .getSerializableExtra("Selected");
                    // Stored only; the new storage id is sent with the next search.
                    nStorageId = mStorageInfo.getId();
                    if (RightMenu != null)
                        ((TextView) RightMenu.findViewById(R.id.strogename))
                                .setText(mStorageInfo.getName());
                } catch (Exception er) {
                }
                break;
        }
    }

    CaldroidFragment dialogCaldroidFragment;
    /**
     * Writes the picked date into the field chosen by type, then closes the dialog; the new date
     * takes effect only when the search button is pressed.
     */
    final CaldroidListener listener = new CaldroidListener() {

        @Override
        public void onSelectDate(Date date, View view) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = format.format(date);
            if (BeginDate != null && type == 0) {
                BeginDate.setText(format.format(date));
            }
            if (EndDate != null && type == 1) {
                EndDate.setText(format.format(date));
            }

            if (dialogCaldroidFragment != null) {
                dialogCaldroidFragment.dismiss();
            }

        }

        @Override
        public void onChangeMonth(int month, int year) {

        }

        @Override
        public void onLongClickDate(Date date, View view) {

        }

        @Override
        public void onCaldroidViewCreated() {

        }

    };

    /**
     * Example: code -1 sends page 0, and two following code 2 calls send pages 1 and 2. Any other
     * code sends page 0 and leaves PageIndex unchanged.
     */
    private ServerTransData<BillOrderStore> getServerTransData(int requestCode) {
        // page sent to the server: 0 unless loading more
        int pageIndex = 0;
        switch (requestCode) {
            // Falls through to -1, so both codes restart paging at 0.
            case 1:

            case -1:
                PageIndex = 0;
                break;
            case 2:
                PageIndex++;
                pageIndex = PageIndex;
                break;
        }

        BillOrderStore entity = new BillOrderStore();
        // Dates are sent as the displayed yyyy-MM-dd text.
        entity.setBegindate(BeginDate.getText().toString());
        entity.setEnddate(EndDate.getText().toString());
        entity.setnPosId(nPosId);
        entity.setnStorageId(nStorageId);
        entity.setY_id(SystemCache.getCurrentUser().getCompanyID());
        // Builds a parameter string of the form y_id=<company id>;user_id=<user id>.
        String m_sVer = "y_id="
                + SystemCache.getCurrentUser().getCompanyID() + ";"
                + "user_id=" + SystemCache.getCurrentUser().getUserID();
        entity.setChvparams(m_sVer);

        return ServerTransData
                .getIntance(this, EntityDataType.WebApp_ShopRetailSale, entity,
                        pageIndex);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

}
