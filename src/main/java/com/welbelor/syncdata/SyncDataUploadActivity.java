/*
 * Lists offline bill records from the local database for the current account, filtered by upload
 * state and by a today, week, month or all-time date range, and lets the user delete, upload or
 * re-open them. Each filter change goes through onCheckedChanged, which updates the shared fields
 * isUpload, isAll, queryBeginTime and queryEndTime and then calls getListOfBill. getListOfBill
 * runs the query and hands the rows to the list adapter, creating the adapter on its first call.
 * Row selection lives in each record's BYZD5 field as "1" or "0", and getSelectedBill reads it for
 * the delete and upload actions. Long-pressing an uploaded bill can move it back to not-uploaded,
 * and showDisplayBill rebuilds a bill from its stored JSON into the DisplayBillProperty singleton
 * before opening the bill head screen.
 */
package com.welbelor.syncdata;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.common.dataintance.BeanUtils;
import com.common.localcache.SystemCache;
import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.dradaza.inigreendao.GreenMD;
import com.dradaza.master.bean.WebAPP_billdetail;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.Util;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.propertyparams.BillDrf;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.teenysoftapp.R;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own click and checked-change listener, so onClick and onCheckedChanged dispatch on
 * the view id of each widget registered in initViewAndEvent.
 */
public class SyncDataUploadActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	//单据常量
	final int BILLDISPLAY_TO_BILLHEAD = 1;
	//数据集合
	private List<WebAPP_billdetail> mDataSet;
	// 离线数据适配器
	private syncDataUploadAdapter adapter;
	/**
	 * Bound to the ISUPLOAD placeholder: 0 while the not-submitted button is checked, 1 while the
	 * submitted one is.
	 */
	private int isUpload = 0;
	/**
	 * Placeholders are bound in order: account database, upload state, begin date, end date, then
	 * isAll, so "'1'=?" with isAll = 1 drops the date range.
	 */
	private String quertSQL = "where accountdb = ? and ISUPLOAD=? and ((billdate between ? and ?) or '1'=?)";
	/**
	 * Bound to the first BETWEEN placeholder; initViewAndEvent checks the today button, so the
	 * first query already has a real range.
	 */
	private String queryBeginTime = "";
	/**
	 * For today this equals the start, and for week it is six days after it.
	 */
	private String queryEndTime = "";
	/**
	 * 1 when the "all" button is checked; the "'1'=?" placeholder then drops the date range.
	 */
	private int isAll = 0;

	@Override
	public void IniView() {
		// The layout has to be in place here because initViewAndEvent looks up every widget by id.
		setContentView(R.layout.offline_bill_upload);
		boolean isPlan = getIntent().getBooleanExtra("isPlan", false);
		if (isPlan) {
			// With isPlan the five placeholders stay in the same order and only the billtype = 58
			// filter is added, so every later query uses this narrower clause.
			quertSQL = "where billtype = 58 and accountdb = ? and  ISUPLOAD=? and ((billdate between ? and ?) or '1'=?)";
		}
	}

	@Override
	public void Init() {
		initViewAndEvent();
	}

	/**
	 * Fills mHolder and attaches all listeners, and only then checks today and not-submitted;
	 * those two setChecked calls fire onCheckedChanged, which runs the first query and so creates
	 * the adapter.
	 */
	private void initViewAndEvent() {
		mHolder = new Holder();
		mHolder.uploadBillSubmit = (ImageView) findViewById(R.id.upload_bill_submit);
		mHolder.uploadBillDel = (ImageView) findViewById(R.id.upload_bill_del);
		// 时间分组
		mHolder.rgTime = (RadioGroup) findViewById(R.id.rg_time);
		// 日期数据
		mHolder.rbUploadToday = (RadioButton) findViewById(R.id.upload_today);
		mHolder.rbUploadWeek = (RadioButton) findViewById(R.id.upload_week);
		mHolder.rbUploadMonth = (RadioButton) findViewById(R.id.upload_month);
		mHolder.rbUploadAll = (RadioButton) findViewById(R.id.upload_all);
		// 全选
		mHolder.cbSelectAll = (CheckBox) findViewById(R.id.cb_select_all);
		// 提交父分组---实际上是是否提交
		mHolder.rgSubmitParent = (RadioGroup) findViewById(R.id.rg_submit_parent);
		// 提交
		mHolder.rbAlreadySubmit = (RadioButton) findViewById(R.id.rb_already_submit);
		// 未提交
		mHolder.rbNoSubmit = (RadioButton) findViewById(R.id.rb_no_submit);

		mHolder.uploadListView = (ListView) findViewById(R.id.upload_listview);

		mHolder.uploadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) {
			}
		});

		// Long press is acted on only while the submitted list is shown; the dialog offers to move
		// that one uploaded bill back to the not-uploaded state.
		mHolder.uploadListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				if (adapter != null) {
					final WebAPP_billdetail item = (WebAPP_billdetail) adapter.getItem(position);
					if (item != null) {
						if (mHolder.rbAlreadySubmit.isChecked()) {
							AlertDialogFragment dialogUpload = AlertDialogFragment.newInstance(getSupportFragmentManager());
							dialogUpload.setTitle(getString(R.string.alert_title));
							dialogUpload.setMessage(getString(R.string.change_offline_bill));
							dialogUpload.setOnDialogCallbackListener(new OnDialogCallbackListener() {
								
								@Override
								public void onSureCallback(Object... params) {
									// 查询数据库中是否有该条单据
									List<WebAPP_billdetail> details = GreenMD.mDS.getWebAPP_billdetailDao().queryRaw("where BILLNUMBER=?", String.valueOf(item.getBillnumber()));
									// The bill is fetched again by BILLNUMBER rather than taken
									// from the list item, and it is changed only when exactly one
									// row matches; zero or several matches give the not-found
									// toast.
									if (details != null && details.size() == 1) {
										WebAPP_billdetail webAPP_billdetail = details.get(0);
										// With isupload back at 0 the row no longer meets
										// ISUPLOAD=1, so the reload below drops it from the shown
										// list.
										webAPP_billdetail.setIsupload(0);
										GreenMD.mDS.getWebAPP_billdetailDao().update(webAPP_billdetail);
										Toast.makeText(SyncDataUploadActivity.this, "单据更新成功，请到未上传单据列表查询。", Toast.LENGTH_SHORT).show();
										mDataSet = getListOfBill(quertSQL, SystemCache.getCurrentUser().getAccDB(), String.valueOf(isUpload), queryBeginTime, queryEndTime, String.valueOf(isAll));
									} else {
										Toast.makeText(SyncDataUploadActivity.this, "单据不存在，请刷新列表！", Toast.LENGTH_SHORT).show();
									}
								}

								@Override
								public void onCancleCallback() {
								}
							});
							dialogUpload.show();
						}
					}
				}
				// Returning false leaves the long click unconsumed.
				return false;
			}
		});

		mHolder.uploadBillSubmit.setOnClickListener(this);
		mHolder.uploadBillDel.setOnClickListener(this);
		// 日期点击事件
		mHolder.rbUploadToday.setOnCheckedChangeListener(this);
		mHolder.rbUploadWeek.setOnCheckedChangeListener(this);
		mHolder.rbUploadMonth.setOnCheckedChangeListener(this);
		mHolder.rbUploadAll.setOnCheckedChangeListener(this);
		// 是否提交点击事件
		mHolder.rbAlreadySubmit.setOnCheckedChangeListener(this);
		mHolder.rbNoSubmit.setOnCheckedChangeListener(this);
		// 全选事件
		mHolder.cbSelectAll.setOnCheckedChangeListener(this);

		// 查询
		mHolder.rbUploadToday.setChecked(true);
		// mHolder must already be filled at this point, because the query these calls trigger
		// reads the select-all box.
		mHolder.rbNoSubmit.setChecked(true);
	}

	/**
	 * 设置需要展示的单据主体
	 * 
	 * @param detail
	 */
	private void showDisplayBill(WebAPP_billdetail detail) {
		try {
			// The stored billjson has no outer braces, so they are added to parse it as one object
			// holding the BillIdx and BillDrf arrays; any failure in the whole block reaches the
			// outer catch, which returns without opening the bill screen.
			JSONObject billJson = new JSONObject("{" + detail.getBilljson() + "}");

			// ---------------单据--------------
			for (int i = 0; i < billJson.getJSONArray("BillIdx").length(); i++) {
				JSONObject jsonDs = (JSONObject) billJson.getJSONArray("BillIdx").opt(i);
				BillIndex index = new BillIndex();
				// Any declared method whose name contains "get" is treated as a getter, and the
				// text after its first three characters, lowercased, is the JSON key; a missing
				// key prints the exception and leaves the value as "".
				for (Method m : index.getClass().getDeclaredMethods()) {
					String name = m.getName();
					if (name.indexOf("get") >= 0) {
						String value = "";
						try {
							value = jsonDs.getString(name.substring(3).toLowerCase(BeanUtils.LOCALE_DEFAULT));
						} catch (Exception e) {
							e.printStackTrace();
						}

						// Both the first letter and the rest are lowercased, so the property name
						// is the whole suffix in lower case: a getter named getA_name reads key
						// "a_name" and sets property "a_name".
						String propertyName = name.substring(3).substring(0, 1).toLowerCase(BeanUtils.LOCALE_DEFAULT) + name.substring(3).substring(1).toLowerCase(BeanUtils.LOCALE_DEFAULT);
						BeanUtils.setProperty(index, propertyName, value);
					}
				}
				// Each pass replaces billidx, so with several BillIdx entries the last one is
				// kept.
				DisplayBillProperty.getInstance().billidx = index;
			}
			// 设置合作单位等本地可以找到的信息
			DisplayBillProperty.getInstance().billidx.setBillID(Util.obj2int(detail.getId()));
			DisplayBillProperty.getInstance().billidx.setA_name(detail.getA_name());
			DisplayBillProperty.getInstance().billidx.setC_name(detail.getC_name());
			DisplayBillProperty.getInstance().billidx.setDep_name(detail.getD_name());
			DisplayBillProperty.getInstance().billidx.setE_name(detail.getE_name());
			DisplayBillProperty.getInstance().billidx.setSin_name(detail.getSin_name());
			DisplayBillProperty.getInstance().billidx.setSout_name(detail.getSout_name());

			// ---------------单据明细---------------
			// 若单据明细已经实例化，将其先置空
			if (DisplayBillProperty.getInstance().billdrf != null && DisplayBillProperty.getInstance().billdrf.size() > 0)
				DisplayBillProperty.getInstance().billdrf.clear();
			// 若商品明细已经实例化，将其先置空
			if (DisplayBillProperty.getInstance().dataset != null && DisplayBillProperty.getInstance().dataset.size() > 0)
				DisplayBillProperty.getInstance().dataset.clear();

			// The detail lines are parsed from a second copy of the JSON; billdrf and dataset were
			// emptied just above, so lines from an earlier bill are not mixed in.
			JSONObject drfJson = new JSONObject("{" + detail.getBilljson() + "}");
			for (int i = 0; i < drfJson.getJSONArray("BillDrf").length(); i++) {
				JSONObject jsonDs = (JSONObject) drfJson.getJSONArray("BillDrf").opt(i);
				BillDrf drf = new BillDrf();
				for (Method m : drf.getClass().getDeclaredMethods()) {
					String name = m.getName();
					if (name.indexOf("get") >= 0) {
						String value = "";
						try {
							value = jsonDs.getString(name.substring(3).toLowerCase(BeanUtils.LOCALE_DEFAULT));
						} catch (Exception e) {
							e.printStackTrace();
						}
						String propertyName = name.substring(3).substring(0, 1).toLowerCase(BeanUtils.LOCALE_DEFAULT) + name.substring(3).substring(1).toLowerCase(BeanUtils.LOCALE_DEFAULT);
						BeanUtils.setProperty(drf, propertyName, value);
					}
				}
				DisplayBillProperty.getInstance().billdrf.add(drf);
			}
			// The product list is derived from the complete billdrf list, only after every detail
			// line has been read.
			DisplayBillProperty.getInstance().dataset.addAll(BeanUtils.getBillDrfToEntityProduct(DisplayBillProperty.getInstance().getBilldrf()));
		} catch (Exception e) {
			return;
		}
		Intent intent = new Intent(this, EnumCenter.BillHead.GetEnumCenterClass());
		DisplayBillProperty.getInstance().getBillidx().setLoad(false);
		startActivityForResult(intent, BILLDISPLAY_TO_BILLHEAD);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked, so any RESULT_OK return reloads the list with the
		// current filters.
		if (resultCode == Activity.RESULT_OK) {
			mDataSet = getListOfBill(quertSQL, SystemCache.getCurrentUser().getAccDB(), String.valueOf(isUpload), queryBeginTime, queryEndTime, String.valueOf(isAll));
			adapter.setDataSet(mDataSet);
		}
	}

	/**
	 * 按钮点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Delete asks for confirmation first; inside it, the selected rows are computed only
			// to refuse an empty selection.
			case R.id.upload_bill_del:
				AlertDialogFragment dialog = AlertDialogFragment.newInstance(getSupportFragmentManager());
				dialog.setTitle(getString(R.string.alert_title));
				dialog.setMessage(getString(R.string.del_offline_bill));
				dialog.setOnDialogCallbackListener(new OnDialogCallbackListener() {

					@Override
					public void onSureCallback(Object... params) {
						List<WebAPP_billdetail> listSelected = getSelectedBill(adapter.getDataSet());
						if (!(listSelected != null && listSelected.size() > 0)) {
							Toast.makeText(SyncDataUploadActivity.this, "没有选择单据,请选择要删除的单据!", Toast.LENGTH_SHORT).show();
						} else {
							// Removal then works on the adapter's own list, walking it from the
							// end so remove(i) never shifts a row not yet visited, and deleting
							// each removed row from the database by key; with rows 1 and 3 of five
							// flagged, i runs 4, 3 (removed), 2, 1 (removed), 0, leaving three
							// rows.
							listSelected = adapter.getDataSet();
							for (int i = listSelected.size() - 1; i >= 0; i--) {
								WebAPP_billdetail detail = listSelected.get(i);
								if (detail.getBYZD5().equals("1")) {
									listSelected.remove(i);
									// 删除数据库中的数据
									GreenMD.mDS.getWebAPP_billdetailDao().deleteByKey(detail.getId());
								}
							}
							//跟新单据列表数据,此处需强制刷新
							adapter.setDataSet(listSelected);
						}
					}

					@Override
					public void onCancleCallback() {
					}
				});
				dialog.show();
				break;
			// Upload also asks for confirmation; the whole selection is refused if any row in it
			// already has isupload above 0, so a mixed selection is never sent in part.
			case R.id.upload_bill_submit:
				AlertDialogFragment dialogUpload = AlertDialogFragment.newInstance(getSupportFragmentManager());
				dialogUpload.setTitle(getString(R.string.alert_title));
				dialogUpload.setMessage(getString(R.string.upload_offline_bill));
				dialogUpload.setOnDialogCallbackListener(new OnDialogCallbackListener() {

					@Override
					public void onSureCallback(Object... params) {
						List<WebAPP_billdetail> list = getSelectedBill(adapter.getDataSet());
						if (list != null && list.size() > 0) {
							if (isSelectedBillUpload(list)) {
								Toast.makeText(SyncDataUploadActivity.this, "单据已上传,不能重复上传!", Toast.LENGTH_SHORT).show();
							} else {
								// 开始上传
								SyncDataUpLoad upLoad = new SyncDataUpLoad(SyncDataUploadActivity.this, list) {

									@Override
									public void result(int code, Boolean t) {
										super.result(code, t);
										// This override reloads the list only on a successful
										// result; on failure the rows and their selection stay as
										// they were.
										if (t) {// 返回成功的，刷新列表
											Toast.makeText(SyncDataUploadActivity.this, R.string.upload_bill_success, Toast.LENGTH_SHORT).show();
											mDataSet = getListOfBill(quertSQL, SystemCache.getCurrentUser().getAccDB(), String.valueOf(isUpload), queryBeginTime, queryEndTime, String.valueOf(isAll));
										}
									}
								};
								upLoad.query(0);
							}
						} else {
							Toast.makeText(SyncDataUploadActivity.this, "没有选择单据,请选择要上传的单据！", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onCancleCallback() {
					}
				});
				dialogUpload.show();
				break;
		}
	}

	/**
	 * 选择的单据是否上传
	 * 
	 * @param selectedBill
	 * @return true:已上传 false:未上传
	 */
	private boolean isSelectedBillUpload(final List<WebAPP_billdetail> selectedBill) {
		// Becomes true once any row has isupload above 0 and stays true; values 0, 2, 0 give true,
		// and an empty list gives false.
		boolean result = false;
		for (WebAPP_billdetail webAPP_billdetail : selectedBill) {
			if (webAPP_billdetail.getIsupload() > 0) {
				result = true;
			}
		}
		return result;
	}

	/** 获取选择的单据 */
	private List<WebAPP_billdetail> getSelectedBill(final List<WebAPP_billdetail> list) {
		// Returns a new list every time, empty when nothing is flagged, so callers test its size;
		// it holds the same row objects as the input.
		List<WebAPP_billdetail> selected = new ArrayList<WebAPP_billdetail>();
		for (WebAPP_billdetail wb : list) {
			// 将选择的单据加入列表
			if (wb.getBYZD5().equals("1")) {
				selected.add(wb);
			}
		}
		return selected;
	}

	/**
	 * 筛选条件变化事件
	 */
	@SuppressLint("SimpleDateFormat")
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Select-all only rewrites the flags on the rows already shown and refreshes the view,
		// returning before any query.
		final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		switch (buttonView.getId()) {
			case R.id.cb_select_all:
				for (WebAPP_billdetail billdetail : adapter.getDataSet()) {
					billdetail.setBYZD5(isChecked ? "1" : "0");
				}
				adapter.notifyDataSetChanged();
				return;
			// For the radio buttons an unchecked event returns early, so when the checked button
			// moves, only the newly checked one reruns the query.
			case R.id.rb_already_submit:
				if (isChecked) {
					isUpload = 1;
				} else {
					return;
				}
				break;
			case R.id.rb_no_submit:
				if (isChecked) {
					isUpload = 0;
				} else {
					return;
				}
				break;
			// The all button is handled in both directions: unchecking it resets isAll to 0 and
			// still reaches the query, so the date range applies again with the begin and end last
			// set.
			case R.id.upload_all:
				if (isChecked) {
					isAll = 1;
				} else {
					isAll = 0;
				}
				break;
			case R.id.upload_month:
				if (isChecked) {
					queryBeginTime = getFirstDayOfMonth();
					queryEndTime = getLastDayOfMonth();
				} else {
					return;
				}
				break;
			case R.id.upload_today:
				if (isChecked) {
					String date = format.format(new Date());
					queryBeginTime = date;
					queryEndTime = date;
				} else {
					return;
				}
				break;
			case R.id.upload_week:
				if (isChecked) {
					queryBeginTime = getTimesWeekmorning();
					// The week runs from the start given by getTimesWeekmorning to six days later,
					// and BETWEEN includes both ends, so seven days match.
					queryEndTime = nDaysAfterOneDateString(queryBeginTime, 6);
				} else {
					return;
				}
				break;
		}
		// Each case that breaks reaches this single reload, passing the five arguments in the
		// placeholder order of quertSQL.
		mDataSet = getListOfBill(quertSQL, SystemCache.getCurrentUser().getAccDB(), String.valueOf(isUpload), queryBeginTime, queryEndTime, String.valueOf(isAll));
	}

	/**
	 * Besides returning the rows, stamps each one's BYZD5 from the select-all box, so a reload
	 * with select-all checked starts with every row selected.
	 */
	private List<WebAPP_billdetail> getListOfBill(String where, String... selectionArgs) {
		List<WebAPP_billdetail> details;
		// With isAll == 1 its "'1'=?" term drops the date range while the account, upload state
		// and billtype 58 filters are kept (the arguments are bound as text, so 1=? never holds).
		details = GreenMD.mDS.getWebAPP_billdetailDao().queryRaw(where, selectionArgs);
		// 按全选框的状态设置每条单据的选中标志
		for (WebAPP_billdetail webAPP_billdetail : details) {
			if (mHolder.cbSelectAll.isChecked()) {
				webAPP_billdetail.setBYZD5("1");
			} else {
				webAPP_billdetail.setBYZD5("0");
			}
		}
		// The adapter is created on the first call only; later calls swap in the new rows.
		if (adapter == null) {
			adapter = new syncDataUploadAdapter(this, details);
			mHolder.uploadListView.setAdapter(adapter);
		} else {
			adapter.setDataSet(details);
		}
		return details;
	}

	/**
	 * View references looked up once in initViewAndEvent; the two groups are stored, but listeners
	 * are attached to the individual buttons.
	 */
	private class Holder {
		// 上传
		ImageView uploadBillSubmit;
		// 删除
		ImageView uploadBillDel;
		// 时间分组
		RadioGroup rgTime;
		// 日期
		RadioButton rbUploadToday;
		RadioButton rbUploadWeek;
		RadioButton rbUploadMonth;
		RadioButton rbUploadAll;
		// 全选
		CheckBox cbSelectAll;
		// 提交父分组
		RadioGroup rgSubmitParent;
		// 提交
		RadioButton rbAlreadySubmit;
		RadioButton rbNoSubmit;
		// 列表数据
		ListView uploadListView;
	}

	/**
	 * Assigned at the start of initViewAndEvent; getListOfBill and every listener read it, so no
	 * query may run before that assignment.
	 */
	private Holder mHolder;
}
