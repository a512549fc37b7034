/*
 * Draws two bar charts, a sales ranking and a purchase ranking, as rows of a list, from one server
 * response string. The activity passes that string and the period key through newInstance or
 * setResush, and onCreate restores them from saved state. onCreateView inflates the list and
 * draws, and resush reads table 0 as sales and table 1 as purchases. Each table becomes a pair of
 * label and amount lists: long tables are cut to five rows plus a summed "其他" bar, and empty ones
 * become a single zero "暂无数据" bar.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.github.mikephil.charting.data.BarData;
import com.welbelor.acitivity.BaseFragment;
import com.welbelor.common.JosnFactory;
import com.welbelor.graphicsfactory.BarChartItem;
import com.welbelor.graphicsfactory.ChartDataAdapter;
import com.welbelor.graphicsfactory.ChartItem;
import com.welbelor.graphicsfactory.GraphicsBarIni;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MiningsalesFragment extends BaseFragment {
	/**
	 * Rows of table 0 as maps keyed by column name. MyMininglist holds the chart labels at index 0
	 * and the amounts at index 1.
	 */
	List<Map<String, String>> Miningsaleslist = null;
	List<List<String>> MyMininglist = null;

	/**
	 * Same layout for table 1, the purchase table.
	 */
	List<Map<String, String>> Purchaselist = null;
	List<List<String>> myPurchaselist = null;

	int requestCode;
	String result;
	/**
	 * Period key 0 to 3 from the activity's picker, used only for the chart titles.
	 */
	int select;

	public void init(int requestCode, String result, int select) {
		this.result = result;
		this.requestCode = requestCode;
		this.select = select;
	}

	/**
	 * Arguments are stored in fields and kept in the saved state, so a fragment the system
	 * recreates gets them back.
	 */
	public static final MiningsalesFragment newInstance(int requestCode,
			String result, int select) {
		MiningsalesFragment f = new MiningsalesFragment();
		f.init(requestCode, result, select);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores only while result is still null, so values that newInstance already set on this
		// instance are kept.
		if (savedInstanceState != null && result == null) {
			init(savedInstanceState.getInt("requestCode"), savedInstanceState.getString("result"),
					savedInstanceState.getInt("select"));
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("result", result);
		outState.putInt("requestCode", requestCode);
		outState.putInt("select", select);
	}

	Context context;
	ChartDataAdapter cda;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(R.layout.receivablepayable, container,
				false);
		lv = (ListView) root.findViewById(R.id.listView1);
		// Init needs both lv and context, so it runs only after they are set.
		context = getActivity();

		Init();

		return root;
	}

	ListView lv = null;

	public void Init() {
		// 显示所用的界面
		resush(result);

	}

	/**
	 * Called by the activity after a search. onCreateView must have run first, because resush uses
	 * lv and context.
	 */
	public void setResush(String result, int select) {
		this.result = result;
		this.select = select;
		resush(result);
	}

	/**
	 * Puts the period label first, then the ranking label; for example, tt 2 and type 0 give
	 * "本月销售排行". An unknown value adds nothing for its part.
	 */
	public String setTitle(int type, int tt) {
		StringBuffer strBuffer = new StringBuffer();

		switch (tt) {
		case 0:
			strBuffer.append("当日");
			break;
		case 1:// 本周
			strBuffer.append("本周");

			break;
		case 2:// 本月
			strBuffer.append("本月");

			break;
		case 3:// 本季
			strBuffer.append("本季");

			break;
		}

		switch (type) {
		case 0:// 销售排行
			strBuffer.append("销售排行");
			break;

		case 1:// 采购排行
			strBuffer.append("采购排行");
			break;
		}

		return strBuffer.toString();

	}

	public void resush(String result) {
		// The string is read as JSON tables: index 0 holds sales and index 1 holds purchases.
		JosnFactory josnfactory = new JosnFactory(result, true);
		Miningsaleslist = josnfactory.GetJsonIndexForTableListMap(0);
		Purchaselist = josnfactory.GetJsonIndexForTableListMap(1);

		List<String> xAxisValues = new ArrayList<String>();
		List<String> yAxisValues = new ArrayList<String>();

		MyMininglist = new ArrayList<List<String>>();
		if (null != Miningsaleslist && Miningsaleslist.size() > 0) {
			// 取值在大于6 的情况下
			if (Miningsaleslist.size() > 6) {
				// 就是取前面的数据
				for (int i = 0; i < 5; i++) {
					xAxisValues.add(Miningsaleslist.get(i).get("单位名称"));
					yAxisValues.add(Miningsaleslist.get(i).get("金额"));
				}

				// 后面的数据进行总结。
				double x = 0;
				for (int i = 5; i < Miningsaleslist.size(); i++) {
					// An amount that is null or not a number throws here, and the charts are not
					// drawn.
					x += Double.parseDouble(Miningsaleslist.get(i).get("金额"));
				}

				xAxisValues.add("其他");
				yAxisValues.add(String.valueOf(x));

			} else {
				for (int i = 0; i < Miningsaleslist.size(); i++) {
					xAxisValues.add(Miningsaleslist.get(i).get("单位名称"));
					yAxisValues.add(Miningsaleslist.get(i).get("金额"));
				}
			}

		} else {
			// A missing or empty table gives one zero bar, so the chart still has data to draw.
			xAxisValues.add("暂无数据");
			yAxisValues.add("0");
		}

		MyMininglist.add(xAxisValues);
		MyMininglist.add(yAxisValues);

		myPurchaselist = new ArrayList<List<String>>();
		List<String> xAxis = new ArrayList<String>();
		List<String> yAxis = new ArrayList<String>();
		if (null != Purchaselist && Purchaselist.size() > 0) {
			// 取值在不少于6 的情况下
			if (Purchaselist.size() >= 6) {
				// 就是取前面的数据
				for (int i = 0; i < 5; i++) {
					xAxis.add(Purchaselist.get(i).get("单位名称"));
					yAxis.add(Purchaselist.get(i).get("金额"));
				}

				// 后面的数据进行总结。
				double x = 0;
				for (int i = 5; i < Purchaselist.size(); i++)
					x += Double.parseDouble(Purchaselist.get(i).get("金额"));

				xAxis.add("其他");
				yAxis.add(String.valueOf(x));

			} else {
				for (int i = 0; i < Purchaselist.size(); i++) {
					xAxis.add(Purchaselist.get(i).get("单位名称"));
					yAxis.add(Purchaselist.get(i).get("金额"));
				}
			}

		} else {
			xAxis.add("暂无数据");
			yAxis.add("0");
		}

		myPurchaselist.add(xAxis);
		myPurchaselist.add(yAxis);

		// One chart item per table, sales first, each shown as a row of the list view.
		ArrayList<ChartItem> list = new ArrayList<ChartItem>();
		// 销售排行/采购排行

		GraphicsBarIni bar = new GraphicsBarIni(
				setTitle(0, select));

		BarData data = bar.getData(MyMininglist);

		GraphicsBarIni barcai = new GraphicsBarIni(
				setTitle(1, select));

		BarData datacai = barcai.getData(myPurchaselist);

		list.add(new BarChartItem(
				data, context.getApplicationContext()));
		list.add(new BarChartItem(datacai,
				context.getApplicationContext()));

		ChartDataAdapter adapter = new ChartDataAdapter(context.getApplicationContext(), list);

		// Setting a new adapter replaces the charts drawn by any earlier call.
		lv.setAdapter(adapter);

	}
}
