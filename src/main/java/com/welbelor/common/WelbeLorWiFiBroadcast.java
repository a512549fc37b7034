/*
 * Keeps SystemCache.NetStatus, the flag that TsActiviyCommon.CheckNetWorkStatue reads, in line
 * with connectivity broadcasts. On each CONNECTIVITY_ACTION it reads the Wi-Fi and mobile states
 * and sets the flag true when either is connected. It sets the flag false, with a toast, when
 * neither is connected or connecting.
 */
package com.welbelor.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.ToastUtils;

public class WelbeLorWiFiBroadcast extends BroadcastReceiver {
	 
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);    

			// Both start null, so a lookup that throws leaves mstate null and the Wi-Fi-only
			// branch runs; because wifistate is read first, a failure there also leaves mstate
			// null.
			State wifistate = null;
			State mstate = null;

			try {
				// 获取wifi连接状态
				wifistate = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
				// 获取移动网络连接状态
				mstate = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// 判断获取到的移动网络状态是否为空
			if (mstate != null) {
				
				mstate = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
				// wifi或移动网络任一已连接
				if (wifistate == State.CONNECTED || mstate == State.CONNECTED) {
					SystemCache.NetStatus = true;
				}
				if (wifistate != State.CONNECTED && wifistate != State.CONNECTING && mstate != State.CONNECTED
						&& mstate != State.CONNECTING) {
					// 无可用网络
					SystemCache.NetStatus = false;
					ToastUtils.showToast("无可用网络,请开启任意网络后使用软件！");
				}
			}
			// 仅根据wifi状态判断
			else {
				if (wifistate == State.CONNECTED) {
					SystemCache.NetStatus = true;
				}
				if (wifistate != State.CONNECTED && wifistate != State.CONNECTING) {
					// 无可用网络
					SystemCache.NetStatus = false;
					ToastUtils.showToast("无可用网络,请开启任意网络后使用软件！");
				}
			}
		}
	}
}
