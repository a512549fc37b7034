/*
 * Runs the launch screen and decides where the app goes next. onCreate shows a downloaded ad with
 * a countdown, or a default background that fades in for one second. Either path reaches
 * checkPermissions, then jump, which shows the privacy dialog until the policy is accepted.
 * Otherwise goLogin reads the remembered server address, account set and credentials from local
 * SQLite and, when all are present, logs in silently through login. Any missing value or failed
 * step falls back to goLoginPage. goLogin fills userName, userPass, companyId, IsT6, accDBName and
 * loginparams, and the login callback reads them later, so goLogin must run before login.
 */
package com.welbelor.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.common.sqllite.SqlLiteBase;
import com.common.utils.SubLog;
import com.common.view.Roundprogress;
import com.welbelor.aamvp.bean.login.FFourJson;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.data.ConfigRepository;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.commonbillcontent.BillStaticConfig;
import com.welbelor.login.adboard.LoadAd;
import com.welbelor.mainfragment.Main;
import com.welbelor.oa.Message_show;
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
import java.util.Map;

public class Welcome extends Activity implements View.OnClickListener {

	/**
	 * Display size in pixels, set only in noAd, where it sizes and places the logo.
	 */
	int width;
	int height;

	/**
	 * Filled from the remembered config rows in goLogin. userPass becomes "" when none is stored,
	 * but userName can stay null.
	 */
	private String userName;
	private String userPass;
	private String accountName;
	private String accDBName;

	private ImageView imageviewbg = null;
	private ImageView imageview = null;
	private Roundprogress timeprogress = null;
	private RelativeLayout company_logo_content;

