/*
 * Holds the figures for one row of VIP sales detail as plain getters and setters, with no logic.
 * Money, price, quantity and profit values are floats, counts are ints, and every rate is a
 * preformatted string defaulting to empty. Every field starts at zero or an empty string, so a
 * bean that has not been filled still reads safely.
 */
package com.welbelor.yytreport;

public class VIPSaleAnalysisDetailBean {
    // 实收金额
    private float ysMoney = 0;
    // 会员消费金额
    private float VIPysMoney = 0;
    // 开单占比
    private String KDRate = "";
    // 金额占比
    private String JERate = "";
    /**
     * A whole-number count, while VIPPCount below is a float and can hold fractional quantities.
     */
    private int VIPCount = 0;
    // 会员价
    private float VIPPRice = 0;
    // 会员购买数量
    private float VIPPCount = 0;
    // 会员毛利
    private float VIPMl = 0;
    // 会员毛利占比
    private String VIPMlRate = "";
    // 新增会员数
    private int NewCardCount = 0;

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

    public String getKDRate() {
        return KDRate;
    }

    public void setKDRate(String KDRate) {
        this.KDRate = KDRate;
    }

    public String getJERate() {
        return JERate;
    }

    public void setJERate(String JERate) {
        this.JERate = JERate;
    }

    public int getVIPCount() {
        return VIPCount;
    }

    public void setVIPCount(int VIPCount) {
        this.VIPCount = VIPCount;
    }

    public float getVIPPRice() {
        return VIPPRice;
    }

    public void setVIPPRice(float VIPPRice) {
        this.VIPPRice = VIPPRice;
    }

    public float getVIPPCount() {
        return VIPPCount;
    }

    public void setVIPPCount(float VIPPCount) {
        this.VIPPCount = VIPPCount;
    }

    public float getVIPMl() {
        return VIPMl;
    }

    public void setVIPMl(float VIPMl) {
        this.VIPMl = VIPMl;
    }

    public String getVIPMlRate() {
        return VIPMlRate;
    }

    public void setVIPMlRate(String VIPMlRate) {
        this.VIPMlRate = VIPMlRate;
    }

    public int getNewCardCount() {
        return NewCardCount;
    }

    public void setNewCardCount(int NewCardCount) {
        this.NewCardCount = NewCardCount;
    }
}
