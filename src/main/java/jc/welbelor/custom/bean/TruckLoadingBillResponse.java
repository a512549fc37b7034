/*
 * Binds DataSetBean's type argument to TruckLoadingBillBean, giving a concrete response type.
 */
package jc.welbelor.custom.bean;

import com.welbelor.aamvp.bean.DataSetBean;

public class TruckLoadingBillResponse extends DataSetBean<TruckLoadingBillBean> {
}
