/*
 * Shows one page of home-screen charts, chosen by a function name. onCreateView inflates a layout
 * and sends a server query for the chosen report, tagged 2001, 2002 or 2003. EndNetWorkThread then
 * turns the reply tables into pie and bar chart items in the layout's list view. Dates and the
 * period selector come from static fields of IndicatorHomeFragmentAdapter, so that adapter must be
 * built first. The view in v is shared by both steps, and each report falls back to placeholder
 * rows when data is missing or a permission check fails.
 */
package com.welbelor.fragmenthome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.acitivity.BaseFragment;
import com.welbelor.common.JosnFactory;
import com.welbelor.graphicsfactory.BarChartItem;
import com.welbelor.graphicsfactory.ChartDataAdapter;
import com.welbelor.graphicsfactory.ChartItem;
import com.welbelor.graphicsfactory.GraphicsBarIni;
import com.welbelor.graphicsfactory.GraphicsPieIni;
import com.welbelor.graphicsfactory.PieChartItem;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class IndicatorHomeBaseFragment extends BaseFragment {
	private String type;
	private String functionname;
	/**
	 * Root view built by onCreateView. EndNetWorkThread looks up listView1 in it, so it must be
	 * set before a reply is handled.
	 */
	View v = null;
	/**
	 * Holds the most recent ChartDataAdapter set on the list view.
	 */
	ChartDataAdapter cda;

	/**
	 * Stores both values in fields and in the arguments Bundle. onCreate reads them back from the
	 * arguments, which Android keeps when it recreates the fragment.
	 */
	public static IndicatorHomeBaseFragment newInstance(String functionname, String type) {
		IndicatorHomeBaseFragment fragment = new IndicatorHomeBaseFragment();
		fragment.functionname = functionname;
		fragment.type = type;
		Bundle args = new Bundle();
		args.putString("functionname", functionname);
		args.putString("type", type);
		fragment.setArguments(args);
		return fragment;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			functionname = getArguments().getString("functionname");
			type = getArguments().getString("type");
		}

	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		// The name is lowercased before comparing, so case does not matter. A null name falls back
		// to the combined report, and a name matching none of the three leaves v unchanged.
		if (functionname != null) {
			if (functionname.toLowerCase().equals("zonghereport")) {
				v = zonghereport(IndicatorHomeFragmentAdapter.begin_Date, IndicatorHomeFragmentAdapter.end_Date);
			} else if (functionname.toLowerCase().equals("receivablepayable")) {
				v = Receivablepayable(IndicatorHomeFragmentAdapter.begin_Date, IndicatorHomeFragmentAdapter.end_Date);
			} else if (functionname.toLowerCase().equals("miningsales")) {
				v = Miningsales(IndicatorHomeFragmentAdapter.begin_Date, IndicatorHomeFragmentAdapter.end_Date);
			}
		} else {
			v = zonghereport(IndicatorHomeFragmentAdapter.begin_Date, IndicatorHomeFragmentAdapter.end_Date);

		}

		return v;
	}

	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}

	/**
	 * 初始化数据 销售开单排行榜
	 */
	private View Miningsales(String begin_Date, String end_Date) {
		View v = null;
		// Inflated with no parent. The request below is sent at once, and its reply fills
		// listView1 in this view.
		v = LayoutInflater.from(getActivity()).inflate(R.layout.miningsalesnoheader, null);
		ServerTransParam param = getDataHead(EntityDataType.WebApp_QueryPhone_SaleBuyList, EnumServerAction.Query);
		List<String> paramus = new ArrayList<String>();
		DateTime.now(TimeZone.getDefault());
		paramus.add(begin_Date);
		paramus.add(end_Date);
		// Parameters go in this order: begin date, end date, "2", "2", then the company filter,
		// e.g. y_id=12 for company 12.
		paramus.add("2");
		paramus.add("2");
		paramus.add("y_id=" + SystemCache.getCurrentUser().getCompanyID());
		param.setDetail(ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebApp_QueryPhone_SaleBuyList, paramus, ServerParams.BillIdx));
		// Code 2003 selects the sales and purchase ranking branch in EndNetWorkThread.
		StartNetWorkThread(ServerName.GetData.getFunName(), param.toString(), EnumServerType.PostJosn, 2003);
		return v;
	}

	/**
	 ***************** 初始化数据 综合报表 *************************
	 */

	private View zonghereport(String begin_Date, String end_Date) {
		View v = null;
		v = LayoutInflater.from(getActivity()).inflate(R.layout.mapcharnoheader, null);
		ServerTransParam param = getDataHead(EntityDataType.WebApp_QueryOtherInfo, EnumServerAction.Query);
		List<String> paramus = new ArrayList<String>();

		StringBuffer sb = new StringBuffer();
		paramus.add("1");
		// Builds one semicolon-separated filter after the leading "1" parameter. For example,
		// company 12 with dates B and E gives y_id=12;bDate=B;eDate=E;.
		paramus.add(sb.append("y_id=" + SystemCache.getCurrentUser().getCompanyID()).append(";bDate=" + begin_Date + ";").append("eDate=" + end_Date + ";").toString());

		param.setDetail(ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebApp_QueryOtherInfo, paramus, ServerParams.BillIdx));
		// Code 2001 selects the cash-bank pie and the two payment bars in EndNetWorkThread.
		StartNetWorkThread(ServerName.GetData.getFunName(), param.toString(), EnumServerType.PostJosn, 2001);
		return v;
	}

	/**
	 * 初始化数据 应收应付
	 */
	private View Receivablepayable(String begin_Date, String end_Date) {
		View v = null;
		v = LayoutInflater.from(getActivity()).inflate(R.layout.receivablepayablenoheader, null);
		ServerTransParam param = getDataHead(EntityDataType.WebApp_QueryOtherInfo, EnumServerAction.Query);
		List<String> paramus = new ArrayList<String>();
		StringBuffer sb = new StringBuffer();
		// The filter is the same as in the combined report, but it is led by "7" instead of "1"
		// and tagged 2002 for the receivable and payable branch.
		paramus.add("7");
		paramus.add(sb.append("y_id=" + SystemCache.getCurrentUser().getCompanyID()).append(";bDate=" + begin_Date + ";").append("eDate=" + end_Date + ";").toString());

		param.setDetail(ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebApp_QueryOtherInfo, paramus, ServerParams.BillIdx));
		StartNetWorkThread(ServerName.GetData.getFunName(), param.toString(), EnumServerType.PostJosn, 2002);
		return v;
	}

	/**
	 * Joins a period prefix from _select (0 today up to 3 this quarter) with a report name from
	 * reportType (0 to 6). A value outside either range adds nothing. For example, setTitle(2, 1)
	 * gives 本周应收应付.
	 */
	public String setTitle(int reportType, int _select) {
		StringBuffer sb = new StringBuffer();

		switch (_select) {

		case 3:
			sb.append("本季");
			break;
		case 2:
			sb.append("本月");
			break;
		case 1:
			sb.append("本周");
			break;
		case 0:
			sb.append("当日");
			break;
		}
		switch (reportType) {
		case 0:
			sb.append("付款收款");
			break;
		case 1:
			sb.append("采购销售");
			break;
		case 2:
			sb.append("应收应付");
			break;
		case 3:
			sb.append("应收排行");
			break;
		case 4:
			sb.append("应付排行");
			break;
		case 5:
			sb.append("销售排行");
			break;
		case 6:
			sb.append("采购排行");
			break;
		}
		return sb.toString();
	}

	@Override
	public void EndNetWorkThread(String NetMessage, int Code) {
		super.EndNetWorkThread(NetMessage, Code);
		// 使用统一解析方式
		JosnFactory factory = new JosnFactory(NetMessage, true);
		List<String> text = new ArrayList<String>();
		List<String> number = new ArrayList<String>();
		List<List<String>> paramus;
		ArrayList<ChartItem> list = new ArrayList<ChartItem>();
		// Every branch adds its chart items to list, which is set on this list view at the end.
		ListView listview = (ListView) v.findViewById(R.id.listView1);

		// 选择返回的数据
		switch (Code) {
		case 2001:

			// Table 0 feeds the pie via alias and cur_total. Table 1 feeds the customer bar via
			// name and total, and table 2 feeds the supplier bar via name and taxtotal.
			List<Map<String, String>> m = factory.GetJsonIndexForTableListMap(0);
			// 客户收款
			List<Map<String, String>> cusList = factory.GetJsonIndexForTableListMap(1);
			// 供应商付款
			List<Map<String, String>> suppList = factory.GetJsonIndexForTableListMap(2);
			// 判断权限
			if (!PermissionUtils.checkHasPermission("005")) {
				m = new ArrayList<Map<String, String>>();
				cusList = new ArrayList<Map<String, String>>();
				suppList = new ArrayList<Map<String, String>>();
			}
			if (m != null && m.size() > 0) {
				paramus = new ArrayList<List<String>>();
				for (int i = 0; i < m.size(); i++) {
					text.add(m.get(i).get("alias"));
					number.add(m.get(i).get("cur_total"));
				}
				paramus.add(text);
				paramus.add(number);
			} else {
				// The pie placeholder is one 暂无数据 slice worth 100.00, while the bar placeholders
				// below use 0.00.
				paramus = new ArrayList<List<String>>();
				text.add("暂无数据");
				number.add("100.00");
				paramus.add(text);
				paramus.add(number);
			}
			// 客户收款
			List<String> clientText = new ArrayList<String>();
			List<String> numbers = new ArrayList<String>();
			List<List<String>> cusList2 = new ArrayList<List<String>>();

			if (cusList != null && cusList.size() > 0) {
				for (int i = 0; i < cusList.size(); i++) {
					clientText.add(cusList.get(i).get("name"));
					numbers.add(cusList.get(i).get("total"));
				}
				cusList2.add(clientText);
				cusList2.add(numbers);
			} else {
				clientText.add("暂无数据");
				numbers.add("0.00");
				cusList2.add(clientText);
				cusList2.add(numbers);
			}

			// 供应商付款
			List<String> subclientText = new ArrayList<String>();
			List<String> subnumbers = new ArrayList<String>();
			List<List<String>> subcusList2 = new ArrayList<List<String>>();
			if (suppList != null && suppList.size() > 0) {
				for (int i = 0; i < suppList.size(); i++) {
					subclientText.add(suppList.get(i).get("name"));
					subnumbers.add(suppList.get(i).get("taxtotal"));
				}
				subcusList2.add(subclientText);
				subcusList2.add(subnumbers);
			} else {
				subclientText.add("暂无数据");
				subnumbers.add("0.00");
				subcusList2.add(subclientText);
				subcusList2.add(subnumbers);
			}

			// The order of adds sets the list order: pie first, then the customer bar titled with
			// type 0, then the supplier bar with type 1.
			list.add(new PieChartItem(new GraphicsPieIni("现金银行").getData(paramus), getActivity(), "现金银行"));
			list.add(new BarChartItem(new GraphicsBarIni(setTitle(0, IndicatorHomeFragmentAdapter._select)).getData(cusList2), getActivity()));
			list.add(new BarChartItem(new GraphicsBarIni(setTitle(1, IndicatorHomeFragmentAdapter._select)).getData(subcusList2), getActivity()));

			break;
		case 2002:

			// Table 0 feeds the receivable-payable bar, table 1 the payables ranking and table 2
			// the receivables ranking, each read by name and total.
			List<Map<String, String>> r = factory.GetJsonIndexForTableListMap(0);
			List<Map<String, String>> c = factory.GetJsonIndexForTableListMap(1);
			List<Map<String, String>> s = factory.GetJsonIndexForTableListMap(2);
			paramus = new ArrayList<List<String>>();
			factory.GetJsonIndexForTableListMap(1);
			factory.GetJsonIndexForTableListMap(2);
			// 判断权限
			if (!PermissionUtils.checkHasPermission("006")) {
				r = new ArrayList<Map<String, String>>();
				c = new ArrayList<Map<String, String>>();
				s = new ArrayList<Map<String, String>>();
			}
			// Every row of table 0 is shown here, with no top-five cut as in the rankings below.
			if (r != null && r.size() > 0) {
				// 整理需要显示的Str text num 两行数据
				for (int i = 0; i < r.size(); i++) {
					text.add(r.get(i).get("name"));
					number.add(r.get(i).get("total"));
				}

			} else {
				// 给予空数据避免报错
				text.add("暂无数据");
				number.add("0.00");

			}
			// 组合需要显示的数据源
			paramus.add(text);
			paramus.add(number);

			// 前5项单独显示，其余合计为"其他"
			List<String> texts = new ArrayList<String>();
			List<String> values = new ArrayList<String>();
			if (s != null && s.size() > 0) {
				// With six or more rows, the first five are kept and the rest are summed into 其他.
				// For example, totals 9,8,7,6,5,4,3 give five bars plus 其他 = 7.0. Five or fewer
				// rows are shown as they are. Each summed total must parse as a double, or
				// parseDouble throws.
				if (s.size() >= 6) {
					for (int i = 0; i < 5; i++) {
						texts.add(s.get(i).get("name"));
						values.add(s.get(i).get("total"));
					}
					double tempNum = 0;
					for (int i = 5; i < s.size(); i++) {
						tempNum += Double.parseDouble(s.get(i).get("total"));
					}
					texts.add("其他");
					values.add(String.valueOf(tempNum));
				} else {
					for (int i = 0; i < s.size(); i++) {
						texts.add(s.get(i).get("name"));
						values.add(s.get(i).get("total"));
					}

				}

			} else {
				texts.add("暂无数据");
				values.add("0.00");
			}

			List<List<String>> JoList_Str = new ArrayList<List<String>>();
			JoList_Str.add(texts);
			JoList_Str.add(values);
			List<String> barly = new ArrayList<String>();
			List<String> barlyA = new ArrayList<String>();
			// The same top-five rule applies to table 1, which feeds the payables ranking.
			if (c != null && c.size() > 0) {
				if (c.size() >= 6) {
					for (int i = 0; i < 5; i++) {
						barly.add(c.get(i).get("name"));
						barlyA.add(c.get(i).get("total"));
					}
					double tempbe = 0;
					for (int i = 5; i < c.size(); i++) {
						tempbe += Double.parseDouble(c.get(i).get("total"));
					}
					barly.add("其他");
					barlyA.add(String.valueOf(tempbe));
				} else {
					for (int i = 0; i < c.size(); i++) {
						barly.add(c.get(i).get("name"));
						barlyA.add(c.get(i).get("total"));
					}
				}
			} else {
				barly.add("暂无数据");
				barlyA.add("0.00");
			}
			List<List<String>> JoList_Str1 = new ArrayList<List<String>>();
			JoList_Str1.add(barly);
			JoList_Str1.add(barlyA);
			// Three bars are added in order: receivable-payable from table 0, then the receivables
			// ranking from table 2, then the payables ranking from table 1.
			list.add(new BarChartItem(new GraphicsBarIni(setTitle(2, IndicatorHomeFragmentAdapter._select)).getData(paramus), getActivity()));
			list.add(new BarChartItem(new GraphicsBarIni(setTitle(3, IndicatorHomeFragmentAdapter._select)).getData(JoList_Str), getActivity()));
			list.add(new BarChartItem(new GraphicsBarIni(setTitle(4, IndicatorHomeFragmentAdapter._select)).getData(JoList_Str1), getActivity()));

			break;

		case 2003:

			// Tables 0 and 1 hold the sales and purchase rankings, read by the column names 单位名称
			// and 金额.
			List<Map<String, String>> bfs_s = factory.GetJsonIndexForTableListMap(0);
			List<Map<String, String>> ass_s = factory.GetJsonIndexForTableListMap(1);

			// 判断权限
			if (!PermissionUtils.checkHasPermission("007")) {
				bfs_s = new ArrayList<Map<String, String>>();
				ass_s = new ArrayList<Map<String, String>>();
			}

			List<String> strs = new ArrayList<String>();
			List<String> dou = new ArrayList<String>();

			// 销售排行
			if (bfs_s != null && bfs_s.size() > 0) {
				// The same top-five-plus-其他 rule as code 2002 applies, here summing 金额. The
				// placeholder value is 0 rather than 0.00.
				if (bfs_s.size() >= 6) {
					for (int i = 0; i < 5; i++) {
						strs.add(bfs_s.get(i).get("单位名称"));
						dou.add(bfs_s.get(i).get("金额"));
					}
					double temptotal = 0;
					for (int i = 5; i < bfs_s.size(); i++) {
						temptotal += Double.parseDouble(bfs_s.get(i).get("金额"));
					}
					strs.add("其他");
					dou.add(String.valueOf(temptotal));
				} else {
					for (int i = 0; i < bfs_s.size(); i++) {
						strs.add(bfs_s.get(i).get("单位名称"));
						dou.add(bfs_s.get(i).get("金额"));
					}

				}
			} else {
				strs.add("暂无数据");
				dou.add("0");
			}
			List<List<String>> JoList_Str4 = new ArrayList<List<String>>();
			JoList_Str4.add(strs);
			JoList_Str4.add(dou);

			// 采购排行

			List<List<String>> JoList_Str2 = new ArrayList<List<String>>();
			List<String> strs1 = new ArrayList<String>();
			List<String> dou1 = new ArrayList<String>();
			if (ass_s != null && ass_s.size() > 0) {
				if (ass_s.size() >= 6) {
					for (int i = 0; i < 5; i++) {
						strs1.add(ass_s.get(i).get("单位名称"));
						dou1.add(ass_s.get(i).get("金额"));
					}
					double temptotal = 0;
					for (int i = 5; i < ass_s.size(); i++) {
						temptotal += Double.parseDouble(ass_s.get(i).get("金额"));
					}
					strs1.add("其他");
					dou1.add(String.valueOf(temptotal));
				} else {
					for (int i = 0; i < ass_s.size(); i++) {
						strs1.add(ass_s.get(i).get("单位名称"));
						dou1.add(ass_s.get(i).get("金额"));
					}

				}
			} else {
				strs1.add("暂无数据");
				dou1.add("0");
			}
			JoList_Str2.add(strs1);
			JoList_Str2.add(dou1);

			// The sales ranking comes first with title type 5, and the purchase ranking second
			// with type 6.
			list.add(new BarChartItem(new GraphicsBarIni(setTitle(5, IndicatorHomeFragmentAdapter._select)).getData(JoList_Str4), getActivity()));
			list.add(new BarChartItem(new GraphicsBarIni(setTitle(6, IndicatorHomeFragmentAdapter._select)).getData(JoList_Str2), getActivity()));

			break;
		// Any other code leaves list empty, so the list view gets an adapter with no items.
		default:
			break;
		}

		// The adapter is rebuilt on each reply and replaces any earlier one.
		listview.setAdapter(cda = new ChartDataAdapter(getActivity(), list));
		System.gc();
	}
}
