/*
 * Screen that queries product stock from the server and lists it with pull-to-refresh disabled,
 * behind a right-hand sliding menu where the user picks a product, a storage and a standard text.
 * IniView sets the layout and measures the display; Init builds the menu, applies intviewtext's
 * column rules and posts a query with mode -1. getData turns the current pid, sid and
 * productStandard into a request whose page counter depends on the mode, and refreshTableCompleted
 * replaces or extends the shared list before updating the totals. Visible columns depend on the
 * user's DBVer, DBVerType, permissions and DBVersionUtils.isShowCost().
 */
package com.welbelor.centerreport;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.Producttext;
import com.welbelor.propertyparams.BillProduct;
import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存查询
 */
public class ProductStorage extends
        PulltofreshActivity<Producttext> {
    private PullToRefreshLayout ptrl;
    PullableLinearLayout linearlayout;
    ListView lv;
    ProductStorageApter productStorageApter = null;
    int pageindex = 0;

    // 布局
    LinearLayout storageselect, bill_productsname,column_content;
    View RightMenu;
    SlidingMenu sm;
    Button action, pssearchbutton;
    List<Producttext> list = new ArrayList<Producttext>();
    int pageNumber = 0;
    /**
     * displaywidth is the display width in pixels and columnwidth is 80 density-independent pixels
     * in pixels; intviewtext compares them to decide whether to widen column_content.
     */
    int displaywidth=0;
    int columnwidth=0;
    /**
     * Page index for load-more requests: getServerTransData resets it to 0 on modes -1 and 1 and
     * increments it on mode 2.
     */
    int PageIndex=0;
    DisplayMetrics metrics ;
    /**
     * Ids of the product (pid) and storage (sid) chosen through onActivityResult; both stay 0
     * until a selection arrives and are sent with every query.
     */
    int pid, sid;
    /**
     * Standard text sent in the query params; refreshed from the menu's EditText only when the
     * sliding menu closes.
     */
    String productStandard = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void IniView() {
        setContentView(R.layout.productstorage);
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        displaywidth=getWindowManager().getDefaultDisplay().getWidth();
        // Example: at density 2.0 each column is 160 px wide. These values must be set before
        // intviewtext runs, since its width checks read them.
        columnwidth=(int)(80*metrics.density);
    }

    void intviewtext() {
        // 切换下拉和上拉的功能
        ptrl = ((PullToRefreshLayout) findViewById(R.id.PullToRefresh_refresh_view));
        ptrl.setOnRefreshListener(new RefreshListener());
        linearlayout = (PullableLinearLayout) findViewById(R.id.PullToRefresh_content);
        linearlayout.setCanPullDown(false);// 去除下拉
        linearlayout.setCanPullUp(false);// 去除上拉
        // 功能隐藏 包含 分摊编号;货位名称;启用日期;供应商名称;有效期
        if(SystemCache.getCurrentUser().getDBVer().toLowerCase()
                .equals(ProductType.T9FZ.getName().toLowerCase())||(SystemCache.getCurrentUser().getDBVer().toLowerCase()
                .equals(ProductType.T3.getName().toLowerCase())&&!PermissionUtils.checkHasPermission("AverBatchNoAndlocation")&&!PermissionUtils.checkHasPermission("CostMethod"))) {
            // Reached when DBVer matches T9FZ, or T3 while the user holds neither the
            // AverBatchNoAndlocation nor the CostMethod permission, with DBVer compared
            // case-insensitively; each id is hidden together with its counterpart ending in 1.
            findViewById(R.id.bacthno).setVisibility(View.GONE);
            findViewById(R.id.batchnoa).setVisibility(View.GONE);
            findViewById(R.id.batchnob).setVisibility(View.GONE);
            findViewById(R.id.batchnoc).setVisibility(View.GONE);
            findViewById(R.id.batchnod).setVisibility(View.GONE);
            findViewById(R.id.batchnoe).setVisibility(View.GONE);
            findViewById(R.id.commissionflagname).setVisibility(View.GONE);
            findViewById(R.id.location_name).setVisibility(View.GONE);
            findViewById(R.id.makedate).setVisibility(View.GONE);
            findViewById(R.id.supplier_name).setVisibility(View.GONE);
            findViewById(R.id.validate).setVisibility(View.GONE);

            findViewById(R.id.bacthno1).setVisibility(View.GONE);
            findViewById(R.id.batchnoa1).setVisibility(View.GONE);
            findViewById(R.id.batchnob1).setVisibility(View.GONE);
            findViewById(R.id.batchnoc1).setVisibility(View.GONE);
            findViewById(R.id.batchnod1).setVisibility(View.GONE);
            findViewById(R.id.batchnoe1).setVisibility(View.GONE);
            findViewById(R.id.commissionflagname1).setVisibility(View.GONE);
            findViewById(R.id.location_name1).setVisibility(View.GONE);
            findViewById(R.id.makedate1).setVisibility(View.GONE);
            findViewById(R.id.supplier_name1).setVisibility(View.GONE);
            findViewById(R.id.validate1).setVisibility(View.GONE);

        }
        // For T3 or JC the lettered batch columns a to e go, while bacthno itself is left to the
        // block above.
        if (SystemCache.getCurrentUser().getDBVer().toLowerCase()
                .equals(ProductType.T3.getName().toLowerCase())||SystemCache.getCurrentUser().getDBVer().toLowerCase()
                .equals(ProductType.JC.getName().toLowerCase())) {
            findViewById(R.id.batchnoa).setVisibility(View.GONE);
            findViewById(R.id.batchnob).setVisibility(View.GONE);
            findViewById(R.id.batchnoc).setVisibility(View.GONE);
            findViewById(R.id.batchnod).setVisibility(View.GONE);
            findViewById(R.id.batchnoe).setVisibility(View.GONE);

            findViewById(R.id.batchnoa1).setVisibility(View.GONE);
            findViewById(R.id.batchnob1).setVisibility(View.GONE);
            findViewById(R.id.batchnoc1).setVisibility(View.GONE);
            findViewById(R.id.batchnod1).setVisibility(View.GONE);
            findViewById(R.id.batchnoe1).setVisibility(View.GONE);
        }
        //启用日期:makedate 有效期:validate
        if (SystemCache.getCurrentUser().getDBVer().toLowerCase()
                .equals(ProductType.JC.getName().toLowerCase())) {

            // JC also matches the block above, so it keeps bacthno but loses the lettered batch
            // columns and both date columns.
            findViewById(R.id.makedate).setVisibility(View.GONE);
            findViewById(R.id.validate).setVisibility(View.GONE);
            findViewById(R.id.makedate1).setVisibility(View.GONE);
            findViewById(R.id.validate1).setVisibility(View.GONE);
        }

        column_content=(LinearLayout)findViewById(R.id.column_content);
        // When DBVerType is not 1 the color and size columns are hidden and the width counts two
        // fewer children than column_content holds. Example: 12 children at 160 px give 10 × 160 =
        // 1600 px, which exceeds a 1080 px display, so column_content is set 1600 px wide.
        if(SystemCache.getCurrentUser().getDBVerType()!=1){
            findViewById(R.id.column_color).setVisibility(View.GONE);
            findViewById(R.id.column_size).setVisibility(View.GONE);
            findViewById(R.id.column_color1).setVisibility(View.GONE);
            findViewById(R.id.column_size1).setVisibility(View.GONE);
            if((column_content.getChildCount()-2)*columnwidth > displaywidth){
                column_content.setLayoutParams(new LinearLayout.LayoutParams((column_content.getChildCount()-2) * columnwidth,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        else {
            // DBVerType 1 keeps every child, so the full count is used; a total at or below the
            // display width leaves the layout params unchanged.
            if(column_content.getChildCount()*columnwidth > displaywidth )
            {
                column_content.setLayoutParams(new LinearLayout.LayoutParams(column_content.getChildCount() * columnwidth,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        // For DBVerType 0 with cost shown this recomputes with the full child count, overriding
        // the two-fewer width set above. Example: 12 children at 160 px give 1920 px instead of
        // 1600 px.
        if(SystemCache.getCurrentUser().getDBVerType()==0 && DBVersionUtils.isShowCost()
                )
        {
            if(column_content.getChildCount()*columnwidth > displaywidth )
            {
                column_content.setLayoutParams(new LinearLayout.LayoutParams(column_content.getChildCount() * columnwidth,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void Init() {
        super.Init();
        // IniSetSlidingRightMenu assigns sm, which the header button's listener below opens.
        IniSetSlidingRightMenu();
        intviewtext();
        setHeaderRight(R.drawable.menu_right_search_selector,
                new View.OnClickListener() {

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
        TextView costunitprice = (TextView) findViewById(R.id.costunitprice);
        TextView amounttocost = (TextView)findViewById(R.id.amounttocost);
        // With cost hidden, the cost price and cost amount columns and the cost total label are
        // set GONE; they stay in the layout, so refreshTableCompleted can still find tv_allTotal
        // and write to it.
        if(!DBVersionUtils.isShowCost()){
            costunitprice.setVisibility(View.GONE);
            amounttocost.setVisibility(View.GONE);
            findViewById(R.id.costunitprice1).setVisibility(View.GONE);
            findViewById(R.id.tv_allTotal).setVisibility(View.GONE);
        }

        // Mode -1 is the initial load: getServerTransData resets PageIndex and
        // refreshTableCompleted replaces the list.
        getQuery().post(-1);

    }

    /**
     * 初始化 右侧菜单栏目
     */
    void IniSetSlidingRightMenu() {
        // Inflates the search form and installs it as the right-hand secondary menu; the header
        // button is hidden while the menu is open and shown again when it closes.
        RightMenu = getLayoutInflater().inflate(R.layout.productstorageright,
                null);
        sm = GetSlidingMenu();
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
                // This is the only place productStandard is read back from the form, so a query
                // started before the next close uses the previous text.
                showHeaderRightbtn();
                // 获取规格参数
                productStandard = ((EditText) RightMenu
                        .findViewById(R.id.productStandard)).getText()
                        .toString();

            }
        });
        RightMenu.findViewById(R.id.back).setVisibility(View.GONE);
        RightMenu.findViewById(R.id.title).setVisibility(View.GONE);
        storageselect = (LinearLayout) RightMenu
                .findViewById(R.id.storage_select);
        storageselect.setOnClickListener(new BillViewClickListener());

        bill_productsname = (LinearLayout) RightMenu
                .findViewById(R.id.bill_productsname);
        bill_productsname.setOnClickListener(new BillViewClickListener());
        pssearchbutton = (Button) RightMenu.findViewById(R.id.pssearchbutton);
        pssearchbutton.setOnClickListener(new BillPoPViewClickListener());

        ((EditText) RightMenu.findViewById(R.id.productStandard))
                .setText(productStandard);
    }


    /**
     * 搜索按钮点击事件
     */
    public class BillPoPViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // toggle closes the menu, which is open while this button can be pressed, and the mode
            // -1 query restarts paging from page 0.
            if (v.getId() == R.id.pssearchbutton) {
                sm.toggle();
                getQuery().post(-1);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 104 carries the selected storage and sets sid and the storage label; 100
        // carries the selected product and sets pid and the product label. Other codes are
        // ignored.
        switch (requestCode) {
            case 104: {
                try {

                    // The Selected extra is cast to CommonBillHeaderProperty; an exception while
                    // reading or casting it is printed and leaves sid unchanged.
                    Object obj = data.getSerializableExtra("Selected");
                    CommonBillHeaderProperty commonBillheadProperty = (CommonBillHeaderProperty) obj;
                    sid = commonBillheadProperty.getId();
                    if (RightMenu != null)
                        ((TextView) RightMenu.findViewById(R.id.bill_storagename))
                                .setText(commonBillheadProperty.getName());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            break;
            case 100: {
                try {

                    Object obj = data.getSerializableExtra("Selected");
                    CommonBillHeaderProperty commonBillheadProperty = (CommonBillHeaderProperty) obj;
                    pid = commonBillheadProperty.getId();
                    if (RightMenu != null)
                        ((TextView) RightMenu.findViewById(R.id.prodectname))
                                .setText(commonBillheadProperty.getName());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            break;
        }
    }



    @Override
    public ListView setListView() {
        // Binds lvstorgeprotected as the list this screen fills.
        lv = (ListView) this.findViewById(R.id.lvstorgeprotected);
        return lv;
    }


    @Override
    public void refreshTableCompleted(int mode, List<Producttext> data) {
        // Modes -1 and 1 replace the list and attach a fresh adapter; mode 2 appends the page to
        // the same list and reuses the adapter when one exists. Example: a first load of 20 rows
        // then a load-more of 20 leaves 40 rows in list.
        switch (mode) {
            case -1:
            case 1:
                list.clear();
                list.addAll(data);
                productStorageApter = new ProductStorageApter(this, list);
                getlistview().setAdapter(productStorageApter);
                break;

            case 2:
                list.addAll(data);
                if (productStorageApter == null) {
                    productStorageApter = new ProductStorageApter(this, list);
                    getlistview().setAdapter(productStorageApter);
                } else {

                    // setDataSet is passed the list that now includes the appended rows before
                    // notifyDataSetChanged asks the ListView to redraw.
                    productStorageApter.setDataSet(list);
                    productStorageApter.notifyDataSetChanged();
                }
                break;
        }
        // Totals are read from the adapter after it has been given the full list; the null check
        // skips the cost total when the layout has no tv_allTotal.
        if(findViewById(R.id.tv_allTotal) != null) {
            ((TextView) findViewById(R.id.tv_allTotal)).setText(productStorageApter.getAllCostTotal());
        }
        ((TextView) findViewById(R.id.tv_allQty)).setText(productStorageApter.getAllQty());

    }


    @Override
    public List<Producttext> getData(int mode, Object... params) {
        // Building the request also advances or resets PageIndex for this mode; the reply to
        // ServerName.GetData is mapped to Producttext rows. The local sm is a ServerManager and
        // shadows the SlidingMenu field.
        ServerTransData<BillProduct> transData = getServerTransData(mode);
        ServerManager sm = ServerManager.getIntance(ProductStorage.this);
        return sm.setServerTransData(transData).queryArray(
                ServerName.GetData, Producttext.class);
    }

    private ServerTransData<BillProduct> getServerTransData(int mode) {
        // 请求的页码，只有加载更多时才不为0
        int index = 0;
        switch (mode) {
            // Example: three load-more calls after a fresh load send indexes 1, 2 and 3; any mode
            // other than -1, 1 or 2 sends 0 and leaves PageIndex as it is.
            case 2:
                PageIndex+=1;
                index = PageIndex;
                break;

            case -1:
            case 1:
                PageIndex=0;
                break;
        }
        BillProduct bpdata = new BillProduct();
        bpdata.setP_id(pid);
        bpdata.setS_id(sid);
        // Params are semicolon-separated key=value pairs carrying the company id, the user id and
        // the current productStandard.
        bpdata.setParams("y_id=" + SystemCache.getCurrentUser().getCompanyID()
                + ";user_id=" + SystemCache.getCurrentUser().getUserID()
                + ";standard=" + productStandard);
        return com.common.datasubtrans.ServerTransData
                .getIntance(ProductStorage.this,
                        EntityDataType.WebApp_QueryProductStore, bpdata, index);
    }

    /**
     * The empty body replaces the inherited focus handling, so nothing runs when window focus
     * changes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

}
