/*
 * Shows a paged list of bills for the bill type a subclass picks, with a filter dialog and three
 * sort headers. Init sets up the views and a default one-month date range, and every search then
 * runs through search(). search() clears the list and sends the query held in qo for page 0.
 * EndNetWorkThread appends each page of results to DataSet and advances pageindex. Pull-up loading
 * is switched on only when the list rests at its last row and the server has not yet reported the
 * final page. Sort header clicks change qo.sortTag and qo.sort, redraw the arrow icons and start a
 * new search.
 */
package com.welbelor.centerbill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.welbelor.aamvp.bean.bill.BillDetailRequestBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapter.OrderSearchListAdapter;
import com.welbelor.common.JosnFactory;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.QueryOrderListProperty;
import com.welbelor.propertyparams.QueryOrderList;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 单据查询
 *
 */

public abstract class BillSearch extends BaseActivity implements View.OnClickListener {
    /**
     * Layout that started the last refresh or load-more; EndNetWorkThread uses it to end the
     * loading animation and stays a no-op while it is null.
     */
    PullToRefreshLayout RefreshLayout;
    OrderSearchListAdapter adapter;
    // 筛选弹出框
    private BillSearchDialog.Builder builder;
    private View sort2LL, sort3LL, sort4LL;
    private ImageView sort2IV, sort3IV, sort4IV;

    EnumCenter enumCenter;

    public EnumCenter getEnumCenter() {
        return enumCenter;
    }

    public void setEnumCenter(EnumCenter enumCenter) {
        this.enumCenter = enumCenter;
    }

    //操作单据的类型标记
    EntityDataType enumEntityDataType;

    public void setEnumEntityDataType(EntityDataType enumEntityDataType) {
        this.enumEntityDataType = enumEntityDataType;
    }

