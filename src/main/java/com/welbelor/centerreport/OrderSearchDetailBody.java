/*
 * Loads and lists the product lines of one bill for the second page of the bill detail screen.
 * newInstance stores the bill id and state both through init and in the fragment arguments.
 * onCreateView re-applies the arguments, fills the query object bg with the current user and
 * company, sets up the ListView, then posts one request tagged 1018. EndNetWorkThread turns the
 * response's first table into ProductsProperty objects, appends them to DataSet, hands that map to
 * stampProperty and refreshes the adapter, which reads the same map.
 */
package com.welbelor.centerreport;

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

public class OrderSearchDetailBody extends BaseFragment 
{

	int billid=0;
	int billstates=2;
	ListView lv;	
	/**
     * list与adapter关联
     */
    LinkedHashMap<Integer, ProductsProperty> DataSet=new LinkedHashMap<Integer, ProductsProperty>();
	public void init(int _billid,int _billstates)
	{
		billid=_billid;
		bg.setBill_id(_billid);
		bg.setBillstates(_billstates);
	}
	
	/**
	 * Calling init here fills bg at once. The Bundle lets onCreateView restore the same values
	 * when the system recreates the fragment through its no-argument constructor.
	 */
	public final static OrderSearchDetailBody newInstance(int _billid,int _billstates)
	{
		OrderSearchDetailBody fra= new OrderSearchDetailBody();
	    fra.init(_billid,_billstates);
	    Bundle args=new Bundle();
	    args.putInt("billid",_billid);
	    args.putInt("billstates",_billstates);
	    fra.setArguments(args);
		return fra;
	}
	
	View  v;
	/**
	 * Built by a field initializer, so it already exists when newInstance calls init on the new
	 * instance.
	 */
	QueryOrderListDetail bg=new QueryOrderListDetail();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInflanceState) {
	    super.onCreateView(inflater, container, savedInflanceState);
	    Bundle args=getArguments();
	    if(args!=null)
	    {
	    	init(args.getInt("billid"),args.getInt("billstates"));
	    }
	    v=inflater.inflate(R.layout.ordersearchdetailbody, container, false);
	    bg.setUser_id(StringUtils.getIntFromString( SystemCache.getCurrentUser().getUserID()));
		// Type 1 is what sets this request apart from the head fragment's otherwise identical one,
		// which uses type 0.
		bg.setType(1);
		bg.setParams("y_id="+SystemCache.getCurrentUser().getCompanyID());
		// The adapter must exist before the request starts, because the response handler calls
		// adapter.notifyDataSetChanged.
		iniListView();
		startGetData();
		return v;
	}
	

	OrderSearchListDetailBodyAdapter adapter;
	void  iniListView()
	{
		lv=(ListView) v.findViewById(R.id.listView);
		adapter=new OrderSearchListDetailBodyAdapter(getActivity(), DataSet,0);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                Intent intent=new Intent(getActivity(), EnumCenter.ProductsEditor.GetEnumCenterClass());
                // DataSet is keyed by insertion index, so the clicked position is also the map
                // key. The product is passed to the editor with s_id 0 and enable set to false.
                intent.putExtra("object", DataSet.get(position));
                intent.putExtra("s_id",0);
                intent.putExtra("enable",false);
                startActivity(intent);
            }

        });
	}
	
	private void startGetData()
	{
		ServerTransParam tp = getDataHead(EntityDataType.QuerySaleOrderListDetail, EnumServerAction.Query);
		tp.setDetail(ServerGetTransParam.GetBill_ParamsForJson(bg.toString(), ServerParams.BillIdx));
		// The request code 1018 is what EndNetWorkThread switches on to route this response.
		StartNetWorkThread(ServerName.GetData.getFunName(), tp.toString(), EnumServerType.PostJosn, 1018); 
	}
	
	@Override
	public void EndNetWorkThread(String NetMessage, int Code) {
		super.EndNetWorkThread(NetMessage, Code);
		switch (Code) {
			case 1018:
				try {
					JosnFactory fac = new JosnFactory(NetMessage, true);
					List<Map<String, String>> listver = fac.GetJsonIndexForTableListMap(0);
					if(listver!=null)
					{
						List<ProductsProperty> templist=BeanUtils.getMapToEntityProduct(listver);
                        for(int i=0;i<templist.size();i++)
                        {
                            // Keys are the current size, so an empty map gets keys 0, 1 and 2 for
                            // three products. A later response would continue at 3 rather than
                            // replace them.
                            DataSet.put(DataSet.size(), templist.get(i));
                        }
					}
					stampProperty.setDataSet(DataSet);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
	
			default:
				break;
		   }
		}

}
