/*
 * Lets the user create or edit a trading-partner record (customer, supplier or both) and send it
 * to the server. IniView reads an optional ClientDetailBean from the launching intent. Init binds
 * the views, shows or hides fields by the current user's database version, and fills the form when
 * the bean has a nonzero client id. Taps open the type and price-mode popups, a comment dialog, or
 * child screens for location (request 9) and client class (request 17), whose results arrive in
 * onActivityResult. putClient validates the input and posts it under code 2007, and
 * EndNetWorkThread then resets the form for a new entry.
 */
package com.welbelor.centerbasic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.ui.popswindow.DataPopupItem;
import com.common.ui.popswindow.DataPopupWindow;
import com.welbelor.aamvp.bean.client.ClientDetailBean;
import com.welbelor.aamvp.bean.pricename.PriceNameBean;
import com.welbelor.aamvp.bean.pricename.PriceNameResponseBean;
import com.welbelor.aamvp.bean.qry.QryClassBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.clientlocate.ClientLocateActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BasicClientAddAcitivity extends BaseActivity implements View.OnClickListener {
	TextView client_type;
	/**
	 * -1 means no type is chosen yet; 0, 1 and 2 match the three popup items, and putClient
	 * rejects -1 on most database versions.
	 */
	int type = -1;
	DataPopupWindow datapop;
	List<DataPopupItem> data;
	EditText address, clientname, phone_number, contact_personal, RecGoodsPerson, RecGoodsTel, RecGoodsAddress,
			client_code;
	TextView bill_comment;
	Button pubclient;
	public static final String CLIENT_INFO_TAG = "client_info_tag";
	private ClientDetailBean detailBean;
	/**
	 * 0 marks a new record; it is sent as the first parameter and reset to 0 after each save.
	 */
	private int client_id;
	/**
	 * Filled from the edited record or the location screen; both are 0 when no position was
	 * picked.
	 */
	private double CurrentLat, CurrentLon;
	private ImageView locateIV;
	/**
	 * Holds the value of the chosen price item; the clear item sets it to an empty string, and
	 * null is sent as "".
	 */
	private String priceMode;
	private TextView clientPriceModeTV;
	private ProgressBar progressBar;
	/**
	 * Built once after the first successful price-name fetch and reused on later taps.
	 */
	DataPopupWindow priceModePop;
	private TextView client_class;
	private int clientClassID;
	private CheckBox onlineCB;
	/**
	 * Always 1 or 0, kept in step with onlineCB by Init and onClick.
	 */
	private int online;

	@Override
	public void IniView() {
		setContentView(R.layout.putclient);

		// When the extra is absent the instanceof test fails on null, so detailBean stays null and
		// the screen runs in add mode.
		Serializable serializableExtra = getIntent().getSerializableExtra(CLIENT_INFO_TAG);
		if (serializableExtra instanceof ClientDetailBean) {
			detailBean = (ClientDetailBean) serializableExtra;
		}
	}

	public void Init() {
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		clientPriceModeTV = (TextView) findViewById(R.id.clientPriceModeTV);
		address = (EditText) findViewById(R.id.address);
		client_type = (TextView) findViewById(R.id.client_type);
		client_class = (TextView) findViewById(R.id.client_class);
		locateIV = (ImageView) findViewById(R.id.locateIV);
		locateIV.setOnClickListener(this);
		pubclient = (Button) findViewById(R.id.putclient);
		pubclient.setOnClickListener(this);
		findViewById(R.id.client_type_content).setOnClickListener(this);
		findViewById(R.id.clientPriceModeLL).setOnClickListener(this);
		findViewById(R.id.client_class_ll).setOnClickListener(this);

		// Later string checks can undo these settings: on "t6" the type row is shown again and on
		// "t9ty" it is hidden, whatever the version type.
		if (SystemCache.getCurrentUser().getDBVerType() == 1) {
			findViewById(R.id.client_type_content).setVisibility(View.GONE);
			findViewById(R.id.client_RecGoodsPerson).setVisibility(View.GONE);
			findViewById(R.id.client_RecGoodsTel).setVisibility(View.GONE);
			findViewById(R.id.client_RecGoodsAddress).setVisibility(View.GONE);
			findViewById(R.id.client_code_content).setVisibility(View.VISIBLE);
		}
		if (SystemCache.getCurrentUser().getDBVer().equals("t6")) {
			findViewById(R.id.client_type_content).setVisibility(View.VISIBLE);
		}
		if (SystemCache.getCurrentUser().getDBVer().equals("t9ty")) {
			findViewById(R.id.client_code_content).setVisibility(View.VISIBLE);
			findViewById(R.id.client_type_content).setVisibility(View.GONE);
		}
		if (SystemCache.getCurrentUser().getDBVer().equals("t9fz")) {
			findViewById(R.id.priceModeRL).setVisibility(View.GONE);
		}

		bill_comment = (TextView) findViewById(R.id.bill_commenttext);
		findViewById(R.id.bill_comment).setOnClickListener(this);
		clientname = (EditText) findViewById(R.id.clientname);
		phone_number = (EditText) findViewById(R.id.phone_number);
		contact_personal = (EditText) findViewById(R.id.contact_personal);
		RecGoodsAddress = (EditText) findViewById(R.id.RecGoodsAddress);
		RecGoodsPerson = (EditText) findViewById(R.id.RecGoodsPerson);
		RecGoodsTel = (EditText) findViewById(R.id.RecGoodsTel);
		client_code = (EditText) findViewById(R.id.client_code);
		onlineCB = (CheckBox) findViewById(R.id.onlineCB);
		findViewById(R.id.onlineCB).setOnClickListener(this);

		// This local, not the field, is passed to setTypeList; it keeps the stored type in edit
		// mode and -1 otherwise, so editing narrows the type choices.
		int type = -1;
		// A bean whose client id is 0 is treated as a new record, and the form stays empty.
		if (detailBean != null && detailBean.getClient_id() != 0) {
			setHeaderTitleText("修改往来单位");

			client_id = detailBean.getClient_id();
			type = detailBean.getType();
			clientname.setText(detailBean.getName());
			contact_personal.setText(detailBean.getContact_personal());
			phone_number.setText(detailBean.getPhone_number());
			address.setText(detailBean.getAddress());
			CurrentLat = detailBean.getCurrentLat();
			CurrentLon = detailBean.getCurrentLon();
			RecGoodsPerson.setText(detailBean.getRecgoodsperson());
			RecGoodsTel.setText(detailBean.getRecgoodstel());
			RecGoodsAddress.setText(detailBean.getRecgoodsaddress());
			this.type = detailBean.getType();
			// Any other stored type leaves the label blank, while the field still holds the value.
			switch (this.type) {
			case 0:
				client_type.setText("客户");
				break;
			case 1:
				client_type.setText("供应商");
				break;
			case 2:
				client_type.setText("两者皆是");
				break;
			}
			bill_comment.setText(detailBean.getComment());
			client_code.setText(detailBean.getSerial_number());

			priceMode = detailBean.getPricemode();
			clientPriceModeTV.setText(detailBean.getPricemodename());
			clientClassID = detailBean.getClientClassID();
			client_class.setText(detailBean.getClientClassName());
			onlineCB.setChecked(detailBean.getOnline() == 1 ? true : false);
			online = onlineCB.isChecked() ? 1 : 0;
		}

		setTypeList(type);

	}

	/**
	 * Rebuilds the type choices. Example: -1 on "t6" gives values 0, 1 and 2; an edit of type 1 on
	 * "jc" gives only value 1, so the type cannot be changed there.
	 */
	private void setTypeList(int type) {
		data = new ArrayList<>();
		// the popup holds the previous list, so it is rebuilt on next use
		datapop = null;
		if (type == -1 || type == 0) {
			DataPopupItem dpc = new DataPopupItem();
			dpc.setTitle("客户");
			dpc.setValue(0);
			data.add(dpc);
		}
		if (type == -1 || type == 1) {
			DataPopupItem dp = new DataPopupItem();
			dp.setTitle("供应商");
			dp.setValue(1);
			data.add(dp);
		}

		if (!SystemCache.getCurrentUser().getDBVer().equals("jc")) {
			DataPopupItem datapopitem = new DataPopupItem();
			datapopitem.setTitle("两者皆是");
			datapopitem.setValue(2);
			data.add(datapopitem);
		}
	}

	/**
	 * Each check runs in order, and the first one that fails shows a toast and returns without
	 * sending anything.
	 */
	public void putClient() {
		if (!SystemCache.getCurrentUser().getDBVer().equals("t3")) {
			// The code field is required on every database version except "t3".
			if (client_code.getText().toString().trim().equals("")) {
				ToastUtils.showToast("请填写编号!");
				return;
			}
		}
		if (StaticCommon.isConSpeCharacters(client_code.getText().toString().trim())) {
			ToastUtils.showToast("编号不能包含特殊字符!");
			return;
		}
		if (clientname.getText().toString().trim().equals("")) {
			ToastUtils.showToast("请填写名称!");
			return;
		}
		if (StaticCommon.isConSpeCharacters(clientname.getText().toString().trim())) {
			ToastUtils.showToast("名称不能包含特殊字符!");
			return;
		}
		if (SystemCache.getCurrentUser().getDBVer().equals("t3")) {
			if (!contact_personal.getText().toString().trim().equals("")) {
				// The pattern accepts only one or more characters in the range U+4E00 to U+9FA5;
				// an empty contact skips this check.
				if (!contact_personal.getText().toString().trim().matches("[\u4e00-\u9fa5]+")) {
					ToastUtils.showToast("联系人只能输入中文!");
					return;
				}
			}
		}
		if (StaticCommon.isConSpeCharacters(contact_personal.getText().toString().trim())) {
			ToastUtils.showToast("联系人不能包含特殊字符!");
			return;
		}
		// The phone number is checked only when one was entered.
		if (!TextUtils.isEmpty("" + phone_number.getText())) {
			if (!StaticCommon.isPhone("" + phone_number.getText())) {
				ToastUtils.showToast("请输入正确的电话号码!");
				return;
			}
		}
		if (SystemCache.getCurrentUser().getDBVer().equals("t3")
				|| SystemCache.getCurrentUser().getDBVer().equals("jc")) {
			if (!RecGoodsPerson.getText().toString().trim().equals("")) {
				if (!RecGoodsPerson.getText().toString().trim().matches("[\u4e00-\u9fa5]+")) {
					ToastUtils.showToast("收货人只能输入中文!");
					return;
				}
			}
		}
		// Both versions are compared in lower case here, so any letter case of "t9fz" or "t9ty"
		// skips the type check.
		if (!SystemCache.getCurrentUser().getDBVer().toLowerCase().equals("t9fz")
				&& !SystemCache.getCurrentUser().getDBVer().toLowerCase().equals("t9ty")) {
			if (type == -1) {
				ToastUtils.showToast("请选择往来单位类型!");
				return;
			}
		}
		if (StaticCommon.isConSpeCharacters(RecGoodsPerson.getText().toString().trim())) {
			ToastUtils.showToast("收货人不能包含特殊字符!");
			return;
		}
		// Entries are added in a fixed order of 16 values, and longitude comes before latitude.
		List<String> paramList = new ArrayList<String>();
		paramList.add(String.valueOf(client_id)); // 客户id
		paramList.add(clientname.getText().toString().trim()); // 客户名称
		paramList.add(contact_personal.getText().toString().trim()); // 联系入
		paramList.add(phone_number.getText().toString().trim()); // 电话号码
		paramList.add(TransactSQLInjection(address.getText().toString().trim()));// 地址
		paramList.add(RecGoodsPerson.getText().toString().trim()); // 收货人
		paramList.add(RecGoodsTel.getText().toString().trim()); // 收货人电话
		paramList.add(TransactSQLInjection(RecGoodsAddress.getText().toString().trim())); // 收货人地址
		paramList.add(String.valueOf(type));
		paramList.add(bill_comment.getText().toString().trim());
		paramList.add(client_code.getText().toString().trim());
		paramList.add(String.valueOf(CurrentLon));
		paramList.add(String.valueOf(CurrentLat));
		paramList.add(TextUtils.isEmpty(priceMode) ? "" : priceMode);
		paramList.add(String.valueOf(clientClassID));
		paramList.add(String.valueOf(online));

		ServerTransParam dataHead = getDataHead(EntityDataType.WebAPP_AddClient, EnumServerAction.Save);
		dataHead.setDetail(
				ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebAPP_AddClient, paramList, ServerParams.BillIdx));
		// 2007 is the code that EndNetWorkThread matches to report the save.
		StartNetWorkThread(ServerName.GetData.getFunName(), dataHead.toString(), EnumServerType.PostJosn,
				2007);
	}

	/**
	 * Only code 2007 is handled here; other codes get only the base-class handling.
	 */
	public void EndNetWorkThread(String NetMessage, int Code) {
		super.EndNetWorkThread(NetMessage, Code);

		if (Code == 2007) {
			// The form is cleared and the type list reset to all types before detailBean is
			// dropped. The next save then goes out as a new record.
			beginClient();
			setTypeList(-1);
			// The title and the toast depend on whether the saved record was an edit; after an
			// edit the screen switches to add mode.
			if (detailBean != null && detailBean.getClient_id() != 0) {
				detailBean = null;
				setHeaderTitleText("新增往来单位");
				ToastUtils.showToast("修改往来单位成功!");
			} else {
				ToastUtils.showToast("新增往来单位成功!");
			}
		}
	}

	/**
	 * Resets user input to add-mode defaults, with no client id and no position.
	 */
	public void beginClient() {
		client_id = 0;
		CurrentLat = 0;
		CurrentLon = 0;
		client_type.setText("");
		type = -1;
		clientname.setText("");
		phone_number.setText("");
		contact_personal.setText("");
		RecGoodsAddress.setText("");
		bill_comment.setText("");
		RecGoodsTel.setText("");
		address.setText("");
		RecGoodsPerson.setText("");
		client_code.setText("");
		client_class.setText("");

		clientPriceModeTV.setText("");
		priceMode = "";
		clientClassID = 0;
		online = 0;
		onlineCB.setChecked(false);
	}

	/**
	 * Routes each tap by view id; ids that are not listed do nothing.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.onlineCB:
			if (onlineCB.isChecked())
				online = 1;
			else
				online = 0;
			break;
		case R.id.locateIV:
			// The result comes back in onActivityResult under request 9.
			startActivityForResult(new Intent(this, ClientLocateActivity.class), 9);
			break;
		case R.id.client_class_ll:
			Intent intentClient = new Intent(this, QryBasicActivity.class);
			intentClient.putExtra("QRY_BASIC_DATA_TYPE", "clients_class");
			// The "clients_class" extra selects the data type for QryBasicActivity; the chosen
			// class returns under request 17.
			startActivityForResult(intentClient, 17);
			break;
		case R.id.clientPriceModeLL:
			// A failed fetch leaves priceModePop null, so the next tap shows the progress bar and
			// fetches again.
			if (priceModePop == null) {
				progressBar.setVisibility(View.VISIBLE);
				QryBasicRepository.getInstance().searchPriceName(this, "", 0,
						new BaseCallBack<PriceNameResponseBean>() {

							@Override
							public void onSuccess(PriceNameResponseBean mEntity) {
								ArrayList<PriceNameBean> rows = mEntity.getRows();

								final List dataPrice = new ArrayList();

								// When rows is null the popup is built with no items; otherwise a
								// clear item with value "" comes first, followed by one item per
								// price name.
								if (rows != null) {
									DataPopupItem dp = new DataPopupItem();
									dp.setTitle("清空");
									dp.setValue("");
									dataPrice.add(dp);

									for (PriceNameBean bean : rows) {
										DataPopupItem dpc = new DataPopupItem();
										dpc.setTitle(bean.getName());
										// The price value is later cast to String when it is
										// chosen, so this getter's value must be a String.
										dpc.setValue(bean.getPrice());
										dataPrice.add(dpc);
									}
								}

								priceModePop = new DataPopupWindow(BasicClientAddAcitivity.this, dataPrice, getWindow()
										.getDecorView());
								priceModePop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
										DataPopupItem dataPopupItem = (DataPopupItem) dataPrice.get(position);
										priceMode = (String) dataPopupItem.getValue();
										clientPriceModeTV.setText(dataPopupItem.getTitle());
										priceModePop.dismiss();
									}
								});

								// The popup is anchored under the tapped row, and the spinner is
								// hidden only after it is shown.
								priceModePop.showAsDropDown(v);
								progressBar.setVisibility(View.GONE);
							}

							@Override
							public void onFailure(String httpRsp) {
								ToastUtils.showToast(BasicClientAddAcitivity.this, httpRsp);
								progressBar.setVisibility(View.GONE);
							}
						});
			} else {
				priceModePop.showAsDropDown(v);
			}

			break;
		case R.id.bill_comment:
			try {
				View view = LayoutInflater.from(this).inflate(R.layout.bill_comment_dialog, null);
				final EditText comment = (EditText) view.findViewById(R.id.bill_comment_edittext);
				TextView title = (TextView) view.findViewById(R.id.clientcomment);
				title.setText("往来单位备注");
				// The dialog starts with the current comment. Cancel keeps it unchanged, and OK
				// stores the trimmed text after TransactSQLInjection.
				comment.setText(bill_comment.getText());

				AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setView(view).setPositiveButton(
						R.string.dialog_sure, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								bill_comment.setText(TransactSQLInjection(comment.getText().toString().trim()));

							}

						}).setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

					}
				});
				AlertDialog billcommentdialog = builder.create();
				billcommentdialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		case R.id.putclient:
			putClient();

			break;
		case R.id.client_type_content:
			// The popup is built from the current data list; setTypeList nulls it, so the next tap
			// picks up the new list.
			if (datapop == null) {
				datapop = new DataPopupWindow(BasicClientAddAcitivity.this, data, getWindow().getDecorView());

				// 选择后的回调函数
				datapop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						client_type.setText(data.get(position).getTitle());

						// The item value is cast to int, which sets the type field that putClient
						// sends.
						type = (int) data.get(position).getValue();

						datapop.dismiss();
					}
				});
			}
			datapop.showAsDropDown(v);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Missing LAT or LON extras become 0, and the address text is replaced only by a non-empty
		// ADDRESS.
		case 9:
			if (data != null) {
				CurrentLat = data.getDoubleExtra("LAT", 0);
				CurrentLon = data.getDoubleExtra("LON", 0);

				String nameStr = data.getStringExtra("ADDRESS");
				if (!TextUtils.isEmpty(nameStr))
					address.setText(nameStr);
			}
			break;

		case 17:
			if (data != null) {
				// Sets both the shown class name and the id that putClient sends.
				QryClassBean bean = (QryClassBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
				client_class.setText(bean.getName());
				clientClassID = bean.getId();
			}
			break;
		}
	}
}
