/*
 * Holds app-wide helpers. An instance bound to a Context reads the cached network flag and offers
 * a settings dialog, and it shuts down notifications, services and the process. Static methods
 * start screens named by EnumCenter values, turn numbers, money and dates into text and back,
 * check strings and build device identifiers. Every JumpActivity overload builds an explicit
 * Intent for the class that its EnumCenter value returns, copies any extras, and tags the Intent
 * with that value under both "attributes" and "EnumCenter". Instance methods need the Context from
 * the constructor and fail once close() has cleared it. The two bill-type methods share one
 * numeric code table.
 */
package com.welbelor.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.service.MainShowService;
import com.welbelor.service.NotificationServer;
import com.welbelor.teenysoftapp.R;

import hirondelle.date4j.DateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.conn.util.InetAddressUtils;
import org.json.JSONObject;

/**
 * Instance methods work on the Context passed to the constructor, not on this Activity itself; the
 * static helpers need no instance at all.
 */
public class StaticCommon extends Activity {
	/**
	 * Shared by every instance method (dialog, notifications, services); it is null after close(),
	 * so any later instance call throws a NullPointerException.
	 */
	private Context mcontext;
	ConnectivityManager manager;

	public StaticCommon(Context context) {
		mcontext = context;
	}

	/**
	 * 检查网络状态
	 * 
	 * @return true有网，用false表示无网
	 */
	public Boolean CheckNetWorkStatue() {
		// Reads the flag cached in SystemCache rather than asking the system, so the answer is
		// only as fresh as whatever last updated that flag.
		boolean isNetwork = SystemCache.NetStatus;
		if (isNetwork == false) {
			// The dialog is shown as a side effect, but the method still returns false at once
			// without waiting for the user's choice.
			setNetwork();
		}
		return isNetwork;
	}

	public void close() {
		mcontext = null;
	}

