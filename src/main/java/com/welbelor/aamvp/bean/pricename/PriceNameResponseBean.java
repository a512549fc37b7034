/*
 * Wraps a result set of PriceNameBean items through DataSetBean.
 */
package com.welbelor.aamvp.bean.pricename;

import com.welbelor.aamvp.bean.DataSetBean;

public class PriceNameResponseBean extends DataSetBean<PriceNameBean>{

}
