/*
 * Contract pairing a numbered server request with a status-and-result callback.
 */
package com.common.dataintance;

public interface DataT<T> {
	/** 请求服务器 **/
	public T post(int requestCode, Object... objects);

	/** 回调 **/
	public void callback(int isSucess, T t);
}
