/*
 * Shows a paged list of shop patrol plans fetched from the server, filtered by a date range,
 * client type and client id held in xg, and lets the user search, add, edit, view, copy and delete
 * plans. A right sliding menu edits the filter, and its search button calls onRefresh, which
 * clears DataSet, resets pageindex to 0 and sends a request tagged 1015. EndNetWorkThread handles
 * each 1015 reply by appending rows to DataSet and advancing pageindex. Pull-up load-more goes
 * through RefreshListener and sends the next page with the same filter. Row actions reach
 * onCallback from the adapter. A delete reply (1021) reloads the list, and results from edit or
 * add screens reload it when they carry replare 1.
 */
package com.welbelor.shoppatrolman;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.PlanRepository;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapter.ShopPatrolManListAdapter;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.ShopPatrolManListProperty;
import com.welbelor.property.ShopPlan;
import com.welbelor.propertyparams.BillGetXDPlanList;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import hirondelle.date4j.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Implements ItemCallback so the list adapter, which is constructed with this activity, reports
 * row actions through onCallback with a tag naming the control used.
 */
public class ShopPatrolmanPlanList extends BaseActivity implements ItemCallback<ShopPatrolManListProperty> {
    /**
     * Right sliding menu holding the filter form; the header search button checks it for null
     * before opening it.
     */
    SlidingMenu sm;
    /**
     * Set by RefreshListener each time it sends a page request; EndNetWorkThread uses it to finish
     * the load-more indicator.
     */
    PullToRefreshLayout RefreshLayout;
    /**
     * The layout found in Init; used only to start the first automatic refresh.
     */
    private PullToRefreshLayout ptrl;
    Spinner client_type;
    TextView start_date, end_date, client_name;
    View RightMenu;
    Button searchbtn, action;
    ShopPatrolManListAdapter adapter;
    private ListView listView;
    PullableLinearLayout linearlayout;
    /**
     * True until the first window focus gain, so the automatic first load runs once.
     */
    private boolean isFirstIn = true;
    /**
     * Set when the server reports that pageindex is past its page count; while true, the scroll
     * listener never re-enables pull-up. onRefresh clears it.
     */
    private boolean Iscompleted = false;
    CaldroidFragment dialogCaldroidFragment;
    /**
     * Spinner position: 0 opens the company selector and 1 the client selector in
     * menuclicklistener.
     */
    int c_type = 0;
    /**
     * Filter sent with every list request; getSearchData serializes it with toString, so changes
     * take effect on the next request.
     */
    BillGetXDPlanList xg = new BillGetXDPlanList();
    /**
     * Next page number to request; starts at 0 and grows by one after each accepted page.
     */
    int pageindex = 0;
    /**
     * Rows keyed 0..n-1 in arrival order, because each row is put under the map's current size;
     * the adapter is given this same map.
     */
    Map<Integer, ShopPatrolManListProperty> DataSet = new HashMap<>();
    AlertDialog.Builder builder = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void IniView() {
        setContentView(R.layout.shoppatrolmanplanlist);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Starts the first load on the first focus gain, after the window is visible; later focus
        // changes, such as after dialogs or other screens, do not reload. Relies on ptrl having
        // been set by Init.
        if (isFirstIn) {
            ptrl.autoRefresh();
            isFirstIn = false;
        }
    }

