/*
 * Shows bills in a pull-to-refresh list for auditing, driven by one QueryOrderList (qo) that holds
 * the bill type, state filter and sort, and is serialized into every request. getData fetches rows
 * for a load type: -1 or 1 reloads from page 0, and 2 loads the next page. refreshTableCompleted
 * takes the same type values and either rebuilds DataSet or extends it, along with the
 * ExamineAdapterOld that shares that list. The search dialog and the three sort headers both edit
 * qo and then reload through search(). Tapping a row opens BillDetailActivity, and its result
 * updates or removes that row in place.
 */
package com.welbelor.centerreport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.common.datasubtrans.ServerTransData;
import com.common.server.ServerManager;
import com.welbelor.aamvp.bean.bill.BillDetailRequestBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.aamvp.data.cache.NotificationUtils;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.centerbill.BillSearchDialog;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.BillExamineOrderList;
import com.welbelor.propertyparams.QueryOrderList;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//审核中心
public class ExamineActivity extends PulltofreshActivity<BillExamineOrderList> implements View.OnClickListener {
    //公共数据接口
    private LocalDataRepository localDataRepository;

    /**
     * Each sortNLL header pairs with the sortNIV arrow inside it. onClick maps sort2, sort3 and
     * sort4 to tags 0, 12 and 6, and updateSortBean shows an arrow only on the header of the
     * active column.
     */
    private ImageView sort2IV;
    private View sort2LL;
    private ImageView sort3IV;
    private View sort3LL;
    private ImageView sort4IV;
    private View sort4LL;
    private PullToRefreshLayout ptrl;
    PullToRefreshLayout RefreshLayout;
    PullableLinearLayout linearlayout;

