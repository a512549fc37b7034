/*
 * Shows a list of Collectionff rows with four totals, filtered by search text plus a client and a
 * department chosen from a right-side sliding menu. The menu's search button and the basic search
 * both post a load with flag -1 through getQuery. getData sends the request that
 * getServerTransData builds from the current filters and page index, and refreshTableCompleted
 * replaces or extends the rows, then rewrites the totals. Client and department picks come back
 * through onActivityResult and stay in c_id and dep_id for later requests.
 */
package com.welbelor.centerreport;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.centerbasic.ExpandableListViewAdater;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.Collectionff;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.SearchForBasicProperty;
import com.welbelor.propertyparams.BillQueryOtherInfo;
import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ReceivableAcitivity extends PulltofreshActivity<Collectionff> implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {

    ListView lv;
    ExpandableListViewAdater listadapter;
    int type = 0;
    int pageindex = 0;
    int pageNumber=0;
    ReceivableApter receivableApter = null;
    SlidingMenu sm;
    private View SlidingView;
    List<Collectionff> Collectionfflist=new ArrayList<Collectionff>();
    SearchForBasicProperty searchForBasicProperty =null;
    LinearLayout client_select,dep_select;
    Button searchBtn;
    TextView clientName,depName,artotal_ini,aptotal_ini,aptotal,artotal;
    /**
     * Page counter for load-more requests, reset on a fresh load and incremented before each flag
     * 2 request.
     */
    int PageIndex=0;
    String Classid="";
    String client="";
    String dep="";
    int clickindex=-1;
    /**
     * Ids of the picked client and department, 0 until a pick arrives and sent as c_id and d_id in
     * every request.
     */
    int c_id,dep_id;
    PullableLinearLayout linearlayout;
    List<CommonBillHeaderProperty> clientlist;

    private PullToRefreshLayout ptrl;
    PullToRefreshLayout RefreshLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void IniView() {
        setContentView(R.layout.receivable);
    }
    @Override
    public void Init() {
        super.Init();
        // The pull layout and menus are set up before the total views are looked up, and sm exists
        // before the header button below can open it.
        inibillheader();
        IniBasicSearchView();
        IniSetSlidingRightMenu();

        artotal_ini=(TextView)findViewById(R.id.artotal_ini);
        aptotal_ini=(TextView)findViewById(R.id.aptotal_ini);
        aptotal=(TextView)findViewById(R.id.aptotal);
        artotal=(TextView)findViewById(R.id.artotal);

        setHeaderRight(R.drawable.menu_right_search_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header button is hidden while the menu is open and shown again by the close
                // listener.
                if (sm != null) {
                    sm.showSecondaryMenu();
                    hideHeaderRightbtn();
                }
            }
        });
    }

    private void IniSetSlidingRightMenu() {
        SlidingView = getLayoutInflater().inflate(R.layout.report_search_left, null);
        sm = GetSlidingMenu();
        // The right menu cannot be swiped open over the content, so opening it takes an explicit
        // call such as the header button's.
        sm.setMode(SlidingMenu.RIGHT);
        sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        SetSlidingRightMenu(SlidingView);
        sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);
        // Keeps the header button in step with the menu: hidden while open, shown again on close.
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
        //隐藏返回按钮和标题
        SlidingView.findViewById(R.id.back).setVisibility(View.GONE);
        SlidingView.findViewById(R.id.title).setVisibility(View.GONE);
        client_select=(LinearLayout)SlidingView.findViewById(R.id.client_select);
        dep_select=(LinearLayout)SlidingView.findViewById(R.id.dep_select);
        client_select.setOnClickListener(new BaseActivity.BillViewClickListener());
        dep_select.setOnClickListener(new BaseActivity.BillViewClickListener());
        clientName=(TextView)SlidingView.findViewById(R.id.bill_clientname);
        depName=(TextView)SlidingView.findViewById(R.id.bill_depname);
        // Refills any names picked earlier when the menu view is rebuilt.
        clientName.setText(client);
        depName.setText(dep);
        searchBtn=(Button)SlidingView.findViewById(R.id.searchbtn);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu and reloads with flag -1, which resets paging, using the current
                // filters.
                sm.toggle();
                getQuery().post(-1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 101 brings a client and 102 a department, each as a CommonBillHeaderProperty under
        // the extra "Selected". The id is kept even when the name view is not built yet. A missing
        // intent or item throws inside the try, the exception is printed, and the earlier choice
        // stays.
        switch (requestCode) {
            case 101:
                //获取选择单位
                try {
                    CommonBillHeaderProperty data = (CommonBillHeaderProperty) intent.getSerializableExtra("Selected");
                    c_id=data.getId();
                    if(clientName!=null){
                        client=data.getName();
                        clientName.setText(data.getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 102:
                //获取选择部门
                try {
                    CommonBillHeaderProperty data = (CommonBillHeaderProperty) intent.getSerializableExtra("Selected");
                    dep_id=data.getId();
                    if(depName!=null){
                        dep=data.getName();
                        depName.setText(data.getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void InitParentTreeView() {
        // Reassigns SlidingView, so later lookups through that field search the basic_others_left
        // layout.
        SlidingView = LayoutInflater.from(this).inflate(R.layout.basic_others_left, null);
        SetSlidingLeftMenu(SlidingView);
    }

    public void inibillheader() {
        ptrl = ((PullToRefreshLayout) findViewById(R.id.PullToRefresh_refresh_view));
        ptrl.setOnRefreshListener(new PulltofreshActivity.RefreshListener());
        linearlayout = ((PullableLinearLayout) findViewById(R.id.PullToRefresh_content));
        // Both pull directions are off, so this screen does not refresh or page by pull gestures.
        linearlayout.setCanPullDown(false);
        linearlayout.setCanPullUp(false);
    }

    @Override
    public void Basic_SearchBtnClick() {
        super.Basic_SearchBtnClick();
        // Reloads with flag -1 after the base class handles the basic search.
        getQuery().post(-1);
    }

    @Override
    public ListView setListView(){
        lv = (ListView) findViewById(R.id.Receivablelv);
        return lv;
    }

    @Override
    public void refreshTableCompleted(int flag, List<Collectionff> result) {
        //-1、1：初始化或刷新；2：加载更多
        switch (flag) {
            case -1:
            case 1:
                Collectionfflist = result;
                receivableApter = new ReceivableApter(this, Collectionfflist);
                getlistview().setAdapter(receivableApter);
                break;
            case 2:
                Collectionfflist.addAll(result);
                if (receivableApter == null) {
                    receivableApter = new ReceivableApter(this, Collectionfflist);
                    getlistview().setAdapter(receivableApter);
                } else {
                    receivableApter.notifyDataSetChanged();
                }
                break;
        }
        // The totals are rewritten after every completed load from the adapter's
        // getAllCollectionff result.
        Collectionff all= receivableApter.getAllCollectionff();
        artotal_ini.setText(StaticCommon.toBigNumber(all.getArtotal_ini()));
        aptotal_ini.setText(StaticCommon.toBigNumber(all.getAptotal_ini()));
        aptotal.setText(StaticCommon.toBigNumber(all.getAptotal()));
        artotal.setText(StaticCommon.toBigNumber(all.getArtotal()));

    }

    public <T> void IniParentTree(final List<T> list) {

    }

    private ServerTransData<BillQueryOtherInfo> getServerTransData(int TaskType) {
        // Flags -1 and 1 send index 0 and reset PageIndex, while flag 2 sends the incremented
        // counter, so after a fresh load the first load-more asks for index 1 and the next for 2.
        // Any other flag sends 0 and leaves PageIndex as it is.
        int index = 0;
        switch (TaskType) {
            case -1:
            case 1:
                PageIndex = 0;
                break;
            case 2:
                index = ++PageIndex;
                break;
        }
        // The same trimmed search text is sent as basiccode, basicname and basicPY, so one box
        // searches all three fields.
        String searchtext = ((EditText) findViewById(R.id.search_text)).getText().toString().trim();
        BillQueryOtherInfo param = new BillQueryOtherInfo();
        param.setItag(4);
        // Builds key=value pairs, each ended by a semicolon; with nothing picked and search text
        // ab the tail reads basiccode=ab;basicname=ab;basicPY=ab;…;classid=;c_id=0;d_id=0;.
        String params=new StringBuffer().append("y_id=" + SystemCache.getCurrentUser().getCompanyID()).append(";")
                .append("basiccode=" + searchtext+";")
                .append("basicname=" + searchtext+";")
                .append("basicPY=" + searchtext+";")
                .append("emp_id=" + SystemCache.getCurrentUser().getEID()+";")
                .append("userid=" + SystemCache.getCurrentUser().getUserID()+";")
                .append("classid=" + Classid+";")
                .append("c_id=" + c_id+";")
                .append("d_id=" + dep_id+";").toString();
        param.setParams(params);

        return ServerTransData.getIntance(this, EntityDataType.WebApp_QueryOtherInfo, param, index);
    }

    @Override
    public List<Collectionff> getData(int TaskType, Object... params) {
        // Sends the request built for this flag and parses the reply as a list of Collectionff
        // rows.
        return ServerManager.getIntance(this).setServerTransData(getServerTransData(TaskType)).queryArray(ServerName.GetData, Collectionff.class);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returning true marks child clicks as handled, while group clicks return false and keep
        // the list's default expand and collapse.
        return true;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }
}
