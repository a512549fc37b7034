/*
 * Carries the date range, analysis mode and selected id for one sales analysis request. The
 * activity fills all three before each request, and toString renders them as single-quoted text.
 */
package com.welbelor.yytreport;

public class SaleAnalysisQueryParam {
    private int dateMode = 0;
    private int nMode = 0;
    private int nY_id = 0;


    public int getDateMode() {
        return dateMode;
    }

    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
    }

    public int getnMode() {
        return nMode;
    }

    public void setnMode(int nMode) {
        this.nMode = nMode;
    }

    public int getnY_id() {
        return nY_id;
    }

    public void setnY_id(int nY_id) {
        this.nY_id = nY_id;
    }

    @Override
    public String toString() {
        // For example, dateMode 1, nMode 3 and nY_id 0 give
        // 'BillIdx':[{'dateMode':'1','nMode':'3','nY_id':'0'}].
        String myMap = "'BillIdx':" + "" + "[{" + "'dateMode':" + "'" + getDateMode()
                + "'," + "'nMode':" + "'" + getnMode() + "'," + "'nY_id':" + "'"
                + getnY_id()  + "'}]";
        myMap = myMap.replace(":'null'", ":''");
        return myMap;
    }
}
