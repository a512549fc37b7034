package com.welbelor.aamvp.module.bill;

import com.welbelor.aamvp.bean.DataSetBean;

/**
 * BillQuery 返回的数据集, 每行一张单据
 */
public class BillQueryResponse extends DataSetBean<BillQueryBean> {
}
