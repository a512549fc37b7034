/*
 * Screen that lists bills of one bill type for the logged-in user, filtered by a date range and
 * bill number entered in a right-side sliding menu. query builds a BillDisplay request, puts it in
 * the shared DisplayBillProperty singleton and runs it through BaseBill, and success installs a
 * new BillDisplayAdapter on the UI thread. Tapping a row opens the bill for editing or opens its
 * detail screen, depending on its flag. A long press confirms and then deletes the bill, removing
 * the row locally. Returning from the edit screen with RESULT_OK reloads the list, and onDestroy
 * resets the shared singleton.
 */
package com.welbelor.commonbillcontent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.CaldroidDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.aamvp.bean.bill.BillDetailRequestBean;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.RecordUserActionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.BaseBill;
import com.welbelor.billfactory.BillOpreateCallBack;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.billfactory.property.SubmitBillFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.property.LoginUser;
import com.welbelor.propertyparams.BillDelete;
import com.welbelor.propertyparams.BillDisplay;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.teenysoftapp.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BillDisplayList extends BaseActivity implements View.OnClickListener {
	/** 编辑单据 */
	final int BILLDISPLAY_TO_BILLHEAD=1;
	/** 单据 */
	BaseBill Basedel,basequery;
	BillDisplayHolder holder;
	/** 侧滑菜单 */
	SlidingMenu sm;
	View RightMenu;
	/** 开始日期 */
	String startdate = "";
	/** 结束日期 */
	String enddate = "";
	/** 单据编号 */
	String billnumber = "";
	/** 日期弹出框 */
	CaldroidDialogFragment dialogCaldroidFragment;
	/** 日期选择 开始 结束 :0,1 */
	int Caldroidtype = 0;
	/** 删除单据提示 */
	AlertDialogFragment deldialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// rec is checked for null here, unlike in most later uses.
		RecordUserActionUtils.recordAction("打开单据列表，单据类型="+(rec != null ?rec.GetBilltype() : ""));
	}
	
	@Override
	public void IniView() {
		// The layout must be set before BillDisplayHolder looks up views, and the holder must
		// exist before inislidingmenu fills its search fields.
		setContentView(R.layout.billquerycontent);
		holder = new BillDisplayHolder();
		inislidingmenu();
	}

	@Override
	protected void onDestroy() {
		// Resets the shared bill state so the next screen that uses it does not see this list's
		// query.
		DisplayBillProperty.getInstance().iniData();
		DisplayBillProperty.getInstance().clear();
		CacheCurrentFun.getInstance().setCurrentFun(null);
		if (dialogCaldroidFragment!=null) {
			dialogCaldroidFragment.dismiss();
		}
		dialogCaldroidFragment=null;
		if (deldialog!=null) {
			deldialog.dismiss();
		}
		deldialog=null;
		sm=null;
		RightMenu=null;
		holder=null;
		if (basequery!=null) basequery.clear();
		basequery=null;
		if (Basedel!=null) Basedel.clear();
		Basedel=null;
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled edit leaves the list as it was; any OK result reloads it from the server.
		if (resultCode != Activity.RESULT_OK)
			return;
		query();
	}
	
	@Override
	public void Init() {
		// Type 50 opens only when FunctionUtils.isJustBinding() is true; otherwise the screen
		// closes before any query.
		if (rec.GetBilltype()==50 &&
				!FunctionUtils.isJustBinding()) {
			finish();
			return;
		}
		//添加新建单据按钮
		setHeaderRight(R.drawable.menu_bill_right_add_selector, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RecordUserActionUtils.recordAction("新建单据");
				DisplayBillProperty itemproperty = DisplayBillProperty.getInstance();
				// The current query is saved before clear and put back afterwards, so the new-bill
				// flow still holds the list filter.
				BillDisplay query = itemproperty.getQuery();
				itemproperty.clear();
				itemproperty=DisplayBillProperty.getInstance();
				itemproperty.iniBill();
				itemproperty.setQuery(query);
				itemproperty.getBillidx().setBilltype(rec.GetBilltype());
				Intent intent = new Intent(BillDisplayList.this,EnumCenter.BillHead.GetEnumCenterClass());
				startActivityForResult(intent, BILLDISPLAY_TO_BILLHEAD);
			}
		});
		// The bill index takes this screen's bill type before the first load.
		DisplayBillProperty.getInstance().getBillidx().setBilltype(rec.GetBilltype());
		query();
	}
	/**
	 * 删除单据
	 */
	public void delete(final int position) {
		// The bill is looked up through the current adapter; if the position no longer maps to a
		// bill, nothing is sent.
		BillDisplayProperty bean=null;
		if (holder.billdisplay_list!=null) {
			ListAdapter adapter = holder.billdisplay_list.getAdapter();
			if (adapter instanceof BillDisplayAdapter) {
				Object o = ((BillDisplayAdapter) adapter).getItem(position);
				if (o instanceof BillDisplayProperty) {
					bean=(BillDisplayProperty) o;
				}
			}
		}
		if (bean==null) {
			return;
		}
		RecordUserActionUtils.recordAction("删除单据");
		BillDelete delete = new BillDelete();
		delete.setBillid(bean.getBillid());
		// The delete request reaches BaseBill through the shared singleton, not as an argument.
		DisplayBillProperty.getInstance().setDelete(delete);
		Basedel = new BaseBill(this, new SubmitBillFactory(3));
		Basedel.delete(new BillOpreateCallBack() {
			@Override
			public void Success(int resquestcode, Object... result) {
				// On success only the local row is removed; the list is not queried again.
				if (holder.billdisplay_list != null) {
					ListAdapter adapter = holder.billdisplay_list.getAdapter();
					if (adapter instanceof BillDisplayAdapter) {
						((BillDisplayAdapter) adapter).deleteItem(position);
					}
				}
			}

			@Override
			public void SuccessList(int resquestcode, List<BillDisplayProperty> result) {
			}

			@Override
			public void Error(int resquestcode) {
			}
		});
	}

	/**
	 * 查询单据
	 */
	public void query() {
		LoginUser currentUser = SystemCache.getCurrentUser();
		// Aborts only when all three ids are empty; any one present lets the query go ahead.
		if (TextUtils.isEmpty(currentUser.getUserID())
				&&TextUtils.isEmpty(currentUser.getCompanyID())
				&&TextUtils.isEmpty(currentUser.getEID())) {
			ToastUtils.showToast("登录信息丢失，请重新登录，谢谢！");
			return;
		}
		BillDisplay query = new BillDisplay();
		query.setE_id(StringUtils.getIntFromString(currentUser.getUserID()));
		query.setY_id(StringUtils.getIntFromString(currentUser.getCompanyID()));
		query.setBillnumber(billnumber);
		query.setEnddate(enddate);
		query.setStartdate(startdate);
		query.setBilltype(rec.GetBilltype());
		// Like delete, the request is handed over through the singleton before BaseBill runs it.
		DisplayBillProperty.getInstance().setQuery(query);
		basequery = new BaseBill(this, new SubmitBillFactory(1));
		basequery.query(new BillOpreateCallBack() {
			@Override
			public void SuccessList(int resquestcode, List<BillDisplayProperty> result) {
				success(result);
			}

			@Override
			public void Success(int resquestcode, Object... result) {
			}
			@Override
			public void Error(int resquestcode) {
			}
		});
	}
	private void success(final List<BillDisplayProperty> result) {
		// Moves to the UI thread before touching the ListView, since the callback thread is not
		// fixed here.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A null result keeps the old adapter; otherwise each load installs a new adapter
				// and sets its bill type before attaching it.
				if (result != null) {
					BillDisplayAdapter adapter = new BillDisplayAdapter(
							BillDisplayList.this, result);
					adapter.setBillType(rec.GetBilltype());
					holder.billdisplay_list.setAdapter(adapter);
				}
			}
		});
	}
	/**
	 * 初始化侧滑菜单
	 */
	private void inislidingmenu() {
		RightMenu = getLayoutInflater().inflate(
				R.layout.billquery_searchview, null);
		sm = GetSlidingMenu();
		sm.setMode(SlidingMenu.RIGHT);
		this.SetSlidingRightMenu(RightMenu);
		// Touch sliding is off, so the menu opens and closes only through toggle calls from the
		// search views.
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);
		RightMenu.findViewById(R.id.searchbtn)
				.setOnClickListener(this);
		RightMenu.findViewById(R.id.bill_datestartselect).setOnClickListener(this);
		RightMenu.findViewById(R.id.bill_dateendselect).setOnClickListener(this);
		holder.bill_datestart = ((TextView) RightMenu.findViewById(R.id.bill_datestart));
		holder.bill_dateend = ((TextView) RightMenu.findViewById(R.id.bill_dateend));
		holder.bill_number = ((EditText) RightMenu.findViewById(R.id.bill_number));
		// Both date filters start from the shared report defaults, shown in the menu fields.
		startdate = StaticCommon.getReportStartBillDate();
		enddate = StaticCommon.getReportEndBillDate();
		holder.bill_datestart.setText(startdate);
		holder.bill_dateend.setText(enddate);
	}
	
	/**
	 * 进入详情
	 */
	private void gotoDetail(BillDisplayProperty bean) {
		// When isT9FZ holds, tapping a bill that would show its detail does nothing.
		if (DBVersionUtils.isT9FZ()) {
			return;
		}

		BillDetailRequestBean billBean = new BillDetailRequestBean();
		billBean.billID = bean.getBillid();
		billBean.billNumber = bean.getBillnumber();
		billBean.billType = rec != null ? rec.GetBilltype() : 0;
		// A bill with flag 0 is sent with property 2 and any other flag with 0; for example, flag
		// 3 gives 0.
		billBean.billProperty = bean.getBillflag() == 0 ?
				2 :
				0;
		Intent intent = new Intent(this, BillDetailActivity.class);
		intent.putExtra("BILL_BEAN", billBean);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.billdisplay_search:
			sm.toggle();
			break;
		case R.id.searchbtn:
			// Only the bill number is read here; the dates were already stored by the calendar
			// listener.
			billnumber = "" + holder.bill_number.getText();
			query();
			sm.toggle();
			break;
		case R.id.bill_datestartselect:
			Caldroidtype = 0;
			// The calendar dialog is built once, shares Callistener, and is reused for both date
			// fields.
			if (dialogCaldroidFragment == null) {
				dialogCaldroidFragment = new CaldroidDialogFragment(getSupportFragmentManager());
				dialogCaldroidFragment.setOnCaldroidListener(Callistener);
			}
			dialogCaldroidFragment.setDate("" + holder.bill_datestart.getText());
			dialogCaldroidFragment.show();
			break;
		case R.id.bill_dateendselect:
			Caldroidtype = 1;
			if (dialogCaldroidFragment == null) {
				dialogCaldroidFragment = new CaldroidDialogFragment(getSupportFragmentManager());
				dialogCaldroidFragment.setOnCaldroidListener(Callistener);
			}
			dialogCaldroidFragment.setDate("" + holder.bill_dateend.getText());
			dialogCaldroidFragment.show();
			break;
		default:
			break;
		}
	}
	/**
	 * 日期选择监听
	 */
	final CaldroidListener Callistener = new CaldroidListener() {
		@Override
		public void onSelectDate(Date date, View view) {
			// Dates are stored and shown as yyyy-MM-dd, the same string later sent as the query
			// range.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			if (Caldroidtype == 0) {
				startdate = sdf.format(date);
				holder.bill_datestart.setText(startdate);
			}
			if (Caldroidtype == 1) {
				enddate = sdf.format(date);
				holder.bill_dateend.setText(enddate);
			}
			if (dialogCaldroidFragment != null) {
				dialogCaldroidFragment.dismiss();
			}
		}

		@Override
		public void onLongClickDate(Date date, View view) {
		}

		@Override
		public void onCaldroidViewCreated() {
		}

		@Override
		public void onChangeMonth(int month, int year) {
		}
	};

	/**
	 * The constructor finds views in the activity layout and attaches the row and search
	 * listeners, so it needs setContentView first.
	 */
	public class BillDisplayHolder {
		LinearLayout billdisplay_search;
		ListView billdisplay_list;
		TextView bill_datestart;
		TextView bill_dateend;
		EditText bill_number;

		public BillDisplayHolder() {
			billdisplay_search=(LinearLayout) findViewById(R.id.billdisplay_search);
			billdisplay_list=(ListView)  findViewById(R.id.billdisplay_list);
			billdisplay_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					BillDisplayProperty itemproperty=null;
					ListAdapter adapter = billdisplay_list.getAdapter();
					if (adapter instanceof BillDisplayAdapter) {
						Object o = ((BillDisplayAdapter) adapter).getItem(position);
						if (o instanceof BillDisplayProperty) {
							itemproperty=(BillDisplayProperty) o;
						}
					}
					if (itemproperty==null) {
						return;
					}
					RecordUserActionUtils.recordAction("打开单据");
					// Flag -2 only shows a toast, flags -1 and 0 open the editor, and flags 1 to 5
					// open the detail screen.
					switch (itemproperty.getBillflag()) {
					case -2:
						ToastUtils.showToast("单据已上传,不允许修改");
						break;
					case -1:
					case 0:
						Intent it;
						// Type 50 bills open in the stock-take editor; every other type opens in
						// the bill head editor.
						if (itemproperty.getBilltype()==50) {
							it=new Intent(BillDisplayList.this,EnumCenter.TakeStockBillContent.GetEnumCenterClass());
						}else {
							it=new Intent(BillDisplayList.this,EnumCenter.BillHead.GetEnumCenterClass());
						}
						// The singleton is reset and loaded with this bill's type and id before
						// the editor starts.
						DisplayBillProperty.getInstance().iniBill();
						BillIndex BillIdx =  DisplayBillProperty.getInstance().getBillidxJustClass();
						BillIdx.setBilltype(rec.GetBilltype());
						BillIdx.setBillID(itemproperty.getBillid());
						BillIdx.setLoad(false);
						startActivityForResult(it, BILLDISPLAY_TO_BILLHEAD);
						break;
					case 1:
						gotoDetail(itemproperty);
						break;
					case 2:
						gotoDetail(itemproperty);
						break;
					case 3:
						gotoDetail(itemproperty);
						break;
					case 4:
						gotoDetail(itemproperty);
						break;
					case 5:
						gotoDetail(itemproperty);
						break;
					default:
						break;
					}
				}
			});
			billdisplay_list.setOnItemLongClickListener((view,view1,position,l)->{

				// When isDeleteDraft is true, deletion is refused before the bill is even looked
				// up.
				if (DBVersionUtils.isDeleteDraft()) {
					ToastUtils.showToast("无权限删除！");
					return true;
				}

				BillDisplayProperty itemproperty=null;
				ListAdapter adapter = billdisplay_list.getAdapter();
				if (adapter instanceof BillDisplayAdapter) {
					Object o = ((BillDisplayAdapter) adapter).getItem(position);
					if (o instanceof BillDisplayProperty) {
						itemproperty=(BillDisplayProperty) o;
					}
				}
				if (itemproperty==null) {
					return true;
				}
				// Flags -2, -1, 0 and 3 may be deleted; flags 1 and 2 show a reason; any other
				// flag is refused without a message.
				switch (itemproperty.getBillflag()) {
					case -2:
					case -1:
					case 0:
					case 3:
						break;
					case 1:
						ToastUtils.showToast("单据审核中,不允许删除");
						return true;
					case 2:
						ToastUtils.showToast("单据已完成,不允许删除");
						return true;
					default:
						return true;
				}
				// The dialog is built once, but its callback is replaced on every long press so
				// that it deletes the position just pressed.
				if (deldialog == null) {
					deldialog = AlertDialogFragment.newInstance(getSupportFragmentManager());
					deldialog.setTitle("删除提示");
				}
				deldialog.setOnDialogCallbackListener(new OnDialogCallbackListener() {
					@Override
					public void onSureCallback(Object... params) {
						delete(position);
					}

					@Override
					public void onCancleCallback() {
					}
				});
				deldialog.setMessage("删除单据[" + itemproperty.getBillnumber() + "]");
				deldialog.show();
				// Returning true consumes the long press, so no click event follows it.
				return true;
			});
			billdisplay_search.setOnClickListener(BillDisplayList.this);
		}
	}

}
