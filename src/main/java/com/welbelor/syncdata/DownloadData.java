/*
 * Base class for a request to the server whose result is written locally. query() builds a Query
 * on first use; that Query's doPost calls getDataFromServer and its callback passes the returned
 * string to write. Subclasses supply both and can override beforeQuery, which runs before every
 * post.
 */
package com.welbelor.syncdata;

import android.content.Context;

import com.common.query.IQuery;
import com.common.query.Query;

public abstract class DownloadData {
	protected Context context;
	protected Query<String> query;

	protected DownloadData() {

	}

	protected DownloadData(Context context) {
		this.context = context;
	}

	protected void iniQuery() {
		query = new Query<String>(context, new IQuery<String>() {

			@Override
			public String doPost(int requestCode, Object... data) {
				return getDataFromServer(requestCode, data);

			}

			@Override
			public void callback(int requestCode, String data) {
				write(requestCode, data);
			}
		});
	}

	public void query(int requestCode) {
		// The Query is built once per object and reused by later calls.
		if (query == null)
			iniQuery();
		beforeQuery();
		query.post(requestCode);
	}

	protected void beforeQuery() {
	}

	protected abstract String getDataFromServer(int requestCode, Object... data);

	protected abstract void write(int requestCode, String data);
}
