/*
 * Report categories, each pairing a display text with a document kind of "sale" or "buy"; values()
 * gives them as an array.
 */
package com.welbelor.paramsenum;

import java.util.ArrayList;
import java.util.List;

/**
 * 托管中报表类型
 * 
 */
public class ReportType {

    /**
     * Document kind of the report. Text alone does not identify a report, because the product and
     * client reports of "sale" and "buy" share the same text.
     */
    String type;

    String text;

    public String getText ()
    {
        return    text ;
    }

    public void setText ( String text )
    {
        this. text = text ;
    }

    /**
     * Goes through the public setters, so both values stay changeable after construction.
     */
    private ReportType(String text,String type){
        this.setText(text);
        this.setType(type);
    }

    public static final ReportType SaleOrder_Product = new ReportType("按商品统计", "sale");

    public static final ReportType SaleOrder_Client = new ReportType("按客户统计", "sale");

    public static final ReportType SaleOrder_Employee = new ReportType("按经手人统计", "sale");

    public static final ReportType BuyOrder_Product = new ReportType("按商品统计", "buy");

    public static final ReportType BuyOrder_Client = new ReportType("按客户统计", "buy");

    /**
     * Returns a fresh array each call; it lists the sale reports first, then the buy reports.
     */
    public static ReportType[] values() {
        List<ReportType> lists = new ArrayList<ReportType>();
        lists.add(SaleOrder_Product);
        lists.add(SaleOrder_Client);
        lists.add(SaleOrder_Employee);
        lists.add(BuyOrder_Product);
        lists.add(BuyOrder_Client);
        return lists.toArray(new ReportType[0]);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
