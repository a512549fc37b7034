/*
 * A result set type whose rows are PrintBean records.
 */
package com.common.server;

import com.welbelor.aamvp.bean.DataSetBean;

public class PrintResponse extends DataSetBean<PrintBean> {
}
