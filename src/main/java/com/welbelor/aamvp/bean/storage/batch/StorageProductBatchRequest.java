/*
 * Query body naming the product and storehouse whose batches are requested.
 */
package com.welbelor.aamvp.bean.storage.batch;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;

public class StorageProductBatchRequest extends RequestBean {
    @Expose
    public String p_id;
    @Expose
    public String s_id;
}
