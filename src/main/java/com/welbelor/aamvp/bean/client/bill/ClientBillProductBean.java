/*
 * Describes one client line on a bill, used as an entry of ClientBillBean.products.
 */
package com.welbelor.aamvp.bean.client.bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.common.base.BaseBean;

public class ClientBillProductBean extends BaseBean {

    @Expose
    public int billId;
    @Expose
    public String billNumber;
    /**
     * alternate lets Gson read id, name and code as well as clientId, clientName and serialNumber,
     * so one class parses both key styles; writing uses the first name.
     */
    @Expose
    @SerializedName(value = "clientId", alternate = {"id"})
    public int clientId;
    @Expose
    @SerializedName(value = "clientName", alternate = {"name"})
    public String clientName;
    @Expose
    @SerializedName(value = "serialNumber", alternate = {"code"})
    public String serialNumber;
    @Expose
    public double money;
    /**
     * debt is read and written under the key qiankuan and starts as an empty string rather than
     * null.
     */
    @Expose
    @SerializedName("qiankuan")
    public String debt = "";
    @Expose
    public String comment;

    public boolean isSelected;
}
