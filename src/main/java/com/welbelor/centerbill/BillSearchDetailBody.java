/*
 * Loads and lists the product lines of one bill as the body page of the detail screen. newInstance
 * stores the bill id, type and state both in fields and in fragment arguments. onCreateView reads
 * the arguments again, completes the query with the current user and company, and then sends one
 * request tagged 2009. EndNetWorkThread turns the rows of that response into ProductsProperty
 * entries keyed by position, and a tapped row opens the product editor read-only.
 */
package com.welbelor.centerbill;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.common.dataintance.BeanUtils;
import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.BaseFragment;
import com.welbelor.adapter.OrderSearchListDetailBodyAdapter;
import com.welbelor.common.JosnFactory;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.QueryOrderListDetail;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillSearchDetailBody extends BaseFragment {
    int billid = 0;
    int billtype = 0;
    int billstates = 0;
    View rootView;
    OrderSearchListDetailBodyAdapter adapter;
    ListView lv;
    boolean isshowed = false;
    LinkedHashMap<Integer, ProductsProperty> DataSet = new LinkedHashMap<>();// 列表数据

    /**
     * Holds the query parameters; billstates is kept only here, not in the billstates field.
     */
    QueryOrderListDetail queryParams = new QueryOrderListDetail();

    public void init(int billid, int billtype, int billstates) {
        this.billid = billid;
        this.billtype = billtype;
        queryParams.setBill_id(billid);
        queryParams.setBilltype(billtype);
        queryParams.setBillstates(billstates);
    }

    /**
     * Parameters are kept in fields and also in fragment arguments, so a fragment rebuilt by the
     * system gets them back when its view is created.
     */
    public static final BillSearchDetailBody newInstance(int billid, int billtype, int billstates) {
        // The arguments and init() both carry the same three values, so the fields are set at once
        // and set again in onCreateView.
        BillSearchDetailBody f = new BillSearchDetailBody();
        Bundle args = new Bundle();
        args.putInt("billid", billid);
        args.putInt("billtype", billtype);
        args.putInt("billstates", billstates);
        f.setArguments(args);
        f.init(billid, billtype, billstates);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.ordersearchdetailbody, container, false);
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys read as 0, because Bundle.getInt returns 0 when a key is absent.
            init(args.getInt("billid"), args.getInt("billtype"), args.getInt("billstates"));
        }
        // The user id and the company id in the params string come from the cached current user,
        // so a user must be logged in before this view is created.
        queryParams.setUser_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
        queryParams.setType(1);
        queryParams.setParams("y_id=" + SystemCache.getCurrentUser().getCompanyID());
        iniListView();
        // The list is set up before the request is sent, so the adapter exists by the time the
        // response calls notifyDataSetChanged.
        startGetData();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (!isshowed) {
                isshowed = true;
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    void iniListView() {
        lv = (ListView) rootView.findViewById(R.id.listView);
        // The adapter shares DataSet, so rows added in EndNetWorkThread appear after
        // notifyDataSetChanged.
        adapter = new OrderSearchListDetailBodyAdapter(getActivity(), DataSet, billtype);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long row) {
                Intent intent = new Intent(getActivity(), EnumCenter.ProductsEditor.GetEnumCenterClass());
                // Keys match list positions, so DataSet.get(position) returns the tapped product;
                // the editor is opened with enable set to false and s_id set to 0.
                intent.putExtra("object", DataSet.get(position));
                intent.putExtra("s_id", 0);
                intent.putExtra("enable", false);
                intent.putExtra("attributes", EnumCenter.ProductsEditor);
                startActivity(intent);
            }

        });

    }

    private void startGetData() {
        ServerTransParam stp = getDataHead(EntityDataType.WebAPP_ExamineListDetail, EnumServerAction.Query);
        stp.setDetail(ServerGetTransParam.GetBill_ParamsForJson(queryParams.toString(), ServerParams.BillIdx));
        // A page size of "0" is sent, and no page index is set for this request.
        stp.setPageSize("0");
        // The request code 2009 tags this request, and EndNetWorkThread handles only responses
        // that carry it.
        StartNetWorkThread(ServerName.GetData.getFunName(), stp.toString(), EnumServerType.PostJosn, 2009);
    }

    @Override
    public void EndNetWorkThread(String NetMessage, int Code) {
        super.EndNetWorkThread(NetMessage, Code);
        if (Code == 2009) {
            try {
                JosnFactory jf = new JosnFactory(NetMessage, true);
                List<Map<String, String>> ls = jf.GetJsonIndexForTableListMap(0);
                if (ls != null) {
                    List lst = BeanUtils.getMapToEntityProduct(ls);
                    for (int i = 0; i < lst.size(); i++) {
                        // Each product is keyed by the current size, so keys run 0 to n-1 in the
                        // order the server sent them.
                        DataSet.put(DataSet.size(), (ProductsProperty) lst.get(i));
                    }
                }
                // The map is handed to stampProperty even when the response held no rows.
                stampProperty.setDataSet(DataSet);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
