package com.welbelor.commonbillcontent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.ui.popswindow.BillProductGiveTypePopWindow;
import com.common.ui.popswindow.PopWindowBillPrint;
import com.common.view.SwitchButton;
import com.welbelor.aamvp.bean.qry.AccountResponse;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.HandScannerUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.RecordUserActionUtils;
import com.welbelor.aamvp.common.utils.SingleClick;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.FinancialRepository;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.BaseBill;
import com.welbelor.billfactory.BillOpreateCallBack;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.paramsenum.SystemConfig;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.property.EmployeeBindProperty;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.supoinpda.SUPOINScanManager;
import com.welbelor.teenysoftapp.R;
import java.util.ArrayList;
import java.util.List;

public class BillHeaderView implements View.OnClickListener {
	int billtype;
	BaseActivity context;

	public boolean isopreated;
	View bill_headtop, bill_headtopf, bill_headpro, bill_headbottom_info;
	ListView ll;
	BaseBill base, basedis;
	BaseBill basedispa;

	BillHeadAdapter adapter;
	EmployeeBindProperty em;
	BillProductGiveTypePopWindow givetypepop;
	private final SwitchButton deliveryAtCostSwitch;
	private QryBasicRepository qryBasicRepository;
	private SUPOINScanManager manager;
	private final boolean isPdaEditProductQuantity;
	private PopWindowBillPrint billprint;
	private final CheckBox bill_payScan;
	TextView refreshBillNumberTV;
	TextView drfsave, auditsave;
	private ArrayList<QryBean> accountList;
	private boolean isAudit;
	private boolean isPayment;

	/**
	 * 检查成本法商品
	 */
	private int costMethodAddProReplace(ProductsProperty pro, double qty) {
		int postion = 0;
		boolean haveSizeColor = DBVersionUtils.isHaveSizeColor();
		ArrayList<ProductsProperty> dataset = DisplayBillProperty.getInstance()
				.getDataset();
		int billSize = dataset.size();
		for (int i = 0; i < billSize; i++) {
			ProductsProperty m = dataset.get(i);
			// Rows match on id and give type together, so a product entered as a gift and as a
			// normal item is treated as two separate rows.
			if (m.getId() == pro.getId()) {
				if (m.getGiveType() != pro.getGiveType()) {
					continue;
				}
				// 根据pdid，添加进成本法商品集合
				if (m.getDetail().size() <= 0) {

					addNewEditorProperty(m, pro, qty, haveSizeColor);
				}
				// When several rows match, the last index is returned. If nothing matches, 0 is
				// returned, which cannot be told apart from a match at index 0.
				postion = i;
			}
		}
		return postion;
	}

	/**
	 * 增加新的成本法计算的editor商品
	 */
	private void addNewEditorProperty(ProductsProperty pro, ProductsProperty cm, double qty, boolean isHaveSizeColor) {
		ProductsEditorProperty p = new ProductsEditorProperty();
		p.setP_id(cm.getId());
		p.setP_code(cm.getCode());
		p.setP_name(cm.getName());

		// Quantity, cost price and storage are copied from cm, but the new entry is attached to
		// the detail list of pro.
		p.setQuantity(qty + "");
		p.setCostprice(NumberUtils.getPriceString(cm.getCostprice()));

		p.setPdCostprice(cm.getPrice());

		p.setStorage(cm.getStorage() + "");

		p.setNumbers(cm.getNumbers());
		p.isManageSerialNumber = cm.isManageSerialNumber;

		if (isHaveSizeColor) {
			p.setSize(cm.getSize());
			p.setSizeid(cm.getSizeid());
			p.setColor(cm.getColor());
			p.setColorid(cm.getColorid());
		}

		p.setBacthno(cm.getBatchNo());
		p.setBatchnoa(cm.getBatchnoa());
		p.setBatchnob(cm.getBatchnob());
		p.setBatchnoc(cm.getBatchnoc());
		p.setBatchnod(cm.getBatchnod());
		p.setBatchnoe(cm.getBatchnoe());

		p.setCommissionflag(cm.getCommissionflag());
		p.setLocation_id(cm.getLocation_id());
		p.setS_id(cm.getS_id());
		p.setSupplier_id(cm.getSupplier_id());
		p.setMakedate(cm.getMakedate());
		p.setValidate(cm.getValidate());

		pro.getDetail().add(p);
	}

	public void clear() {
		setOnClick(null);
		if (adapter != null) {
			adapter.clear();
		}
		adapter = null;

		context = null;
		bill_headtop = null;
		bill_headtopf = null;
		bill_headpro = null;
		bill_headbottom_info = null;
		ll = null;

		if (base != null) {
			base.clear();
		}
		base = null;
		if (basedis != null) {
			basedis.clear();
		}
		basedis = null;
		if (basedispa != null) {
			basedispa.clear();
		}
		basedispa = null;

		em = null;
		if (givetypepop != null) {
			givetypepop.clear();
		}
		givetypepop = null;

		if (manager != null) {
			manager.destroy();
		}
		// The static scanner result is reset here as well, since it is kept outside this instance.
		HandScannerUtils.RESULT = null;
		if (billprint != null) {
			billprint.clear();
			billprint.dismiss();
		}
		billprint = null;
		if (qryBasicRepository != null) {
			qryBasicRepository.cancelAll();
			qryBasicRepository = null;
		}
	}

