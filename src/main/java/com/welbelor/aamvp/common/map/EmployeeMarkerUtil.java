/*
 * Builds Baidu map marker icons and an employee info window from two inflated layouts, which each
 * instance keeps and rewrites. initMarker must run before getMarkerIcon or resetMarkerIcon, and
 * initInfoWindow must run before getInfoWindow, because those calls only fill the views the init
 * methods inflate. Each getInfoWindow call refills the single info view, and its route button
 * opens EmployeeRouteActivity for whichever employee was filled in last.
 */
package com.welbelor.aamvp.common.map;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.welbelor.aamvp.bean.employee.EmployeeBean;
import com.welbelor.aamvp.module.employeeroute.EmployeeRouteActivity;
import com.welbelor.teenysoftapp.R;

public class EmployeeMarkerUtil {
    private final Context context;
    private View view;
    private ImageView indexBGIV;
    private TextView indexTV;

    private View viewInfoWindow;
    private TextView nameTV;
    private TextView contactTelephoneTV;
    private TextView contactAddressTV;
    private Button routeBut;

    /**
     * Returns a fresh instance on every call, so no views are shared between callers.
     */
    public static EmployeeMarkerUtil getInstance(Context context) {
        return new EmployeeMarkerUtil(context);
    }

    public EmployeeMarkerUtil(Context context) {
        this.context = context;
    }

    public void initMarker() {
        view = View.inflate(context, R.layout.marker, null);
        indexBGIV = view.findViewById(R.id.indexBGIV);
        indexTV = view.findViewById(R.id.indexTV);
    }

    public void initInfoWindow(final BaiduMap mBaiduMap) {
        viewInfoWindow = View.inflate(context, R.layout.employee_marker_pop, null);

        ImageView clearIV = viewInfoWindow.findViewById(R.id.clearIV);
        clearIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaiduMap.hideInfoWindow();
            }
        });

        routeBut = viewInfoWindow.findViewById(R.id.routeBut);
        // The empty tag default means a route tap before any getInfoWindow call sends an empty
        // entity name.
        routeBut.setTag("");
        routeBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EmployeeRouteActivity.class);
                intent.putExtra("EMPLOYEE_ENTITY_NAME", (String) v.getTag());
                context.startActivity(intent);
            }
        });

        nameTV = viewInfoWindow.findViewById(R.id.nameTV);
        contactTelephoneTV = viewInfoWindow.findViewById(R.id.contactTelephoneTV);
        contactAddressTV = viewInfoWindow.findViewById(R.id.contactAddressTV);
    }

    /**
     * A color of -1 means no custom color, so a filter of color 0 replaces any earlier tint. Any
     * other value tints the background image.
     */
    public BitmapDescriptor getMarkerIcon(int imageRes, int color, String indexString) {
        indexBGIV.setImageResource(imageRes);
        if (color != -1) {
            indexBGIV.setColorFilter(color);
        } else {
            indexBGIV.setColorFilter(0);
        }
        indexTV.setText(indexString);
        return BitmapDescriptorFactory.fromView(view);
    }

    /**
     * Makes the same update as getMarkerIcon, but -1 keeps whatever tint was set before, and no
     * descriptor is built.
     */
    public void resetMarkerIcon(int imageRes, int color, String indexString) {
        indexBGIV.setImageResource(imageRes);
        if (color != -1) {
            indexBGIV.setColorFilter(color);
        }
        indexTV.setText(indexString);
    }

    public View getInfoWindow(EmployeeBean employeeBean) {
        nameTV.setText(employeeBean.name);
        contactTelephoneTV.setText(employeeBean.phone);
        contactAddressTV.setText(employeeBean.addressTime);
        contactAddressTV.setTag(employeeBean.addressTime);
        // Route taps read the entity name from this tag, so each fill sets it for the employee now
        // shown.
        routeBut.setTag(employeeBean.entityName);
        return viewInfoWindow;
    }
}
