/*
 * Holds one row of a sales analysis result: a name, amount, inventory amount, gross profit,
 * customer-order count and the share of each. All values start at zero or an empty name. Rows come
 * back from the activity's queryArray call and are read by the adapter and the chart fragment.
 */
package com.welbelor.yytreport;

public class  SaleAnalysisBean {
    private float Total=0;//金额
    private float CostTotal=0;//库存金额
    /**
     * A whole count, formatted as a quantity, while the other figures are floats formatted as
     * money.
     */
    private int BillSum=0;//客单数
    private float Ml=0;//毛利
    private String Name="";//名称

    /**
     * The rates are shown with "%" appended and no scaling, so they hold percent values.
     */
    private float TotalRate=0;//金额占比
    private float CostTotalRate=0;//库存金额占比
    private float MlRate=0;//毛利占比
    private float BillRate=0;//客单数占比

    public float getTotal() {
        return Total;
    }

    public void setTotal(float total) {
        Total = total;
    }

    public float getCostTotal() {
        return CostTotal;
    }

    public void setCostTotal(float costTotal) {
        CostTotal = costTotal;
    }

    public int getBillSum() {
        return BillSum;
    }

    public void setBillSum(int billSum) {
        BillSum = billSum;
    }

    public float getMl() {
        return Ml;
    }

    public void setMl(float ml) {
        Ml = ml;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public float getTotalRate() {
        return TotalRate;
    }

    public void setTotalRate(float totalRate) {
        TotalRate = totalRate;
    }

    public float getCostTotalRate() {
        return CostTotalRate;
    }

    public void setCostTotalRate(float costTotalRate) {
        CostTotalRate = costTotalRate;
    }

    public float getMlRate() {
        return MlRate;
    }

    public void setMlRate(float mlRate) {
        MlRate = mlRate;
    }

    public float getBillRate() {
        return BillRate;
    }

    public void setBillRate(float billRate) {
        BillRate = billRate;
    }
}
