/*
 * Holds one unit entry (id, name, barcode, conversion rate as a String, default flag and
 * intuserid) as Gson-mapped fields; the constructor stores intuserid and index and fills unitRate
 * from index.
 */
package com.welbelor.aamvp.bean.unit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.common.base.BaseBean;

public class UnitBean extends BaseBean {

    @Expose
    public int unitId;
    /**
     * 配置属性 id
     */
    @Expose
    public String p_id = "0";
    /**
     * 规格名称
     */
    @Expose
    public String unitName = "";
    /**
     * 条形码
     */
    @Expose
    public String barcode = "";
    /**
     * 换算比例
     */
    @Expose
    public String unitRate = "";
    /**
     * 是否是默认单位 0 否  1 是
     */
    @Expose
    public int isUsed = 0;

    @Expose
    public int intuserid;

    @Expose
    @SerializedName(value = "index", alternate = "type")
    public int index;

    public UnitBean(int intuserid, int index) {
        this.intuserid = intuserid;
        this.index = index;
        // 基本单位的换算比例固定为 1
        if (this.index == 0) {
            this.unitRate = "1";
        }
    }

}