	/**
	 * 判断当前是否是成本法业务
	 */
	public boolean isCheckChangePlan() {
		return this.deliveryAtCostSwitch.isChecked();
	}

	/**
	 * 给商品赋值赠品属性
	 */
	public class bodyBillProductGiveType implements BillHeadAdapter.onBillProductGiveTypeListener {
		@Override
		public void onGiveTypeCallBack(final int position, final TextView p_givetype) {
			givetypepop = new BillProductGiveTypePopWindow(context, context
					.getWindow().getDecorView()) {
				@Override
				public void dismiss(int givetype) {
					ArrayList<ProductsProperty> dataset = DisplayBillProperty
							.getInstance().getDataset();
					// The position was captured when the popup opened; if the list has since
					// shrunk, the chosen give type is dropped and the popup stays open.
					if (dataset == null || dataset.size() <= position) {
						return;
					}
					ProductsProperty productsProperty = dataset.get(position);
					productsProperty.setGiveType(givetype);
					super.dismiss(givetype);
					BillHeaderView.this.adapter.notifyDataSetChanged();
					BillHeaderView.this.iniBill_totaltext();
				}
			};
			givetypepop.showAtBottom();
		}
	}

	private class billeditor implements View.OnClickListener {

		@Override
		public void onClick(View V) {
			switch (V.getId()) {

				case R.id.pro_add:
				case R.id.pro_headeradd://点击新增商品功能
					RecordUserActionUtils.recordAction("开单添加商品");
					if (checkProductRows()) {
						return;
					}
					billProductAdd();
					break;

				case R.id.pro_scan:
				case R.id.pro_headerscan://点击商品扫描功能
					RecordUserActionUtils.recordAction("开单点击扫描");
					SystemCache.getCacheConfig(context);
					if (DBVersionUtils.isYYT() && !isPdaEditProductQuantity) {
						ToastUtils.showToast("不支持扫码增加功能");
						return;
					}
					if (checkProductRows()) {
						return;
					}
					billProductScan();
					break;

				case R.id.drfsave:
					isAudit = false;
					RecordUserActionUtils.recordAction("开单保存草稿");
					DisplayBillProperty.getInstance().getBillhandle().setParams("isaudit=0");
					DisplayBillProperty.getInstance().getBillidx().setBillstates("2");
					billsave();
					break;
				case R.id.auditsave: //保存并过账
					isAudit = true;
					RecordUserActionUtils.recordAction("开单保存过账");
					DisplayBillProperty.getInstance().getBillhandle().setParams("isaudit=1");
					DisplayBillProperty.getInstance().getBillidx().setBillstates("0");
					if (judgeT3NegativeStockPermission()) {
						break;
					}
					billsave();

					break;
				case R.id.actionb://打印
					if (PermissionUtils.checkHasPermission("1013") && checkBill() == null) {
						return;
					}
					setPDPYAndPKData();
					if (billprint == null) {
						billprint = new PopWindowBillPrint(context);
					}
					billprint.showAtLocation(context.getWindow().getDecorView());
					break;
				default:
					break;
			}
		}

		private boolean judgeT3NegativeStockPermission() {
			boolean checkHasPermission = PermissionUtils.checkHasPermission(SystemConfig.NegativeStock.getSysname());
			// The DB version and the T3 name are both lower-cased, so the match ignores case.
			// Returning true makes the caller skip billsave(), so the post-and-save action ends
			// with only the toast.
			if (SystemCache.getCurrentUser().getDBVer().toLowerCase().equals(ProductType.T3.getName().toLowerCase())) {//是T3过账的话,判断是否是出库单据
				BillIndex billidx = DisplayBillProperty.getInstance().getBillidx();//只判断出库单据
				int billtype = billidx.getBilltype();
				// Only these bill types are checked for stock going negative; every other type,
				// and any user who holds the NegativeStock permission, falls through to false.
				if (billtype == 44 || billtype == 53 || billtype == 56 || billtype == 10 || billtype == 21) {//出库单判断
					if (!checkHasPermission) {
						List<ProductsProperty> dataset = DisplayBillProperty.getInstance().getDataset();
						for (ProductsProperty d : dataset) {
							//如果管控并且添加的数量大于库存数
							if (d.getIsmanagers() == 1 && d.getQuantity() > d.getStorage()) {
								ToastUtils.showToast("没有负库存权限不能负库存出库，商品名称:" + d.getName());
								return true;
							}
						}
					}
				}
			}
			return false;
		}

