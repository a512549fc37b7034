/*
 * Shows a list of one pie chart and two bar charts for a company over a date range, filled from a
 * server query. A right sliding panel holds the begin and end date fields, a period picker and a
 * search button. Init builds that panel and then asks for today's range. The search button asks
 * again with whatever dates the fields hold. The reply, tagged 2001, arrives in EndNetWorkThread,
 * which turns three result tables into chart rows. The field `select`, set by the period picker,
 * picks the bar chart titles, and `type` records which date field the calendar dialog fills.
 */
package com.welbelor.centerreport;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.common.localcache.SystemCache;
import com.common.ui.popswindow.DataPopupItem;
import com.common.ui.popswindow.DataPopupWindow;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.PieData;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.acitivity.BaseActivity;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class MapCharActivity extends BaseActivity implements View.OnClickListener {
	SlidingMenu sm;
	View RightMenu;
	Button reportsearchbtn;
	Button action;
	TextView BeginDate, EndDate;
	// 0 开始日期 1结束日期
	int type = 0;
	DataPopupWindow datapop;
	List<DataPopupItem> data;
	CaldroidFragment dialogCaldroidFragment;
	TextView report_type;
	/**
	 * Taken once, when the activity object is built. Every "today" default here formats this same
	 * instant, not the time of the click.
	 */
	DateTime nowdate = DateTime.now(TimeZone.getDefault());
	ListView lv = null;
	/**
	 * Period value 0–3 from the picker: day, week, month, quarter. It starts at 0 to match the
	 * "当日" label set in reportSelect. setTitle uses it as the bar title prefix.
	 */
	int select=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		setContentView(R.layout.mapchar);
	}

	@Override
	public void Init() {

		IniSetSlidingRightMenu();
		setHeaderRight(R.drawable.menu_right_search_selector,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// sm is assigned in IniSetSlidingRightMenu, which Init runs before it
						// installs this header listener.
						if (sm != null) {
							sm.showSecondaryMenu();
							hideHeaderRightbtn();
						}
					}
				});

		// Both ends are today as YYYY-MM-DD, the same text IniSetSlidingRightMenu puts in
		// BeginDate and EndDate.
		dataloading(nowdate.format("YYYY-MM-DD"), nowdate.format("YYYY-MM-DD"));

	}

	/**
	 * Sends the query and returns at once. The bill params list holds "1" and then one string of
	 * the form "y_id=company;bDate=sDate;eDate=eDate;". The dates go in as given, unchecked. The
	 * JSON post runs on a network thread, and its reply comes back to EndNetWorkThread with code
	 * 2001.
	 */
	public void dataloading(String sDate, String eDate) {
		ServerTransParam Param = getDataHead(
				EntityDataType.WebApp_QueryOtherInfo,
				EnumServerAction.Query);
		List<String> billParams = new ArrayList<String>();
		billParams.add("1");
		StringBuffer sb = new StringBuffer();
		sb.append("y_id=" + SystemCache.getCurrentUser().getCompanyID() + ";");
		sb.append("bDate=" + sDate + ";");
		sb.append("eDate=" + eDate + ";");
		billParams.add(sb.toString());
		Param.setDetail(ServerGetTransParam.GetBill_ParamsForJson(
				BillOperaionParams.WebApp_QueryOtherInfo, billParams,
				ServerParams.BillIdx));
		StartNetWorkThread(ServerName.GetData.getFunName(), Param.toString(),
				EnumServerType.PostJosn, 2001);
	}

	/**
	 * Item values 0–3 are the keys the report_type_content click handler switches on. Their titles
	 * match the period prefixes in setTitle.
	 */
	public void DateSelect() {
		List<String> list = new ArrayList<String>();

		list.add("当日");
		list.add("本周");
		list.add("本月");
		list.add("本季");
		data = new ArrayList<DataPopupItem>();
		DataPopupItem item = new DataPopupItem();
		item.setTitle("当日");
		item.setValue(0);
		data.add(item);
		item = new DataPopupItem();
		item.setTitle("本周");
		item.setValue(1);
		data.add(item);
		item = new DataPopupItem();
		item.setTitle("本月");
		item.setValue(2);
		data.add(item);
		item = new DataPopupItem();
		item.setTitle("本季");
		item.setValue(3);
		data.add(item);
	}

	public void reportSelect() {
		// Must come first: the popup built on the first report_type_content click reads data.
		DateSelect();
		report_type = (TextView) findViewById(R.id.report_type);
		report_type.setText("当日");
		findViewById(R.id.report_type_content).setOnClickListener(this);
	}

	@Override
	public void EndNetWorkThread(String NetMessage, int Code) {
		// Only code 2001 is handled; any other code leaves the charts as they are.
		if (Code == 2001) {
			// The reply carries three tables by index. Table 0 feeds the pie (alias, cur_total),
			// table 1 the first bar chart (name, total), and table 2 the second (name, taxtotal).
			JosnFactory json = new JosnFactory(NetMessage,true);
			List<Map<String, String>> table = json
					.GetJsonIndexForTableListMap(0);
			List<Map<String, String>> table1 = json
					.GetJsonIndexForTableListMap(1);
			List<Map<String, String>> table2 = json
					.GetJsonIndexForTableListMap(2);
			List<String> YNames = new ArrayList<String>();
			List<String> XNames = new ArrayList<String>();
			List<List<String>> LableName = null;
			if (table != null && table.size() > 0) {
				// Each chart input is a two-element list, names first and values second, paired by
				// row index.
				LableName = new ArrayList<List<String>>();
				for (int i = 0; i < table.size(); i++) {
					YNames.add(table.get(i).get("alias"));
					XNames.add(table.get(i).get("cur_total"));
				}
				LableName.add(YNames);
				LableName.add(XNames);
			} else {
				// When table 0 is missing or empty, the pie gets a single "暂无数据" entry with value
				// "100.00", so its input is never empty.
				YNames = new ArrayList<String>();
				LableName = new ArrayList<List<String>>();
				YNames.add("暂无数据");
				XNames.add("100.00");
				LableName.add(YNames);
				LableName.add(XNames);
			}
			List<String> YNames1 = null;
			List<String> XNames1 = null;
			List<List<String>> LableName1 = new ArrayList<List<String>>();
			// Tables 1 and 2 have no placeholder: when those tables are empty, LableName1 and
			// LableName2 stay empty and GraphicsBarIni gives no bar data.
			if (table1 != null && table1.size() > 0) {
				YNames1 = new ArrayList<String>();
				XNames1 = new ArrayList<String>();
				LableName1 = new ArrayList<List<String>>();
				for (int i = 0; i < table1.size(); i++) {
					YNames1.add(table1.get(i).get("name"));
					XNames1.add(table1.get(i).get("total"));
				}
				LableName1.add(YNames1);
				LableName1.add(XNames1);
			}
			List<String> YNames2 = null;
			List<String> XNames2 = null;
			List<List<String>> LableName2 = new ArrayList<List<String>>();
			if (table2 != null && table2.size() > 0) {
				YNames2 = new ArrayList<String>();
				XNames2 = new ArrayList<String>();
				LableName2 = new ArrayList<List<String>>();
				for (int i = 0; i < table2.size(); i++) {
					YNames2.add(table2.get(i).get("name"));
					XNames2.add(table2.get(i).get("taxtotal"));
				}
				LableName2.add(YNames2);
				LableName2.add(XNames2);
			}

			// The view is looked up on each reply, and the new adapter replaces the previous chart
			// rows.
			lv = (ListView) findViewById(R.id.listView1);
			ArrayList<ChartItem> list = new ArrayList<ChartItem>();
			// Rows go pie, then table 1 bars, then table 2 bars. For example, with select=2 the
			// bar titles are "本月付款收款" and "本月采购销售".
			PieData data = new GraphicsPieIni("现金银行").getData(LableName);
			
			BarData data3 = new GraphicsBarIni(setTitle(0,select)).getData(
					LableName1);
			BarData data4 = new GraphicsBarIni(setTitle(1,select)).getData(
					LableName2);
			list.add(new PieChartItem(data, getApplicationContext(),"现金银行"));
			list.add(new BarChartItem(data3, getApplicationContext()));
			list.add(new BarChartItem(data4, getApplicationContext()));

			ChartDataAdapter cda = new ChartDataAdapter(getApplicationContext(),
					list);
			lv.setAdapter(cda);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Inflates the search panel, sets today in both date fields and attaches the panel as the
	 * right-hand menu. It then routes the two date rows and the search button to onClick.
	 * reportSelect runs last, so the period label and popup items exist before any click.
	 */
	void IniSetSlidingRightMenu() {
		// 设置滑动菜单的属性值
		RightMenu = getLayoutInflater().inflate(R.layout.searchreportright,
				null);
		sm = GetSlidingMenu();
		sm.setMode(SlidingMenu.RIGHT);
		// With TOUCHMODE_MARGIN a swipe opens the menu only from the screen edge.
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		SetSlidingRightMenu(RightMenu);
		sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);
		// These listeners keep the header search button hidden exactly while the panel is open.
		sm.setOnOpenedListener(new slidingOpenListener());
		sm.setOnCloseListener(new slidingCloseListener());
		RightMenu.findViewById(R.id.back).setVisibility(View.GONE);
		RightMenu.findViewById(androidx.media.R.id.title).setVisibility(View.GONE);
		BeginDate = (TextView) RightMenu.findViewById(R.id.BeginDate);
		EndDate = (TextView) RightMenu.findViewById(R.id.EndDate);
		BeginDate.setText(nowdate.format("YYYY-MM-DD"));
		EndDate.setText(nowdate.format("YYYY-MM-DD"));
		reportsearchbtn = (Button) RightMenu.findViewById(R.id.reportsearchbtn);
		RightMenu.findViewById(R.id.bill_datestartselect).setOnClickListener(
				this);
		RightMenu.findViewById(R.id.bill_dateendselect).setOnClickListener(
				this);
		reportsearchbtn.setOnClickListener(this);
		reportSelect();
	}

	/**
	 * 菜单展开
	 */
	private class slidingOpenListener implements SlidingMenu.OnOpenedListener {
		@Override
		public void onOpened() {
			// 菜单展开时，隐藏右上角的搜索菜单按钮
			hideHeaderRightbtn();
		}
	}

	/**
	 * 菜单关闭
	 */
	private class slidingCloseListener implements
			SlidingMenu.OnCloseListener {
		@Override
		public void onClose() {
			// 菜单关闭时，显示右上角的搜索菜单按钮
			showHeaderRightbtn();
		}
	}

	// 获取选中时间
	final CaldroidListener listener = new CaldroidListener() {
		@Override
		public void onSelectDate(Date date, View view) {
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
			sf.format(date);

			if (BeginDate != null && type == 0) {
				BeginDate.setText(sf.format(date));
			}
			if (EndDate != null && type == 1) {
				EndDate.setText(sf.format(date));
			}
			// 获取日期后，自动关闭日期选择控件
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

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// Search and the action button share this path: query with the current field text, then
		// close the panel.
		case R.id.reportsearchbtn:
		case R.id.action:
			lv=null;
			dataloading(BeginDate.getText().toString(), EndDate.getText()
					.toString());
			// The search button sits inside the open panel, so toggling closes it, which triggers
			// onClose and shows the header button again.
			sm.toggle();
			break;
		case R.id.bill_datestartselect:
			 // 显示时间选择控件，选择开始时间
			 try {
			 dialogCaldroidFragment = new CaldroidFragment();
			 Bundle args = new Bundle();
			 Calendar cal = Calendar.getInstance();
			 // Calendar months run from 0 and Caldroid months from 1, hence the +1. The dialog
			 // opens on the current month, not the field's month.
			 args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
			 args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
			 args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
			 args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
			 args.putInt(CaldroidFragment.THEME_RESOURCE,R.style.CaldroidCustomTheme);
			 dialogCaldroidFragment.setArguments(args);
			 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			 // The field's date is parsed only to highlight it. Malformed text throws here, so the
			 // dialog is not shown and type is left unchanged.
			 Date dates = sdf.parse(BeginDate.getText().toString());
			 dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(MapCharActivity.this, R.color.bill_title_color)), dates);
			 dialogCaldroidFragment.show(getSupportFragmentManager(),"CALDROID_DIALOG_FRAGMENT");
			 dialogCaldroidFragment.setCaldroidListener(listener);
			 
			 // The listener fires later, on the user's pick, so it sees the value set here.
			 type = 0;
			 } catch (ParseException e) {
			 e.printStackTrace();
			 }
			break;
		case R.id.bill_dateendselect:
			 // 显示时间选择控件，选择结束时间
			 try {
			 // Same steps as the begin branch, but it reads and highlights EndDate and sets type
			 // 1.
			 dialogCaldroidFragment = new CaldroidFragment();
			 Bundle args1 = new Bundle();
			 Calendar cal1 = Calendar.getInstance();

			 args1.putInt(CaldroidFragment.MONTH, cal1.get(Calendar.MONTH) + 1);
			 args1.putInt(CaldroidFragment.YEAR, cal1.get(Calendar.YEAR));
			 args1.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
			 args1.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
			 args1.putInt(CaldroidFragment.THEME_RESOURCE,R.style.CaldroidCustomTheme);
			 dialogCaldroidFragment.setArguments(args1);
			 SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
			 Date dates1 = sdf1.parse(EndDate.getText().toString());
			 dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(MapCharActivity.this, R.color.bill_title_color)), dates1);
			 dialogCaldroidFragment.show(getSupportFragmentManager(),"CALDROID_DIALOG_FRAGMENT");
			 dialogCaldroidFragment.setCaldroidListener(listener);
			
			 type = 1;
			 } catch (ParseException e) {
			 e.printStackTrace();
			 }
			break;
		case R.id.report_type_content:
			// Built on the first click and reused after that, over the items DateSelect made.
			if (datapop == null) {
				datapop = new DataPopupWindow(this, data, RightMenu);
				datapop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						// Picking a period only rewrites the label, select and the date fields. No
						// query runs until search is pressed.
						report_type.setText(data.get(position).getTitle());
						datapop.dismiss();
						// DateSelect stores Integer values 0–3, so the cast holds for its items.
						switch ((Integer) data.get(position).getValue()) {
						case 0:
							select=0;
							BeginDate.setText(nowdate.format("YYYY-MM-DD"));
							EndDate.setText(nowdate.format("YYYY-MM-DD"));

							break;
						case 1:
							select=1;
							// Week: from getTimesWeekmorning to six days after it, seven days
							// inclusive.
							BeginDate.setText(BaseActivity.getTimesWeekmorning());
							EndDate.setText(BaseActivity
									.nDaysAfterOneDateString(
											BaseActivity.getTimesWeekmorning(), 6));
							break;
						case 2:
							select=2;
							// Month: from day "-01" of the current YYYY-MM through today.
							BeginDate.setText(nowdate.format("YYYY-MM") + "-01");
							EndDate.setText(nowdate.format("YYYY-MM-DD"));
							break;
						case 3:
							select=3;
							// Quarter bounds come from the BaseActivity season helpers, applied to
							// the current month.
							BeginDate.setText(BaseActivity.getThisSeasonFirstTime(BaseActivity.getMonth()));
							EndDate.setText(BaseActivity.getThisSeasonFinallyTime(BaseActivity.getMonth()));
							
							break;
						}
					}
				});

			}
			// 显示
			datapop.showAsDropDown(v);
			break;
		}
	}

	/**
	 * Builds the period prefix from id, then appends the chart kind from type. An unmatched id or
	 * type adds nothing. For example, setTitle(1,3) gives "本季采购销售" and setTitle(0,9) gives "付款收款".
	 */
	public String setTitle(int type,int id){
		StringBuffer sb=new StringBuffer();
	   switch(id){
	   		case 0:
	   			sb.append("当日");
	   			break;
	   		case 1:
	   			sb.append("本周");
	   			break;
	   		case 2:
	   			sb.append("本月");
	   			break;
	   		case 3:
	   			sb.append("本季");
	   			break;
	   }
	   switch(type){
	   	case 0:
	   		sb.append("付款收款");
	   		break;
	   	case 1:
	   		sb.append("采购销售");
	   		break;
	   }
	   return sb.toString();
	}
}
