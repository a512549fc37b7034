/*
 * Pairs a date string with one route's LocationBean points.
 */
package com.welbelor.aamvp.bean.employee;

import com.welbelor.aamvp.bean.LocationBean;

import java.util.ArrayList;

public class EmployeeRouteBean {
    public String date;
    /**
     * Created empty; ArrayList keeps points in insertion order.
     */
    public ArrayList<LocationBean> route=new ArrayList<>();
}
