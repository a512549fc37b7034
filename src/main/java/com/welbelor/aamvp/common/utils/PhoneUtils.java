/*
 * Opens the phone dialer for a number. The static callNumber adds a tel: prefix when it is missing
 * and starts ACTION_DIAL through ThreadUtils.runMainThread, which shows the number without placing
 * the call. An instance only holds a context and its TelephonyManager.
 */
package com.welbelor.aamvp.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.welbelor.aamvp.common.thread.ThreadUtils;

/**
 * 手机类
 * 
 */

public class PhoneUtils {

	private Context cxt;
	private TelephonyManager telephonyManager;
	private String IMSI;// 唯一的用户ID；

	/**
	 * 手机类<br/>
	 */
	public PhoneUtils(Context context) {
		this.cxt = context;
		this.telephonyManager = (TelephonyManager) cxt.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * 打电话<br/>
	 * 
	 * @param url 电话号码
	 */
	public static void callNumber(Context context, String url) {
		// Null or empty input does nothing.
		if(TextUtils.isEmpty(url)){
			return;
		}
		// Example: 123 becomes tel:123, and tel:123 is kept as it is.
		final String telUrl = url.startsWith("tel:") ? url : "tel:" + url;

		ThreadUtils.runMainThread(() -> {
			Intent tel = new Intent(Intent.ACTION_DIAL, Uri.parse(telUrl));
			context.startActivity(tel);
		});
	}

}
