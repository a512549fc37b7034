/*
 * Lets the user pick a shop, or a company for two database versions, from a server-backed list and
 * returns the choice to the caller. The same flag values are used in getData, getServerTransData
 * and refreshTableCompleted: -1 for a first load or a new search, 1 for a refresh, 2 for the next
 * page and 3 for the category tree. The search box text is the keyword. The search box tag holds
 * the category id picked in the left sliding tree. A row click, wired up only when flag is
 * positive, packs the row into a result Intent and finishes the activity.
 */
package com.welbelor.centerreport;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.adapter.CommonListAdapter;
import com.welbelor.centerbasic.ExpandableListViewAdater;
import com.welbelor.common.InputTools;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.SearchForBasicProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

//下单-商家
public class OrderShopList
        extends PulltofreshActivity<CommonBillHeaderProperty> implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {

    /**
     * Read from the "flag" Intent extra in Init and set to 101 when the extra is absent;
     * IniListView attaches the row click handler only when it is above zero, so a caller passing 0
     * or less gets a list that cannot be picked from.
     */
    int flag = 0;                                                 //大于0时列表项可点击选择
    private View SlidingView;

    ExpandableListViewAdater listadapter;

    CommonListAdapter ListAdapter;

    SearchForBasicProperty searchForBasicProperty;
    EditText search_text;


    /**
     * Rows on screen: replaced wholesale on flags -1 and 1, extended on flag 2, and indexed by
     * list position in the row click handler to read the POS id.
     */
    private List<CommonBillHeaderProperty> DataSet;
    private CommonBillHeaderProperty property;

    /**
     * Last page requested; reset to 0 on flags -1 and 1 and bumped before each flag 2 request, so
     * the pages after a fresh load go 1, 2, 3.
     */
    int PageIndex = 0;
    int posId = 0;

    /**
     * Set to the position of the group most recently expanded in the category tree.
     */
    int clickindex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void IniView() {
        this.setContentView(R.layout.basic_common_select);
        IniBasicSearchView();
    }

    @Override
    public ListView setListView() {
        return (ListView) findViewById(R.id.clientslist);

    }

    @SuppressWarnings("unchecked")

    @Override
    public void refreshTableCompleted(int Flag, List<CommonBillHeaderProperty> list) {
        if (search_text != null) {
            InputTools.KeyBoard(search_text, 1);
        }
        // Flag -1 falls through into case 1 on purpose: a first load focuses the search box, then
        // rebuilds the adapter exactly as a refresh does.
        switch (Flag) {
            case -1:
                //初始加载时先让搜索框获取焦点，再显示列表
                search_text.requestFocus();
                search_text.setFocusable(true);
                search_text.setFocusableInTouchMode(true);
            case 1:
                DataSet = list;
                // The adapter fetches further pages through GetMore, which builds a flag 2 request
                // and so advances PageIndex on every call; after a fresh load the first GetMore
                // asks for page 1 and the next for page 2.
                ListAdapter = new CommonListAdapter(this, DataSet) {
                    @Override
                    public List<CommonBillHeaderProperty> GetMore(Object... parms) {
                        return ServerManager.getIntance(OrderShopList.this).
                                setServerTransData(getServerTransData(2)).
                                queryArray(ServerName.GetData, CommonBillHeaderProperty.class);
                    }
                };
                this.getlistview().setAdapter(
                        ListAdapter);
                break;
            case 2:                                                             //加载更多
                // Appends to the list the existing adapter already holds, so notifying it is
                // enough; a new adapter is created only when none exists yet.
                DataSet.addAll(list);
                if (ListAdapter == null) {
                    ListAdapter = new CommonListAdapter(OrderShopList.this, DataSet) {
                        @Override
                        public List<CommonBillHeaderProperty> GetMore(Object... parms) {
                            return ServerManager.getIntance(OrderShopList.this).
                                    setServerTransData(getServerTransData(2)).
                                    queryArray(ServerName.GetData, CommonBillHeaderProperty.class);
                        }
                    };
                    getlistview().setAdapter(ListAdapter);
                } else {
                    ListAdapter.notifyDataSetChanged();
                }
                break;
            case 3:                                                             //类别树
                // Result of the flag 3 request posted by InitParentTreeView; it fills the left
                // category tree instead of the main list.
                IniParentTree(list);
                break;
        }
    }


    @SuppressWarnings("unchecked")
    @Override
    public List<CommonBillHeaderProperty> getData(int Flag, Object... param) {
        return ServerManager.getIntance(this).
                setServerTransData(this.getServerTransData(Flag)).
                queryArray(ServerName.GetData, CommonBillHeaderProperty.class);
    }

    /**
     * Builds a new search object on each call, so only PageIndex and the search box state carry
     * over between queries.
     */
    private ServerTransData<SearchForBasicProperty> getServerTransData(int Flag) {
        searchForBasicProperty = new SearchForBasicProperty();
        searchForBasicProperty.setDataType(ServerParams.BasicShop);

        // For DB versions t9fz and t9ty the lookup targets companies instead of shops; lowercasing
        // makes the match case-insensitive. The current user and its DB version must be non-null
        // here.
        if (SystemCache.getCurrentUser().getDBVer().toLowerCase().equals("t9fz") ||
                SystemCache.getCurrentUser().getDBVer().toLowerCase().equals("t9ty")) {
            searchForBasicProperty.setDataType(ServerParams.BasicCompany);
        }

        searchForBasicProperty.setLoadType("B");
        searchForBasicProperty.setBillType(0);
        searchForBasicProperty.setY_id(
                StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID()));
        //只有加载更多时请求的页码才不为0
        int page = 0;
        // Flag 3 switches the load type to A and leaves PageIndex alone, so loading the tree does
        // not disturb list paging; every other flag keeps load type B.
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
            case 3:
                searchForBasicProperty.setLoadType("A");
                break;

        }
        // The same trimmed keyword is sent as code, name and barcode, so one search box can match
        // any of the three.
        searchForBasicProperty.setBasicCode(
                search_text.getText().toString().trim());
        searchForBasicProperty.setBasicName(
                search_text.getText().toString().trim());
        searchForBasicProperty.setBarcode(
                search_text.getText().toString().trim());
        // A tag set by a tree click narrows results to that category; with no tag an empty class
        // id is sent.
        searchForBasicProperty.
                setClassId(this.search_text.getTag() != null ? search_text.getTag() + "" : "");
        searchForBasicProperty.setC_type("1");

        return ServerTransData.getIntance(this,
                EntityDataType.BasicSelect, searchForBasicProperty, page);
    }

    /**
     * Clears both the keyword and the category before a pull-down refresh, so the refreshed list
     * is unfiltered.
     */
    @Override
    public void beforeRefresh() {
        search_text.setText(null);
        search_text.setTag(null);
    }

    /**
     * Pulling up is disabled; further pages are left to the adapter's GetMore.
     */
    @Override
    public boolean isCanPullUp() {
        return false;
    }

    @Override
    public void Init() {
        super.Init();
        DataSet = new ArrayList<CommonBillHeaderProperty>();

        flag = getIntent().
                getIntExtra("flag", 101);

        search_text = (EditText) findViewById(R.id.search_text);
        //左滑选择类别的控件
        this.setHeaderRight(R.drawable.menu_slidingmenul_right_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tree view is inflated and its data requested only on the first tap; later
                // taps reopen the same menu.
                if (SlidingView == null) {
                    InitParentTreeView();                                     //获取类别信息
                }
                GetSlidingMenu().showMenu();
            }
        });
        IniListView();
        getQuery().post(-1);                                    //获取列表信息
    }

    @Override
    protected void homelistener() {

    }

    /**
     * A typed search drops any category chosen in the tree but keeps the keyword, then reloads
     * from page 0.
     */
    @Override
    public void Basic_SearchBtnClick() {
        super.Basic_SearchBtnClick();
        search_text.setTag(null);
        getQuery().post(-1);
    }

    //初始化生成左侧类别选择器
    public void InitParentTreeView() {
        // Must run before IniParentTree, which looks the tree up inside SlidingView; the flag 3
        // request is posted only after the view is attached to the menu.
        this.SlidingView = LayoutInflater.from(this).inflate(R.layout.basic_others_left, null);
        SetSlidingLeftMenu(this.SlidingView);
        getQuery().post(3);
    }

    //加載上面的類別數
    public <T> void IniParentTree(final List<T> datalist) {
        ExpandableListView ParentList = (ExpandableListView) SlidingView.findViewById(R.id.basic_parent_list);
        ParentList.setAdapter(
                listadapter = new ExpandableListViewAdater(this, datalist));
        ParentList.setOnChildClickListener(this);
        ParentList.setOnGroupClickListener(this);
        // Group clicks return false, so the default expand still happens and this listener records
        // the group.
        ParentList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                clickindex = groupPosition;
            }
        });

    }

    private void IniListView() {
        if (flag > 0) {
            getlistview().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Name and code come from the row holder's text, but the POS id comes from
                    // DataSet at the same position, so DataSet must match what the adapter shows.
                    CommonListAdapter.CommonBasicHolder holder = (CommonListAdapter.CommonBasicHolder) view.getTag();
                    property = new CommonBillHeaderProperty();
                    property.setId(holder.id);
                    property.setName(holder.BasicName.getText().toString());
                    property.setCode(holder.BasicCode.getText().toString());
                    property.setPosID(DataSet.get(position).getPosID());
                    ResultCloseActivity();
                }
            });
        }
    }

    /**
     * Returns the selection under the "Selected" extra with RESULT_OK; OrderStoreSearchActivity
     * reads its id and name.
     */
    public void ResultCloseActivity() {
        Intent intent = new Intent();
        intent.putExtra("Selected", property);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void WindowBackBtn() {
        super.WindowBackBtn();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Puts focus back on the search box before passing the change to the superclass.
        search_text.setFocusable(true);
        search_text.setFocusableInTouchMode(true);
        search_text.requestFocus();
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }


    /**
     * A child click filters by the class id shown in the row's list_classid text and reloads;
     * returning true marks the click as handled.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        TextView text = (TextView) v.findViewById(R.id.list_classid);
        search_text.setTag(text.getText().toString());
        getQuery().post(-1);

        return true;
    }

    /**
     * Same filter and reload as a child click, but returns false so the list still expands or
     * collapses the group.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        TextView text = (TextView) v.findViewById(R.id.list_classid);
        search_text.setTag(text.getText().toString());                         //设置标识码
        getQuery().post(-1);

        return false;
    }
}
