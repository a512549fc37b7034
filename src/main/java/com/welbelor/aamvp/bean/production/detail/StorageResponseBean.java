/*
 * DataSetBean subclass that fixes StorageDetailBean as its element type.
 */
package com.welbelor.aamvp.bean.production.detail;

import com.welbelor.aamvp.bean.DataSetBean;

public class StorageResponseBean extends DataSetBean<StorageDetailBean> {
}
