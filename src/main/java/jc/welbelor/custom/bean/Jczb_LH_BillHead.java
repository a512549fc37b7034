/*
 * Holds the header of a bill: integer IDs and states, text dates and names, and one double
 * quantity. All fields are reached only through plain getters and setters, with no validation or
 * derived values.
 */
package jc.welbelor.custom.bean;

import java.io.Serializable;

public class Jczb_LH_BillHead implements Serializable {
    /**
     * fheid and boardpid are set to 0 explicitly, and the other ints default to 0 as well.
     * tally_statesname is declared int like the IDs beside it.
     */
    private int billid,billtype,fheid=0,billstates,tally_states,tally_statesname,boardpid=0;//单据ID,类型,发货ID,调用
    /**
     * These strings have no initialiser, so they are null until set, unlike the "" defaults in the
     * product bean. The dates are kept as unparsed text.
     */
    private String billdate,billnumber,carnumber,billloaddate,fhename,boardpname;//单据日期,单据编号,车牌号,配送日期,发货仓,主板名称
    /**
     * Defaults to 0.0 and accepts any double value.
     */
    private double boardqty;//主板数量

    public int getBillid() {
        return billid;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }

    public int getBilltype() {
        return billtype;
    }

    public void setBilltype(int billtype) {
        this.billtype = billtype;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public int getBillstates() {
        return billstates;
    }

    public void setBillstates(int billstates) {
        this.billstates = billstates;
    }

    public String getBillnumber() {
        return billnumber;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }

    public String getCarnumber() {
        return carnumber;
    }

    public void setCarnumber(String carnumber) {
        this.carnumber = carnumber;
    }

    public String getBillloaddate() {
        return billloaddate;
    }

    public void setBillloaddate(String billloaddate) {
        this.billloaddate = billloaddate;
    }

    public int getFheid() {
        return fheid;
    }

    public void setFheid(int fheid) {
        this.fheid = fheid;
    }

    public String getFhename() {
        return fhename;
    }

    public void setFhename(String fhename) {
        this.fhename = fhename;
    }

    public int getTally_states() {
        return tally_states;
    }

    public void setTally_states(int tally_states) {
        this.tally_states = tally_states;
    }

    public int getTally_statesname() {
        return tally_statesname;
    }

    /**
     * Takes an int, matching the field's declared type.
     */
    public void setTally_statesname(int tally_statesname) {
        this.tally_statesname = tally_statesname;
    }

    public int getBoardpid() {
        return boardpid;
    }

    public void setBoardpid(int boardpid) {
        this.boardpid = boardpid;
    }

    public String getBoardpname() {
        return boardpname;
    }

    public void setBoardpname(String boardpname) {
        this.boardpname = boardpname;
    }

    public double getBoardqty() {
        return boardqty;
    }

    public void setBoardqty(double boardqty) {
        this.boardqty = boardqty;
    }
}
