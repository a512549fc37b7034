/*
 * Cash account line of a bill, holding id, code, money and name. The name is read from the key
 * "name" or "NAME" but is not written out. The constructors fill name, id and code either from raw
 * values or from a QryBean.
 */
package com.welbelor.aamvp.bean.cash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.base.BaseBean;

//收付明细
public class CashAccountBean extends BaseBean {

    @Expose
    public int BillID;

    @Expose(serialize = false)
    @SerializedName(value = "name", alternate = {"NAME"})
    public String name = "";
    @Expose
    public int id;
    @Expose
    @SerializedName("code")
    public String code = "";
    @Expose
    public double money = 0;

    public CashAccountBean() {
    }

    public CashAccountBean(String name, int id, String code) {
        this.name = name;
        this.id = id;
        this.code = code;
    }

    /**
     * BillID and money keep their defaults of 0.
     */
    public CashAccountBean(QryBean qryBean) {
        this.name = qryBean.name;
        this.id = qryBean.id;
        this.code = qryBean.code;

    }
}
