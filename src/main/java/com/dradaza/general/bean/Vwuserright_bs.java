/*
 * Carries one row of four nullable values, two Integers and two Strings, with a plain getter and
 * setter per field and no checking of any value.
 */
package com.dradaza.general.bean;

public class Vwuserright_bs {

    private Integer userid;
    private String datatype;
    private Integer data_id;
    private String isrole;

    public Vwuserright_bs() {
    }

    /**
     * Arguments map to fields in declaration order; datatype and isrole are both Strings, so
     * passing them swapped compiles without any error.
     */
    public Vwuserright_bs(Integer userid, String datatype, Integer data_id, String isrole) {
        this.userid = userid;
        this.datatype = datatype;
        this.data_id = data_id;
        this.isrole = isrole;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public Integer getData_id() {
        return data_id;
    }

    public void setData_id(Integer data_id) {
        this.data_id = data_id;
    }

    public String getIsrole() {
        return isrole;
    }

    public void setIsrole(String isrole) {
        this.isrole = isrole;
    }

}
