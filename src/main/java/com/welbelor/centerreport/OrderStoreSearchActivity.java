/*
 * Shows shop sales figures for a date range, with a right-hand sliding menu for picking start and
 * end dates, a shop and a storage before searching. Init wires up the summary views and the menu.
 * The menu's search button posts flag -1. getServerTransData turns the menu's current values into
 * a BillOrderStore request, and refreshTableCompleted fills the list and recomputes the totals.
 * Shop and storage picks return through onActivityResult and are held as ids until the next
 * search. Both dates are edited through one Caldroid dialog, and type records which field a chosen
 * date goes to.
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
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.centerbasic.CommonBasicSelect;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.OrderStore;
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

public class OrderStoreSearchActivity extends PulltofreshActivity<OrderStore> implements View.OnClickListener {
    //滑動菜單

    SlidingMenu sm;

    View RightMenu;
    TextView EndDate;

    TextView BeginDate;
    //日曆選擇的是起始(0)還是終止(1)日期
    int type = 0;

    private TextView saleQuantityTV;
    private TextView saleMoneyTV;
    private TextView saleReturnQuantityTV;
    private TextView saleReturnMoneyTV;
    private TextView moneyTV;
    private TextView SumMLTV;

    /**
     * Ids of the chosen shop and storage; each stays 0 until a pick returns, and 0 is what the
     * request sends until then.
     */
    int nPosId;
    int nStorageId;
    /**
     * Captured once when the activity is constructed, in the device's default time zone; it seeds
     * the default date range.
     */
    DateTime nowdate = DateTime.now(TimeZone.getDefault());
    CaldroidFragment dialogCaldroidFragment;

    /**
     * Rows gathered across pages; the totals are summed over this whole list on every load, not
     * just over the last page.
     */
    List<OrderStore> list = new ArrayList<OrderStore>();

    //适配器
    OrderStoreSearchApter orderStoreSearchApter;
    //主布局
    PullToRefreshLayout RefreshLayout;

    //下拉刷新
    PullableLinearLayout linearlayout;

    //ListView
    ListView lv;

    //下拉刷新布局
    private PullToRefreshLayout ptrl;

    /**
     * Lowercased DB version of the current user; it is set in Init before IniSetSlidingRightMenu,
     * which compares against it.
     */
    String DbVer;

    /**
     * Last page requested, reset on flags -1 and 1 and advanced on flag 2.
     */
    int PageIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    @Override
    public ListView setListView() {
        lv = (ListView) this.findViewById(R.id.listview);
        return lv;
    }

    @Override
    public void refreshTableCompleted(int Flag, List<OrderStore> list) {
        // Flags -1 and 1 replace the list and its adapter; flag 2 appends to the existing list.
        switch (Flag) {
            case -1:
            case 1:
                this.list = list;
                this.orderStoreSearchApter = new OrderStoreSearchApter(list, this);
                this.getlistview().setAdapter(orderStoreSearchApter);
                break;
            case 2:                                                             //加载更多
                this.list.addAll(list);
                if (orderStoreSearchApter == null) {
                    orderStoreSearchApter = new OrderStoreSearchApter(this.list, this);
                } else {
                    orderStoreSearchApter.notifyDataSetChanged();
                }
                break;
        }

        // Each figure is parsed from its string with StringUtils.getDoubleFromString and summed;
        // for example, sale quantities "3" and "2.5" on two rows display as 5.5.
        double saleQuantity = 0;
        double saleMoney = 0;
        double saleReturnQuantity = 0;
        double saleReturnMoney = 0;
        double money = 0;
        double summl = 0;

        for (OrderStore offlinesale : this.list) {
            saleQuantity += StringUtils.getDoubleFromString(offlinesale.getSaleQuantity());
            saleMoney += StringUtils.getDoubleFromString(offlinesale.getSaleTotal());
            saleReturnQuantity += StringUtils.getDoubleFromString(offlinesale.getSaleBackQuantity());
            saleReturnMoney += StringUtils.getDoubleFromString(offlinesale.getSaleBackTotal());
            money += StringUtils.getDoubleFromString(offlinesale.getBQSKdje());
            summl += StringUtils.getDoubleFromString(offlinesale.getSumML());
        }
        saleQuantityTV.setText(String.valueOf(saleQuantity));
        saleMoneyTV.setText(String.valueOf(saleMoney));
        saleReturnQuantityTV.setText(String.valueOf(saleReturnQuantity));
        saleReturnMoneyTV.setText(String.valueOf(saleReturnMoney));
        moneyTV.setText(String.valueOf(money));

        // SumMLTV is looked up only when DBVersionUtils.isYYT() is true in Init; otherwise it
        // stays null and no margin total is written.
        if (SumMLTV != null) {
            SumMLTV.setText(String.valueOf(summl));
        }

    }


    @Override
    public List<OrderStore> getData(int Flag, Object... parms) {
        return ServerManager.getIntance(this).
                setServerTransData(this.getServerTransData(Flag)).
                queryArray(ServerName.GetData, OrderStore.class);
    }


    @Override
    public void IniView() {
        this.setContentView(R.layout.orderstoresearch);
    }

    @Override
    public void Init() {
        super.Init();
        this.DbVer = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        // For t9fz and t9ty the title and name column are relabelled for companies instead of
        // shops.
        if (DbVer.equals("t9fz") ||
                DbVer.equals("t9ty")) {
            this.setHeaderTitleText("公司销售状况");

            TextView goodsname = (TextView) this.findViewById(R.id.cname);
            goodsname.setText("公司名称");
        }
        saleQuantityTV = (TextView) this.findViewById(R.id.saleQuantityTV);
        saleMoneyTV = (TextView) this.findViewById(R.id.saleMoneyTV);
        saleReturnQuantityTV = (TextView) this.findViewById(R.id.saleReturnQuantityTV);
        saleReturnMoneyTV = (TextView) this.findViewById(R.id.saleReturnMoneyTV);
        moneyTV = (TextView) this.findViewById(R.id.moneyTV);


        // The layout gets a refresh listener, but pulling is switched off in both directions, so
        // reloads come from the menu's search button.
        ptrl = ((PullToRefreshLayout) findViewById(R.id.PullToRefresh_refresh_view));
        ptrl.setOnRefreshListener(new RefreshListener());
        this.linearlayout = (PullableLinearLayout) this.findViewById(R.id.PullToRefresh_content);
        this.linearlayout.setCanPullDown(false);
        this.linearlayout.setCanPullUp(false);

        // The margin total and margin rate columns are made visible only for this DB type.
        if (DBVersionUtils.isYYT()) {
            TextView SumMLTextView = (TextView) this.findViewById(R.id.SumML);
            TextView PrecentTextView = (TextView) this.findViewById(R.id.MLRATE);

            SumMLTV = (TextView) this.findViewById(R.id.SumMLTV);
            TextView PrecentTV = (TextView) this.findViewById(R.id.MLRATETV);

            SumMLTextView.setVisibility(View.VISIBLE);
            SumMLTV.setVisibility(View.VISIBLE);
            PrecentTextView.setVisibility(View.VISIBLE);
            PrecentTV.setVisibility(View.VISIBLE);
        }
        IniSetSlidingRightMenu();
        // The header search button opens the right menu and hides itself; the menu's close
        // listener shows it again.
        this.setHeaderRight(R.drawable.menu_right_search_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (sm != null) {
                        sm.showSecondaryMenu();
                        hideHeaderRightbtn();
                    }
                } catch (Exception ex) {

                }
            }
        });
    }

    //設置右側的菜單欄
    void IniSetSlidingRightMenu() {
        RightMenu = this.getLayoutInflater().inflate(R.layout.orderrightmenu, null);

        // Reuses the activity's SlidingMenu and switches it to the right side; TOUCHMODE_MARGIN
        // lets only a drag from the screen edge open it.
        sm = GetSlidingMenu();
        sm.setMode(SlidingMenu.RIGHT);
        sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        this.SetSlidingRightMenu(RightMenu);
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
        // The menu layout's own back button and title are hidden.
        RightMenu.findViewById(R.id.back).setVisibility(View.GONE);
        RightMenu.findViewById(R.id.title).setVisibility(View.GONE);
        RightMenu.findViewById(R.id.bill_datestartselect).setOnClickListener(this);
        RightMenu.findViewById(R.id.bill_dateendselect).setOnClickListener(this);
        RightMenu.findViewById(R.id.bill_clientselect).setOnClickListener(this);
        RightMenu.findViewById(R.id.bill_strogename).setOnClickListener(this);
        RightMenu.findViewById(R.id.ordersearchbutton).setOnClickListener(this);
        BeginDate = (TextView) RightMenu.findViewById(R.id.BeginDate);
        EndDate = (TextView) RightMenu.findViewById(R.id.EndDate);
        // The range defaults to the first of the current month through today, in the yyyy-MM-dd
        // text that getServerTransData sends and the date pickers parse back.
        BeginDate.setText(nowdate.format("YYYY-MM") + "-01");
        EndDate.setText(nowdate.format("YYYY-MM-DD"));
        if (DbVer.equals("t9fz") ||
                DbVer.equals("t9ty")) {
            TextView strogename = (TextView) this.findViewById(R.id.clientselect);
            strogename.setText("公司");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bill_datestartselect:                             //起始时间
                try {
                    dialogCaldroidFragment = new CaldroidFragment();
                    Bundle bundle = new Bundle();
                    // Calendar.MONTH is zero-based, so one is added to give the 1–12 month; the
                    // calendar opens on the current month, not on the month in the field.
                    Calendar cal = Calendar.getInstance();
                    // Setup arguments
                    bundle.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
                    bundle.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
                    bundle.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
                    bundle.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
                    bundle.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
                    dialogCaldroidFragment.setArguments(bundle);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    // Parses the field's current text so that day can be highlighted; if parsing
                    // fails, the dialog is never shown and type keeps its old value.
                    Date date = formatter.parse(BeginDate.getText().toString());
                    dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(OrderStoreSearchActivity.this, R.color.bill_title_color)), date);
                    dialogCaldroidFragment.show(getSupportFragmentManager(), "CALDROID_DIALOG_FRAGMENT");
                    // Both date fields share this listener; type, set just after, tells it which
                    // field to update.
                    dialogCaldroidFragment.setCaldroidListener(listener);

                    type = 0;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bill_dateendselect:                                   //终止时间
                try {
                    dialogCaldroidFragment = new CaldroidFragment();
                    Bundle bundle = new Bundle();
                    Calendar cal = Calendar.getInstance();
                    // Setup arguments
                    bundle.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
                    bundle.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
                    bundle.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
                    bundle.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
                    bundle.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
                    dialogCaldroidFragment.setArguments(bundle);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = formatter.parse(EndDate.getText().toString());
                    dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(OrderStoreSearchActivity.this, R.color.bill_title_color)), date);
                    dialogCaldroidFragment.show(getSupportFragmentManager(), "CALDROID_DIALOG_FRAGMENT");
                    dialogCaldroidFragment.setCaldroidListener(listener);
                    // Marks the end field as the one the listener should update.
                    type = 1;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            // Sends the chosen shop id as a string, along with flag 104 and the storages
            // attribute, to the storage picker.
            case R.id.bill_strogename:
                Intent storageintent = new Intent(this, CommonBasicSelect.class);
                storageintent.putExtra("flag", 104);
                storageintent.putExtra("attributes", EnumCenter.storages);
                storageintent.putExtra("posId", nPosId + "");
                storageintent.putExtra("EnumCenter", rec);
                this.startActivityForResult(storageintent, WelbeLorProperty.BILLSELECTSTORAGEBACK_TYPE);
                break;
            // Starts a fresh search with the menu's current values and then closes the menu.
            case R.id.ordersearchbutton:
                getQuery().post(-1);
                sm.toggle();
                break;
            // OrderShopList opens with its default flag, so its rows are selectable and it returns
            // the pick under request code 101.
            case R.id.bill_clientselect:
                Intent shopintent = new Intent(this, OrderShopList.class);
                this.startActivityForResult(shopintent, 101);
                break;
        }
    }

    /**
     * Writes the picked date as yyyy-MM-dd into the field chosen by type, then closes the dialog.
     */
    final CaldroidListener listener = new CaldroidListener() {

        @Override
        public void onSelectDate(Date date, View view) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String strCurrentTime = formatter.format(date);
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
        public void onChangeMonth(int month, int year) {

        }

        @Override
        public void onCaldroidViewCreated() {

        }

        @Override
        public void onLongClickDate(Date date, View view) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case WelbeLorProperty.BILLSELECTSTORAGEBACK_TYPE:                   //仓库
                // A cancelled picker delivers null data; reading the extra from it throws, and the
                // empty catch leaves the previous id and label in place.
                try {
                    CommonBillHeaderProperty property = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
                    nStorageId = property.getId();
                    if (this.RightMenu != null) {
                        TextView storage = (TextView) RightMenu.findViewById(R.id.strogename);
                        storage.setText(property.getName());
                    }
                } catch (Exception ex) {

                }
                break;
            // The shop id is kept for the next search and is also passed on when the storage
            // picker opens.
            case 101:                                                           //商家
                try {
                    CommonBillHeaderProperty property = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
                    nPosId = property.getId();
                    if (this.RightMenu != null) {
                        TextView shop = (TextView) RightMenu.findViewById(R.id.clientname);
                        shop.setText(property.getName());
                    }
                } catch (Exception ex) {

                }
                break;
        }
    }

    private ServerTransData<BillOrderStore> getServerTransData(int Flag) {
        //只有加载更多时请求的页码才不为0
        int page = 0;
        // Flags -1 and 1 restart at page 0; flag 2 asks for the next page, so it sends 1 and then
        // 2 after a fresh search.
        switch (Flag) {
            case -1:
                PageIndex = 0;
                break;
            case 1:
                PageIndex = 0;
                break;
            case 2:
                PageIndex = PageIndex + 1;
                page = PageIndex;
                break;
        }
        BillOrderStore billorderstore = new BillOrderStore();
        // Dates are sent as the text shown in the menu, so they keep the yyyy-MM-dd format set
        // there.
        billorderstore.setBegindate(this.BeginDate.getText().toString());
        billorderstore.setEnddate(this.EndDate.getText().toString());
        billorderstore.setnPosId(nPosId);
        billorderstore.setnStorageId(nStorageId);
        // Company and user ids go in one semicolon-separated key=value string.
        billorderstore.setChvparams("y_id=" + SystemCache.getCurrentUser().getCompanyID() + ";user_id=" + SystemCache.getCurrentUser().getUserID());
        return ServerTransData.getIntance(this, EntityDataType.WebApp_ShopSaleIncome, billorderstore, page);
    }

}
