/*
 * Forwards post and callback to a wrapped DataT delegate; with no delegate, post returns null and
 * callback does nothing. Both doPost overloads call post and drop its result.
 */
package com.common.dataintance;

import android.content.Context;

public class ServerCommunicate<T> implements DataT<T> {

	DataT<T> dataT;
	Context context;

	public ServerCommunicate(Context context, DataT<T> dataT) {
		this.context = context;
		this.dataT = dataT;
	}

	@Override
	public void callback(int isSucess, T t) {
		if (dataT != null) {
			dataT.callback(isSucess, t);
		}
	}

	@Override
	public T post(int requestCode, Object... objects) {
		return dataT == null ? null : dataT.post(requestCode, objects);
	}

	public void doPost(int key) {
		post(key);
	}
	
	public void doPost(int key, Object... objects){
		post(key, objects);
	}

}
