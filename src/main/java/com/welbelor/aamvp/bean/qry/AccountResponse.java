/*
 * Account query response; its data set holds QryBean rows.
 */
package com.welbelor.aamvp.bean.qry;

import com.welbelor.aamvp.bean.DataSetBean;

public class AccountResponse extends DataSetBean<QryBean> {
    
}