	/**
	 * 如果无网络，则弹出提示框， 给用户选择设置网络或取消操作
	 */
	private void setNetwork() {
		ToastUtils.showToast("无可用网络！");
		AlertDialog.Builder dialog = new AlertDialog.Builder(mcontext,
				AlertDialog.THEME_HOLO_LIGHT);
		dialog.setTitle("网络提示信息");
		dialog.setMessage("网络不可用，如果继续，请先设置网络！");
		dialog.setNegativeButton("设置", new DialogInterface.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = null;
				// 判断手机系统的版本 即API大于10 就是3.0或以上版本
				if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
					intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
				} else {
					intent = new Intent();
					ComponentName component = new ComponentName(
							"com.android.settings",
							"com.android.settings.WirelessSettings");
					intent.setComponent(component);
					intent.setAction("android.intent.action.VIEW");
				}
				// Starts from mcontext, so the settings screen opens on top of whatever screen
				// owns that context.
				mcontext.startActivity(intent);
			}
		});

		dialog.setPositiveButton("取消",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}

				});
		dialog.create();
		dialog.show();
	}

	/**
	 * 提示当前使用的网络类型
	 */
	private void isNetworkAvailable() {
		State gprs = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
				.getState();
		State wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
				.getState();
		if (gprs == State.CONNECTED || gprs == State.CONNECTING) {
			ToastUtils.showToast("采用手机GPRS流量！");
		}
		if (wifi == State.CONNECTED || wifi == State.CONNECTING) {
			ToastUtils.showToast("采用手机WiFi流量！");
		}
	}

	/**
	 * 清除遗留进程
	 * @return
	 */
	public boolean ClearActivityAll() {
		boolean isok = false;
		try {
			NotificationManager notificationManager = (NotificationManager) mcontext
					.getSystemService(Context.NOTIFICATION_SERVICE);

			// Stops the two app services before the package restart, so that neither is left
			// running afterwards.
			closeServer(mcontext, MainShowService.MainShowServiceName);
			closeServer(mcontext, NotificationServer.NotificationServerName);

			ActivityManager am = (ActivityManager) (mcontext
					.getSystemService(Context.ACTIVITY_SERVICE));
			am.restartPackage(mcontext.getPackageName());

			isok = true;
		} catch (Exception ex) {
			isok = false;
		}

		return isok;
	}

	/**
	 * 结束所有进程
	 * 
	 * @return
	 */
	public boolean CloseActivity() {
		boolean isok = false;
		try {
			// Notifications and services are shut down first because nothing after killProcess
			// runs in this process.
			CloseMessage();
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);

			isok = true;
		} catch (Exception ex) {
			isok = false;
		}

		return isok;
	}

	/**
	 * 关闭消息及消息服务
	 */
	public void CloseMessage() {
		NotificationManager notificationManager = (NotificationManager) mcontext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Clears every notification this app has posted, not only those from the services stopped
		// below.
		notificationManager.cancelAll();

		closeServer(mcontext, MainShowService.MainShowServiceName);
		closeServer(mcontext, NotificationServer.NotificationServerName);
		// This service is named by a literal class string, so closeServer matches it only if the
		// running service has exactly this fully qualified name.
		closeServer(mcontext, "com.welbelor.pdascan.ScanService");
	}

	/**
	 * 跳转界面无参数信息
	 * 
	 * @param packageContext
	 * @param enumCenter
	 *            界面枚举
	 */
	public static void JumpActivity(Context packageContext,
			EnumCenter enumCenter) {
		// Delegates with request code 0. A non-negative code means the started screen's result
		// still reaches onActivityResult of the caller.
		JumpActivity(packageContext, enumCenter, 0);
	}

	/**
	 * 跳转界面无参数信息(可返回，带回值) 调用时需重写 onActivityResult方法
	 * 
	 * @param packageContext
	 * @param enumCenter
	 *            要跳转到的界面枚举
	 * @param requestCode
	 *            onActivityResult方法中对应的参数码
	 */
	public static void JumpActivity(Context packageContext,
			EnumCenter enumCenter, int requestCode) {
		JumpActivity(packageContext, enumCenter, null, null, requestCode);
	}

	/**
	 * 跳转界面带参数信息(可返回，带返回值)
	 * 
	 * @param packageContext
	 * @param enumCenter
	 *            界面枚举
	 * @param params
	 *            键数组
	 * @param paramsValue
	 *            值数组
	 * @param requestCode
	 *            请求码
	 */
	public static void JumpActivity(Context packageContext,
			EnumCenter enumCenter, String[] params, Object[] paramsValue,
			int requestCode) {
		// The context must be an Activity, because of the cast here and because
		// startActivityForResult belongs to Activity; a plain Context throws ClassCastException.
		Activity activity = (Activity) packageContext;
		activity.overridePendingTransition(R.anim.activity_translate_in,
				R.anim.activity_translate_out); // 进入效果
		// 要开启的Activity
		Intent oIntent = new Intent(packageContext,
				enumCenter.GetEnumCenterClass());
		// Keys are paired with values by index. Keys past the end of paramsValue are skipped, and
		// a value that is not Serializable, Parcelable or CharSequence is dropped without error.
		if (params != null && paramsValue != null) {
			for (int i = 0; i < params.length; i++) {
				if (i < paramsValue.length) {
					// Serializable is tested first, so a String goes in as Serializable, not as
					// CharSequence. For example, keys {"id","name"} with values {5, "A"} put the
					// boxed Integer and the String both as Serializable extras.
					if (paramsValue[i] instanceof Serializable) {
						oIntent.putExtra(params[i],
								(Serializable) paramsValue[i]);
					} else if (paramsValue[i] instanceof Parcelable) {
						oIntent.putExtra(params[i], (Parcelable) paramsValue[i]);
					} else if (paramsValue[i] instanceof CharSequence) {
						oIntent.putExtra(params[i],
								(CharSequence) paramsValue[i]);
					}
				}
			}
		}
		// The same enum value is stored under two keys so that receivers reading either key get
		// it; Java enums are Serializable, which lets putExtra accept them.
		oIntent.putExtra("attributes", enumCenter); // 传递标识
		oIntent.putExtra("EnumCenter", enumCenter); // 传递标识
		activity.startActivityForResult(oIntent, requestCode);
	}

	/**
	 * 跳转带参数信息(不可返回)
	 * 
	 * @param packageContext
	 * @param enumCenter
	 *            界面枚举
	 * @param params
	 *            键数组
	 * @param paramsValue
	 *            值数组 Object 类型
	 */
	public static void JumpActivity(Context packageContext,
			EnumCenter enumCenter, String[] params, Object[] paramsValue) {
		// Passes request code 0 and so goes through startActivityForResult, even though the doc
		// comment calls this path non-returning.
		JumpActivity(packageContext, enumCenter, params, paramsValue, 0);
	}

	/**
	 * 跳转带参数信息(不可返回)
	 * 
	 * @param packageContext
	 * @param enumCenter
	 *            界面枚举
	 * @param params
	 *            要传送的参数下标
	 * @param paramsValue
	 *            要传送的参数值
	 */
	public static void JumpActivity(Context packageContext,
			EnumCenter enumCenter, String[] params, int[] paramsValue) {
		((Activity) packageContext).overridePendingTransition(
				R.anim.activity_translate_in, R.anim.activity_translate_out); // 进入效果
		// 要开启的Activity
		Intent oIntent = new Intent(packageContext,
				enumCenter.GetEnumCenterClass());
		// Each int is put as a primitive int extra. Keys beyond paramsValue.length get no extra at
		// all, unlike the String overloads, which fill them with "".
		if (params != null && paramsValue != null) {
			for (int i = 0; i < params.length; i++) {
				if (i < paramsValue.length) {
					oIntent.putExtra(params[i], paramsValue[i]);
				}
			}
		}
		oIntent.putExtra("attributes", enumCenter); // 传递标识
		oIntent.putExtra("EnumCenter", enumCenter); // 传递标识
		packageContext.startActivity(oIntent);
	}

	/**
	 * 跳转带参数信息(不可返回)
	 * 
	 * @param packageContext
	 * @param enumName
	 *            界面名称
	 */
	public static void JumpActivity(Context packageContext, String enumName) {
		((Activity) packageContext).overridePendingTransition(
				R.anim.activity_translate_in, R.anim.activity_translate_out); // 进入效果

		// Looks up the screen by name. The next line dereferences the result directly, so an
		// unknown name fails here unless GetEnumCenter handles it.
		EnumCenter enumCenter = EnumCenter.GetEnumCenter(enumName);
		// 要开启的Activity
		Intent oIntent = new Intent(packageContext,
				enumCenter.GetEnumCenterClass());

		oIntent.putExtra("attributes", enumCenter); // 传递标识
		oIntent.putExtra("EnumCenter", enumCenter); // 传递标识
		packageContext.startActivity(oIntent);

	}

	/**
	 * 跳转带参数信息(不可返回)
	 * 
	 * @param packageContext
	 * @param enumName
	 *            界面名称
	 * @param params
	 *            传递参数下标
	 * @param paramsValue
	 *            传递字符串 参数值 string类型
	 */
	public static void JumpActivity(Context packageContext, String enumName,
			String[] params, String[] paramsValue) {
		((Activity) packageContext).overridePendingTransition(
				R.anim.activity_translate_in, R.anim.activity_translate_out); // 进入效果
		EnumCenter enumCenter = EnumCenter.GetEnumCenter(enumName);
		// 要开启的Activity
		Intent oIntent = new Intent(packageContext,
				enumCenter.GetEnumCenterClass());
		// Missing values are filled with "", so a receiver always finds every key. For example,
		// keys {"a","b"} with values {"1"} give a="1" and b="".
		if (params != null && paramsValue != null) {
			for (int i = 0; i < params.length; i++) {
				if (i < paramsValue.length) {
					oIntent.putExtra(params[i], paramsValue[i]);
				} else {
					oIntent.putExtra(params[i], "");
				}
			}
		}
		oIntent.putExtra("attributes", enumCenter); // 传递标识
		oIntent.putExtra("EnumCenter", enumCenter); // 传递标识
		packageContext.startActivity(oIntent);

	}

	/**
	 * 跳转带参数信息(不可返回)
	 * 
	 * @param packageContext
	 * @param enumCenter
	 *            界面枚举
	 * @param object
	 *            参数数据对象
	 */
	public static void JumpActivity(Context packageContext,
			EnumCenter enumCenter, Serializable object) {
		((Activity) packageContext).overridePendingTransition(
				R.anim.activity_translate_in, R.anim.activity_translate_out); // 进入效果

		// 要开启的Activity
		Intent oIntent = new Intent(packageContext,
				enumCenter.GetEnumCenterClass());
		// The whole object goes under the fixed key "object", so the target screen must read that
		// key and cast it back to its own type.
		oIntent.putExtra("object", object); // 传递数据
		oIntent.putExtra("attributes", enumCenter); // 传递标识
		oIntent.putExtra("EnumCenter", enumCenter); // 传递标识
		packageContext.startActivity(oIntent);

	}

	/**
	 * 跳转带参数信息(不可返回)
	 * 
	 * @param packageContext
	 * @param enumCenter
	 *            界面枚举
	 * @param object
	 *            参数数据对象 Serializable类型
	 * @param params
	 *            传递参数下标
	 * @param paramsValue
	 *            传递字符串 参数值 string类型
	 */
	public static void JumpActivity(Context packageContext,
			EnumCenter enumCenter, Serializable object, String[] params,
			String[] paramsValue) {
		((Activity) packageContext).overridePendingTransition(
				R.anim.activity_translate_in, R.anim.activity_translate_out); // 进入效果

		// 要开启的Activity
		Intent oIntent = new Intent(packageContext,
				enumCenter.GetEnumCenterClass());
		// Uses the same key and value pairing as the String overload above: keys without a
		// matching value receive "".
		if (params != null && paramsValue != null) {
			for (int i = 0; i < params.length; i++) {
				if (i < paramsValue.length) {
					oIntent.putExtra(params[i], paramsValue[i]);
				} else {
					oIntent.putExtra(params[i], "");
				}
			}
		}
		oIntent.putExtra("object", object); // 传递数据
		oIntent.putExtra("attributes", enumCenter); // 传递标识
		oIntent.putExtra("EnumCenter", enumCenter); // 传递标识
		packageContext.startActivity(oIntent);
	}

	/**
	 * 字符转双浮点
	 * 
	 * @param str
	 */
	public static double todouble(Object str) {
		// Null and "" both give 0. A String loses its grouping commas first, so "1,234.5" becomes
		// 1234.5; any other object goes through its toString, so Integer 7 gives 7.0. Text that is
		// not numeric throws NumberFormatException.
		if (str != null && !"".equals(str)) {
			if (str instanceof String) {
				str = ((String) str).replace(",", "");
			}
			return Double.valueOf("" + str);
		} else {
			return 0;
		}
	}

	/**
	 * 处理钱数数据
	 * 
	 * @param val
	 *            输入的值
	 * @return
	 */
	public static String toBigMoney(double val) {
		return toBigMoney(val, 2);
	}

	/**
	 * 处理钱数数据
	 * 
	 * @param val
	 *            输入的值
	 * @param len
	 *            小数点保留位数
	 * @return
	 */
	public static String toBigMoney(double val, int len) {
		NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
		// Zero or negative lengths fall back to two fraction digits.
		if (len <= 0) {
			len = 2;
		}
		currencyInstance.setMaximumFractionDigits(len);
		// BigDecimal(double) keeps the exact binary value of val, and the formatter then rounds it
		// to at most len fraction digits.
		BigDecimal bd = new BigDecimal(val);
		// The result uses the default locale's currency format. Grouping commas are removed, and
		// if that locale shows negatives in parentheses they become a leading minus, so
		// "(x1,234.50)" turns into "-x1234.50".
		String loctnum = currencyInstance.format(bd).replace(",", "");
		loctnum = loctnum.replace("(", "-");
		loctnum = loctnum.replace(")", "");

		return loctnum;
	}

	public static String toBigMoney(String val) {
		if (val instanceof String) {
			val = val.replace(",", "");
		}
		Double d = Double.valueOf(val);
		// Zero returns a bare "0" with no currency symbol, unlike the double overloads. A null or
		// non-numeric val throws from Double.valueOf, which is not caught.
		if (d == 0.0) {
			return "0";
		}
		NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
		int len = 2;
		currencyInstance.setMaximumFractionDigits(len);
		// The BigDecimal is built from the comma-stripped text, not from d, so the decimal digits
		// as written are what get rounded.
		BigDecimal bd = new BigDecimal(val);
		String loctnum = currencyInstance.format(bd).replace(",", "");
		loctnum = loctnum.replace("(", "-");
		loctnum = loctnum.replace(")", "");
		return loctnum;
	}

	public static String toBigNumber(Object val) {
		return toBigNumber(val, 8);
	}

	public static String toBigNumber6(Object val) {
		return toBigNumber(val, 8);
	}

	public static String toBigtotal(Object val) {
		return toBigNumber(val, 3);
	}

	public static String toBigtotal(Object val, int maximumLen) {
		return toBigNumber(val, maximumLen);
	}

	/**
	 * Formats with the default locale's number format, keeping at most maximumLen fraction digits
	 * and dropping grouping commas. For example, "1,234.5678" with 3 gives "1234.568".
	 */
	public static String toBigNumber(Object val, int maximumLen) {
		try {
			// Null, zero and anything that fails to parse all return "0", so callers never get an
			// exception for bad numeric text.
			if (null == val) {
				return "0";
			}
			if (val instanceof String) {
				val = ((String) val).replace(",", "");
			}
			// Double.valueOf acts as both the zero test and the syntax check. A value such as
			// "Infinity" passes it, but BigDecimal then throws NumberFormatException, which also
			// ends in "0".
			Double d = Double.valueOf("" + val);
			if (d == 0.0) {
				return "0";
			}
			NumberFormat numformat = null;
			numformat = NumberFormat.getNumberInstance();
			numformat.setMaximumFractionDigits(maximumLen);
			return numformat.format(new BigDecimal("" + val)).replace(",", "");
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
			return "0";
		}
	}

	/**
	 * 精度设置
	 * 
	 * @param inputNumber
	 * @param precision
	 * @return
	 */
	public static double GetRound(double inputNumber, int precision) {
		// Scales by 10^precision, rounds with Math.round (half up toward positive infinity), then
		// scales back. For example, 3.14159 with 2 gives 314.159, then 314, then 3.14; -1.25 with
		// 1 gives -12.5, then -12, then -1.2.
		double precisionNumber = Math.pow(10.0, precision);
		double resultNumber = ((double) Math.round(inputNumber
				* precisionNumber))
				/ precisionNumber;
		return resultNumber;
	}

	/**
	 * 精度设置
	 * 
	 * @param inputNumber
	 * @param precision
	 * @return
	 */
	public static String GetRound(String inputNumber, int precision) {
		// Same scaling as the double overload. The input must parse as a double, or
		// NumberFormatException propagates, and the result is the double's default text, so 2.5
		// with 0 gives "3.0".
		double firstNumber = Double.valueOf(inputNumber);
		double precisionNumber = Math.pow(10.0, precision);
		double resultNumber = ((double) Math.round(firstNumber
				* precisionNumber))
				/ precisionNumber;

		return String.valueOf(resultNumber);
	}

	/**
	 * MD5加密处理
	 * 
	 * @param userpass
	 * @return
	 */
	public static String getMD5Pass(String userpass) {
		userpass = MD5Utils.encrypt(userpass);
		return userpass;
	}

	/**
	 * 转换视图列显示打印数据
	 * 
	 * @param strPart
	 * @return
	 */
	public static String str2HexStr(String strPart) {
		String hexString = "0123456789ABCDEF";
		char[] hexs = hexString.toCharArray();
		// Uses the platform default charset, so non-ASCII text gives different bytes on different
		// devices.
		byte[] bytes = strPart.getBytes();
		StringBuilder sb = new StringBuilder("");
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xF0 before the shift keeps negative bytes from giving a negative
			// index. "AB" gives 0x41 and 0x42, so the result is "0x4142".
			sb.append(hexs[(bytes[i] & 0xF0) >> 4]);
			sb.append(hexs[bytes[i] & 0x0F]);
		}
		return "0x" + sb.toString();
	}

	/**
	 * 特殊符号判断
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isConSpeCharacters(String str) {
		String regEx = "[\u4e00-\u9fa5]*[a-z]*[A-Z]*[+]*[*]*[.]*[,，。%（）()]*[.]*\\d*-*_*\\s*";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		// True means something outside the allowed set is left over. "abc$" leaves "$" and returns
		// true, while "" and "a 1" return false.
		if (m.replaceAll("").length() == 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 判断是否是电话号码
	 * 
	 * @param phone
	 * @return
	 */
	public static boolean isPhone(String phone) {
		// matches() requires the whole string to be exactly eleven ASCII digits, so "12345678901"
		// passes while a leading '+', spaces or dashes fail.
		Pattern pattern = Pattern.compile("[0-9]{11}");
		Matcher matcher = pattern.matcher(phone);
		if (matcher.matches()) {
			return true;
		}
		return false;
	}

	/***
	 * 检查当前设备是否是Pad
	 * 
	 * @param context
	 * @return 是否是Pad
	 */
	public static boolean isPad(Context context) {
		// Compares only the screen-size bits of screenLayout, so both large and xlarge screens
		// count as a pad.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * 判断指定服务是否正在运行
	 * 
	 * @param mContext
	 * @return true 运行中 false 没有运行
	 */
	private static boolean isServiceRunning(Context mContext,
			String className) {
		boolean isRunning = false;
		ActivityManager activityManager = (ActivityManager) mContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Asks for every running service without a limit, then compares fully qualified class
		// names exactly.
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager
				.getRunningServices(Integer.MAX_VALUE);
		if (!(serviceList.size() > 0)) {
			return false;
		}
		for (int i = 0; i < serviceList.size(); i++) {
			if (serviceList.get(i).service.getClassName().equals(className) == true) {
				isRunning = true;
				break;
			}
		}
		return isRunning;
	}

	/**
	 * 停止服务
	 * 
	 * @param mContext
	 */
	public static void closeServer(Context mContext, String className) {
		// Stops a service only when it was found running, so an unknown or stopped service name is
		// a no-op. The explicit Intent resolves the class inside mContext's package.
		boolean isRunning = false;
		isRunning = isServiceRunning(mContext, className);
		if (isRunning) {
			Intent stopIntent = new Intent();
			stopIntent.setClassName(mContext, className);
			mContext.stopService(stopIntent);
		}
	}

	/**
	 * 得到结束日期
	 * 
	 * @return
	 */
	public static String getReportEndBillDate() {
		DateTime dt = DateTime.now(TimeZone.getDefault());
		// date4j tokens: YYYY-MM-DD is year, month and day, taken for today in the device's
		// default time zone.
		return dt.format("YYYY-MM-DD");
	}

	/**
	 * 得到开始日期
	 * 
	 * @return
	 */
	public static String getReportStartBillDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		// Calendar.add clamps the day, so the 31st of a month whose previous month is shorter maps
		// to that month's last day.
		c.add(Calendar.MONTH, -1);// 上一个月
		return sdf.format(c.getTime());
	}

	/**
	 * 得到当前时间
	 * 
	 * @return
	 */
	public static String getDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar cal = Calendar.getInstance();
		return sdf.format(cal.getTime());
	}

	/**
	 * String类型转成date类型
	 */
	public static Date StrToDate(String strDate) {
		Date date = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// Returns null when strDate does not match the pattern, after printing the stack
			// trace; callers must check for null.
			date = sdf.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * 格式化 时间串
	 * 
	 * @param inputdate
	 * @return
	 */
	public static String StrToFormateDate(String inputdate) {
		return StrToFormateDate(inputdate, 0);
	}

	/**
	 * 格式化 时间串
	 * 
	 * @param Dates
	 *            字符串
	 * @param inttype
	 *            截取长度，0表示不截取
	 * @return
	 */
	public static String StrToFormateDate(String Dates, int inttype) {
		try {
			// A failed parse leaves date null, the format call below throws, and the catch returns
			// the input unchanged.
			Date date = StrToDate(Dates);
			SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			String strresult = myFmt2.format(date);
			// The reformatted text is always 19 characters long. A cut of 10 keeps the yyyy-MM-dd
			// part, and values above 19 leave it whole.
			if (inttype > 0) // 需截取显示时间
			{
				if (inttype <= strresult.length()) {
					strresult = strresult.substring(0, inttype);
				}
			}

			return strresult;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return Dates;
	}
	
	/**
	 * 判断当前日期是否在起止时间范围内
	 * @param CurDATE
	 * @param DATE1
	 * @param DATE2
	 * @return
	 */
	public static boolean between_date(String CurDATE, String DATE1, String DATE2)
	{
		// Both ends are inclusive and compared by day: CurDATE equal to DATE1 or DATE2 counts as
		// inside. Any unparsable date makes this false.
		if((StaticCommon.compare_date(CurDATE,DATE1)==true)&&(StaticCommon.compare_date(DATE2,CurDATE)==true))
			return true;
		else 
			return false;
	}
	
	/**
	 * 对日期的大小进行比较
	 * @param DATE1
	 * @param DATE2
	 * @return
	 */
	public static boolean compare_date(String DATE1, String DATE2) {
        // Only the yyyy-MM-dd prefix is parsed, so a trailing time part is accepted and ignored.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            // Returns true when DATE1 is the same day as DATE2 or later. A parse failure ends in
            // false, just like an earlier date.
            if (dt1.getTime() >= dt2.getTime()) {
                return true;
            } else {
                return false;
            } 

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

	/**
	 * 将用户参数转成Post 数据串
	 * @param params
	 * @return
	 */
	public static String GetPostNetJosnData(final Map<String, String> params) {
		// 最后发送的参数
		JSONObject request = new JSONObject();

		// A null map or a JSONException is swallowed, so the result may be "{}" or hold only the
		// entries put before the failure; org.json drops entries whose value is null.
		try {
			// 将 params push 到request 里面
			for (Map.Entry<String, String> entry : params.entrySet()) {
				request.put(entry.getKey(), entry.getValue());
			}
		} catch (Exception e) {

		}

		return request.toString();
	}

	/**
	 * 获取手机IP
	 * @return
	 */
	public static String getLocalIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddress = intf
						.getInetAddresses(); enumIpAddress.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddress.nextElement();
					// Returns the first non-loopback IPv4 address in interface enumeration order.
					// When there is none, or a SocketException occurs, the method returns "".
					if (!inetAddress.isLoopbackAddress()
							&& InetAddressUtils.isIPv4Address(inetAddress
									.getHostAddress())) {
						return inetAddress.getHostAddress();
					}
				}
			}
		} catch (SocketException ex) {

		}
		return "";
	}

	/**
	 * 获取特机码
	 * @param context
	 * @return
	 */
	public static String getUUID(Context context) {
		// Prefers the telephony device id and falls back to the Build-derived identifier when that
		// id is null or empty. The device id is read twice.
		if(TextUtils.isEmpty(getIMEI(context))){
			return getPUID();
		}
		else{
			return getIMEI(context);
		}
	}

	/**
	 * 获取拟硬件标识
	 * @return
	 */
	private static String getPUID() {
		String PREFS_DEVICE_ID = "";
		// Because the left operand is a String, each term adds one digit, the field length modulo
		// 10, giving "38" followed by 13 digits; a BOARD of length 12 adds "2". The result is the
		// same on every call for a device.
		String m_szDevIDShort = "38" + Build.BOARD.length() % 10
				+ Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10
				+ Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10
				+ Build.HOST.length() % 10 + Build.ID.length() % 10
				+ Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10
				+ Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10
				+ Build.TYPE.length() % 10 + Build.USER.length() % 10;
		try {
			// Reads SERIAL by reflection. If that fails, the catch uses a fixed constant for the
			// low half, so devices then differ only by the Build-length digits.
			String serial =Build.class.getField("SERIAL").get(null).toString();
			UUID deviceUuid = new UUID(m_szDevIDShort.hashCode(),
					serial.hashCode());
			PREFS_DEVICE_ID = deviceUuid.toString();
		} catch (Exception e) {
			PREFS_DEVICE_ID = new UUID(m_szDevIDShort.hashCode(), -905839116)
					.toString();
		}
		return PREFS_DEVICE_ID;
	}

	/**
	 * 获取参数位szImei
	 * @param context
	 * @return
	 */
	private static String getIMEI(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String szImei = telephonyManager.getDeviceId();
		return szImei;
	}

	/**
	 * 获取参数位imsi
	 * @param context
	 * @return
	 */
	private static String getIMSI(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = telephonyManager.getSubscriberId();
		return imsi;
	}

	/**
	 * String 转 int 防止异常
	 * @param str
	 * @return
	 */
	public static int StringToInt(String str) {
		return StringToInt(str, 0);
	}

	/**
	 * String 转 int 防止异常
	 * @param str
	 * @param defval
	 * @return
	 */
	public static int StringToInt(String str, int defval) {
		// Null or empty text and anything Integer.valueOf rejects give defval; for example, "12a"
		// and " 5" both give 0 with the one-argument form.
		int val = defval;
		if (TextUtils.isEmpty(str)) {
			return val;
		}

		try {
			val = Integer.valueOf(str);
		} catch (Exception e) {

		}

		return val;
	}

	/**
	 * String 转 Double 防止异常
	 * @param str
	 * @return
	 */
	public static Double StringtoDob(String str) {
		return StringtoDob(str, 0d);
	}
	
	/**
	 * String 转 Double 防止异常
	 * @param str
	 * @param defval
	 * @return
	 */
	public static Double StringtoDob(String str, Double defval) {
		Double val = defval;
		if (TextUtils.isEmpty(str)) {
			return val;
		}
			
		try {
			// Double.valueOf trims surrounding whitespace but rejects grouping, so " 2.5" parses
			// while "1,000" returns defval.
			val = Double.valueOf(str);
		} catch (Exception e) {
			
		}
		return val;
	}

	/**
	 * 判断输入的字符串是否合法数值
	 * @param str
	 * @return
	 */
	public static boolean isNumeric(String str) {
		Pattern pattern = Pattern
				.compile("^((-?\\d+.?\\d*)[Ee]{1}(-?\\d+))$");
		return pattern.matcher(str).matches();
	}

	public static String replaceBlank(String str) {
		String dest = "";
		if (str != null) {
			// Removes only tabs, carriage returns and line feeds; spaces stay. Null input gives
			// "".
			Pattern p = Pattern.compile("\t|\r|\n");
			Matcher m = p.matcher(str);
			dest = m.replaceAll("");
		}
		return dest;
	}

	public static String getRunningActivityName(Context context) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Takes the top activity of the most recent task; get(0) throws if the list is empty.
		String runningActivity = activityManager.getRunningTasks(1).get(0).topActivity
				.getClassName();
		return runningActivity;
	}

	/**
	 * 该数是否能被divrateNum整除
	 * @param val
	 * @param divrateNum
	 * @return
	 */
	public static boolean isprime(int val, int divrateNum) {
		// A zero divisor would throw ArithmeticException, so it returns false instead. val 0 also
		// gives false, although 0 divides evenly.
		if (val == 0 || divrateNum == 0) {
			return false;
		}

		return val % divrateNum == 0;
	}

	/**
	 * 返回余数
	 * @param val
	 * @param divrateNum
	 * @return
	 */
	public static int isprimeNumber(int val, int divrateNum) {
		if (val == 0 || divrateNum == 0) {
			return 0;
		}

		// Java keeps the sign of val, so -7 and 3 give -1; either operand being zero gives 0.
		return val % divrateNum;
	}
	
	/**
	 * 返回日期
	 * @return
	 */
	public static String getBillDate() {
		DateTime dt = DateTime.now(TimeZone.getDefault());
		return dt.format("YYYY-MM-DD");
	}
	
	/**
	 * 百分比
	 * @param val
	 * @param FractionDigits
	 * @return
	 */
	public static String getPercentFormat(double val,int FractionDigits){
		NumberFormat instance = NumberFormat.getPercentInstance();
		// The percent format multiplies by 100. Raising the minimum fraction digits also raises
		// the maximum, so 0.1234 with 1 gives "12.3%" in a locale that uses '.'.
		instance.setMinimumFractionDigits(FractionDigits);
		return instance.format(val);
	}
	
	public static double getMax(double[] arr){
		// Starts from the first element, so an empty array throws ArrayIndexOutOfBoundsException.
		// A NaN is never chosen unless it comes first, because comparisons with NaN are false.
		double max = arr[0];
		for (int i = 1; i < arr.length; i++) {
			if (arr[i] > max)
				max = arr[i];
		}
		return max;
	}
	
	public static double getMin(double[] arr){
		// Same scan as getMax with the comparison reversed, so the same empty-array and NaN rules
		// apply.
		double min = arr[0];
		for (int i = 1; i < arr.length; i++) {
			if (arr[i] < min)
				min = arr[i];
		}
		return min;
	}

	public static String getBillNameFromBilltype(int btype){
		String billname = "";
		// Maps bill type codes to display names: 14 sales order, 10 sales outbound, 11 sales
		// return, 44 same-price transfer, 20 purchase receipt, 21 purchase return, 22 purchase
		// order, 150/162/153 company shipping, requisition and receiving-return, 158 receipt, 159
		// payment, 12 retail. Unknown codes give "".
		switch (btype) {
			case 14:
				billname = "销售订单";
				break;
			case 10:
				billname = "销售出库单";
				break;
			case 11:
				billname = "销售退货单";
				break;
			case 44:
				billname = "同价调拨单";
				break;
			case 20:
				billname = "采购入库单";
				break;
			case 21:
				billname = "采购退货单";
				break;
			case 22:
				billname = "采购订单";
				break;
			case 150:
				billname = "公司发货单";
				break;
			case 162:
				billname = "公司请货单";
				break;
			case 158:
				billname = "收款单";
				break;
			case 159:
				billname = "付款单";
				break;
			case 12:
				billname = "零售单";
				break;
			case 153:
				billname = "公司收货退货单";
				break;
			default:
				break;
		}
		return billname;
	}
	
	/**
	 * 返回单据对应的来源单据类型，无对应时返回0
	 * @param billtype
	 * @return
	 */
	public static int getDisPatchBillType(int billtype){
		int tyNum = 0;
		// Each bill maps to the bill it is created from: outbound 10 comes from order 14, return
		// 11 from outbound 10, receipt 20 from order 22, return 21 from receipt 20, shipment 150
		// from requisition 162, and 153 from 151, which has no name in getBillNameFromBilltype.
		switch (billtype) {
			case 10:
				tyNum = 14;
				break;
				
			case 11:
				tyNum = 10;
				break;

			case 20:
				tyNum = 22;
				break;
				
			case 21:
				tyNum = 20;
				break;
				
			case 150:
				tyNum = 162;
				break;

			case 153:
				tyNum = 151;
				break;
		}
		return tyNum;
		
	}

}
