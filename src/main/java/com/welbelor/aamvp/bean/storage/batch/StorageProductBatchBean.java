/*
 * One stock batch row for a product in a storehouse. Every value, including quantities and dates,
 * is held as received text.
 */
package com.welbelor.aamvp.bean.storage.batch;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class StorageProductBatchBean extends BaseBean {

    @Expose
    public String p_id;
    @Expose
    public String s_id;
    @Expose
    public String serialNumbers;
    @Expose
    public String batchno;
    @Expose
    public String makedate;
    @Expose
    public String validdate;
    @Expose
    public String location_id;
    @Expose
    public String quantity;
    @Expose
    public String quantitySaleable;
    /**
     * The name fields below come back with the row for display alongside the ids above.
     */
    @Expose
    public String commissionflag;


    @Expose
    public String s_name;
    @Expose
    public String p_name;
    @Expose
    public String location_name;

    @Expose
    public String BatchNoA;
    @Expose
    public String BatchNoB;
    @Expose
    public String BatchNoC;

    /**
     * Defaults to true for every new instance, including instances built from a response that
     * omits the field.
     */
    @Expose
    public boolean isGoneSaleableQuantity = true;
}
