/*
 * Describes one stop on a map track: index, start and end times, position, duration and a display
 * label.
 */
package com.welbelor.aamvp.bean;

import com.baidu.mapapi.model.LatLng;

public class StayPointBean {
    public String index;
    public String start;
    public String end;
    public LatLng latLng;
    public String duration;
    public String durationName = "停留点";

}
