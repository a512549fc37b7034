/*
 * Builds Baidu map marker icons and two kinds of client pop-up windows, each from a layout
 * inflated once and then refilled for each client. initMarker, initInfoWindow and initShopWindow
 * bind the views, and they must run before getMarkerIcon or resetMarkerIcon, getInfoWindow and
 * getShopWindow respectively. In both pop-ups, a tap on the address hands the raw address kept in
 * the view's tag to MapUtils.startNativeBaidu, and the close icon hides the map's info window. The
 * info window's visit button calls back the caller, and the shop window's detail button opens
 * ReportActivity for that client on today's date.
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
import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.report.ReportActivity;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

public class MarkerUtil {
    private final Context context;
    /**
     * marker
     */
    private View view;
    private ImageView indexBGIV;
    private TextView indexTV;

    private View viewInfoWindow;
    private TextView nameTV;
    private Button visitBut;
    private TextView contactPersonTV;
    private TextView contactTelephoneTV;
    private TextView contactAddressTV;

    private View viewShopWindow;
    private TextView nameShopTV;
    private Button detailBut;
    private TextView contactAddressShopTV;
    private TextView quantityTV;
    private TextView moneyTV;
    private TextView mltotalTV;
    private TextView mlrateTV;

    /**
     * Each call makes a new instance, so each one holds its own inflated views.
     */
    public static MarkerUtil getInstance(Context context) {
        return new MarkerUtil(context);
    }

    public MarkerUtil(Context context) {
        this.context = context;
    }

    public void initMarker() {
        view = View.inflate(context, R.layout.marker, null);
        indexBGIV = view.findViewById(R.id.indexBGIV);
        indexTV = view.findViewById(R.id.indexTV);
    }

    public void initInfoWindow(final BaiduMap mBaiduMap) {
        // The visit button is hidden by default.
        initInfoWindow(mBaiduMap, false);
    }

    public void initInfoWindow(final BaiduMap mBaiduMap, boolean isShowVisit) {
        viewInfoWindow = View.inflate(context, R.layout.client_near_marker_pop, null);

        ImageView clearIV = viewInfoWindow.findViewById(R.id.clearIV);
        clearIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaiduMap.hideInfoWindow();
            }
        });

        nameTV = viewInfoWindow.findViewById(R.id.nameTV);
        visitBut = viewInfoWindow.findViewById(R.id.visitBut);
        // Visibility is fixed here; getInfoWindow only rewires the click listener.
        visitBut.setVisibility(isShowVisit ? View.VISIBLE : View.GONE);
        contactPersonTV = viewInfoWindow.findViewById(R.id.contactPersonTV);
        contactTelephoneTV = viewInfoWindow.findViewById(R.id.contactTelephoneTV);

        contactAddressTV = viewInfoWindow.findViewById(R.id.contactAddressTV);
        // The empty tag default means an address tap before any client is filled in passes an
        // empty string.
        contactAddressTV.setTag("");
        contactAddressTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtils.startNativeBaidu(context, (String) v.getTag());
            }
        });
    }

    public void initShopWindow(final BaiduMap mBaiduMap) {
        viewShopWindow = View.inflate(context, R.layout.client_store_distribution_marker_pop, null);

        ImageView clearIV = viewShopWindow.findViewById(R.id.clearIV);
        clearIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaiduMap.hideInfoWindow();
            }
        });

        nameShopTV = viewShopWindow.findViewById(R.id.nameTV);

        contactAddressShopTV = viewShopWindow.findViewById(R.id.contactAddressTV);
        // As in the info window, the tag holds the raw address used for navigation.
        contactAddressShopTV.setTag("");
        contactAddressShopTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtils.startNativeBaidu(context, (String) v.getTag());
            }
        });

        quantityTV = viewShopWindow.findViewById(R.id.quantityTV);
        moneyTV = viewShopWindow.findViewById(R.id.moneyTV);
        mltotalTV = viewShopWindow.findViewById(R.id.mltotalTV);
        mlrateTV = viewShopWindow.findViewById(R.id.mlrateTV);
        detailBut = viewShopWindow.findViewById(R.id.detailBut);

        // The detail button is shown only when PermissionUtils grants the given permission code,
        // and this is checked once here rather than for each client.
        if (PermissionUtils.checkHasPermission("067")) {
            detailBut.setVisibility(View.VISIBLE);
        } else {
            detailBut.setVisibility(View.GONE);
        }
    }

    /**
     * -1 means no custom color, so a filter of color 0 replaces any earlier tint. The one shared
     * marker view is rewritten before it becomes the returned descriptor.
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
     * Unlike getMarkerIcon, -1 leaves the earlier tint in place; only the views change, and no
     * descriptor is returned.
     */
    public void resetMarkerIcon(int imageRes, int color, String indexString) {
        indexBGIV.setImageResource(imageRes);
        if (color != -1) {
            indexBGIV.setColorFilter(color);
        }
        indexTV.setText(indexString);
    }

    public View getInfoWindow(ClientBean clientBean) {
        // With no callback, visit taps are ignored.
        return getInfoWindow(clientBean, null);
    }

    public View getInfoWindow(final ClientBean clientBean, final ClassCallback<ClientBean> classCallback) {
        nameTV.setText(clientBean.clientName);
        contactPersonTV.setText(clientBean.contactPersonName);
        contactTelephoneTV.setText(clientBean.contactTelephone);
        // The displayed text goes through getUnderLineString, while the tag keeps the plain
        // address that the tap handler passes to navigation.
        contactAddressTV.setText(StringUtils.getUnderLineString(clientBean.contactAddress));
        contactAddressTV.setTag(clientBean.contactAddress);
        // A new listener replaces the previous client's, so a visit tap reports the client shown
        // last; a null callback makes the tap do nothing.
        visitBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classCallback != null) {
                    classCallback.callback(clientBean);
                }
            }
        });
        return viewInfoWindow;
    }

    public View getShopWindow(final ClientBean clientBean) {
        nameShopTV.setText(clientBean.clientName);
        contactAddressShopTV.setText(StringUtils.getUnderLineString(clientBean.contactAddress));
        contactAddressShopTV.setTag(clientBean.contactAddress);
        // The four figures come from ClientBean getters and are shown as returned.
        quantityTV.setText(clientBean.getQuantity());
        moneyTV.setText(clientBean.getTotalmoney());
        mltotalTV.setText(clientBean.getMltotal());
        mlrateTV.setText(clientBean.getMlrate());
        detailBut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReportActivity.class);
                FilterSearchBean filterSearchBean = new FilterSearchBean();
                filterSearchBean.posid = clientBean.getPosID();
                filterSearchBean.posName = clientBean.getClientName();
                // Begin and end dates are both today, so the report covers a single day for this
                // client's posID.
                filterSearchBean.begindate = TimeUtils.getToday();
                filterSearchBean.enddate = filterSearchBean.begindate;

                // The filter is sent with a tag value of 1 and with EnumCenter.SaleReportDetail
                // under the key attributes.
                intent.putExtra("REPORT_SEARCH_INTENT", filterSearchBean);
                intent.putExtra("REPORT_SEARCH_INTENT_TAG", 1);
                intent.putExtra("attributes", EnumCenter.SaleReportDetail);
                context.startActivity(intent);
            }
        });
        return viewShopWindow;
    }
}
