/*
 * Lists the bills of the type held in the static BillDispatch_BILLTYPE, loading them page by page
 * from the server, and returns the one bill the user picks. A BillDispatchFilterBean holds the
 * search criteria, and the search dialog edits a copy of it. getData builds a request from that
 * filter and a page counter, and refreshTableCompleted either replaces or extends the shared
 * dataset list before handing it to the adapter. Picker screens opened from the dialog report back
 * through onActivityResult, which forwards each choice to the dialog builder.
 */
package com.welbelor.commonbillcontent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.propertyparams.BillDisPatch;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class BillDispatch extends PulltofreshActivity<BillDisplayProperty> implements View.OnClickListener {

	/**
	 * Zero-based page number sent with each request; getServerTransData resets it on refresh and
	 * increments it on load-more.
	 */
	private int PageIndex = 0;

	private List<BillDisplayProperty> dataset;

	private BillDisPatchAdapter adapter;

	/**
	 * Static, so it must be set before this screen is created; the filter bean, the adapter label
	 * and the request all read it.
	 */
	public static int BillDispatch_BILLTYPE = 0;

	public static int BillDispatch_BILLSTATUES = 3;

	private BillDispatchFilterBean entity;

	private BillDispatchDialog.Builder builder;

	private ImageView select_sure;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The filter must exist by the time iniparams runs, since iniparams writes y_id into it.
		entity = new BillDispatchFilterBean(BillDispatch_BILLTYPE);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		setContentView(R.layout.bill_dispatch);
	}

	@Override
	protected void onDestroy() {
		select_sure = null;
		if (adapter != null) {
			adapter.clear();
		}
		adapter = null;
		if (dataset != null) {
			dataset.clear();
		}
		dataset = null;
		super.onDestroy();
	}

	@Override
	public void Init() {
		super.Init();
		iniparams();
	}

	private void iniparams() {
		setHeaderRight(R.drawable.menu_right_search_selector, v -> {
			// A new builder is created on each tap, and it is kept in a field because
			// onActivityResult later pushes picker results into it.
			builder = new BillDispatchDialog.Builder(BillDispatch.this);
			builder.createDialog(entity, entity -> {
				// Only a search in the dialog replaces this screen's filter, and the search
				// reloads the list from the first page.
				BillDispatch.this.entity = entity;
				SearchtoFresh();
			});
		});
		entity.y_id = StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID());
		setHeaderTitleText(getString(R.string.bill_load) + StaticCommon.getBillNameFromBilltype(BillDispatch_BILLTYPE));
		dataset = new ArrayList<>();
		select_sure = (ImageView) findViewById(R.id.select_sure);
		select_sure.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		// RESULT_CANCELED is 0, the same value that stands for no selection, so the caller sees no
		// bill chosen.
		setResult(RESULT_CANCELED);
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null) {
			return;
		}
		BillIndex Billidxjustclass = DisplayBillProperty.getInstance().getBillidxJustClass();
		// The picker returns its choice as a serialized QryBean under this extra; the request code
		// tells which filter field it belongs to.
		QryBean qryBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
		switch (requestCode) {
			case Constant.STORAGE_CALL_BACK: // 仓库
				builder.updateStorage(qryBean.id, qryBean.name);
				break;
			case Constant.PRODUCTS_CALL_BACK: // 商品
				builder.updateProduct(qryBean.id, qryBean.name);
				break;
			case Constant.EMPLOYEE_CALL_BACK: // 经手人
				builder.updateEmp(qryBean.id, qryBean.name);
				break;
			case Constant.CLIENT_CALL_BACK: // 客户
				builder.updateClient(qryBean.id, qryBean.name);
				// For bill types 162 and 151, the chosen client is also stored in the shared
				// BillIndex. The filter bean constructor reads it from there, so later new
				// filters, including the one made by the dialog's clear button, start with it.
				if (BillDispatch_BILLTYPE == 162 || BillDispatch_BILLTYPE == 151) {
					Billidxjustclass.setC_id(qryBean.id);
					Billidxjustclass.setC_name(qryBean.name);
				}
				break;
			case Constant.COMPANY_CALL_BACK:// 公司
				builder.updateCompany(qryBean.id, qryBean.name);
				if (BillDispatch_BILLTYPE == 162 || BillDispatch_BILLTYPE == 151) {
					Billidxjustclass.setC_id(qryBean.id);
					Billidxjustclass.setC_name(qryBean.name);
				}
				break;
		}
	}

	@Override
	public ListView setListView() {
		return (ListView) findViewById(R.id.info_list);
	}

	@Override
	public boolean isCanPullUp() {
		// Paging relies on the adapter's auto load-more, which calls GetMore with refresh type 2,
		// instead of on a pull-up gesture.
		return false;
	}

	@Override
	public void refreshTableCompleted(int refreshtype, List<BillDisplayProperty> list) {
		// -1 and 1 reload from the first page
		if (refreshtype == -1 || refreshtype == 1)
			dataset.clear();
		// Example: a type-2 load keeps the existing 20 rows and appends the next page, while a
		// type-1 reload first clears the list.
		dataset.addAll(list);
		if (adapter == null) {
			// The adapter is made on the first result only; later results reuse it with the same
			// list object.
			adapter = new BillDisPatchAdapter(this, dataset) {
				@Override
				public List<BillDisplayProperty> GetMore(Object... arg0) {
					// 2 loads the next page
					return BillDispatch.this.getData(2);
				}
			};
			adapter.setAutoToLoadMore(true);
			getlistview().setAdapter(adapter);
			// Tapping the selected row clears the selection to 0, and tapping another row selects
			// it. For example, with 57 selected, tapping bill 57 gives 0 and the unsure icon,
			// while tapping bill 60 gives 60 and the sure icon.
			getlistview().setOnItemClickListener((parent, view, position, id) -> {
				if (adapter.getSelectBillid() == adapter.getProperty(position).getBillid()) {
					adapter.setSelectBillid(0);
					select_sure.setImageResource(R.drawable.icon_select_unsure);
				} else {
					adapter.setSelectBillid(adapter.getProperty(position).getBillid());
					select_sure.setImageResource(R.drawable.icon_select_sure);
				}
				adapter.notifyDataSetChanged();
			});
		} else {
			adapter.setDataSet(dataset);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public List<BillDisplayProperty> getData(int refreshtype, Object... arg0) {
		ServerManager serverManager = ServerManager.getIntance(this).setServerTransData(getServerTransData(refreshtype));
		return serverManager.queryArray(ServerName.GetData, BillDisplayProperty.class);
	}

	private ServerTransData<BillDisPatch> getServerTransData(int refreshtype) {
		BillDisPatch billdispatch = new BillDisPatch();
		billdispatch.setE_id(entity.e_id);
		billdispatch.setY_id(entity.y_id);
		billdispatch.setC_id(entity.c_id);
		billdispatch.setS_id(entity.s_id);
		billdispatch.setP_id(entity.p_id);
		billdispatch.setBilltype(BillDispatch_BILLTYPE);
		if (BillDispatch_BILLTYPE == 14 || BillDispatch_BILLTYPE == 22) {
			BillDispatch_BILLSTATUES = 3;
		}
		BillDispatch_BILLSTATUES = 0;
		billdispatch.setBillstates(BillDispatch_BILLSTATUES);
		billdispatch.setStartdate(entity.billStart);
		billdispatch.setEnddate(entity.billEnd);
		billdispatch.setType(0);
		billdispatch.setBillnumber(entity.billNumber);
		billdispatch.setBillnote(entity.billNote);
		switch (refreshtype) {
			case 2:
				// Refresh types 2, -1 and 1 are handled here; any other type sends the current
				// page again.
				PageIndex++;
				break;
			case -1:
			case 1:
				PageIndex = 0;
				break;
		}
		if (adapter != null) {
			adapter.setcompleted(false);
		}
		// The page index goes in with the filter values, so the server returns only that page.
		return ServerTransData.getIntance(this, EntityDataType.BillDisPatch, billdispatch, PageIndex);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.select_sure:
				if (adapter == null)
					return;
				// Nothing happens until a bill is selected; the chosen bill id is then returned to
				// the caller as the result code.
				if (adapter.getSelectBillid() <= 0)
					return;
				setResult(adapter.getSelectBillid());
				finish();
				break;
		}
	}
}
