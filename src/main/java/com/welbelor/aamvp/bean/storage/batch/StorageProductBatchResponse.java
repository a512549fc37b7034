/*
 * Typed result set holding StorageProductBatchBean rows.
 */
package com.welbelor.aamvp.bean.storage.batch;

import com.welbelor.aamvp.bean.DataSetBean;

public class StorageProductBatchResponse extends DataSetBean<StorageProductBatchBean> {
}
