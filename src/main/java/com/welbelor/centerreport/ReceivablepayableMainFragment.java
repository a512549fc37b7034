/*
 * Runs a receivable/payable report screen. A right sliding menu holds the begin and end dates, a
 * preset range picker and a search button. Two tab buttons swap a summary fragment and a list
 * fragment in one container. Init wires the views and the menu, builds the query and posts a first
 * request. The query's doPost sends the company id and date range to the server. Its callback
 * stores the result, shows the current tab and, after a search, pushes the new result into
 * fragments that already exist. The fields isok, result, requestCode, currentpage, select and
 * typetext carry state between these steps.
 */
package com.welbelor.centerreport;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.common.ui.popswindow.DataPopupItem;
import com.common.ui.popswindow.DataPopupWindow;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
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
import java.util.TimeZone;

public class ReceivablepayableMainFragment extends BaseActivity implements
		View.OnClickListener{
	/**
	 * Fragment for tab 1, the list. It is created the first time that tab is displayed and
	 * afterwards only shown or hidden, so new data and dates reach it through setResuh.
	 */
	private Fragment receivablelistFragmeng;
	/**
	 * Fragment for tab 0, the summary. It is built with the select value current at creation;
	 * later results and select values reach it through setResush.
	 */
	private Fragment receivableinFragment;
	TextView recetivable_sign_in_title,recetivable_sign_in_list;
	/** 右滑菜单View */
	View RightMenu;
	Button reportsearchbtn;
	/** 起始时间 */
	TextView BeginDate;
	/** 结束时间 */
	TextView EndDate;
	/** 开始时间，结束时间报表类型 */
	TextView report_type;
	/**
	 * Taken from the base class in IniSetSlidingRightMenu and toggled by the header button and
	 * after a search.
	 */
	SlidingMenu sm;
	/**
	 * 日期 增加时间
	 */
	DateTime nowdate=DateTime.now(TimeZone.getDefault());
	/**
	 * Index of the visible tab, 0 for the summary and 1 for the list. It is reused when a query
	 * result arrives, so the same tab stays on screen.
	 */
	int currentpage=0;
	/**
	 * Set to 0 when the calendar dialog is opened for the begin date and to 1 for the end date.
	 * The shared listener reads it to decide which field to fill.
	 */
	int type=0;
	/**
	 * Request code of the first query, posted from Init.
	 */
	protected final int PullToRefresh_SearchtoFresh=-1;
	//保存报表请求主线程返回的数据
	String result;
	/**
	 * The search button sets this to -1 so that the next callback also refreshes fragments that
	 * already exist, and getQuery then resets it to 0. The first query from Init leaves it at 0,
	 * so that result reaches fragments only when they are created.
	 */
	int typetext=0;
	/**
	 * Cleared while the last query returned null; until a query succeeds again the tab buttons do
	 * not switch pages.
	 */
	private boolean isok=true;
	/**
	 * Value of the last chosen preset: 0 today, 1 week, 2 month, 3 quarter. Picking dates by hand
	 * does not change it.
	 */
	int select=0;
	protected Query<String> query;
	/**
	 * Request code of the last callback, passed on to the fragments together with result.
	 */
	int requestCode;
	@Override
	protected void onDestroy() {
		// Closes the calendar dialog and the range popup so they do not outlive the activity, then
		// clears the query before the base teardown.
		if (dialogCaldroidFragment != null)
			dialogCaldroidFragment.dismissAllowingStateLoss();
		if (datapop != null) {
			datapop.dismiss();
		}
		if (query != null) {
			query.clear();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		setContentView(R.layout.receivablepayablemain);
	}

	@Override
	public void Init() {
		// Order matters. The menu must exist before the query is posted, because getServerData
		// reads BeginDate and EndDate from it and the header listener toggles sm.
		intView();
		IniSetSlidingRightMenu();
		iniquery();
		query.post(PullToRefresh_SearchtoFresh);
	}

	public void intView() {
		recetivable_sign_in_title=(TextView) findViewById(R.id.recetivable_sign_in_title);
		recetivable_sign_in_list=(TextView) findViewById(R.id.recetivable_sign_in_list);
		recetivable_sign_in_title.setOnClickListener(this);
		recetivable_sign_in_list.setOnClickListener(this);
		// The header's right button is the only way to open the menu, since opening it by touch is
		// disabled.
		findViewById(R.id.more).setVisibility(View.VISIBLE);;
		setHeaderRightListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sm.toggle();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.recetivable_sign_in_title:
			// While the last query returned null, tab switching is ignored.
			if (!isok) {
				return;
			}
			currentpage = 0;
			// Reuses the last stored result, so switching tabs sends no new request.
			SetFragmentIndex(0, result, requestCode);
			break;
		case R.id.recetivable_sign_in_list:
			if (!isok) {
				return;
			}
			currentpage = 1;
			SetFragmentIndex(1, result, requestCode);
			break;
		// 开始时间
		case R.id.bill_datestartselect:
			try {
				// A new dialog is built on each click and kept in dialogCaldroidFragment, so the
				// listener and onDestroy can dismiss it.
				dialogCaldroidFragment = new CaldroidFragment();
				// 设置对话框参数
				Bundle args = new Bundle();
				Calendar cal = Calendar.getInstance();
				// 设置初始日期
				args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
				args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
				// 日期滚动
				args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
				// 是否可以选择一周 6 周
				args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
				// 背景样式
				args.putInt(CaldroidFragment.THEME_RESOURCE,
						R.style.CaldroidCustomTheme);
				dialogCaldroidFragment.setArguments(args);
				// 转换当前的String日期
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				// If the begin text is not in yyyy-MM-dd form, parse throws and the catch only
				// logs it. The dialog is then never shown and type keeps its old value.
				Date date = sdf.parse(BeginDate.getText().toString());
				// 设置开始日期背景
				dialogCaldroidFragment.setBackgroundDrawableForDate(
						new ColorDrawable(ContextCompat.getColor(ReceivablepayableMainFragment.this, R.color.bill_title_color)), date);
				// 显示当前日历
				dialogCaldroidFragment.show(getSupportFragmentManager(),
						"CALDROID_DIALOG_FRAGMENT");
				// 日历监听器
				dialogCaldroidFragment.setCaldroidListener(listener);
				// Tells the shared listener to write the picked date into BeginDate.
				type = 0;
			} catch (ParseException e) {
				e.printStackTrace();
			}
			break;
		// 结束时间
		case R.id.bill_dateendselect:
			try {
				dialogCaldroidFragment = new CaldroidFragment();
				// 设置对话框参数
				Bundle args = new Bundle();
				Calendar cal = Calendar.getInstance();
				// 设置初始日期
				args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
				args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
				// 日期滚动
				args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
				// 是否可以选择一周 6 周
				args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
				// 背景样式
				args.putInt(CaldroidFragment.THEME_RESOURCE,
						R.style.CaldroidCustomTheme);
				dialogCaldroidFragment.setArguments(args);
				// 转换当前的String日期
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				// Same flow as for the begin date: if the end text fails to parse, no dialog
				// appears.
				Date date = sdf.parse(EndDate.getText().toString());
				// 设置结束日期的背景
				dialogCaldroidFragment.setBackgroundDrawableForDate(
						new ColorDrawable(ContextCompat.getColor(ReceivablepayableMainFragment.this, R.color.bill_title_color)), date);
				// 显示当前日历
				dialogCaldroidFragment.show(getSupportFragmentManager(),
						"CALDROID_DIALOG_FRAGMENT");
				// 日期监听器
				dialogCaldroidFragment.setCaldroidListener(listener);
				// Tells the shared listener to write the picked date into EndDate.
				type = 1;
			} catch (ParseException e) {
				e.printStackTrace();
			}
			break;
		case R.id.report_type_content:
			// The popup and its item listener are built once, on the first click, and reused
			// afterwards.
			if (datapop == null) {
				datapop = new DataPopupWindow(ReceivablepayableMainFragment.this, data, RightMenu);
				datapop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {

						// 替换新数据
						report_type.setText(data.get(position).getTitle());
						datapop.dismiss();
						// The item value, set to 0 through 3 in DateSelect, picks the preset; the
						// same number is kept in select for the summary fragment.
						switch ((Integer) data.get(position).getValue()) {

							case 0://当日
								select=0;
								/** 当前 年月日 */
								String currentdate ="";
								// 格式化时间类型
								currentdate = nowdate.format("YYYY-MM-DD");
								// 当前起始时间
								BeginDate.setText(currentdate);
								// 当前结束时间
								EndDate.setText(currentdate);
								break;
							case 1:
								select=1;
								BeginDate.setText(BaseActivity.getTimesWeekmorning());
								// The end date is six days after the week start returned by the
								// BaseActivity helper, which gives a seven-day range.
								EndDate.setText(BaseActivity.nDaysAfterOneDateString(BaseActivity.getTimesWeekmorning(),6));
								break;
							case 2:
								select=2;
								// 本月，由于月份有区别，所以要得到月份的天数，作出判断
								/** 当前 年月 */
								String currentmonth = "";
								/** 当前 日 */
								String currentday = "";
								// 格式化当前年月
								currentmonth = nowdate.format("YYYY-MM");
								// 设置当前月的开始日期
								BeginDate.setText(currentmonth + "-01");
								/** 本月 结束月份 */
								Calendar cal = Calendar.getInstance();
								//当前月
								int month=Integer.parseInt(nowdate.format("MM"));
								// The listed months take their real length from Calendar, and all
								// other months use 30. For February getActualMaximum gives 28 or
								// 29, and for June the end becomes YYYY-06-30. This Calendar
								// reflects the time of the click, while nowdate dates from when
								// the activity was built.
								if (month == 1 || month == 2 || month == 3 || month == 5 || month == 7
										|| month == 8 || month == 10 || month == 12) {
									// 取当月实际天数
									currentday = cal
											.getActualMaximum(Calendar.DAY_OF_MONTH) + "";
								} else {
									// 30天
									currentday = "30";
								}
								EndDate.setText(nowdate
										.format("YYYY-MM-") + currentday);
								break;
							// 本季
							case 3:
								select=3;
								/** 当前 年月日 */
								String currentdate1 = "";
								// 格式化时间
								currentdate1 = nowdate.format("YYYY-");
								/** 开始的日期 */
								String beginmonth = "";
								/** 结束的日期 */
								String endmonth = "";
								/** 作出判断判断所在月是在哪一个季度 */
								int quarter=BaseActivity.getMonth();
								// The month number maps to its quarter's first and last day; for
								// example, 5 gives YYYY-04-01 to YYYY-06-30. A value outside 1 to
								// 12 leaves both suffixes empty, so the fields get only the year
								// prefix.
								if (quarter >= 1 && quarter <= 3) {
									beginmonth = "01-01";
									endmonth = "03-31";
								} else if (quarter >= 4 && quarter <= 6) {
									beginmonth = "04-01";
									endmonth = "06-30";
								} else if (quarter >= 7 && quarter <= 9) {
									beginmonth = "07-01";
									endmonth = "09-30";
								} else if (quarter >= 10 && quarter <= 12) {
									beginmonth = "10-01";
									endmonth = "12-31";
								}
								// 设置本季开始日期
								BeginDate.setText(currentdate1 + beginmonth);
								// 设置本季结束日期
								EndDate.setText(currentdate1 + endmonth);
								break;

						}
					}
				});
			}
			// 显示报表
			datapop.showAsDropDown(v);
			break;
		case R.id.reportsearchbtn:
			// Marks this request as a search so that the callback pushes the new result into
			// fragments that already exist.
			typetext=-1;
			query.post(typetext);
			// Redisplays the current tab with whatever result is stored at this point, then closes
			// the menu.
			SetFragmentIndex(currentpage, result, requestCode);
			sm.toggle();
			break;
		}
	}

	// 设置fragment隐藏
	private void hideFragment(FragmentTransaction transaction) {
		// Fragments not yet created are skipped.
		if (receivableinFragment != null) {

			transaction.hide(receivableinFragment);
		}
		if (receivablelistFragmeng != null) {

			transaction.hide(receivablelistFragmeng);
		}
	}

	/**
	 * 说明： index:表示需要显示的下标 result:报表请求返回的数据 requestCode:请求码
	 */
	public void SetFragmentIndex(int index, String result, int requestCode) {
		// The transaction first hides both tabs and restyles the tab buttons. It then adds the
		// chosen fragment the first time, built from the given result and, for the list, the
		// current dates; on later calls it only shows that fragment, so the arguments are ignored.
		// Any index other than 0 or 1 leaves both tabs hidden. commitAllowingStateLoss lets this
		// run from a callback even after state has been saved.
		currentpage = index;
		FragmentTransaction transacion = getSupportFragmentManager()
				.beginTransaction();
		hideFragment(transacion);
		switch (index) {
		case 0:
			recetivable_sign_in_title
					.setBackgroundResource(R.drawable.worker_sign_in_title_btn_bg_selected);
			recetivable_sign_in_list
					.setBackgroundResource(R.drawable.worker_sign_in_title_list_btn_bg);
			recetivable_sign_in_title.setTextColor(getResources().getColor(R.color.actionbar_bg));
			recetivable_sign_in_list.setTextColor(getResources().getColor(R.color.white));
			if (receivableinFragment == null) {
				receivableinFragment=ReceivablepayableFragment.newInstance(requestCode, result,select);
				transacion.add(R.id.receivmaincontent, receivableinFragment);
			}else {
				transacion.show(receivableinFragment);
			}
			break;
		case 1:
			recetivable_sign_in_title
					.setBackgroundResource(R.drawable.worker_sign_in_title_btn_bg);
			recetivable_sign_in_list
					.setBackgroundResource(R.drawable.worker_sign_in_title_list_btn_bg_selected);
			recetivable_sign_in_title.setTextColor(getResources().getColor(R.color.white));
			recetivable_sign_in_list.setTextColor(getResources().getColor(R.color.actionbar_bg));
			if (receivablelistFragmeng == null) {
				receivablelistFragmeng=ReceivablepayListActivity.newInstance(requestCode, result, BeginDate.getText().toString(), EndDate.getText().toString());
				transacion.add(R.id.receivmaincontent, receivablelistFragmeng);
			}else{
				transacion.show(receivablelistFragmeng);
			}
			break;
		default:
			break;
		}
		transacion.commitAllowingStateLoss();
	}

	/**
	 * A single listener serves both date dialogs. type decides which field receives the picked
	 * date in yyyy-MM-dd form, and the dialog is dismissed after each pick.
	 */
	@SuppressLint("SimpleDateFormat")
	final CaldroidListener listener = new CaldroidListener() {

		/**
		 * 选择日期时开启
		 */
		@Override
		public void onSelectDate(Date date, View view) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String date1 = sdf.format(date);
			if (BeginDate != null && type == 0) {
				BeginDate.setText(sdf.format(date));

			}
			if (EndDate != null && type == 1) {
				EndDate.setText(sdf.format(date));
			}
			if (dialogCaldroidFragment != null) {
				dialogCaldroidFragment.dismiss();
			}
		}

		// Month changes, long presses and view creation need no handling.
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

	/**
	 * 日期选择弹窗
	 */
	DataPopupWindow datapop;
	/**
	 * The calendar dialog opened most recently; it is replaced on each click of a date button.
	 */
	CaldroidFragment dialogCaldroidFragment;
	/** 数据内容 */
	List<DataPopupItem> data;
	/**
	 * Fills data with four presets whose values 0 to 3 match the cases in the popup's item
	 * listener.
	 */
	public void DateSelect() {
		List<String> tag = new ArrayList<String>();
		tag.add("当日");
		tag.add("本周");
		tag.add("本月");
		tag.add("本季");
		data = new ArrayList<DataPopupItem>();
		DataPopupItem item = new DataPopupItem();
		item.setTitle("当日");
		item.setValue(0);
		data.add(item);
		DataPopupItem item2 = new DataPopupItem();
		item2.setTitle("本周");
		item2.setValue(1);
		data.add(item2);
		DataPopupItem item3 = new DataPopupItem();
		item3.setTitle("本月");
		item3.setValue(2);
		data.add(item3);
		DataPopupItem item4 = new DataPopupItem();
		item4.setTitle("本季");
		item4.setValue(3);
		data.add(item4);
	}

	/**
	 * 设置右滑菜单栏
	 */
	@SuppressLint("InflateParams")
	void IniSetSlidingRightMenu() {
		// The menu layout is inflated without a parent and handed to the base class, and the date
		// fields and buttons below are looked up inside it.
		RightMenu = getLayoutInflater()
				.inflate(R.layout.receivablepayright, null);
		// The header's right button is hidden while the menu is open and shown again when it
		// closes.
		sm = GetSlidingMenu();
		sm.setMode(SlidingMenu.RIGHT);
		// 禁止通过滑动开启右滑菜单
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		SetSlidingRightMenu(RightMenu);
		// 设置右滑菜单显示宽度
		sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);
		// 右滑菜单开启监听
		sm.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
			@Override
			public void onOpened() {
				hideHeaderRightbtn();
			}
		});
		// 右滑菜单关闭监听
		sm.setOnCloseListener(new SlidingMenu.OnCloseListener() {
			@Override
			public void onClose() {
				showHeaderRightbtn();
			}
		});
		// 隐藏返回
		RightMenu.findViewById(R.id.back).setVisibility(View.GONE);
		// 隐藏标题
		RightMenu.findViewById(androidx.media.R.id.title).setVisibility(View.GONE);
		// 寻找右滑菜单 中的控件
		BeginDate = (TextView) RightMenu.findViewById(R.id.BeginDate);
		EndDate = (TextView) RightMenu.findViewById(R.id.EndDate);
		/** 默认时间为 当天 日期 */
		String defultaDate = nowdate.format("YYYY-MM-DD");
		// Both dates start as today, which matches the default preset label set in reportSelect.
		BeginDate.setText(defultaDate);
		EndDate.setText(defultaDate);
		// 查询按钮
		reportsearchbtn = (Button) RightMenu.findViewById(R.id.reportsearchbtn);
		RightMenu.findViewById(R.id.bill_datestartselect).setOnClickListener(this);
		RightMenu.findViewById(R.id.bill_dateendselect).setOnClickListener(this);
		reportsearchbtn.setOnClickListener(this);
		// 执行报表类型 下拉
		reportSelect();
	}

	/**
	 * 控制报表下拉
	 */
	public void reportSelect() {
		DateSelect();
		// Looked up on the activity rather than on RightMenu. Its default text matches preset 0,
		// the initial value of select.
		report_type = (TextView) findViewById(R.id.report_type);
		report_type.setText("当日");
		findViewById(R.id.report_type_content).setOnClickListener(this);
	}

	/**
	 * 获取服务器数据
	 */
	String getServerData() {
		// Called from doPost, so it reads the date fields as they stand when the request is made.
		// The detail string has the form y_id=<company id>;bDate=<begin>;eDate=<end>; and follows
		// the fixed first entry in the list.
		ServerTransParam param = getDataHead(
				EntityDataType.WebApp_QueryOtherInfo, EnumServerAction.Query);
		List<String> data = new ArrayList<String>();
		StringBuffer detail = new StringBuffer();
		data.add("7");
		String str = "y_id=" + SystemCache.getCurrentUser().getCompanyID();
		detail.append(str).append(";")
				.append("bDate=" + BeginDate.getText().toString() + ";")
				.append("eDate=" + EndDate.getText().toString() + ";");
		data.add(detail.toString());
		String strdata = ServerGetTransParam.GetBill_ParamsForJson(
				BillOperaionParams.WebApp_QueryOtherInfo, data,
				ServerParams.BillIdx);
		param.setDetail(strdata);
		return param.toString();
	}
	private void iniquery(){
		// doPost queries the server with the body from getServerData. The callback records whether
		// a result came back and hands it on to getQuery.
		query = new Query<String>(ReceivablepayableMainFragment.this, new IQuery<String>() {
			@Override
			public String doPost(int requestCode, Object... params) {
				return ServerManager.getIntance(ReceivablepayableMainFragment.this).doQuery(ServerName.GetData, getServerData());

			}

			@Override
			public void callback(int requestCode, String result) {
				// A null result means the request failed. It is still passed on, so the fragments
				// receive null; the tabs work again once a later query succeeds.
				if (result==null) {
					isok=false;
				}else {
					isok=true;
				}
				getQuery(requestCode, result);
			}
		});

	}
	public void getQuery(int requestCode,String result){
		// Stores the result and request code so that later tab switches reuse them, then shows the
		// current tab. When the result first arrives, this creates that tab's fragment with it.
		this.requestCode=requestCode;
		this.result=result;
		SetFragmentIndex(currentpage, result, this.requestCode);
		// Only a search sets typetext to -1, so only then are existing fragments refreshed. The
		// summary gets the result and select, and the list also gets the current dates. Resetting
		// to 0 stops later callbacks from refreshing until the next search.
		if (typetext==-1) {
			if (receivableinFragment!=null) {
				((ReceivablepayableFragment)receivableinFragment).setResush(result, select);
			}
			if (receivablelistFragmeng!=null) {
				((ReceivablepayListActivity)receivablelistFragmeng).setResuh(this.requestCode, result,BeginDate.getText().toString(),EndDate.getText().toString());
			}
			typetext=0;
		}
	}

}