		public void billsave() {
			// A repeated tap inside the SingleClick window returns here before the loading dialog
			// appears, so a second save cannot start.
			if (!SingleClick.isSingle()) {
				return;
			}
			DialogUtils.showLoading(context, "提交中……");
			// The loading dialog is already showing when checkBill() runs, so a null result
			// returns with the dialog still up.
			final BillIndex billidx = checkBill();
			if (billidx == null) {
				return;
			}

			setPDPYAndPKData();
			new Thread(new Runnable() {
				@Override
				public void run() {
					// The stamp property is set on a worker thread; everything after it, including
					// the payment branch and saveBill(), is posted back to the UI thread.
					BlueTouchPrint.getInstance(context).setStampProperty(1);
					context.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							//是过账并且TradeNo为空并且是过账收款的才能走快捷收款,销售开单ST9也走
							if (((isPayment && (isAudit || DBVersionUtils.isT9())) && TextUtils.isEmpty(billidx.tradeNo))
									|| (isPayment && (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) && billtype == 14)) {
								String ssmoney = billidx.getSsmoney();
								double ynMoney = 0;
								if (!TextUtils.isEmpty(ssmoney)) {
									// An empty ssmoney counts as 0. A value that is not numeric
									// makes Double.valueOf throw.
									ynMoney = Double.valueOf(ssmoney);
								}

								// Amount still owed is the adapter total minus the bill discount
								// minus ssmoney, rounded with getDouble2. For example, 100 - 5 -
								// 20 gives 75, and only a result above 0 enters the pay branch.
								double billTotal = StringUtils.getDouble2(adapter
										.getBillTotal() - billidx.getDisprice() - ynMoney);
								//扫码支付打开,金额大于0
								final boolean checked = bill_payScan.isChecked();
								if (checked && billTotal > 0) {
									// The account list is fetched once and then kept; later saves
									// reuse it without calling searchAccounts again.
									if (accountList == null) {
										FinancialRepository.getInstance().searchAccounts(context, billtype, new BaseCallBack<AccountResponse>() {
											@Override
											public void onSuccess(AccountResponse mEntity) {
												if (mEntity != null) {
													accountList = mEntity.getRows();
													// When goPayActivity returns true, the loading
													// dialog stays up in this path but is hidden in the
													// cached-list path below.
													if (goPayActivity(billTotal)) {
														return;
													}
												}
												// Bill type 12 may not be saved without payment, so
												// even with no accounts found the save is stopped
												// here.
												if (billtype == 12) { //整单进货不让不付款
													ToastUtils.showToast(R.string.bill_not_pay);
													DialogUtils.hideLoading();
													return;
												}
												if (accountList == null || accountList.size() <= 0) {
													ToastUtils.showToast(context, "没有收款银行账户，直接过账");
												}
												// If there are no accounts, or goPayActivity returns
												// false, the bill is saved without payment.
												saveBill();
											}

											@Override
											public void onFailure(String httpRsp) {
												ToastUtils.showToast(context, httpRsp);
												DialogUtils.hideLoading();
											}
										});
									} else {
										if (goPayActivity(billTotal)) {
											DialogUtils.hideLoading();
										}
									}
									// In the pay-scan branch the bill is never saved directly
									// here; only the callback or goPayActivity moves it on.
									return;
								} else if (billtype == 12 && !checked && billTotal > 0) { //整单进货不让不付款
									ToastUtils.showToast(R.string.bill_not_pay);
									DialogUtils.hideLoading();
									return;
								}
							}
							saveBill();
						}
					});
				}
			}).start();
		}

		private void setPDPYAndPKData() {
			// Only bill types 50 and 58 write the PY and PK quantity and money totals into Field1
			// through Field4. This runs before both print and save.
			if (billtype == 50 || billtype == 58) {
				BillIndex billIndex = DisplayBillProperty.getInstance().getBillidx();
				billIndex.setField1(NumberUtils.getQuantityString(adapter.getPDPYQty()));
				billIndex.setField2(NumberUtils.getMoneyString(adapter.getPDPYTotal()));
				billIndex.setField3(NumberUtils.getQuantityString(adapter.getPDPKQty()));
				billIndex.setField4(NumberUtils.getMoneyString(adapter.getPDPKTotal()));
			}
		}
	}

	private class opreateCall implements BillOpreateCallBack {

		@Override
		public void Success(int resquestcode, Object... result) {
			// Success and Error both set isopreated, so it records that a save was attempted, not
			// that it succeeded.
			isopreated = true;
			isAudit = false;
			RecordUserActionUtils.recordAction("开单保存完成");
			// Clicking the refresh view asks for a new bill number before the screen is reset for
			// the next bill.
			refreshBillNumberTV.callOnClick();
			setDisplayData();
			DialogUtils.hideLoading();
		}

		@Override
		public void Error(int resquestcode) {
			DialogUtils.hideLoading();
			isopreated = true;
		}

		@Override
		public void SuccessList(int resquestcode, List<BillDisplayProperty> result) {

		}
	}
}
