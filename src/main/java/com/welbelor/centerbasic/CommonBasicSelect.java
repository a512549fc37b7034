/*
 * Lets the user pick one basic-data record, such as a customer, account, department, employee,
 * product, warehouse, company, warehouse location or VIP card, chosen by the "flag" intent extra,
 * and hands it back to the caller. Init reads the extras, waits for the configured display fields,
 * then posts the first query. Each query is built by getServerTransData from the search text, the
 * category tag and the QueryID. refreshTableCompleted then acts on that same QueryID: -1 and 1
 * load a fresh list, 2 appends a page, and 3 fills the category tree. A tapped row, or a lone
 * result in scan or value-return mode, becomes the property that ResultCloseActivity returns under
 * "Selected".
 */
package com.welbelor.centerbasic;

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
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.HandScannerUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.ConfigRepository;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.adapter.CommonListAdapter;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.InputTools;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.SearchForBasicProperty;
import com.welbelor.supoinpda.AbsScanResult;
import com.welbelor.supoinpda.SUPOINScanManager;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 基础资料选择
 */
public class CommonBasicSelect extends PulltofreshActivity<CommonBillHeaderProperty>
        implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {
    /**
     * Extra key whose string value fills the search box when the screen opens.
     */
    public static final String KEYCODE_VALUE = "barcode";
    /**
     * Extra key; only the string "true" turns on automatic return when a fresh search yields
     * exactly one row.
     */
    public static final String KEYCODE_VALUERETURN = "KEYCODE_VALUERETURN";
    /**
     * Rows on screen. QueryID -1 and 1 replace it, and QueryID 2 appends to it.
     */
    private List<CommonBillHeaderProperty> DataSet;// 数据集
    /**
     * Record handed back by ResultCloseActivity; the back button sends an empty instance.
     */
    private CommonBillHeaderProperty property;// 返回的已选值
    CommonListAdapter ListAdapter;// listview适配器
    /**
     * Adapter for the category tree in the sliding menu, built when QueryID 3 results arrive.
     */
    ExpandableListViewAdater llistadapter;// 二级节点适配器
    /**
     * Inflated on the first press of the header's right button and null before that, while
     * IniParentTree reads it.
     */
    private View SlidingView;// 二级节点视图
    /**
     * Set by the ConfigRepository callback before the first query is posted, and passed to every
     * CommonListAdapter.
     */
    private ArrayList<String> configField; // 配置字段
    SearchForBasicProperty searchForBasicProperty;
    /**
     * Data-type selector from the "flag" extra. GetEnumServerParams maps it, and rows are only
     * clickable when it is positive.
     */
    int flag = 0;
    /**
     * Last page requested. QueryID -1 and 1 reset it to 0, and QueryID 2 increments it.
     */
    int PageIndex = 0;
    EditText search_text;
    /**
     * Parsed from the "posId" string extra; it stays 0 when that extra is missing or not a number,
     * and is only sent when positive.
     */
    int posId = 0;
    String barcode = "";
    boolean isVALUERETURN = false;//是否把选中的key返回

    /**
     * Built-in scanner manager, created in iniPda and released in destroyPda.
     */
    private SUPOINScanManager manager;
    /**
     * Set by the scan callbacks before searching, read when results arrive, and cleared when no
     * auto-return happens.
     */
    private boolean isScan;

    /**
     * Position of the group most recently expanded in the category tree; only the expand listener
     * writes it.
     */
    int clickindex = -1;//二级分类的展开position


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        iniPda();
    }

    @Override
    protected void onPause() {
        super.onPause();
        destroyPda();
    }


    @Override
    public void IniView() {
        setContentView(R.layout.basic_common_select);
        IniBasicSearchView();
    }


    /**
     * Releases the built-in scanner manager and clears the static HandScannerUtils.RESULT when
     * leaving the foreground.
     */
    public void destroyPda() {
        if (manager != null) {
            manager.destroy();
            manager = null;
        }

        if (HandScannerUtils.RESULT != null) {
            HandScannerUtils.RESULT=null;
        }

    }

    /**
     * PDA builds that are also JC builds use the built-in scanner, created at most once thanks to
     * the null check. Otherwise, if the hand scanner is enabled, it is initialised and connected
     * on every resume. In both cases a scan puts its text in the search box and runs the same
     * search as the search button.
     */
    public void iniPda(){
        if (DBVersionUtils.isPDA()&&DBVersionUtils.isJC()) {
            if (manager == null) {
                manager = new SUPOINScanManager(CommonBasicSelect.this);
                manager.setResult(new AbsScanResult() {
                    @Override
                    public void onScan(String result) {
                        // Marks the search as scan-driven before it starts, so
                        // refreshTableCompleted can auto-return a single hit.
                        isScan = true;
                        search_text.setText(result);
                        Basic_SearchBtnClick();
                    }

                    @Override
                    public void onError() {
                        ToastUtils.showToast(CommonBasicSelect.this, "PDA扫描失败");
                    }
                });
            }

        }else if (HandScannerUtils.isOpenHandScan()) {
            HandScannerUtils.init();
            HandScannerUtils.connectAndListen(new AbsScanResult() {
                @Override
                public void onScan(String result) {
                    isScan = true;
                    search_text.setText(result);
                    Basic_SearchBtnClick();
                }

                @Override
                public void onError() {
                    ToastUtils.showToast(CommonBasicSelect.this, "扫描失败");
                }
            });
        }
    }

    @Override
    public ListView setListView() {
        return (ListView) findViewById(R.id.clientslist);
    }

    @Override
    public void refreshTableCompleted(int QueryID, List<CommonBillHeaderProperty> data) {
        if (search_text != null) {
            InputTools.KeyBoard(search_text, 1);
        }

        // -1 and 1 both show a fresh first page. -1 is what searches, category clicks and the
        // initial load post.
        switch (QueryID) {
            case -1:
            case 1:
                if (QueryID == -1) {
                    search_text.setFocusable(false);
                    search_text.setFocusableInTouchMode(false);
                    search_text.setFocusable(true);
                    search_text.setFocusableInTouchMode(true);
                }

                // A new adapter is built on every fresh load, so its GetMore continues paging from
                // the reset PageIndex.
                DataSet = data;
                ListAdapter = new CommonListAdapter(configField, CommonBasicSelect.this, DataSet) {

                    @Override
                    public List<CommonBillHeaderProperty> GetMore(Object... objects) {
                        return ServerManager.getIntance(getApplicationContext())
                                .setServerTransData(getServerTransData(2))
                                .queryArray(ServerName.GetData,
                                        CommonBillHeaderProperty.class);
                    }

                };
                ListAdapter.setFlag(flag);
                getlistview().setAdapter(ListAdapter);
                IniListView();//加了点击事件

                // 扫码只查到一条时直接返回
                if (DBVersionUtils.isJC() && isScan && DataSet != null && DataSet.size() == 1) {
                    CommonBillHeaderProperty onlyResult = DataSet.get(0);
                    property = new CommonBillHeaderProperty();
                    property.setId(onlyResult.getId());
                    property.setName(onlyResult.getName());
                    property.setCode(onlyResult.getCode());
                    property.setClassid(onlyResult.getClassid());
                    property.setPosID(onlyResult.getPosID());
                    property.setCtype(onlyResult.getCtype());
                    property.setPricename(onlyResult.getPricename());
                    property.setPricefield(onlyResult.getPricefield());
                    property.setPricemode(onlyResult.getPricemode());
                    property.setQiankuan(onlyResult.getQiankuan());
                    property.set_id(onlyResult.get_id());
                    property.set_code(onlyResult.get_code());
                    property.set_name(onlyResult.get_name());
                    ResultCloseActivity();
                }else{
                    isScan = false;
                }
                break;
            case 2:
                // Appends into DataSet, which the existing ListAdapter was built over, so
                // notifyDataSetChanged is enough. An adapter is only created here if none exists
                // yet.
                DataSet.addAll(data);
                if (ListAdapter == null) {
                    ListAdapter = new CommonListAdapter(configField, CommonBasicSelect.this, DataSet) {

                        @Override
                        public List<CommonBillHeaderProperty> GetMore(Object... objects) {
                            return ServerManager.getIntance(getApplicationContext())
                                    .setServerTransData(getServerTransData(2))
                                    .queryArray(ServerName.GetData,
                                            CommonBillHeaderProperty.class);
                        }

                    };
                    ListAdapter.setFlag(flag);
                    getlistview().setAdapter(ListAdapter);

                } else {
                    ListAdapter.notifyDataSetChanged();
                }

                IniListView();
                break;
            case 3:
                IniParentTree(data);
                break;

        }
        // 只有一条结果时直接返回
        if (isVALUERETURN && (QueryID == -1 || QueryID == 1) && data != null && data.size() == 1) {
            property = new CommonBillHeaderProperty();
            property.setId(data.get(0).getId());
            property.setName(data.get(0).getName());
            property.setCode(data.get(0).getCode());
            property.setClassid(data.get(0).getClassid());
            property.setPosID(data.get(0).getPosID());
            property.setCtype(data.get(0).getCtype());
            ResultCloseActivity();
        }


    }


    @Override
    public List<CommonBillHeaderProperty> getData(int QueryID, Object... objects) {
        return ServerManager.getIntance(getApplicationContext())
                .setServerTransData(getServerTransData(QueryID))
                .queryArray(ServerName.GetData, CommonBillHeaderProperty.class);
    }

    /**
     * Builds a new filter object on every call. The data type comes from flag, the load type is
     * "B", the shard id is the current user's company id parsed to an int, and the warehouse comes
     * from the "s_id" extra, defaulting to 0. The bill type comes from ReceivedBillInfo when it is
     * present.
     */
    private ServerTransData<SearchForBasicProperty> getServerTransData(final int QueryID) {
        searchForBasicProperty = new SearchForBasicProperty();
        searchForBasicProperty.setDataType(GetEnumServerParams());// 所取资源的数据类型，
        searchForBasicProperty.setLoadType("B");// 装载方式
        searchForBasicProperty.setBillType(0);
        searchForBasicProperty.setY_id(
                StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID()));// 分片字段ID
        searchForBasicProperty.setS_id(getIntent().getExtras().getInt("s_id", 0));// 仓库ID
        if (posId > 0)
            searchForBasicProperty.setPosId(posId);
        if (ReceivedBillInfo != null) {
            searchForBasicProperty.setBillType(ReceivedBillInfo.GetBilltype());
        }

        // On T6, for bill type 10 when loading warehouse data, the current bill's cout_id replaces
        // any posId taken from the intent.
        if (DBVersionUtils.isT6() && searchForBasicProperty.getBillType() == 10 && ServerParams.BasicStorage == searchForBasicProperty.getDataType()) {//加载仓库资料的位置资料受当前单据的仓库ID控制
            int pos_id = 0;
            pos_id = DisplayBillProperty.getInstance().getBillidxJustClass().getCout_id();
            searchForBasicProperty.setPosId(pos_id);
        }


        // 页码
        int pageIndex = 0;
        // Example: a fresh search sends page 0. Two later GetMore calls send pages 1 and 2.
        // QueryID 3 sends page 0 with load type "A" and leaves PageIndex alone.
        switch (QueryID) {
            case -1:
                pageIndex = PageIndex = 0;
                break;
            case 1:
                pageIndex = PageIndex = 0;
                break;
            case 2:
                pageIndex = ++PageIndex;
                break;
            case 3:
                searchForBasicProperty.setLoadType("A");
                break;
            default:
                break;
        }
        // The e_id filter is only sent when a bill index is available.
        if (DisplayBillProperty.getInstance().getBillidxJustClass() != null) {
            searchForBasicProperty.setE_id(DisplayBillProperty
                    .getInstance().getBillidxJustClass().getE_id());
        }
        // The same trimmed text is sent as code, name and barcode, so one box matches any of them.
        // The category comes from the tag set by tree clicks and is empty when none is set.
        searchForBasicProperty.setBasicCode(search_text.getText().toString().trim());
        searchForBasicProperty.setBasicName(search_text.getText().toString().trim());
        searchForBasicProperty.setBarcode(search_text.getText().toString().trim());// 模糊条码名
        searchForBasicProperty.setClassId(
                search_text.getTag() != null ? search_text.getTag() + "" : "");// 分类

        ServerTransData<SearchForBasicProperty> transData = ServerTransData
                .getIntance(getApplicationContext(), EntityDataType.BasicSelect, searchForBasicProperty,
                        pageIndex);

        // 分类树不分页
        if (QueryID == 3) {
            transData.setPagesize(0);
        } else {
            transData.setPagesize(30);
        }

        return transData;
    }


    @Override
    public void beforeRefresh() {
        search_text.setText(null);
        search_text.setTag(null);
    }


    @Override
    public void Init() {
        super.Init();
        // Starts with an empty list so a QueryID 2 append never meets null. flag defaults to the
        // customer type.
        DataSet = new ArrayList<>();
        flag = getIntent().getIntExtra("flag", WelbeLorProperty.BILLSELECTCLIENTSBACK_TYPE);// 默认是客户

        search_text = (EditText) findViewById(R.id.search_text);

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString(KEYCODE_VALUERETURN, "false") != null) {
            isVALUERETURN = getIntent().getExtras().getString(KEYCODE_VALUERETURN, "false").equals("true");
        } else {
            isVALUERETURN = false;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            barcode = bundle.getString(KEYCODE_VALUE, "");
        }
        search_text.setText(barcode);
        // The tree view is built once, on the first press, and then the sliding menu opens.
        setHeaderRight(R.drawable.menu_slidingmenul_right_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SlidingView == null) {
                    InitParentTreeView();
                }
                GetSlidingMenu().showMenu();
            }
        });
        // A missing or non-numeric extra throws while parsing; the exception is swallowed and
        // posId stays 0.
        try {
            posId = Integer.parseInt(getIntent().getStringExtra("posId"));
        } catch (Exception e) {
        }

        // The first query waits for the config fields, because the adapter built for QueryID -1
        // needs them. It is posted on the main thread after configField is stored, and then the
        // loading dialog is hidden.
        DialogUtils.showLoading(this, "加载配置中……");

        ConfigRepository.getInstance().getClientSelect(this, configField -> {
            CommonBasicSelect.this.configField = configField;
            ThreadUtils.runMainThread(() -> {
                getQuery().post(-1);
                DialogUtils.hideLoading();
            });
        });
    }

    @Override
    public void Basic_SearchBtnClick() {
        super.Basic_SearchBtnClick();
        search_text.setTag(null);
        getQuery().post(-1);
    }

    /**
     * SlidingView must exist before the QueryID 3 results reach IniParentTree, so it is inflated
     * and installed before the tree query is posted.
     */
    public void InitParentTreeView() {
        SlidingView = LayoutInflater.from(this).inflate(R.layout.basic_others_left, null);
        SetSlidingLeftMenu(SlidingView);
        getQuery().post(3);
    }


    /**
     * Fills the tree and routes group and child clicks to this activity's handlers.
     */
    public <T> void IniParentTree(final List<T> lst) {
        ExpandableListView listparent = (ExpandableListView) SlidingView
                .findViewById(R.id.basic_parent_list);
        llistadapter = new ExpandableListViewAdater(getApplicationContext(),
                lst);
        listparent.setAdapter(llistadapter);
        listparent.setOnChildClickListener(this);
        listparent.setOnGroupClickListener(this);
        //记录展开的分组
        listparent.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                clickindex = groupPosition;
            }
        });
    }

    private void IniListView() {
        // When flag is 0 or less, no click listener is set and rows cannot be chosen. Each call
        // replaces the previous listener.
        if (flag > 0) {

            getlistview().setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Taps on rows whose tag is not a CommonBasicHolder are ignored.
                    if (!(view.getTag() instanceof CommonListAdapter.CommonBasicHolder)) return;

                    CommonListAdapter.CommonBasicHolder k = (CommonListAdapter.CommonBasicHolder) view.getTag();//固定部分的holder
                    // The id comes from the row's holder, while every other field comes from the
                    // data row at the same position. The contact and address fields are copied
                    // too.
                    CommonBillHeaderProperty select = ListAdapter.getDateSet().get(position);
                    property = new CommonBillHeaderProperty();
                    property.setId(k.id);
                    property.setName(select.getName());
                    property.setCode(select.getCode());
                    property.setClassid(select.getClassid());
                    property.setPosID(select.getPosID());
                    property.setCtype(select.getCtype());
                    property.setPricename(select.getPricename());
                    property.setPricefield(select.getPricefield());
                    property.setPricemode(select.getPricemode());
                    property.setQiankuan(select.getQiankuan());
                    property.set_id(select.get_id());
                    property.set_code(select.get_code());
                    property.set_name(select.get_name());

                    property.setAddress(select.getAddress());
                    property.setContact_personal(select.getContact_personal());
                    property.setPhone_number(select.getPhone_number());
                    property.setAdress(select.getAdress());
                    property.setPhone(select.getPhone());
                    property.setComment(select.getComment());


                    ResultCloseActivity();

                }
            });
        }
    }

    @Override
    public boolean isCanPullUp() {
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void WindowBackBtn() {
        property = new CommonBillHeaderProperty();
        ResultCloseActivity();
    }

    /**
     * Every exit path ends here: the current property goes under "Selected" with RESULT_OK, and
     * the activity finishes.
     */
    public void ResultCloseActivity() {
        Intent intent = new Intent();
        intent.putExtra("Selected", property);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {
        search_text.setTag(((TextView) v.findViewById(R.id.list_classid))
                .getText().toString());// 获取当前ID
        getQuery().post(-1);
        return true;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {
        search_text.setTag(((TextView) v.findViewById(R.id.list_classid))
                .getText().toString());// 获取当前ID
        getQuery().post(-1);
        return false;
    }


    // 根据flag获取资源类型
    public ServerParams GetEnumServerParams() {
        ServerParams serverParams = null;
        switch (flag) {
            case WelbeLorProperty.BILLSELECTCLIENTSBACK_TYPE: // 客户
                serverParams = ServerParams.BasicClients;
                break;
            case WelbeLorProperty.BILLSELECTACCOUNTBACK_TYPE: // 账户
                serverParams = ServerParams.BasicAccount;
                break;
            case WelbeLorProperty.BILLSELECTDEPBACK_TYPE: // 部门
                serverParams = ServerParams.BasicDep;
                break;
            case WelbeLorProperty.BILLSELECTEMPBACK_TYPE: // 职员
                serverParams = ServerParams.BasicEmployee;
                break;
            case WelbeLorProperty.BILLSELECTPRODUCTBACK_TYPE: // 商品
                serverParams = ServerParams.BasicProduct;
                break;
            case WelbeLorProperty.BILLSELECTSTORAGEBACK_TYPE: // 仓库
                serverParams = ServerParams.BasicStorage;
                break;
            case WelbeLorProperty.BILLSELECTCOMPANYBACK_TYPE: // 公司
                serverParams = ServerParams.BasicCompany;
                break;
            case WelbeLorProperty.BILLSELECTLOCATIONBACK_TYPE: // 仓库位置
                serverParams = ServerParams.BasicLocation;
                break;
            case WelbeLorProperty.BILLSELECT_VIPCARD_TYPE: // vip卡
                serverParams = ServerParams.vipcard;
                break;
            default:
                break;
        }
        return serverParams;
    }


    @Override
    protected void onDestroy() {
        if (DataSet != null) {
            DataSet.clear();
        }
        DataSet = null;
        property = null;
        if (ListAdapter != null) {
            ListAdapter.clear();
        }
        ListAdapter = null;
        if (llistadapter != null) {
            llistadapter.clear();
        }
        llistadapter = null;
        searchForBasicProperty = null;
        property = null;
        SlidingView = null;
        getQuery().clear();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        search_text.setFocusable(true);
        search_text.setFocusableInTouchMode(true);
        search_text.requestFocus();

        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void homelistener() {

    }
}
