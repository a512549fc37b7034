/*
 * Holds one page of a tabular result: the table name, row, page and return counters kept as text,
 * and a list of rows of type R. Subclasses fix R so Gson can fill Rows with concrete row objects.
 * A count such as 20 rows therefore arrives as "20" and must be parsed by the caller.
 */
package com.welbelor.aamvp.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class DataSetBean<R> {
    @Expose
    private String TableName;
    @Expose
    private String RowCount;
    @Expose
    private String PageSize;
    @Expose
    private String Page;
    @Expose
    private String RetCount;
    /**
     * Rows stays null until it is set or filled by Gson, and getRows returns it without a null
     * guard.
     */
    @Expose
    private ArrayList<R> Rows;


    public String getTableName() {
        return TableName;
    }

    public void setTableName(String tableName) {
        TableName = tableName;
    }

    public String getRowCount() {
        return RowCount;
    }

    public void setRowCount(String rowCount) {
        RowCount = rowCount;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public String getPage() {
        return Page;
    }

    public void setPage(String page) {
        Page = page;
    }

    public String getRetCount() {
        return RetCount;
    }

    public void setRetCount(String retCount) {
        RetCount = retCount;
    }

    public ArrayList<R> getRows() {
        return Rows;
    }

    public void setRows(ArrayList<R> rows) {
        Rows = rows;
    }
}
