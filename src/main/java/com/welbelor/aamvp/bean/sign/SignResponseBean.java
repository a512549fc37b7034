/*
 * Typed DataSetBean whose items are SignBean records.
 */
package com.welbelor.aamvp.bean.sign;

import com.welbelor.aamvp.bean.DataSetBean;

public class SignResponseBean extends DataSetBean<SignBean> {
}
