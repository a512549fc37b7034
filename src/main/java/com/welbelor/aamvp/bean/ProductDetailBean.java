package com.welbelor.aamvp.bean;

public class ProductDetailBean {
    public String DataType;
    public int isGroupInt;
    public String queryName;

    @Override
    public String toString() {
        // Builds a single-quoted request string. Only the text ":null" is removed, so a null
        // queryName becomes "queryName=" with nothing after it.
        return ("{'Tab':[{'chvParams':'" + "DataType=" + DataType + ";isGroup=" + isGroupInt + ";queryName=" + queryName + "'}]}").replace(
                ":" + null, ":"
        );
    }
}
