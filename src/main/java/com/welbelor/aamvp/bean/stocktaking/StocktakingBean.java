/*
 * Describes one stocktaking plan in a list: id, name, status code, storage and its id, and total,
 * done and undone counts, which Gson fills into exposed private fields. The list display needs
 * initString called with a Context first. It derives isFirst, the status label and its color from
 * billstatus, and until that call status is null and color is 0.
 */
package com.welbelor.aamvp.bean.stocktaking;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.teenysoftapp.R;

/**
 * 盘点计划列表bean
 */
public class StocktakingBean extends BaseBean {

    @Expose
    private int pdidx;
    @Expose
    private String PdName;
    @Expose
    private int billstatus;
    @Expose
    private String storage;
    @Expose
    private int s_id;
    @Expose
    private int quantity;
    @Expose
    private int quantity_done;
    @Expose
    private int quantity_undone;

    /**
     * Display values that are not exposed to Gson and are set only by initString.
     */
    public boolean isFirst;
    public String status;
    public int color;

    public int getQuantity_done() {
        return quantity_done;
    }

    public void setQuantity_done(int quantity_done) {
        this.quantity_done = quantity_done;
    }

    public int getPdidx() {
        return pdidx;
    }

    public void setPdidx(int pdidx) {
        this.pdidx = pdidx;
    }

    public String getPdName() {
        return PdName;
    }

    public void setPdName(String pdName) {
        PdName = pdName;
    }

    public int getBillstatus() {
        return billstatus;
    }

    public void setBillstatus(int billstatus) {
        this.billstatus = billstatus;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity_undone() {
        return quantity_undone;
    }

    public void setQuantity_undone(int quantity_undone) {
        this.quantity_undone = quantity_undone;
    }

    /**
     * Recomputes all three display fields from the current billstatus, so it must run again after
     * setBillstatus.
     */
    public void initString(Context context) {
        // isFirst is true only for codes 1 (not yet counted) and 3 (counting). Codes 2 and 4 give
        // false even though 4 shares the label of 3.
        isFirst = billstatus == 1 || billstatus == 3 ? true : false;

        // Colors are looked up in the app resources of the given Context on every call.
        Resources resources = context.getResources();

        int blue = resources.getColor(R.color.actionbar_bg);
        int red = resources.getColor(R.color.bill_title_red);// 红色
        int green = resources.getColor(R.color.green_color);// 绿色


        // Example: billstatus 4 falls through with 3 to the counting label and green, while
        // isFirst stays false. Any unlisted code, such as 0 or 5, gives an empty label and color
        // 0, which as an ARGB int is fully transparent.
        switch (billstatus) {
            case 1: // 未盘点
                status = "未盘点";
                color = blue;
                break;
            case 2: // 待复盘
                status = "待复盘";
                color = red;
                break;
            case 3: // 盘点中
            case 4:
                status = "盘点中";
                color = green;
                break;
            default:
                status = "";
                color = 0;
                break;
        }

    }

}
