/*
 * Holds one sign-in record: employee id and name, type, time, address and coordinates, all as text
 * except the id.
 */
package com.welbelor.aamvp.bean.sign;

import com.google.gson.annotations.Expose;

/**
 * 云签到返回bean
 */
public class SignBean {

    @Expose
    public int e_id;
    @Expose
    public String e_name;
    @Expose
    public String type;
    @Expose
    public String time;
    @Expose
    public String address;
    @Expose
    public String longitude;
    @Expose
    public String latitude;
}
