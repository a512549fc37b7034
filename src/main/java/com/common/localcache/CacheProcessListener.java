/*
 * Callbacks a caller can use to report the progress of caching one named file.
 */
package com.common.localcache;

/**
 * 缓存进度事件
 */
public interface CacheProcessListener {

	public void start(String filename, int size);

	public void process(String filename, int totalsize, int current);

	public void end(String filename);
}
