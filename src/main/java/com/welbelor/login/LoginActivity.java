/*
 * Runs the login screen. It fetches the account list from the server, lets the user pick an
 * account and, for T6 or T3SP product types, a company, then posts a login request. The reply
 * becomes a LoginUser stored in SystemCache before Main starts. All server calls go through one
 * Query: doPost produces the raw reply for a request id and callback handles it, keyed by
 * getaccount, userlogin and getcompany. Click handlers and callbacks share state through fields
 * such as selectaccount, selectcompany, IsT6, isdemo and loginparams. Demo mode switches to a
 * preset server and skips saving credentials.
 */
package com.welbelor.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.common.sqllite.SqlLiteBase;
import com.common.ui.popswindow.PopWindowListView;
import com.common.utils.SubLog;
import com.welbelor.aamvp.bean.login.FFourJson;
import com.welbelor.aamvp.bean.version.AndroidBean;
import com.welbelor.aamvp.bean.version.VersionBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.data.ConfigRepository;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.aamvp.data.VersionRepository;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.BaseProperties;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.commonbillcontent.BillStaticConfig;
import com.welbelor.config.AboutApp;
import com.welbelor.mainfragment.Main;
import com.welbelor.paramsenum.ConfigParams;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.LoginUser;
import com.welbelor.property.LoginUserBean;
import com.welbelor.property.PopListItem;
import com.welbelor.property.RemberIPProperty;
import com.welbelor.service.NotificationServer;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity {

	private ImageView loginbtn = null, demobtn = null, Infoconfig = null;
	private EditText acountname = null, usercode = null, userpass = null,
			httpurl, httpport;

	SqlLiteBase msql;
	/**
	 * Request ids passed to query.post and matched in both doPost and callback. getcompany happens
	 * to equal the request code used with startActivityForResult, but the two travel through
	 * separate channels.
	 */
	final int getaccount = 1, getcompany = 100, userlogin = 2;

	View popwindowView = null;
	/**
	 * Popup lists for accounts, for T6/T3SP companies and for demo user codes. Each is created
	 * lazily the first time it is needed.
	 */
	PopWindowListView accountpop, accountpopt6, accountpopdemouser;

	/**
	 * selectaccount holds the chosen account: its id is the AccDB value, its comment is the
	 * product type and its name is the display text. selectcompany is required at login whenever
	 * IsT6 is true.
	 */
	PopListItem selectaccount, selectcompany;
	SharedPreferences sharedPreferences;
	Query<String> query;
	private CheckBox rememberCB;

	Cursor cur = null;
	/**
	 * Parallel lists parsed from one server reply. Entry i of each list describes the same account
	 * or company.
	 */
	List<String> josndataValue = new ArrayList<String>(),
			accountsdata = new ArrayList<String>(),
			accountsType = new ArrayList<String>(),
			company = new ArrayList<String>(),
			companyid = new ArrayList<String>();

	List<PopListItem> accountdataset, demodataset, demouserdataset,
			companydataset;
	SQLiteDatabase db;

	private TextView aboutTV;
	private View companyView;
	private TextView companyET, companyLineTV;
	private ImageView offlinebtn;
	{
		accountdataset = new ArrayList<PopListItem>();
		demodataset = new ArrayList<PopListItem>();
		demouserdataset = new ArrayList<PopListItem>();
		companydataset = new ArrayList<PopListItem>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Clears any previous session every time the screen is created, before anything else runs.
		SystemCache.loginOut();
		sharedPreferences = this.getApplicationContext().getSharedPreferences("user",
				MODE_PRIVATE);

		// The version check runs only when the local version tag is 0.
		if (LocalDataRepository.getInstance(this).getVersionTag() == 0) {
			// The version request runs on a worker thread. Its result is handed to handler so the
			// dialog is shown on the thread that built the activity.
			new Thread(new Runnable() {
				@Override
				public void run() {
					VersionRepository.getInstance().getVersion(new BaseCallBack<String>() {
						@Override
						public void onSuccess(String mEntity) {
							VersionBean versionBean = GsonUtils.jsonToObject(mEntity, VersionBean.class);
							if (versionBean == null) {
								return;
							}
							AndroidBean server = versionBean.getAndroid();
							if (server == null) {
								return;
							}

							// The dialog appears only when the server version is not a substring
							// of "4.0.0". For example, "4.1.0" shows it, while "4.0.0" or "4.0"
							// does not.
							if (!"4.0.0".contains(server.getVer())) {
								// handler is set to null in onDestroy, so a reply that arrives
								// after the screen is gone is dropped.
								if (handler != null) {
									Message msg = handler.obtainMessage();
									msg.obj = server;
									handler.sendMessage(msg);
								}
							}
						}

						@Override
						public void onFailure(String httpRsp) {
						}
					});
				}
			}).start();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 100 is the account configuration screen opened from Infoconfig. On RESULT_OK the
		// server address is reloaded, the old account list is discarded, remembered data is
		// reloaded and the list is fetched again.
		if (requestCode == 100 && resultCode == RESULT_OK) {
			iniip();
			accountdataset.clear();
			iniUserData(0);
			acountname.setText("");
			query.post(getaccount);
			// Leaves demo mode and restores the typing focus that showDemo turned off.
			isdemo = false;
			usercode.setFocusable(true);
			usercode.setFocusableInTouchMode(true);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	boolean IsT6 = false;

	private Handler handler;
	boolean isdemo = false;

	{
		// Only AndroidBean payloads open the version dialog. Returning false lets Handler fall
		// through to its own handleMessage.
		handler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				Object obj = msg.obj;
				if (obj instanceof AndroidBean) {
					new VersionDialog.Builder(LoginActivity.this).createDialog((AndroidBean) obj).show();
				}
				return false;
			}
		});
	}

	/**
	 * Builds the shared Query and immediately requests the account list. Every other query.post
	 * call relies on this having run first.
	 */
	private void iniaccountsdata() {
		try {
			query = new Query<String>(this, new IQuery<String>() {
				@Override
				public String doPost(int requsetid, Object... obj) {
					if (requsetid == getaccount) {
						// Clears any transfer data before the account-list call. isdemo is passed
						// along so the demo server's list is returned in demo mode.
						return ServerManager.getIntance(LoginActivity.this.getApplicationContext()).setServerTransData(null)
								.doGetAccount(ServerName.GetAccList,isdemo);
					}else if (requsetid == userlogin) {
						return ServerManager.getIntance(LoginActivity.this.getApplicationContext()).doQuery(ServerName.Login,loginparams);
					} else if (requsetid == getcompany) {
						// Builds the request JSON by hand. AccDB "001" with user "admin" gives
						// {"AccDB":"001","LoginName":"admin"}. It needs selectaccount to be set.
						return ServerManager
								.getIntance(LoginActivity.this.getApplicationContext())
								.doQuery(
										ServerName.GetComlist,
										"{\"AccDB\":\""
												+ selectaccount.getName()
												+ "\",\"LoginName\":\""
												+ usercode.getText().toString()
														.trim() + "\"}");
					}
					// Unknown request ids yield an empty reply.
					return "";
				}

				@Override
				public void callback(int requsetid, String result) {
					if (requsetid == getaccount) {
						if (!TextUtils.isEmpty(result)) {
							accountsdata = JosnFactory.GetJosnData(result,
									ServerParams.AccName.getParamName());
							accountsType = JosnFactory.GetJosnData(result,
									ServerParams.AccProductType.getParamName());
							josndataValue = JosnFactory.GetJosnData(result,
									ServerParams.AccDB.getParamName());
							// All three lists are read at index i, so the reply must carry a name,
							// type and AccDB for every account.
							for (int i = 0; i < accountsdata.size(); i++) {
								PopListItem popitem = new PopListItem();
								popitem.setId(josndataValue.get(i));
								popitem.setComment(accountsType.get(i));
								popitem.setName(accountsdata.get(i));
								accountdataset.add(popitem);
								// Reselects the account remembered by iniUserData by matching its
								// name. The product type, compared case-insensitively against T6
								// and T3SP, decides whether the company picker is shown.
								if (SelectAccountName.equals(popitem.getName())) {
									selectaccount = popitem;
									acountname.setText(selectaccount.getName());
									acountname.setTag(selectaccount.getId());
									if (selectaccount.getComment().toLowerCase()
											.equals(ProductType.T6.getName()
													.toLowerCase())
											|| selectaccount.getComment()
													.toLowerCase()
													.equals(ProductType.T3SP
															.getName()
															.toLowerCase())) {
										showCompanySelect();
										IsT6 = true;
									} else {
										hideCompanySelect();
										IsT6 = false;
									}
								}
							}
							// accountpop may not exist yet because iniaccountpop creates it on
							// first use.
							if (accountpop != null) {
								accountpop.setDataset(accountdataset);
							}
						} else {
							ToastUtils.showToast(R.string.get_account_error);
						}
						// With no match, both text and tag are cleared, so the login button's
						// empty-account check stops a login.
						if(selectaccount == null){
							acountname.setText(null);
							acountname.setTag(null);
						}
						// In demo mode the account list opens as soon as it arrives.
						if(isdemo) {
							iniaccountpop();
							accountpop.showAtBottom();
						}
					}else if (requsetid == userlogin) {
						if(TextUtils.isEmpty(result)){
							return;
						}
						// Strips every double quote, then turns single quotes into double quotes.
						// For example, "{'User':{'UserID':'5'}}" becomes {"User":{"UserID":"5"}}
						// before parsing.
						String json = result.replace("\"","").replace("'","\"");
						LoginUserBean resultObject = GsonUtils.jsonToObject(json,LoginUserBean.class);
						if(resultObject == null){
							ToastUtils.showToast(LoginActivity.this,"登录返回信息解析错误！");
							return;
						}
						LoginUserBean.UserBean userResultObject = resultObject.User;
						if(userResultObject == null){
							ToastUtils.showToast(LoginActivity.this,"登录返回信息解析错误！");
							return;
						}
						// A missing server version counts as "0.0.0". It must still equal
						// app_dbversion, ignoring case, or the login stops with a version message.
						String serverDBVersion = userResultObject.Version;
						if(TextUtils.isEmpty(serverDBVersion)){
							serverDBVersion = "0.0.0";
						}

						String appDBVer = getString(R.string.app_dbversion);
						if(!appDBVer.equalsIgnoreCase(serverDBVersion)){
							ToastUtils.showToast("客户端版本["+appDBVer+"],服务器版本["+serverDBVersion+"],请保证服务器与客户端版本匹配");
							return;
						}

						// Combines the reply's user fields with the code and password typed on
						// screen.
						LoginUser loginUser =  new LoginUser();
						loginUser.setUserID(userResultObject.UserID);
						loginUser.setUserCode(usercode.getText().toString().trim());
						loginUser.setPassword(userpass.getText().toString());
						loginUser.setEID(userResultObject.Emp_ID);
						loginUser.setENAME(userResultObject.E_Name);
						loginUser.setUserGUID(userResultObject.UserGUID);
						loginUser.setUserClientID(userResultObject.UserClientID);
						loginUser.setUserName(userResultObject.UserName);
						loginUser.setAccDB(userResultObject.AccDB);
						loginUser.setCompanyID(userResultObject.CompanyID);
						loginUser.setCompanyName(userResultObject.CompanyName);
						loginUser.setDepId(userResultObject.D_ID);
						loginUser.setDepName(userResultObject.D_Name);
						loginUser.setSID(userResultObject.S_ID);
						loginUser.setSNAME(userResultObject.S_Name);
						// T6/T3SP帐套使用所选公司
						if (IsT6) {
							// selectcompany is non-null here because the login click refuses to
							// post when IsT6 is set without a company.
							loginUser.setCompanyID(selectcompany.getId());
						}
						loginUser.setAccDBID(userResultObject.AccDBID);
						loginUser.setSessionID(userResultObject.SessionID);
						loginUser.setPermission(userResultObject.Permission);
						loginUser.setConfig(userResultObject.Config);
						if(userResultObject.DBVer != null){
							loginUser.setDBVer(userResultObject.DBVer.toUpperCase());
						}
						loginUser.setDBVERSION(serverDBVersion);
						loginUser.setAccDBName(acountname.getText()+"");
						loginUser.setTelphone(userResultObject.Telphone);
						loginUser.setCompanyGUID(userResultObject.CompanyGUID);
						loginUser.setAccessToken(userResultObject.AccessToken);
						loginUser.setDeviceRegInfo(userResultObject.DeviceRegInfo);
						loginUser.setLimit_Price(userResultObject.Limit_Price);

						//单据行数限制
						int billRowsLimite = StringUtils.getIntFromString(userResultObject.F1);
						if(billRowsLimite > 0){
							loginUser.setLimitBillRows(billRowsLimite);
						}
						//names
						String storeNames = userResultObject.F2;
						if(!TextUtils.isEmpty(storeNames)){
							// F2 is a comma list: "A,B" becomes ["A", "B"].
							String[] names = storeNames.split(",");
							loginUser.setNames(new ArrayList<>(Arrays.asList(names)));
						}
						//client notes
						String clientNotes = userResultObject.F3;
						if(!TextUtils.isEmpty(clientNotes)){
							String[] notes = clientNotes.split(",");
							loginUser.setClientNotes(new ArrayList<>(Arrays.asList(notes)));
						}

						//F4为Base64编码的JSON
						String fourJsonBase64 = userResultObject.F4;
						if(!TextUtils.isEmpty(fourJsonBase64)){
							//Base64解码
							byte[] decodeByteValue = Base64.decode(fourJsonBase64,Base64.NO_WRAP);
							//byte数组转换成String
							String fourJsonString = new String(decodeByteValue);
							if(!TextUtils.isEmpty(fourJsonString)){
								FFourJson fourJson = GsonUtils.jsonToObject(fourJsonString,FFourJson.class);
								loginUser.setFourJson(fourJson);
							}
						}

						//登录提示信息
						String fiveString = userResultObject.F5;
						if(!TextUtils.isEmpty(fiveString)){
							loginUser.setFiveString(fiveString);
						}

						//精度设置
						String scaleCode = userResultObject.F6;
						// F6 gives one digit each for quantity, money and price. "246" gives
						// quantity 2, money 4 and price 6. A 4-digit code adds a leading "other"
						// digit: "1246" gives other 1, quantity 2, money 4 and price 6. Any other
						// length leaves the LoginUser defaults.
						if(!TextUtils.isEmpty(scaleCode)&&scaleCode.length()==3){
							//依次为：数量、金额、单价
							loginUser.setScalePrice(StringUtils.getIntFromString(scaleCode.substring(2, 3)));
							loginUser.setScaleMoney(StringUtils.getIntFromString(scaleCode.substring(1, 2)));
							loginUser.setScaleQuantity(StringUtils.getIntFromString(scaleCode.substring(0, 1)));
						}else if (!TextUtils.isEmpty(scaleCode)&&scaleCode.length() == 4){
							loginUser.setScalePrice(StringUtils.getIntFromString(scaleCode.substring(3, 4)));
							loginUser.setScaleMoney(StringUtils.getIntFromString(scaleCode.substring(2, 3)));
							loginUser.setScaleQuantity(StringUtils.getIntFromString(scaleCode.substring(1, 2)));
							loginUser.setScaleOther(StringUtils.getIntFromString(scaleCode.substring(0, 1)));
						}

						// All four scales are registered with NumberUtils whether or not F6 set
						// them.
						NumberUtils.initScale("1201",loginUser.getScaleQuantity());
						NumberUtils.initScale("1202",loginUser.getScalePrice());
						NumberUtils.initScale("1203",loginUser.getScaleMoney());
						NumberUtils.initScale("1204",loginUser.getScaleOther());

                        if (Constant.IS_WEB_FUNCTION) {
                            loginUser.setAppUrl(userResultObject.AppUrl);
                            loginUser.setAppName(userResultObject.AppName);
                            if (userResultObject.AppIcon != null) {
                                // Undoes escaped slashes, so "img\/a.png" becomes "img/a.png".
                                loginUser.setAppIcon(userResultObject.AppIcon.replace("\\/", "/"));
                            }
                        }

						String extModuleBase64 = userResultObject.ExtModule;
						if(!TextUtils.isEmpty(extModuleBase64)){
							byte[] decodeByteValue = Base64.decode(extModuleBase64,Base64.NO_WRAP);
							// The decoded module text is wrapped as the value of "extModule". A
							// decoded "[1]" becomes {"extModule":[1]}. It is kept on the user and
							// also saved as the local style.
							String extModuleJson = "{\"extModule\":"+new String(decodeByteValue)+"}";
							if(!TextUtils.isEmpty(extModuleJson)){
								loginUser.setExtModule(extModuleJson);
								SubLog.e(extModuleJson);
								LocalDataRepository.getInstance(WelbeLorApplication.getInstance()).setStyle(extModuleJson);
							}
						}

						loginUser.setPassport(userResultObject.Passport);
						if(!TextUtils.isEmpty(userResultObject.PassportPass)) {
							// PassportPass arrives Base64 encoded and is stored decoded.
							String passportPass = new String(Base64.decode(userResultObject.PassportPass,Base64.NO_WRAP));
							loginUser.setPassportPassword(passportPass);
						}

						loginUser.setPassUserID(userResultObject.passUserID);

						// The user is published to SystemCache before the permission check, the
						// config fetch and the credential save that follow.
						SystemCache.setCurrentUser(loginUser);

						// Without auto-print permission, the PRINGDOWN setting is forced to
						// "false".
						if(!PermissionUtils.isAutoPrint()){
							SystemCache.getCacheConfig(WelbeLorApplication.getInstance()).save(SystemConfigParam.PRINGDOWN,"false");
						}

						ConfigRepository.getInstance().getCustomFieldConfig(WelbeLorApplication.getInstance());

						// Saves the account, the user code and, only if remember is checked, the
						// password. iniUserData skips this in demo mode.
						iniUserData(1);

						// The JC product type enables making bills at a zero price.
						if(loginUser.getDBVer().equals(ProductType.JC.getName().toLowerCase())){
							BillStaticConfig.BILLCONFIG_PriceIsZeroCanMakeBill = true;
						}

						Intent intent;
						// When F5 carries a login notice, opening Main waits until the user
						// confirms the dialog.
						if(!TextUtils.isEmpty(fiveString)) {
							new SureDialog.Builder(LoginActivity.this).createDialog(fiveString, 0, R.string.sure, (dialog, which) -> {
								if (which == 0) {
									Intent intentMain = new Intent(LoginActivity.this, Main.class);
									startActivity(intentMain);
									startService(new Intent(LoginActivity.this, NotificationServer.class));// 启动服务
									isdemo = false;
									finish();
								}
							}).show();
						}else{
							intent = new Intent(LoginActivity.this, Main.class);
							startActivity(intent);
							startService(new Intent(LoginActivity.this, NotificationServer.class));// 启动服务
							isdemo = false;
							finish();
						}

					} else if (requsetid == getcompany) {
						if (!TextUtils.isEmpty(result)) {
							company = JosnFactory.GetJosnData(result,
									ServerParams.LoginCompany.getParamName());
							companyid = JosnFactory.GetJosnData(result,
									ServerParams.Loginyid.getParamName());
							// The list is cleared first, so tapping the company field again does
							// not duplicate entries.
							companydataset.clear();
							for (int i = 0; i < company.size(); i++) {
								PopListItem popitem = new PopListItem();
								popitem.setId(companyid.get(i));
								popitem.setName(company.get(i));
								companydataset.add(popitem);
							}
							t6Company();
						} else {
							ToastUtils.showToast(R.string.get_company_error);
						}

					}
				}
			});
			query.post(getaccount);
		} catch (Exception ex) {
			ToastUtils.showToast(R.string.get_error);
		}
	}

	private void iniView() {

		aboutTV = (TextView) findViewById(R.id.aboutTV);
		aboutTV.setOnClickListener(v -> {
		    Intent i = new Intent(LoginActivity.this, AboutApp.class);
		    startActivity(i);
        });

		rememberCB = findViewById(R.id.rememberCB);
		offlinebtn=(ImageView) findViewById(R.id.offlinebtn);
		demobtn = (ImageView) findViewById(R.id.demobtn);
		loginbtn = (ImageView) findViewById(R.id.loginbtn);
		Infoconfig = (ImageView) findViewById(R.id.Infoconfig);
		acountname = (EditText) findViewById(R.id.acountname);
		usercode = (EditText) findViewById(R.id.usercode);
		userpass = (EditText) findViewById(R.id.userpass);
		View.OnClickListener btOnClickListener = new btOnClickListener();
		offlinebtn.setOnClickListener(btOnClickListener);
		demobtn.setOnClickListener(btOnClickListener);
		loginbtn.setOnClickListener(btOnClickListener);
		Infoconfig.setOnClickListener(btOnClickListener);
		acountname.setOnClickListener(btOnClickListener);
		usercode.setOnClickListener(btOnClickListener);

		companyView = findViewById(R.id.companyView);
		companyET = (TextView) findViewById(R.id.companyET);
		companyLineTV = (TextView) findViewById(R.id.companyLineTV);
		companyView.setOnClickListener(btOnClickListener);
	}

	private void showCompanySelect() {
		companyView.setVisibility(View.VISIBLE);
		companyLineTV.setVisibility(View.VISIBLE);
	}

	private void hideCompanySelect() {
		companyView.setVisibility(View.GONE);
		companyLineTV.setVisibility(View.GONE);
	}

	private void updateCompany() {
		companyET.setText(selectcompany.getName());
	}

	/**
	 * Routes clicks by view id. Each branch either validates input and posts a request or opens
	 * another screen or popup.
	 */
	class btOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			case R.id.offlinebtn:
				VersionDialog.openBrowser(LoginActivity.this,"http://downloads.example/app/client/e_step_android_offline.apk");
				break;

			case R.id.loginbtn:
				Map<String, String> parameters = new HashMap<>();
				// A null tag concatenates to "null", so the text check is what catches an account
				// that was never chosen.
				if (TextUtils.isEmpty(acountname.getTag() + "")
						|| TextUtils.isEmpty(acountname.getText().toString())) {
					ToastUtils.showToast("登录帐套不能为空");
					break;
				}
				parameters.put(ServerParams.LoginAccDB.getParamName(),acountname.getTag() + "");
				if (TextUtils.isEmpty(usercode.getText())) {
					ToastUtils.showToast("登录账户不能为空");
					break;
				}

				parameters.put(ServerParams.LoginUserCode.getParamName(),
						usercode.getText().toString().trim());
				parameters.put(ServerParams.LoginPassword.getParamName(),
						userpass.getText() + "");
				// T6 and T3SP accounts must send a chosen company. All others send company id "0".
				if (IsT6) {
					if (selectcompany == null) {
						ToastUtils.showToast("请选择所属公司");
						break;
					}
					parameters.put(ServerParams.LoginCompanyid.getParamName(),
							selectcompany.getId());
				} else {
					// 非T6帐套公司ID固定为0
					parameters.put(ServerParams.LoginCompanyid.getParamName(),
									"0");
				}
				parameters.put("AppVer", "ESTEP");

				RemberIPProperty p = SystemCache.getInstance(LoginActivity.this).getCurrentIPProperty();
				// The passport card from the saved server entry is sent only outside demo mode.
				if (!isdemo && p != null && !TextUtils.isEmpty(p.getCard())) {
					parameters.put("Passport", p.getCard());
				}
				String deviceNo = FunctionUtils.getUniqueID();
				// With no device id, the login stops without a message.
				if (TextUtils.isEmpty(deviceNo)) {
					return;
				}
				parameters.put("DeviceNo", deviceNo);
				// The device id is also sent inside the LoginParams value as "DeviceNo=<id>".
				parameters.put(ServerParams.LoginParams.getParamName(), "DeviceNo=" + deviceNo);
				if (selectaccount != null) {
					parameters.put("ProductName", DBVersionUtils.getDBType(selectaccount.getComment()));
				}

				// doPost reads loginparams for userlogin, so the field must be set before the
				// post.
				loginparams = StaticCommon.GetPostNetJosnData(parameters);
				query.post(userlogin);
				break;
			case R.id.companyView:
				if (TextUtils.isEmpty(usercode.getText().toString())) {
					ToastUtils.showToast(R.string.no_user_name);
					break;
				}
				// The company list request sends the typed user code as LoginName, which is why
				// the code is required above.
				query.post(getcompany);
				break;
			case R.id.Infoconfig:
				Intent accountconfig = new Intent(LoginActivity.this,
						EnumCenter.AccountConfig.GetEnumCenterClass());
				accountconfig.putExtra("attributes", EnumCenter.AccountConfig);
				// Request code 100 is matched in onActivityResult.
				LoginActivity.this.startActivityForResult(accountconfig,
						100);
				break;
			case R.id.demobtn:
				showDemo();
				break;
			case R.id.acountname:
				iniaccountpop();
				accountpop.showAtBottom();
				break;
			case R.id.usercode:
				if(isdemo) {
					accountpopdemouser.showAtBottom();
				}
				break;
			// Saves the address and builds the service URL from http, the trimmed host and port
			// joined by a colon, and the /svc/ path. It then refetches accounts and leaves demo
			// mode.
			case R.id.loginconfigsave:
				if (savedata()) {
					ToastUtils.showToast(R.string.config_save_success);
					SystemCache.getInstance(LoginActivity.this).setHttpurl("http://"
							+ httpurl.getText().toString().trim() + ":"
							+ httpport.getText().toString().trim() + "/svc/");
					query.post(getaccount);
					isdemo = false;
					usercode.setFocusable(true);
					usercode.setFocusableInTouchMode(true);
				}
				break;
			case R.id.logincacheout:
				if (Deldata()) {
					ToastUtils.showToast(R.string.config_Del_success);
					query.post(getaccount);
				}

				break;
			default:
				break;
			}
		}
	}

	// 保存服务器地址
	public boolean savedata() {
		if (httpurl.getText().toString().trim().length() == 0) {
			ToastUtils.showToast(R.string.config_save_error_ip);
			return false;
		} else if (httpport.getText().toString().trim().length() == 0) {
			ToastUtils.showToast(R.string.config_save_error_port);
			return false;
		}
		boolean isSaveSuccess = false;

		try {
			// Deldata drops and recreates the table, so after the insert it holds only the new
			// server row.
			Deldata();
			db = msql.getWritableDatabase();
			String sql = " insert into accounts values (NULL,'SystemServer',?,?);";
			db.execSQL(sql, new Object[] { httpurl.getText().toString().trim(),
					httpport.getText().toString().trim() });
			db.close();
			isSaveSuccess = true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return isSaveSuccess;
	}

	// 重建表 清除数据
	public boolean Deldata() {
		boolean isdelsuccess = true;
		try {
			db = msql.getWritableDatabase();
			db.execSQL("Drop table if exists accounts");
			db.execSQL(" \tcreate table if not exists accounts (id integer primary key autoincrement, Name [varchar](50) NOT NULL,ip [varchar](50) NOT NULL, [port] int NOT NULL);");

		} catch (Exception e) {
			isdelsuccess = false;
			e.printStackTrace();
		}
		return isdelsuccess;

	}

	// 初始化帐户
	private void iniaccountpop() {

		if (accountpop == null) {
			// The account popup is half the window's height.
			accountpop = new PopWindowListView(this, getWindow()
					.getDecorView(), getWindow().getDecorView().getHeight() / 2);
			accountpop.setOnPopItemClickListener(new PopWindowListView.PopItemClickListener() {
				@Override
				public void onBack(int position, PopListItem bitem) {
					// Position -1 means refresh: the remembered name is forgotten so the reloaded
					// list does not auto-select it.
					if (position == -1) {
						SelectAccountName="";
						accountdataset.clear();
						query.post(getaccount);
					} else {
						selectaccount = bitem;
						if (selectaccount == null) {
							return;
						}
						acountname.setText(selectaccount.getName());
						acountname.setTag(selectaccount.getId());
						if (selectaccount
								.getComment()
								.toLowerCase()
								.equals(ProductType.T6.getName().toLowerCase())
								|| selectaccount
										.getComment()
										.toLowerCase()
										.equals(ProductType.T3SP.getName()
												.toLowerCase())) {
							showCompanySelect();
							IsT6 = true;
						} else {
							hideCompanySelect();
							IsT6 = false;
						}
					}
				}
			});
		}
		accountpop.setDataset(accountdataset);
	}

	/**
	 * Fills and shows the company popup. Position -1 reissues the company request by simulating a
	 * tap on the company field.
	 */
	private void t6Company() {
		if (accountpopt6 == null) {
			accountpopt6 = new PopWindowListView(this,
					getWindow().getDecorView());
			accountpopt6
					.setOnPopItemClickListener(new PopWindowListView.PopItemClickListener() {
						@Override
						public void onBack(int position, PopListItem p) {
							if (position == -1) {
								companyView.callOnClick();
							} else {
								selectcompany = p;
								updateCompany();
							}
						}
					});
		}
		accountpopt6.setDataset(companydataset);
		accountpopt6.showAtBottom();
	}

	/**
	 * Type 0 loads remembered credentials, and only when remember is checked. Type 1 saves them
	 * after a successful login. Both are skipped in demo mode.
	 */
	public void iniUserData(int type) {

		//演示登录,不存储信息
		if(isdemo){
			return;
		}

		if(type == 0){
			if(!rememberCB.isChecked()){
				return;
			}
		}

		SqlLiteBase base = new SqlLiteBase(this);
		// 获取已经保存的数据
		try {

			switch (type) {
			case 0:
				db = base.getReadableDatabase();
				String eaccount = null;
				try {
					// Reads only the config rows named for the remembered account, user code and
					// password.
					cur = db.query(ConfigParams.center_remenberaccount
							.getParamtablename(), new String[] { "id", "Name",
							"value" }, "Name='"
							+ ConfigParams.center_remenberaccount.getParamname()
							+ "' or Name='"
							+ ConfigParams.center_remenberusercode.getParamname()
							+ "' or Name='"
							+ ConfigParams.center_remenberuserpass.getParamname()
							+ "' ", null, null, null, null);
					while (cur.moveToNext()) {
						if (cur
								.getString(cur.getColumnIndex("Name")).equals(
										ConfigParams.center_remenberaccount
												.getParamname())) {
							if (cur
									.getString(cur.getColumnIndex("value")).length() > 0) {
								eaccount = cur
										.getString(cur.getColumnIndex("value"));
							}
						} else if (cur
								.getString(cur.getColumnIndex("Name")).equals(
										ConfigParams.center_remenberusercode
												.getParamname())) {
							if (cur
									.getString(cur.getColumnIndex("value")).length() > 0) {
								RememberUserCode = cur
										.getString(cur.getColumnIndex("value"));
							}
						} else if (cur
								.getString(cur.getColumnIndex("Name")).equals(
										ConfigParams.center_remenberuserpass
												.getParamname())) {
							if (cur
									.getString(cur.getColumnIndex("value")).length() > 0) {
								RememberUserPass = cur
										.getString(cur.getColumnIndex("value"));
							}
						}
					}
				} catch (Exception e) {
				}
				if (cur != null) {
					cur.close();
				}
				// The saved account JSON carries the company id in its id field, written only for
				// T6 accounts. A non-empty id therefore restores selectcompany and IsT6, while the
				// name is matched later when the account list arrives.
				if (!TextUtils.isEmpty(eaccount)) {
					PopListItem spnitem = GsonUtils.jsonToObject(eaccount,
							PopListItem.class);
					if (spnitem != null) {
						if (!TextUtils.isEmpty(spnitem.getId())) {
							selectcompany = new PopListItem();
							selectcompany.setId(spnitem.getId());
							IsT6 = true;
						}
						if (!TextUtils.isEmpty(spnitem.getName())) {
							SelectAccountName = spnitem.getName();
						}
					}
					acountname.setText(SelectAccountName);
					usercode.setText(RememberUserCode);
					userpass.setText(RememberUserPass);
				}
				break;
			case 1:
				// 写入数据
				db = base.getWritableDatabase();
				PopListItem accountItem = new PopListItem();
				accountItem.setName(selectaccount.getName());
				// The account's AccDB id is kept in code, leaving id free for the company id.
				accountItem.setCode(selectaccount.getId());
				accountItem.setComment(selectaccount.getComment());
				if (IsT6) {
					accountItem.setId(selectcompany.getId());
				}
				String SelectAccount = GsonUtils.objectToJson(accountItem);
				String sqlinsert = " insert into config values (NULL,?,?,?,'');";

				// Deletes every config row first, so the table ends up holding exactly these three
				// rows.
				db.execSQL("delete from config ");
				db.execSQL(sqlinsert, new Object[] {
						ConfigParams.center_remenberaccount.getParamname(),
						SelectAccount,
						ConfigParams.center_remenberaccount.getParamcomment() });
				db.execSQL(sqlinsert, new Object[] {
						ConfigParams.center_remenberusercode.getParamname(),
						usercode.getText().toString().trim(),
						ConfigParams.center_remenberusercode.getParamcomment() });
				// A blank value is saved as the password when remember is unchecked.
				db.execSQL(sqlinsert, new Object[] {
						ConfigParams.center_remenberuserpass.getParamname(),
						rememberCB.isChecked() ? userpass.getText().toString() : "",
						ConfigParams.center_remenberuserpass.getParamcomment() });

				SelectAccountName = selectaccount.getName();
				RememberUserCode = usercode.getText().toString().trim();
				RememberUserPass = userpass.getText().toString();
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The remembered values. SelectAccountName is what the account-list callback matches to
	 * reselect an account.
	 */
	private String SelectAccountName="", RememberUserCode = "", RememberUserPass="";

	/**
	 * Switches to the demo server from BaseProperties, requests its accounts (whose callback opens
	 * the list because isdemo is set), blocks typing in the user code and loads the demo user
	 * codes into a popup.
	 */
	private void showDemo() {
		if (demouserdataset != null && demouserdataset.size() > 0) {
			demouserdataset.clear();
		}
		accountdataset.clear();
		isdemo = true;
		// Here the URL is the server and port joined by a colon, without the http prefix or /svc/
		// path that iniip adds.
		SystemCache.getInstance(LoginActivity.this.getApplicationContext()).setHttpurl(
				BaseProperties.getInstance().getProperty(
						DemoInfoEnum.server.getBasic())
						+ ":"
						+ BaseProperties.getInstance().getProperty(
								DemoInfoEnum.port.getBasic()));
		query.post(getaccount);
		usercode.setFocusable(false);
		String dusercode =  BaseProperties.getInstance().getProperty(DemoInfoEnum.username.getBasic());
		// The demo user setting is a comma list: "a,b" gives two popup items.
		String[] us = dusercode.split(",");
		for(String u: us){
			PopListItem item = new PopListItem();
			item.setId(u);
			item.setComment(u);
			item.setName(u);
			demouserdataset.add(item);
		}
		if (accountpopdemouser == null) {
			accountpopdemouser = new PopWindowListView(LoginActivity.this, getWindow()
					.getDecorView());
			accountpopdemouser.setOnPopItemClickListener(new PopWindowListView.PopItemClickListener() {
				@Override
				public void onBack(int position, PopListItem item) {
					if (item != null) {
						usercode.setText(item.getName());
					}
				}
			});
		}
		accountpopdemouser.setDataset(demouserdataset);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(LoginActivity.this, 3)
					.setMessage(R.string.dialog_loginout_mes)
					.setPositiveButton(R.string.dialog_sure,
							new Dialogclick())
					.setNegativeButton(R.string.dialog_cancel,
							new Dialogclick())
					.setTitle(R.string.dialog_title).create().show();
			return true;
		}
		return false;
	}

	public class Dialogclick implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface arg0, int arg1) {
			// BUTTON1 is the positive button, so only confirming closes the app through
			// StaticCommon.
			if (arg1 == AlertDialog.BUTTON1) {
				new StaticCommon(LoginActivity.this).CloseActivity();
			}
		}
	}

	@Override
	public void IniView() {
		setContentView(R.layout.login_main);
	}

	/**
	 * Sets the service URL from the server entry marked as selected, or to null when there is
	 * none. A toast asks for server setup whenever the URL ends up empty.
	 */
	private void iniip() {
		SqlLiteRemberIP sqlLiteRemberIP = new SqlLiteRemberIP(this);
		RemberIPProperty ipProperty = sqlLiteRemberIP.getSelectedIp();
		if(ipProperty != null){
			SystemCache.getInstance(LoginActivity.this.getApplicationContext()).setHttpurl("http://"
					+ ipProperty.getIp() + ":"
					+ ipProperty.getPort() + "/svc/");
		}else{
			SystemCache.getInstance(LoginActivity.this.getApplicationContext()).setHttpurl(null);
		}
		if(TextUtils.isEmpty(SystemCache.getInstance(LoginActivity.this.getApplicationContext()).getHttpurl())){
			ToastUtils.showToast("请进行服务器配置！");
		}
	}
	@Override
	public void Init() {
		iniView();
		LocalDataRepository instance = LocalDataRepository.getInstance(this);
		rememberCB.setChecked((instance.getRememberTag()));
		// The remember choice is saved the moment it changes, not at login.
		rememberCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
			instance.setRememberTag(isChecked);
		});
		iniip();
		iniUserData(0);
		iniaccountsdata();
	}

	@Override
	protected void onDestroy() {
		if (accountdataset != null) {
			accountdataset.clear();
		}
		if (demodataset != null) {
			demodataset.clear();
		}
		if (demouserdataset != null) {
			demouserdataset.clear();
		}
		if (companydataset != null) {
			companydataset.clear();
		}
		if (accountpopdemouser != null) {
			accountpopdemouser.clear();
		}
		accountpopdemouser = null;
		if (demodataset != null) {
			demodataset.clear();
		}
		demodataset = null;
		if (demouserdataset != null) {
			demouserdataset.clear();
		}
		demouserdataset = null;
		if (companydataset != null) {
			companydataset.clear();
		}

		companydataset = null;
		popwindowView = null;

		demobtn.setOnClickListener(null);
		offlinebtn.setOnClickListener(null);
		loginbtn.setOnClickListener(null);
		Infoconfig.setOnClickListener(null);
		acountname.setOnClickListener(null);
		usercode.setOnClickListener(null);

		loginbtn = null;
		demobtn = null;
		offlinebtn = null;
		Infoconfig = null;
		acountname = null;
		usercode = null;
		userpass = null;
		httpurl = null;
		httpport = null;
		if (query != null) {
			query.clear();
			query = null;
		}
		handler = null;
		super.onDestroy();
	}

	/**
	 * The login request body, built by the login click and read by doPost for userlogin.
	 */
	String loginparams;
}
