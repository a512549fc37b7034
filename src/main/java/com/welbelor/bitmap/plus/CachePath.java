/*
 * Holds one lazily created map from image URL to local file path; getInstance runs init on first
 * use so the map exists before any add.
 */
package com.welbelor.bitmap.plus;

import java.util.HashMap;
import java.util.Map;

public class CachePath {

	private Map<String, String> mPathCache; // 路径缓存
	private static CachePath instance;

	public static CachePath getInstance() {
		if (instance == null) {
			instance = new CachePath();
			instance.init();
		}
		return instance;
	}

	private void init() {
		// 初始化路径缓存
		mPathCache = new HashMap<String, String>();
	}

	/**
	 * 添加路径缓存
	 * 
	 * @param mURL
	 * @param mImgPath
	 */
	public void addPathCache(String mURL, String mImgPath) {
		if (mPathCache != null) {
			delPathCache(mURL);// 如果同一个地址有多个文件的话，本地只保存最新的
			// Each URL keeps one path, so adding it again replaces the earlier path.
			mPathCache.put(mURL, mImgPath);
		}
	}

	/**
	 * 删除指定的路径缓存
	 * 
	 * @param mURL
	 */
	public void delPathCache(String mURL) {
		if (mPathCache != null && mPathCache.containsKey(mURL)) {
			mPathCache.remove(mURL);
		}
	}

	/**
	 * 清空路径缓存
	 */
	public void delAllPathCache() {
		// Replaces the map with a new empty one instead of emptying the old one.
		mPathCache = new HashMap<String, String>();
	}

}
