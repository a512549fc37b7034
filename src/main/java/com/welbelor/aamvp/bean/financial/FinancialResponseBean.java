/*
 * Specializes DataSetBean with BillItemBean as its element type and adds no members.
 */
package com.welbelor.aamvp.bean.financial;

import com.welbelor.aamvp.bean.DataSetBean;

public class FinancialResponseBean extends DataSetBean<BillItemBean> {
}
