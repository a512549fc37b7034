/*
 * Lists new-product analysis rows fetched from the server, filtered by a 15, 30 or 90-day period
 * and by an optional trading partner and product picked in a right-hand sliding menu. getData
 * builds the request for a request code, and refreshTableCompleted applies the rows for the same
 * code. Codes 1 and -1 reload from page 0, and code 2 fetches the next page and appends it. The
 * period buttons and the menu's search button post code -1, while picker results only update y_id
 * or p_id and a label until the next search.
 */
package com.welbelor.yytreport;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.common.datasubtrans.ServerTransData;
import com.common.server.ServerManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 新品分析
 */
public class NewProductsAnalysisActivity extends PulltofreshActivity<NewProductAnalysisBean> implements CompoundButton.OnCheckedChangeListener{

	RadioGroup rgTime;//时间选中
	ListView lv;
	PullableLinearLayout linearlayout;
	NewProductAnalysisAdapter adapter;
	SlidingMenu sm;// 侧拉右抽屉
	private PullToRefreshLayout	ptrl;
	PullToRefreshLayout RefreshLayout; 
	/**
	 * Period code sent to the server: 0 for 15 days, 1 for 30, 2 for 90.
	 */
	private int mode;// 时间
	/**
	 * Both ids start at 0 and are replaced by picker results in onActivityResult; every query
	 * sends their current values.
	 */
	private int y_id;//往来单位id
	private int p_id = 0;//商品id
	/**
	 * Page counter: reset to 0 by codes 1 and -1, and advanced by one for each code 2 request.
	 */
	int PageIndex = 0;
	View rightView;
	RadioButton fifteenDay;//15天
	RadioButton thirtyDay;//30天
	RadioButton ninetyDay;//90天
	LinearLayout companySelect; // 往来单位
	LinearLayout productSelect; // 商品
	Button pssearchbutton;
	
	/**
	 * Backing list handed to each adapter, so clearing or appending here changes what the list
	 * view shows.
	 */
	List<NewProductAnalysisBean> list = new ArrayList<NewProductAnalysisBean>();
	
	@Override
	public ListView setListView() {
		return lv = (ListView) findViewById(R.id.lvstorgeprotected);
	}

	@Override
	public void refreshTableCompleted(int requestCode,List<NewProductAnalysisBean> result) {
		switch (requestCode) {
		case 1:
			list.clear();
			list.addAll(result);
			adapter = new NewProductAnalysisAdapter(list, NewProductsAnalysisActivity.this);
			getlistview().setAdapter(adapter);
			break;
		case -1: 
			list.clear();					
			list.addAll(result);
			adapter = new NewProductAnalysisAdapter(list, NewProductsAnalysisActivity.this);
			getlistview().setAdapter(adapter);
			break;
		case 2:	
			// 加载下一页，追加数据
			list.addAll(result);
			if (adapter == null) {
				adapter = new NewProductAnalysisAdapter(list, NewProductsAnalysisActivity.this);
				getlistview().setAdapter(adapter);
			} else {
				adapter.setDataSet(list);
				adapter.notifyDataSetChanged();
			}
			break;
		}
		
	}

	
	@Override
	public List<NewProductAnalysisBean> getData(int requestCode, Object... params) {
		// The extra params are not used; the request depends only on the code and the current
		// filter fields.
		List<NewProductAnalysisBean> listProduct = ServerManager.getIntance(this).setServerTransData(getServerTransData(requestCode))
																	.queryArray(ServerName.GetData, NewProductAnalysisBean.class);
		return listProduct;
	}

	private ServerTransData getServerTransData(int requestCode) {
		// Page sent with the request stays 0 on a reload and otherwise takes the advanced
		// PageIndex. For example, after a reload the next two code 2 requests send pages 1 and
		// then 2.
		int index = 0;
		switch (requestCode) {
		case 1: 
			PageIndex = 0;					
			break;
		case -1: 
			PageIndex = 0;	
			break;
		case 2:					
			PageIndex++;
			index = PageIndex;
			break;
		}
				
		QueryParams qp = new QueryParams();
		// Filters travel as one semicolon-separated string, e.g. y_id=0;mode=1;p_id=0 for the
		// 30-day period with nothing picked.
		qp.setChvparams("y_id=" + y_id + ";mode=" + mode + ";p_id=" + p_id);	
		return ServerTransData.getIntance(this,EntityDataType.yyt_NewProductsAnalysis, qp,index);
	}
	
	private class QueryParams {

		private String chvparams;

		public String getChvparams() {
			return chvparams;
		}

		public void setChvparams(String chvparams) {
			this.chvparams = chvparams;
		}

		@Override
		public String toString() {
			// Wraps the value in a BillIdx entry; if chvparams was never set, the literal null
			// between the quotes is replaced, so the value becomes empty quotes.
			return ("'BillIdx':[{'chvparams':'" + getChvparams() + "'}]").replace(":'"+ null + "'", ":''");
		}

	}

	@Override
	public void IniView() {
		setContentView(R.layout.new_products_layout);
	}

