/*
 * Storage entry for a production step with storage id and name, quantity, note and a done flag,
 * mapped by Gson on top of the shared detail fields. New instances carry the current time in
 * date_in_storage, and copyTo moves values onto another instance.
 */
package com.welbelor.aamvp.bean.production.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class StorageDetailBean extends BaseDetailBean {
    public boolean isNew = false;
    public boolean isDone = false;

    @Expose
    @SerializedName("scbillworkid")
    public String role_id = "0";
    @Expose
    public int search_type = 3;
    @Expose
    public String billid = "0";
    @Expose
    public String storage = "";
    @Expose
    public int storage_id = 0;
    @Expose
    public String date_in_storage = "";
    @Expose
    public String quantity = "";
    @Expose
    public String note = "";
    @Expose
    public int done = 0;
    {
        // Overrides the empty initializer above; Gson keeps this time when the JSON lacks
        // date_in_storage.
        date_in_storage = TimeUtils.getTodayTime();
    }

    /**
     * Unlike the done bean's copyTo it also copies done; search_type and inherited fields stay as
     * they were.
     */
    public void copyTo(StorageDetailBean bean) {
        if (bean == null) {
            bean = new StorageDetailBean();
        }
        bean.isNew = isNew;
        bean.billid = billid;
        bean.role_id = role_id;
        bean.isDone = isDone;
        bean.storage_id = storage_id;
        bean.storage = storage;
        bean.date_in_storage = date_in_storage;
        bean.quantity = quantity;
        bean.done = done;
        bean.note = note;
    }
}
