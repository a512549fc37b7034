/*
 * Searches bill detail lines within a date range, with optional product and client filters set in
 * a right-hand sliding menu. The pull-to-refresh base calls getData with a request code and hands
 * the result to refreshTableCompleted. Codes -1 and 1 restart at page 0 and replace the list; code
 * 2 fetches the next page and appends it. The adapter's GetMore also uses code 2. Both paths share
 * PageIndex through getServerTransData.
 */
package com.welbelor.centerreport;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.common.ui.dialog.CaldroidDialogFragment;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.adapter.BillDetailSearchListAdapter;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.BillDetailProperty;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.propertyparams.BillDetailSearchParam;
import com.welbelor.teenysoftapp.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*单据明细查询*/
public class BillDetailSearch extends PulltofreshActivity<BillDetailProperty> implements View.OnClickListener {

	/**
	 * Single list shared with the adapter; refreshes clear it and every page is appended to it.
	 */
	private List<BillDetailProperty> DataSet;
	private BillDetailSearchListAdapter adapter;
	private int PageIndex = 0;
	private SlidingMenu sm;
	private View SlidingView;
	
	/*查询参数*/
	private int p_id = 0;// 项目id
	/**
	 * Stay 0 until the user picks a product or client in onActivityResult.
	 */
	private int c_id = 0;// 客户id
	/**
	 * Sent as the query type; switched to 2 when the launching entry's permission matches
	 * SaleDetail, and not set back to 1 here.
	 */
	private int type=1;

	private Holder hold;
	private CaldroidDialogFragment dialogCaldroidFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void IniView() {
		setContentView(R.layout.billdetailsearch);
	}

	@Override
	public ListView setListView() {
		return (ListView) findViewById(R.id.detaillist);
	}

	@Override
	public void refreshTableCompleted(int requestCode, List<BillDetailProperty> result) {
		
		switch (requestCode) {
		case -1:
		case 1:
			// Cases -1 and 1 fall through into case 2, so a refresh first empties the list and
			// then appends the new rows like a next page.
			if (null != DataSet) {
				DataSet.clear();
			}
		case 2:
			iniAdapter(result);
			break;
		}
	}

	@Override
	public List<BillDetailProperty> getData(
			int requestCode, Object... args) {

		// Runs the request built for this code and maps the reply to BillDetailProperty rows.
		ServerManager manager = ServerManager.getIntance(getApplicationContext());
		
		return manager.setServerTransData(
				getServerTransData(requestCode))
				.queryArray(ServerName.GetData, BillDetailProperty.class);
	}

	private ServerTransData<BillDetailSearch> getServerTransData(
			int requestCode) {
		
		switch (requestCode) {
		case -1:
		case 1:
			// Every call with code 2 advances the page, whether it comes from getData or from the
			// adapter's GetMore: after a refresh at page 0, two more-loads reach page 2.
			PageIndex = 0;
			break;
		case 2:
			PageIndex++;
			break;
		}

		BillDetailSearchParam param = new BillDetailSearchParam();
		
		if (null != rec && rec.getPermission().equals(EnumCenter.SaleDetail.getPermission())) {
			type = 2;
		}

		param.setType(type);
		// Dates are taken from the menu's text views as displayed, defaulting to the StaticCommon
		// report dates and later set by the calendar as yyyy-MM-dd.
		param.setBillend(hold.bill_dateend.getText() + "");
		param.setBillstart(hold.bill_datestart.getText() + "");
		param.setP_id(p_id);
		param.setC_id(c_id);
		param.setParams("y_id=" + SystemCache.getCurrentUser().getCompanyID());
		
		return ServerTransData.getIntance(getApplicationContext(),
				EntityDataType.BillDetailSearch, param, PageIndex);
	}

	@Override
	public void Init() {
		// DataSet and hold must exist before InitParentTreeView, because Holder.SlidingIni writes
		// its views through the outer hold field.
		DataSet = new ArrayList<BillDetailProperty>();
		hold = new Holder();
		
		setHeaderRight(R.drawable.menu_right_search_selector,this);
		InitParentTreeView();
		super.Init();
		
	}
	
	private void iniAdapter(List<BillDetailProperty> dataset) {
		DataSet.addAll(dataset);
		
		if (null == adapter) {
			// GetMore reuses getServerTransData(2), so the adapter's own loading advances the same
			// PageIndex as the base class's code 2.
			adapter = new BillDetailSearchListAdapter(this, DataSet) {
				
				@Override
				public List<BillDetailProperty> GetMore(Object... param) {

					ServerManager manager = ServerManager.getIntance(BillDetailSearch.this.getApplicationContext());
					
					return manager.setServerTransData(
							getServerTransData(2))
							.queryArray(ServerName.GetData, BillDetailProperty.class);
				}
			};
			getlistview().setAdapter(adapter);
		} else {
			adapter.setDataSet(DataSet);
			adapter.notifyDataSetChanged();
		}
	}

