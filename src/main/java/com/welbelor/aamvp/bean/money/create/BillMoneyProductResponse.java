package com.welbelor.aamvp.bean.money.create;

import com.welbelor.aamvp.bean.DataSetBean;

/**
 * 收支单-新增-product-response
 */
public class BillMoneyProductResponse extends DataSetBean<BillMoneyProductBean> {


}
