/*
 * Fixed app directories on external storage, each a File beneath the "/welbelor" root; the paths
 * are resolved once at class load, and nothing here creates the directories.
 */
package com.common.image;

import android.os.Environment;

import java.io.File;

public class FileConstantConfig {

	/* sdCard 根目录 */
	public static final File SDCARD = Environment.getExternalStorageDirectory();
	/** 根目录 */
	public static final String ROOT = "/welbelor";	
	/** 下载目录 */
	public static final File DIRECTORY_DOWNLOAD = new File(SDCARD, ROOT + "/download");
	/**缓存目录**/
	public static final File DIRECTORY_CACHES = new File(SDCARD, ROOT + "/caches");
	/** 相册目录 */
	public static final File DIRECTORY_ALBUM = new File(SDCARD, ROOT + "/photo");
	/** 临时目录 */
	public static final File DIRECTORY_TEMP = new File(SDCARD, ROOT + "/temp");
	/** 缓存单据 */
	public static final File DIRECTORY_BILLCACHES = new File(SDCARD, ROOT + "/billcaches");
}