	public void InitParentTreeView() {
		/* 配置全局的滑动组建 */
		SlidingView = LayoutInflater.from(getApplicationContext()).inflate(
				R.layout.billdetailsearch_searchview, null);
		hold.SlidingIni(SlidingView);
		
		sm = GetSlidingMenu();
		sm.setMode(SlidingMenu.RIGHT);
		SetSlidingRightMenu(SlidingView);
		sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);
		// Paired with the action button case in onClick, which hides the header button while the
		// menu opens; closing the menu shows it again.
		sm.setOnCloseListener(new SlidingMenu.OnCloseListener() {

			@Override
			public void onClose() {
				showHeaderRightbtn();
			}

		});

	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action:
			GetSlidingMenu().toggle();
			hideHeaderRightbtn();
			break;
		case R.id.bill_datestartselect:
			iniCaldroid(hold.bill_datestart);
			break;
		case R.id.bill_dateendselect:
			iniCaldroid(hold.bill_dateend);
			break;
		case R.id.bill_productselect: {
			/* 选择项目 */
			EnumCenter SelectEnumCenter = EnumCenter.company;
			Intent i = new Intent(BillDetailSearch.this, SelectEnumCenter.GetEnumCenterClass());
			// Flag 100 is also the request code, so the reply is handled by case 100 in
			// onActivityResult and sets the product filter.
			i.putExtra("flag", 100);
			i.putExtra("attributes", EnumCenter.products);
			i.putExtra("EnumCenter", rec);
			startActivityForResult(i, 100);
			break;
		}
		case R.id.bill_clientselect: {
			/* 选择客户 */
			Intent i = new Intent(BillDetailSearch.this, EnumCenter.clients.GetEnumCenterClass());
			i.putExtra("flag", 101);
			i.putExtra("attributes", EnumCenter.clients);
			i.putExtra("EnumCenter", rec);
			startActivityForResult(i, 101);
			break;
		}
		case R.id.searchbtn:
			// Code -1 makes the base reload from page 0 with the current filters, and the toggle
			// closes the menu.
			getQuery().post(-1);
			GetSlidingMenu().toggle();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick leaves the current filter and its label unchanged.
		if (resultCode == RESULT_CANCELED) {
			return;
		}
		CommonBillHeaderProperty client = new CommonBillHeaderProperty();
		switch (requestCode) {
		case 100:
			// The picker returns its choice as the serializable "Selected" extra; its name is
			// shown and its id becomes the filter.
			client = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
			if (null != hold && null != hold.bill_product) {
				hold.bill_product.setText(client.getName());
				p_id = client.getId();
			}
			break;
		case 101:
			client = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
			if (null != hold && null != hold.bill_client) {
				hold.bill_client.setText(client.getName());
				c_id = client.getId();
			}
			break;
		}
	}
	
	private void iniCaldroid(final TextView mview) {
		dialogCaldroidFragment = new CaldroidDialogFragment(
				getSupportFragmentManager());
		if (null == mview) {
			return;
		}
		
		// Opens the calendar on the date currently shown in the target view.
		dialogCaldroidFragment.setDate(mview.getText() + "");

		dialogCaldroidFragment.setOnCaldroidListener(new CaldroidListener() {

			@Override
			public void onSelectDate(Date date, View view) {
				// Writes the chosen date back in yyyy-MM-dd, the same text that getServerTransData
				// later sends as a range bound.
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
				if (null != mview) {
					mview.setText(dateFormat.format(date));
				}
				if (null != dialogCaldroidFragment) {
					dialogCaldroidFragment.dismiss();
					
				}
			}

		});

		dialogCaldroidFragment.show();
	}

	@Override
	protected void onDestroy() {
		SlidingView = null;
		if (null != sm) {
			sm.destroyDrawingCache();
		}
		if (null != dialogCaldroidFragment) {
			dialogCaldroidFragment.dismiss();
		}
		if (null != adapter) {
			adapter.clear();
		}
		// Clears the base class's query after the menu cache, the dialog and the adapter's data
		// have been released.
		getQuery().clear();
		
		super.onDestroy();
	}

	@Override
	public boolean isCanPullUp() {
		// Returning false turns off the base class's pull-up loading; more rows are loaded through
		// the adapter's GetMore.
		return false;
	}

	private class Holder {
		LinearLayout bill_datestartselect;
		TextView bill_datestart;
		LinearLayout bill_dateendselect;
		TextView bill_dateend;
		LinearLayout bill_productselect;
		TextView bill_product;
		LinearLayout bill_clientselect;
		TextView bill_client;
		Button searchbtn;
		
		/**
		 * Hides the layout's back and title views, fills the date range with the default report
		 * dates and makes the activity the click handler for each picker row and the search
		 * button.
		 */
		public void SlidingIni(View SlidingView) {
			if (null == SlidingView) {
				return;
			}
			
			SlidingView.findViewById(R.id.back).setVisibility(View.GONE);
			SlidingView.findViewById(R.id.title).setVisibility(View.GONE);
			
			hold.bill_dateend = (TextView) SlidingView.findViewById(R.id.bill_dateend);
			hold.bill_dateendselect = (LinearLayout) SlidingView.findViewById(R.id.bill_dateendselect);
			hold.bill_datestart = (TextView) SlidingView.findViewById(R.id.bill_datestart);
			hold.bill_datestartselect = (LinearLayout) SlidingView.findViewById(R.id.bill_datestartselect);
			hold.bill_product = (TextView) SlidingView.findViewById(R.id.bill_product);
			hold.bill_productselect = (LinearLayout) SlidingView.findViewById(R.id.bill_productselect);
			hold.bill_client = (TextView) SlidingView.findViewById(R.id.bill_client);
			hold.bill_clientselect = (LinearLayout) SlidingView.findViewById(R.id.bill_clientselect);
			
			hold.bill_dateend.setText(StaticCommon.getReportEndBillDate());
			hold.bill_datestart.setText(StaticCommon.getReportStartBillDate());
			
			bill_datestartselect.setOnClickListener(BillDetailSearch.this);
			bill_dateendselect.setOnClickListener(BillDetailSearch.this);
			bill_productselect.setOnClickListener(BillDetailSearch.this);
			bill_clientselect.setOnClickListener(BillDetailSearch.this);
			SlidingView.findViewById(R.id.searchbtn).setOnClickListener(BillDetailSearch.this);
		}
	}
}
