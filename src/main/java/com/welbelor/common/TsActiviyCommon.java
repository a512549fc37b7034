/*
 * Bundles helpers for screens: a network check that reads the shared SystemCache.NetStatus flag,
 * which WelbeLorWiFiBroadcast keeps current, and shows a settings dialog when it is false. Two
 * shutdown routines stop MainShowService and NotificationServer before ending the app.
 * JumpActivity overloads resolve the target screen from an EnumCenter, attach extras and start it.
 * Static helpers parse, round and format numbers. Instance methods work through the Context passed
 * to the constructor, not through this Activity, and every JumpActivity overload casts its Context
 * to Activity, so callers must pass an Activity.
 */
package com.welbelor.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.os.Parcelable;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.service.MainShowService;
import com.welbelor.service.NotificationServer;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TsActiviyCommon extends Activity{

	private Context mcontext;
	ConnectivityManager manager;
	
	public TsActiviyCommon(Context context)
	{
		// The stored context must be able to show dialogs and start activities, since setNetwork
		// builds an AlertDialog on it and both shutdown routines stop services through it.
		this.mcontext = context;
	}
	
	/**
	 * 检查网络状态，无网络时提示设置网络
	 */
	public Boolean CheckNetWorkStatue()
	{
		Boolean status = false;
		status = SystemCache.NetStatus;
		// When false, the dialog is shown but the method still returns false at once; it does not
		// wait for the user to change settings or check the network again.
		if(status == false)
		{
			setNetwork();
		}
		
		return status;
	}

	//无网络时提示并引导设置网络
	private void setNetwork()
	{
		
		ToastUtils.showToast("无可用网络！");
		
		// The dialog is built on mcontext, so that context must be window-backed, such as an
		// Activity, for show() to work.
		AlertDialog.Builder builder = new AlertDialog.Builder(mcontext, AlertDialog.THEME_HOLO_LIGHT);
		builder.setTitle("网络提示信息");  
		builder.setMessage("网络不可用，如果继续，请先设置网络！");
		// The negative button, labelled for settings, is the one that opens network settings; the
		// positive button only closes the dialog.
		builder.setNegativeButton("设置", new DialogInterface.OnClickListener() {
			
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = null;
				// 先判断当前系统版本  
		        if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1){  // 3.0以上  
		        	intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS); 
		        }else{  
		            intent = new Intent();  
		            ComponentName comp = new ComponentName("com.android.settings","com.android.settings.WirelessSettings");   
		            intent.setComponent(comp);   
		            intent.setAction("android.intent.action.VIEW");  
		        }  
		        mcontext.startActivity(intent);  
			}
			
		});
		
		builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		
		builder.create();
    	builder.show();
	}
	
	//检测网络，判断GPRS还是WIFI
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
	 * Stops both app services, each only if it is running, then asks ActivityManager to restart
	 * this package. Returns true when every step completes and false if any step throws.
	 */
	public boolean ClearActivityAll()
	{
		boolean flag = false;
		try
		{
			
			closeServer(mcontext, MainShowService.MainShowServiceName);
			closeServer(mcontext, NotificationServer.NotificationServerName);
			// getSystemService and getPackageName are called on mcontext, not on this Activity
			// instance.
			ActivityManager manger = (ActivityManager)mcontext.getSystemService(Context.ACTIVITY_SERVICE);
		    manger.restartPackage(mcontext.getPackageName());
		    flag = true;
		}
		catch(Exception e)
		{
			return flag;
		}
		return flag;
	}
	
	//退出结束进程
	public boolean CloseActivity()
	{
		// The services are stopped first because killing the process ends this code.
		boolean flag = false;
		try
		{
			
			closeServer(mcontext, MainShowService.MainShowServiceName);
			closeServer(mcontext, NotificationServer.NotificationServerName);
		    
		    int myPid = android.os.Process.myPid();   
		    android.os.Process.killProcess(myPid);
		    
		    System.exit(0);
		    
		    flag = true;
		}
		catch(Exception e)
		{
			return flag;
		}
		return flag;
	}
	
	public static void JumpActivity(Context context,EnumCenter enumCenter)
	{
		// The context must be an Activity or this cast throws ClassCastException; the transition
		// is set on that calling Activity.
		Activity currActivity = (Activity) context;
		currActivity.overridePendingTransition(R.anim.activity_translate_in,R.anim.activity_translate_out);
		Class<?>  cls = enumCenter.GetEnumCenterClass();
		Intent intent = new Intent(context, cls);
		// The same enum is stored under both "attributes" and "EnumCenter", so a receiving screen
		// can read it by either key.
		intent.putExtra("attributes", enumCenter);
		intent.putExtra("EnumCenter", enumCenter);
		context.startActivity(intent);
	}
	
	/** 
	* description：直接用intent类写方法 跳转
	 */ 
	public static void JumpActivity(Context context,EnumCenter enumCenter,String[] keys, String[] values)
	{
		Activity currActivity = (Activity) context;
		currActivity.overridePendingTransition(R.anim.activity_translate_in,R.anim.activity_translate_out);
		Class<?>  cls = enumCenter.GetEnumCenterClass();
		Intent intent = new Intent(context, cls);
		// Keys pair with values by index, and a key past the end of values gets an empty string:
		// keys {"a","b","c"} with values {"x"} give a="x", b="", c="". Values beyond keys are
		// ignored, and a null array skips all extras.
		if(keys != null && values != null )
		{
			for (int i = 0; i < keys.length; i++) 
			{
				if(i<values.length){
					intent.putExtra(keys[i], values[i]);
				}else{//超出value长度，传空字符串
					intent.putExtra(keys[i], "");
				}
			}
		}
		intent.putExtra("attributes", enumCenter);
		intent.putExtra("EnumCenter", enumCenter);
		context.startActivity(intent);
	}
	 //按值类型传参跳转，超出value长度的key不传
	 public static void JumpActivity(Context context,EnumCenter enumCenter,String[] keys,Object[] values)
	{
		Activity currActivity = (Activity) context;
		currActivity.overridePendingTransition(R.anim.activity_translate_in,R.anim.activity_translate_out);
		Class<?>  cls = enumCenter.GetEnumCenterClass();
		Intent intent = new Intent(context, cls);
		if(keys != null && values != null )
		{
			for (int i = 0; i < keys.length; i++) 
			{
				if(i<values.length){
					// Checked in this order, so a String, which is both Serializable and
					// CharSequence, goes in as Serializable. A null value, a value of none of the
					// three types, or a key past the end of values is left out.
					if( values[i] instanceof Serializable){
					intent.putExtra(keys[i], (Serializable)values[i]);
					}else if( values[i] instanceof Parcelable){
					intent.putExtra(keys[i], (Parcelable)values[i]);
					}else if( values[i] instanceof CharSequence){
					intent.putExtra(keys[i], (CharSequence)values[i]);
					}
				}
			}
		}
		intent.putExtra("attributes", enumCenter);
		intent.putExtra("EnumCenter", enumCenter);
		context.startActivity(intent);
	}
	/** 
	* description：直接用intent类写方法 跳转
	 */ 
	
	public static void JumpActivity(Context context,EnumCenter enumCenter,String[] keys, int[] values)
	{
		Activity currActivity = (Activity) context;
		currActivity.overridePendingTransition(R.anim.activity_translate_in,R.anim.activity_translate_out);
		Class<?>  cls = enumCenter.GetEnumCenterClass();
		Intent intent = new Intent(context, cls);
		if(keys != null && values != null )
		{
			for (int i = 0; i < keys.length; i++) 
			{
				// A values array shorter than keys drops the extra keys rather than padding them,
				// unlike the String[] overloads.
				if(i<values.length){
					intent.putExtra(keys[i], values[i]);
				}
			}
		}
		intent.putExtra("attributes", enumCenter);
		intent.putExtra("EnumCenter", enumCenter);
		context.startActivity(intent);
	}
	
	/**
	 * 界面跳转(String)
	 * @param context
	 * @param enumStr
	 */
	public static void JumpActivity(Context context,String enumStr)
	{
		Activity currActivity = (Activity) context;
		currActivity.overridePendingTransition(R.anim.activity_translate_in,R.anim.activity_translate_out);
		
		EnumCenter enumCenter;
		enumCenter = EnumCenter.GetEnumCenter(enumStr);
		
		Class<?>  cls = enumCenter.GetEnumCenterClass();
		Intent intent = new Intent(context, cls);
		intent.putExtra("attributes", enumCenter);
		intent.putExtra("EnumCenter", enumCenter);
		context.startActivity(intent);
	}
	
	/**
	 * 界面跳转(String)
	 * @param context
	 * @param enumStr
	 */
	public static void JumpActivity(Context context,String enumStr,String[] keys, String[] values)
	{
		Activity currActivity = (Activity) context;
		currActivity.overridePendingTransition(R.anim.activity_translate_in,R.anim.activity_translate_out);
		
		EnumCenter enumCenter;
		enumCenter = EnumCenter.GetEnumCenter(enumStr);
		
		Class<?>  cls = enumCenter.GetEnumCenterClass();
		Intent intent = new Intent(context, cls);
		
		if(keys != null && values != null )
		{
			for (int i = 0; i < keys.length; i++) 
			{
				if(i<values.length){
					intent.putExtra(keys[i], values[i]);
				}else{//超出value长度，传空字符串
					intent.putExtra(keys[i], "");
				}
			}
		}
		
		intent.putExtra("attributes", enumCenter);
		intent.putExtra("EnumCenter", enumCenter);
		context.startActivity(intent);
	}
	
	/** 
	* description：携带对象跳转
	 */ 
	
	public static void JumpActivity(Context context,EnumCenter enumCenter,java.io.Serializable object)
	{
		Activity currActivity = (Activity) context;
		currActivity.overridePendingTransition(R.anim.activity_translate_in,R.anim.activity_translate_out);
		Class<?>  cls = enumCenter.GetEnumCenterClass();
		Intent intent = new Intent(context, cls);
		// The payload goes under the fixed key "object", and the receiving screen reads it back as
		// a Serializable.
		intent.putExtra("object", object);
		intent.putExtra("attributes", enumCenter);
		intent.putExtra("EnumCenter", enumCenter);
		context.startActivity(intent);
	}
	
	public static void JumpActivity(Context context,EnumCenter enumCenter,java.io.Serializable object, String[] keys, String[] values)
	{
		Activity currActivity = (Activity) context;
		currActivity.overridePendingTransition(R.anim.activity_translate_in,R.anim.activity_translate_out);
		Class<?>  cls = enumCenter.GetEnumCenterClass();
		Intent intent = new Intent(context, cls);
		if(keys != null && values != null )
		{
			for (int i = 0; i < keys.length; i++) 
			{
				if(i<values.length){
					intent.putExtra(keys[i], values[i]);
				}else{//超出value长度，传空字符串
					intent.putExtra(keys[i], "");
				}
			}
		}
		
		// The fixed extras are added after the key/value pairs, so a key named "object",
		// "attributes" or "EnumCenter" in keys is overwritten.
		intent.putExtra("object", object);
		intent.putExtra("attributes", enumCenter);
		intent.putExtra("EnumCenter", enumCenter);
		context.startActivity(intent);
	}
	

	/**
	 * 转换为double，去掉千分位逗号
	 * */
	public static double todouble(Object actual)
	{
		// Commas are stripped only from strings, so "1,234.5" becomes 1234.5. A null input returns
		// 0, because instanceof is false for null. Other objects are parsed from their toString()
		// text, and non-numeric text throws NumberFormatException.
		if(actual instanceof String)
			actual = ((String)actual).replace(",", "");
		
		if(actual == null)	return 0;
		
		return Double.valueOf("" + actual);
	}

	/**
	 * 格式化为货币，保留2位小数
	 * */
	public static String toBigMoney(double actual)
	{
		// new BigDecimal(double) carries the exact binary value, the default-locale currency
		// formatter rounds it to at most two decimals, and every comma in the result is then
		// removed.
		NumberFormat cf = NumberFormat.getCurrencyInstance();
		cf.setMaximumFractionDigits(2);
		
		return cf.format(new BigDecimal(actual)).replace(",", "");
	}

	/**
	 * 格式化为货币，保留2位小数
	 * */
	public static String toBigMoney(String actual)
	{
		if(actual instanceof String)
			actual = actual.replace(",", "");
		
		// A zero amount such as "0.00" skips the formatter and returns a fixed literal. Otherwise
		// the BigDecimal is built from the cleaned text, unlike the double overload.
		if(Double.valueOf(actual) == 0)	return "\uffe5 0";
		NumberFormat cf = NumberFormat.getCurrencyInstance();
		cf.setMaximumFractionDigits(2);
		
		return cf.format(new BigDecimal(actual)).replace(",", "");
	}


	/**
	 * 格式化数字，保留2位小数
	 * */
	public static String toBigNumber(Object actual)
	{
		return toBigNumber(actual, 2);
	}

	/**
	 * 格式化数字，保留2位小数
	 * */
	public static String toBigtotal(Object actual)
	{
		
		return toBigNumber(actual, 2);
	}
	
	/**
	 * 格式化数字，自定义小数点位数
	 * */
	public static String toBigtotal(Object actual, int length)
	{
		return toBigNumber(actual, length);
	}

	/**
	 * 格式化数字，自定义小数点位数
	 * */
	public static String toBigNumber(Object actual, int length)
	{
		if(actual instanceof String)
			actual = ((String)actual).replace(",", "");
		
		// Zero returns "0". Other values are parsed from their text into a BigDecimal and
		// formatted with at most length decimals and no forced trailing zeros: "1,234.5678" with
		// length 2 gives "1234.57", and 2.5 stays "2.5".
		if(Double.valueOf("" + actual) == 0)	return "0";
		NumberFormat cf = NumberFormat.getNumberInstance();
		cf.setMaximumFractionDigits(length);
		
		return cf.format(new BigDecimal("" + actual)).replace(",", "");
	}


	/**
	 * 四舍五入，保留X位小数点
	 * */
	public static double GetRound(double actual, int len)
	{
		// The value is scaled, rounded and scaled back: 3.14159 with len 2 gives 314.159, then
		// 314, then 3.14. Math.round rounds halves toward positive infinity, so -0.125 gives
		// -0.12.
		double scale = Math.pow(10.0, len);
		actual = Math.round(actual * scale);
        actual = actual /scale; 
		return actual;
	}
	
	/**
	 * 四舍五入，保留X位小数点
	 * */
	public static String GetRound(String actual,int len)
	{
		// The result is String.valueOf of a double, so "2.50" with len 2 returns "2.5" and "3"
		// returns "3.0"; non-numeric text throws.
		double value = Double.valueOf(actual);
		double scale = Math.pow(10.0, len);
		value = Math.round(value * scale) ;
        value = value /scale; 
		return String.valueOf(value);
	}
	
	/**
	 * 是否包含特殊字符
	 */
	public static boolean isConSpeCharacters(String string) {
        //去掉中文、字母、数字、减号、下划线、空白字符后仍有剩余，则包含特殊字符
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]*[a-z]*[A-Z]*\\d*-*_*\\s*");
        // replaceAll strips every Chinese character, letter, digit, hyphen, underscore and
        // whitespace character, so only other characters remain: "ab@1" leaves "@" and returns
        // true, while an empty string returns false.
        Matcher matcher = pattern.matcher(string);
         string = matcher.replaceAll("");
        return string.length()!=0;
    }

	/**
	 * 是否PAD版本
	 * @param context
	 * @return
	 */
	public static boolean isPad(Context context) {
		// Masks the size bits of screenLayout and accepts LARGE or any larger size.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
	
	private static boolean isServiceRunning(Context mContext,String className) {
		boolean isRunning = false;
		ActivityManager activityManager = (ActivityManager) mContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Each running service's ComponentName class name is compared exactly with className, so a
		// fully qualified class name is needed.
		List<ActivityManager.RunningServiceInfo> serviceList 
		= activityManager.getRunningServices(Integer.MAX_VALUE);
		if (!(serviceList.size()>0)) {
			return false;
		}
		for (int i=0; i<serviceList.size(); i++) {
			if (serviceList.get(i).service.getClassName().equals(className) == true) {
				isRunning = true;
				break;
			}
		}
		return isRunning;
	}
	public static void closeServer(Context mContext, String className) {
		if (isServiceRunning(mContext, className)) {
			// The Intent targets className inside mContext's own package.
			mContext.stopService(new Intent().setClassName(mContext, className));
	    }
	}
}
