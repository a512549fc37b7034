/*
 * Lets the user search for one basic record and pick it from a paginated, server-backed list, then
 * hands the pick back to the calling screen. The record is a color, size, unit or BasicPPid entry,
 * as chosen by GetEnumServerParams. Init wires the search and clear controls and posts the first
 * query with code -1. getData turns each code into a request through getServerTransData, and
 * refreshTableCompleted applies the returned rows by the same code: -1 and 1 replace the list, and
 * 2 appends to it. Tapping a row packs its id and name into a result intent and finishes the
 * activity.
 */
package com.welbelor.centerbasic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.common.InputTools;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.BillSizeUnitColor;
import com.welbelor.property.SearchForBasicProperty;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonBasicSCUList extends PulltofreshActivity<BillSizeUnitColor> {

    EditText search_text;
    /**
     * Holds the rows currently shown. It is replaced on a fresh load, appended to on load-more,
     * and returned whole with the result.
     */
    private List<BillSizeUnitColor> DataSet;
    CommonBasicSCUApter ListAdapter;
    /**
     * Built when a row is tapped and sent back as the "Selected" extra.
     */
    BillSizeUnitColor billSizeUnitColor;
    int flag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ListView setListView() {
        return (ListView) findViewById(R.id.sculist);
    }

    @Override
    public void Init() {
        super.Init();

        Button search = findViewById(R.id.search_button);
        // The listener reads search_text only when clicked, so assigning search_text further down
        // in Init is early enough.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Basic_SearchBtnClick();
                search_text.requestFocus();
                search_text.setTag(null);
            }
        });

        ImageView imageView = findViewById(R.id.searchtext_delete);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both text and tag drops the keyword and any class filter. Toggling
                // focusability off and back on makes the field lose focus while it stays editable.
                // No new query is posted here.
                search_text.setText(null);
                search_text.setTag(null);
                search_text.setFocusable(false);
                search_text.setFocusableInTouchMode(false);
                search_text.setFocusable(true);
                search_text.setFocusableInTouchMode(true);
            }
        });

        search_text = (EditText) findViewById(R.id.search_text);
        DataSet = new ArrayList<>();
        // Code -1 asks for the first page: getServerTransData resets PageIndex for it, and
        // refreshTableCompleted replaces the list.
        getQuery().post(-1);
    }

    @Override
    public void refreshTableCompleted(int what, List<BillSizeUnitColor> datatoTable) {

        if (search_text != null)
            InputTools.KeyBoard(search_text, 1);

        switch (what) {
            // On an initial or search load the field's focus is dropped, then control falls
            // through to case 1 to rebuild the adapter.
            case -1:
                search_text.setFocusable(false);
                search_text.setFocusableInTouchMode(false);
                search_text.setFocusable(true);
                search_text.setFocusableInTouchMode(true);
                // fall through
            case 1:
                // A new adapter is bound over the fresh list, so earlier rows are discarded.
                DataSet = datatoTable;
                ListAdapter = new CommonBasicSCUApter(getApplicationContext(), DataSet);
                getlistview().setAdapter(ListAdapter);
                IniListView();
                break;

            case 2:
                // Load-more rows are added to the existing list. An adapter is created here only
                // if none exists yet; otherwise the existing one is told its data changed.
                DataSet.addAll(datatoTable);
                if (ListAdapter == null) {
                    ListAdapter = new CommonBasicSCUApter(getApplicationContext(), DataSet);
                    getlistview().setAdapter(ListAdapter);
                } else
                    ListAdapter.notifyDataSetChanged();
                IniListView();
                break;

            default:
                break;

        }
    }


    @Override
    public void Basic_SearchBtnClick() {
        super.Basic_SearchBtnClick();

        // Clearing the tag removes the class filter, so the search spans all classes.
        search_text.setTag(null);
        getQuery().post(-1);
    }

    @Override
    public List<BillSizeUnitColor> getData(int what, Object... objs) {
        // The what code decides the page and load type of the request, and the server rows come
        // back as BillSizeUnitColor objects.
        return ServerManager
                .getIntance(getApplicationContext()).setServerTransData
                        (getServerTransData(what)).queryArray(ServerName.GetData, BillSizeUnitColor.class);
    }

    SearchForBasicProperty searchForBasicProperty;
    /**
     * Page counter kept across calls: -1 or 1 sets it to 0 and each 2 adds one. A first load
     * followed by two load-mores therefore sends pages 0, 1 and 2.
     */
    int PageIndex = 0;

    @Override
    public void IniView() {
        setContentView(R.layout.basic_common_scu_select);//设置模板
    }

    private ServerTransData<SearchForBasicProperty> getServerTransData(int what) {

        searchForBasicProperty = new SearchForBasicProperty();

        //setDataType 参数说明
        //请看ServerParams 里面 有对应的 和 安卓之间 的 对应关系
        searchForBasicProperty.setDataType(GetEnumServerParams());

        //setDataType 参数说明
        //资料基础设置查询为A
        //    查询查询为B
        searchForBasicProperty.setLoadType("B");
        // Bill type 0 means all types, unless the received bill info overrides it just below.
        searchForBasicProperty.setBillType(0); //  设置 表头 前单据类别 0 表示 所有
        searchForBasicProperty.setY_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID()));
        if (ReceivedBillInfo != null)
            searchForBasicProperty.setBillType(ReceivedBillInfo.GetBilltype()); //接收参数 设置表头参数前单据类别

        // freshtype stays 0 for every code except 2, where it carries the new page number.
        int freshtype = 0;    // 分页页码，0 为首页
        switch (what) {

            case -1:
            case 1:
                PageIndex = 0;
                break;

            case 2:
                PageIndex++;
                freshtype = PageIndex;    // 加载更多 下一页
                break;

            // Code 3 switches the load type to A but leaves PageIndex and freshtype unchanged.
            case 3:
                //载入在线查询
                searchForBasicProperty.setLoadType("A");
                break;

            default:
                break;
        }
        //按编号 名称 条码 搜索
        searchForBasicProperty.setBasicCode(search_text.getText().toString().trim());
        searchForBasicProperty.setBasicName(search_text.getText().toString().trim());
        searchForBasicProperty.setBarcode(search_text.getText().toString().trim());
        //setClassId 传分类id
        searchForBasicProperty.setClassId(search_text.getTag() != null ? search_text.getTag() + "" : "");

        ServerTransData<SearchForBasicProperty> serverTransData = ServerTransData.getIntance(this, EntityDataType.BasicSelect, searchForBasicProperty, freshtype);
        serverTransData.setPagesize(0);

        return serverTransData;
    }

    /**
     * Maps the inherited rec value to the server data type. Any value not listed yields null.
     */
    public ServerParams GetEnumServerParams() {
        switch (rec) {
            case infocolorgroup:
                return ServerParams.BasicColor;
            case infosizegroup:
                return ServerParams.BasicSize;
            case infounit:
                return ServerParams.BasicUnit;
            case infoppid:
                return ServerParams.BasicPPid;
        }
        return null;
    }

    private void IniListView() {
        getlistview().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 返回所选资料的 id 和 名称
                CommonBasicSCUApter.CommonBasicSCUHolder holder = (CommonBasicSCUApter.CommonBasicSCUHolder) view.getTag();

                billSizeUnitColor = new BillSizeUnitColor();
                billSizeUnitColor.setId(holder.id);
                billSizeUnitColor.setName(holder.BasicName.getText().toString());
                ResultCloseActivity();
            }
        });
    }

    public void ResultCloseActivity() {
        Intent intent = new Intent();
        intent.putExtra("Selected", billSizeUnitColor);
        // The full current list is returned alongside the selection.
        intent.putExtra("DataSet", (Serializable) DataSet);
        setResult(RESULT_OK, intent);
        finish();
    }
}
