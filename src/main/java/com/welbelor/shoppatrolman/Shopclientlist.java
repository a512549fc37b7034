/*
 * A client picker built on PulltofreshActivity that pages client records from the server and
 * returns the chosen ones to its caller. Request codes drive each load: -1 and 1 start a fresh
 * first page, 2 appends the next page, and 3 loads the class tree shown in a sliding side menu.
 * getServerTransData turns the code, the search text and the class id held in the search field's
 * tag into one query, and refreshTableCompleted applies the result. Selection lives in the
 * ShopClientApter; ResultCloseActivity copies it into the records' exit flags and returns them
 * under "SelectedClients".
 */
package com.welbelor.shoppatrolman;

import android.content.Intent;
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
import com.common.ui.dialog.shopDialogFragment;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.centerbasic.ExpandableListViewAdater;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.SearchForBasicProperty;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Shopclientlist extends PulltofreshActivity<CommonBillHeaderProperty>
        implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {

    private List<CommonBillHeaderProperty> DataSet;
    ShopClientApter ListAdapter;
    EditText search_text;
    int flag = 0;
    private View SlidingView;
    SearchForBasicProperty searchForBasicProperty;
    ExpandableListViewAdater listadapter;
    /**
     * Zero-based page counter: reset to 0 by codes -1 and 1, and raised by one for each code 2
     * load.
     */
    int PageIndex = 0;
    ListView listview;
    shopDialogFragment commentalertDialog;
    /**
     * Filled from the adapter's selection when the screen closes; the keys are client ids.
     */
    private Map<Integer, String> map = new HashMap<>();
    int postiontext;
    int clickindex = -1;
    int clientid;
    int clientType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void IniView() {
        // The caller must supply "clientType" as a decimal string; a missing or non-numeric extra
        // makes parseInt throw before the layout is set.
        clientType = Integer.parseInt(getIntent().getStringExtra("clientType"));
        setContentView(R.layout.basic_common_select);
        IniBasicSearchView();
        // Shows the bottom bar whose select-all, clear-all and confirm buttons are wired to
        // newlistener below.
        findViewById(R.id.list_productsitem_bottom_content).setVisibility(View.VISIBLE);
        findViewById(R.id.basic_products_bottombtnselectall)
                .setOnClickListener(new newlistener());
        findViewById(R.id.basic_products_bottombtndeleteall)
                .setOnClickListener(new newlistener());
        findViewById(R.id.basic_products_bottombtnsure)
                .setOnClickListener(new newlistener());

    }

    @Override
    public ListView setListView() {
        listview = (ListView) findViewById(R.id.clientslist);
        return listview;
    }

    @Override
    public void refreshTableCompleted(int requestCode, List<CommonBillHeaderProperty> result) {
        switch (requestCode) {
            case -1:
            case 1:
                // A fresh load replaces DataSet and builds a new adapter, so selections made in
                // the previous adapter are lost.
                DataSet = result;
                ListAdapter = new ShopClientApter(this, DataSet);
                getlistview().setAdapter(ListAdapter);
                break;
            case 2:
                // A page load appends to the current list; it assumes a first page has already set
                // DataSet.
                DataSet.addAll(result);
                if (ListAdapter == null) {
                    ListAdapter = new ShopClientApter(this, DataSet);
                    getlistview().setAdapter(ListAdapter);
                } else {
                    ListAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                // Code 3 results are class-tree nodes for the side menu, not clients.
                IniParentTree(result);
                break;
            default:
                break;
        }
    }

    @Override
    public List<CommonBillHeaderProperty> getData(int requestCode, Object... params) {

        ServerTransData transData = getServerTransData(requestCode);
        return ServerManager.getIntance(this)
                .setServerTransData(transData)
                .queryArray(ServerName.GetData,CommonBillHeaderProperty.class);
    }

    private ServerTransData<SearchForBasicProperty> getServerTransData(int requestCode) {
        // Built anew for each request, so no filter from an earlier query carries over except
        // through the search field and its tag.
        searchForBasicProperty = new SearchForBasicProperty();
        searchForBasicProperty.setDataType(ServerParams.BasicClients);
        searchForBasicProperty.setLoadType("B");
        searchForBasicProperty.setBillType(0);
        searchForBasicProperty.setY_id(
                StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID()));
        // The received bill's type, when there is one, replaces the default bill type 0.
        if (ReceivedBillInfo != null)
            searchForBasicProperty.setBillType(ReceivedBillInfo.GetBilltype());
        // Stays 0 for code 3 and for unknown codes, so those always ask for the first page.
        int index = 0;
        switch (requestCode) {
            case -1:
            case 1:
                PageIndex = 0;
                index = 0;
                break;
            case 2:
                // For example, after a fresh load PageIndex is 0, the first load-more asks for
                // page 1 and the next for page 2.
                PageIndex += 1;
                index = PageIndex;
                break;
            case 3:
                searchForBasicProperty.setLoadType("A");
                break;
        }
        // The same trimmed text is sent as code, name and barcode at once.
        searchForBasicProperty.setBasicCode(search_text.getText().toString().trim());
        searchForBasicProperty.setBasicName(search_text.getText().toString().trim());
        searchForBasicProperty.setBarcode(search_text.getText().toString().trim());
        // The tag holds the class id picked in the side tree; with no pick it is sent as an empty
        // string.
        searchForBasicProperty.setClassId(
                search_text.getTag() != null ? search_text.getTag() + "" : "");
        // Only 0 or 1 sets C_type; -1 leaves it unset, so clients of every type come back.
        if(clientType == 0){
            searchForBasicProperty.setC_type("0");
        }else if(clientType == 1){
            searchForBasicProperty.setC_type("1");
        }
        return ServerTransData.getIntance(this, EntityDataType.BasicSelect, searchForBasicProperty,index);
    }

    @Override
    public void beforeRefresh() {
        // Clears the text and the class tag so a pull-to-refresh loads without any filter.
        search_text.setText(null);
        search_text.setTag(null);
    }

    @Override
    public void Init() {
        super.Init();
        DataSet = new ArrayList<>();
        flag = getIntent().getIntExtra("flag", 101);
        search_text = (EditText) findViewById(R.id.search_text);

        setHeaderRight(R.drawable.menu_slidingmenul_right_selector
                , new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The side tree is inflated on first open only, and that first open also
                        // posts code 3 to fill it.
                        if (SlidingView == null) InitParentTreeView();
                        GetSlidingMenu().showMenu();
                    }
                });

    }

    /**
     * Marks each record whose id is in the adapter's selection with exit 1, then returns every
     * record in DataSet with exit 1. For example, selected ids {5, 9} over records 5, 7 and 9
     * return 5 and 9. When nothing is marked, result stays null and null is sent.
     */
    public void ResultCloseActivity() {
        Intent intent = new Intent();
        // Nothing is selected if no page has loaded yet, because ListAdapter is only created when
        // results arrive.
        map = ListAdapter != null ? ListAdapter.getSelectAll() : null;
        if(map != null && map.size() > 0){
            for(CommonBillHeaderProperty  item : DataSet){
                for(Integer key : map.keySet() ){
                    if(item.getId() == key){
                        item.setExit(1);
                        break;
                    }
                }
            }
        }
        List<CommonBillHeaderProperty> result = null;
        for (CommonBillHeaderProperty item : DataSet) {
            if (item.getExit() == 1) {
                if(result == null) result = new ArrayList<CommonBillHeaderProperty>();
                result.add(item);
            }
        }
        intent.putExtra("SelectedClients",(Serializable)result);
        setResult(WelbeLorProperty.BILLSELECTCLIENTSBACK_TYPE, intent);
        finish();
    }

    @Override
    public void Basic_SearchBtnClick() {
        super.Basic_SearchBtnClick();
        // Clears the class filter so the search button searches all classes.
        search_text.setTag(null);
        getQuery().post(-1);
    }

    public void InitParentTreeView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        SlidingView = inflater.inflate(R.layout.basic_others_left, null);
        SetSlidingLeftMenu(SlidingView);
        getQuery().post(3);
    }

    public <T> void IniParentTree(final List<T> data) {
        ExpandableListView View = (ExpandableListView) SlidingView
                .findViewById(R.id.basic_parent_list);
        listadapter = new ExpandableListViewAdater(this,
                data);
        View.setAdapter(listadapter);
        View.setOnChildClickListener(this);
        View.setOnGroupClickListener(this);
        View.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                // Records the most recently expanded group.
                clickindex = groupPosition;

            }
        });

    }

    @Override
    public void WindowBackBtn() {
        super.WindowBackBtn();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                long id) {
        // The class id is read from the row's list_classid text, then used as the tag filter for a
        // fresh query.
        TextView tv_name = (TextView) v.findViewById(R.id.list_classid);
        String class_id = tv_name.getText().toString();
        search_text.setTag(class_id);
        getQuery().post(-1);
        // A child click is consumed, while a group click returns false below so the group still
        // expands or collapses as usual.
        return true;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        TextView tv_name = (TextView) v.findViewById(R.id.list_classid);
        String class_id = tv_name.getText().toString();
        search_text.setTag(class_id);
        getQuery().post(-1);
        return false;
    }

    public void IniListView() {
        getlistview().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the tapped row index and opens the detail screen for that record under
                // request code 2012.
                postiontext = position;
                Intent intent = new Intent(Shopclientlist.this, ShopClientAddDatial.class);
                intent.putExtra("commonBillProperty",(Serializable) DataSet.get(position));
                startActivityForResult(intent,2012);

            }
        });
    }

    @Override
    protected void homelistener() {

    }

    public class newlistener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.back:
                    ResultCloseActivity();
                    break;
                case R.id.basic_products_bottombtnselectall:
                    // Both bulk actions act only after a first page has created the adapter.
                    if (ListAdapter != null) ListAdapter.SelectAllData();
                    break;
                case R.id.basic_products_bottombtndeleteall:
                    if (ListAdapter != null) ListAdapter.DeleteAllData();
                    break;
                case R.id.basic_products_bottombtnsure:
                    // Confirm returns the current selection the same way the back button does.
                    ResultCloseActivity();

                    break;
                default:
                    break;
            }

        }

    }

}