	@Override
	public void Init() {
		// Checking the 15-day button inside iniDataSel already fires onCheckedChanged, so the
		// first query is posted during this setup.
		super.Init();
		iniDataSel();
		iniSlidingRightMenu();
		iniViewText();
		// 绑定右侧菜单选择事件
		this.setHeaderRight(R.drawable.menu_right_search_selector,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// 处理隐藏事件
							if (sm != null) {
								// Opens the filter menu and hides the header button; the menu's
								// close listener shows the button again.
								sm.showSecondaryMenu();
								hideHeaderRightbtn();
							}
						} catch (Exception ex) {

						}
					}
				});
	}
	
	private void iniViewText() {
		ptrl = ((PullToRefreshLayout) findViewById(R.id.PullToRefresh_refresh_view));
		ptrl.setOnRefreshListener(new RefreshListener());	
		linearlayout = (PullableLinearLayout) findViewById(R.id.PullToRefresh_content); 
		linearlayout.setCanPullDown(false);
		linearlayout.setCanPullUp(false);
	}

	private void iniSlidingRightMenu() {
		// 加载右菜单侧拉
		rightView = getLayoutInflater().inflate(R.layout.ytt_report_qry_right,
				null);
		sm = GetSlidingMenu();
		sm.setMode(SlidingMenu.RIGHT);
		sm.setTouchModeAbove(2);
		SetSlidingRightMenu(rightView);
		sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);
		sm.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
			@Override
			public void onOpened() {
				hideHeaderRightbtn();
			}
		});
		sm.setOnCloseListener(new SlidingMenu.OnCloseListener() {
			@Override
			public void onClose() {
				showHeaderRightbtn();
			}
		});
		// The date pickers, back button and title in the filter layout are hidden; the period
		// comes from the radio buttons instead.
		rightView.findViewById(R.id.bill_datestartselect).setVisibility(View.GONE);
		rightView.findViewById(R.id.bill_dateendselect).setVisibility(View.GONE);
		rightView.findViewById(R.id.back).setVisibility(View.GONE);
		rightView.findViewById(androidx.media.R.id.title).setVisibility(View.GONE);
		companySelect = (LinearLayout) rightView.findViewById(R.id.company_select);// 往来单位
		companySelect.setOnClickListener(new BillViewClickListener());
		productSelect = (LinearLayout) rightView.findViewById(R.id.bill_productsname);//商品
		productSelect.setOnClickListener(new BillViewClickListener());
		pssearchbutton = (Button) rightView.findViewById(R.id.pssearchbutton);//查询按纽
		pssearchbutton.setOnClickListener(new BillPoPViewClickListener());
	}

	private void iniDataSel() {
		rgTime = (RadioGroup) findViewById(R.id.rg_time);// 时间单项选中
		fifteenDay = (RadioButton) findViewById(R.id.fifteenDay);// 15天
		thirtyDay = (RadioButton) findViewById(R.id.thirtyDay);// 30天
		ninetyDay = (RadioButton) findViewById(R.id.ninetyDay);// 90天
		fifteenDay.setOnCheckedChangeListener(this);
		thirtyDay.setOnCheckedChangeListener(this);
		ninetyDay.setOnCheckedChangeListener(this);
		// A change of checked state calls onCheckedChanged, which sets mode 0 and posts a reload.
		fifteenDay.setChecked(true);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 100 returns a product and code 106 a trading partner, each as a
		// CommonBillHeaderProperty under Selected. The id is kept for the next search and the name
		// is shown in the menu. A null intent or a missing extra throws, the exception is printed,
		// and the id stays unchanged.
		switch (requestCode) {
		case 100:
			// 商品
			try {
				CommonBillHeaderProperty pro = (CommonBillHeaderProperty) data
						.getSerializableExtra("Selected");
				p_id = pro.getId();
				if (rightView != null)
					((TextView) rightView.findViewById(R.id.bill_p_name)).setText(pro.getName());
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 106:
			// 往来单位
			try {
				CommonBillHeaderProperty pro = (CommonBillHeaderProperty) data
						.getSerializableExtra("Selected");
				y_id = pro.getId();
				if (rightView != null)
					((TextView) rightView.findViewById(R.id.bill_shopname)).setText(pro.getName());
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;		
		}
	}  

	public class BillPoPViewClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			int vID = v.getId();
			switch (vID) {
			case R.id.pssearchbutton: 
				// Toggling closes the open menu, then -1 reloads from page 0 with the current
				// filters.
				NewProductsAnalysisActivity.this.sm.toggle(); 
				getQuery().post(-1);// 发送查询请求                      
			break;
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.fifteenDay:
			// Calls with isChecked false do nothing, so only a button becoming checked sets mode
			// and reloads.
			if (isChecked) {
				mode = 0;
				getQuery().post(-1);// 发送查询请求
			}
			break;
		case R.id.thirtyDay:
			if (isChecked) {
				mode = 1;
				getQuery().post(-1);// 发送查询请求
			}
			break;
		case R.id.ninetyDay:
			if (isChecked) {
				mode = 2;
				getQuery().post(-1);// 发送查询请求
			}
			break;
		}
	}
}
