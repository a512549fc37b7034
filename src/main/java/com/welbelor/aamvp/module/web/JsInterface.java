/*
 * Bridges calls from the H5 page's JavaScript into Android: goBack reports code 0 and finish
 * reports code 1 to the ItemCallback, with null data in both cases.
 */
package com.welbelor.aamvp.module.web;

import android.webkit.JavascriptInterface;

import com.welbelor.aamvp.common.listener.ItemCallback;

/**
 * 用于h5 js与android 识别交互
 */
public class JsInterface {
	private final ItemCallback<String> callback;

	public JsInterface(ItemCallback<String> callback) {
		this.callback = callback;
	}

	/**
	 * h5页面调用后，返回逻辑判断
	 */
	@JavascriptInterface
	public void goBack() {
		callback.onCallback(0, null);
	}

	/**
	 * h5页面调用后，关闭页面逻辑
	 */
	@JavascriptInterface
	public void finish(){
		callback.onCallback(1, null);
	}
}
