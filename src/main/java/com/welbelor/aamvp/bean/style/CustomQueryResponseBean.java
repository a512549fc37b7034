/*
 * Pairs free-form query rows, kept as raw JsonObject so that any set of columns parses, with typed
 * totals held in totalBean as CustomQueryTotalBean rows.
 */
package com.welbelor.aamvp.bean.style;

import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.common.base.BaseBean;

public class CustomQueryResponseBean extends BaseBean {
    public tableQuery tableQuery;
    public tableTotalQuery totalBean;

    public static class tableQuery extends DataSetBean<JsonObject> {

    }

    public static class tableTotalQuery extends DataSetBean<CustomQueryTotalBean> {

    }
}
