/*
 * Pairs an int tag with a parameter string and renders them as a 'BillIdx' fragment holding one
 * object, e.g. itag 4 and Params x=1 give 'BillIdx':[{'itag':'4','Params':'x=1'}].
 */
package com.welbelor.propertyparams;

public class BillQueryOtherInfo {
    private int itag;
    private String Params = "";

    public int getItag() {
        return itag;
    }

    public void setItag(int itag) {
        this.itag = itag;
    }

    public String getParams() {
        return Params;
    }

    public void setParams(String params) {
        Params = params;
    }

    @Override
    public String toString() {
        String idx = "'BillIdx':" + "[{" +
                "'itag':'" + getItag() + "'," +
                "'Params':'" + getParams() + "'" +
                "}]";
        idx = idx.replace(":'null'", ":''");
        return idx;
    }
}
