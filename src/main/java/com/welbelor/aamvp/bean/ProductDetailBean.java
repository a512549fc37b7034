package com.welbelor.aamvp.bean;

public class ProductDetailBean {
    public String DataType;
    public int isGroupInt;
    public String queryName;

    @Override
    public String toString() {
        // Builds a single-quoted request string. Only the text ":null" is removed; a null
        // queryName is written as "queryName=" with nothing after it.
        return ("{'Tab':[{'chvParams':'" + "DataType=" + DataType + ";isGroup=" + isGroupInt + ";queryName=" + (queryName == null ? "" : queryName) + "'}]}").replace(
                ":" + null, ":"
        );
    }
}
