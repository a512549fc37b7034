/*
 * Fetches and shows the header of one bill on the first page of the bill detail screen. Like the
 * body page, it is created by newInstance and restores the bill id and state from its arguments in
 * onCreateView. It then fills the query object bg with type 0, the current user and company, and
 * posts a request tagged 1018. initextview runs before that request, so every TextView and layout
 * exists when the reply arrives. EndNetWorkThread reads only the first row of the first table,
 * writes its fields into the labels, reveals the two header layouts and copies the same values
 * into stampProperty.
 */
package com.welbelor.centerreport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.BaseFragment;
import com.welbelor.common.JosnFactory;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.propertyparams.QueryOrderListDetail;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import java.util.List;
import java.util.Map;

public class OrderSearchDetailHead extends BaseFragment 
{

	int billid=0;
	int billstates=0;
	public void init(int _billid,int _billstates)
	{
        billid=_billid;
        billstates=_billstates;
		bg.setBillstates(_billstates);
        bg.setBill_id(_billid);

	}
	
	/**
	 * The arguments duplicate what init sets, so the values survive a fragment recreation, when
	 * onCreateView calls init again from the Bundle.
	 */
	public final static OrderSearchDetailHead newInstance(int _billid,int _billstates)
	{
		OrderSearchDetailHead fra= new OrderSearchDetailHead();
	    fra.init(_billid,_billstates);
	    Bundle args=new Bundle();
	    args.putInt("billid",_billid);
	    args.putInt("billstates",_billstates);
	    fra.setArguments(args);
		return fra;
	}
	View v;
	/**
	 * Created with the instance, so init can fill it inside newInstance before any view exists.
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
	    v=inflater.inflate(R.layout.ordersearchdetailhead, container, false);
	    initextview();
	    // Type 0 is what sets this request apart from the body fragment's, which is otherwise
	    // built the same way.
	    bg.setType(0);
		bg.setUser_id(StringUtils.getIntFromString( SystemCache.getCurrentUser().getUserID()));
		bg.setParams("y_id="+SystemCache.getCurrentUser().getCompanyID());
		startGetData();
		return v;
	}
	
	TextView billtypename;
	TextView billnumber;
	TextView billdate;
	TextView billcomment;
	TextView c_name;
	TextView e_name;
	TextView s_name;
	TextView a_name;
	TextView ysmoney;
	TextView ssmoney;
	RelativeLayout ordersearch_billhead;
	RelativeLayout ordersearch_billcommentcontent;
	
	
	void  initextview()
	{
		billtypename=(TextView) v.findViewById(R.id.billtypename);
		billnumber=(TextView) v.findViewById(R.id.billnumber);
		billdate=(TextView) v.findViewById(R.id.billdate);
		billcomment=(TextView) v.findViewById(R.id.billcomment);
		c_name=(TextView) v.findViewById(R.id.c_name);
		e_name=(TextView) v.findViewById(R.id.e_name);
		s_name=(TextView) v.findViewById(R.id.s_name);
		a_name=(TextView) v.findViewById(R.id.a_name);
		ysmoney=(TextView) v.findViewById(R.id.ysmoney);
		ssmoney=(TextView) v.findViewById(R.id.ssmoney);
		ordersearch_billhead=(RelativeLayout) v.findViewById(R.id.ordersearch_billhead);
		ordersearch_billcommentcontent=(RelativeLayout) v.findViewById(R.id.ordersearch_billcommentcontent);
	}
	
	
	private void startGetData()
	{
		ServerTransParam tp = getDataHead(EntityDataType.QuerySaleOrderListDetail, EnumServerAction.Query);
		tp.setDetail(ServerGetTransParam.GetBill_ParamsForJson(bg.toString(), ServerParams.BillIdx));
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
					// Only row 0 is used. A null result throws on size() and lands in the catch
					// below, leaving every label as inflated.
					if(listver.size()>0)
					{
						billtypename.setText(listver.get(0).get("tname"));
						// Keys such as bdate, bnum, cname and yy are read from the server row. A
						// missing key yields null, which the prefix concatenation prints as the
						// text null.
						billdate.setText("单据时间:"+listver.get(0).get("bdate"));
						billnumber.setText("单据编号:"+listver.get(0).get("bnum"));
						billcomment.setText(listver.get(0).get("com"));
						c_name.setText("往来单位:"+listver.get(0).get("cname"));
						e_name.setText("经手人:"+listver.get(0).get("ename"));
						s_name.setText("仓库名称:"+listver.get(0).get("sname"));
						a_name.setText("科目名称:"+listver.get(0).get("aname"));
						ysmoney.setText("应收金额:￥"+listver.get(0).get("yy"));
						ssmoney.setText("实收金额:￥"+listver.get(0).get("sy"));
						// Both header blocks are made visible only here, after a row has been
						// written into the labels.
						ordersearch_billhead.setVisibility(View.VISIBLE);
						ordersearch_billcommentcontent.setVisibility(View.VISIBLE);
						
						// stampProperty receives the raw values without the display prefixes, so
						// bdate is stored alone rather than as the labelled text.
						stampProperty.setBillName(listver.get(0).get("tname"));
						stampProperty.setClientName(listver.get(0).get("cname"));
						stampProperty.seteName(listver.get(0).get("ename"));
						stampProperty.setBillNumber(listver.get(0).get("bnum"));
						stampProperty.setBillDate(listver.get(0).get("bdate"));
						stampProperty.setTotal(listver.get(0).get("yy"));
						stampProperty.setSsmoney(listver.get(0).get("sy"));
						stampProperty.setComment(listver.get(0).get("com"));
						stampProperty.setAccounts(listver.get(0).get("aname"));


					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
	
			default:
				break;
		   }
		}

}
