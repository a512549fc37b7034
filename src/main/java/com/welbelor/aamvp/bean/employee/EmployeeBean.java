/*
 * Holds an employee's identity, last known coordinates and address text, a Baidu map Marker, and a
 * list of dated routes, none marked for Gson exposure.
 */
package com.welbelor.aamvp.bean.employee;

import com.baidu.mapapi.map.Marker;
import com.welbelor.aamvp.bean.SelectBean;

import java.util.ArrayList;

public class EmployeeBean extends SelectBean {
    public String code;
    public String name;
    public String e_id;
    public String phone;


    public double longitude;
    public double latitude;
    public String entityName;
    public String nowAddress;
    public String addressTime;
    /**
     * Starts null until a marker is assigned.
     */
    public Marker mMarker = null;

    /**
     * Created empty so routes can be added without a null check.
     */
    public ArrayList<EmployeeRouteBean> eRoute = new ArrayList<>();
}