	/**
	 * Gates the countdown callbacks. It stays true only while an ad is shown and is cleared by an
	 * ad tap or by the no-ad path, so the screen does not navigate twice.
	 */
	boolean isprogress = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_welcome);

		imageviewbg = (ImageView) findViewById(R.id.welcomeviewbg);
		imageview = (ImageView) findViewById(R.id.welcomeview);
		company_logo_content = (RelativeLayout) findViewById(R.id.company_logo_content);
		timeprogress = (Roundprogress) findViewById(R.id.timeprogress);

		// setAdImage returns true when it put an ad into the background view. In that case the
		// foreground logo is hidden and tapping the ad opens it.
		if (LoadAd.getInstance(this).setAdImage(imageviewbg)) {
			hasAd();
			imageview.setVisibility(View.GONE);
			imageviewbg.setOnClickListener(this);
		} else {
			noAd();
		}
	}

	private void hasAd() {
		// Skipping (jumpout) and the countdown ending (finish) lead to the same next step, but
		// only while isprogress is still true.
		timeprogress.setOnRoundprogressListener(new Roundprogress.OnRoundprogressListener() {

			@Override
			public void jumpout() {
				if (isprogress) {
					checkPermissions();
				}
			}

			@Override
			public void finish() {
				if (isprogress) {
					checkPermissions();
				}
			}
		});
	}

	private void noAd() {
		isprogress = false;
		timeprogress.setVisibility(View.GONE);
		imageviewbg.setImageResource(R.drawable.default_ad_bgother);

		// One animation instance is shared by the background, the logo and the company caption, so
		// all three fade in together over 1000 ms.
		AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
		fadeIn.setDuration(1000);
		imageviewbg.startAnimation(fadeIn);

		RelativeLayout.LayoutParams lparams;
		width = getWindowManager().getDefaultDisplay().getWidth();
		height = getWindowManager().getDefaultDisplay().getHeight();
		// The logo is a square two fifths of the screen width, centred horizontally and vertically
		// within the top half. Example for 1080x1920: side 432, topMargin (960 − 432) / 2 = 264,
		// leftMargin (1080 − 432) / 2 = 324.
		lparams = new RelativeLayout.LayoutParams(width * 2 / 5, width * 2 / 5);

		lparams.topMargin = (height / 2 - width * 2 / 5) / 2;
		lparams.leftMargin = (width - width * 2 / 5) / 2;
		imageview.setLayoutParams(lparams);
		imageview.startAnimation(fadeIn);
		company_logo_content.startAnimation(fadeIn);

		// The message is delivered after 1000 ms, so the fade-in finishes before the app moves on.
		Handler handler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message arg0) {

				checkPermissions();

				return false;
			}
		});
		handler.sendEmptyMessageDelayed(0, 1000);

	}

	public void checkPermissions() {
		jump();
	}

	private static final int PERMISSION_REQUEST = 0;

	private void jump() {
		// 判断隐私协议是否需要弹框
		if (LocalDataRepository.getInstance(this).getPrivacyPolicyTag() == 0) {
			PrivacyPolicyDialog.Builder builderPrivacyPolicy = new PrivacyPolicyDialog.Builder(Welcome.this);
			builderPrivacyPolicy.createDialog().show();
		} else {
			goLogin();
		}
	}

	protected void goLogin() {
		boolean rememberaccount = false;
		String pop = null;
		// initDB is called only on API 23 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			WelbeLorApplication.getInstance().initDB();
		}

		// Silent login is tried only when the remember flag is set; otherwise control drops to
		// goLoginPage at the end.
		rememberaccount = LocalDataRepository.getInstance(Welcome.this).getRememberTag();
		if (rememberaccount) {
			// 获取T6 URL
			SqlLiteRemberIP sqlLiteRemberIP = new SqlLiteRemberIP(Welcome.this);
			RemberIPProperty remberip = sqlLiteRemberIP.getSelectedIp();
			if (remberip != null) {
				String httpurl = "http://" + remberip.getIp() + ":" + remberip.getPort() + "/svc/";
				SystemCache.getInstance(getApplicationContext()).setHttpurl(httpurl);

				SqlLiteBase sqlLiteBase = new SqlLiteBase(Welcome.this);
				SQLiteDatabase db = sqlLiteBase.getReadableDatabase();
				String[] columns = { "id", "Name", "value" };
				Cursor cursor = null;
				try {
					// Fetches the three remembered rows and matches each by Name. Only non-empty
					// values are kept: pop holds the account-set JSON, and userName and userPass
					// hold the credentials. A value that is absent keeps its earlier state.
					cursor = db.query(ConfigParams.center_remenberaccount.getParamtablename(), columns, "Name='"
							+ ConfigParams.center_remenberaccount.getParamname() + "' or Name='"
							+ ConfigParams.center_remenberusercode.getParamname() + "' or Name='"
							+ ConfigParams.center_remenberuserpass.getParamname() + "' ", null, null, null, null);
					while (cursor.moveToNext()) {
						if (cursor.getString(cursor.getColumnIndex("Name"))
								.equals(ConfigParams.center_remenberaccount.getParamname())) {
							if (cursor.getString(cursor.getColumnIndex("value")).length() > 0) {
								pop = cursor.getString(cursor.getColumnIndex("value"));
							}
						} else if (cursor.getString(cursor.getColumnIndex("Name"))
								.equals(ConfigParams.center_remenberusercode.getParamname())) {
							if (cursor.getString(cursor.getColumnIndex("value")).length() > 0) {
								userName = cursor.getString(cursor.getColumnIndex("value"));
							}
						} else if (cursor.getString(cursor.getColumnIndex("Name"))
								.equals((ConfigParams.center_remenberuserpass.getParamname()))) {
							if (cursor.getString(cursor.getColumnIndex("value")).length() > 0) {
								userPass = cursor.getString(cursor.getColumnIndex("value"));
							}
						}
					}
				} catch (Exception e) {

				}
				// The cursor is closed whether or not the query threw. The exception is swallowed,
				// so a failed read simply leaves pop empty and leads to goLoginPage.
				if (cursor != null) {
					cursor.close();
				}
				// pop must parse into a PopListItem. An empty or unparsable value falls through to
				// goLoginPage.
				if (!TextUtils.isEmpty(pop)) {
					PopListItem popListItem = GsonUtils.jsonToObject(pop, PopListItem.class);
					if (popListItem != null) {
						Map<String, String> map = new HashMap<>();
						// A non-empty id sets IsT6 and companyId, which later override the company
						// id the server returns. Without an id, "0" is sent.
						if (!TextUtils.isEmpty(companyId = popListItem.getId())) {
							IsT6 = true;
							map.put(ServerParams.LoginCompanyid.getParamName(), companyId);
						} else {
							map.put(ServerParams.LoginCompanyid.getParamName(), "0");
						}
						if (!TextUtils.isEmpty(accountName = popListItem.getCode())) {
							map.put(ServerParams.LoginAccDB.getParamName(), accountName);
						}
						accDBName = popListItem.getName(); // the account set's name, as the login screen keeps it
						map.put("ProductName", DBVersionUtils.getDBType(popListItem.getComment()));

						// splicing map
						map.put(ServerParams.LoginUserCode.getParamName(), userName);
						if (TextUtils.isEmpty(userPass)) {
							userPass = "";
						}
						map.put(ServerParams.LoginPassword.getParamName(), userPass);
						map.put("AppVer", "ESTEP");
						RemberIPProperty remberIPProperty = SystemCache.getInstance(this).getCurrentIPProperty();
						if (remberIPProperty != null && !TextUtils.isEmpty(remberIPProperty.getCard())) {
							map.put("Passport", remberIPProperty.getCard());
						}
						// DeviceNo is added only when non-empty, but LoginParams always carries
						// "DeviceNo=" followed by the id, even when the id is empty.
						String id = FunctionUtils.getUniqueID();
						if (!TextUtils.isEmpty(id)) {
							map.put("DeviceNo", id);
						}
						map.put(ServerParams.LoginParams.getParamName(), "DeviceNo=" + id);
						// The map is serialized into the loginparams field for doPost to send. The
						// return keeps control from reaching goLoginPage.
						loginparams = StaticCommon.GetPostNetJosnData(map);
						login();
						return;
					}
				}
			}
		}
		goLoginPage();
	}

	/**
	 * Clears the config table; a failure is only printed and navigation still happens. finish
	 * removes this screen from the back stack.
	 */
	private void goLoginPage() {
		try {
			SQLiteDatabase db = new SqlLiteBase(this).getWritableDatabase();
			db.execSQL("delete from config");
		} catch (Exception e) {
			e.printStackTrace();
		}

		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}

	/**
	 * Back still ends on the login page after the default handling, going through the same config
	 * clearing.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		goLoginPage();
	}

	private boolean IsT6;
	private String companyId;
	private String loginparams;

	/**
	 * Query calls doPost to send loginparams to the Login service and hands the returned string to
	 * callback. Every failure path ends in goLoginPage, including an exception thrown while
	 * starting the query.
	 */
	private void login() {
		try {
			new Query<String>(this, new IQuery<String>() {

				@Override
				public String doPost(int requestcode, Object... o) {
					ServerManager manager = ServerManager.getIntance(getApplicationContext());
					return manager.doQuery(ServerName.Login, loginparams);
				}

				@Override
				public void callback(int requestcode, String result) {
					if (!TextUtils.isEmpty(result)) {
						// The reply is reshaped before parsing: double quotes are stripped and
						// single quotes become double quotes. For example,
						// "{'User':{'UserID':'5'}}" becomes {"User":{"UserID":"5"}}.
						result = result.replace("\"", "");
						result = result.replace("'", "\"");
						LoginUserBean loginUserBean = GsonUtils.jsonToObject(result, LoginUserBean.class);
						if (loginUserBean == null) {
							goLoginPage();
							return;
						}
						LoginUserBean.UserBean bean = loginUserBean.User;
						if (bean == null) {
							goLoginPage();
							return;
						}

						LoginUser loginUser = new LoginUser();
						String localVersion = "";
						String dbversion = "";
						// An empty server version becomes "0.0.0". localVersion is then replaced
						// by the app_dbversion resource, so login continues only when the server's
						// version matches the app's ignoring case; otherwise the login page opens.
						if (TextUtils.isEmpty(bean.Version)) {
							localVersion = "0.0.0";
							dbversion = localVersion;
						} else {
							dbversion = bean.Version;
							localVersion = bean.Version;
						}
						localVersion = getString(R.string.app_dbversion);
						if (localVersion.equalsIgnoreCase(dbversion)) {
							loginUser.setUserID(bean.UserID);
							loginUser.setUserCode(userName);
							loginUser.setPassword(userPass);
							loginUser.setEID(bean.Emp_ID);
							loginUser.setENAME(bean.E_Name);
							loginUser.setUserGUID(bean.UserGUID);
							loginUser.setUserClientID(bean.UserClientID);
							loginUser.setUserName(bean.UserName);
							loginUser.setAccDB(bean.AccDB);
							loginUser.setCompanyID(bean.CompanyID);
							loginUser.setCompanyName(bean.CompanyName);
							loginUser.setDepId(bean.D_ID);
							loginUser.setDepName(bean.D_Name);
							loginUser.setSID(bean.S_ID);
							loginUser.setSNAME(bean.S_Name);
							// Runs after setCompanyID(bean.CompanyID), so for IsT6 the remembered
							// company id wins over the server's.
							if (IsT6) { // save cid to t6
								loginUser.setCompanyID(companyId);
							}
							loginUser.setAccDBID(bean.AccDBID);
							loginUser.setSessionID(bean.SessionID);
							loginUser.setPermission(bean.Permission);
							loginUser.setConfig(bean.Config);
							if (bean.DBVer != null) {
								loginUser.setDBVer(bean.DBVer.toUpperCase());
							}
							loginUser.setDBVERSION(dbversion);
							loginUser.setAccDBName(accDBName);
							loginUser.setTelphone(bean.Telphone);
							loginUser.setCompanyGUID(bean.CompanyGUID);
							loginUser.setAccessToken(bean.AccessToken);
							loginUser.setDeviceRegInfo(bean.DeviceRegInfo);
							loginUser.setLimit_Price(bean.Limit_Price);
							
							// F1 is parsed as an int, and only a positive value replaces the row
							// limit LoginUser already holds.
							int limit_Rows = StringUtils.getIntFromString(bean.F1);
							if (limit_Rows > 0) {
								loginUser.setLimitBillRows(limit_Rows);
							}
							// F2 and F3 are comma-separated lists, for example "a,b" becomes [a,
							// b].
							String names = bean.F2;
							if (!TextUtils.isEmpty(names)) {
								String[] string = names.split(",");
								loginUser.setNames(new ArrayList<>(Arrays.asList(string)));
							}
							String ENotes = bean.F3;
							if (!TextUtils.isEmpty(ENotes)) {
								String[] string = ENotes.split(",");
								loginUser.setClientNotes(new ArrayList<>(Arrays.asList(string)));
							}
							// F4 is Base64-encoded JSON, decoded without line wrapping and parsed
							// into FFourJson.
							String listJson = bean.F4;
							if (!TextUtils.isEmpty(listJson)) {
								byte[] decode = Base64.decode(listJson, Base64.NO_WRAP);
								String noByteString = new String(decode);
								if (!TextUtils.isEmpty(noByteString)) {
									loginUser.setFourJson(GsonUtils.jsonToObject(noByteString, FFourJson.class));
								}
							}
							String purview = bean.F5;
							if (!TextUtils.isEmpty(purview)) {
								loginUser.setFiveString(purview);
							}
							// F6 gives one digit per decimal scale. With three digits, as in
							// "234", quantity is 2, money 3 and price 4. With four, as in "1234",
							// other is 1, quantity 2, money 3 and price 4. Any other length leaves
							// all scales unset here.
							String scale = bean.F6;
							if (!TextUtils.isEmpty(scale) && scale.length() == 3) {
								loginUser.setScalePrice(StringUtils.getIntFromString(scale.substring(2, 3)));
								loginUser.setScaleMoney(StringUtils.getIntFromString(scale.substring(1, 2)));
								loginUser.setScaleQuantity(StringUtils.getIntFromString(scale.substring(0, 1)));
							} else if (!TextUtils.isEmpty(scale) && scale.length() == 4) {
								loginUser.setScalePrice(StringUtils.getIntFromString(scale.substring(3, 4)));
								loginUser.setScaleMoney(StringUtils.getIntFromString(scale.substring(2, 3)));
								loginUser.setScaleQuantity(StringUtils.getIntFromString(scale.substring(1, 2)));
								loginUser.setScaleOther(StringUtils.getIntFromString(scale.substring(0, 1)));
							}
							// Each of the four scales is registered with NumberUtils under its own
							// key, so later number formatting uses the values for this login.
							NumberUtils.initScale("1201",
									loginUser.getScaleQuantity());
							NumberUtils.initScale("1202",
									loginUser.getScalePrice());
							NumberUtils.initScale("1203",
									loginUser.getScaleMoney());
							NumberUtils.initScale("1204", loginUser.getScaleOther());

							if (Constant.IS_WEB_FUNCTION) {
								loginUser.setAppUrl(bean.AppUrl);
								loginUser.setAppName(bean.AppName);
								if (bean.AppIcon != null) {
									loginUser.setAppIcon(bean.AppIcon.replace("\\/", "/"));
								}
							}
							// ExtModule is Base64 text. Once decoded it is wrapped as
							// {"extModule":...}, then stored on the user and saved as the style.
							String extModule = bean.ExtModule;
							if (!TextUtils.isEmpty(extModule)) {
								byte[] decode = Base64.decode(extModule, Base64.NO_WRAP);
								String decodeModule = new String(decode);
								decodeModule = "{\"extModule\":" + decodeModule + "}";
								if (!TextUtils.isEmpty(decodeModule)) {
									loginUser.setExtModule(decodeModule);
									SubLog.e(decodeModule);
									LocalDataRepository.getInstance(WelbeLorApplication.getInstance())
											.setStyle(decodeModule);
								}
							}
							loginUser.setPassport(bean.Passport);
							// PassportPass is Base64-decoded only when present; otherwise the
							// passport password is left unset.
							if (!TextUtils.isEmpty(bean.PassportPass)) {
								byte[] decode = Base64.decode(bean.PassportPass, Base64.NO_WRAP);
								loginUser.setPassportPassword(new String(decode));
							}
							loginUser.setPassUserID(bean.passUserID);
							// The user is published to SystemCache before the custom field config
							// loads and before Main starts, so both can read it.
							SystemCache.setCurrentUser(loginUser);
							
							ConfigRepository.getInstance().getCustomFieldConfig(WelbeLorApplication.getInstance());
							if (loginUser.getDBVer().equals(ProductType.JC.getName().toLowerCase())) {
								BillStaticConfig.BILLCONFIG_PriceIsZeroCanMakeBill = true;
							}
							// When F5 is present it is shown in a confirmation dialog, and Main
							// opens only when the dialog reports which == 0. Without F5, Main and
							// NotificationServer start at once.
							if (!TextUtils.isEmpty(purview)) {
								SureDialog.Builder builder = new SureDialog.Builder(
										Welcome.this);
								builder.createDialog(purview, 0, R.string.sure, (dialog, which) -> {
									if (which == 0) {
										Intent indent = new Intent(Welcome.this,
												Main.class);
										startActivity(indent);
										startService(new Intent(Welcome.this,
												NotificationServer.class));
										finish();
									}
								}).show();
							} else {
								Intent indent = new Intent(Welcome.this, Main.class);
								startActivity(indent);
								startService(
										new Intent(Welcome.this, NotificationServer.class));
								finish();

							}

						} else {
							goLoginPage();
							return;
						}
					} else {
						goLoginPage();
					}

				}
			}).post("");
		} catch (Exception e) {
			goLoginPage();
		}
	}

	/**
	 * Asks for seven permissions under PERMISSION_REQUEST; the answer arrives in
	 * onRequestPermissionsResult.
	 */
	private void requestPermission() {
		// 申请权限
		ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
				Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.READ_PHONE_STATE },
				PERMISSION_REQUEST);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
		case PERMISSION_REQUEST: {
			// Continues to jump only when exactly seven results come back and the first, external
			// storage write, is granted. The other six results are not checked.
			if (grantResults.length == 7 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				showToast(R.string.storage_access_available);
				jump();
			} else {
				showToast(R.string.storage_access_unavailable);
			}
			break;
		}
		}
	}

	private void showToast(int id) {
		ToastUtils.showToast(id);
	}

	@Override
	public void onClick(View v) {
		// An ad tap clears isprogress so the countdown can no longer navigate, opens Message_show
		// with the ad's property and finishes this screen.
		switch (v.getId()) {
		case R.id.welcomeviewbg:
			isprogress = false;
			Intent intent = new Intent(this, Message_show.class);
			intent.putExtra("LoadAd_ADBoard_TAG", true);
			intent.putExtra("attributes", EnumCenter.message_show);
			intent.putExtra("MessageShowProperty", LoadAd.getInstance(this).getAdMessageShowProperty());
			startActivity(intent);
			finish();
			break;

		default:
			break;
		}
	}

}
