/*
 * Response type whose data set holds BillTypeNameBean rows.
 */
package com.welbelor.aamvp.bean.qry;

import com.welbelor.aamvp.bean.DataSetBean;

public class BillTypeNameResponseBean extends DataSetBean<BillTypeNameBean> {
}
