/*
 * Holds one company row of the VIP sales report, with defaults of empty strings and zeros so an
 * unset field never reads as null. The activity sums ysMoney, VIPysMoney and NewCardCount for its
 * totals and passes y_id to the detail screen. Rate is kept as text and displayed exactly as
 * received.
 */
package com.welbelor.yytreport;

public class VIPSaleAnalysisBean {
    private String YName = ""; // 公司名称
    /**
     * The id sent to the detail screen under the extra key "y_id".
     */
    private int y_id = 0;
    private float ysMoney = 0; // 实收金额
    private float VIPysMoney = 0; // 会员消费金额
    private String Rate = ""; // 占比
    private int NewCardCount = 0; // 新增会员数

    public VIPSaleAnalysisBean() {
    }

    public VIPSaleAnalysisBean(String YName, int y_id, float ysMoney, float VIPysMoney, String Rate, int NewCardCount) {
        this.YName = YName;
        this.y_id = y_id;
        this.ysMoney = ysMoney;
        this.VIPysMoney = VIPysMoney;
        this.Rate = Rate;
        this.NewCardCount = NewCardCount;
    }


    public String getYName() {
        return YName;
    }

    public void setYName(String YName) {
        this.YName = YName;
    }

    public int getY_id() {
        return y_id;
    }

    public void setY_id(int y_id) {
        this.y_id = y_id;
    }

    public float getYsMoney() {
        return ysMoney;
    }

    public void setYsMoney(float ysMoney) {
        this.ysMoney = ysMoney;
    }

    public float getVIPysMoney() {
        return VIPysMoney;
    }

    public void setVIPysMoney(float VIPysMoney) {
        this.VIPysMoney = VIPysMoney;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String Rate) {
        this.Rate = Rate;
    }

    public int getNewCardCount() {
        return NewCardCount;
    }

    public void setNewCardCount(int NewCardCount) {
        this.NewCardCount = NewCardCount;
    }
}
