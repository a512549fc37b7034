/*
 * Wraps the chvparams filter string in single quotes inside a BillIdx array, with sortTag and sort
 * written unquoted and both -1 unless set, e.g. {'BillIdx': [{'sortTag': -1,'sort':
 * -1,'chvparams': 's_id=0;...'}]}.
 */
package com.welbelor.aamvp.bean.storage.status;

import com.welbelor.aamvp.common.base.BaseBean;

public class StorageStatusRequestBean extends BaseBean {

    public int sortTag = -1;
    public int sort = -1;
    public StorageStatusChvparamsBean chvparams = new StorageStatusChvparamsBean();

    @Override
    public String toString() {
        return  "{'BillIdx': [{" +
                "'sortTag': "   + sortTag + "," +
                "'sort': "      + sort + "," +
                "'chvparams': " + "'" + chvparams.toString() + "'" +
                "}]}";
    }
}