    private boolean isFirstIn = true;
    private ListView listView;
    private boolean Iscompleted = false;
    PullableLinearLayout linearlayout;
    int pageindex = 0;
    /**
     * Rows keyed by their position, 0 to n-1, so that DataSet.get(position) in the item click
     * handler finds the row the ListView shows at that position.
     */
    Map<Integer, QueryOrderListProperty> DataSet = new LinkedHashMap<>();// 列表数据
    private PullToRefreshLayout ptrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the pan mode is in place before the base class builds the
        // window content.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void IniView() {
        setContentView(R.layout.ordersearch);
    }

    // 查询的参数
    public QueryOrderList qo = new QueryOrderList();

    public abstract void iniDataType();

    @Override
    public void Init() {
        sort2LL = this.findViewById(R.id.sort2LL);
        sort2IV = (ImageView) this.findViewById(R.id.sort2IV);
        sort3LL = this.findViewById(R.id.sort3LL);
        sort3IV = (ImageView) this.findViewById(R.id.sort3IV);
        sort4LL = this.findViewById(R.id.sort4LL);
        sort4IV = (ImageView) this.findViewById(R.id.sort4IV);
        sort2LL.setOnClickListener(this);
        sort3LL.setOnClickListener(this);
        sort4LL.setOnClickListener(this);

        // Type 14 is the default, set before iniDataType() so that a subclass can replace it.
        qo.setBilltype(14);
        iniDataType();
        ptrl = (PullToRefreshLayout) findViewById(R.id.ordersearch_refresh_view);
        ptrl.setOnRefreshListener(new RefreshListener());
        linearlayout = (PullableLinearLayout) findViewById(R.id.ordersearch_list_content);
        // 上拉限制
        linearlayout.setCanPullDown(false);
        linearlayout.setCanPullUp(false);

        iniListView();
        // header
        // 右边按钮
        setHeaderRight(R.drawable.menu_right_search_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder = new BillSearchDialog.Builder(BillSearch.this);
                builder.setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        search();
                    }
                });
                // For bill types 14, 22 and 26 the dialog is shown with part of its layout hidden.
                if (qo.getBilltype() == 14 || qo.getBilltype() == 22 || qo.getBilltype() == 26)
                    builder.hideLayout();
                // The dialog is built from qo, and its negative button runs search() with whatever
                // qo holds when it is pressed.
                builder.createDialog(qo).show();
            }
        });

        // 默认搜索一个月
        qo.setStartdate(TimeUtils.getOneMonthAgo());
        qo.setEnddate(TimeUtils.getToday());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen clears the list and reloads it from page 0.
        search();
    }

    // 下拉刷新
    public class RefreshListener implements PullToRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // Pull-down and load-more both send the query for the current pageindex; only
            // EndNetWorkThread moves pageindex forward.
            StartNetWorkThread(ServerName.GetData.getFunName(), getSearchData(), EnumServerType.PostJosn, 0);
            RefreshLayout = pullToRefreshLayout;
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            StartNetWorkThread(ServerName.GetData.getFunName(), getSearchData(), EnumServerType.PostJosn, 0);
            RefreshLayout = pullToRefreshLayout;
        }
    }

    /**
     * 初始化列表数据
     */
    void iniListView() {
        listView = (ListView) this.findViewById(R.id.ordersearch_list_view);
        // The adapter shares the DataSet map itself, so rows added by EndNetWorkThread appear
        // after notifyDataSetChanged.
        adapter = new OrderSearchListAdapter(this, DataSet, qo.getBilltype());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QueryOrderListProperty property = DataSet.get(position);
                BillDetailRequestBean billBean = new BillDetailRequestBean();
                billBean.billID = property.getBillid();
                billBean.billNumber = property.getBillnumber();
                billBean.billType = property.getBilltype();
                billBean.billStates = StringUtils.getIntFromString(property.getBillstates());
                billBean.isAudit = false;
                // billProperty gets the same value as the parsed bill state.
                billBean.billProperty = billBean.billStates;
                Intent intent = new Intent(BillSearch.this, BillDetailActivity.class);
                intent.putExtra("BILL_BEAN", billBean);
                startActivity(intent);
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            int visibleLastIndex;// 最后一个可见的item

            /**
             * scrollState表示滑动状态的改变 1) 当屏幕停止滚动时为0；<br>
             * 2) 当屏幕滚动但用户手指仍然在屏幕上时为 1;<br>
             * 3) 由于用户的操作，屏幕产生惯性滑动时为2; <br>
             */
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Pull-up is enabled only when scrolling stops with the last data row on screen
                // and more pages remain; for example, with 20 rows, firstVisibleItem 12 and 8
                // visible rows, visibleLastIndex is 19, which equals itemsLastIndex, so pull-up is
                // allowed.
                int itemsLastIndex = adapter.getCount() - 1;// 数据集最后一项的索引
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && visibleLastIndex == itemsLastIndex) {
                    // 数据尚未全部加载时允许上拉
                    if (!Iscompleted)
                        linearlayout.setCanPullUp(true);
                } else {
                    // Any other scroll state, or any stop short of the last row, turns pull-up off
                    // again.
                    linearlayout.setCanPullUp(false);
                }
            }

            /**
             * 在滑动期间，第一个可见的item的位置、可见的item个数、总的item个数
             */
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                visibleLastIndex = firstVisibleItem + visibleItemCount - 1;

            }
        });

    }

    /**
     * 根据条件查询数据
     *
     * @return
     */
    private String getSearchData() {
        ServerTransParam stp = getDataHead(enumEntityDataType, EnumServerAction.Query);
        // The page sent is the next page not yet loaded: 0 right after search(), then 1 once the
        // first response has arrived, and so on.
        stp.setPage(pageindex + "");
        stp.setDetail(ServerGetTransParam.GetBill_ParamsForJson(qo.toString(), ServerParams.BillIdx));
        return stp.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without data, or without a QryBean under QRY_BASIC_CALL_BACK, are ignored.
        if (data == null)
            return;
        QryBean qryBean = null;
        Serializable serializable = data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        if (serializable instanceof QryBean) {
            qryBean = (QryBean) serializable;
        }
        if (qryBean == null)
            return;
        switch (requestCode) {
            case Constant.STORAGE_CALL_BACK:
                // The picked id and name go into the filter dialog's builder, so a builder must
                // already exist from opening the filter dialog.
                builder.updateStorage(qryBean.id, qryBean.name);
                break;

            case Constant.CLIENT_CALL_BACK:
                builder.updateClient(qryBean.id, qryBean.name);
                break;

            case Constant.EMPLOYEE_CALL_BACK:
                builder.updateMan(qryBean.id, qryBean.name);
                break;

            case Constant.DEPARTMENT_CALL_BACK:// 部门
                builder.updateDeportment(qryBean.id, qryBean.name);
                break;

            case Constant.COMPANY_CALL_BACK:
                // A company pick fills the same client field as CLIENT_CALL_BACK.
                builder.updateClient(qryBean.id, qryBean.name);
                break;

            default:
                break;
        }
    }

    @Override
    public void EndNetWorkThread(String NetMessage, int Code) {
        super.EndNetWorkThread(NetMessage, Code);
        try {
            JosnFactory jf = new JosnFactory(NetMessage, true);
            List<Map<String, String>> ls = jf.GetJsonIndexForTableListMap(0);
            // The finally block still runs on this return and on the one below, so a pending
            // load-more animation is always ended.
            if (ls == null)
                return;
            int pagecount = jf.GetJsonPageForValue();
            // If the page asked for is past the page count the server reports, loading is marked
            // complete and the scroll listener stops enabling pull-up until the next search()
            // resets the flag.
            if (pageindex > pagecount) {
                Iscompleted = true;
                if (RefreshLayout != null) {
                    RefreshLayout.loadmoreFinish(0);
                    linearlayout.setCanPullUp(false);
                }
                return;
            }
            // pageindex is raised only after a page arrives, so the next request asks for the page
            // after it.
            pageindex++;
            for (int i = 0; i < ls.size(); i++) {
                QueryOrderListProperty property = new QueryOrderListProperty();
                property.setBillid(StringUtils.getIntFromString(ls.get(i).get("id")));
                property.setBillnumber(ls.get(i).get("bnum"));
                property.setBilldate(getRoundDate(ls.get(i).get("date")));
                property.setBilltype(StringUtils.getIntFromString(ls.get(i).get("type")));
                property.setBilltypename(ls.get(i).get("tname"));
                property.setTotal(ls.get(i).get("total"));
                property.setC_name(ls.get(i).get("cname"));
                property.setE_name(ls.get(i).get("ename"));
                property.setBillcomment(ls.get(i).get("bcom"));
                property.setBillstates(ls.get(i).get("billstates"));
                property.setQuantity(ls.get(i).get("quantity"));
                // The new key is the current size, which keeps keys continuous; for example, with
                // 20 rows stored, the first row of the next page gets key 20.
                DataSet.put(DataSet.size(), property);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (RefreshLayout != null) {
                RefreshLayout.loadmoreFinish(0);
                linearlayout.setCanPullUp(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header ids map to the codes 0, 12 and 6, which updateSortBean turns into sortTag
            // 0, 2 and 1.
            case R.id.sort2LL:// 单据编号

                updateSortBean(0);
                break;

            case R.id.sort3LL:// 客户

                updateSortBean(12);
                break;

            case R.id.sort4LL:// 日期

                updateSortBean(6);
                break;

            default:
                break;
        }
    }

    protected void updateSortBean(int type) {
        switch (type) {
            case 0:// 编号
                updateTag(0);
                break;
            case 12:// 客户
                updateTag(2);
                break;
            case 6:// 日期
                updateTag(1);
                break;

            default:
                updateTag(-1);
                break;
        }
        // All three arrows are cleared first, so that at most one arrow, the one for the current
        // sortTag, is shown.
        sort2IV.setImageBitmap(null);
        sort2IV.setVisibility(View.GONE);
        sort3IV.setImageBitmap(null);
        sort3IV.setVisibility(View.GONE);
        sort4IV.setImageBitmap(null);
        sort4IV.setVisibility(View.GONE);
        // A sortTag of -1 matches no case and leaves every arrow hidden.
        switch (qo.sortTag) {

            case 0:// 编号
                updateTagUI(sort2IV);
                break;

            case 1:// 日期
                updateTagUI(sort4IV);
                break;

            case 2:// 客户
                updateTagUI(sort3IV);
                break;

            default:
                break;
        }
        // A sort change always starts a fresh search from page 0.
        search();

    }

    private void search() {
        // A new adapter is set before the map is cleared and pageindex reset, and the next
        // response fills the map from key 0.
        adapter = new OrderSearchListAdapter(this, DataSet, qo.getBilltype());
        listView.setAdapter(adapter);
        DataSet.clear();
        pageindex = 0;
        Iscompleted = false;
        StartNetWorkThread(ServerName.GetData.getFunName(), getSearchData(), EnumServerType.PostJosn, 0);
    }

    private void updateTagUI(ImageView sortIV) {
        // A sort value of -1 matches neither case, so the arrow stays hidden while the column
        // stays selected.
        switch (qo.sort) {
            case 0:// 升序
                sortIV.setImageResource(R.drawable.order_up);
                sortIV.setVisibility(View.VISIBLE);
                break;

            case 1:// 降序
                sortIV.setImageResource(R.drawable.order_down);
                sortIV.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * 更新tag及asc
     *
     * @param sortTagValue
     */
    private void updateTag(int sortTagValue) {
        // Choosing a new column always starts with descending order; choosing the same column
        // again moves through the cycle in updateSort.
        if (qo.sortTag != sortTagValue) {
            qo.sort = 1;// 默认降序
        } else {
            updateSort();
        }
        // Because this line runs after updateSort, the tag keeps the clicked column even when
        // updateSort has set it to -1. Clicks on one column therefore go descending (1), then
        // ascending (0), then unsorted (-1), then descending again.
        qo.sortTag = sortTagValue;
    }

    /**
     * 更新asc
     */
    private void updateSort() {

        switch (qo.sort) {
            case 0:// 升序
                qo.sort = -1;// 取消排序
                qo.sortTag = -1;
                break;

            case 1:// 降序
                qo.sort = 0;// 正序
                break;

            case -1:// 取消排序
                qo.sort = 1;// 默认降序
                break;

            default:
                break;
        }
    }

}
