/*
 * Groups two table types for query results: class rows as QryClassBean and query rows as QryBean.
 */
package com.welbelor.aamvp.bean.qry;

import com.welbelor.aamvp.bean.DataSetBean;

public class QryResponseBean {

    public static class tableClassQuery extends DataSetBean<QryClassBean> {
    }

    public static class tableQuery extends DataSetBean<QryBean> {
    }

}
