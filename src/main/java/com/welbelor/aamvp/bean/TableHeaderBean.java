/*
 * Describes one table column: its data type, index name and caption text.
 */
package com.welbelor.aamvp.bean;

public class TableHeaderBean {
    public String dataType;
    public String indexName;
    public String caption;
}
