/*
 * Shows the header of one bill inside a fragment. The bill id, type and state go into a query
 * object, which is posted to the server when the view is built. The reply fills labels for the
 * bill's name, date, number, parties and amounts. The same reply also fills the inherited
 * stampProperty, which carries the header data for printing. The request and its reply are paired
 * through request code 2009, so startGetData and EndNetWorkThread must keep using the same code.
 */
package com.welbelor.centerbill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.BaseFragment;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.mimeograph.PrintUnity;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.propertyparams.QueryOrderListDetail;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import java.util.List;
import java.util.Map;

public class BillSearchDetailHead  extends BaseFragment  {

	RelativeLayout ordersearch_billhead,ordersearch_billcommentcontent;
	TextView billtypename, billdate, billcomment, c_name, e_name, s_name,
			a_name, billnumber, ysmoney, ssmoney;
	View rootView;

	/**
	 * Copies the bill keys into fields and into queryParams. It is called from both newInstance
	 * and onCreateView, so the query is ready whether the fragment is built fresh or recreated
	 * from its arguments.
	 */
	public void init(int billid, int billtype, int billstates) {
		this.billid = billid;
		this.billtype = billtype;
		queryParams.setBill_id(billid);
		queryParams.setBilltype(billtype);
		queryParams.setBillstates(billstates);
	}

	/**
	 * Stores the keys in the arguments Bundle as well as calling init, because a fragment
	 * recreated by the system keeps its arguments but not its fields.
	 */
	public static final BillSearchDetailHead newInstance(int billid,
			int billtype, int billstates) {
		BillSearchDetailHead orderstatusdetail = new BillSearchDetailHead();
		Bundle args = new Bundle();
		args.putInt("billid", billid);
		args.putInt("billtype", billtype);
		args.putInt("billstates", billstates);
		orderstatusdetail.setArguments(args);
		orderstatusdetail.init(billid, billtype, billstates);
		return orderstatusdetail;
	}

