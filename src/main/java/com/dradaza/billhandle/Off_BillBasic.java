/*
 * Serves as the base for offline bill operations. The first query(requestcode) wraps the subclass
 * in a Query whose doPost runs ini() and then billOperation(), and whose callback passes the
 * result to result(). clear() forwards to that Query when one exists.
 */
package com.dradaza.billhandle;

import android.content.Context;

import com.common.query.IQuery;
import com.common.query.Query;

public abstract class Off_BillBasic<T> implements Off_BillFactory<T> {

    protected Context context;
    protected Query<T> query;

    public void iniquery() {
        query = new Query<>(context, new IQuery<T>() {
            @Override
            public T doPost(int request, Object... params) {
                ini();
                return billOperation();
            }

            @Override
            public void callback(int request, T t) {
                result(request, t);
            }
        }, true);
    }

    public void query(int requestcode) {
        if (query == null)
            iniquery();
        query.post(requestcode);
    }

    @Override
    public void clear() {
        if (query != null)
            query.clear();
    }
}
