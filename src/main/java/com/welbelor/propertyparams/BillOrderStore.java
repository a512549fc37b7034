/*
 * Carries a date range, a POS id, a storage id, a string y_id and a free parameter string, and
 * toString renders them as a 'BillIdx' key holding a one-element array of single-quoted pairs. The
 * text is a fragment without outer braces, and no value is escaped.
 */
package com.welbelor.propertyparams;

public class BillOrderStore {
    /**
     * No field has an initializer, so unset strings are null; toString prints them as 'null' and
     * its final replace turns them into ''.
     */
    private String Begindate;
    private String Enddate;
    private int nPosId;
    private int nStorageId;
    private String chvparams;
    private String y_id;

    public String getBegindate() {
        return Begindate;
    }

    public void setBegindate(String begindate) {
        Begindate = begindate;
    }

    public String getEnddate() {
        return Enddate;
    }

    public void setEnddate(String enddate) {
        Enddate = enddate;
    }

    public int getnPosId() {
        return nPosId;
    }

    public void setnPosId(int nPosId) {
        this.nPosId = nPosId;
    }

    public int getnStorageId() {
        return nStorageId;
    }

    public void setnStorageId(int nStorageId) {
        this.nStorageId = nStorageId;
    }

    public String getChvparams() {
        return chvparams;
    }

    public void setChvparams(String chvparams) {
        this.chvparams = chvparams;
    }

    public String getY_id() {
        return y_id;
    }

    public void setY_id(String y_id) {
        this.y_id = y_id;
    }


    @Override
    public String toString() {
        String idx = "'BillIdx':" + "[{" +
                "'Begindate':'" + getBegindate() + "'," +
                "'Enddate':'" + getEnddate() + "'," +
                "'nPosId':'" + getnPosId() + "'," +
                "'y_id':'" + getY_id() + "'," +
                "'nStorageId':'" + getnStorageId() + "'," +
                "'chvparams':'" + getChvparams() + "'" +
                "}]";
        idx = idx.replace(":'null'", ":''");
        return idx;
    }
}