    @Override
    public void Init() {
        ptrl = (PullToRefreshLayout) findViewById(R.id.shoppatrolmanplan_refresh_view);
        ptrl.setOnRefreshListener(new RefreshListener());
        linearlayout = (PullableLinearLayout) findViewById(R.id.shoppatrolmanplan_list_content);
        // Both pull directions start off; the list's scroll listener turns pull-up on at the
        // bottom, and pull-down is not turned back on anywhere in this class.
        linearlayout.setCanPullDown(false);
        linearlayout.setCanPullUp(false);
        iniListView();
        builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        IniSetSlidingRightMenu();
        // The add button is only shown and wired when the permission check passes.
        if (PermissionUtils.checkHasPermission("908"))
            setHeaderRightAdd(R.drawable.menu_bill_right_add_selector, new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(ShopPatrolmanPlanList.this, ShopPatrolmanSave.class);
                    intent.putExtra("attributes", EnumCenter.shopPatrolmanSave);
                    intent.putExtra("EnumCenter", EnumCenter.shopPatrolmanSave);
                    // Request 1020 has no case of its own in onActivityResult, so the returned
                    // replare extra decides whether the list reloads.
                    startActivityForResult(intent, 1020);
                }
            });
        setHeaderRight(R.drawable.menu_right_search_selector, new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opening the menu hides the header button; the menu's close listener shows it
                // again.
                if (sm != null) {
                    sm.showSecondaryMenu();
                    hideHeaderRightbtn();
                }
            }
        });
    }

    /**
     * Makes the addAction button visible, sets its background only for a non-zero resid, and
     * attaches the listener when one is given; does nothing if the layout has no such button.
     */
    void setHeaderRightAdd(int resid, View.OnClickListener newOnClickListener) {
        Button but = (Button) findViewById(R.id.addAction);
        if (but != null) {
            but.setVisibility(View.VISIBLE);
            if (resid != 0 && but != null && but instanceof Button) {
                ((Button) findViewById(R.id.addAction)).setBackgroundResource(resid);
            }
            if (newOnClickListener != null) {
                but.setOnClickListener(newOnClickListener);
            }
        }
    }


    void iniListView() {
        listView = (ListView) findViewById(R.id.shoppatrolmanplan_list_view);
        adapter = new ShopPatrolManListAdapter(ShopPatrolmanPlanList.this, DataSet, this);
        listView.setAdapter(adapter);
        // 注册监听
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Index of the last row on screen, written by onScroll and read when scrolling stops.
            int visibleLastIndex;

            /**
             * 屏幕状态改变响应的动作
             */
            @Override
            public void onScrollStateChanged(AbsListView arg0, int scrollState) {

                int itemsLastIndex = adapter.getCount() - 1; // 数据集最后一项的索引
                // Example: with 20 rows and rows 14 to 19 on screen (firstVisibleItem 14,
                // visibleItemCount 6), visibleLastIndex is 14 + 6 - 1 = 19, which equals 20 - 1,
                // so pull-up turns on when the list goes idle unless every page is loaded. Any
                // other state turns it off.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && visibleLastIndex == itemsLastIndex) {
                    if (!Iscompleted)
                        linearlayout.setCanPullUp(true);
                } else {
                    linearlayout.setCanPullUp(false);
                }
            }

            /**
             * 滚动时候的响应
             */
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
            }

        });
    }

    /**
     * Builds the filter menu from its own layout, fills in default dates, binds the date and
     * client pickers and the client-type spinner, and copies the defaults into xg so the first
     * request is already filtered.
     */
    void IniSetSlidingRightMenu() {
        RightMenu = getLayoutInflater().inflate(R.layout.shoppatrolmanplanlist_slidingmenu_right, null);
        sm = GetSlidingMenu();
        sm.setMode(SlidingMenu.RIGHT);
        SetSlidingRightMenu(RightMenu);
        sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);
        // The open and close listeners keep the header button hidden only while the menu is open.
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
        RightMenu.findViewById(R.id.title).setVisibility(View.GONE);
        start_date = (TextView) RightMenu.findViewById(R.id.start_date);
        end_date = (TextView) RightMenu.findViewById(R.id.end_date);

        DateTime dt = DateTime.now(TimeZone.getDefault());
        // The start date defaults to the first day of the current month and the end date to today,
        // both as yyyy-MM-dd text, so InidialogCaldroid can parse them back.
        start_date.setText(dt.format("YYYY-MM") + "-01");
        end_date.setText(dt.format("YYYY-MM-DD"));

        // xg gets the same strings; later changes come through the calendar listener, which
        // updates both the text and xg.
        xg.setStartdate(start_date.getText() + "");
        xg.setEnddate(end_date.getText() + "");
        searchbtn = (Button) RightMenu.findViewById(R.id.searchbtn);
        searchbtn.setOnClickListener(new menuclicklistener());
        RightMenu.findViewById(R.id.date_start_select).setOnClickListener(new menuclicklistener());
        RightMenu.findViewById(R.id.date_end_select).setOnClickListener(new menuclicklistener());
        client_type = (Spinner) RightMenu.findViewById(R.id.c_type);

        // The order of this list matters: positions 0 and 1 become c_type, which picks the
        // selector screen in menuclicklistener.
        List<String> ctype = new ArrayList<>();
        ctype.add("自营店");
        ctype.add("往来单位");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.dropdownliststyle_simple_layout, ctype);
        adapter.setDropDownViewResource(R.layout.dropdownliststyle);
        client_type.setAdapter(adapter);
        client_type.setSelection(0);
        client_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the type resets c_id to 0 and clears the shown name, so a pick made
                // under the other type is not sent with the new type.
                c_type = position;
                xg.setC_type(position);
                xg.setC_id(0);
                if (client_name != null)
                    client_name.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        client_name = (TextView) RightMenu.findViewById(R.id.client_name);
        RightMenu.findViewById(R.id.client_select).setOnClickListener(new menuclicklistener());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                case WelbeLorProperty.BILLSELECTCOMPANYBACK_TYPE:
                case WelbeLorProperty.BILLSELECTCLIENTSBACK_TYPE:
                    // Request 101 returns the picked client and request 106 the picked company.
                    // When the picker is cancelled, data may be null; the empty catch below then
                    // skips the update.
                    CommonBillHeaderProperty res = (CommonBillHeaderProperty) data
                            .getSerializableExtra("Selected");
                    // Only the id goes into xg, and the name is only displayed; the filter applies
                    // on the next search.
                    xg.setC_id(res.getId());
                    if (client_name != null) {
                        client_name.setText(res.getName());
                    }
                    break;
                default:
                    // Every other request code, including 1020 from add and edit, reloads only
                    // when the result carries replare 1. A missing extra reads as 0. Null data
                    // throws into the empty catch and leaves the list unchanged.
                    int replare = data.getExtras().getInt("replare", 0);
                    if (replare == 1) {
                        onRefresh();
                    }
                    break;
            }
        } catch (Exception ex) {
        }
    }


    /**
     * Builds the query from the current pageindex and the xg filter, so pageindex must be set
     * before calling; onRefresh resets it to 0 first.
     */
    private String getSearchData() {
        ServerTransParam param = getDataHead(EntityDataType.ShopPatrolManList,
                EnumServerAction.Query);
        param.setPage(pageindex + "");
        param.setDetail(ServerGetTransParam
                .GetBill_ParamsForJson(xg.toString(), ServerParams.BillIdx));
        return param.toString();
    }

    /**
     * 初始化日期选择器
     */
    void InidialogCaldroid(final TextView but) {
        try {
            dialogCaldroidFragment = new CaldroidFragment();
            Bundle args = new Bundle();
            Calendar cal = Calendar.getInstance();
            // Calendar.MONTH is zero-based while Caldroid's MONTH argument is one-based, hence the
            // + 1. The dialog opens on the current month, not on the month of the field's date.
            args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
            args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
            args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
            args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
            args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
            dialogCaldroidFragment.setArguments(args);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The field text must be yyyy-MM-dd; if parsing fails, the ParseException skips show,
            // so no dialog appears and nothing changes.
            Date dts = simpleDateFormat.parse(but.getText().toString());
            dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(ShopPatrolmanPlanList.this, R.color.bill_title_color)), dts);
            dialogCaldroidFragment.show(getSupportFragmentManager(), "CALDROID_DIALOG_FRAGMENT");
            final CaldroidListener listener = new CaldroidListener() {
                @Override
                public void onSelectDate(Date date, View view) {
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                    String dtstr = sf.format(date);
                    if (but != null) {
                        but.setText(sf.format(date));
                        // The view id decides which xg date changes, so a pick only updates the
                        // filter for the start_date and end_date views.
                        if (but.getId() == R.id.start_date) {
                            xg.setStartdate(sf.format(date));
                        }
                        if (but.getId() == R.id.end_date) {
                            xg.setEnddate(sf.format(date));
                        }
                    }
                    // The dialog closes after each pick, and the listener is attached after show.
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
            dialogCaldroidFragment.setCaldroidListener(listener);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void EndNetWorkThread(String NetMessage, int Code) {
        super.EndNetWorkThread(NetMessage, Code);
        try {
            JosnFactory josnFactory = null;
            switch (Code) {
                case 1015:
                    josnFactory = new JosnFactory(NetMessage, true);
                    List<Map<String, String>> billorders = josnFactory.GetJsonIndexForTableListMap(0);
                    if (billorders != null) {
                        int PageCount = josnFactory.GetJsonPageForValue();
                        // Example: with PageCount 2, pages 0, 1 and 2 are appended and pageindex
                        // reaches 3. The next load-more sends page 3, the check 3 > 2 marks the
                        // list complete, and that reply's rows are not added.
                        if (pageindex > PageCount) {
                            Iscompleted = true;
                            RefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                            linearlayout.setCanPullUp(false);
                            break;
                        }
                        // pageindex advances before the rows are read, so the next request asks
                        // for the following page.
                        pageindex++;
                        for (int i = 0; i < billorders.size(); i++) {
                            Map<String, String> keyvalue = billorders.get(i);
                            ShopPatrolManListProperty info = new ShopPatrolManListProperty();
                            info.setPlanid(StringUtils.getIntFromString(keyvalue.get("id")));
                            info.setPlanName(keyvalue.get("name"));
                            info.setStartDate(keyvalue.get("sdate"));
                            info.setEndDate(keyvalue.get("edate"));
                            info.setStatue(StringUtils.getIntFromString(keyvalue.get("sta")));
                            info.setComment(keyvalue.get("com"));
                            // e_id uses Integer.parseInt rather than StringUtils.getIntFromString,
                            // so a missing or non-numeric value throws. The outer catch then ends
                            // the loop, and rows already put stay in DataSet without
                            // notifyDataSetChanged.
                            info.setE_id(Integer.parseInt(keyvalue.get("e_id")));
                            info.setE_name(keyvalue.get("ename"));
                            info.setMake_plan_time(keyvalue.get("make_plan_time"));
                            // Using the current size as the key keeps the keys dense: the first
                            // page gets keys 0..k-1, and the next page continues from k.
                            DataSet.put(DataSet.size(), info);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Also reached when the reply has no table, so the indicator still finishes,
                    // and pull-up stays off until a scroll reaches the bottom again.
                    RefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    linearlayout.setCanPullUp(false);
                    break;
                case 1021:
                    // After a delete, the list reloads from page 0 and a success toast is shown.
                    onRefresh();
                    ToastUtils.showToast("删除成功！");
                    break;
                default:
                    break;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets a new adapter on the same DataSet before clearing it, which rebinds the list view, then
     * resets paging and Iscompleted so load-more works again before page 0 is requested.
     */
    private void onRefresh() {

        adapter = new ShopPatrolManListAdapter(this, DataSet, this);
        listView.setAdapter(adapter);
        DataSet.clear();
        pageindex = 0;
        Iscompleted = false;
        StartNetWorkThread(ServerName.GetData.getFunName(), getSearchData(), EnumServerType.PostJosn, 1015);
    }

    /**
     * Sends a delete for one plan id, wrapped as a one-item list. The reply returns to
     * EndNetWorkThread as 1021, which reloads the list.
     */
    public void shopDelete(int planid) {
        ServerTransParam param = getDataHead(EntityDataType.WebAPP_VW_XDPlanDelete,
                EnumServerAction.Delete);
        List<String> plans = new ArrayList<String>();
        plans.add(planid + "");
        param.setDetail(ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebAPP_VW_XDPlanDelete,
                plans, ServerParams.BillIdx));
        StartNetWorkThread(ServerName.GetData.getFunName(), param.toString(),
                EnumServerType.PostJosn, 1021);
    }

    public void shopUpdate(ShopPatrolManListProperty mEntity) {
        // Status 0 blocks editing with a toast saying the visit is finished; any other status
        // opens the editor.
        if (mEntity.getStatue() == 0) {
            ToastUtils.showToast("该巡访已经完成不能修改！");
            return;
        }
        Intent intent = new Intent(ShopPatrolmanPlanList.this, ShopPatrolmanEdit.class);
        // Only id, dates, name, remark and employee fields are copied into the ShopPlan passed
        // under shopPlan; status and make_plan_time are not passed.
        ShopPlan plan = new ShopPlan();
        plan.setId(mEntity.getPlanid());
        plan.setBeginDate(mEntity.getStartDate());
        plan.setEndDate(mEntity.getEndDate());
        plan.setPlanName(mEntity.getPlanName());
        plan.setRemark(mEntity.getComment());
        plan.setEid(mEntity.getE_id());
        plan.setEname(mEntity.getE_name());
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopPlan", plan);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1020);
    }


    /**
     * Created on the first delete request and reused after that; only its listener and message
     * change for each row.
     */
    AlertDialogFragment deldialog;

    @Override
    public void onCallback(final int tag, final ShopPatrolManListProperty mEntity) {
        // The tag is a view id from the row (editTV, constraint, copyTV) or 0 for delete; any
        // other value is ignored.
        if (R.id.editTV == tag) {
            shopUpdate(mEntity);
        } else if (R.id.constraint == tag) {
            Intent intent = new Intent(ShopPatrolmanPlanList.this, ShopPatrolmanPlanListdetail.class);
            intent.putExtra("attributes", EnumCenter.ShopPatrolmanLookDetail);
            intent.putExtra("EnumCenter", EnumCenter.ShopPatrolmanLookDetail);
            // The detail screen receives the plan id as a string under planid.
            intent.putExtra("planid", mEntity.getPlanid() + "");
            startActivity(intent);
        } else if (0 == tag) {
            if (null == deldialog) {
                deldialog = AlertDialogFragment.newInstance(getSupportFragmentManager());
                deldialog.setTitle("删除提示");
            }
            // The listener is replaced on every call, so confirming deletes the row named in the
            // current message and not an earlier one.
            deldialog.setOnDialogCallbackListener(new OnDialogCallbackListener() {
                @Override
                public void onSureCallback(Object... params) {
                    shopDelete(mEntity.getPlanid());
                }

                @Override
                public void onCancleCallback() {
                }
            });
            deldialog.setMessage("删除巡访计划" + mEntity.getPlanName());
            deldialog.show();
        } else if (R.id.copyTV == tag) {
            /**
             * 复制新增
             */
            PlanRepository.getInstance().copyXDPlan(this, mEntity.getPlanid(), new BaseCallBack<String>() {
                // On success the repository's message is shown and the list reloads from page 0;
                // on failure only the message is shown.
                @Override
                public void onSuccess(String mEntity) {
                    ToastUtils.showToast(ShopPatrolmanPlanList.this, mEntity);
                    onRefresh();
                }

                @Override
                public void onFailure(String httpRsp) {
                    ToastUtils.showToast(ShopPatrolmanPlanList.this, httpRsp);
                }
            });
        }
    }

    /**
     * Both pull directions send the current filter at the current pageindex. Neither resets
     * pageindex or DataSet; only onRefresh does that.
     */
    public class RefreshListener implements PullToRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            StartNetWorkThread(ServerName.GetData.getFunName(), getSearchData(),
                    EnumServerType.PostJosn, 1015);
            RefreshLayout = pullToRefreshLayout;
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            StartNetWorkThread(ServerName.GetData.getFunName(), getSearchData(),
                    EnumServerType.PostJosn, 1015);
            RefreshLayout = pullToRefreshLayout;
        }
    }

    /**
     * Shared by the search button and the date and client pickers in the right menu, dispatching
     * on the clicked view's id.
     */
    class menuclicklistener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.action:
                case R.id.searchbtn:
                    // Reloads with the current xg filter, then toggles the menu, which is open
                    // when its own button is tapped.
                    onRefresh();
                    sm.toggle();
                    break;
                case R.id.date_start_select:
                    InidialogCaldroid(start_date);
                    break;
                case R.id.date_end_select:
                    InidialogCaldroid(end_date);
                    break;
                case R.id.client_select:
                    // Position 0 in the client-type spinner picks a company and uses request 106,
                    // which shares the request 101 branch in onActivityResult. Position 1 picks a
                    // client through request 101.
                    if (c_type == 0) {
                        // A c_type other than 0 or 1 does nothing; the spinner only offers those
                        // two positions.
                        Class<?> act = EnumCenter.company.GetEnumCenterClass();
                        Intent intent = new Intent(ShopPatrolmanPlanList.this, act);
                        intent.putExtra("flag", 106);
                        intent.putExtra("attributes", EnumCenter.company);
                        intent.putExtra("EnumCenter", rec);
                        startActivityForResult(intent, WelbeLorProperty.BILLSELECTCOMPANYBACK_TYPE);
                    } else if (c_type == 1) {
                        Class<?> act = EnumCenter.clients.GetEnumCenterClass();
                        Intent intent = new Intent(ShopPatrolmanPlanList.this, act);
                        intent.putExtra("flag", 101);
                        intent.putExtra("attributes", EnumCenter.clients);
                        intent.putExtra("EnumCenter", rec);
                        startActivityForResult(intent, WelbeLorProperty.BILLSELECTCLIENTSBACK_TYPE);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