	int billid = 0, billtype = 0, billstates = 0;
	QueryOrderListDetail queryParams = new QueryOrderListDetail();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Rereads the arguments so a recreated fragment rebuilds queryParams before the request is
		// sent.
		Bundle args = getArguments();
		if (args != null) {
			init(args.getInt("billid"), args.getInt("billtype"), args.getInt("billstates"));
		}
		rootView = inflater
				.inflate(R.layout.ordersearchdetailhead, container, false);
		// The views must be looked up before startGetData runs, since the reply handler writes to
		// them.
		initextview();
		// The user and company ids from the cached current user complete the query alongside the
		// bill keys set by init.
		queryParams.setType(0);
		queryParams.setUser_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
		queryParams.setParams("y_id=" + SystemCache.getCurrentUser().getCompanyID());
		startGetData();
		return rootView;
	}

	void initextview() {
		billtypename = (TextView) rootView.findViewById(R.id.billtypename);
		billnumber = (TextView) rootView.findViewById(R.id.billnumber);
		billdate = (TextView) rootView.findViewById(R.id.billdate);
		billcomment = (TextView) rootView.findViewById(R.id.billcomment);
		c_name = (TextView) rootView.findViewById(R.id.c_name);
		e_name = (TextView) rootView.findViewById(R.id.e_name);
		s_name = (TextView) rootView.findViewById(R.id.s_name);
		a_name = (TextView) rootView.findViewById(R.id.a_name);
		ysmoney = (TextView) rootView.findViewById(R.id.ysmoney);
		ssmoney = (TextView) rootView.findViewById(R.id.ssmoney);
		ordersearch_billhead=(RelativeLayout)rootView.findViewById(R.id.ordersearch_billhead);
		ordersearch_billcommentcontent=(RelativeLayout)rootView.findViewById(R.id.ordersearch_billcommentcontent);
	}

	/**
	 * Wraps queryParams as JSON under the bill index parameter inside a detail-query request, then
	 * posts it on a network thread; the reply arrives in EndNetWorkThread.
	 */
	private void startGetData() {
		ServerTransParam st = getDataHead(
				EntityDataType.WebAPP_ExamineListDetail,
				EnumServerAction.Query);
		st.setDetail(ServerGetTransParam.GetBill_ParamsForJson(
				queryParams.toString(), ServerParams.BillIdx));
		StartNetWorkThread(ServerName.GetData.getFunName(), st.toString(),
				EnumServerType.PostJosn, 2009);
	}

	@Override
	public void EndNetWorkThread(String NetMessage, int Code) {
		super.EndNetWorkThread(NetMessage, Code);
		// Only replies tagged with the code used in startGetData are handled here; other codes
		// reach only the base class.
		if (Code == 2009) {
			try {
				JosnFactory jf = new JosnFactory(NetMessage, true);
				List<Map<String, String>> maps = jf
						.GetJsonIndexForTableListMap(0);
				// Only the first row of the first table is read; an empty table leaves the header
				// and comment blocks hidden.
				if (maps.size() > 0) {
					Map<String, String> map = maps.get(0);
					billtypename.setText(map.get("tname"));
					billdate.setText("单据时间:"
							+ PrintUnity.StringtoFour(map.get("bdate")));
					billnumber.setText("单据编号:" + map.get("bnum"));
					billcomment.setText(map.get("com"));
					c_name.setText("往来单位:" + map.get("cname"));
					e_name.setText("经手人:" + map.get("ename"));
					s_name.setText("仓库名称:" + map.get("sname"));
					a_name.setText("科目名称:" + map.get("aname"));
					// The first amount line shows yy minus sy and the second shows sy: with yy 100
					// and sy 30 the labels read 70 and 30.
					Double y = StaticCommon.todouble(map.get("yy"));
					Double s = StaticCommon.todouble(map.get("sy"));
					if (billtype == 20 || billtype==22) {// 20、22 类单据显示应付金额
						ysmoney.setText("应付金额:￥" + StaticCommon.toBigNumber(y-s));
						ssmoney.setText("实付金额:￥" + StaticCommon.toBigNumber(s));
					} else {
						ysmoney.setText("应收金额:￥" + StaticCommon.toBigNumber(y-s));
						ssmoney.setText("实收金额:￥" + StaticCommon.toBigNumber(s));
					}
					// For T6 databases, types 14 and 22 hide the paid line and show the full yy as
					// a single amount, overriding the text set just above.
					if(SystemCache.getCurrentUser().getDBVer().equals( ProductType.T6.getName().toLowerCase())){
						if(billtype == 14 || billtype==22 ){
							ssmoney.setVisibility(View.GONE);
							ysmoney.setText("金额:￥" + StaticCommon.toBigNumber(y));
						}
					}

					// Types 44 and 74 hide both amount lines and the account line, and relabel
					// cname and sname as warehouse or branch names.
					if (billtype == 44) {
						ssmoney.setVisibility(View.GONE);
						ysmoney.setVisibility(View.GONE);
						a_name.setVisibility(View.GONE);
						c_name.setText("入库仓库:" + map.get("cname"));
						s_name.setText("出库仓库:" + map.get("sname"));
					}else if(billtype == 74){
						ssmoney.setVisibility(View.GONE);
						ysmoney.setVisibility(View.GONE);
						a_name.setVisibility(View.GONE);
						c_name.setText("入库仓库:" + map.get("cname"));
						s_name.setText("调出机构:" + map.get("sname"));
					}

					// The header and comment blocks become visible only after a row has filled
					// them.
					ordersearch_billhead.setVisibility(View.VISIBLE);
					ordersearch_billcommentcontent.setVisibility(View.VISIBLE);

					stampProperty.setSearchtype(0);
					stampProperty.setBillType(billtype);
					stampProperty.setBillName(map.get("tname"));
					stampProperty.setClientName(map.get("cname"));
					stampProperty.seteName(map.get("ename"));
					stampProperty.setBillNumber(map.get("bnum"));
					stampProperty.setBillDate(map.get("bdate"));
					stampProperty.setTotal(map.get("yy"));
					stampProperty.setSsmoney(map.get("sy"));
					stampProperty.setComment(map.get("com"));
					stampProperty.setAccounts(map.get("aname"));
					stampProperty.setsName(map.get("sname"));
					stampProperty.setsName(map.get("shopName"));

					// On T3 the print data gets a debt summary: prior debt from araptotal (empty
					// counts as 0), the bill amount yy, and the new balance. Types 21 and 11
					// subtract: prior 50 and yy 100 give -50, while other types give 150. Other
					// versions get empty strings.
					if(DBVersionUtils.isT3()){
						String arapTotal =  map.get("araptotal") ;
						if(TextUtils.isEmpty(arapTotal)){
							arapTotal = "0";
						}
						Double before =  StaticCommon.todouble(arapTotal);// 原始欠款
						Double current = 0d;
						boolean isMins = (billtype == 21) || (billtype == 11) ;
						if(isMins){
							current = before - y;
						}else{
							current =before + y;
						}

						stampProperty.setBeforeDebtMoney(StaticCommon.toBigNumber(before));
						stampProperty.setBillDebtMoney(StaticCommon.toBigNumber(y));
						stampProperty.setCurrentDebtMoney(StaticCommon.toBigNumber(current));
					}else{
						stampProperty.setBeforeDebtMoney("");
						stampProperty.setBillDebtMoney("");
						stampProperty.setCurrentDebtMoney("");
					}


				}
			} catch (Exception e) {
				// Any exception while parsing or filling views is printed, and the steps after it
				// are not run.
				e.printStackTrace();
			}
		}
	}
}