    /**
     * Recreated on every tap of the search icon. onActivityResult writes the picked storage,
     * client, employee or department back into this builder, so it always refers to the dialog
     * shown last.
     */
    private BillSearchDialog.Builder builder;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the bill type and its name that refreshTableCompleted saved on the last load,
        // so the screen reopens with the same type filter.
        localDataRepository = LocalDataRepository.getInstance(this);
        qo.billtype = localDataRepository.getExamineCenterBillType();
        qo.billtypeName = localDataRepository.getExamineCenterBillTypeName();
    }

    @Override
    protected void onDestroy() {

        // The adapter holds the same list object as DataSet, so clearing it also empties the
        // activity's rows before the reference is dropped.
        if (adapter != null) {
            adapter.clear();
        }
        adapter = null;
        super.onDestroy();
    }

    /**
     * 加载布局文件
     */
    public void IniView() {
        setContentView(R.layout.examinebar);
    }

    public void Init() {
        super.Init();
        Intent intent = getIntent();
        if (intent != null) {
            NotificationUtils.getInstance().updateNotification(intent);
        }
        intviewtext();
        // The state filter starts at 2 before any load or search is made from this screen.
        qo.setBillstates(2);
        setHeaderRight(R.drawable.menu_right_search_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder = new BillSearchDialog.Builder(ExamineActivity.this);
                builder.setNegativeButton(new View.OnClickListener() {
                    public void onClick(View v) {
                        search();
                    }
                });
                builder.hideLayoutMore();
                // The dialog is built from qo itself, the same object getServerTransData
                // serializes. Its negative button calls search(), which reloads through post(-1).
                builder.createDialog(qo).show();
            }
        });
        getlistview().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                BillExamineOrderList bill = DataSet.get(position);
                int billId = bill.getId();
                String billstates = bill.getBillstates();
                // Only rows in state 2, 3 or 0 open the detail screen; a tap on any other state is
                // ignored.
                if (!("2".equalsIgnoreCase(billstates)
                        || ("3".equalsIgnoreCase(billstates))
                        || ("0".equalsIgnoreCase(billstates)))) {
                    return;
                }
                BillDetailRequestBean request = new BillDetailRequestBean();
                request.billID = billId;
                request.billNumber = bill.getBnum();
                // When qo.billtype is 0, the row's own type is sent; otherwise the filter type is
                // sent for every row.
                request.billType = qo.billtype == 0 ? bill.getType() : qo.billtype;
                // The state string is parsed to an int and reused as billProperty. position
                // travels along so that onActivityResult can find the row again.
                request.billStates = StringUtils.getIntFromString(billstates);
                request.isAudit = true;
                request.position = position;
                request.billProperty = request.billStates;
                Intent intent = new Intent(ExamineActivity.this, BillDetailActivity.class);
                intent.putExtra("BILL_BEAN", request);
                // onActivityResult matches request code 1099 to update or remove this row.
                startActivityForResult(intent, 1099);
            }
        });
    }

    /**
     * Looks views up in the current content view, so it only finds them once the examinebar layout
     * from IniView is set. It wires the three sort headers to this activity's onClick.
     */
    void intviewtext() {
        sort2LL = findViewById(R.id.sort2LL);
        sort2IV = findViewById(R.id.sort2IV);
        sort3LL = findViewById(R.id.sort3LL);
        sort3IV = findViewById(R.id.sort3IV);
        sort4LL = findViewById(R.id.sort4LL);
        sort4IV = findViewById(R.id.sort4IV);

        sort2LL.setOnClickListener(this);
        sort3LL.setOnClickListener(this);
        sort4LL.setOnClickListener(this);
        // 下拉刷新
        ptrl = findViewById(R.id.PullToRefresh_refresh_view);
        ptrl.setOnRefreshListener(new RefreshListener());
        linearlayout = findViewById(R.id.PullToRefresh_content);
        linearlayout.setCanPullDown(false);
        linearlayout.setCanPullUp(false);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Shared query state: bill type and name, state filter, sortTag (0, 1, 2 or -1) and sort (1
     * shows the down arrow, 0 the up arrow, -1 no arrow). getServerTransData sends its toString()
     * form.
     */
    QueryOrderList qo = new QueryOrderList();

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a result intent, neither the dialog fill-in nor the row update below can run, so
        // both are skipped.
        if (data == null) return;
        QryBean qryBean = null;
        // A QryBean under QRY_BASIC_CALL_BACK carries the id and name picked on a selection
        // screen. The request code tells which dialog field receives it.
        Object object = data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        if (object instanceof QryBean) {
            qryBean = (QryBean) object;
        }
        // 按请求码回填搜索对话框中的选择项
        if (qryBean != null) {
            switch (requestCode) {
                case Constant.STORAGE_CALL_BACK:
                    builder.updateStorage(qryBean.id, qryBean.name);
                    break;
                case Constant.CLIENT_CALL_BACK:
                    builder.updateClient(qryBean.id, qryBean.name);
                    break;
                case Constant.EMPLOYEE_CALL_BACK:
                    builder.updateMan(qryBean.id, qryBean.name);
                    break;
                case Constant.DEPARTMENT_CALL_BACK:
                    builder.updateDeportment(qryBean.id, qryBean.name);
                    break;
                default:
                    break;
            }
        }
        if (requestCode == 1099) {
            Bundle bundle = data.getExtras();
            // position is the row index sent inside BILL_BEAN, and billstates is the state
            // reported when the detail screen returned.
            int position = bundle.getInt("position");
            int billstate = bundle.getInt("billstates");
            // Result code 1100 removes the row, so removing position 3 shifts the later rows up by
            // one. Any other code keeps the row and stores the returned state as text, so 3
            // becomes "3".
            if (resultCode == 1100) {
                DataSet.remove(position);
            } else {
                BillExamineOrderList bean = DataSet.get(position);
                bean.setBillstates("" + billstate);
            }
            // If no load has built an adapter yet, one is created over DataSet. Otherwise the
            // shared list was changed in place and only a redraw is needed.
            if (adapter == null) {
                adapter = new ExamineAdapterOld(ExamineActivity.this, DataSet, qo.billtype);
                getlistview().setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    ExamineAdapterOld adapter;

    @Override
    public ListView setListView() {
        return (ListView) findViewById(R.id.ordersearch_list_view);
    }

    @Override
    public void refreshTableCompleted(int type, List<BillExamineOrderList> result) {
        // Saves the current type filter on every completed load; onCreate reads it back.
        localDataRepository.setExamineCenterBillType(qo.billtype);
        localDataRepository.setExamineCenterBillTypeName(qo.billtypeName);
        switch (type) {
            // Types -1 and 1 replace DataSet with the fresh result and attach a new adapter,
            // leaving the old adapter on the old list. Type 2 appends the next page to the shared
            // list.
            case -1:
            case 1:
                DataSet = result;
                adapter = new ExamineAdapterOld(ExamineActivity.this, DataSet, qo.billtype);
                getlistview().setAdapter(adapter);
                break;
            case 2:
                DataSet.addAll(result);
                if (adapter == null) {
                    adapter = new ExamineAdapterOld(ExamineActivity.this, DataSet, qo.billtype);
                    getlistview().setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public List<BillExamineOrderList> getData(int agr, Object... args) {
        // Runs the GetData server query with the request built for this load type and maps the
        // returned array to BillExamineOrderList rows.
        return ServerManager.getIntance(this).setServerTransData(getServerTransData(agr)).queryArray(ServerName.GetData, BillExamineOrderList.class);
    }

    /**
     * Index of the last page requested. Only load type 2 advances it, and types -1 and 1 reset it.
     */
    int PageIndex = 0;
    List<BillExamineOrderList> DataSet = new ArrayList<>();

    private ServerTransData<QueryOrderList> getServerTransData(int agr) {
        // 只有加载更多时才请求后续页，其余情况请求第 0 页
        int pageIndex = 0;
        switch (agr) {
            case -1:
            case 1:
                PageIndex = 0;
                break;
            case 2:
                // Example: after a reload PageIndex is 0, so two load-more calls request page 1
                // and then page 2. Other agr values send page 0 and leave PageIndex unchanged.
                PageIndex = PageIndex + 1;
                pageIndex = PageIndex;
                break;
            default:
                break;
        }
        // Sort, filter and bill type all travel inside qo.toString(), so any change to qo takes
        // effect on the next request.
        String params = ServerGetTransParam.GetBill_ParamsForJson(qo.toString(), ServerParams.BillIdx);
        return ServerTransData.getIntance(this, EntityDataType.WebAPP_Examine, params, pageIndex);
    }

    private void search() {
        // -1 is a reload type, so a search always restarts at page 0 and replaces the list.
        getQuery().post(-1);
    }

    @Override
    public void onClick(View v) {
        // The header ids map to sort tags 0, 12 and 6, which updateSortBean turns into qo.sortTag
        // 0, 2 and 1.
        switch (v.getId()) {
            case R.id.sort2LL:
                updateSortBean(0);
                break;
            case R.id.sort3LL:
                updateSortBean(12);
                break;
            case R.id.sort4LL:
                updateSortBean(6);
                break;
        }
    }

    /**
     * 根据点击的列切换排序标志、更新排序图标并重新查询
     *
     * @param sortTag 区分列表的id
     */
    protected void updateSortBean(int sortTag) {
        switch (sortTag) {
            case 0:
                updateTag(0);
                break;
            case 6:
                updateTag(1);
                break;
            case 12:
                updateTag(2);
                break;
            default:
                updateTag(-1);
                break;
        }
        // All arrows are cleared first, so afterwards at most the active column's arrow is
        // visible.
        sort2IV.setImageBitmap(null);
        sort2IV.setVisibility(View.GONE);
        sort3IV.setImageBitmap(null);
        sort3IV.setVisibility(View.GONE);
        sort4IV.setImageBitmap(null);
        sort4IV.setVisibility(View.GONE);
        // sortTag 0 marks sort2, 1 marks sort4 and 2 marks sort3, matching the header that was
        // clicked.
        switch (qo.sortTag) {
            case 0:
                ImageView sortIV0 = sort2IV;
                updateTagUI(sortIV0);
                break;
            case 1:
                ImageView sortIV1 = sort4IV;
                updateTagUI(sortIV1);
                break;
            case 2:
                ImageView sortIV2 = sort3IV;
                updateTagUI(sortIV2);
                break;
            default:
                break;
        }
        // Reloads with the new sort even when the arrow was just hidden.
        search();
    }

    private void updateTagUI(ImageView sortIV0) {
        // A sort of -1 matches no case, so the arrow stays hidden as updateSortBean left it.
        switch (qo.sort) {
            case 0:
                sortIV0.setImageResource(R.drawable.order_up);
                sortIV0.setVisibility(View.VISIBLE);
                break;
            case 1:
                sortIV0.setImageResource(R.drawable.order_down);
                sortIV0.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
    /**
     * 改变对应的列表排序标志
     *
     * @param i int类型列表标记
     */
    private void updateTag(int i) {
        // Switching to another column starts it at sort 1 (down arrow); clicking the same column
        // again moves it through updateSort's cycle.
        if (qo.sortTag != i) {
            qo.sort = 1;
        } else {
            updateSort();
        }
        // Assigned after updateSort, so the clicked column stays the active one. For example,
        // clicking sort2 four times gives sort 1, 0, -1 and then 1 again, with sortTag 0
        // throughout.
        qo.sortTag = i;
    }

    private void updateSort() {
        // Cycle for repeated clicks on the same column: 1 to 0, 0 to -1, and -1 back to 1.
        switch (qo.sort) {
            case 1:
                qo.sort = 0;
                break;
            case 0:
                qo.sort = -1;
                qo.sortTag = -1;
                break;
            case -1:
                qo.sort = 1;
                break;
        }
    }
}
