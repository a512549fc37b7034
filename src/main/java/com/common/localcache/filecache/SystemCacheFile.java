package com.common.localcache.filecache;

import com.common.localcache.CacheProcessListener;

import java.io.File;
import java.io.InputStream;

/**
 * 系统文件缓存接口
 */
public interface SystemCacheFile {

	/**
	 * 存储文件
	 * @param key
	 * @param fileinput
	 * @return
	 */
	public boolean save(String key,InputStream fileinput, CacheProcessListener processListener);

	/**
	 * 移除文件缓存
	 * @param key
	 * @return
	 */
	public boolean remove(String key);

	/**
	 * 移除缓存文件
	 */
	public void clear();

	/**
	 * Releases whatever resources the implementation holds; call it when done with the cache.
	 */
	public void close();

	/**
	 * 获取文件
	 * @param key
	 * @return
	 */
	public File get(String key);


	/**
	 * 获取保存的 文件路径
	 *
	 * @return
	 */
	public File getDirectory();

}
